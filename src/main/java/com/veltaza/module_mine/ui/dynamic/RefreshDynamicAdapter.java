/*
 * Binds a list of DynamicResult.ListBean posts into a timeline row layout, showing a year header
 * and a day/month marker only on the first row of each year and each date. Before any list reaches
 * the base adapter, setNewInstance, setList and addData call buildTimeMap, which writes year and
 * date strings into each bean and records in yearMap and dayMap the data index of the first bean
 * for each key. convert then compares the holder position with those maps, fills like, comment,
 * content, time and address views, and hands off by dynamic type to the image, video or text
 * handler. The payload overload of convert redraws only the like icon and count with an animation.
 * The isFirstPage flag decides whether appended pages rebuild the maps from index zero or offset
 * them by the current data size.
 */
package com.veltaza.module_mine.ui.dynamic;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.DateUtils;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.utils.helper.AnimaHelper;
import com.veltaza.module_common.utils.icezutils.widget.AutoFixedHeightGridView;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_common.view.subview.PlayVideoActivityCompat;
import com.veltaza.module_common.view.subview.PreviewImgViewActivity;
import com.veltaza.module_mine.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every row uses refresh_dynamic_item_compat_revision, which must contain each view id touched by
 * convert and the handlers; the base adapter starts with a null data list.
 */
public class RefreshDynamicAdapter extends BaseQuickAdapter<DynamicResult.ListBean, BaseViewHolder> implements IRefreshAdapter<DynamicResult.ListBean>  {

    /**
     * Payload token: an item change notified with this object reaches the three-argument convert,
     * which then refreshes only the like icon and like count.
     */
    public static final String CHANGE_TYPE_LIKE = "CHANGE_TYPE_LIKE";
    /**
     * Compared against getDynamicType(); any other value, text posts included, falls through to
     * handleTextItem.
     */
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VIDEO = 3;
    /**
     * Returns the same map instance that buildTimeMap clears and fills, so callers see later
     * rebuilds and any change they make affects convert.
     */
    public Map<String, Integer> getDayMap() {
        return dayMap;
    }

    public Map<String, Integer> getYearMap() {
        return yearMap;
    }

    /**
     * Key is the first four characters of createDate, value is the data index of the first bean
     * with that key; the current calendar year is never stored, so it never gets a header.
     */
    private Map<String, Integer> yearMap;
    /**
     * Key is the part of createDate before the first space, value is the data index of the first
     * bean with that date.
     */
    private Map<String, Integer> dayMap;
    private SimpleDateFormat format;
    /**
     * When true, addData clears both maps and indexes the new beans from 0, as setList does; when
     * false, existing entries stay and new indexes are offset by the current data size.
     */
    private boolean isFirstPage = true;
    /**
     * Pixel value of 6dp, used as the rounded-corner radius of every cover image loaded by the
     * three handlers.
     */
    private int dp6;

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    private Context context;
    private String memberId;

