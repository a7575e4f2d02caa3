/*
 * Shows goods rows in a RecyclerView, each with a Glide-loaded thumbnail, a price and a name, and
 * tracks which rows are picked. In single mode one position index is the selection, read back
 * through getSingleSelect; otherwise each row's own select flag is toggled on tap. setList
 * replaces the rows and clears the single selection, while addList appends and keeps it. Every tap
 * redraws the whole list so the check boxes follow the new state.
 */
package com.veltaza.module_shop.ui.commodity_choose.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.sale.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class CommodityChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean isSingle;
    /**
     * -1 means nothing is picked in single mode; getSingleSelect returns null for any negative
     * value.
     */
    private int selectPosition=-1;
    /**
     * getList hands out this same list, so changes made by callers show up on the next refresh.
     */
    private List<GoodsBean.RowsBean> list = new ArrayList<>();


    public CommodityChooseAdapter(Context context, boolean isSingle) {
        this.context = context;
        this.isSingle = isSingle;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public GoodsBean.RowsBean getSingleSelect() {
        if (selectPosition<0) return null;
        return list.get(selectPosition);
    }

    public List<GoodsBean.RowsBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean.RowsBean> alist) {
        // The old index would point into the new rows, so the single selection is cleared before
        // replacing them.
        selectPosition = -1;
        list.clear();
        list.addAll(alist);
        notifyDataSetChanged();
    }

    public void addList(List<GoodsBean.RowsBean> alist) {
        list.addAll(alist);
        notifyDataSetChanged();
    }

    public static class CommodityChooseHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView txtPrice;
        TextView txtContent;
        CheckBox cbSelect;

        public CommodityChooseHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            txtPrice = (TextView) itemView.findViewById(R.id.txt_price);
            txtContent = (TextView) itemView.findViewById(R.id.txt_content);
            cbSelect = (CheckBox) itemView.findViewById(R.id.cb_select);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_commodity_choose, parent, false);
        return new CommodityChooseHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsBean.RowsBean rowsBean = list.get(position);
        if (holder instanceof CommodityChooseHolder) {
            // Placeholder and error both use the same image; the price line below divides
            // getSalePrice by 100.0, so 1999 displays as ¥19.99.
            Glide.with(context).load(rowsBean.getThumbCover()).placeholder(com.veltaza.library.R.mipmap.icon_image_error).error(com.veltaza.library.R.mipmap.icon_image_error).into(((CommodityChooseHolder) holder).ivHead);
            ((CommodityChooseHolder) holder).txtPrice.setText("¥" + rowsBean.getSalePrice() / 100.0);
            ((CommodityChooseHolder) holder).txtContent.setText(rowsBean.getProductName());
            // Single mode checks only the row at selectPosition; multi mode mirrors the bean's own
            // flag.
            if (isSingle){
                ((CommodityChooseHolder) holder).cbSelect.setChecked(position == selectPosition);
            }else
                ((CommodityChooseHolder) holder).cbSelect.setChecked(rowsBean.isSelect());
            ((CommodityChooseHolder)holder).itemView.setOnClickListener(v -> {
                // The position is the one captured at bind time. In multi mode the new flag is the
                // inverse of the box as last bound, which matched the bean.
                if (isSingle){
                    selectPosition = position;
                }else
                    list.get(position).setSelect(!((CommodityChooseHolder) holder).cbSelect.isChecked());
                // A full refresh is needed so that, in single mode, the row picked before gets
                // unchecked.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
