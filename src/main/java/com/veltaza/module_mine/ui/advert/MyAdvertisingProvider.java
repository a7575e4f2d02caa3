/*
 * Binds one row per published advert. The row shows a rounded cover, the title, HTML-formatted
 * click and browse lines, and a status icon chosen from the advert's state. Tapping a row routes
 * by state. State 2 opens the advert's web detail page through TheRouter. Every other state opens
 * AuditProgressActivity with a ShopBean built from the row's audit fields.
 */
package com.veltaza.module_mine.ui.advert;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.net.Constants;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_common.ui.mvp.modle.MyAdvertisingBean;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.openshop.AuditProgressActivity;
import com.therouter.TheRouter;

import java.util.List;

public class MyAdvertisingProvider extends BaseQuickAdapter<MyAdvertisingBean.ListBean, BaseViewHolder> {

    /**
     * Used only as the navigation context for the web-detail route.
     */
    private Activity activity;

    public MyAdvertisingProvider(Activity activity, int layoutResId, List<MyAdvertisingBean.ListBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyAdvertisingBean.ListBean listBean) {
        ImageView iv_check_status = baseViewHolder.getView(R.id.iv_check_status);
        ImageView ivAdvImg = baseViewHolder.getView(R.id.iv_adv_img);
        HyperTextView tvAdvTitle = baseViewHolder.getView(R.id.tv_adv_title);
        HyperTextView tvAdvClickNum = baseViewHolder.getView(R.id.tv_adv_click_num);
        HyperTextView tvAdvBrowseNum = baseViewHolder.getView(R.id.tv_adv_browse_num);
        RelativeLayout iv_adv_item = baseViewHolder.getView(R.id.iv_adv_item);

        // Loads the cover with corner radius 8 and falls back to an error image.
        ImageLoaderUtil.loadRoundImg(ivAdvImg, listBean.getCover(), R.mipmap.icon_image_error, 8);
        tvAdvTitle.setText(listBean.getMainTitle());
        // The format string takes price and total; its HTML markup is parsed before display.
        String clickNum = getContext().getResources().getString(R.string.adv_click_num, listBean.getPrice(), listBean.getTotal());
        // The flags overload of Html.fromHtml exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvAdvClickNum.setText(Html.fromHtml(clickNum, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvAdvClickNum.setText(Html.fromHtml(clickNum));
        }
        // price is turned into a string before it is formatted into the browse line.
        String browseNum = getContext().getResources().getString(R.string.adv_browse_num, listBean.getPrice() + "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvAdvBrowseNum.setText(Html.fromHtml(browseNum, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvAdvBrowseNum.setText(Html.fromHtml(browseNum));
        }
        // States 1 and 3 each get their own icon; every other state, 2 included, gets a third.
        if (listBean.getState() == 1) {
            iv_check_status.setImageResource(R.mipmap.ad_shz_icon);
        } else if (listBean.getState() == 3) {
            iv_check_status.setImageResource(R.mipmap.ad_btg_icon);
        } else {
            iv_check_status.setImageResource(R.mipmap.ad_ywc_icon);
        }

        iv_adv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listBean.getState() == 2) {
                    String advertId = listBean.gettAdvertId();
                    String cover = listBean.getCover();
                    String advertContent = listBean.getMainTitle();
                    // The detail URL is a fixed prefix followed by the advert id.
                    String url = Constants.HTTP_URL_ADS_INFO_URL + listBean.gettAdvertId();
                    String title = "广告详情";
                    TheRouter.build("/module_shop/AdvertWebActivity")
                            .withString("title", title)
                            .withString("url", url)
                            .withInt("advertId", Integer.parseInt(advertId))
                            .withString("cover", cover)
                            .withString("advertContent", advertContent)
                            .navigation(activity);
                } else {
                    // Type 3 and the advert's state, creator and update fields are copied into the
                    // bean shown by the audit screen.
                    ShopBean shopBean = new ShopBean();
                    shopBean.type = 3;
                    shopBean.advertExamineState = listBean.getState();
                    shopBean.createBy = listBean.getCreateBy();
                    shopBean.createDate = listBean.getCreateDate();
                    shopBean.updateBy = listBean.getUpdateBy();
                    shopBean.updateDate = listBean.getUpdateDate();
                    AuditProgressActivity.startAction(getContext(), shopBean);
                }

            }
        });

    }
}
