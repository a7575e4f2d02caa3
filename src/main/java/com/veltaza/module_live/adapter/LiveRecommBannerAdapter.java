/*
 * Shows recommended-live banners as carousel pages, each loading the banner image at a fixed 1050
 * by 300 spec with an error placeholder.
 */
package com.veltaza.module_live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.ui.mvp.modle.BannerEntity;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_live.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class LiveRecommBannerAdapter extends BannerAdapter<BannerEntity, LiveRecommBannerAdapter.ViewHolder> {

    private Context mContext;
    public LiveRecommBannerAdapter(List<BannerEntity> list) {
        super(list);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // The context is stored when the holder is created.
        mContext = parent.getContext();
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_live_recomm, parent, false);
        ViewHolder holder = new ViewHolder(root);
        return holder;
    }

    @Override
    public void onBindView(ViewHolder holder, BannerEntity data, int position, int size) {
        // Requests a thumbnail URL sized 1050 by 300 and falls back to the error image if loading
        // fails.
        ImageLoaderUtil.loadImgOrigin(holder.ivBanner,
                ImageSpecUtil.getThumbNailWithSpec(data.getImage(),1050,300)
                ,R.mipmap.icon_image_error);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView ivBanner;

        protected ViewHolder(View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.iv_live);
        }
    }
}
