/*
 * Shows a statistics panel for one live video: newInstance stores a LiveVideoEntity in the
 * fragment arguments, onCreate reads it back, and onCreateView inflates the layout and fills each
 * label from it. Most labels show the text from StringUtil.getAudienceCount, or "0" when that
 * returns null. Five labels also get a tap handler that opens a BubbleDialog beside the label with
 * the unformatted value. A text button switches four extra rows between visible and gone, and its
 * own label text is the only record of that state.
 */
package com.veltaza.module_live.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.veltaza.library.util.StringUtil
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity
import com.veltaza.module_live.R
import com.xujiaji.happybubble.BubbleDialog
import kotlin.jvm.JvmStatic

class LivePayResultStatisticsAllFragment:Fragment() {

    /**
     * Set once in onCreate from the "liveVideoEntity" argument; it stays null when there are no
     * arguments or a null entity was passed, and then onCreateView leaves every statistic at its
     * layout default.
     */
    private var liveVideoEntity: LiveVideoEntity? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
           // The nullable cast accepts a missing key as null, but a value of another type under
           // this key would throw ClassCastException.
           liveVideoEntity = this.requireArguments().getSerializable("liveVideoEntity") as LiveVideoEntity?
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_live_pay_result_statistics_all,container,false)
      val ll_1 = rootView.findViewById<LinearLayout>(R.id.ll_1)
        val ll_2 = rootView.findViewById<LinearLayout>(R.id.ll_2)
        val ll_3 = rootView.findViewById<LinearLayout>(R.id.ll_3)
        val ll_4 = rootView.findViewById<LinearLayout>(R.id.ll_4)
        val iv_show = rootView.findViewById<ImageView>(R.id.iv_show)
        val tv_show = rootView.findViewById<TextView>(R.id.tv_show)

        // State lives only in tv_show's text: if it equals the expand label, all four rows show
        // and the label and arrow flip; any other text collapses them, including a different
        // initial text from the layout, so both literals here must stay in step.
        tv_show.setOnClickListener {
            if (tv_show.text == "展开更多数据"){
                ll_1.visibility = View.VISIBLE
                ll_2.visibility = View.VISIBLE
                ll_3.visibility = View.VISIBLE
                ll_4.visibility = View.VISIBLE
                tv_show.text = "收起更多数据"
                iv_show.setImageResource(R.drawable.ic_sanjiao_up)
            }else{
                ll_1.visibility = View.GONE
                ll_2.visibility = View.GONE
                ll_3.visibility = View.GONE
                ll_4.visibility = View.GONE
                tv_show.text = "展开更多数据"
                iv_show.setImageResource(R.drawable.ic_sanjiao_donw)
            }
        }

        // All filling below is skipped when no entity was passed, while the expand toggle above
        // still works.
        liveVideoEntity?.let {
            // Collapses a null result from getAudienceCount to "0"; the same fallback pattern
            // repeats for each count below.
            rootView.findViewById<TextView>(R.id.tv_pay_amount).text = StringUtil.getAudienceCount(it.payAmount) ?: "0"

            //点击弹出完整数值
            rootView.findViewById<TextView>(R.id.tv_pay_amount).setOnClickListener {

                // Every tap builds a new TextView and a new dialog; nothing is reused between
                // taps.
                val tvAllNum = TextView(rootView.context)
                tvAllNum.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tvAllNum.gravity = Gravity.CENTER_HORIZONTAL
                // TextView.minWidth is in pixels, so the bubble's width varies with screen
                // density.
                tvAllNum.minWidth = 150

                // Uses the plain toString of payAmount rather than getAudienceCount, so the bubble
                // shows the raw stored value.
                tvAllNum.text = liveVideoEntity?.payAmount.toString()

                 // setClickedView anchors the bubble to the tapped label so it appears next to
                 // that label.
                 BubbleDialog(rootView.context)
                    .addContentView(
                        tvAllNum
                    )
                    .setClickedView(rootView.findViewById<TextView>(R.id.tv_pay_amount))
                    .show()

            }

            // followNum is nullable and converted to Long before formatting; a null field and a
            // null formatter result both end up as "0".
            val num = it.followNum?.let { num -> StringUtil.getAudienceCount(num.toLong()) ?: "0" } ?: "0"
            rootView.findViewById<TextView>(R.id.tv_follow_num).text = num
            rootView.findViewById<TextView>(R.id.livePayNum).text = StringUtil.getAudienceCount(it.livePayNum) ?: "0"
            rootView.findViewById<TextView>(R.id.liveIncome).text = StringUtil.getAudienceCount(it.liveIncome) ?: "0"
            rootView.findViewById<TextView>(R.id.liveIncome).setOnClickListener {
                val tvAllNum = TextView(rootView.context)
                tvAllNum.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tvAllNum.gravity = Gravity.CENTER_HORIZONTAL
                tvAllNum.minWidth = 150

                // Same bubble pattern as the pay amount, showing liveIncome's raw toString beside
                // its label.
                tvAllNum.text = (liveVideoEntity?.liveIncome).toString()

                BubbleDialog(rootView.context)
                    .addContentView(
                        tvAllNum
                    )
                    .setClickedView(rootView.findViewById<TextView>(R.id.liveIncome))
                    .show()
            }
            rootView.findViewById<TextView>(R.id.transcribePayNum).text = StringUtil.getAudienceCount(it.transcribePayNum) ?: "0"
            rootView.findViewById<TextView>(R.id.transcribeIncome).text = StringUtil.getAudienceCount(it.transcribeIncome) ?: "0"
            rootView.findViewById<TextView>(R.id.transcribeIncome).setOnClickListener {
                val tvAllNum = TextView(rootView.context)
                tvAllNum.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tvAllNum.gravity = Gravity.CENTER_HORIZONTAL
                tvAllNum.minWidth = 150

                // Same bubble pattern, for transcribeIncome.
                tvAllNum.text = (liveVideoEntity?.transcribeIncome).toString()

                BubbleDialog(rootView.context)
                    .addContentView(
                        tvAllNum
                    )
                    .setClickedView(rootView.findViewById<TextView>(R.id.transcribeIncome))
                    .show()
            }
            // Same null handling as followNum: a null field or a null formatted result both give
            // "0".
            val rewardNum = it.rewardNum?.let { num -> StringUtil.getAudienceCount(num.toLong()) ?: "0" } ?: "0"
            rootView.findViewById<TextView>(R.id.tv_reward_num).text = rewardNum
            // rewardPeasNum is handled like rewardNum, converted to Long before formatting.
            val rewardPeasNum = it.rewardPeasNum?.let { num -> StringUtil.getAudienceCount(num.toLong()) ?: "0" } ?: "0"
            rootView.findViewById<TextView>(R.id.rewardPeasNum).text = rewardPeasNum
            rootView.findViewById<TextView>(R.id.rewardPeasNum).setOnClickListener {
                val tvAllNum = TextView(rootView.context)
                tvAllNum.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tvAllNum.gravity = Gravity.CENTER_HORIZONTAL
                tvAllNum.minWidth = 150

                // Unlike the other bubbles, this text comes from StringUtil.orEmptyHolder with "0"
                // passed as its fallback, not from toString.
                tvAllNum.text = StringUtil.orEmptyHolder(liveVideoEntity?.rewardPeasNum, "0")

                BubbleDialog(rootView.context)
                    .addContentView(
                        tvAllNum
                    )
                    .setClickedView(rootView.findViewById<TextView>(R.id.rewardPeasNum))
                    .show()
            }
            rootView.findViewById<TextView>(R.id.liveExperienceNum).text = StringUtil.getAudienceCount(it.liveExperienceNum) ?: "0"
            rootView.findViewById<TextView>(R.id.liveExperienceCount).text = StringUtil.getAudienceCount(it.liveExperienceCount) ?: "0"
            rootView.findViewById<TextView>(R.id.transcribeExperienceCount).text = StringUtil.getAudienceCount(it.transcribeExperienceCount) ?: "0"
            rootView.findViewById<TextView>(R.id.liveShareNum).text = StringUtil.getAudienceCount(it.liveShareNum) ?: "0"
            rootView.findViewById<TextView>(R.id.liveShareCount).text = StringUtil.getAudienceCount(it.liveShareCount) ?: "0"
            rootView.findViewById<TextView>(R.id.transcribeShareCount).text = StringUtil.getAudienceCount(it.transcribeShareCount) ?: "0"
            // The label with id settlementPeasNum shows totalIncome, and its bubble below also
            // reads totalIncome.
            rootView.findViewById<TextView>(R.id.settlementPeasNum).text = StringUtil.getAudienceCount(it.totalIncome) ?: "0"
            rootView.findViewById<TextView>(R.id.settlementPeasNum).setOnClickListener {
                val tvAllNum = TextView(rootView.context)
                tvAllNum.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tvAllNum.gravity = Gravity.CENTER_HORIZONTAL
                tvAllNum.minWidth = 150

                tvAllNum.text = (liveVideoEntity?.totalIncome).toString()

                BubbleDialog(rootView.context)
                    .addContentView(
                        tvAllNum
                    )
                    .setClickedView(rootView.findViewById<TextView>(R.id.settlementPeasNum))
                    .show()
            }
            // Formatted to two decimal places with no bubble; the "0.00" fallback matches that
            // two-decimal form.
            rootView.findViewById<TextView>(R.id.settlementCommission).text = StringUtil.formatNumberWithDot(it.settlementCommission, 2) ?: "0.00"
        }

        // The declared return type is non-null, so the inflated root is always returned, filled or
        // not.
        return rootView
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(liveVideoEntity: LiveVideoEntity?): Fragment {
            // Because the entity travels in the arguments bundle, the framework restores it when
            // the fragment is recreated; a fragment built with the no-arg constructor gets no
            // arguments and shows no statistics.
            val fragment = LivePayResultStatisticsAllFragment()
            val args = Bundle()
            // The key must match the one read in onCreate; a null entity is stored as null and
            // leads to the unfilled state.
            args.putSerializable("liveVideoEntity",liveVideoEntity)
            fragment.arguments = args
            return fragment
        }
    }
}
