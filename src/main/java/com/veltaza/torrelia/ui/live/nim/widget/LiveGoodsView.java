/*
 * Shows a single goods card (image, name, price) over a live room, hidden until one of the two
 * fill methods makes it visible. updateGoods shows the card for any item, while showGoodsEntity
 * shows it only for a non-null item whose status is 1 and reports whether it did. Both store the
 * item and room id for the click handler. Tapping the close icon hides the card and tells the
 * Callback; tapping the card itself writes a preference flag.
 */
package com.veltaza.torrelia.ui.live.nim.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.util.StringUtils;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_live.model.GoodsBean;

public class LiveGoodsView extends RelativeLayout implements View.OnClickListener {
    private ImageView iv_goods;
    private TextView tv_goods_title;
    private TextView tv_goods_price;
    private ImageView iv_close_goods;
    private Callback callback;
    private GoodsBean.ListBean currentGoods;
    private String roomId;

    public LiveGoodsView(Context context) {
        super(context);
        init();
    }

    public LiveGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_goods, this);
        iv_goods = findViewById(R.id.iv_goods);
        tv_goods_title = findViewById(R.id.tv_goods_title);
        tv_goods_price = findViewById(R.id.tv_goods_price);
        iv_close_goods = findViewById(R.id.iv_close_goods);
        iv_close_goods.setOnClickListener(this);
        setOnClickListener(this);
        // Starts hidden so nothing shows before goods data arrives.
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Both click paths are gated by ClickUtils.clickEnable, so a rejected tap does nothing at
        // all.
        if (!ClickUtils.clickEnable()) return;
        if (iv_close_goods == v) {
            setVisibility(GONE);
            if (callback != null) {
                callback.closeGoodsView();
            }
        } else if (v == this) {
            if (currentGoods != null) {
                currentGoods.getGoodsId();
                // Written only when an item was set by one of the fill methods; a null item leaves
                // the preference untouched.
                PreferenceUtils.put("liveJumpOutType", "1");
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Shows the card without checking status and dereferences bean, so bean must not be null here.
     */
    public void updateGoods(GoodsBean.ListBean bean,String roomID) {
        setVisibility(VISIBLE);
        roomId = roomID;
        currentGoods = bean;
        ImageLoaderUtil.loadImg(iv_goods, bean.getGoodsImageUrl());
        tv_goods_title.setText(bean.getGoodsName());
        // Price is divided by 100.0 before formatting, so a stored price of 1999 is passed to
        // formatDouble as 19.99.
        tv_goods_price.setText(StringUtils.formatDouble(bean.getGoodsPrice() / 100.0));
    }

    /**
     * Stores bean and room id even when the card ends up hidden, so a later card tap sees the
     * latest item, possibly null. Returns true only when the card was shown.
     */
    public boolean showGoodsEntity(GoodsBean.ListBean bean, String roomID) {
        currentGoods = bean;
        roomId = roomID;
        if (bean != null && bean.getStatus() == 1) {
            setVisibility(VISIBLE);
            // Unlike updateGoods, loads the image with an error drawable as fallback.
            ImageLoaderUtil.loadGranularRoundImg(iv_goods, R.mipmap.icon_image_error, bean.getGoodsImageUrl());
            tv_goods_title.setText(bean.getGoodsName());
            tv_goods_price.setText(StringUtils.formatDouble(bean.getGoodsPrice() / 100.0));
            return true;
        } else {
            setVisibility(GONE);
            return false;
        }
    }

    public interface Callback{
        void closeGoodsView();
    }
}
