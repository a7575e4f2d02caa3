/*
 * Shows the anchor's fan-club panel as a bottom sheet that opens fully expanded at 85% of the
 * screen height. It has a header filled from one network request, and a two-page ViewPager2 with a
 * today-task page and a group-member page. Two header labels act as tabs, and changeSelectUI
 * restyles them so the tabs and the pager stay in sync. A tap on a label sets the page, and a
 * swipe fires onPageSelected, which restyles the labels. The name and rule buttons each open a
 * child dialog, and only one of each can be open at a time.
 */
package com.veltaza.torrelia.ui.live.dialog

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ExampleContentProviderEntryPoint
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.DialogAnchorFansGroupBinding
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubInfo
import com.veltaza.torrelia.ui.live.dialog.fragment.FansGroupMemberFragment
import com.veltaza.torrelia.ui.live.dialog.fragment.FansTodayTaskFragment
import com.veltaza.torrelia.ui.live.service.LiveApiService
import com.veltaza.module_common.dialog.base.BaseNetBottomSheetDialogFragment
import com.veltaza.module_common.utils.ScreenUtil
import com.veltaza.module_common.utils.UIUtils.dp2Px
import com.veltaza.module_live.adapter.FragmentTabAdapter
import dagger.hilt.android.EntryPointAccessors

/**
 * description：主播后台团信息dialog
 */
class AnchorFansGroupDialog: BaseNetBottomSheetDialogFragment() {


    /**
     * View binding for the dialog layout. It is assigned in onCreateView, and every helper below
     * reads it, so none of them may run before onCreateView.
     */
    private lateinit var inflate: DialogAnchorFansGroupBinding

    /**
     * Built once in onCreateView and used by requestApi to fetch the header data.
     */
    private lateinit var liveApiService: LiveApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom-sheet theme. It must be set here, before the dialog is created, for
        // the style to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Needs the dialog to be showing and its layout to contain the material
        // design_bottom_sheet container.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        // Sets the sheet height to 85% of the screen using integer math. For example, a 2000 px
        // screen gives 2000 * 85 / 100 = 1700 px.
        bottomSheet.layoutParams.height = ScreenUtil.getScreenHeight(requireContext()) * 85 / 100
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The peek height equals the full sheet height, and the state is forced to expanded. The
        // sheet therefore opens at full size and never rests half-open.
        behavior.peekHeight = ScreenUtil.getScreenHeight(requireContext()) * 85 / 100
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflate = DialogAnchorFansGroupBinding.inflate(layoutInflater)
        // Gets an object through the application-level Hilt entry point and creates the
        // LiveApiService from it.
        liveApiService = EntryPointAccessors.fromApplication(inflate.root.context, ExampleContentProviderEntryPoint::class.java).analyticsService().create(LiveApiService::class.java)

