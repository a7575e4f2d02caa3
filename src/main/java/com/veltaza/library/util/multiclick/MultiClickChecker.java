/*
 * Decides whether a click on a view should be handled by comparing its time with the last recorded
 * click on that view. It uses SystemClock.elapsedRealtime, so wall-clock changes have no effect.
 * The first checkByView call ties the checker to the lifecycle of the view's host through
 * ContextRetriver and creates the map. When the host detaches, onDetach empties the map, so
 * remembered views are released.
 */
package com.veltaza.library.util.multiclick;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件描述：view-单次-多次点击检测器
 */

public class MultiClickChecker implements LifecycleCallback {

    /**
     * Read once per checker when its map is created, so changing it later affects only checkers
     * not yet used.
     */
    public static long DEFAULT_INTERVAL_TIME = 1000;

    enum Mode {
        MODE_INTERVAL, MODE_TOTAL
    }

    // view与上次点击时间的映射
    private Map<View, Long> viewIdTimeMap;
    // 最小点击间隔
    private long mMinIntervalTime;

    /**
     * MODE_TOTAL moves the stored time only on accepted clicks, while MODE_INTERVAL moves it on
     * every click. With a 1000 ms interval and clicks at 0, 600 and 1200 ms, MODE_TOTAL accepts 0
     * and 1200. MODE_INTERVAL accepts only 0, because 1200 − 600 is not over 1000.
     */
    private Mode mClickMode = Mode.MODE_TOTAL;

    private boolean init = false;

    // 是否可点击
    public boolean checkByView(View v) {
        // init stays true after a detach, so the emptied map is reused and the checker is not
        // attached again.
        if (!init) {
            ContextRetriver.attachLifecycle(v, this);
            register();
            init = true;
        }

        boolean isClickable = true;
        long currentTime = SystemClock.elapsedRealtime();
        Long lastTime = viewIdTimeMap.get(v);
        // The first click on a view is always accepted.
        if (lastTime == null) {
            viewIdTimeMap.put(v, currentTime);
            return true;
        }
        // The gap must strictly exceed the interval, so a gap of exactly 1000 ms is rejected.
        isClickable = (currentTime - lastTime) > mMinIntervalTime;
        if (mClickMode == Mode.MODE_TOTAL) {
            if (isClickable) {
                viewIdTimeMap.put(v, currentTime);
            }
        } else {
            viewIdTimeMap.put(v, currentTime);
        }
        return isClickable;
    }

    private void register() {
        this.viewIdTimeMap = new HashMap<>();
        this.mMinIntervalTime = DEFAULT_INTERVAL_TIME;
    }

    private void unRegister() {
        viewIdTimeMap.clear();
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {
        unRegister();
    }
}
