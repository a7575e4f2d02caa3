/*
 * Keeps one process-wide map from event name to a StickyLiveData channel, so calls to
 * get().with(name) with the same name share one channel while it stays in the map. Each channel
 * wraps its observers in a WrapperObserver that compares a version counter. As a result, an
 * observer sees only values set after it subscribed, or, if it subscribed as sticky, the value
 * stored by setStickyData or postStickyData. When the last lifecycle owner observing a channel is
 * destroyed, the channel leaves the map, and the next with() builds a fresh one with no version or
 * sticky data.
 */
package com.veltaza.module_common.utils;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LiveDataBus {

  /**
   * The instance is built when get() first touches Holder, and class initialisation runs only
   * once.
   */
  private static class Holder{
      static LiveDataBus sLiveDataBus = new LiveDataBus();
  }
  public static LiveDataBus get(){
      return Holder.sLiveDataBus;
  }

    private ConcurrentHashMap<String, StickyLiveData> mHashMap = new ConcurrentHashMap<>();
    /**
     * Holds, per channel, the distinct owners that subscribed to it; when this list empties on a
     * destroy, the channel is dropped from mHashMap.
     */
    private ConcurrentHashMap<StickyLiveData, List<LifecycleOwner>> mLiveCycleOwner = new ConcurrentHashMap<>();

    public StickyLiveData with(String eventName) {
        StickyLiveData liveData = mHashMap.get(eventName);
        if (liveData == null) {
            liveData = new StickyLiveData<>(eventName);
            // putIfAbsent settles a race between two callers creating the same name: the loser
            // drops its new instance and returns the stored one.
            StickyLiveData existing = mHashMap.putIfAbsent(eventName, liveData);
            if (existing != null) {
                liveData = existing;
            }
        }
        return liveData;
    }

    public class StickyLiveData<T> extends MutableLiveData<T> {
        private boolean posting;
        private T postVal;
        private boolean whenPostHasObserver = true;
        /**
         * 事件名称
         */
        private final String mEventName;
        /**
         * 订阅过的Observer集合
         */
        private final List<androidx.lifecycle.Observer> observerList;
        /**
         * 更新数据的版本
         */
        private int mVersion = 0;
        /**
         * 保存新数据
         */
        private T mStickyData;
        /**
         * Wrappers registered for each observer
         */
        private final Map<androidx.lifecycle.Observer, List<androidx.lifecycle.Observer>> mWrappers = new HashMap<>();

        public StickyLiveData(String eventName) {
            mEventName = eventName;
            observerList = new ArrayList<>();
        }

        @Override
        public void setValue(T t) {
            Log.i("csz", "setValue");
            // A value equal to the one last passed to postValue is taken as that post arriving on
            // the main thread, so whether the version bumps depends on whether observers existed
            // at post time. Any other value bumps the version only when an observer is registered,
            // so a value set with no observers is not delivered to later subscribers.
            if(posting&&(postVal == null ? t == null : postVal.equals(t))){
                posting = false;
                postVal = null;
                if(whenPostHasObserver){
                    mVersion++;
                }
            }else{
                if(!observerList.isEmpty()){
                    mVersion++;
                }
            }
            super.setValue(t);
        }

        @Override
        public void postValue(T value) {
            whenPostHasObserver = !observerList.isEmpty();
            posting = true;
            postVal = value;
            super.postValue(value);
        }

        public void setStickyData(T t) {
            mStickyData = t;
            setValue(t);
        }

        public void postStickyData(T t) {
            mStickyData = t;
            postValue(t);
        }

        @Override
        public void observe(LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
            observerSticky(owner, observer, false);
        }

        @Override
        public void removeObserver(androidx.lifecycle.Observer<? super T> observer) {
            // Drops every wrapper made for this observer; the final super call also removes an
            // observer registered without a wrapper, such as through observeForever, which this
            // class does not override.
            List<androidx.lifecycle.Observer> wrappers = mWrappers.remove(observer);
            if (wrappers != null) {
                observerList.remove(observer);
                for (androidx.lifecycle.Observer wrapper : wrappers) {
                    super.removeObserver(wrapper);
                }
            }
            super.removeObserver(observer);
        }

        public void observerSticky(LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer, boolean sticky) {
            List<LifecycleOwner> owners = mLiveCycleOwner.get(this);
            if (owners == null) {
                owners = new ArrayList<>();
                owners.add(owner);
                mLiveCycleOwner.put(this, owners);
            } else if (!owners.contains(owner)) {
                owners.add(owner);
            }
            if (!observerList.contains(observer)) {
                observerList.add(observer);
            }
            // A new wrapper is made on every call, so one observer registered on two owners has
            // two wrappers listed under it.
            final androidx.lifecycle.Observer<? super T> wrapper = new WrapperObserver<>(this, observer, sticky);
            List<androidx.lifecycle.Observer> wrappers = mWrappers.get(observer);
            if (wrappers == null) {
                wrappers = new ArrayList<>();
                mWrappers.put(observer, wrappers);
            }
            wrappers.add(wrapper);
            super.observe(owner, wrapper);
            // On destroy this undoes the call's bookkeeping: the wrapper is removed, the observer
            // is forgotten once it has no wrappers left, and the owner is removed; an empty owner
            // list removes the channel from the bus.
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        List<androidx.lifecycle.Observer> registered = mWrappers.get(observer);
                        if (registered != null) {
                            registered.remove(wrapper);
                            if (registered.isEmpty()) {
                                mWrappers.remove(observer);
                                observerList.remove(observer);
                            }
                        }
                        List<LifecycleOwner> ownerList = mLiveCycleOwner.get(StickyLiveData.this);
                        if (ownerList != null) {
                            ownerList.remove(source);
                            if (ownerList.isEmpty()) {
                                mHashMap.remove(mEventName);
                                mLiveCycleOwner.remove(StickyLiveData.this);
                            }
                        }
                    }
                }
            });
        }

        /**
         * mLastVersion starts at the channel version at subscribe time. Example: a value set with
         * no observers leaves mVersion at 0; a new wrapper starts at 0, so LiveData's replay on
         * activation meets 0 >= 0 and is dropped. A later setValue with an observer makes mVersion
         * 1, is delivered, and sets mLastVersion to 1.
         */
        private class WrapperObserver<T> implements androidx.lifecycle.Observer<T> {
            private androidx.lifecycle.Observer<T> mObserver;
            private StickyLiveData<T> mLiveData;
            private boolean mSticky;
            private int mLastVersion = 0;

            public WrapperObserver(StickyLiveData liveData, androidx.lifecycle.Observer<T> observer, boolean sticky) {
                this.mLiveData = liveData;
                this.mObserver = observer;
                this.mSticky = sticky;
                this.mLastVersion = liveData.mVersion;
            }

            @Override
            public void onChanged(T t) {
                Log.i("csz", "onChanged   "+mLastVersion+"   "+mLiveData.mVersion+"    "+t);
                if (mLastVersion >= mLiveData.mVersion) {
                    // A sticky wrapper gets the stored sticky data in place of the dropped value;
                    // if that data is null, nothing is delivered.
                    if (mSticky && mLiveData.mStickyData != null) {
                        mObserver.onChanged(mLiveData.mStickyData);
                    }
                    return;
                }
                mLastVersion = mLiveData.mVersion;
                mObserver.onChanged(t);
            }
        }
    }

}
