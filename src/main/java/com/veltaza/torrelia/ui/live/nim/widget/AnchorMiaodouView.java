/*
 * Small label in the live room that shows a running count: init inflates the layout and keeps its
 * text view. updateMiaodouCount rewrites the text as a string resource followed by the count,
 * formatted by StringUtil.meteringNumber.
 */
package com.veltaza.torrelia.ui.live.nim.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.R;

public class AnchorMiaodouView extends RelativeLayout {

    private TextView tv_miaobean;

    public AnchorMiaodouView(Context context) {
        super(context);
        init();
    }

    public AnchorMiaodouView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnchorMiaodouView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_miaodou, this);
        tv_miaobean = (TextView) findViewById(R.id.tv_miaobean);
    }

    /**
     * Replaces the whole text on each call; the count is used as given, with no clamping of
     * negatives as the header's counters do.
     */
    public void updateMiaodouCount(long miaodou) {
        tv_miaobean.setText(AppResHelper.getStr(R.string.this_miao_dou) + StringUtil.meteringNumber(miaodou));
    }
}
