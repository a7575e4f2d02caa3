/*
 * Binds a grid of image-path strings for a post editor. A null or zero-length entry renders as the
 * add tile with its delete button hidden; any other entry loads a rounded, center-cropped
 * thumbnail with the delete button shown. A play icon overlays every tile when mineType is 4. Taps
 * on the image or the delete button go to one OnViewChildListener with the tapped view id and the
 * row's current adapter position, so the owner decides what to add or remove.
 */
package com.veltaza.module_circle.component.news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_circle.R;

import java.util.List;

public class PostNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PostNewAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Only compared with 4 in convert. Set it before rows bind, because changing it does not
     * refresh rows already shown.
     */
    private int mineType;

    public void setMineType(int mineType) {
        this.mineType = mineType;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, String s) {
        ImageView post_news_item_iv = (ImageView) baseViewHolder.getView(R.id.post_news_item_iv);
        LinearLayout post_news_item_del = (LinearLayout) baseViewHolder.getView(R.id.post_news_item_del);
        ImageView videoPlayIcon = (ImageView) baseViewHolder.getView(R.id.videoPlayIcon);
        if (mineType == 4) {
            videoPlayIcon.setVisibility(View.VISIBLE);
        } else {
            videoPlayIcon.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(s)) {
            baseViewHolder.setVisible(R.id.post_news_item_del, false);
            post_news_item_iv.setImageResource(R.mipmap.fbdt_add_icon);
        } else {
            baseViewHolder.setVisible(R.id.post_news_item_del, true);
            RequestOptions myOptions = new RequestOptions()
                    //图片缩放模式
                    .transform(new CenterCrop(), new RoundedCorners(36));//圆角处理,可以多个效果处理一起，形成链式调用
            // replaceAll takes a regex, but these hyphens match literally, so ".../a-medium-b.jpg"
            // loads ".../a-small-b.jpg". Paths without the marker load unchanged.
            Glide.with(getContext())
                    .load(s.replaceAll("-medium-", "-small-"))
                    .error(R.mipmap.icon_image_error)
                    .placeholder(R.mipmap.icon_image_error)
                    .apply(myOptions)
                    .dontAnimate()
                    .into(post_news_item_iv);
        }
        // Position is read at click time with getAdapterPosition instead of being captured at
        // bind. It stays correct after rows above are inserted or removed, but it can be
        // NO_POSITION (-1) while this row is being removed.
        post_news_item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewChildListener != null)
                    onViewChildListener.viewChildListener(R.id.post_news_item_del, baseViewHolder.getAdapterPosition());
            }
        });
        post_news_item_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewChildListener != null)
                    onViewChildListener.viewChildListener(R.id.post_news_item_iv, baseViewHolder.getAdapterPosition());
            }
        });
    }

    private OnViewChildListener onViewChildListener;

    public OnViewChildListener getOnViewChildListener() {
        return onViewChildListener;
    }

    public void setOnViewChildListener(OnViewChildListener onViewChildListener) {
        this.onViewChildListener = onViewChildListener;
    }

    public interface OnViewChildListener {
        void viewChildListener(int resId, int position);
    }
}
