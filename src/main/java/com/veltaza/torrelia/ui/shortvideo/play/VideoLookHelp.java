/*
 * Counts how long one feed item has been watched and, once it has been watched long enough and
 * liked, reports a watch-and-like event to the server. The single shared instance runs a
 * one-second tick on a background HandlerThread, which is created on the first setItem. After ten
 * ticks the tick sets likeTimeEnough. The request is posted either by the tick, if the like click
 * has already happened, or by likeClick, if the time is already enough. A server reply with
 * vodLikeTaskStatus 1 blocks all later ticks and requests. pause and resume stop and restart the
 * tick for the item id that was resumed last, and onDestroy stops the thread until the next
 * setItem.
 */
package com.veltaza.torrelia.ui.shortvideo.play;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.torrelia.bean.LikeTaskStatus;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class VideoLookHelp {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static VideoLookHelp ins;
     public static String TAG = "VideoLookHelp";
    public static final String L_TYPE = "LANDSCAPE";
    public static final String P_TYPE = "PORTRAIT";
    VideoListBean.ListBean itemBean;
    HandlerThread handlerThread;
    private Handler handler;
    public int countTime = 0;
    public   LinkedList<String> linkedList=new LinkedList<>();
    LikeTaskStatus likeTask;
    public static VideoLookHelp getInstance() {
        if (ins == null) {
            synchronized (VideoLookHelp.class) {
                if (ins == null) {
                    ins = new VideoLookHelp();
                }
            }
        }
        return ins;
    }

    public boolean likeTimeEnough = false;

    /**
     * Reused for every request, so it only ever holds the latest vodId.
     */
    Map<String, String> params = new HashMap<>();
    private void init() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("like_time");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper(), new ChildCallback());
        }
    }

    public void setItem(VideoListBean.ListBean itemBean) {
        Log.d(TAG, "=====onRenderingStart==setItem==");
        // Pending ticks from the previous item are dropped and the count restarts before anything
        // else.
        reset();
        this.itemBean = null;
        // An item with no id, or one already marked as watched, leaves itemBean null, so any tick
        // that still runs returns at once.
        if (itemBean == null || TextUtils.isEmpty(itemBean.getVodId())) {
            Log.d(TAG, "=====onRenderingStart==  itemBean.getVid=null");
            return;
        }
        if (itemBean.isHasLook()) {
            Log.d(TAG, "=====isHasLook==setItem==");
            return;
        }
        this.itemBean = itemBean;
        // Clears an earlier like click, so only a click on this viewing counts.
        this.itemBean.setLikeClick(false);
        init();
        // The first tick runs at once and each tick schedules the next after 1000 ms, so countTime
        // reaches 10 about 9 seconds after this call.
        handler.sendEmptyMessage(0);
    }

    public void likeClick(VideoListBean.ListBean itbean) {
        if (likeTask != null && likeTask.vodLikeTaskStatus == 1) {
            Log.d(TAG, "---任务完成---");
            return;
        }

        if (itbean == null || this.itemBean == null) {
            return;
        }

        if (TextUtils.isEmpty(itbean.getVodId())) {
            return;
        }
        // Clicks for any item other than the one being timed are ignored.
        if (!itbean.getVodId().equals(this.itemBean.getVodId())) {
            return;
        }
        // Storing the passed object means the tick's tenth-second check sees this click's like
        // state.
        this.itemBean = itbean;
        if (itbean.isHasLook()) {
            Log.d(TAG, "---已经观看过---");
            return;
        }
        if (itbean.isLikes() == 1) {
            // Shares the instance monitor with the tenth tick's check and with watchVodLike.
            synchronized (this) {
                itbean.setLikeClick(true);
                if (likeTimeEnough) {
                    Log.d(TAG, "时间超过10s 点赞了 watchVodLike");
                    watchVodLike(itbean.getVodId());
                }
            }
        }
    }

    public void reset() {
        Log.d(TAG,"resert LikeTimeEnough="+likeTimeEnough);
        countTime=0;
        likeTimeEnough = false;
        if (handler!=null){
            // Only pending ticks are removed; the thread keeps running for the next item.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void pause(String itemResetId){
        if (linkedList.size()==0){
            return;
        }

        // Stops the tick only when the id matches the id that was resumed last; pausing any other
        // id has no effect.
        if (linkedList.getLast()!=null&&linkedList.getLast().equals(itemResetId)){
            Log.d(TAG,"pause LikeTimeEnough="+likeTimeEnough+" "+linkedList.getLast()+" "+itemResetId);
            if (handler!=null){
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    public void resume(String itemResetId){
        // Each resume records its id, which later pause calls compare against.
        linkedList.addLast(itemResetId);
        Log.d(TAG,"resume LikeTimeEnough="+likeTimeEnough+" "+linkedList.getLast()+" "+itemResetId);
        if (likeTimeEnough) {
            return;
        }
        if (handler != null) {
            // The count is not cleared, so watching continues from where it stopped, and the next
            // tick runs at once.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(0);
        }
    }

    public void onDestroy() {
        if (handler == null){
            return;
        }
        reset();
        Log.d(TAG, "onDestory removeCallbacksAndMessages");
        // Once the thread and handler are null, the next setItem runs init again and starts a
        // fresh thread.
        handlerThread.quit();
        handlerThread = null;
        handler = null;
    }

    class ChildCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            // Reads the field into a local, because setItem or likeClick may replace it from
            // another thread.
            VideoListBean.ListBean itemBean = VideoLookHelp.this.itemBean;
            if (itemBean == null) {
                return false;
            }
            if (likeTask != null && likeTask.vodLikeTaskStatus == 1) {
                Log.d(TAG, "---任务完成---");
                return false;
            }

            if (itemBean.isHasLook()) {
                return false;
            }
            countTime += 1;
            Log.d(TAG, "countTime=" + countTime + " Vid=" + itemBean.getVodId() + " itemBean.isLikes()=" + itemBean.isLikes() + " itemBean.isLikeClick()=" + itemBean.isLikeClick());
            Handler target = msg.getTarget();
            // Only one pending tick is kept, even when resume has already queued one.
            target.removeCallbacksAndMessages(null);
            target.sendEmptyMessageDelayed(0, 1000);
            if (countTime == 10) {
                // Stops ticking after the tenth count. The field is read again under the lock so
                // that a concurrent likeClick is seen.
                target.removeCallbacksAndMessages(null);
                synchronized (VideoLookHelp.this) {
                    likeTimeEnough = true;
                    itemBean = VideoLookHelp.this.itemBean;
                    if (itemBean != null && itemBean.isLikes() == 1 && itemBean.isLikeClick()) {
                        Log.d(TAG, "时间到10s 已经点赞了 watchVodLike");
                        watchVodLike(itemBean.getVodId());
                    }
                }
            }
            return false;
        }
    }

    public synchronized void watchVodLike(String vodId) {
        if (likeTask != null && likeTask.vodLikeTaskStatus == 1) {
            Log.d(TAG, "---任务完成---");
            return;
        }
        params.put("vodId", vodId);
        HttpHelper.post(TorreLiaApi.WATCHVODLIKE, params, new CallbackAdapter<LikeTaskStatus>() {
            @Override
            public void onSuccess(LikeTaskStatus object) {
                likeTask = object;
                // The item is marked as watched only if it is still the item being timed. The
                // stored reply can block all later requests.
                if (VideoLookHelp.this.itemBean != null && vodId.equals(VideoLookHelp.this.itemBean.getVodId())) {
                    VideoLookHelp.this.itemBean.setHasLook(true);
                }
            }

            @Override
            public void complete(String code, String message, LikeTaskStatus o) {

            }
        });
    }
}
