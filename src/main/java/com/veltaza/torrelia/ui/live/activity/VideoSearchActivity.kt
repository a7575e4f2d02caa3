/*
 * Hosts a three-page search screen: one search box in the title bar drives a ViewPager2 of video,
 * user and live search fragments, with one filter panel per page. The `tabPosition` field, updated
 * by the pager callback, picks which fragment receives a keyword search, which filter panel opens,
 * and which hint the box shows. Every text change is forwarded to all three fragments at once.
 * Submitting from the keyboard or choosing a filter is what runs a search. `binding` and the three
 * fragments must be set up before any listener fires.
 */
package com.veltaza.torrelia.ui.live.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.veltaza.library.util.InputMethodUtils
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.ActivityVideoSearchBinding
import com.veltaza.torrelia.ui.live.fragment.SearchLiveFragment
import com.veltaza.torrelia.ui.live.fragment.SearchUserFragment
import com.veltaza.torrelia.ui.live.fragment.SearchVideoFragment
import com.veltaza.torrelia.wiget.LiveSelectView
import com.veltaza.torrelia.wiget.UserSelectView
import com.veltaza.torrelia.wiget.VideoSelectView
import com.veltaza.module_common.base.BaseActivity
import com.veltaza.module_common.event.SelectKeyworkEvent
import com.veltaza.module_common.ui.mvp.modle.request.SearchVideoParm
import com.veltaza.module_live.adapter.FragmentTabAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoSearchActivity : BaseActivity() {
    /**
     * Tab titles in pager order; index i names fragment i in initViewPager and matches the 0, 1, 2
     * branches of search, showSelectView and showTabView.
     */
    private val tags = listOf("视频", "用户", "直播")
    /**
     * Index of the selected page (0 to 2), written only by onPageSelected; it routes search and
     * filter display.
     */
    private var tabPosition = 0
    private var keyword = ""
    lateinit var videoFragment: SearchVideoFragment
    lateinit var userFragment: SearchUserFragment
    lateinit var liveFragment: SearchLiveFragment
    private var listener: OnEditTextListener? = null
    /**
     * Assigned in getBindingRoot, so every method here that touches views needs that to have run
     * first.
     */
    private lateinit var binding: ActivityVideoSearchBinding
    /** Whether the soft keyboard is up, kept by the listener registered in initUI. */
    private var isShowSoftKeyboard = false

    override fun getLayoutResID(): Int {
        return R.layout.activity_video_search
    }

    override fun getBindingRoot(): View {
        binding = ActivityVideoSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun config(config: BaseActivity.Config) {}

    override fun onPause() {
        super.onPause()
        // Closes the keyboard whenever the screen loses focus, such as when leaving the screen.
        InputMethodUtils.hideSoftKeyboard(this)
    }

    override fun initUI() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // A reported height above zero means the keyboard is visible; zero means it is hidden.
        KeyboardUtils.registerSoftInputChangedListener(this) { height -> isShowSoftKeyboard = height > 0 }

        //初始化视频页面tab
        TabLayoutUtil.build(binding.tabLayout).setTags(tags).setSelfCustomView()
        // Creates the three fragments that the text watcher and click handlers below call, so it
        // must run before any of them can fire.
        initViewPager()
        val title = binding.title
        title.ivLeft.setOnClickListener {
            // The back arrow hides the filter view and clears the fragments' list views, but stays
            // on this screen; the right text is what closes it.
            title.hideFilerView()
            hideListView()
        }
        title.rightTextView.setOnClickListener {
            finish()
        }
        title.setOnClearClickedListener {
            hideListView()
        }
        title.editText.setOnEditorActionListener { textView, i, keyEvent ->
            keyword = binding.title.editText.text.toString().trim { it <= ' ' }
            // Toggles only when the keyboard is up, since a toggle while it is hidden would open
            // it.
            if (isShowSoftKeyboard) InputMethodUtils.toggleSoftKeyboard(title.context)
            binding.title.showFilerView()
            search()
            // Returning true consumes the editor action, so the keyboard's own default for it does
            // not also run.
            true
        }
        title.checkBox.setOnCheckedChangeListener { compoundButton, b ->
            if (b)
                showSelectView()
            else
                hideSelectView()
        }
        title.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                // Sends the raw, untrimmed text to all three fragments, not just the visible one.
                videoFragment.setEditStr(editable.toString())
                userFragment.setEditStr(editable.toString())
                liveFragment.setEditStr(editable.toString())
            }
        })
        binding.videoSelectView.setOnItemClickListener(object :
            VideoSelectView.OnItemClickListener {
            override fun onItemClick(videoParm: SearchVideoParm) {
                // The video filter is applied without re-reading the box; the user and live panels
                // below re-read and trim the keyword, then search with it.
                videoFragment.selectFilter(videoParm)
                hideSelectView()
            }

            override fun onCancelClick() {
                hideSelectView()
            }
        })
        binding.userSelectView.setOnItemClickListener(object :
            UserSelectView.OnItemClickListener {
            override fun onItemClick(groupBy: String, activeTime: String, searchArea: String) {
                keyword = binding.title.editText.text.toString().trim { it <= ' ' }
                userFragment.search(keyword, groupBy, activeTime, searchArea)
                hideSelectView()
            }

            override fun onCancelClick() {
                hideSelectView()
            }
        })

        binding.liveSelectView.setOnItemClickListener(object :
            LiveSelectView.OnItemClickListener {
            override fun onItemClick(anchorType: String, sort: String, searchRange: String) {
                keyword = binding.title.editText.text.toString().trim { it <= ' ' }
                liveFragment.search(keyword, anchorType, sort, searchRange)
                hideSelectView()
            }

            override fun onCancelClick() {
                hideSelectView()
            }
        })

    }

    private fun hideSelectView() {
        // Unchecking first keeps the title checkbox in step with the panels. When it is already
        // unchecked, no change event fires, so the checkbox listener does not call back into this
        // method.
        binding.title.checkBox.isChecked = false
        binding.videoSelectView.visibility = View.GONE
        binding.userSelectView.visibility = View.GONE
        binding.liveSelectView.visibility = View.GONE
    }

    private fun initViewPager() {
        val pagerAdapter: FragmentTabAdapter
        videoFragment = SearchVideoFragment()
        userFragment = SearchUserFragment()
        liveFragment = SearchLiveFragment()
        val fragments: MutableList<Fragment> = mutableListOf<Fragment>()
        fragments.add(videoFragment)
        fragments.add(userFragment)
        fragments.add(liveFragment)
        pagerAdapter = FragmentTabAdapter(this, fragments)
        binding.viewPager.adapter = pagerAdapter
        // A limit of 3 keeps every page within the offscreen range, so all three fragments stay
        // created while their pages are off screen.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.currentItem = 0
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Records the page before the hint and panel updates, which both read tabPosition.
                tabPosition = position
                showTabView()
                // Closes any panel opened for the previous page and resets the checkbox.
                hideSelectView()
            }
        })
        TabLayoutMediator(binding.tabLayout, binding.viewPager,
            { tab, position -> tab.text = tags[position] }).attach()
    }

    private fun search() {
        // Only the fragment for the selected page searches; any other value of tabPosition does
        // nothing.
        when (tabPosition) {
            0 -> videoFragment.search(keyword)
            1 -> userFragment.search(keyword)
            2 -> liveFragment.search(keyword)
        }
    }


    private fun showSelectView() {
        when (tabPosition) {
            0 -> binding.videoSelectView.visibility = View.VISIBLE
            1 -> binding.userSelectView.visibility = View.VISIBLE
            2 -> binding.liveSelectView.visibility = View.VISIBLE
        }
    }

    private fun showTabView() {
        when (tabPosition) {
            // Each page has its own hint, so the hint always names what the selected page searches
            // for.
            0 -> binding.title.editText.setHint("输入视频关键词进行搜索")
            1 -> binding.title.editText.setHint("输入用户昵称关键词进行搜索")
            2 -> binding.title.editText.setHint("输入主播昵称或直播标题进行搜索")
        }
    }


    private fun hideListView() {
        videoFragment.hideListView()
        userFragment.hideListView()
        liveFragment.hideListView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectKeyworkEvent) {
        // setText fires the text watcher, so the new keyword reaches all three fragments. It does
        // not update `keyword` or run a search.
        binding.title.editText.setText(event.keywork)
        binding.title.showFilerView()
    }


    interface OnEditTextListener {
        fun onClick(str: String)
    }

    fun setOnItemClickListener(listener: OnEditTextListener) {
        this.listener = listener
    }
}
