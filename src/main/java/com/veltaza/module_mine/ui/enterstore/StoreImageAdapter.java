/*
 * Binds a list of image URLs to cells of the store image grid. An empty entry renders as the
 * camera placeholder with its delete icon hidden, and any other entry loads as a rounded image
 * with a visible delete icon. Clicks go to the listener set through
 * setPublishDynamicImageAdapterInterface and are ignored while none is set.
 */
package com.veltaza.module_mine.ui.enterstore;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.RecyclerViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_mine.R;

public class StoreImageAdapter extends BaseRecyclerAdapter<String> {
    private Context mContext;
    PublishDynamicImageAdapterInterface adapterInterface;

    public interface PublishDynamicImageAdapterInterface {
        void onItemClcik();

        void onDelClick(int position);

    }

    public StoreImageAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void bindViewWithHolder( int position, RecyclerViewHolder holder, String model) {
        ImageView image = holder.getImageView(R.id.iv_image);
        ImageView iv_del = holder.getImageView(R.id.iv_del);
        // Empty entries hide the delete icon, so the placeholder cell offers no delete action.
        iv_del.setVisibility(TextUtils.isEmpty(model) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(model)) {
            ImageLoaderUtil.loadImg(image, R.mipmap.camera_img);
        } else {
            ImageLoaderUtil.loadRoundImg(image, model, R.mipmap.icon_image_error, 4);
        }
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (adapterInterface != null) {
                    // Only the last cell reacts. For example, with 3 items only position 2 calls
                    // onItemClcik, whether or not that cell holds an image.
                    if (getItemCount() == position + 1) {
                        adapterInterface.onItemClcik();
                    }
                }
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (adapterInterface != null) {
                    // Reports the position captured when the cell was bound, so the listener
                    // decides which entry to remove.
                    adapterInterface.onDelClick(position);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.store_image_item;
    }

    public void setPublishDynamicImageAdapterInterface(PublishDynamicImageAdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }
}
