/*
 * Wraps the creator course API calls in apiStatusFlow, so callers collect each request as a Flow
 * of ApiStatus. It also keeps a per-account search history in SharedPreferences as a JSON list.
 * Category browsing and keyword search use the same endpoint, and each passes an empty string for
 * the filter it does not use. The history file name includes the current Session account id, so
 * Session must hold a login result before the history is read or written. A Dagger module builds a
 * single instance from the application context.
 */
package com.veltaza.module_mine.ui.creator.course.repository

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.veltaza.library.common.Session
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.base.bean.BasePageResp
import com.veltaza.module_common.base.bean.apiStatusFlow
import com.veltaza.module_mine.ui.creator.course.model.CourseCategory
import com.veltaza.module_mine.ui.creator.course.model.CourseItem
import com.veltaza.module_mine.ui.creator.course.model.SearchHistory
import com.veltaza.module_mine.ui.creator.course.net.CreatorCourseApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

class CourseRepo(private val api: CreatorCourseApi, private val context: Context) {

    companion object {
        const val KEY_SEARCH_HISTORY = "key_search_history"
    }

    fun allCategories(): Flow<ApiStatus<List<CourseCategory>>> = apiStatusFlow {
        api.getCategories()
    }

    fun getCourseByCategoryId(categoryId: String, page: Int, pageSize: Int = 20): Flow<ApiStatus<BasePageResp<CourseItem>>> = apiStatusFlow {
        api.searchClassVod(categoryId, page, pageSize, "")
    }

    fun searchCourse(keyword: String, page: Int, pageSize: Int = 20): Flow<ApiStatus<BasePageResp<CourseItem>>> = apiStatusFlow {
        api.searchClassVod("", page, pageSize, keyword)
    }

    private fun getHistorySp(): SharedPreferences =
        context.getSharedPreferences("search_history_for_${Session.loginResult.accid}", Context.MODE_PRIVATE)

    /**
     * Returns an empty list when nothing is stored or when the stored JSON fails to parse, so
     * callers never get null.
     */
    fun searchHistory(): List<SearchHistory> =
        getHistorySp().getString(KEY_SEARCH_HISTORY, "[]")?.let {
            try {
                GsonUtils.fromJson<List<SearchHistory>>(it, object: TypeToken<List<SearchHistory>>(){}.type)
            } catch (ex: Exception) {
                null
            }
        } ?: emptyList()

    /**
     * Replaces the whole stored list with the given one. The edit is applied asynchronously by
     * default.
     */
    fun restoreHistory(history: List<SearchHistory>) {
        getHistorySp().edit {
            putString(KEY_SEARCH_HISTORY, GsonUtils.toJson(history))
        }
    }

    @Module
    object RepoModule {
        @Provides
        @Singleton
        fun provideRepo(api: CreatorCourseApi, application: Application): CourseRepo {
            // The Application is passed as the Context, so the singleton holds no Activity.
            return CourseRepo(api, application)
        }
    }
}
