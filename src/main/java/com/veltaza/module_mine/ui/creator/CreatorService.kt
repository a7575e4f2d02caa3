/*
 * Holds creator state for the whole process: one shared auth LiveData and the ids of videos being
 * downloaded as originals. Each method gets CreatorDashboardRepo through CreatorServiceEntryPoint
 * and launches its request in ProcessLifecycleOwner's scope. onVideoDownloadStart must come before
 * onVideoDownloadCompleted for the same id, or no download count is sent.
 */
package com.veltaza.module_mine.ui.creator

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.veltaza.module_common.base.bean.ApiStatus

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object CreatorService {

    /**
     * Starts as null, meaning unknown, until the first response arrives.
     */
    private val isAuthLiveData = MutableLiveData<Boolean>(null)

    private val downloadingOriginalVods = mutableSetOf<String>()

    fun isAuth(context: Context): LiveData<Boolean> {
        val creatorRepo = EntryPointAccessors.fromApplication(
            context,
            CreatorServiceEntryPoint::class.java,
        ).creatorRepo()
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // A non-Success status, or any canUpdateOriginal other than "1", sets false.
            creatorRepo.uploadAuth().collectLatest { status ->
                isAuthLiveData.value = (status as? ApiStatus.Success)?.data?.data?.canUpdateOriginal == "1"
            }
        }
        return isAuthLiveData
    }

    fun onVideoDownloadStart(vodId: String, original: Boolean) {
        if (original) {
            downloadingOriginalVods.add(vodId)
        }
    }

    fun onVideoDownloadCompleted(context: Context, vodId: String) {
        // remove returns true once per started original, so a repeat or non-original completion
        // sends nothing.
        if (downloadingOriginalVods.remove(vodId)) {
            // 原片下载
            val creatorRepo = EntryPointAccessors.fromApplication(
                context,
                CreatorServiceEntryPoint::class.java,
            ).creatorRepo()
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                creatorRepo.setVodDownloadNum(vodId).collectLatest {}
            }
        }
    }
}
