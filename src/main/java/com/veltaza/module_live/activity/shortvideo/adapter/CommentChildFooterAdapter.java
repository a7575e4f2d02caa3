/*
 * Binds a CommentFold node into a shortvideo_comment_fold row, choosing the row's label from the
 * node's state and count. Row clicks are forwarded with the holder, node and current position to
 * the Callback supplied at construction.
 */
package com.veltaza.module_live.activity.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_live.R;
import com.veltaza.module_live.model.response.CommentFold;

import me.drakeet.multitype.ItemViewBinder;

public class CommentChildFooterAdapter extends
        ItemViewBinder<CommentFold, CommentChildFooterAdapter.ViewHolder> {
    private final Callback callback;

    public CommentChildFooterAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,
                                 final CommentFold item) {
        Context context = holder.itemView.getContext();
        // State 1 formats comment_expend with getCount() as its argument, while states 3 and 2 use
        // comment_more and comment_close as they are. Any other state sets no text, so a recycled
        // row keeps the label it last showed.
        if (item.getState() == 1) {
            holder.tvFold.setText(String.format(
                    context.getString(R.string.comment_expend), item.getCount()));
        } else if (item.getState() == 3) {
            holder.tvFold.setText(context.getString(R.string.comment_more));
        } else if (item.getState() == 2) {
            holder.tvFold.setText(context.getString(R.string.comment_close));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // With a null callback, clicks do nothing. The position is read at click time
                    // and may be -1 (NO_POSITION) if the row is no longer bound.
                    callback.onCommentChildFooterClick(holder, item, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater,
                                         ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.shortvideo_comment_fold,
                parent, false));
    }

    public interface Callback {
        void onCommentChildFooterClick(CommentChildFooterAdapter.ViewHolder holder, CommentFold node, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFold;

        public ViewHolder(View view) {
            super(view);
            // Looked up once per holder, so every bind reuses the same reference.
            tvFold = view.findViewById(R.id.tv_fold);
        }
    }
}
