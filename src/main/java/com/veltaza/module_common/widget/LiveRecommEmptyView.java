package com.veltaza.module_common.widget;

import android.content.Context;
import android.view.Gravity;

/**
 * Empty state of the live lists: EmptyView on a background colour of the page, optionally with
 * the content at the top (search results) instead of in the middle.
 */
public class LiveRecommEmptyView extends EmptyView {

    public LiveRecommEmptyView(Context context, int iconRes, String titleText, String subtitleText) {
        super(context, iconRes, titleText, subtitleText);
    }

    public LiveRecommEmptyView(Context context, int iconRes, int backgroundColor, String titleText, String subtitleText) {
        super(context, iconRes, titleText, subtitleText);
        setBackgroundColor(backgroundColor);
    }

    public LiveRecommEmptyView(Context context, int iconRes, String titleText, String subtitleText, boolean alignTop) {
        super(context, iconRes, titleText, subtitleText);
        if (alignTop) {
            setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            setPadding(getPaddingLeft(), dp(60), getPaddingRight(), getPaddingBottom());
        }
    }
}
