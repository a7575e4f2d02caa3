/*
 * Binds album rows in a BaseQuickAdapter list: each row shows the album cover, falling back to the
 * error image, and the album name, and hides the view1 separator on the last row only.
 */
package com.veltaza.module_live.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.response.MyAlbumBean;

import java.util.List;

public class AlbumListAdapter extends BaseQuickAdapter<MyAlbumBean, BaseViewHolder> {
    public AlbumListAdapter(List<MyAlbumBean> data) {
        super(R.layout.item_album_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAlbumBean item) {
        ImageLoaderUtil.loadImg((ImageView) helper.getView(R.id.ivAlbum), item.getAlbumCover(), R.mipmap.icon_image_error);
        helper.setText(R.id.tvAlbumName, item.getAlbumName());
        // The row index comes from looking the item up in the data list; with three albums only
        // index 2 equals size minus one, so view1 is hidden there.
        if ((getData().size() - 1) == getItemPosition(item)) {
            helper.setGone(R.id.view1,true);
        } else {
            helper.setGone(R.id.view1,false);
        }
    }
}
