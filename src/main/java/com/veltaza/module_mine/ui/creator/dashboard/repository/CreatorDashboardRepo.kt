/*
 * Wraps the creator dashboard API for the UI layer and keeps one locally stored per-account value.
 * Each remote call runs inside apiStatusFlow, and that flow is returned for the caller to collect.
 * Filter and sorter objects are turned into request parameters with getTypeForRest. The two
 * mark-read methods instead collect their own flows in the process-wide lifecycle scope and ignore
 * the result. Dagger builds a single instance from the Application context.
 */
package com.veltaza.module_mine.ui.creator.dashboard.repository

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.veltaza.library.common.Session
import com.veltaza.module_common.base.bean.apiStatusFlow
import com.veltaza.module_mine.ui.creator.dashboard.net.CreatorDashboardApi
import com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.DateSorter
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.StatDateRange
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CreatorDashboardRepo(
    private val api: CreatorDashboardApi,
    private val context: Context
) {

    companion object {
        /**
         * Preference key for the last course version seen; its file is chosen per account by
         * courseSp.
         */
        const val KEY_LAST_VIEW_COURSE_VERSION = "key_last_view_course_version"
    }

    // Resolved on every access so it follows the currently logged-in account
    private val courseSp: SharedPreferences
        get() = context.getSharedPreferences(
            "last_view_course_version_for_${Session.loginResult.accid}",
            Context.MODE_PRIVATE
        )

    /**
     * Returns an empty string, not null, when nothing is stored for the current account. For
     * example, accid 42 reads the file "last_view_course_version_for_42".
     */
    fun getLastViewCourseVersion(): String? {
        return courseSp.getString(KEY_LAST_VIEW_COURSE_VERSION, "")
    }

    /**
     * Writes to the account that is logged in at call time, because courseSp is resolved on each
     * access.
     */
    fun setLastViewCourseVersion(version: String) {
        courseSp.edit { putString(KEY_LAST_VIEW_COURSE_VERSION, version) }
    }

    fun getSummaryByFilter(dateFilter: DateFilter, categoryFilter: CategoryFilter) = apiStatusFlow {
        api.getSummary(dateFilter.getTypeForRest(), categoryFilter.getTypeForRest())
    }


    fun getSummaryByVodId(range: StatDateRange, vodId: String) = apiStatusFlow {
        // This when is used as a value, so adding another StatDateRange constant stops compilation
        // until it gets a mapping here.
        val type = when (range) {
            StatDateRange.Toady -> "1"
            StatDateRange.All -> "0"
        }
        api.vodStatistic(type, vodId)
    }

    fun getVideoBenefitOverView(dateFilter: DateFilter, categoryFilter: CategoryFilter) =
        apiStatusFlow {
            api.getVodIncome(dateFilter.getTypeForRest(), categoryFilter.getTypeForRest())
        }

    fun getCreatorBenefitOverView(categoryFilter: CategoryFilter) = apiStatusFlow {
        // Category-based lookup: the vodId argument is passed empty.
        api.originatorIncome(categoryFilter.getTypeForRest(), "")
    }

    fun getCreatorBenefitOverViewById(vodId: String) = apiStatusFlow {
        // Per-video lookup: the category argument is passed empty, the reverse of
        // getCreatorBenefitOverView.
        api.originatorIncome("", vodId)
    }


    fun artworkAnalysis(dateSorter: DateSorter, categoryFilter: CategoryFilter, page: Int, pageSize: Int) =
        apiStatusFlow {
            api.artworkAnalysis(
                page,
                pageSize,
                dateSorter.getTypeForRest(),
                categoryFilter.getTypeForRest()
            )
        }

    /**
     * pageSize defaults to 20; page is passed to the API unchanged.
     */
    fun incomeList(vodId: String, page: Int, pageSize: Int = 20) =
        apiStatusFlow {
            api.incomeList(page, pageSize, vodId)
        }

    fun getOriginalVodNum() = apiStatusFlow {
        api.getOriginalVodNum()
    }

    fun getMemberOriginalVodMsg() = apiStatusFlow {
        api.getMemberOriginalVodMsg()
    }

    fun isAuthentication() = apiStatusFlow {
        api.isAuthentication()
    }

    fun uploadAuth() = apiStatusFlow {
        api.upLoadAuth()
    }

    fun getAuthenticationStatus() = apiStatusFlow {
        api.getAuthenticationStatus()
    }

    fun authentication() = apiStatusFlow {
        api.authentication()
    }

    fun readAgreement() = apiStatusFlow {
        api.readAgreement()
    }

    fun setVodDownloadNum(vodId: String) = apiStatusFlow {
        api.setVodDownloadNum(vodId)
    }

    fun readGiftMsg() {
        // Launched in the process lifecycle scope so the request can outlive the calling screen.
        // The empty collectLatest only drives the flow, and any response or error status is
        // discarded.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            apiStatusFlow { api.setMsgRead(Session.loginResult.memberId, "7", "8") }.collectLatest {

            }
        }
    }
    fun readViolationMsg() {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // Same call as readGiftMsg; only the third argument differs.
            apiStatusFlow { api.setMsgRead(Session.loginResult.memberId, "7", "7") }.collectLatest {
            }
        }
    }

    @Module
    object RepoModule {
        @Provides
        @Singleton
        fun provideRepo(api: CreatorDashboardApi, application: Application) =
            CreatorDashboardRepo(api, application)
    }


}
