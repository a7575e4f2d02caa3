/*
 * Binds each row, which holds one month's group of video items, to a month label, an optional year
 * header and a three-column grid of cover thumbnails. setList and addData first run buildTimeMap,
 * which records in yearMap the adapter position of the first group of each year other than the
 * current calendar year. convert shows the year header only on the row whose position matches that
 * entry. Tapping a grid cell passes the row position and the item's image and cover URLs to the
 * registered OnViewClickListener. Each group is read through its first element, so every group
 * needs at least one item.
 */
package com.veltaza.module_mine.ui.dynamic;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.ui.mvp.modle.DynamicVideoImg;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_common.utils.icezutils.widget.MyGridView;
import com.veltaza.module_mine.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoAdapter extends BaseQuickAdapter<List<DynamicVideoImg.ListBean>, BaseViewHolder> {


    private Map<String, List<DynamicVideoImg.ListBean>> monthDataMap;

    /**
     * Maps a four-digit year string to the adapter position of the first group seen for that year;
     * the current year is never stored, so its rows never show a year header.
     */
    private Map<String, Integer> yearMap = new HashMap<>();

    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    private OnViewClickListener onViewClickListener;

    public VideoAdapter(Map<String, List<DynamicVideoImg.ListBean>> monthDataMap) {
        super(R.layout.video_item_revision);
        this.monthDataMap = monthDataMap;
    }

    public Map<String, Integer> getYearMap() {
        return yearMap;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, List<DynamicVideoImg.ListBean> items) {
        int position = baseViewHolder.getAdapterPosition();
        //月份
        baseViewHolder.setText(R.id.video_item_date, DateUtil.getInstanceFor().getTargetTimer(items.get(0).getCreateDate(), "MM"));
        //九图布局
        MyGridView mediaGridView = baseViewHolder.getView(R.id.mediaGridView);
        String yyyy = DateUtil.getInstanceFor().getTargetTimer(items.get(0).getCreateDate(), "yyyy");
        if (TextUtils.isEmpty(yyyy)) {
            baseViewHolder.setGone(R.id.tv_year, true);
        } else {
            // Example: with "2022" mapped to 5, only the row at position 5 shows "2022年"; rows 6
            // and 7 of the same year hide it. Every other path hides the header explicitly because
            // a recycled holder may still show an earlier year.
            Integer pos = yearMap.get(yyyy);
            if (pos != null) {
                if (pos.intValue() == position) {
                    baseViewHolder.setGone(R.id.tv_year, false);
                    baseViewHolder.setText(R.id.tv_year, yyyy + "年");
                } else {
                    baseViewHolder.setGone(R.id.tv_year, true);
                }
            } else {
                baseViewHolder.setGone(R.id.tv_year, true);
            }
        }

        mediaGridView.setNumColumns(3);
        mediaGridView.setHorizontalSpacing(8);
        mediaGridView.setVerticalSpacing(8);
        // A new grid adapter is built on every bind and reads this row's items list directly, so
        // its cell count is items.size() at the time of drawing.
        mediaGridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.personal_dynamic_page_media_item, parent, false);
                ImageView video_item_iv = v.findViewById(R.id.video_item_iv);
                ImageView videoPlayIconImg = v.findViewById(R.id.videoPlayIconImg);
                videoPlayIconImg.setVisibility(View.VISIBLE);
                // The cover URL is preferred; the image URL is used when the cover is null or only
                // whitespace.
                String url = items.get(position).getCoverUrl();
                if (url == null || url.trim().length() == 0)
                    url = items.get(position).getImgUrl();
                ImageLoaderUtil.loadImg(video_item_iv, url, R.mipmap.icon_image_error);
                return v;
            }
        });
        mediaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is read at click time, so it reflects where the row sits now rather
                // than where it was bound.
                if (onViewClickListener != null)
                    onViewClickListener.onViewClick(R.id.video_item_ll, baseViewHolder.getAdapterPosition(), items.get(position).getImgUrl(), items.get(position).getCoverUrl());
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
        // A full replacement rebuilds yearMap from scratch, with positions counted from 0.
        buildTimeMap(list, true);
        super.setList(list);
    }

    @Override
    public void addData(Collection<? extends List<DynamicVideoImg.ListBean>> data) {
        // buildTimeMap must run before super.addData, because it offsets positions by
        // getData().size(), the row count before the append.
        buildTimeMap(data, false);
        super.addData(data);
    }

    /**
     * Example: with 4 rows shown, current year 2024, appending groups dated 2023-05, 2022-12 and
     * 2022-11 stores 2023→4 and 2022→5. 2022-11 is skipped because only the first group of a year
     * is kept. A null or non-List collection stores nothing, but isAll still clears the map. Each
     * group's first item also gets its year set through setYear.
     */
    public void buildTimeMap(Collection<? extends List<DynamicVideoImg.ListBean>> results, boolean isAll) {
        if (isAll)
            yearMap.clear();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int i;
        int size = getData().size();
        if (results != null && results instanceof List) {
            List<List<DynamicVideoImg.ListBean>> list = (List<List<DynamicVideoImg.ListBean>>) results;
            DynamicVideoImg.ListBean item;
            for (i = 0; i < list.size(); i++) {
                item = list.get(i).get(0);
                String date = item.getCreateDate();
                if (!TextUtils.isEmpty(date) && date.length() >= 4) {
                    String year = date.substring(0, 4);
                    item.setYear(year);
                    if (!yearMap.containsKey(year))
                        if (!String.valueOf(currentYear).equals(year))
                            yearMap.put(year, isAll ? i : i + size);
                }
            }
        }
    }

    /**
     * Receives the id of the clicked view, the row's adapter position, and the item's image and
     * cover URLs.
     */
    public interface OnViewClickListener {
        void onViewClick(int viewId, int position, String videoUrl, String coverUrl);
    }
}
