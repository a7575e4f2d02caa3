/*
 * Backs one page of a paged gift grid: each instance sees the shared gift list through a fixed
 * window of pageSize items starting at curIndex * pageSize. Each cell shows the gift's name, a
 * price or count line, its image, and a highlight when the bean is marked selected. What the price
 * line says depends on whether the viewer is the anchor.
 */
package com.veltaza.module_live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.GiftBoardBean;

import java.util.List;

/**
 * 礼物adapter
 *
 */

public class GridViewAdapter extends BaseAdapter {
    private  List<GiftBoardBean> mDatas;
    private boolean isAnchor;
    private LayoutInflater inflater;
    private Context mContext;
    //每页显示的个数
    private int pageSize = 8;
    //显示第几页
    private int curIndex;

    /**
     * curIndex must point at a page that has at least one item, or getCount turns negative.
     */
    public GridViewAdapter(Context context , List<GiftBoardBean> mDatas, int curIndex, boolean isAnchor) {
        inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.isAnchor = isAnchor;
        mContext = context;
    }



    @Override
    public int getCount() {
        // For example, with 19 gifts and 8 per page, page 0 gets 8 cells because 19 > 8. Page 2
        // gets 19 - 16 = 3 cells because 19 <= 24.
        return mDatas.size() <= (curIndex+1) * pageSize ? mDatas.size() - curIndex * pageSize : pageSize;
    }

    @Override
    public GiftBoardBean getItem(int position) {
        // Maps a cell's position within the page to its index in the full list, so position 1 on
        // page 2 is item 17.
        return mDatas.get(curIndex * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the global list index, so ids are unique across pages.
        return curIndex * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates a cell only when there is no recycled view, and stores the holder in the view's
        // tag for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gift, parent,false);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            viewHolder.iv_gift = (ImageView) convertView.findViewById(R.id.imageView);
            viewHolder.item_layout = (LinearLayout) convertView.findViewById(R.id.item_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GiftBoardBean model = getItem(position);
        viewHolder.tv_name.setText(model.getName());
        // A gift id of "-3" marks a special entry. Its num is shown as it is, and its image comes
        // from a local resource id instead of a URL.
        if("-3".equals(model.getGiftId())){
            viewHolder.tv_num.setText(model.getNum());
        } else{
            // Viewers see a price: 0 shows "免费", otherwise the number followed by "秒豆". The anchor
            // sees a count with "个". Integer.parseInt throws NumberFormatException if num is not
            // numeric.
            if(!isAnchor){
                if(Integer.parseInt(model.getNum())==0){
                    viewHolder.tv_num.setText("免费");
                } else {
                    viewHolder.tv_num.setText(model.getNum() + "秒豆");
                }
            }else{
                viewHolder.tv_num.setText(model.getNum() + "个");
            }
        }
        if("-3".equals(model.getGiftId())){
            ImageLoaderUtil.loadImg(viewHolder.iv_gift, model.getResId());
        } else{
            ImageLoaderUtil.loadImg(viewHolder.iv_gift, model.getImage());
        }


        // The background is cleared in the else branch so that a recycled cell does not keep a
        // previous selection.
        if (model.isSelected()) {//选中item设置背景
            viewHolder.item_layout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.item_selector));
        } else {
            viewHolder.item_layout.setBackgroundDrawable(null);
        }
        return convertView;
    }

    class ViewHolder {
        public TextView tv_name,tv_num;
        public ImageView iv_gift;
        public LinearLayout item_layout;
    }
}
