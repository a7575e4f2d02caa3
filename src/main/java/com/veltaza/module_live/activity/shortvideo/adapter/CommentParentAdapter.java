/*
 * Binds a top-level comment (CommentLOne) into a shortvideo_comment_lv1 row for a multitype list.
 * It works like the second-level binder but also writes the row's adapter position back into the
 * item. The ViewHolder caches the four views, onBindViewHolder fills them and installs a click
 * listener, and clicks go to the Callback given at construction.
 */
package com.veltaza.module_live.activity.shortvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.shortvideo.util.TimeUtils;
import com.veltaza.module_live.model.response.CommentLOne;

import me.drakeet.multitype.ItemViewBinder;

public class CommentParentAdapter extends
        ItemViewBinder<CommentLOne, CommentParentAdapter.ViewHolder> {
    private final Callback callback;

    public CommentParentAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,
                                 final CommentLOne item) {
        holder.itemView.getContext();
        // Stores the position as of this bind in the model, so code holding the node can find its
        // row. The click handler passes a freshly read position instead of this stored one.
        item.setPosition(holder.getAdapterPosition());
        GlideUtils.loadImage(item.getMrAvatar(), holder.iv_header);
        holder.tv_content.setText(item.getContent());
        holder.tv_user_name.setText(item.getNickName());
        // The relative-time text is computed now and stays as it is until the row is rebound.
        holder.tv_time.setText(TimeUtils.getRecentTimeSpanByNow(item.getCreateDate()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // The callback may be null, in which case the click is dropped.
                    callback.onCommentParentClick(holder, item, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater,
                                         ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.shortvideo_comment_lv1,
                parent, false));
    }

    public interface Callback {
        void onCommentParentClick(ViewHolder holder, CommentLOne node, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView iv_header;
        TextView tv_user_name;
        TextView tv_content;
        TextView tv_time;

        public ViewHolder(View view) {
            super(view);
            iv_header = view.findViewById(R.id.iv_header);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_content = view.findViewById(R.id.tv_content);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
