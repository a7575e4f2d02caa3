/*
 * Shows the images chosen for an advert as a grid of local files. An empty item is drawn as a
 * camera placeholder with its delete button hidden. Delete taps and image taps go to an optional
 * listener, which receives the delete position.
 */
package com.veltaza.module_mine.ui.advert;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.RecyclerViewHolder;
import com.veltaza.module_mine.R;

import java.io.File;

public class PublishAdvertImgAdapter extends BaseRecyclerAdapter<String> {

    /**
     * May be null, and each click checks it before use.
     */
    PublishAdvertImgInterface anInterface;

    public PublishAdvertImgAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewWithHolder(final int position, RecyclerViewHolder holder, String item) {
        ImageView ivGoodsImg = holder.itemView.findViewById(R.id.iv_goods_img);
        ImageView ivDel = holder.itemView.findViewById(R.id.iv_del);
        // Only real images get a delete button, so the placeholder cannot be removed.
        ivDel.setVisibility(TextUtils.isEmpty(item) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(item)) {
            // A non-empty item is treated as a local file path.
            ivGoodsImg.setImageURI(Uri.fromFile(new File(item)));
        } else {
            ivGoodsImg.setImageResource(R.mipmap.camera_img);
        }

        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (anInterface != null) {
                    // position is the one captured at bind time.
                    anInterface.onDelClick(position);
                }
            }
        });

        ivGoodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (anInterface != null) {
                    // Any image tap, placeholder or not, reports the same event with no position.
                    anInterface.onItemClcik();
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.comment_img_item;
    }

    public void setPublishAdvertImgInterface(PublishAdvertImgInterface imgAdapterInterface) {
        anInterface = imgAdapterInterface;
    }

    public interface PublishAdvertImgInterface {
        void onDelClick(int position);

        void onItemClcik();
    }
}
