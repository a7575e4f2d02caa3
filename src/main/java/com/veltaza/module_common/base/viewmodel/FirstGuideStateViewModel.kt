/*
 * Keeps the first-guide flag from shared preferences in LiveData and, once it turns false, runs
 * one-time setup. Setting isFirstGuide updates the LiveData; a forever observer writes each value
 * back to preferences and, on false, initialises X5 and OpenInstall, fetches install data, then
 * removes itself so the setup runs at most once per instance.
 */
package com.veltaza.module_common.base.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.module_common.init.X5InitHelper
import com.veltaza.module_common.utils.SharedPreferencesUtil

class FirstGuideStateViewModel : ViewModel() {
    private val firstGuideState = MutableLiveData(
        SharedPreferencesUtil.getInstance().getBoolean(
            "is_first_guide", true
        )
    )
    private lateinit var stateChangeObserver: Observer<Boolean>

    /**
     * A null value counts as first guide.
     */
    var isFirstGuide: Boolean
        get() = firstGuideState.value == null || firstGuideState.value!!
        set(isFirstGuide) {
            firstGuideState.value = isFirstGuide
        }


    init {
        stateChangeObserver = Observer { t ->
            SharedPreferencesUtil.getInstance().put("is_first_guide", t)
            if (!t) {
                X5InitHelper.initX5()
                OpenInstall.init(ApplicationWrapper.getApplication() as Context)
                // The install's invite data is kept as "bindData", which MainActivity reads to bind
                // the inviter once the member is signed in.
                OpenInstall.getInstall(object : AppInstallAdapter() {
                    override fun onInstall(appData: AppData) {
                        if (!appData.data.isNullOrEmpty()) PreferenceUtils.put("bindData", appData.data)
                    }
                })
                firstGuideState.removeObserver(stateChangeObserver)
            }
        }
        // observeForever delivers the current value at once, so when the stored flag is already
        // false the setup runs during construction.
        firstGuideState.observeForever(stateChangeObserver)

    }
}