    /**
     * memberId is matched against each like's member id to pick the filled or outline like icon.
     */
    public RefreshDynamicAdapter(Context context,  String memberId) {
        super(R.layout.refresh_dynamic_item_compat_revision, null);
        this.memberId = memberId;
        this.context = context;
        dp6 = ScreenUtils.dip2px(6);
        yearMap = new HashMap<>();
        dayMap = new HashMap<>();
        format = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicResult.ListBean item) {

        // Map values are data indexes from buildTimeMap, so the year and date checks below only
        // line up when adapter position equals data index.
        int position = holder.getAdapterPosition();

        AutoFixedHeightGridView gridView = holder.getView(R.id.layout_grid);
        // Three cases. An empty year hides the header. A year found in yearMap shows the header
        // with the suffix "年" only at the recorded position, and hides the top line there, while
        // later rows of that year show the top line. A year missing from the map, such as the
        // current year, hides both the header and the top line.
        if (TextUtils.isEmpty(item.getYear())) {
            holder.setGone(R.id.tv_year, true);
        } else {
            Integer integer = yearMap.get(item.getYear());
            if (integer != null) {
                // Unboxes the Integer, so this compares values, not object identity.
                if (integer == position) {
                    holder.setGone(R.id.tv_year, false);
                    holder.setText(R.id.tv_year, item.getYear() + "年");
                    holder.setGone(R.id.view_left_line_1, false);
                    holder.setGone(R.id.view_line_top, true);
                } else {
                    holder.setGone(R.id.tv_year, true);
                    holder.setGone(R.id.view_left_line_1, false);
                    holder.setGone(R.id.view_line_top, false);

                }
            } else {
                holder.setGone(R.id.tv_year, true);
                holder.setGone(R.id.view_left_line_1, false);
                holder.setGone(R.id.view_line_top, true);
            }
        }

        // The count is the size of likeList, not a server figure; a null or empty list shows "0".
        holder.setText(R.id.tv_like, (item.getLikeList() != null && !item.getLikeList().isEmpty()) ? String.valueOf(item.getLikeList().size()) : "0");
        // An empty comment count and "0" both display "0"; any other string is shown as is.
        if (!TextUtils.isEmpty(item.getCommentNumber()) && !"0".equals(item.getCommentNumber())) {
            holder.setText(R.id.tv_comment, item.getCommentNumber());
        } else {
            holder.setText(R.id.tv_comment, "0");
        }

        // Uses icon_like only when memberId appears in likeList, and icon_like_dynamic otherwise.
        ImageLoaderUtil.loadImg((ImageView) holder.getView(R.id.iv_like), dynamicIsLikeByMember(item, memberId) ? R.drawable.icon_like : R.drawable.icon_like_dynamic);
        if (TextUtils.isEmpty(item.getDynamicContent())) {
            holder.setGone(R.id.tv_content, true);
        } else {
            holder.setGone(R.id.tv_content, false);
            holder.setText(R.id.tv_content, item.getDynamicContent());//动态内容
        }
        // If parsing or formatting throws, only the two time texts are cleared; every other view
        // keeps the state it had from this holder's previous binding.
        try {
            long timeStamp = parseToTimeStamp(item.getCreateDate());
            // Zero from parseToTimeStamp stands for a missing or unparsable createDate.
            if (timeStamp != 0) {
                // For today the net result is a day/month marker taken from the device clock,
                // tv_today hidden, the top line hidden and the left line shown.
                if (TimeUtils.isToday(timeStamp)) {
                    holder.setGone(R.id.tv_today, false);
                    holder.setGone(R.id.layout_month, true);
                    holder.setGone(R.id.view_line_top, true);
                    holder.setGone(R.id.view_left_line_1, false);
                    // 创建一个Calendar实例，并设置为当前时间
                    Calendar calendar = Calendar.getInstance();
                    // 获取月份中的日
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // 获取月份（注意月份是从0开始的，0代表1月）
                    int month = calendar.get(Calendar.MONTH);
                    holder.setGone(R.id.tv_today, true);
                    holder.setGone(R.id.layout_month, false);
                    holder.setText(R.id.tv_day, String.valueOf(day));
                    // Calendar.MONTH is zero-based, so a post on the 5th of March gives tv_day "5"
                    // and tv_month "/3月".
                    holder.setText(R.id.tv_month, "/" + (month + 1) + "月");
                } else {
                    // 创建一个Calendar实例，并设置为动态发布时间

                    Calendar calendar = Calendar.getInstance();
                    // Day and month come from the post's own timestamp in the device's default
                    // time zone.
                    calendar.setTime(new Date(timeStamp));
                    // 获取月份中的日
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // 获取月份（注意月份是从0开始的，0代表1月）
                    int month = calendar.get(Calendar.MONTH);
                    holder.setGone(R.id.tv_today, true);
                    holder.setGone(R.id.layout_month, false);
                    holder.setText(R.id.tv_day, String.valueOf(day));
                    holder.setText(R.id.tv_month, "/" + (month + 1) + "月");
                    holder.setGone(R.id.view_line_top, true);

                }

                // 同一天只在第一条动态上显示日期
                Integer integerOne = dayMap.get(item.getDate());
                // The marker is hidden unless this row is the one dayMap recorded for the bean's
                // date. For example, with three posts on one date at positions 4, 5 and 6, dayMap
                // holds 4, so only row 4 keeps its marker. A date absent from the map leaves the
                // marker as set above.
                if(integerOne != null){
                    if(integerOne != position){
                        // 这个隐藏
                        holder.setGone(R.id.tv_today, true);
                        holder.setGone(R.id.layout_month, true);
                    }
                }

                // Both time views get the formatted time, followed by "·" and the address when
                // there is one.
                String dateToStringHM = DateUtils.getDateToStringHM(timeStamp);
                String address = TextUtils.isEmpty(item.getAddress()) ? "" : ("·" + item.getAddress());
                holder.setText(R.id.tv_send_time, dateToStringHM + address);//动态发送位置
                holder.setText(R.id.tv_time, dateToStringHM + address);//动态发送位置
            } else {
                String address = TextUtils.isEmpty(item.getAddress()) ? "" : ("·" + item.getAddress());
                holder.setText(R.id.tv_send_time, address);//动态发送位置
                holder.setText(R.id.tv_time, address);//动态发送位置
                holder.setGone(R.id.view_line_top, false);
                holder.setGone(R.id.tv_today, true);
                holder.setGone(R.id.layout_month, true);

            }
        } catch (Exception e) {
            holder.setText(R.id.tv_send_time, "");//动态发送位置
            holder.setText(R.id.tv_time, "");//动态发送位置
        }

        //  动态类型，2:图片，3，视频
        if (item.getDynamicType() == TYPE_IMAGE) {
            handleIamgeItem(holder, gridView, item);
        }
        // 视频
        else if (item.getDynamicType() == TYPE_VIDEO) {
            handleVideoItem(holder, gridView, item);
        }
        //文字
        else {
            handleTextItem(holder, gridView, item);
        }
    }

