/*
 * Adapts an AbstractDataProvider to a RecyclerView and to the drag-drop manager's
 * DraggableItemAdapter contract. Ids, view types and count come straight from the provider; during
 * a drag the manager calls onMoveItem, which reorders the provider, and the drag start and finish
 * hooks redraw every tile so the dragged tile's alpha updates.
 */
package com.veltaza.module_circle.component.find.draggrid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemState;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.veltaza.module_circle.databinding.ListGridItemBinding;

/**
 * The discover tiles: one image per item of the data provider, reordered by dragging. A tap
 * reports the item's key; a finished drag saves the new order.
 */
public class DraggableStaggeredGridAdapterRevision
        extends RecyclerView.Adapter<DraggableStaggeredGridAdapterRevision.TileViewHolder>
        implements DraggableItemAdapter<DraggableStaggeredGridAdapterRevision.TileViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(DraggableStaggeredGridAdapterRevision adapter, String key);
    }

    private final AbstractDataProvider mProvider;
    private OnItemClickListener mOnItemClickListener;

    public DraggableStaggeredGridAdapterRevision(AbstractDataProvider dataProvider) {
        mProvider = dataProvider;
        // The drag-drop manager follows items by their ids.
        setHasStableIds(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // With stable ids on, each id must be unique and stay with its item across moves.
        return mProvider.getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return mProvider.getItem(position).getViewType();
    }

    @NonNull
    @Override
    public TileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TileViewHolder(ListGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TileViewHolder holder, int position) {
        AbstractDataProvider.Data item = mProvider.getItem(position);
        holder.binding.imgview1.setImageResource(item.getResId());
        // The click reports the item's text as the key; the item is the one bound here, and every
        // drag start and end rebinds all tiles, so after a move it matches the new position.
        holder.binding.container.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this, item.getText());
            }
        });
        DraggableItemState dragState = holder.getDragState();
        // Alpha changes only when the drag state has changed since the last bind.
        if (dragState.isUpdated()) {
            // The tile being dragged shows lighter.
            holder.binding.container.setAlpha(dragState.isActive() ? 0.6f : 1f);
        }
    }

    @Override
    public int getItemCount() {
        return mProvider.getCount();
    }

    @Override
    public boolean onCheckCanStartDrag(@NonNull TileViewHolder holder, int position, int x, int y) {
        // Any tile can be picked up from any touch point.
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(@NonNull TileViewHolder holder, int position) {
        // Null sets no range, so a tile may move to any position.
        return null;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // Each step of a drag moves the item in the provider right away, before the drop.
        mProvider.moveItem(fromPosition, toPosition);
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // Every drop target is accepted.
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
        // Rebinds every tile so the dragged one picks up its active-drag alpha.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        // Dump runs only after a successful drop that changed the position; a cancelled drag or a
        // drop in place skips it.
        if (result && fromPosition != toPosition) {
            mProvider.dump();
        }
        notifyDataSetChanged();
    }

    public static class TileViewHolder extends AbstractDraggableItemViewHolder {
        final ListGridItemBinding binding;

        TileViewHolder(ListGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
