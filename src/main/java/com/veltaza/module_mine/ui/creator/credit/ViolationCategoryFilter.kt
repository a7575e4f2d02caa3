/*
 * Defines the violation filter options offered by the picker. Each option is a parcelable
 * singleton that supplies a fixed label for display and a code for the request. The codes "0" to
 * "3" line up with the serialized values of ArtworkViolationItemComplaintStatus, so Fresh through
 * ComplaintFail each select the complaint status of the same rank.
 */
package com.veltaza.module_mine.ui.creator.credit

import android.content.Context
import com.veltaza.module_mine.ui.creator.dashboard.ui.BottomItemContract
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ViolationCategoryFilter : BottomItemContract {
    object All : ViolationCategoryFilter() {
        /**
         * Labels are literal strings, so the context argument is not read.
         */
        override fun displayName(context: Context): String {
            return "所有违规"
        }

        override fun getTypeForRest(): String {
            return ""
        }
    }

    object Fresh : ViolationCategoryFilter() {
        override fun displayName(context: Context): String {
            return "未申诉"
        }

        override fun getTypeForRest(): String {
            return "0"
        }
    }

    object ComplaintIng : ViolationCategoryFilter() {
        override fun displayName(context: Context): String {
            return "申诉中"
        }

        override fun getTypeForRest(): String {
            return "1"
        }
    }

    object ComplaintSuccess : ViolationCategoryFilter() {
        override fun displayName(context: Context): String {
            return "已申诉-成功"
        }

        override fun getTypeForRest(): String {
            return "2"
        }
    }

    object ComplaintFail : ViolationCategoryFilter() {
        override fun displayName(context: Context): String {
            return "已申诉-失败"
        }

        override fun getTypeForRest(): String {
            return "3"
        }
    }
}
