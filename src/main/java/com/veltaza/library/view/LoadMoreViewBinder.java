/*
 * Binds a LoadMore item as a list footer for the multi-type adapter: onCreateViewHolder inflates
 * the footer layout through its view binding, and onBindViewHolder maps the item's status onto a
 * progress bar and one line of text.
 */
package com.veltaza.library.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.R;
import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.common.bean.LoadMore;
import com.veltaza.library.databinding.ItemLoadMoreBinding;

/**
 * Draws the LoadMore footer after its status: a spinner while loading, "no more" at the end.
 */
public class LoadMoreViewBinder extends ItemViewBinder<LoadMore, LoadMoreViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemLoadMoreBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LoadMore item, int position) {
        ItemLoadMoreBinding b = holder.binding;
        // Only status 2 shows the spinner; the load-more button is hidden in every state.
        b.moreProgressBar.setVisibility(item.status == 2 ? View.VISIBLE : View.GONE);
        b.loadMoreButton.setVisibility(View.GONE);
        // Status 2 shows the loading text, 3 the no-more-data text, and any other value, such as
        // 1, the load-more text.
        b.moreTextView.setText(item.status == 2 ? R.string.library_loading
                : item.status == 3 ? R.string.library_no_more_data : R.string.library_load_more);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLoadMoreBinding binding;

        ViewHolder(ItemLoadMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
