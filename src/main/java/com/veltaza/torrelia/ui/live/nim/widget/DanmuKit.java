/*
 * Shows bonus-point announcements as scrolling danmaku over a DanmakuView. create configures a
 * DanmakuContext, prepares the view with an empty parser and starts a scheduled task. After one
 * second, and every 500 ms after that, the task takes the oldest queued BonusPointEntity and posts
 * it to the main thread, where it becomes a right-to-left danmaku. Entities queued with
 * addBonusPoint therefore appear at most one per half second. destroy nulls the view and context,
 * clears pending main-thread posts and shuts the executor down, after which addDanmaku returns
 * early.
 */
package com.veltaza.torrelia.ui.live.nim.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.veltaza.library.base.config.ServicePool;
import com.veltaza.library.util.BitmapUtils;
import com.veltaza.module_live.mvp.entity.BonusPointEntity;
import com.veltaza.module_live.util.MyCacheStuffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmuKit {
    private DanmakuContext mDanmakuContext;
    private DanmakuView mDanmakuView;
    private ScheduledExecutorService service;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled from any caller thread and drained by the scheduled task, hence the synchronized
     * list; items leave in the order they were added.
     */
    private final List<BonusPointEntity> list = Collections.synchronizedList(new ArrayList<>());

    /**
     * Instances come only from create, which also wires the view.
     */
    private DanmuKit() {

    }

    public synchronized void destroy() {
        mDanmakuView = null;
        mDanmakuContext = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (service != null && !service.isShutdown()) {
            service.shutdown();
            service = null;
        }

    }

    public static DanmuKit create(Activity activity, DanmakuView danmakuView) {
        DanmuKit danmuKit = new DanmuKit();
        danmuKit.initDanmakuView(activity, danmakuView);
        return danmuKit;
    }

    public void addBonusPoint(BonusPointEntity bonusPointEntity) {
        list.add(bonusPointEntity);
    }

    /**
     * On release the danmaku's tag, which holds the map with the bitmap set in addDanmaku, is
     * dropped so the bitmap is no longer referenced from it.
     */
    private final BaseCacheStuffer.Proxy mBackgroundCacheStuffer = new BaseCacheStuffer.Proxy() {
        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {

        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            danmaku.tag = null;
        }
    };

    private void initDanmakuView(Activity activity, DanmakuView danmakuView) {
        mDanmakuView = danmakuView;
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>(16);
        // Scrolling danmaku are limited to two lines at once.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 2);
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>(16);
        // The true values turn overlap prevention on for scrolling and fixed-top danmaku.
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        mDanmakuContext = DanmakuContext.create();

        mDanmakuContext.setDuplicateMergingEnabled(false)
                // 设置滚动速度
                .setScrollSpeedFactor(1.2f)
                // 设置缩放比例
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new MyCacheStuffer(activity), mBackgroundCacheStuffer)
                // 设置最大显示行数
                .setMaximumLines(maxLinesPair)
                // 是否禁止重叠
                .preventOverlapping(overlappingEnablePair);

        if (mDanmakuView != null) {
            BaseDanmakuParser parser = getDefaultDanmakuParser();
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    // Read once into a local because destroy can null the field before the view
                    // reports it is prepared.
                    DanmakuView view = mDanmakuView;
                    if (view != null) {
                        view.start();
                    }
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }

                @Override
                public void drawingFinished() {
                }
            });
            // The parser yields an empty Danmakus, so the view starts with nothing and only
            // addDanmaku supplies items.
            mDanmakuView.prepare(parser, mDanmakuContext);
            mDanmakuView.enableDanmakuDrawingCache(true);
            // Polling starts only when a view was given; with a null view no task runs and queued
            // entities stay in the list.
            start();
        }
    }

    public static BaseDanmakuParser getDefaultDanmakuParser() {
        return new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
    }

    private void addDanmaku(Bitmap bitmap, String userName, int bonusPoint) {
        // Returns quietly after destroy, when the context is gone.
        if (mDanmakuContext == null || mDanmakuContext.mDanmakuFactory == null) {
            return;
        }
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku != null && mDanmakuView != null) {
            bitmap = BitmapUtils.getShowPicture(bitmap);
            Map<String, Object> map = new HashMap<>(2);
            map.put("name", userName + "获得分红点");
            map.put("bitmap", bitmap);
            map.put("bonusPoint", "x" + bonusPoint);
            danmaku.tag = map;
            // Text is empty and size zero; the name, bitmap and multiplier travel in the tag
            // instead. For example, 3 points gives bonusPoint "x3", and the name gets 获得分红点
            // appended.
            danmaku.textSize = 0;
            danmaku.padding = 10;
            danmaku.text = "";
            danmaku.priority = 0;
            danmaku.isLive = false;
            // Scheduled one second past the view's current time, so it enters shortly after being
            // added.
            danmaku.setTime(mDanmakuView.getCurrentTime() + 1000);
            danmaku.textColor = Color.WHITE;
            danmaku.textShadowColor = 0;
            mDanmakuView.addDanmaku(danmaku);
        }
    }

    private void start() {
        service = ServicePool.getScheduledThreadPool();
        // First poll after 1000 ms, then every 500 ms, with one entity per poll; five entities
        // queued at once take about two seconds from the first poll to drain.
        service.scheduleAtFixedRate(() -> {
            if (!list.isEmpty()) {
                BonusPointEntity entity = list.remove(0);
                // local copy, destroy() may clear the field from another thread
                Handler handler = mHandler;
                if (handler != null) {
                    handler.post(new AddDanmakuRunnable(entity));
                }
            }
        }, 1000, 500, TimeUnit.MILLISECONDS);
    }

    protected class AddDanmakuRunnable implements Runnable {

        BonusPointEntity item;

        public AddDanmakuRunnable(BonusPointEntity entity) {
            item = entity;
        }

        @Override
        public void run() {
            // A null entity queued through addBonusPoint is skipped here.
            if (item != null)
                addDanmaku(item.getBitmap(), item.getName(), item.getBonusPoint());
        }
    }

}
