/*
 * Feeds a list of classifications to an AdapterView as tiles, each showing an icon loaded with
 * Glide and the classification name. Tapping a tile routes to the in-app web view screen with code
 * 5 and that item's classification id. Count, item and id all come straight from the list the
 * adapter was given, held by reference, so later changes to it appear after the view refreshes.
 */
package com.veltaza.module_shop.ui.sale_item.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.sale_item.bean.Classification;
import com.therouter.TheRouter;

import java.util.List;

public class ClassificationAdapter extends BaseAdapter {
    private List<Classification> data;
    private Context context;

    public ClassificationAdapter(List<Classification> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Classification getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is not reused, so nothing from an
        // earlier position carries over.
        View v = LayoutInflater.from(context).inflate(R.layout.item_classify_item_child, parent, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 5)
                        .withString("classificationId",data.get(position).getClassificationId())
                        .navigation();

            }
        });
        TextView txt_name = (TextView) v.findViewById(R.id.txt_name);
        ImageView iv_logo = (ImageView) v.findViewById(R.id.iv_logo);
        // The same error mipmap serves as placeholder and failure image, so a null or failing URL
        // still leaves it shown.
        Glide.with(context)
                .load(data.get(position).getAppIconUrl())
                .placeholder(com.veltaza.library.R.mipmap.icon_image_error)
                .error(com.veltaza.library.R.mipmap.icon_image_error)
                .into(iv_logo);
        txt_name.setText(data.get(position).getGoodsClassificationName());
        return v;
    }


}