    // 该位置是否为当天的第一条动态
    public boolean isOne(String typeString, int position){
        boolean typeBool = false;
        Integer integerOne = dayMap.get(typeString);
        if(integerOne != null){
            if(integerOne == position){
                typeBool = true;
            }
        }
        return typeBool;
    }
    /**
     * Returns true only when yearMap holds exactly this position for the year, so the current
     * year, which is never stored, always gives false.
     */
    public boolean isYearVisible(String yearStr, int position){
        boolean isYearVisible = false;
        Integer intYear = yearMap.get(yearStr);
        if(intYear != null){
            if(intYear == position){
               isYearVisible = true;
            }
        }
        return isYearVisible;

    }

    /**
     * Only like views change here: for each payload equal to CHANGE_TYPE_LIKE, the icon and count
     * are recomputed from the bean, then the like animation plays with the new state. Other
     * payloads are ignored.
     */
    @Override
    protected void convert(BaseViewHolder holder, DynamicResult.ListBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        if (payloads != null) {
            for (Object changeType : payloads) {
                if (CHANGE_TYPE_LIKE.equals(changeType)) {
                    boolean like = dynamicIsLikeByMember(item, memberId);
                    ImageView likeImageView = holder.getView(R.id.iv_like);
                    ImageLoaderUtil.loadImg(likeImageView, like ? R.drawable.icon_like : R.drawable.icon_like_dynamic);
                    holder.setText(R.id.tv_like, (item.getLikeList() != null && !item.getLikeList().isEmpty()) ? String.valueOf(item.getLikeList().size()) : "0");
                    AnimaHelper.startLikeAnim(likeImageView, like);
                }
            }

        }
    }

