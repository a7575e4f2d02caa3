/*
 * Shows a post's image URLs in an AdapterView, one cell per URL. Glide loads each URL
 * center-cropped with rounded corners and a placeholder. A tap is passed to the listener with the
 * owning post, that post's position in the outer list, and the tapped image's index and URL. The
 * post and position are fixed in the constructor, so one adapter instance serves one post.
 */
package com.veltaza.module_circle.component.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.veltaza.library.common.UiUtil;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;

import java.util.List;

public class CircleDynamicImageAdapter extends BaseAdapter {

    private Context context;
    private int radius;
    private List<String> list;
    private LayoutInflater inflater;

    private DynamicResult.ListBean item;
    private int pos;
    private CircleDynamicAdapterCompat.OnItemClickListener mListener;

    public CircleDynamicImageAdapter(Context context,
                                     LayoutInflater inflater,
                                     List<String> list,
                                     DynamicResult.ListBean item,
                                     int pos, CircleDynamicAdapterCompat.OnItemClickListener mListener) {
        this.context = context;
        // The corner radius is converted once from 8 dp to pixels, so every cell uses the same
        // radius.
        radius = UiUtil.dip2px(context, 8);
        this.inflater = inflater;
        this.list = list;
        this.item = item;
        this.pos = pos;
        this.mListener = mListener;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells rather than throwing.
        return null == list ? 0 : list.size() ;
    }

    @Override
    public Object getItem(int position) {
        // Returns the index, not the URL; the URL is read from the list inside getView.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        String imgUrl = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the item layout's root layout params are not
            // resolved against the AdapterView.
            convertView = inflater.inflate(R.layout.sd_item_iv, null, false);

            holder.mIvImage = convertView.findViewById(R.id.sd_item_iv_i_iv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener is replaced on every bind, so a recycled view reports the index and URL of
        // the cell it shows now, not the cell it was created for.
        holder.mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onItemImageClick(v, pos, item, position, imgUrl);
                }
            }
        });

        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bounds.
        RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(R.mipmap.icon_image_error);
        // The options apply to this one load only, not to the defaults of the request manager for
        // this context.
        Glide.with(context).load(imgUrl).apply(requestOptions).into(holder.mIvImage);

        return convertView;
    }

    private static class ViewHolder {
        private ImageView mIvImage;
    }
}
