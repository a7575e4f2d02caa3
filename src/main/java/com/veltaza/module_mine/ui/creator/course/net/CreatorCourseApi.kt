/*
 * Retrofit service for course categories and paged course search, with a Dagger module that builds
 * it from an injected Retrofit. Both calls are suspend functions returning a BaseBean wrapper.
 * searchClassVod sends its filters as query parameters on a POST, and Retrofit omits any null
 * query value.
 */
package com.veltaza.module_mine.ui.creator.course.net

import com.veltaza.module_common.base.bean.BaseBean
import com.veltaza.module_common.base.bean.BasePageResp
import com.veltaza.module_mine.ui.creator.course.model.CourseCategory
import com.veltaza.module_mine.ui.creator.course.model.CourseItem

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreatorCourseApi {

    @Module
    object ApiModule {
        /**
         * Unscoped, so each injection may receive a new proxy from retrofit.create.
         */
        @Provides
        fun provideApi(retrofit: Retrofit): CreatorCourseApi {
            return retrofit.create(CreatorCourseApi::class.java)
        }
    }

    /*获取课程分类*/
    @GET("/live/app/originalClassVod/getCategorys")
    suspend fun getCategories(): BaseBean<List<CourseCategory>>

    /*搜关键字获取课程封面*/
    @POST("/live/app/originalClassVod/searchClassVod")
    suspend fun searchClassVod(
            @Query("categoryId") categoryId:String? = "",
            @Query("pageNum") pageNum:Int,
            @Query("pageSize") pageSize:Int,
            @Query("title") title:String?= ""
    ): BaseBean<BasePageResp<CourseItem>>

}
