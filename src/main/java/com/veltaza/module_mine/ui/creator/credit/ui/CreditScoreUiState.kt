/*
 * Wraps a credit score response for display. It sorts the score into one of three tiers, and that
 * tier chooses the logo drawable, text colour and label. A missing score counts as 0 and falls
 * into the lowest tier.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.veltaza.module_mine.R
import com.veltaza.module_mine.ui.creator.credit.model.CreditScoreResp

class CreditScoreUiState(private val scoreResp: CreditScoreResp) {
    val score: Int = scoreResp.score ?: 0
    val scoreDesc = scoreResp.desc
    val scoreStr = score.toString()
    /**
     * Scores of 100 and above are Perfect, 90 to 99 are Good, and the rest are Bad. For example,
     * 95 is Good and 89 is Bad.
     */
    private val creditState = when {
        score >= 100 -> CreditState.Perfect
        90 <= score && score < 100 -> CreditState.Good
        else -> CreditState.Bad
    }

    /**
     * The Context is passed on each call rather than stored, so this object keeps no Context
     * reference.
     */
    fun scoreLogo(context: Context): Drawable? {
        return ContextCompat.getDrawable(
            context, when (creditState) {
                CreditState.Perfect -> R.drawable.ic_credit_score_perfect
                CreditState.Good -> R.drawable.ic_credit_score_good
                CreditState.Bad -> R.drawable.ic_credit_score_bad
            }
        )
    }

    fun scoreTextColor(context: Context): Int {
        return ContextCompat.getColor(
            context, when (creditState) {
                CreditState.Perfect -> R.color.color_3E9DFF
                CreditState.Good -> R.color.color_30c04f
                CreditState.Bad -> R.color.color_FF2F49
            }
        )
    }

    /**
     * The labels are fixed literals, not resources, so the context parameter is unused here.
     */
    fun scoreText(context: Context): String {
        return when (creditState) {
            CreditState.Perfect -> "满分"
            CreditState.Good -> "良好"
            CreditState.Bad -> "欠佳"
        }
    }
}
