package com.veltaza.torrelia.aliyun_player.common.baseAdapter;

import java.util.ArrayList;
import java.util.List;

/** The player kit's list adapter base: a one-layout adapter over BRVAH's. */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder>
        extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data == null ? new ArrayList<>() : data);
    }
}
