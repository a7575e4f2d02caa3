/*
 * A RecyclerView that installs its own horizontal LinearLayoutManager, so layouts can use it
 * without setting a manager in code.
 */
package com.veltaza.torrelia.ui.live.nim.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of viewers' portraits at the top of a live room: a horizontal list.
 */
public class AudiencePortraitRecyclerView extends RecyclerView {

    public AudiencePortraitRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AudiencePortraitRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudiencePortraitRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor ends here, so the manager is set whichever one is used. The false
        // argument keeps the first item at the start edge rather than reversing the order.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }
}
