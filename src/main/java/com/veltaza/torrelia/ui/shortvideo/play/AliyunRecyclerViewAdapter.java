/*
 * Binds a vertical feed of short videos and ad rows from a list of VideoListBean.ListBean items.
 * The view type comes from each item, and the type picks the layout and holder. A full bind gives
 * video rows their cover image, controller data, child click listeners and seek listener; ad rows
 * are rendered by the item's own ad object. Partial binds use a RecyclerView payload to refresh
 * one part of the controller: either a whole item, or an Integer code that names the field to
 * reread. setData must run before addMoreData or replaceData, because those two append to the list
 * that setData creates.
 */
package com.veltaza.torrelia.ui.shortvideo.play;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.library.common.TimeUtil;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.common.utils.image.ImageLoaderImpl;
import com.veltaza.torrelia.aliyun_player.common.utils.image.ImageLoaderOptions;
import com.veltaza.torrelia.aliyun_player.common.utils.image.ImageLoaderRequestListener;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AliyunRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Integer payload codes read by the payload overload of onBindViewHolder to refresh one part
     * of a video row's controller.
     */
    public static final int TYPE_ITEM_DURATION = 0;
    public static final int TYPE_ITEM_PROGRESS = 1;
    public static final int TYPE_ITEM_FOLLOW = 2;
    public static final int TYPE_ITEM_LIKE = 3;
    public static final int TYPE_RELATE = 4;
    public static final int TYPE_ITEM_PLAY_LIMIT = 5;
    public static final int TYPE_ITEM_CONTROLLER_VIEW = 6;
    private final Context mContext;
    /**
     * Screen size is captured once from display metrics at construction; loadPicture compares its
     * ratio with each cover's ratio.
     */
    private final Point mScreenPoint = new Point();

    protected OnSeekChangeListener onSeekChangeListener;
    protected OnItemChildClickListener onItemChildClickListener;
    /**
     * Stays null until setData, so getItemCount reports 0 before then.
     */
    private CopyOnWriteArrayList<VideoListBean.ListBean> mVideoListBeanItems;
    private int[] clickIds;

    public AliyunRecyclerViewAdapter(Context context) {
        this.mContext = context;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        mScreenPoint.x = displayMetrics.widthPixels;
        mScreenPoint.y = displayMetrics.heightPixels;
    }

    // 条目类型: 1 为视频, 2 为广告
    @Override
    public int getItemViewType(int position) {
        // Only reached when the list is null, and getItemCount is then 0, so this default never
        // picks a real row.
        if (mVideoListBeanItems == null) {
            return 1;
        } else {
            return mVideoListBeanItems.get(position).getItemType();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recyclerHolder = null;
        // Any item type other than 1 or 2 throws here, so an unknown type from the server fails
        // when its row is created.
        switch (viewType) {
            case 1: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_aliyun_player, parent, false);
                recyclerHolder = new VideoViewHolder(view);
                break;
            }
            case 2: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_aliyun_player_ad, parent, false);
                recyclerHolder = new AdViewHolder(view);
                break;
            }
            default:
                throw new IllegalArgumentException("the viewtype not support : " + viewType);

        }
        return recyclerHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoListBean.ListBean videoListBean = mVideoListBeanItems.get(position);
        int itemViewType = getItemViewType(position);
        // A row of any other type gets no bind.
        if (itemViewType == 1) {
            bindVideoView(videoListBean, (VideoViewHolder) holder, position);
        } else if (itemViewType == 2) {
            bindAdView(videoListBean, (AdViewHolder) holder);
        }
    }

    private void bindVideoView(VideoListBean.ListBean videoListBean, VideoViewHolder holder, int position) {
        String coverUrlPath = videoListBean.getVodImg();
        ImageView mThumb = holder.getCoverView();
        // Nothing at all is bound when the context is not an Activity: no cover, no controller
        // data and no listeners.
        if (mContext != null && mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            // The cover load is skipped for an Activity that is finishing or destroyed, but the
            // controller is still filled.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                loadPicture(holder, coverUrlPath, mThumb);
            }
            holder.getControllerView().setVideoDataAndView(videoListBean);
            // Listeners are attached only during a full bind, so click ids set later reach rows
            // only once they are bound again. Each lambda captures the position at bind time.
            if (onItemChildClickListener != null && this.clickIds != null) {
                for (final int clickId : this.clickIds) {
                    View clickView = holder.getControllerView().findViewById(clickId);
                    if (clickView != null) {
                        clickView.setOnClickListener(v -> onItemChildClickListener.OnItemChildClick(v, position));
                    }
                }
            }
            // The seek listener replaces any earlier one on the recycled SeekBar, and it captures
            // this row's item and position.
            if (onSeekChangeListener != null) {
                SeekBar seekBar = holder.getControllerView().findViewById(R.id.shortSeek);
                View llBottomInfo = holder.getControllerView().findViewById(R.id.ll_bottom_info);
                View llInfo = holder.getControllerView().findViewById(R.id.ll_info);
                View llTime = holder.getControllerView().findViewById(R.id.ll_time);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        onSeekChangeListener.onProgressChanged(seekBar, progress, fromUser, position);
                        // The time label is visible while a drag is in progress, because
                        // onStartTrackingTouch shows it. Progress is treated as a share of 100:
                        // progress 25 with duration 200 gives Math.round(0.25 * 200) = 50, which
                        // is passed to TimeUtil.getFormatMS.
                        if (llTime.getVisibility() ==View.VISIBLE){
                            TextView time=llTime.findViewById(R.id.tv_time_seek);
                            time.setText(TimeUtil.getFormatMS(Math.round(progress/100f*videoListBean.getDuration())));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // Starting a drag swaps the info areas for the time label, and
                        // onStopTrackingTouch swaps them back.
                        onSeekChangeListener.onStartTrackingTouch(seekBar);
                        llTime.setVisibility(View.VISIBLE);
                        llBottomInfo.setVisibility(View.GONE);
                        llInfo.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        onSeekChangeListener.onStopTrackingTouch(seekBar);
                        llTime.setVisibility(View.GONE);
                        llBottomInfo.setVisibility(View.VISIBLE);
                        llInfo.setVisibility(View.VISIBLE);
                    }
                });
            }

        }
    }


    private void bindAdView(VideoListBean.ListBean item, AdViewHolder holder) {
        if (item != null && item.getAd() != null) {
            // The ad draws itself into the row's root FrameLayout; an item without an ad leaves
            // the row untouched.
            item.getAd().render(holder.videoLayout);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1){
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            // An empty payload list means a full rebind. Otherwise only the first payload is read.
            if (payloads.isEmpty()) {
                onBindViewHolder(viewHolder, position);
            } else {
                // An item payload replaces the controller's data with the item that was passed,
                // not the one stored in the list.
                if (payloads.get( 0) instanceof VideoListBean.ListBean) {
                    VideoListBean.ListBean videoListBean = (VideoListBean.ListBean) payloads.get(0);
                    viewHolder.getControllerView().updateVideoDataAndView(videoListBean);
                } else if (payloads.get( 0) instanceof Integer) {
                    // Integer codes make the controller reread the current item from the list at
                    // this position. TYPE_ITEM_PROGRESS also refreshes the like state with false
                    // as the first argument, and TYPE_ITEM_LIKE passes true.
                    int type = (int) payloads.get(0);
                    switch (type) {
                        case TYPE_ITEM_DURATION:
                            viewHolder.getControllerView().updateDuration(mVideoListBeanItems.get(position).getDuration());
                            break;
                        case TYPE_ITEM_PROGRESS:
                            viewHolder.getControllerView().updateSeekBar(mVideoListBeanItems.get(position).getProgress());
                            viewHolder.getControllerView().updateLike(false, mVideoListBeanItems.get(position).isLikes(), mVideoListBeanItems.get(position).getLikesNum());
                            break;
                        case TYPE_ITEM_FOLLOW:
                            viewHolder.getControllerView().updateFollow(mVideoListBeanItems.get(position).isFollow());
                            break;
                        case TYPE_ITEM_LIKE:
                            LogUtils.d("notify like");
                            viewHolder.getControllerView().updateLike(true, mVideoListBeanItems.get(position).isLikes(), mVideoListBeanItems.get(position).getLikesNum());
                            break;
                        case TYPE_RELATE:
                            viewHolder.getControllerView().updateRelate();
                            break;
                        case TYPE_ITEM_CONTROLLER_VIEW:
                            viewHolder.getControllerView().updateControllerView(mVideoListBeanItems.get(position));
                            break;
                    }
                }
            }
        } else if (itemViewType == 2){
            // Ad rows ignore payloads and are always fully rebound.
            onBindViewHolder(holder, position);
        }

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (!(holder instanceof VideoViewHolder)) {
            return;
        }
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        // Clears the progress bar when a video row leaves the window, so a row that is reattached
        // or recycled starts at zero.
        viewHolder.getControllerView().seekBar.setProgress(0);
    }

    /**
     * Each id is looked up inside the controller view of every video row that is bound after this
     * call.
     */
    public void setClickIds(int[] clickIds) {
        this.clickIds = clickIds;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener onSeekChangeListener) {
        this.onSeekChangeListener = onSeekChangeListener;
    }

    private void loadPicture(VideoViewHolder holder, String coverPath, ImageView imageView) {
        // A new loader is built for each call. It loads a bitmap with a black placeholder and a
        // 0.1 thumbnail, then resizes the ImageView to fit the bitmap's proportions once it
        // arrives.
        new ImageLoaderImpl().loadImage(mContext, coverPath, new ImageLoaderOptions.Builder().asBitmap().placeholder(android.R.color.black).thumbnail(0.1f).build()).listener(new ImageLoaderRequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(String exception, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, boolean isFirstResource) {
                float width = resource.getWidth();
                float height = resource.getHeight();
                float ratio = width / height;
                float screenRatio = mScreenPoint.x / (float) mScreenPoint.y;

                // Portrait covers near 9:16 (width/height from 0.5525 to 0.5725) on a screen
                // narrower than 0.5525 fill the root view's height. Example: a 540x960 cover on a
                // 1080x2340 screen (0.4615) with a container 2200 high gets width 540*2200/960 =
                // 1237.
                if (ratio <= 0.5725 && ratio >= 0.5525 && screenRatio < 0.5525) {
//                    视频比较宽,宽度不能填满
//                    比例是16:9
                    float realHeight = holder.getContainerView().getHeight();
                    float realWidth = width * realHeight / height;
                    ViewGroup.LayoutParams para = imageView.getLayoutParams();
                    para.width = (int) realWidth;
                    para.height = (int) realHeight;
                    imageView.setLayoutParams(para);

                } else if ((height / width) > 1.7f && (height / width) < (mScreenPoint.y / (float) mScreenPoint.x)) {
//                    视频比较窄,高度不能填满
                    float destHeight = holder.mPlayerViewRoot.getMeasuredHeightAndState();
                    float destWidth = width * destHeight / height;
                    ViewGroup.LayoutParams para = imageView.getLayoutParams();
                    para.width = (int) destWidth;
                    para.height = (int) destHeight;
                    imageView.setLayoutParams(para);
                } else {
//                    按控件宽度等比缩放
                    float destWidth = holder.mPlayerViewRoot.getMeasuredWidthAndState();
                    ViewGroup.LayoutParams para = imageView.getLayoutParams();
                    float destHeight = (height * destWidth / width);
                    para.width = (int) destWidth;
                    para.height = (int) destHeight;
                    imageView.setLayoutParams(para);
                }
                return false;
            }
        }).into(imageView);
    }

    @Override
    public int getItemCount() {
        return mVideoListBeanItems == null ? 0 : mVideoListBeanItems.size();
    }

    public void setData(List<VideoListBean.ListBean> videoListBeanItems) {
        // Copies into a new list and sends no change notification, unlike addMoreData and
        // replaceData.
        mVideoListBeanItems = new CopyOnWriteArrayList<>();
        mVideoListBeanItems.addAll(videoListBeanItems);
    }

    public void addMoreData(List<VideoListBean.ListBean> videoListBeanItems) {
        if (videoListBeanItems != null) {
            this.mVideoListBeanItems.addAll(videoListBeanItems);
            // The insert start is the new size minus the added count: 10 items plus 5 gives size
            // 15, so 5 rows are reported from position 10.
            notifyItemRangeInserted(this.mVideoListBeanItems.size() - videoListBeanItems.size(), videoListBeanItems.size());
        }
    }

    /**
     * Looks up the cover, player root, root view and controller once per inflated row, so binds
     * don't need to search again.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mThumb;
        private final FrameLayout mPlayerViewRoot;
        private final ViewGroup mRootView;
        private final ControllerView mControllerView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mThumb = itemView.findViewById(R.id.img_thumb);
            mPlayerViewRoot = itemView.findViewById(R.id.list_player_root);
            mRootView = itemView.findViewById(R.id.root_view);
            mControllerView = itemView.findViewById(R.id.controller_view);
        }

        public ImageView getCoverView() {
            return mThumb;
        }

        public ViewGroup getContainerView() {
            return mRootView;
        }

        public ControllerView getControllerView() {
            return mControllerView;
        }

    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Points at the ad layout's root_view, which bindAdView hands to the ad for rendering.
         */
        protected final FrameLayout videoLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            this.videoLayout = itemView.findViewById(R.id.root_view);
        }
    }

    /**
     * Only onProgressChanged receives the row position. The touch callbacks get just the SeekBar.
     */
    public interface OnSeekChangeListener {
        void onStartTrackingTouch(SeekBar seekBar);

        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser, int position);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    public interface OnItemChildClickListener {
        void OnItemChildClick(View view, int position);
    }

    /**
     * Keeps items up to and including position, drops the rest, and appends the new list. With 8
     * items, position 2 and 4 new ones, items 0–2 stay, the size becomes 7, items 3–7 are reported
     * as removed and 3–6 as inserted. A null list does nothing.
     */
    public void replaceData(List<VideoListBean.ListBean> videoListBeanItems, int position) {
        if (videoListBeanItems == null) {
            return;
        }
        List<VideoListBean.ListBean> subList = this.mVideoListBeanItems.subList(position + 1, this.mVideoListBeanItems.size());
        // The count is read before removeAll changes the list that backs the sublist.
        int removed = subList.size();
        this.mVideoListBeanItems.removeAll(subList);
        this.mVideoListBeanItems.addAll(videoListBeanItems);
        notifyItemRangeRemoved(position + 1, removed);
        notifyItemRangeInserted(position + 1, videoListBeanItems.size());
    }
}
