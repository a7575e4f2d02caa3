/*
 * RecyclerView adapter that hands every per-row task to binders found through an AdapterTypePool.
 * For each position it takes the item's class, asks the pool for its first matching index, adds
 * the Linker's offset and uses that number as the view type. Creation, binding, ids and attach or
 * detach events then fetch the binder at that same index. Types must be registered before items
 * are shown, and registering also attaches the binder to this adapter.
 */
package com.veltaza.library.base.recyadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class DynamicRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "DynamicRecyclerAdapter";
    private List<?> mItems;
    private AdapterTypePool mTypePool;

    public DynamicRecyclerAdapter() {
        // Starts with an immutable empty list, so items come in through setItems.
        this(Collections.emptyList());
    }

    public DynamicRecyclerAdapter(@NonNull List<?> items) {
        this(items, new DynamicAdpTypePool());
    }

    public DynamicRecyclerAdapter(@NonNull List<?> items, @NonNull DynamicAdpTypePool types) {
        mItems = items;
        this.mTypePool = types;
    }

    /**
     * item添加到屏幕的时候回调
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The holder's view type is the pool index chosen in getItemViewType, so it leads back to
        // the binder that created the holder.
        ItemViewBinder realItemViewHolder = getRealItemViewHolder(holder);// 与当前holder对应的内部Binder
        realItemViewHolder.onViewAttachedToWindow(holder);

    }

    /**
     * item从屏幕上消失的时候回调
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        getRealItemViewHolder(holder).onViewDetachedFromWindow(holder);

    }
    private ItemViewBinder getRealItemViewHolder(RecyclerView.ViewHolder holder) {
        return (ItemViewBinder) mTypePool.getItemViewBinder(holder.getItemViewType());
    }
    /**
     * 条目数量
     */
    @Override
    public int getItemCount() {
        // A list set to null through setItems counts as zero rows.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public final long getItemId(int position) {
        Object item = mItems.get(position);
        int typeIndex = getItemViewType(position);
        ItemViewBinder<Object, ?> binder = (ItemViewBinder<Object, ?>) mTypePool.getItemViewBinder(typeIndex);
        // Ids come from the binder, which returns NO_ID unless it overrides getItemId.
        return binder.getItemId(item);
    }

    /**
     * 条目分型获取
     */
    @Override
    public int getItemViewType(int position) {
        @Nullable Object o = mItems.get(position);
        return indexInTypesOf(position, o);
    }


    int indexInTypesOf(int position, @NonNull Object item) throws BinderNotFoundException {

        int index = mTypePool.firstIndexOf(item.getClass());
        if (index != -1) {
            Linker<Object> linker = (Linker<Object>) mTypePool.getLinker(index);
            // A class registered at indexes 2 and 3 with a linker returning 0 or 1 gives view
            // types 2 or 3, so entries sharing one linker must sit next to each other.
            return index + linker.index(position, item);
        } else {
            // Items whose class matches no registered class or supertype fail here.
            throw new BinderNotFoundException(item.getClass());
        }
    }

    /**
     * 条目绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Plain binds go through the payload variant with an empty list.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Object item = mItems.get(position);
        // 内部托管。通过内部存储的数据获取对应rv类型
        ItemViewBinder binder
                = mTypePool.getItemViewBinder(holder.getItemViewType());
        binder.onBindViewHolder(holder, item, payloads);
    }



    /**
     * 条目构造
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 内部托管。通过内部存储数据获取对应rv类型
        ItemViewBinder<?, ?> binder = mTypePool.getItemViewBinder(viewType);
        return binder.onCreateViewHolder(inflater, parent);
    }

    /**
     * 注册rv数据类型-条目构造类-内容物分型逻辑
     */
    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        register(clazz, binder, new DefaultLinker<T>());
    }
    <T> void register(@NonNull Class<? extends T> clazz,
                      @NonNull ItemViewBinder<T, ?> binder, @NonNull Linker<T> linker) {
        mTypePool.register(clazz, binder, linker);
        // Links the binder back so getmAdapter works and its payload bind can read the item count.
        binder.mAdapter = this;

    }

    public void registerAll(@NonNull AdapterTypePool from) {
        final int length = from.size();
        for (int i = 0; i < length; i++) {
            // Raw types skip the generic checks; entries are copied in the other pool's order and
            // each binder is attached to this adapter.
            registerWithoutChecking(from.getClass(i),
                    from.getItemViewBinder(i), from.getLinker(i));
        }
    }
    // 条目数据类型-内容-数据分型逻辑的不做泛型校验的注册
    private void registerWithoutChecking(
            @NonNull Class clazz, @NonNull ItemViewBinder binder, @NonNull Linker linker) {
        register(clazz, binder, linker);
    }

    public void setItems(List<?> list) {
        this.mItems = list;
        // Refreshes the whole list; no per-row change is reported.
        notifyDataSetChanged();
    }

    public List<?> getItems() {
        return mItems;
    }
}
