/*
 * Binds live-room goods rows: image, name, a price converted from cents, a 1-based rank and a pin
 * toggle whose label and colour follow the item's top flag. Taps on the toggle are passed to a
 * listener registered through setAnInterface.
 */
package com.veltaza.torrelia.ui.live.fragment.adapter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.StringUtils;
import com.veltaza.torrelia.R;
import com.veltaza.module_live.model.GoodsBean;

import java.util.List;

public class LiveGoodsManageAdapter extends BaseQuickAdapter<GoodsBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read when a tap happens, not when the row is bound, so it can be set or replaced after rows
     * are bound. While it is null, taps do nothing.
     */
    AdapterInterface anInterface;
    public LiveGoodsManageAdapter(List<GoodsBean.ListBean> data) {
        super(R.layout.item_live_goods, data);
    }

    public interface AdapterInterface {
        void onSelect(GoodsBean.ListBean item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.ListBean item) {
        Glide.with(getContext()).load(item.getGoodsImageUrl()).into((ImageFilterView) helper.getView(R.id.iv_good_img));
        // A top flag of exactly 1 shows the un-pin label in grey and shows the extra label view.
        // Any other value shows the pin label in blue and hides that view.
        if (item.getIsTop() == 1) {
            helper.setText(R.id.tv_current, "取消置顶");
            helper.setTextColor(R.id.tv_current, 0xff999999);
            helper.setVisible(R.id.tv_current_label,true);
        } else {
            helper.setText(R.id.tv_current, "置顶");
            helper.setTextColor(R.id.tv_current, 0xff3E9DFF);
            helper.setVisible(R.id.tv_current_label, false);
        }
        // Rank is the adapter position plus one, so the first row shows 1.
        helper.setText(R.id.tv_current_rank, "" + (getItemPosition(item) + 1));
        helper.setText(R.id.tv_good_name, item.getGoodsName());
        // The price is divided by 100.0 before formatting, so a stored 1999 reaches formatDouble
        // as 19.99.
        helper.setText(R.id.tv_price, "¥" + StringUtils.formatDouble(item.getGoodsPrice() / 100.0));
        // The listener is set again on every bind, so a recycled view reports the item it
        // currently shows.
        helper.getView(R.id.tv_current).setOnClickListener(view -> {
            if(anInterface != null)
                anInterface.onSelect(item);

        });
    }

    public void setAnInterface(AdapterInterface anInterface) {
        this.anInterface = anInterface;
    }
}
