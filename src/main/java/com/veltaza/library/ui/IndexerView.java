package com.veltaza.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * Page dots of a banner: one view per page, the current page drawn with the checked layout and
 * the others with the normal one. Set the layouts and size, then build().
 */
public class IndexerView extends LinearLayout {
    private int normalLayoutId;
    private int checkedLayoutId;
    private int size;
    private int current;

    public IndexerView(Context context) {
        this(context, null);
    }

    public IndexerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public IndexerView setNoramlIndexLayoutId(int layoutId) {
        this.normalLayoutId = layoutId;
        return this;
    }

    public IndexerView setCheckedIndexLayoutId(int layoutId) {
        this.checkedLayoutId = layoutId;
        return this;
    }

    public IndexerView setIndexSize(int size) {
        this.size = size;
        return this;
    }

    public void build() {
        current = 0;
        draw();
    }

    public void updateIndex(int index) {
        current = index;
        draw();
    }

    private void draw() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < size; i++) {
            inflater.inflate(i == current ? checkedLayoutId : normalLayoutId, this, true);
        }
    }
}
