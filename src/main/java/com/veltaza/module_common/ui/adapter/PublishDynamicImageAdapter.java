/*
 * Shows the picked images for a new post, where an empty string marks the "add picture" slot.
 * Clicks on an image or its delete icon go to one listener, which gets the row position for
 * deletes.
 */
package com.veltaza.module_common.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.RecyclerViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.R;

public class PublishDynamicImageAdapter extends BaseRecyclerAdapter<String> implements View.OnClickListener {
    private Context mContext;
    private int type;

    public PublishDynamicImageAdapter(Context context, int type) {
        super(context);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void bindViewWithHolder(int i, RecyclerViewHolder holder, String item) {
        //显示图片
        ImageView image = holder.getImageView(R.id.iv_image);
        ImageView iv_del = holder.getImageView(R.id.iv_del);
        // An empty item is the add slot: it shows the add-picture drawable and hides the delete
        // icon; a non-empty item is a path or URL loaded with 6-unit rounded corners.
        iv_del.setVisibility(TextUtils.isEmpty(item) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(item)) {
            iv_del.setVisibility(View.GONE);
            image.setImageResource(R.mipmap.add_dynamic_pitrue);
        } else {
            iv_del.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadRoundImg(image, item, !TextUtils.isEmpty(item) ? R.mipmap.icon_image_error : R.mipmap.add_dynamic_pitrue, 6);
        }
        image.setOnClickListener(this);
        iv_del.setOnClickListener(this);
        // The bound position is kept in the delete icon's tag so onClick can report which image to
        // remove, e.g. a tap on row 2's icon calls onDelClick(2).
        iv_del.setTag(R.id.click_tag, i);
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.publish_dynamic_image_item;
    }

    /**
     * Listener for delete and image taps; stays null until setPublishDynamicImageAdapterInterface
     * is called.
     */
    PublishDynamicImageAdapterInterface adapterInterface;

    @Override
    public void onClick(View v) {
        // With no listener registered, every click is ignored.
        if (adapterInterface == null) {
            return;
        }
        // 刪除
        if (v.getId() == R.id.iv_del && v.getTag(R.id.click_tag) != null && v.getTag(R.id.click_tag) instanceof Integer) {
            // A delete tap is reported only if the tag holds an Integer; any image tap, add slot
            // included, calls onItemClcik with no position.
            adapterInterface.onDelClick((Integer) v.getTag(R.id.click_tag));
        } else if (v.getId() == R.id.iv_image) {
            adapterInterface.onItemClcik();
        }
    }

    public interface PublishDynamicImageAdapterInterface {
        void onDelClick(int position);

        void onItemClcik();
    }

    public void setPublishDynamicImageAdapterInterface(PublishDynamicImageAdapterInterface listener) {
        this.adapterInterface = listener;
    }
}
