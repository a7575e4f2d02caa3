package com.veltaza.torrelia.wiget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab title that, besides switching between its normal and selected text colours, wears a
 * background drawable while it is the selected tab.
 */
public class SimpleTitleView extends SimplePagerTitleView {
    private int selectedResource;

    public SimpleTitleView(Context context) {
        super(context);
    }

    /** The background shown while this tab is selected; 0 for none. */
    public void setSelectedResource(int selectedResource) {
        this.selectedResource = selectedResource;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (selectedResource != 0) {
            setBackgroundResource(selectedResource);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setBackground(null);
    }
}
