package com.veltaza.torrelia.aliyun_player.common.baseAdapter;

import android.view.View;

/** The player kit's row holder, BRVAH's holder under the kit's package. */
public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
