/*
 * Shows pay-live statistics for one serialized bean. newInstance stores the bean in the arguments
 * bundle, onCreate reads it back under the same key, and onCreateView copies its fields into the
 * layout's TextViews. Counts go through StringUtil.getAudienceCount and show "0" when a field is
 * null. Commission is formatted with two decimals and falls back to "0.00". Three labels open a
 * bubble on tap showing the value without that formatting, and with no bean the inflated layout is
 * returned untouched.
 */
package com.veltaza.module_live.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.veltaza.library.util.StringUtil
import com.veltaza.module_live.R
import com.veltaza.module_live.model.SocialLiveStatiticsBean
import com.xujiaji.happybubble.BubbleDialog

/**
 * 付费直播统计
 */
class LivePayResultStatisticsFragment : Fragment() {
    /**
     * Set only in onCreate from the arguments; stays null when no bean was passed, and then
     * onCreateView fills no label.
     */
    private var socialLiveStatiticsBean: SocialLiveStatiticsBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The key must match the one written in newInstance; a different key makes
            // getSerializable return null, so the fragment shows the bare layout rather than
            // failing.
            socialLiveStatiticsBean = (requireArguments().getSerializable("socialLiveStatiticsBean") as SocialLiveStatiticsBean?)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val inflate =
            inflater.inflate(
                R.layout.fragment_live_pay_result_statistics,
                container,
                false
            )
        // Every label and click listener below is set only inside this check, so a null bean
        // leaves the layout's own default text.
        if (socialLiveStatiticsBean != null) {
            inflate.findViewById<TextView>(R.id.tv_pay_amount).text =
                socialLiveStatiticsBean?.payAmount?.let { StringUtil.getAudienceCount(it) } ?: "0"

            // The bubble shows payAmount through toString rather than getAudienceCount, so a tap
            // gives the value unformatted beside the label.
            inflate.findViewById<TextView>(R.id.tv_pay_amount).setOnClickListener {
                val tvAllNum = TextView(inflate.context)
                tvAllNum.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // setMinWidth takes pixels; 150 keeps the bubble from collapsing around a short
                // value such as "0".
                tvAllNum.minWidth = 150
                tvAllNum.text = socialLiveStatiticsBean?.payAmount.toString()
                // The bubble is anchored to the tapped label by setClickedView.
                BubbleDialog(inflate.context).addContentView(tvAllNum)
                    .setClickedView(inflate.findViewById<TextView>(R.id.tv_pay_amount)).show()
            }

            inflate.findViewById<TextView>(R.id.tv_live_pay_num).text =
                socialLiveStatiticsBean?.livePayNum?.let { StringUtil.getAudienceCount(it) } ?: "0"

            inflate.findViewById<TextView>(R.id.tv_live_experience_count).text =
                socialLiveStatiticsBean?.liveExperienceCount?.let { StringUtil.getAudienceCount(it) }
                    ?: "0"

            inflate.findViewById<TextView>(R.id.tv_live_experience_num).text =
                socialLiveStatiticsBean?.liveExperienceNum?.let { StringUtil.getAudienceCount(it) }
                    ?: "0"

            inflate.findViewById<TextView>(R.id.tv_reward_num).text =
                socialLiveStatiticsBean?.rewardNum?.let { StringUtil.getAudienceCount(it) } ?: "0"

            // Unlike the other counts, this field is converted to Long before it is passed to
            // getAudienceCount.
            inflate.findViewById<TextView>(R.id.tv_reward_peas_num).text =
                socialLiveStatiticsBean?.rewardPeasNum?.toLong()?.let { StringUtil.getAudienceCount(it) }
                    ?: "0"

            inflate.findViewById<TextView>(R.id.tv_reward_peas_num).setOnClickListener {
                val tvAllNum = TextView(inflate.context)
                tvAllNum.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tvAllNum.minWidth = 150
                // This bubble passes the field and "0" to StringUtil.orEmptyHolder instead of
                // calling toString as the pay-amount and income bubbles do.
                tvAllNum.text = StringUtil.orEmptyHolder(socialLiveStatiticsBean?.rewardPeasNum, "0")
                BubbleDialog(inflate.context).addContentView(tvAllNum)
                    .setClickedView(inflate.findViewById<TextView>(R.id.tv_reward_peas_num)).show()
            }

            inflate.findViewById<TextView>(R.id.tv_fans_num).text =
                socialLiveStatiticsBean?.followNum?.let { StringUtil.getAudienceCount(it) } ?: "0"

            // Commission uses formatNumberWithDot with 2 as its second argument and falls back to
            // "0.00" rather than "0".
            inflate.findViewById<TextView>(R.id.tv_commissions).text =
                socialLiveStatiticsBean?.settlementCommission?.let { StringUtil.formatNumberWithDot(it, 2) }
                    ?: "0.00"

            inflate.findViewById<TextView>(R.id.tv_total_income).text =
                socialLiveStatiticsBean?.totalIncome?.let { StringUtil.getAudienceCount(it) } ?: "0"

            // Third tap-to-expand label, built the same way as the pay-amount bubble, with
            // totalIncome as its text.
            inflate.findViewById<TextView>(R.id.tv_total_income).setOnClickListener {
                val tvAllNum = TextView(inflate.context)
                tvAllNum.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tvAllNum.minWidth = 150
                tvAllNum.text = socialLiveStatiticsBean?.totalIncome.toString()
                BubbleDialog(inflate.context).addContentView(tvAllNum)
                    .setClickedView(inflate.findViewById<TextView>(R.id.tv_total_income)).show()
            }
        }
        return inflate
    }

    companion object {
        /**
         * Creates the fragment with the given statistics passed as an argument.
         */
        @JvmStatic
        fun newInstance(socialLiveStatiticsBean: SocialLiveStatiticsBean?): Fragment {
            val fragment = LivePayResultStatisticsFragment()
            val bundle = Bundle()
            // Uses the same key that onCreate reads. Placing the bean in arguments lets the system
            // restore it when it recreates the fragment. A null bean is stored as is and leads to
            // the untouched layout.
            bundle.putSerializable("socialLiveStatiticsBean", socialLiveStatiticsBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
