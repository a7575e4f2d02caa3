package com.veltaza.module_live.mvp.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.veltaza.module_live.mvp.adapter.LiveRecommAdapter;

import java.util.List;

/**
 * One live room in the recommended-live list: a leaf node that wraps the room's model.
 */
public class LiveRecommEntity<T> extends BaseNode implements MultiItemEntity {

    private T model;

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }

    @Override
    public int getItemType() {
        return LiveRecommAdapter.TYPE_LIVE;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
