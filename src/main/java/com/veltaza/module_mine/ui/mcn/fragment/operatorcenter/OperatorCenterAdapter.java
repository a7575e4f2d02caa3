/*
 * Binds a list of pinyin-wrapped centres to name rows, and supplies StickyHeaderAdapter with a
 * letter header per group. setCnPinyinList and setOnClickListener only store references.
 * getItemCount, the row binders and the header methods all read the same cnPinyinList by position.
 * Header ids come from each entry's first pinyin letter, so the decoration groups adjacent rows
 * that share one.
 */
package com.veltaza.module_mine.ui.mcn.fragment.operatorcenter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_common.ui.mvp.modle.OperatorCenterBean;
import com.veltaza.module_mine.databinding.ItemOperatorBinding;
import com.veltaza.module_mine.databinding.ItemOperatorHeaderBinding;
import com.veltaza.module_mine.ui.wallet.cn.CNPinyin;
import com.veltaza.module_mine.ui.wallet.stickyheader.StickyHeaderAdapter;

import java.util.List;

/**
 * The operator / MCN centres to bind, sorted by pinyin, under sticky headers of their first
 * letter. A tap hands the row's position and centre to the click listener.
 */
public class OperatorCenterAdapter extends RecyclerView.Adapter<OperatorCenterAdapter.CenterHolder>
        implements StickyHeaderAdapter<OperatorCenterAdapter.HeaderHolder> {

    /**
     * Receives the position current at tap time and the entry bound to that row.
     */
    public interface OnClickItem {
        void onClickItem(int position, OperatorCenterBean.ListBean bean);
    }

    static class CenterHolder extends RecyclerView.ViewHolder {
        final ItemOperatorBinding binding;

        CenterHolder(ItemOperatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final ItemOperatorHeaderBinding binding;

        HeaderHolder(ItemOperatorHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<CNPinyin<OperatorCenterBean.ListBean>> cnPinyinList;
    private OnClickItem onClickItem;

    public void setCnPinyinList(List<CNPinyin<OperatorCenterBean.ListBean>> cnPinyinList) {
        // Stored by reference with no notify call, so RecyclerView sees a new list only after the
        // caller notifies it.
        this.cnPinyinList = cnPinyinList;
    }

    public void setOnClickListener(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so nothing is bound or headed.
        return cnPinyinList == null ? 0 : cnPinyinList.size();
    }

    @NonNull
    @Override
    public CenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CenterHolder(ItemOperatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CenterHolder holder, int position) {
        final OperatorCenterBean.ListBean bean = cnPinyinList.get(position).data;
        holder.binding.tvName.setText(bean.chinese());
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onClickItem != null) {
                // The bean is the one captured at bind. getBindingAdapterPosition gives the row's
                // position at the moment of the tap, and is RecyclerView.NO_POSITION once the row
                // is removed.
                onClickItem.onClickItem(holder.getBindingAdapterPosition(), bean);
            }
        });
    }

    @Override
    public long getHeaderId(int position) {
        // The char widens to a long, e.g. 'B' becomes 66; equal ids on neighbouring rows form one
        // group, and rows without a leading A to Z letter share '#'.
        return cnPinyinList.get(position).getFirstChar();
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(ItemOperatorHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        // Shows the letter the id came from, e.g. 'B' as "B".
        holder.binding.tvHeader.setText(String.valueOf(cnPinyinList.get(position).getFirstChar()));
    }
}
