/*
 * Splits a fragment's data loading into three hooks driven by setUserVisibleHint and
 * onActivityCreated. lazyLoad runs on every visible hint, lazyLoad2 runs once per visible period
 * after onActivityCreated, and lazyLoad3 runs once in the fragment's lifetime.
 */
package com.veltaza.library.base;

import android.os.Bundle;

public abstract class BaseLazyFragment extends BaseFragment {
    private boolean isPrepared = false;
    /**
     * Fragment当前状态是否可见
     */
    protected boolean isVisible;

    private boolean isLazyLoaded = true;

    private boolean isLoad = false;

    private boolean isLazyLoaded2 = true;
    private boolean isPrepared2 = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        isPrepared2 = true;
        // Covers a fragment that became visible before onActivityCreated; without these calls its
        // first load would wait for the next visibility change.
        lazyLoadPro();
        lazyLoadPro2();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoadPro();
        lazyLoadPro2();
        // onVisible, and so lazyLoad, runs on every visible hint, even before onActivityCreated,
        // so lazyLoad must cope with views that are not created yet.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void onVisible() {
        try {
            // Exceptions from lazyLoad are swallowed, so a failed load shows no error.
            lazyLoad();
        } catch (Exception e) {
        }
    }

    ;

    protected void onInvisible() {
    }

    ;

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    protected abstract void lazyLoad();

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    protected void lazyLoad2() {
    }

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    protected void lazyLoad3() {
    }

    // 每次变为可见且已准备好时执行一次lazyLoad2,不可见时重置
    private void lazyLoadPro() {
        // Example: a visible hint before creation does nothing here. onActivityCreated then runs
        // lazyLoad2, a hidden hint resets isLoad, and the next visible hint runs it again.
        if (getUserVisibleHint() && isPrepared) {
            if (!isLoad) {
                isLoad = true;
                lazyLoad2();
            }
            isLazyLoaded = false;
        } else {
            isLoad = false;
        }
    }

    // 只在首次可见且已准备好时执行一次lazyLoad3
    private void lazyLoadPro2() {
        if (getUserVisibleHint() && isPrepared2 && isLazyLoaded2) {
            lazyLoad3();
            isLazyLoaded2 = false;
        }
    }
}
