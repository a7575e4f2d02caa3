/*
 * Shows a member's photos as rows, where each row is one group of images with a month label, an
 * optional year header and a nested grid of thumbnails. Before setList or addData hand data to the
 * base adapter, buildTimeMap records, for each year other than the current one, the adapter
 * position of that year's first row. convert then shows the year header only on that recorded row.
 * Tapping a thumbnail sends the row position, the row's URL list and the image index to
 * OnViewClickListener.
 */
package com.veltaza.module_mine.ui.dynamic;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.DynamicVideoImg;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_common.utils.icezutils.widget.AutoFixedHeightGridView;
import com.veltaza.module_mine.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoAdapter extends BaseQuickAdapter<List<DynamicVideoImg.ListBean>, BaseViewHolder> {
    private OnViewClickListener onViewClickListener;
    /**
     * Keys are four-character years and values are absolute adapter positions. The current year is
     * never stored, so its rows never get a header.
     */
    private Map<String, Integer> yearMap = new HashMap<>();//记录年份和position
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    public PhotoAdapter() {
        super(R.layout.photo_item_revision, null);
    }

    public Map<String, Integer> getYearMap() {
        return yearMap;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, List<DynamicVideoImg.ListBean> item) {
        int position = baseViewHolder.getAdapterPosition();
        AutoFixedHeightGridView item_gridview = baseViewHolder.getView(R.id.photo_item_gridview);
        // Each group must be non-empty, because its first entry supplies both the month label and
        // the year.
        baseViewHolder.setText(R.id.photo_item_date, DateUtil.getInstanceFor().getTargetTimer(item.get(0).getCreateDate(), "MM"));
        final List<String> list = new ArrayList<>();
        for (DynamicVideoImg.ListBean data : item) {
            list.add(data.getImgUrl());
        }
        //处理年份标题
        String year = DateUtil.getInstanceFor().getTargetTimer(item.get(0).getCreateDate(), "yyyy");
        if (TextUtils.isEmpty(year)) {
            baseViewHolder.setGone(R.id.tv_year, true);
        }else if (null != yearMap.get(year)){
            if (yearMap.get(year) == position) {
                baseViewHolder.setGone(R.id.tv_year, false);
                baseViewHolder.setText(R.id.tv_year, year + "年");
            } else {
                baseViewHolder.setGone(R.id.tv_year, true);
            }
        } else {
            baseViewHolder.setGone(R.id.tv_year, true);
        }

        // A new grid adapter is built on every bind and captures this row's URL list.
        item_gridview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.photo_item_iv, null, false);
                ImageView imageView = view.findViewById(R.id.photo_item_iv_i_iv);
                // Asks for a 300x300 thumbnail spec and then swaps "-medium-" for "-small-" in the
                // URL. It uses the error image as placeholder too, center-crops and rounds corners
                // to 8dp.
                Glide.with(getContext())
                        .load(ImageSpecUtil.getThumbNailWithSpec(list.get(position), 300, 300).replaceAll("-medium-", "-small-"))
                        .error(R.mipmap.icon_image_error)
                        .placeholder(R.mipmap.icon_image_error)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8))))
                        .dontAnimate()
                        .into(imageView);
                // Reports the date view's id and reads the row position at click time, not at bind
                // time, so it stays current after the list shifts.
                view.setOnClickListener(view1 -> {
                    if (onViewClickListener != null)
                        onViewClickListener.onViewClick(R.id.photo_item_date, baseViewHolder.getAdapterPosition(),
                                list, position);
                });
                return view;
            }
        });
    }

    public OnViewClickListener getOnViewClickListener() {
        return onViewClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public void setList(Collection<? extends List<DynamicVideoImg.ListBean>> list) {
        // Clearing and rebuilding before super.setList lets positions start at 0.
        buildTimeMap(list, true);
        super.setList(list);
    }

    @Override
    public void addData(Collection<? extends List<DynamicVideoImg.ListBean>> newData) {
        // This runs before super.addData, so getData().size() still holds the old count and
        // offsets new rows. For example, with 10 existing rows, a first 2021 row at index 2 is
        // stored as 12.
        buildTimeMap(newData, false);
        super.addData(newData);
    }

    /**
     * 生成年份和位置的map，方便做标题显示
     *
     * @param isClear 是否要清除yearMap
     */
    public void buildTimeMap(Collection<? extends List<DynamicVideoImg.ListBean>> results, boolean isClear) {
        if (isClear) {
            yearMap.clear();
        }
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int size = getData().size();
        // Only List collections are scanned, so any other collection adds no header entries.
        if (null != results && results instanceof List) {
            List<List<DynamicVideoImg.ListBean>> list = (List<List<DynamicVideoImg.ListBean>>) results;
            for (int i = 0; i < list.size(); i++) {
                DynamicVideoImg.ListBean item = list.get(i).get(0);
                String date = item.getCreateDate();
                // Dates shorter than four characters are skipped. Otherwise the first four
                // characters are the year ("2021-05-03" gives "2021"), and that year is also
                // written back onto the item.
                if (TextUtils.isEmpty(date) || date.length() < 4) {
                    continue;
                }
                String year = date.substring(0, 4);
                item.setYear(year);
                // A year already present keeps its earlier position, so the header stays on the
                // first row seen for that year.
                if (!yearMap.containsKey(year) && !String.valueOf(currentYear).equals(year)) {
                    yearMap.put(year, isClear ? i : i + size);
                }
            }
        }
    }

    public interface OnViewClickListener {
        void onViewClick(int viewId, int position, List<String> urlList, int urlPosition);
    }
}
