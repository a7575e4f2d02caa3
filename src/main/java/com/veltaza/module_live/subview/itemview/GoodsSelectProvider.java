/*
 * Binds goods entries into item_goods_select rows showing image, name, price, a recommended label,
 * a 1-based rank and a button for making the item current. Row clicks and button clicks go to the
 * AdapterInterface. A provider built for a viewer hides the button.
 */
package com.veltaza.module_live.subview.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.util.StringUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.GoodsBean;

public class GoodsSelectProvider extends ItemViewBinder<GoodsBean.ListBean, GoodsSelectProvider.ViewHolder> {
    private Context mContext;
    AdapterInterface anInterface;
    private boolean isAnchor;

    public GoodsSelectProvider(Context context, boolean isAnchor) {
        mContext = context;
        this.isAnchor = isAnchor;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goods_select, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final GoodsBean.ListBean item, int itemCount) {

        // Calls anInterface without a check, so setAdapterInterface must come before any click.
        holder.itemView.findViewById(R.id.rl_goods).setOnClickListener(v -> anInterface.onClick(item));

        Glide.with(holder.iv_good_img)
                .load(item.getGoodsImageUrl())
                .into(holder.iv_good_img);
        holder.tv_good_name.setText(item.getGoodsName());
        // The stored price is divided by 100 before formatting; for example, 1999 becomes 19.99
        // and is then passed to StringUtils.formatDouble.
        holder.tv_price.setText("¥" + StringUtils.formatDouble(item.getGoodsPrice() / 100.0));
        //选择商品
        holder.tv_current.setOnClickListener(v -> anInterface.onSelect(item,holder));
        // Text and colour change only for entrance 0. For other entrances the button keeps
        // whatever text it already had.
        if (item.getEntrance() == 0) {
            if (item.getStatus() == 1) {
                holder.tv_current.setText("撤销当前");
                holder.tv_current.setTextColor(0xFF999999);
            } else {
                holder.tv_current.setText("设为当前");
                holder.tv_current.setTextColor(0xFF3E9DFF);
            }
        }
        //是否是推荐商品
        if (item.getIsTop() == 1) {
            holder.tv_current_label.setVisibility(View.VISIBLE);
        } else {
            holder.tv_current_label.setVisibility(View.GONE);
        }
        //序号
        if (itemCount > 0) {
            // Evaluated left to right, so the position is increased by one before becoming text;
            // position 0 shows "1". The rank is skipped when itemCount is 0.
            holder.tv_current_rank.setText(holder.getAdapterPosition()+1 + "");
        }
        //观众不显示按钮
        if (!isAnchor) {
            // The button is only ever hidden, never shown again. This works because isAnchor is
            // fixed for the provider's lifetime.
            holder.tv_current.setVisibility(View.GONE);
        }

    }

    public void setAdapterInterface(AdapterInterface anInterface) {
        this.anInterface = anInterface;
    }

    public interface AdapterInterface {
        void onClick(GoodsBean.ListBean item);

        /**
         * Passes the holder along with the item, so the receiver can reach its fields.
         */
        void onSelect(GoodsBean.ListBean item, ViewHolder viewHolder);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //商品
        ImageView iv_good_img;
        TextView tv_good_name, tv_price, tv_current_label, tv_current, tv_current_rank;

        protected ViewHolder(View itemView) {
            super(itemView);
            iv_good_img = (ImageView) itemView.findViewById(R.id.iv_good_img);
            tv_good_name = (TextView) itemView.findViewById(R.id.tv_good_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_current_label = (TextView) itemView.findViewById(R.id.tv_current_label);
            tv_current = (TextView) itemView.findViewById(R.id.tv_current);
            tv_current_rank = (TextView) itemView.findViewById(R.id.tv_current_rank);
        }
    }
}