        inflate.llSetName.setOnClickListener {
            // The tag lookup stops repeated taps from stacking a second name dialog while one is
            // still attached.
            childFragmentManager.findFragmentByTag("anchorFansGroupNameDialog") ?: run{
                AnchorFansGroupNameDialog().run {
                    show(this@AnchorFansGroupDialog.childFragmentManager, "anchorFansGroupNameDialog")
                }
            }
        }
        // A tab tap restyles the labels right away and then moves the pager. The page change also
        // fires onPageSelected, which applies the same styling again.
        inflate.tvTodayTask.setOnClickListener {
            changeSelectUI(true)
            inflate.viewPager.currentItem = 0
        }
        inflate.tvGroupMember.setOnClickListener {
            changeSelectUI(false)
            inflate.viewPager.currentItem = 1
        }
        inflate.ivRule.setOnClickListener {
            // The same one-at-a-time tag check as above, used here for the rule dialog.
            childFragmentManager.findFragmentByTag("fansGroupRuleDialog") ?: run{
                FansGroupRuleDialog().run {
                    show(this@AnchorFansGroupDialog.childFragmentManager, "fansGroupRuleDialog")
                }
            }
        }
        initViewPager()
        // Forces the header into the today-task style so it matches the pager's starting page 0.
        changeSelectUI(true)
        // Runs last, after the views and pager exist, so that the success callback can fill the
        // header.
        requestApi()
        return inflate.root
    }

    private fun requestApi(){
        // Requests the logged-in member's fan-club info. On success it fills the club name, the
        // nameplate, the avatar and the member-tab label, for example "团成员(12)" when fanNum is 12.
        // A failure message or an exception message is shown as a toast.
        requestCall(
            request = {liveApiService.getAnchorFanClubInfo(Session.loginResult.memberId)},
            onSuccess = { it: AnchorFanClubInfo ->
                inflate.tvFansName.text = it.fanClubName
                inflate.tvNameplate.text = it.nameplate
                ImageLoaderUtil.loadImg(inflate.ivAvatar, it.anchorMrAvatar)
                inflate.tvGroupMember.text = "团成员(${it.fanNum})"
            },
            onFail = { _, _, msg ->
                ToastUtils.showShort(msg)
            },
            onError = {
                ToastUtils.showShort(it.message)
            }
        )
    }

    // 初始化viewPager 适配器
    private fun initViewPager(){
        // The list order sets the page index. Index 0 is today's tasks and index 1 is the group
        // members, which is the order the tab click handlers use.
        val fragments: MutableList<Fragment> = ArrayList()
        val fansTodayTaskFragment = FansTodayTaskFragment()
        val fansGroupMemberFragment = FansGroupMemberFragment()
        fragments.add(fansTodayTaskFragment)
        fragments.add(fansGroupMemberFragment)
        val pagerAdapter = FragmentTabAdapter(requireActivity(), fragments)
        inflate.viewPager.adapter = pagerAdapter
        // With two fragments, this keeps both pages alive. Switching tabs then does not rebuild
        // either page.
        inflate.viewPager.offscreenPageLimit = fragments.size
        inflate.viewPager.currentItem = 0

        inflate.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any position other than 0 is treated as the member page, because the pager only
                // ever has two pages.
                if (position == 0){
                    changeSelectUI(true)
                }else{
                    changeSelectUI(false)
                }
            }
        })
    }

    // 改变页签选择 isToday 是否选中今日任务
    private fun changeSelectUI(isToday: Boolean){
        // Each branch rebuilds both labels' layout params from scratch. The member label is pinned
        // to the right of the today label with a negative start margin, so the two tab backgrounds
        // overlap.
        if (isToday){
            inflate.tvTodayTask.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // The selected tab gets 16sp text, a fully opaque color and no top margin. The
            // unselected tab gets 14sp text, the same color partly transparent, and a 4dp top
            // margin.
            inflate.tvTodayTask.setPadding(dp2Px(16), dp2Px(11), dp2Px(36), 0)
            inflate.tvTodayTask.setTextColor(Color.parseColor("#FF080C4E"))
            val paramsToday = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            paramsToday.leftToLeft = ConstraintSet.PARENT_ID
            paramsToday.topToTop = ConstraintSet.PARENT_ID
            paramsToday.topMargin = 0
            paramsToday.marginStart = 0
            inflate.tvTodayTask.layoutParams = paramsToday

            inflate.viewTodayTask.background = ContextCompat.getDrawable(requireContext(), R.drawable.fans_img_tab_left)
            inflate.viewGroupMember.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_top_tran_white_20dp_shape_right)

            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            params.leftToRight = inflate.tvTodayTask.id
            params.topMargin = dp2Px(4)
            // The member label starts 46dp inside the today label's right edge. Its 52dp start
            // padding then places its text 6dp past that edge, since -46 + 52 = 6.
            params.marginStart = -dp2Px(46)
            inflate.tvGroupMember.layoutParams = params

            inflate.tvGroupMember.setPadding(dp2Px(52), dp2Px(9), dp2Px(16), 0)
            inflate.tvGroupMember.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            inflate.tvGroupMember.setTextColor(Color.parseColor("#80080C4E"))
        }else{
            inflate.tvTodayTask.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            inflate.tvTodayTask.setPadding(dp2Px(24), dp2Px(9), dp2Px(36), 0)
            inflate.tvTodayTask.setTextColor(Color.parseColor("#80080C4E"))
            val paramsToday = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            paramsToday.leftToLeft = ConstraintSet.PARENT_ID
            paramsToday.topToTop = ConstraintSet.PARENT_ID
            paramsToday.topMargin = dp2Px(4)
            paramsToday.marginStart = 0
            inflate.tvTodayTask.layoutParams = paramsToday

            // Selecting the member tab swaps the highlighted drawable from the left background
            // view to the right one.
            inflate.viewTodayTask.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_top_tran_white_20dp_shape_left)
            inflate.viewGroupMember.background = ContextCompat.getDrawable(requireContext(), R.drawable.fans_img_tab_right)

            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            params.leftToRight = inflate.tvTodayTask.id
            params.topMargin = 0
            // Here the offset is -40dp with 35dp padding, so the member text begins 5dp before the
            // today label's right edge, since -40 + 35 = -5. The today label's 36dp end padding
            // keeps the two texts from touching.
            params.marginStart = -dp2Px(40)
            inflate.tvGroupMember.layoutParams = params

            inflate.tvGroupMember.setPadding(dp2Px(35), dp2Px(13), dp2Px(16), 0)
            inflate.tvGroupMember.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            inflate.tvGroupMember.setTextColor(Color.parseColor("#FF080C4E"))
        }
    }

}
