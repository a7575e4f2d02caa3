/*
 * Binds advert entries into item_ads_select rows showing a cover image, the main and vice titles,
 * and a button for making the entry current. Each bind reinstalls its click listeners, so they
 * capture that bind's item, and passes row and button clicks to the AdapterInterface. The button's
 * look depends on the entry's entrance and status. The ViewHolder keeps the button's layout
 * defaults, so a recycled row can be restored to them.
 */
package com.veltaza.module_live.subview.itemview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_common.ui.mvp.modle.AdvertBean;

public class AdsSelectProvider extends ItemViewBinder<AdvertBean.ListBean, AdsSelectProvider.ViewHolder> {
    private Context mContext;
    /**
     * Receives both row clicks and button clicks; setAdapterInterface must be called before any
     * row is clicked, because the listeners call it without checking for null.
     */
    AdapterInterface anInterface;
    /**
     * Fixed at construction, so every row of one provider gets the same button visibility.
     */
    private boolean isAnchor;

    public AdsSelectProvider(Context context, boolean isAnchor) {
        mContext = context;
        this.isAnchor = isAnchor;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_ads_select, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final AdvertBean.ListBean item, int itemCount) {

        // Set again on every bind because a recycled holder would otherwise still point at the
        // item it showed before.
        holder.itemView.findViewById(R.id.rl_ads).setOnClickListener(v -> anInterface.onClick(item));

        ImageLoaderUtil.loadGranularRoundImg(holder.iv_adv_img, R.mipmap.icon_image_error, item.getCover());
        holder.tv_adv_name.setText(item.getMainTitle());
        holder.tv_adv_introduce.setText(item.getViceTitle());
        //设为当前
        holder.tv_current.setOnClickListener(v -> anInterface.onSelect(item, holder));
        // Only entrance 0 sets the button text and colour by status; for other entrances the text
        // and colour are reset to the layout's defaults.
        if (item.getEntrance() == 0) {
            // With status 1 the button offers to revoke the current entry in grey. Any other
            // status offers to set the entry current in blue.
            if (item.getStatus() == 1) {
                holder.tv_current.setText("撤销当前");
                holder.tv_current.setTextColor(0xFF999999);
                holder.tv_current_label.setVisibility(View.VISIBLE);
            } else {
                holder.tv_current.setText("设为当前");
                holder.tv_current.setTextColor(0xFF3E9DFF);
                holder.tv_current_label.setVisibility(View.GONE);
            }
        } else {
            // Needed because a holder recycled from an entrance-0 row would otherwise keep that
            // row's text and colour.
            holder.tv_current.setText(holder.defaultCurrentText);
            holder.tv_current.setTextColor(holder.defaultCurrentColors);
            holder.tv_current_label.setVisibility(View.GONE);
        }
        // Applied after the branch above, so the label is visible exactly when status is 1,
        // whatever the entrance.
        if (item.getStatus() == 1) {
            holder.tv_current_label.setVisibility(View.VISIBLE);
        } else {
            holder.tv_current_label.setVisibility(View.GONE);
        }
        //观众不显示按钮
        if (!isAnchor) {
            holder.tv_current.setVisibility(View.GONE);
        }
    }

    public void setAdapterInterface(AdapterInterface anInterface) {
        this.anInterface = anInterface;
    }

    public interface AdapterInterface {
        void onClick(AdvertBean.ListBean item);

        /**
         * Hands over the holder as well as the item, which gives the receiver access to the public
         * tv_current.
         */
        void onSelect(AdvertBean.ListBean item, ViewHolder holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //广告
        ImageView iv_adv_img;
        TextView tv_adv_name;
        TextView tv_adv_introduce;
        TextView tv_current_label;
        public TextView tv_current;
        private CharSequence defaultCurrentText;
        private ColorStateList defaultCurrentColors;

        protected ViewHolder(View itemView) {
            super(itemView);

            iv_adv_img = (ImageView) itemView.findViewById(R.id.iv_adv_img);
            tv_adv_name = (TextView) itemView.findViewById(R.id.tv_adv_name);
            tv_adv_introduce = (TextView) itemView.findViewById(R.id.tv_adv_introduce);
            tv_current_label = (TextView) itemView.findViewById(R.id.tv_current_label);
            tv_current = (TextView) itemView.findViewById(R.id.tv_current);
            // Read once, straight after inflation and before any bind changes them, so these hold
            // the layout's own text and colours.
            defaultCurrentText = tv_current.getText();
            defaultCurrentColors = tv_current.getTextColors();
        }
    }
}
