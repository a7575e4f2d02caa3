/*
 * Backs a list widget with a list of SaleBean plates. Each row shows the plate's image and title,
 * using the plate's font colour when it parses, and a tap opens the plate's link. Links starting
 * with gh_ are split on :// into a mini program id and an optional path and passed to WXUtils. Any
 * other link opens as an ACTION_VIEW Intent, and a short toast appears if that throws.
 */
package com.veltaza.module_shop.ui.sale.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.veltaza.module_common.utils.wx.WXUtils;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.sale.bean.SaleBean;

import java.util.List;

/**
 * 分类列表展示适配器
 */
public class ClassifyItemAdapter extends BaseAdapter {
    /**
     * The caller's list is held by reference, not copied, so its current contents drive every
     * count and row.
     */
    private final List<SaleBean> part_kong;
    private final Context context;

    public ClassifyItemAdapter(List<SaleBean> part_kong, Context context) {
        this.part_kong = part_kong;
        this.context = context;
    }

    @Override
    public int getCount() {
        return part_kong.size();
    }

    @Override
    public SaleBean getItem(int position) {
        return part_kong.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The plate's config id serves as the row id.
        return part_kong.get(position).getPlateCfgId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call, taking parent's layout params without being added
        // to it.
        View v = LayoutInflater.from(context).inflate(R.layout.item_classify_child, parent, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up by the captured position when the tap happens, so it
                // reflects the list contents at that moment.
                SaleBean saleBean = part_kong.get(position);
                if (!TextUtils.isEmpty(saleBean.getLinkUrl())) {
                    if (saleBean.getLinkUrl().startsWith("gh_")) {
                        String[] array = saleBean.getLinkUrl().split("://");
                        if (array.length >= 2) {
                            WXUtils.INSTANCE.launchMiniProgram(view.getContext(), array[0], array[1]);
                        } else {
                            WXUtils.INSTANCE.launchMiniProgram(view.getContext(), array[0], null);
                        }
                    } else {
                        // Uri.parse or startActivity can throw, for example
                        // ActivityNotFoundException when no app handles the link; any exception
                        // shows the toast instead.
                        try {
                            Uri uri = Uri.parse(saleBean.getLinkUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.showShort("参数不规范");
                        }
                    }
                }
            }
        });

        TextView txt_name = (TextView) v.findViewById(R.id.txt_name);

        ImageView iv_logo = (ImageView) v.findViewById(R.id.iv_logo);

        // The same library icon serves as both the placeholder and the error image.
        Glide.with(context)
                .load(part_kong.get(position).getBackgroundMainImg())
                .placeholder(com.veltaza.library.R.mipmap.icon_image_error)
                .error(com.veltaza.library.R.mipmap.icon_image_error)
                .into(iv_logo);

        txt_name.setText(part_kong.get(position).getTitle());
        // parseColor throws on null or unrecognised text, so a missing or invalid font colour
        // keeps the layout's default text colour.
        String fontColor = part_kong.get(position).getFontColor();
        if (!TextUtils.isEmpty(fontColor)) {
            try {
                txt_name.setTextColor(Color.parseColor(fontColor));
            } catch (IllegalArgumentException ignored) {
            }
        }
        return v;
    }
}
