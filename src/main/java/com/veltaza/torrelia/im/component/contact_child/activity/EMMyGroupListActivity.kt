package com.veltaza.torrelia.im.component.contact_child.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.veltaza.library.base.FragmentAdapter
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.factory.FragmentFactory
import com.veltaza.library.view.ScaleTransitionPagerTitleView
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact.activity.TextForwardActivity
import com.veltaza.torrelia.im.component.contact_child.fragment.FriendFragment
import com.veltaza.torrelia.im.component.contact_child.fragment.StoreGroupFragment
import com.veltaza.torrelia.im.component.friend.AddFriendActivity
import com.veltaza.torrelia.im.component.friend.fragment.SearchGroupFragment
import com.veltaza.torrelia.im.databinding.ContactListActivityBinding
import com.veltaza.module_common.widget.HXLinePagerIndicator
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class EMMyGroupListActivity : Hilt_EMMyGroupListActivity() {

    lateinit var binding: ContactListActivityBinding
    private var fragment1: MutableList<Fragment>? = null
    private var fragment2: MutableList<Fragment>? = null
    private var fragmentAdapter: FragmentAdapter? = null
    private var isFromMine = false
    private var isGroup = false
    private var hideTab: Boolean = false
    private var isMineFromFriends: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The flags must be read before initView, because initFragment puts isMineFromFriends into
        // the friends bundle and later steps branch on the other flags.
        getIntentData()
        initView()
    }

    fun getIntentData() {
        isFromMine = intent.getBooleanExtra("isMine", false)
        isGroup = intent.getBooleanExtra("isGroup", false)
        hideTab = intent.getBooleanExtra("hideTab", false)
        isMineFromFriends = intent.getBooleanExtra("isMineFromFriends",false)
    }

    fun initView() {
        setBarColor(ContextCompat.getColor(this, R.color.im_bg))
        setBarColor(true)
        // Order matters: the fragment lists must exist before initData gives them to the adapter.
        // initWidgets runs after the indicator is set up, so in group mode its VISIBLE overrides
        // the GONE from hideTab.
        initFragment()
        initListener()
        initData()
        initWidgets()
        initIm()
    }

    private fun initFragment() {
        // Fragment 1
        fragment1 = ArrayList()

        val friendBundle = Bundle().apply {
            putBoolean("isMineFromFriends", isMineFromFriends)
            putBoolean("onlyUseHelper", true)
        }
        val friendsFragment = (FragmentFactory.create(FriendFragment::class.java, friendBundle)).apply {
            // The factory's result is only given the click listeners when it is a FriendFragment;
            // any other instance is added without them.
            if (this is FriendFragment) {
                onCardItemClickListeners = (object : FriendFragment.OnCardItemClickListeners {
                    // A card click is only logged here.
                    override fun cardItemClick(account: String, headImg: String, nick: String) {
                        Log.d("cwwtag", "EMMyGroupListActivity_cardItemClick()")
                    }
                })
                setOnContactItemClickListeners(object : FriendFragment.OnContactItemClickListeners {
                    override fun contactItemClick(activity: Activity, account: String) {
                        Log.d("cwwtag", "EMMyGroupListActivity_contactItemClick()")
                        // Opens the profile for the tapped account, starting from the activity the
                        // fragment passes in.
                        TheRouter
                            .build("/module_im/UserProfileActivity")
                            .withString("searchAccId",account)
                            .navigation(activity)
                    }

                })
            }
        }

        fragment1!!.add(friendsFragment)

        // Fragment 2
        fragment2 = ArrayList()
        val mStoreBundle = Bundle()
        // The two StoreGroupFragment pages differ only by these bundle values. Their order in
        // fragment2 must match the order of titles2.
        mStoreBundle.putString("KEY_GROUP", "TYPE_GROUP_STORE")
        mStoreBundle.putBoolean("IS_Group", true)
        val mStoreFragment = (FragmentFactory.create(
            StoreGroupFragment::class.java,
            mStoreBundle
        ))
        val mNormalBundle = Bundle()
        mNormalBundle.putString("KEY_GROUP", "TYPE_GROUP_NORMAL")
        mNormalBundle.putBoolean("IS_Group", false)
        val mNormalFragment = (FragmentFactory.create(
            StoreGroupFragment::class.java,
            mNormalBundle
        ))

        fragment2!!.add(mStoreFragment)
        fragment2!!.add(mNormalFragment)
    }

    private fun initData() {
        // Both lists are always built, but only one reaches the adapter: the group pair when
        // opened as "mine" and "group", otherwise the single friends page.
        fragmentAdapter = if (isFromMine&& isGroup) {
            FragmentAdapter(supportFragmentManager, fragment2)
        } else {
            FragmentAdapter(supportFragmentManager, fragment1)
        }
        // ViewPager raises any limit below 1 to 1, so one neighbouring page is still created and
        // kept.
        binding.viewPager.offscreenPageLimit = 0
        binding.viewPager.adapter = fragmentAdapter
        initMagicdicator()
    }

    var titles = listOf("通讯录")
    var titles2 = listOf("店铺群", "普通群")

    private fun initMagicdicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setScrollPivotX(0.65f)
        commonNavigator.setSkimOver(true)
        commonNavigator.setLeftPadding(16)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // This condition must match the one in initData, or the tab count differs from the
                // page count and getTitleView indexes past the title list.
                return if (isFromMine && isGroup) {
                    if (titles == null) 0 else titles2.size
                } else {
                    if (titles == null) 0 else titles.size
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                if (isFromMine && isGroup) {
                    scaleTransitionPagerTitleView.setHorizontalPadding(3f)
                    scaleTransitionPagerTitleView.text = titles2[index]
                } else {
                    scaleTransitionPagerTitleView.setHorizontalPadding(3f)
                    scaleTransitionPagerTitleView.text = titles[index]
                }
                scaleTransitionPagerTitleView.textSize = 18f //字号
                scaleTransitionPagerTitleView.normalColor = Color.parseColor("#333333") //默认颜色
                // Normal and selected colours are the same, so only the scale change set below
                // marks the selected tab.
                scaleTransitionPagerTitleView.selectedColor = Color.parseColor("#333333") //选中颜色
                scaleTransitionPagerTitleView.minScale = 0.775f //最小 text 为原始大小的 77.5%
                scaleTransitionPagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index //点击切换ViewPager
                }
                return scaleTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = HXLinePagerIndicator(context)
                indicator.mode = 2 //indicator 线的模式
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat() //线的高度
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat() //线的长度
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat() //圆角
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                if (isGroup && isFromMine) {
                    indicator.gradientColor =
                        intArrayOf(Color.parseColor("#333333"), Color.parseColor("#333333"))
                } else {
                    indicator.gradientColor =
                        intArrayOf(Color.parseColor("#333333"), Color.parseColor("#333333"))
                }
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // hideTab hides the tabs but still leaves the pages swipeable.
        if (hideTab) binding.magicIndicator.visibility = View.GONE
    }

    private fun initIm() {
    }

    private fun initListener() {
        // ivRight may be null, and then no scan click is attached. Its icon is only set outside
        // "mine" mode.
        binding.title.ivRight?.setOnClickListener { onClickView(it) }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    private fun onClickView(view: View) {
        when (view.id) {
            R.id.iv_right -> {
                toScan()
            }
        }
    }

    private fun toScan() {
        TheRouter.build("/module_common/ScanQRCodeActivity").navigation()
    }


    private fun initWidgets() {
        StatusBarUtil.setImmersiveStatusBar(this, true)
        binding.title.setOnIvLeftClickedListener { finish() }
        if (isFromMine) {
            if (isGroup) {
                binding.magicIndicator.visibility = View.VISIBLE
                binding.title.setTitle("我的群组")
            } else {
                binding.title.setTitle("我的好友")
                binding.title.setTvRight("一键群发")
                binding.title.setOnTvRightClickedListener {
                    TextForwardActivity.start(this)
                }
                //不能左右滑动
                binding.viewPager.setNoScroll(true)
                binding.magicIndicator.visibility = View.GONE
            }
        } else {
            // Outside "mine" mode the screen title reuses the only tab title.
            binding.title.setTitle(titles[0])
            binding.title.setIvRight(R.drawable.icon_scan_big)
            binding.title.setIvShareBg(R.drawable.icon_add_friend_big)
            binding.title.setOnIvShareClickedListener { AddFriendActivity.start(this) }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    interface OnCardItemClickListener {
        fun cardItemClick(account: String, headImg: String, nick: String)
    }

    /**
     * Any SearchGroupFragment.Event closes this screen. The close is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun opnReceive(event: SearchGroupFragment.Event) {
        finish()
    }
}
