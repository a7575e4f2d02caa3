/*
 * Hosts a two-page pager with a custom-drawn tab strip, plus a header offering a dropdown menu, an
 * add-friend shortcut, a search entry and a publish button. onCreate registers the permission
 * launcher. onCreateView then inflates the header and popup bindings, wires their clicks and calls
 * initViewPager to build the two child fragments and their tabs. Selecting a tab restyles and
 * animates both tab labels and toggles the publish button. On the second tab it also records an
 * event and, when not logged in, shows a login prompt whose callback reselects the first tab.
 * Showing and dismissing the popup both route through showSetting, which dims or restores the host
 * window.
 */
package com.veltaza.torrelia.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.library.base.FragmentAdapter
import com.veltaza.library.view.BounceViewPager
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.FragmentFindRevisionBinding
import com.veltaza.torrelia.im.component.friend.AddFriendActivity
import com.veltaza.torrelia.im.component.friend_search.EMGlobalSearchActivity
import com.veltaza.torrelia.im.databinding.PopwindonsFragmentImBinding
import com.veltaza.module_circle.component.find.FindFragmentNewRevision
import com.veltaza.module_circle.component.friend.FriendsCircleFragment
import com.veltaza.module_common.event.ScanEvent
import com.veltaza.module_common.utils.burialpoint.BurialPointUtils
import com.veltaza.module_common.utils.icezutils.DialogUtil
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FindRevisionFreament : Hilt_FindRevisionFreament(),
    BounceViewPager.BounceCallback {
    /**
     * Assigned in onCreateView; popup must be inflated before popupWindow is first read, because
     * the lazy block captures popup.root.
     */
    private lateinit var binding: FragmentFindRevisionBinding
    private lateinit var popup: PopwindonsFragmentImBinding
    private lateinit var tabLayoutEx: TabLayout
    private lateinit var fragments: MutableList<Fragment>
    /**
     * The size of tags sets both the number of custom tabs and offscreenPageLimit, and its order
     * must match the fragments list.
     */
    private val tags = listOf("发现", "朋友圈")

    /**
     * Registered in onCreate because registerForActivityResult has to be called before the
     * fragment is started.
     */
    private lateinit var startActivitylaunch: ActivityResultLauncher<Array<String>>

    /**
     * Kept so the selection listener can restyle both labels and the login callback can return
     * selection to the first tab.
     */
    private var tab1: TabLayout.Tab? = null
    private var tab2: TabLayout.Tab? = null

    /**
     * Built on the first shouPopupWindow(true) call. The dismiss listener undims the window even
     * when the popup closes by back press rather than through a menu item.
     */
    private val popupWindow: PopupWindow by lazy {
        val result = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            this.isFocusable = true // 设置pop可获取焦点
            this.isTouchable = true // 设置是否响应touch
            this.isOutsideTouchable = false // 设置非PopupWindow区域不可触摸
        }
        result.setOnDismissListener { showSetting(false) }
        result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation happens only when all three permissions are granted; a key absent from the
        // map yields null, which is not true, so it counts as denied.
        startActivitylaunch = registerForActivityResult<Array<String>, Map<String, Boolean>>(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            if (permissions["android.permission.CAMERA"] == true && permissions["android.permission.ACCESS_COARSE_LOCATION"] == true && permissions["android.permission.ACCESS_FINE_LOCATION"] == true) {
                // Passes this fragment and request code 12171 to TheRouter's navigation call.
                TheRouter.build("/module_mine/PostNewsActivity").navigation(
                    this,
                    12171
                )
            } else {
                ToastUtils.showShort("请开启相机和位置权限")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent container; the returned root is attached by the fragment
        // framework.
        binding = FragmentFindRevisionBinding.inflate(layoutInflater)
        binding.apply {
            imgSetting.setOnClickListener {
                shouPopupWindow(true)
            }
            imgSearch.setOnClickListener {

            }
            imgAdd.setOnClickListener {
                AddFriendActivity.start(activity)
            }
            llPublish.setOnClickListener {
                clickPublish()
            }

            txtSearch.setOnClickListener {
                EMGlobalSearchActivity.start(it.context,1)
            }
        }
        // 布局
        popup = PopwindonsFragmentImBinding.inflate(layoutInflater)
        // Each menu action runs first and then closes the popup, which also lifts the dimming.
        popup.apply {
            txtScan.setOnClickListener {
                toScan()
                shouPopupWindow(false)
            }
            txtAddFriend.setOnClickListener {
                AddFriendActivity.start(context)
                shouPopupWindow(false)
            }
            txtClearMsg.setOnClickListener {
                clearUnreadMsg()
                shouPopupWindow(false)
            }
        }
        //viewpager

        initViewPager()

        return binding.root
    }



    /**
     * Builds the two pages, then replaces the tabs that setupWithViewPager generates with custom
     * tabs, while the pager stays linked to tab selection.
     */
    private fun initViewPager() {
        tabLayoutEx = binding.tabFind
        fragments = mutableListOf()
        fragments.add(FindFragmentNewRevision())
        fragments.add(FriendsCircleFragment())

        val adapter = FragmentAdapter(childFragmentManager, fragments)
        // With two tags this is 2, so neither page is destroyed when swiping between them.
        binding.vpFind.offscreenPageLimit = tags.size
        binding.vpFind.adapter = adapter
        binding.vpFind.setBounceCallback(this)
        tabLayoutEx.setupWithViewPager(binding.vpFind)
        // Clears the adapter-generated tabs so the custom ones added below take their places.
        tabLayoutEx.removeAllTabs()
        for (i in tags.indices) {
            val value = tags[i]
            val tab = generateSimpleTab(value, i)
            when(i){

                0->{
                    tab1 = tab
                    // Text is cleared so the background drawable alone acts as the label.
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.setBackgroundResource(R.drawable.im_icon_title_faxian)
                    tab1?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.text = ""
                }
                1->{
                    tab2 = tab
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.setBackgroundResource(R.mipmap.im_icon_title_pengyouquan_small)
                    tab2?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.text = ""
                }
            }
            // The third argument selects only the tab at index 0 when it is added.
            tabLayoutEx.addTab(tab, i, i == 0)
        }
        tabLayoutEx.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    // Both labels are looked up on every selection, so each call restyles the
                    // selected tab and the deselected one together.
                    val tabT1 = tab1?.customView?.findViewById<TextView>(R.id.tv_tab_name)
                    val tabT2 = tab2?.customView?.findViewById<TextView>(R.id.tv_tab_name)
                    when(position){
                        0->{
                            // Selected label gets 22sp and the other 18sp; the second branch
                            // mirrors this.
                            tabT1?.setTextSize(22f)
                            tabT2?.setTextSize(18f)
                            tabT1?.setText("")
                            tabT2?.setText("")
                            tabT1?.setBackgroundResource(R.drawable.im_icon_title_faxian)
                            binding.llPublish.visibility = View.GONE
                            valueFindTabAnimation(tabT1!!,true)
                            valueFindTabAnimation(tabT2!!,false)
                        }
                        1->{
                            tabT1?.setTextSize(18f)
                            tabT2?.setTextSize(22f)
                            tabT2?.setBackgroundResource(R.drawable.ic_find_title_cicle)
                            tabT2?.setText("")
                            tabT1?.setText("")
                            binding.llPublish.visibility = View.VISIBLE
                            valueFindTabAnimation(tabT2!!,true)
                            valueFindTabAnimation(tabT1!!,false)
                            // Records an event with the argument "1" each time the second tab is
                            // selected.
                            BurialPointUtils.burialPoint("1")
                            // When logged out, the prompt's callback selects tab1 again, which
                            // re-runs the position 0 branch and hides the publish button.
                            if (!EaseImHelper.isLoggedIn()){
                                val util = DialogUtil(activity)
                                //跳转登录
                                util.goLoginFind {
                                    tabLayoutEx.selectTab(tab1)
                                }
                            }
                        }
                    }

                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
    /**
     * Starts three independent animators at once for scaleX, scaleY and alpha. Shrinking goes from
     * 1.0 to 0.75 scale and from 1.0 to 0.4 alpha over 200ms by default; growing runs the reverse.
     * Start values are fixed, so a view snaps to the start value before animating.
     */
    private fun valueFindTabAnimation(view: View, toBig:Boolean, duration:Long = 200) {
        try {
            if (!toBig){
                ObjectAnimator.ofFloat(view,"scaleX", 1.0F,0.75F).setDuration(duration).start()
                ObjectAnimator.ofFloat(view,"scaleY", 1.0F,0.75F).setDuration(duration).start()
                ObjectAnimator.ofFloat(view,"alpha", 1.0F,0.4F).setDuration(duration).start()
            }else{
                ObjectAnimator.ofFloat(view,"scaleX", 0.75F,1.0F).setDuration(duration).start()
                ObjectAnimator.ofFloat(view,"scaleY", 0.75F,1.0F).setDuration(duration).start()
                ObjectAnimator.ofFloat(view,"alpha", 0.4F,1.0f).setDuration(duration).start()
            }
        }catch (e:Exception){}
    }

    /**
     * Creates a tab with the custom layout, sets a sans-serif bold-italic face and appends a
     * trailing space to the name.
     */
    private fun generateSimpleTab(name: String, pos: Int): TabLayout.Tab {
        val tab = tabLayoutEx.newTab()
            .setCustomView(R.layout.view_item_find_tab)
        val view = tab.customView!!
        val tvInvite = view.findViewById<TextView>(R.id.tv_tab_name)
        tvInvite.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
        tvInvite.text = "$name "
        return tab
    }
    override fun onBounceLeft() {

    }

    override fun onBounceRight() {

    }

    /**
     * When logged in, asks for camera and both location permissions; the onCreate callback decides
     * whether to navigate. Otherwise it shows the login dialog.
     */
    private fun clickPublish() {
        if (EaseImHelper.isLoggedIn()) {
            startActivitylaunch.launch(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }else{
            DialogUtil(activity).goLogin()
        }

    }
    /**
     * Sets the host window's alpha to 0.5 while the popup shows and 1.0 otherwise; with no
     * activity attached nothing changes.
     */
    private fun showSetting(isShow: Boolean) {
        val layoutParams = activity?.window?.attributes
        layoutParams?.alpha = if (isShow) 0.5f else 1.0f
        activity?.window?.attributes = layoutParams
    }

    /**
     * Showing anchors the popup below imgSetting.
     */
    private fun shouPopupWindow(isShow: Boolean) {
        showSetting(isShow)
        if (isShow) popupWindow.showAsDropDown(binding.imgSetting)
        else popupWindow.dismiss()
    }
    private fun clearUnreadMsg() {
    }
    /**
     * Posts a ScanEvent to the default EventBus; any registered subscriber handles the scan.
     */
    private fun toScan() {
        EventBus.getDefault().post(ScanEvent())
    }
}
