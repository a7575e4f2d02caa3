/*
 * Feeds a nine-cell image grid from a list of image URL strings, loading each cell with Glide into
 * a center-cropped, rounded ImageView. The constructor works out one cell size from the screen
 * width and writes it into the request options shared by every load. A list with more than one
 * image gets square cells, and a single image gets a taller cell. getView reuses or creates the
 * ImageView and starts the load for that index.
 */
package com.veltaza.module_common.view.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.veltaza.library.common.UiUtil;
import com.veltaza.library.view.GlideRoundTransform;
import com.veltaza.library.view.NineGridView;
import com.veltaza.module_common.R;

import java.util.List;

public class NineImageAdapter implements NineGridView.NineGridAdapter<String> {
    private List<String> mImageBeans;
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private Context mContext;
    public NineImageAdapter(Context context, RequestOptions requestOptions, DrawableTransitionOptions drawableTransitionOptions, List<String> images) {
        mContext = context;
        mDrawableTransitionOptions = drawableTransitionOptions;
        this.mImageBeans = images;
        int num = 3;
        int offset = SizeUtils.dp2px(4f);
        // Screen width minus two 4dp gaps and a further 54dp is split into three columns. For
        // example, a 1080px screen at density 3 gives offset 12 and size 1080 - 24 - 162 = 894, so
        // each cell is 298px wide.
        int size = (UiUtil.getScreenWidth(context) - offset * (num - 1) - SizeUtils.dp2px(9 * 6));
        int width = size / 3;
        if (mImageBeans.size() > 1) {
            mRequestOptions = requestOptions.override(width, width);
        } else {
            // A lone image keeps the column width but is 1.5 times as tall, so 298 wide gives 447
            // high.
            mRequestOptions = requestOptions.override(width, width * 3 / 2);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as an empty grid.
        return mImageBeans == null ? 0 :mImageBeans.size();
    }

    @Override
    public String getItem(int index) {
        // An index past the end yields null rather than throwing.
        return mImageBeans == null || index >= mImageBeans.size() ? null : mImageBeans.get(index);
    }

    @Override
    public View getView(int index, View convertView) {
        ImageView imageView = null;
        if (convertView == null) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            imageView = (ImageView) convertView;
        }
        String item = this.mImageBeans.get(index);
        // The same radius argument of 8 is used for real images and for the error icon, so both
        // have matching corners.
        GlideRoundTransform roundTransform = new GlideRoundTransform(8);
            String iamge = item;
            // A null or empty URL skips the network load and shows the error icon, still cropped
            // and rounded like the other cells.
            if (iamge != null && !iamge.equals("")) {
                mRequestOptions.error(R.mipmap.icon_image_error);
                Glide.with(mContext)
                        .load(iamge)
                        .apply(mRequestOptions)
                        .transition(mDrawableTransitionOptions)
                        .error(R.mipmap.icon_image_error)
                        .transforms(new CenterCrop(), roundTransform)
                        .into(imageView);
            } else {
                mRequestOptions.error(R.mipmap.icon_image_error);
                Glide.with(mContext)
                        .load(R.mipmap.icon_image_error)
                        .error(R.mipmap.icon_image_error)
                        .transforms(new CenterCrop(), roundTransform)
                        .into(imageView);
            }

        return imageView;
    }
}
