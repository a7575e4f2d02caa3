/*
 * Binds a second-level comment (CommentLTwo) into a shortvideo_comment_lv2 row for a multitype
 * list. onCreateViewHolder inflates the row and the ViewHolder looks up its avatar, name, content
 * and time views once. onBindViewHolder then fills those views from the item and sets a click
 * listener that forwards to the Callback given at construction.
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
import com.veltaza.module_live.model.response.CommentLTwo;

import me.drakeet.multitype.ItemViewBinder;

public class CommentChildAdapter extends
        ItemViewBinder<CommentLTwo, CommentChildAdapter.ViewHolder> {
    /**
     * May be null, in which case row clicks are ignored.
     */
    private final Callback callback;

    public CommentChildAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,
                                 final CommentLTwo item) {
        holder.itemView.getContext();
        GlideUtils.loadImage(item.getMrAvatar(), holder.iv_header);
        holder.tv_content.setText(item.getContent());
        holder.tv_user_name.setText(item.getNickName());
        // The creation date is shown as a span relative to the current time, so the text is fixed
        // at bind time and changes only when the row is rebound.
        holder.tv_time.setText(TimeUtils.getRecentTimeSpanByNow(item
                .getCreateDate()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // The position is read when the click happens rather than at bind time, so it
                    // reflects moves since binding. RecyclerView returns NO_POSITION (-1) if the
                    // row is pending removal or layout.
                    callback.onCommentChildClick(holder, item, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater,
                                         ViewGroup parent) {
        // attachToRoot is false: the parent supplies the layout params, but RecyclerView attaches
        // the view itself.
        return new ViewHolder(inflater.inflate(R.layout.shortvideo_comment_lv2,
                parent, false));
    }

    public interface Callback {
        void onCommentChildClick(CommentChildAdapter.ViewHolder holder, CommentLTwo node, int pos);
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