    // 处理文本动态
    private void handleTextItem(BaseViewHolder holder, AutoFixedHeightGridView gridView, DynamicResult.ListBean item) {
        // Text posts can still carry images. With one image it is loaded as a single rounded cover
        // with the pause icon hidden, with several it goes to the grid, and with none the whole
        // media area is hidden. Each "-medium-" segment in the URL is replaced with "-small-"
        // before loading.
        holder.setGone(R.id.tv_pic_count, true);
        if (item.getImgList() != null && item.getImgList().size() > 0) {
            if (item.getImgList().size() == 1) {
                gridView.setVisibility(View.GONE);
                holder.setGone(R.id.layout_video, false);
                holder.setGone(R.id.iv_pause, true);
                Glide.with(getContext())
                        .load(item.getImgList().get(0).getImgUrl().replaceAll("-medium-", "-small-"))
                        .error(R.mipmap.icon_image_error)
                        .placeholder(R.mipmap.icon_image_error)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCorners(dp6)))
                        .dontAnimate()
                        .into(((ImageView) holder.getView(R.id.iv_video_cover)));
            } else {
                gridView.setVisibility(View.VISIBLE);
                holder.setGone(R.id.layout_video, true);
                holder.setGone(R.id.iv_pause, true);
                // Builds a fresh grid adapter on every bind, so a recycled row never shows the
                // previous post's images.
                setGripAdapter(gridView, item);
            }
            holder.setGone(R.id.re_pic_video, false);// 动态显示区域显示 （无论是视频还是图片）
            ((TextView) holder.getView(R.id.tv_content)).setMaxLines(2);
            ((TextView) holder.getView(R.id.tv_content)).setEllipsize(TextUtils.TruncateAt.END);
        } else {
            gridView.setVisibility(View.GONE);
            holder.setGone(R.id.layout_video, true);
            holder.setGone(R.id.re_pic_video, true);// 动态显示区域隐藏
            holder.setGone(R.id.layout_grid, true);
            ((TextView) holder.getView(R.id.tv_content)).setMaxLines(2);
            ((TextView) holder.getView(R.id.tv_content)).setEllipsize(TextUtils.TruncateAt.END);
        }


    }

    //string 转换 时间戳   yyyy-MM-dd HH:mm
    private long parseToTimeStamp(String datestr) {
        // Parses "yyyy-MM-dd HH:mm" in Locale.CHINA and the default time zone, with a new
        // formatter on each call. Because parse reads only a leading match, a string that also has
        // seconds still parses, while a date-only string fails. Empty input and parse failures
        // both return 0.
        if (TextUtils.isEmpty(datestr)) return 0;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date;
        try {
            date = sdr.parse(datestr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Shows one rounded video cover with the pause icon. The URL is the first entry's cover URL,
     * or its image URL when the cover URL is null or blank. It is passed through ImageSpecUtil
     * with 390x510, then "-medium-" is swapped for "-small-". A null or empty image list hides the
     * media area.
     */
    private void handleVideoItem(BaseViewHolder holder, AutoFixedHeightGridView gridView, DynamicResult.ListBean item) {
        holder.setGone(R.id.tv_pic_count, true);
        gridView.setVisibility(View.GONE);
        holder.setGone(R.id.layout_video, false);// 动态显示区域显示
        holder.setGone(R.id.iv_pause, false);// 动态显示区域显示
        ((TextView) holder.getView(R.id.tv_content)).setMaxLines(2);
        ((TextView) holder.getView(R.id.tv_content)).setEllipsize(TextUtils.TruncateAt.END);

        String url;
        if (item.getImgList() != null && !item.getImgList().isEmpty()) {
            url = item.getImgList().get(0).getCoverUrl();
            if (url == null || url.trim().length() == 0)
                url = item.getImgList().get(0).getImgUrl();
            Glide.with(getContext())
                    .load(ImageSpecUtil.getThumbNailWithSpec(url,390,510).replaceAll("-medium-", "-small-"))
                    .error(R.mipmap.icon_image_error)
                    .placeholder(R.mipmap.icon_image_error)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(),
                                    new RoundedCorners(dp6)))
                    .dontAnimate()
                    .into(((ImageView) holder.getView(R.id.iv_video_cover)));
            holder.setGone(R.id.re_pic_video, false);
        } else {
            gridView.setVisibility(View.GONE);
            holder.setGone(R.id.layout_video, true);
            holder.setGone(R.id.re_pic_video, true);
        }
    }

    //处理图片动态
    private void handleIamgeItem(BaseViewHolder holder, AutoFixedHeightGridView gridView, DynamicResult.ListBean item) {
        // The count label is shown for image posts and reads "共N张". A single image hides the label
        // and loads the first image with a 300x300 spec. Several images keep the label and use the
        // first image as the cover.
        holder.setGone(R.id.tv_pic_count, false);
        ((TextView) holder.getView(R.id.tv_content)).setMaxLines(2);
        ((TextView) holder.getView(R.id.tv_content)).setEllipsize(TextUtils.TruncateAt.END);

        if (item.getImgList() != null) {
            if (item.getImgList().size() == 1) {
                gridView.setVisibility(View.GONE);
                holder.setGone(R.id.layout_video, false);// 动态显示区域显示
                holder.setGone(R.id.iv_pause, true);
                holder.setGone(R.id.re_pic_video, false);
                holder.setVisible(R.id.tv_pic_count, false);
                Glide.with(getContext())
                        .load(ImageSpecUtil.getThumbNailWithSpec(item.getImgList().get(0).getImgUrl(),300,300).replaceAll("-medium-", "-small-"))
                        .error(R.mipmap.icon_image_error)
                        .placeholder(R.mipmap.icon_image_error)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCorners(dp6)))
                        .dontAnimate()
                        .into(((ImageView) holder.getView(R.id.iv_video_cover)));
            } else if (item.getImgList().size() > 1) {
                gridView.setVisibility(View.GONE);
                holder.setGone(R.id.layout_video, false);// 动态显示区域显示
                holder.setGone(R.id.iv_pause, true);
                Glide.with(getContext())
                        .load(ImageSpecUtil.getThumbNailWithSpec(item.getImgList().get(0).getImgUrl(),300,300).replaceAll("-medium-", "-small-"))
                        .error(R.mipmap.icon_image_error)
                        .placeholder(R.mipmap.icon_image_error)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCorners(dp6)))
                        .dontAnimate()
                        .into(((ImageView) holder.getView(R.id.iv_video_cover)));
                holder.setGone(R.id.re_pic_video, false);
                holder.setVisible(R.id.tv_pic_count, true);
            }
            holder.setText(R.id.tv_pic_count, "共" + item.getImgList().size() + "张");
        } else {
            gridView.setVisibility(View.GONE);
            holder.setGone(R.id.layout_video, true);
            holder.setGone(R.id.re_pic_video, true);
            holder.setText(R.id.tv_pic_count, "共0张");
        }
    }

    /**
     * The adapter is given the whole bean and reads its image list directly.
     */
    private void setGripAdapter(AutoFixedHeightGridView gridView, DynamicResult.ListBean item) {
        List<String> list = new ArrayList<>();
        if (item.getImgList() != null && item.getImgList().size() > 0)
            for (DynamicResult.ListBean.ImgListBean imgListBean : item.getImgList()) {
                list.add(imgListBean.getImgUrl());
            }
        ImageGridViewAdapter imageGridViewAdapter = new ImageGridViewAdapter(context, item);
        gridView.setAdapter(imageGridViewAdapter);

    }

    //根据登录者 来判断点赞过这条动态
    public boolean dynamicIsLikeByMember(DynamicResult.ListBean data, String memberId) {
        boolean isDynamicLike = false;
        if (data.getLikeList() != null) {
            for (DynamicResult.ListBean.LikeListBean imgListBean : data.getLikeList()) {
                if (imgListBean.getMemberId().equals(memberId)) {
                    isDynamicLike = true;
                    break;
                }
            }
        }
        return isDynamicLike;
    }

    /**
     * Maps are rebuilt from index 0 before super stores the list, so convert finds positions for
     * the new data.
     */
    @Override
    public void setNewInstance(List<DynamicResult.ListBean> list) {
        buildTimeMap(list, true);
        super.setNewInstance(list);
    }

    /**
     * The map update runs before super.addData so that getData().size() still counts only the
     * existing rows. For example, with 20 rows and isFirstPage false, a new date on the page's
     * first bean is recorded at 20.
     */
    @Override
    public void addData(Collection<? extends DynamicResult.ListBean> newData) {
        if (isFirstPage) {
            buildTimeMap(newData, true);
        } else {
            buildTimeMap(newData, false);
        }
        super.addData(newData);
    }

    /**
     * Replaces all data, so the maps are cleared and indexed from 0 just like setNewInstance.
     */
    @Override
    public void setList(Collection<? extends DynamicResult.ListBean> newData) {
        buildTimeMap(newData, true);
        super.setList(newData);
    }


    /**
     * Only List instances are scanned; any other collection leaves the maps untouched, apart from
     * the clear when buildAll is set. Each bean with a createDate of at least four characters gets
     * its year (the first four characters) and its date (the text before the first space) set on
     * it. containsKey keeps the first index seen for each key, so later beans on the same day or
     * year never replace it.
     */
    public void buildTimeMap(Collection<? extends DynamicResult.ListBean> newData, boolean buildAll) {
        if (buildAll) {
            yearMap.clear();
            dayMap.clear();
        }
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Read before the base adapter appends, so it is the offset at which the new beans will
        // land.
        int size = getData().size();
        if (newData != null && newData instanceof List) {
            List<DynamicResult.ListBean> data = (List<DynamicResult.ListBean>) newData;
            for (int i = 0; i < data.size(); i++) {
                DynamicResult.ListBean calendarBean = data.get(i);
                String createData = calendarBean.getCreateDate();
                if (!TextUtils.isEmpty(createData) && createData.length() >= 4) {
                    String year = createData.substring(0, 4);
                    calendarBean.setYear(year);
                    String dateTemp = createData.split(" ")[0];
                    calendarBean.setDate(dateTemp);
                    if (!dayMap.containsKey(dateTemp)) {
                        dayMap.put(dateTemp, buildAll ? i : i + size);
                    }
                    if (!yearMap.containsKey(year)) {
                        // 当前年份不单独显示年份标题
                        if (!String.valueOf(currentYear).equals(year)) {
                            yearMap.put(year, buildAll ? i : i + size);
                        }
                    }
                }
            }
        }

    }

    /**
     * getCount yields at most one cell, and that cell uses position 0, so the grid shows only the
     * first image of the bound post.
     */
    public class ImageGridViewAdapter extends BaseAdapter {

        DynamicResult.ListBean listBean;
        Context context;

        public ImageGridViewAdapter(Context context, DynamicResult.ListBean str) {
            listBean = str;
            this.context = context;
        }

        @Override
        public int getCount() {
            if (listBean == null)
                return 0;
            if (listBean.getImgList() == null) return 0;
            return 1;
        }

        @Override
        public Object getItem(int position) {
            // Returns the image bean at that position from the bound post's image list.
            return listBean.getImgList().get(position);

        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            int resource = R.layout.refresh_dynamic_item_iv;
            // A new cell view is inflated on each call; convertView is not reused.
            View v = inflater.inflate(resource, null, false);
            ImageView iv_pic = (ImageView) v.findViewById(R.id.refresh_dynamic_item_iv_i_iv);
            ImageView videoStatus = (ImageView) v.findViewById(R.id.dynamic_video_icon);
            if (listBean != null && listBean.getImgList() != null && listBean.getImgList().size() > 0) {
                Glide.with(context)
                        .load(listBean.getImgList().get(position).getImgUrl().replaceAll("-medium-", "-small-"))
                        .error(R.mipmap.icon_image_error)
                        .placeholder(R.mipmap.icon_image_error)
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCorners(10)))
                        .dontAnimate()
                        .into(iv_pic);
            }
            if (listBean != null) {
                // The play badge shows only for dynamic type 3, the same value as TYPE_VIDEO.
                videoStatus.setVisibility(listBean.getDynamicType() == 3 ? View.VISIBLE : View.GONE);
            } else {
                videoStatus.setVisibility(View.GONE);
            }
            // The click captures the cell position, so the image preview opens at that index.
            v.setOnClickListener(v1 -> handleGridItemClick(position));
            return v;
        }

        /**
         * For a video post, opens the player with the first entry's image URL and cover URL. For
         * an image post, opens the preview with every image URL parsed into a Uri, starting at the
         * clicked position. Any other type does nothing.
         */
        private void handleGridItemClick(int position) {
            if (listBean != null) {
                int type = listBean.getDynamicType();
                // 视频
                if (type == TYPE_VIDEO) {
                    if (listBean != null && listBean.getImgList() != null && listBean.getImgList().size() > 0)
                        PlayVideoActivityCompat.luanchActivity(context, listBean.getImgList().get(0).getImgUrl(), listBean.getImgList().get(0).getCoverUrl());
                }
                //    图集
                else if (type == TYPE_IMAGE) {
                    List<Uri> uris = new ArrayList<>();
                    if (listBean != null && listBean.getImgList() != null && listBean.getImgList().size() > 0) {
                        for (DynamicResult.ListBean.ImgListBean imgListBean : listBean.getImgList()) {
                            uris.add(Uri.parse(imgListBean.getImgUrl()));
                        }
                    }
                    PreviewImgViewActivity.show(context, position, uris, listBean, "");
                }
            }

        }
    }
}
