/*
 * Shows a row of store images with rounded corners and reports taps by position. Only the first
 * image can carry the video marker, and only after setVideo(true); every other position hides it.
 */
package com.veltaza.module_circle.component.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.RecyclerViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.UiUtil;
import com.veltaza.module_circle.R;

public class StoreDetailsImgAdapter extends BaseRecyclerAdapter<String> {

    Context mContext;
    /**
     * Corner radius in pixels, converted once from 6 dp with the constructor's context.
     */
    int radius;
    private boolean isVideo;

    public StoreDetailsImgAdapter(Context context) {
        super(context);
        mContext = context;
        radius = UiUtil.dip2px(context, 6);
    }

    @Override
    protected void bindViewWithHolder(final int position, RecyclerViewHolder holder, String mItem) {
        if (position == 0) {
            holder.itemView.findViewById(R.id.img_is_vieo).setVisibility(isVideo ? View.VISIBLE : View.GONE);
        } else {
            holder.itemView.findViewById(R.id.img_is_vieo).setVisibility(View.GONE);
        }
        ImageView ivImg = holder.itemView.findViewById(R.id.img);
        ImageLoaderUtil.loadRoundImg(ivImg, mItem, R.mipmap.icon_image_error, radius);
        // Reports the position captured at bind time, so it reflects the last time this row was
        // bound.
        ivImg.setOnClickListener(v -> {
            if (anInterface != null) {
                anInterface.onItemClick(position);
            }
        });
    }

    /**
     * Takes effect the next time position 0 binds; it does not refresh rows by itself.
     */
    public void setVideo(boolean video) {
        isVideo = video;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.img_item;
    }

    StoreDetailsImgAdapterInterface anInterface;

    public void setStoreDetailsImgAdapterInterface(StoreDetailsImgAdapterInterface anInterface) {
        this.anInterface = anInterface;
    }

    public interface StoreDetailsImgAdapterInterface {
        void onItemClick(int position);
    }
}
