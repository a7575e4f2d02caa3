/*
 * Builds a tree-style comment list on BaseNodeAdapter with three item providers: one for top-level
 * comments, one for second-level replies and one for fold rows. getItemType reads each node's own
 * item type, and the library hands the node to the provider registered for that type, whose
 * convert fills the row. Each provider also registers one container view id for child clicks. It
 * relays such clicks, with the holder, clicked view, node and position, to the single Callback
 * passed to the constructor. The list is handed to the superclass before the providers are added.
 */
package com.veltaza.module_live.activity.shortvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.shortvideo.util.TimeUtils;
import com.veltaza.module_live.model.response.CommentFold;
import com.veltaza.module_live.model.response.CommentLOne;
import com.veltaza.module_live.model.response.CommentLTwo;

import java.util.List;

public class ShortVideoCommentAdapter extends BaseNodeAdapter {
    /**
     * These are the view-type keys a node's getItemType must return for its provider to be found.
     * Each provider's convert casts by type, so a type-0 node must be a CommentLOne, type 1 a
     * CommentLTwo and type 2 a CommentFold.
     */
    public static final int TYPE_COMNET_PARENT = 0;
    public static final int TYPE_COMNET_CHILD = 1;
    public static final int TYPE_COMNET_FOLD = 2;

    /**
     * May be null, and every provider checks it before relaying a click.
     */
    private Callback mCallback;

    public ShortVideoCommentAdapter(List<BaseNode> list, Callback callback) {
        super(list);
        mCallback = callback;
        addCommentParentProvider();
        addCommentChildProvider();
        addCommentFoldProvider();
    }

    private void addCommentParentProvider() {
        BaseNodeProvider provider = new BaseNodeProvider() {
            @Override
            public int getItemViewType() {
                return TYPE_COMNET_PARENT;
            }

            @Override
            public int getLayoutId() {
                return R.layout.shortvideo_comment_lv1;
            }

            @Override
            public void convert(BaseViewHolder helper, BaseNode data) {
                CommentLOne lv0 = (CommentLOne) data;
                // Records the row's position in the model on every bind, the same way the
                // multitype parent binder does.
                lv0.setPosition(helper.getAdapterPosition());
                helper.setText(R.id.tv_user_name, lv0.getNickName());
                helper.setText(R.id.tv_content, lv0.getContent());
                GlideUtils.loadImage(lv0.getMrAvatar(), (ImageView) helper.getView(R.id.iv_header));
                String time = TimeUtils.getRecentTimeSpanByNow(lv0.getCreateDate());
                helper.setText(R.id.tv_time, time);
            }

            @Override
            public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
                // Overwrites the stored position with the click position before the callback runs,
                // so a handler reading it from the node sees this click's position.
                if (data instanceof CommentLOne) {
                    ((CommentLOne) data).setPosition(position);
                }
                if (mCallback != null) {
                    mCallback.onChildClick(helper, view, data, position);
                }
            }
        };
        // Clicks on this view id inside the row are routed to onChildClick above.
        provider.addChildClickViewIds(R.id.layout_comment_lv1);
        addItemProvider(provider);
    }

    private void addCommentFoldProvider() {
        BaseNodeProvider provider = new BaseNodeProvider() {
            @Override
            public int getItemViewType() {
                return TYPE_COMNET_FOLD;
            }

            @Override
            public int getLayoutId() {
                return R.layout.shortvideo_comment_fold;
            }

            @Override
            public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
                // The provider's context, used here only to load the string resources below.
                Context context = getContext();
                CommentFold commentFold = (CommentFold) baseNode;
                // Same state mapping as the multitype footer binder: 1 formats comment_expend with
                // the count, 3 and 2 use fixed strings, and any other state leaves the text
                // untouched.
                if (commentFold.getState() == 1) {
                    baseViewHolder.setText(R.id.tv_fold, String.format(context.getString(R.string.comment_expend), commentFold.getCount()));
                } else if (commentFold.getState() == 3) {
                    baseViewHolder.setText(R.id.tv_fold, context.getString(R.string.comment_more));
                } else if (commentFold.getState() == 2) {
                    baseViewHolder.setText(R.id.tv_fold, context.getString(R.string.comment_close));
                }
            }

            @Override
            public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
                if (mCallback != null) {
                    mCallback.onChildClick(helper, view, data, position);
                }
            }
        };
        provider.addChildClickViewIds(R.id.layout_fold);
        addItemProvider(provider);
    }

    private void addCommentChildProvider() {
        BaseNodeProvider provider = new BaseNodeProvider() {
            @Override
            public int getItemViewType() {
                return TYPE_COMNET_CHILD;
            }

            @Override
            public int getLayoutId() {
                return R.layout.shortvideo_comment_lv2;
            }

            @Override
            public void convert(BaseViewHolder helper, BaseNode data) {
                // Unlike the parent provider, second-level rows record no position on the model.
                CommentLTwo lv1 = (CommentLTwo) data;
                helper.setText(R.id.tv_user_name, lv1.getNickName());
                helper.setText(R.id.tv_content, lv1.getContent());
                GlideUtils.loadImage(lv1.getMrAvatar(), (ImageView) helper.getView(R.id.iv_header));
                String time = TimeUtils.getRecentTimeSpanByNow(lv1.getCreateDate());
                helper.setText(R.id.tv_time, time);
            }

            @Override
            public void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position) {
                if (mCallback != null) {
                    mCallback.onChildClick(helper, view, data, position);
                }
            }
        };
        provider.addChildClickViewIds(R.id.layout_comment_lv2);
        addItemProvider(provider);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        // Every node in the list must implement MultiItemEntity, or this cast throws
        // ClassCastException.
        return ((MultiItemEntity) list.get(i)).getItemType();
    }

    public interface Callback {
        /**
         * child item click callback
         *
         * @param helper adapter BaseViewHolder,can set data
         * @param view   Provider set ChildClickViewIds
         * @param data   item entity data
         */
        void onChildClick(BaseViewHolder helper, View view, BaseNode data, int position);
    }

}
