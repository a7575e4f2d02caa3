/*
 * Base for a per-type row builder: the adapter calls onCreateViewHolder for its view type, then
 * the payload bind, which by default falls through to the abstract bind; the attach and detach
 * hooks do nothing unless overridden.
 */
package com.veltaza.library.base.recyadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemViewBinder<T, V extends RecyclerView.ViewHolder> {

    protected long getItemId(@NonNull T item) {
        return RecyclerView.NO_ID;
    }



    final protected int getPosition(@NonNull RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


    /**
     * Set by the adapter's register and null until then.
     */
    DynamicRecyclerAdapter mAdapter;

    @NonNull
    public DynamicRecyclerAdapter getmAdapter() {
        if (mAdapter == null) {
            throw new IllegalStateException("ItemViewBinder "
                    + this + " not attached to DynamicRecyclerAdapter. "
                    + "You can't call the method before registering the binder.");
        }
        return mAdapter;

    }

    /**
     * 内容数据绑定
     */
    protected abstract void onBindViewHolder(@NonNull V holder, @NonNull T item, int position);

    /**
     * 内容物/分型逻辑存在依赖,这种情况可重写此方法
     *
     * 如果某些静态内容中的布局内获取的数据。两者存在依赖的时候使用
     */
    protected void onBindViewHolder(@NonNull V holder, @NonNull T item,
                                    @NonNull List<Object> payloads) {
        // The int passed here is the adapter's item count, or 0 before the binder is registered;
        // the row's own position is available through getPosition.
        onBindViewHolder(holder, item, mAdapter != null ? mAdapter.getItemCount() : 0);
    }

    /**
     * 条目构造
     */
    @NonNull
    protected abstract V onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    /**
     * 条目完全展示时候回调
     */
    protected void onViewAttachedToWindow(@NonNull V holder) {

    }

    /**
     * 条目消失时候回调
     */
    protected void onViewDetachedFromWindow(@NonNull V holder) {

    }


}
