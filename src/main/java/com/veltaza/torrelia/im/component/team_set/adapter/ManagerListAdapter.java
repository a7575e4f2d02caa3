/*
 * Shows a group's managers plus an add-manager entry, choosing layout 1 (manager row) or 2 (add
 * entry) from each TeamManager's item type. Edit mode, set through setEditMore, shows each
 * manager's delete icon and covers the add entry with a foreground tint. editHidden hides the add
 * entry entirely. Delete taps go to an optional onDeleteListener, and the delete, avatar and name
 * views are also registered as child-click views of the base adapter.
 */
package com.veltaza.torrelia.im.component.team_set.adapter;

import android.os.Build;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.team_set.bean.TeamManager;

import java.util.List;

public class ManagerListAdapter extends BaseMultiItemQuickAdapter<TeamManager, BaseViewHolder> {

    /**
     * Edit-mode flag; it stays false until setEditMore(true) is called.
     */
    private boolean edit;

    private onDeleteListener deleteListener = null;

    /**
     * Read only when an add entry is bound.
     */
    private boolean editHidden;

    public ManagerListAdapter(List<TeamManager> data) {
        super(data);
        addItemType(1, R.layout.item_team_manager);
        addItemType(2, R.layout.item_team_manager_operator);
        addChildClickViewIds(R.id.iv_del, R.id.iv_avatar, R.id.tv_name);
    }

    /**
     * This does not refresh the list, so the change shows the next time the add entry is bound,
     * for example after setEditMore or a data change.
     */
    public void editHidden(boolean hidden) {
        editHidden = hidden;
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamManager item) {
        if (holder.getItemViewType() == 1) {
            // The delete icon stays gone unless edit mode is on.
            holder.setGone(R.id.iv_del, !edit);
            ImageFilterView headImageView = holder.getView(R.id.iv_avatar);
            ImageLoaderUtil.loadCircleImg2(headImageView, item.getAvatarUrl());
            holder.setText(R.id.tv_name, item.getNickName());
            holder.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        // The position is taken at tap time, so it matches the row even after
                        // earlier removals.
                        deleteListener.onDetele(holder.getAdapterPosition(), item);
                    }
                }
            });
        } else {
            // The add row is hidden, not removed, so it still counts as an item in the list.
            holder.itemView.setVisibility(editHidden ? View.GONE : View.VISIBLE);
            holder.setImageResource(R.id.iv_avatar, R.drawable.icon_team_add_manager);
            holder.setText(R.id.tv_name, "添加管理员");
            // View.setForeground exists only from API 23, so on older devices the add entry is
            // never tinted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (edit) {
                    holder.getView(R.id.iv_avatar).setForeground(holder.itemView.getResources().getDrawable(R.color.fg_cover));
                    holder.getView(R.id.tv_name).setForeground(holder.itemView.getResources().getDrawable(R.color.fg_cover));


                } else {
                    holder.getView(R.id.iv_avatar).setForeground(null);
                    holder.getView(R.id.tv_name).setForeground(null);


                }
            }
        }

    }

    /**
     * Rebinds all rows only when the mode actually changes, so repeated calls with the same value
     * do nothing.
     */
    public void setEditMore(boolean isEdit) {
        if (isEdit != this.edit) {
            this.edit = isEdit;
            notifyDataSetChanged();
        }
    }

    public void setDeleteListener(onDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface onDeleteListener {
        void onDetele(int position, TeamManager teamManager);
    }
}
