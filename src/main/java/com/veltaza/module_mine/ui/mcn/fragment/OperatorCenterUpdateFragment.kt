/*
 * Shows a pinyin-sorted, searchable list of operator centers and hands the one the user picks back
 * to the host activity as its result. initData either reuses the host activity's CenterBean or
 * first requests it through getBindCenterCallBack; either way getCenterList then asks for the
 * list. The list reply reaches queryCenterListCallBack, which keeps only the items matching isMCN
 * and rebuilds centerPinList for the adapter, the letter index and the search box. Picking an MCN
 * item (subsidiaryCategory 1) first opens a two-page date dialog for the contract start and end,
 * while any other item returns at once through toBindCenterPage.
 */
package com.veltaza.module_mine.ui.mcn.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.base.BaseMvpFragment
import com.veltaza.library.base.FragmentAdapter
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.Session
import com.veltaza.library.net.HttpStatus
import com.veltaza.library.util.DateUtils
import com.veltaza.library.util.GsonUtils
import com.veltaza.module_common.ui.mvp.modle.CenterBean
import com.veltaza.module_common.ui.mvp.modle.OperatorCenterBean
import com.veltaza.module_common.view.selector.date.DatePickerFragment
import com.veltaza.module_live.util.MagicIndicatorUtil
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityOperationCenterUpdateBinding
import com.veltaza.module_mine.ui.mcn.OperatorCenterContract
import com.veltaza.module_mine.ui.mcn.OperatorCenterPresent
import com.veltaza.module_mine.ui.mcn.OperatorCenterUpdateActivity
import com.veltaza.module_mine.ui.mcn.fragment.operatorcenter.OperatorCenterAdapter
import com.veltaza.module_mine.ui.wallet.cn.CNPinyin
import com.veltaza.module_mine.ui.wallet.cn.CNPinyinFactory
import com.veltaza.module_mine.ui.wallet.stickyheader.StickyHeaderAdapter
import com.veltaza.module_mine.ui.wallet.stickyheader.StickyHeaderDecoration
import com.veltaza.module_mine.widget.CharIndexView
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Description : 选择要绑定的运营中心
 */
class OperatorCenterUpdateFragment : BaseMvpFragment<OperatorCenterPresent>(),
    OperatorCenterContract.IView {
    /**
     * Assigned only in getBindingRoot, so every later lifecycle method assumes that has already
     * run.
     */
    private lateinit var binding: ActivityOperationCenterUpdateBinding
    /**
     * Only its presence matters here: when non-null the list is requested directly, and
     * getCenterList sends just the session memberId, not this bean's fields.
     */
    private var centerBean: CenterBean? = null
    /**
     * Created in initView and only ever appended to by queryCenterListCallBack, which keeps just
     * the items whose category matches isMCN.
     */
    private var centerList: MutableList<OperatorCenterBean.ListBean>? = null
    /**
     * Sorted copy of centerList; it is the full data set that an empty search restores and that
     * the letter index scans.
     */
    private var centerPinList: List<CNPinyin<OperatorCenterBean.ListBean>>? = null
    private var adapter: OperatorCenterAdapter? = null

    /**
     * Comes from the "KEY_TYPE_MCN" argument and picks both the request type (1 or 0) and which
     * subsidiaryCategory survives filtering.
     */
    private var isMCN = false

    /**
     *  当前编辑的 item
     */
    private var curItem: OperatorCenterBean.ListBean? = null

    /**
     *  签约开始时间
     */
    private var mcnStartTime: String? = null

    /**
     *  签约结束时间
     */
    private var mcnEndTime: String? = null

    /**
     * Kept so the cancel and confirm buttons inside the dialog's own views can dismiss it.
     */
    private var dateSelectDialog: BaseNiceDialog? = null
    /**
     * Scoped to the activity, so centerResult may be filled by the host or a sibling fragment
     * rather than by this fragment's presenter.
     */
    private val viewModel: OperatorCenterActViewModel by activityViewModels()

    override fun creatPresent() {
        basePresenter = OperatorCenterPresent()
    }

    override fun getLayoutId(): Int = R.layout.activity_operation_center_update

    override fun getBindingRoot(): View? {
        // The inflated binding is returned as the root view in place of the layout id.
        binding = ActivityOperationCenterUpdateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        val layoutManage = LinearLayoutManager(activity)
        binding.rvSelect.layoutManager = layoutManage
        val ivMainView = binding.ivMain
        ivMainView.setOnCharIndexChangedListener(object :
            CharIndexView.OnCharIndexChangedListener {
            // Linear scan for the first entry whose firstChar equals the touched letter; e.g. with
            // firstChars [A, A, B], touching B scrolls index 2 to the top, and a letter with no
            // entries does nothing.
            override fun onCharIndexChanged(currentIndex: Char) {
                centerPinList?.let {
                    if (it.isNotEmpty()) {
                        for ((i, centerPin) in it.withIndex()) {
                            if (centerPin.firstChar == currentIndex) {
                                layoutManage.scrollToPositionWithOffset(i, 0)
                                return
                            }
                        }
                    }
                }
            }

            override fun onCharIndexSelected(currentIndex: String?) {
                // Shows the touched letter as a large overlay while the finger is on the index
                // bar.
                currentIndex?.let {
                    binding.tvIndex.visibility = View.VISIBLE
                    binding.tvIndex.text = it
                }
            }
        })
        centerList = ArrayList()
        adapter = OperatorCenterAdapter()
        binding.rvSelect.adapter = adapter
        // The adapter also supplies the header data, so the decoration can draw a pinned letter
        // header over each group.
        binding.rvSelect.addItemDecoration(StickyHeaderDecoration(adapter as StickyHeaderAdapter<*>))
        // MCN items need contract dates before they can be returned, so category 1 opens the date
        // dialog and every other category returns immediately with type 0.
        adapter!!.setOnClickListener { _, bean ->
            curItem = bean
            if (bean.subsidiaryCategory == 1) showDateDialog() else toBindCenterPage(
                curItem!!,
                false
            )
        }
        phoneCodeEditSearchListener()

        // 监听运营中心列表结果
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and collectLatest drops
            // unfinished handling when a newer result arrives; each non-null emission goes through
            // the same handler as the presenter reply.
            viewModel.centerResult.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    it?.run {
                        queryCenterListCallBack(
                            status, code, message,
                            centerBean
                        )
                    }
                }

        }
    }

    override fun bindView(bindSource: View?) {

    }

    private fun phoneCodeEditSearchListener() {
        binding.phoneCodeEditSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the box restores the full sorted list rather than filtering with an
                // empty string.
                if (s == null || s.toString() == "") {
                    adapter!!.apply {
                        setCnPinyinList(centerPinList)
                        notifyDataSetChanged()
                    }
                } else {
                    val tempList = ArrayList<CNPinyin<OperatorCenterBean.ListBean>>()
                    // The filter walks the already sorted list, so matches keep their alphabetical
                    // order; e.g. typing "中心" keeps every entry whose subsidiaryName contains that
                    // text.
                    for (cnPinyin in centerPinList.orEmpty()) {
                        val name = cnPinyin.data.subsidiaryName
                        // Matching is a case-sensitive substring test on the name only, not on its
                        // pinyin.
                        if (name!!.contains(s)) {
                            tempList.add(cnPinyin)
                        }
                    }
                    adapter!!.apply {
                        setCnPinyinList(tempList)
                        notifyDataSetChanged()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    override fun initData() {
        val activity = activity
        // A bean passed in by the host activity lets the list be requested without the extra
        // bind-center round trip.
        if (activity is OperatorCenterUpdateActivity) {
            if (activity.centerBean != null) {
                centerBean = activity.centerBean
            }
        }

        // isMCN must be parsed from the arguments before this runs, because it selects the type
        // sent in the bind-center request.
        startFetchInfo(if (isMCN) 1 else 0)
    }

    override fun parseArguments(bundle: Bundle) {
        this.isMCN = bundle.getBoolean("KEY_TYPE_MCN")
    }

    private fun startFetchInfo(type: Int) {
        showLoading()
        // Without a CenterBean the list is requested only after getBindCenterCallBack succeeds
        // with one.
        if (null != centerBean) {
            getCenterList()
        } else {
            fetchBindCenterInfo(type.toString())
        }
    }

    private fun fetchBindCenterInfo(type: String) {
        val params = HashMap<String, String>()
        params["type"] = type
        (basePresenter as OperatorCenterPresent).getBindCenter(params)
    }

    /**
     * 请求运营中心列表
     */
    private fun getCenterList() {
        val bean = CenterBean().apply {
            // Only the logged-in member id is filled in before the bean is serialized to JSON as
            // the request body.
            memberId = Session.loginResult.memberId
        }
        (basePresenter as OperatorCenterPresent).queryCenterListNew(GsonUtils.toJson(bean))
    }

    override fun queryCenterListCallBack(
        status: HttpStatus?, code: String?,
        message: String?, operatorCenterBean: OperatorCenterBean?
    ) {
        // Each request reports SUCCESS or ERROR and then COMPLETE; the loading view shown by
        // startFetchInfo is hidden only on COMPLETE.
        if (HttpStatus.SUCCESS == status) {
            operatorCenterBean?.list?.run {
                // An empty or missing list leaves the adapter unchanged.
                if (!CollectionUtils.isEmpty(this)) {
                    this.forEach {
                        if (isMCN) { // 是MCN，不显示普通的运营中心
                            if (it.subsidiaryCategory == 1) centerList!!.add(it)
                        } else { // 否则显示普通运营中心
                            if (it.subsidiaryCategory == 0) centerList!!.add(it)
                        }
                    }
                    setPinYinList()
                }
            }
        } else if (HttpStatus.ERROR == status) {
            showTipMsg(message)
        } else if (HttpStatus.COMPLETE == status) {
            hideLoading()
        }
    }

    private fun setPinYinList() {
        // Each item is wrapped with its pinyin and first letter, and sorting then groups the
        // entries by letter for the sticky headers.
        centerPinList = CNPinyinFactory.createCNPinyinList(centerList)
        centerPinList?.let { Collections.sort(it) }
        adapter!!.apply {
            setCnPinyinList(centerPinList)
            notifyDataSetChanged()
        }
    }

    override fun bindCenterCallBack(status: HttpStatus?, code: String?, message: String?) {}

    override fun getBindCenterCallBack(
        status: HttpStatus?,
        code: Int,
        message: String?,
        centerBean: CenterBean?
    ) {
        // If the reply succeeds with a null bean, no list request follows, so the screen stays
        // empty once COMPLETE hides the loading view.
        if (HttpStatus.SUCCESS == status) {
            if (null != centerBean) {
                this.centerBean = centerBean
                getCenterList() // 拉取运营中心列表
            }
        } else if (HttpStatus.ERROR == status) {
            showTipMsg(message)
        } else if (HttpStatus.COMPLETE == status) {
            hideLoading()
        }
    }

    private fun showDateDialog() {
        // Built anew on every MCN click, so the start and end pickers and their callbacks are
        // recreated each time.
        dateSelectDialog = NiceDialog.init()
            .setLayoutId(R.layout.custom_date_picker_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val magicIndicator: MagicIndicator = holder.getView(R.id.magicIndicator)
                    val viewPager: ViewPager = holder.getView(R.id.viewPager)
                    holder.getView<TextView>(R.id.tv_cancle).setOnClickListener {
                        dateSelectDialog!!.dismiss()
                    }

                    holder.getView<TextView>(R.id.tv_select).setOnClickListener {
                        // 比较两个日期的大小
                        val start = DateUtils.getDateTime(DateUtils.FORMAT_Y_TO_D, mcnStartTime)
                        val end = DateUtils.getDateTime(DateUtils.FORMAT_Y_TO_D, mcnEndTime)
                        // Only an end before the start is rejected; picking the same day for both
                        // gives a difference of 0, which passes.
                        if (end - start < 0) { // 时间结束必须晚于开始时间
                            ToastUtils.showShort("结束时间必须晚于开始时间")
                            return@setOnClickListener
                        }
                        dateSelectDialog!!.dismiss()
                        // The chosen dates are written straight onto the list item before it is
                        // serialized into the result.
                        with(curItem!!) {
                            contractStartDate = mcnStartTime
                            contractEndDate = mcnEndTime
                            toBindCenterPage(this, true)
                        }
                    }
                    val titles = ArrayList<String>()
                    titles.add(AppResHelper.getStr(R.string.mine_start_time))
                    titles.add(AppResHelper.getStr(R.string.mine_end_time))
                    val mFragmentList: List<Fragment> = initDateTimeFragments()
                    // Uses the dialog's child fragment manager, so the two picker pages belong to
                    // the dialog and not to this fragment.
                    val mAdapter = FragmentAdapter(dialog.childFragmentManager, mFragmentList)
                    MagicIndicatorUtil.initMagicIndicator(
                        activity, titles, 18,
                        magicIndicator, viewPager, mAdapter, true
                    )
                }

                private fun initDateTimeFragments(): List<Fragment> {
                    // The current day, formatted with the same pattern DateUtils parses on
                    // confirm, is the initial value for both pickers.
                    val sdf = SimpleDateFormat(DateUtils.FORMAT_Y_TO_D, Locale.CHINA)
                    val nowDate = Date()
                    val now = sdf.format(nowDate)
                    val end = DateUtils.getYearDateString(nowDate, DateUtils.FORMAT_Y_TO_D, 5)
                    val startDate = DatePickerFragment.getInstance()
                    // Picker callbacks are the only writers of mcnStartTime and mcnEndTime, which
                    // the confirm button reads.
                    startDate.init({ time -> mcnStartTime = time }, now, now, now)
                    val endDate = DatePickerFragment.getInstance()
                    endDate.init({ time -> mcnEndTime = time }, now, end, end)
                    val list: MutableList<Fragment> = LinkedList()
                    list.add(startDate)
                    list.add(endDate)
                    return list
                }
            })
            .setDimAmount(0.3f)
            .setHeight(340)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .show(childFragmentManager)
    }

    /**
     * @param isBindMCN 绑定到 MCN 的时候需要传入时间
     */
    private fun toBindCenterPage(curItem: OperatorCenterBean.ListBean, isBindMCN: Boolean) {
        // Reuses the intent that launched the host activity as the result intent, so its existing
        // extras are returned too.
        val intent = activity?.intent
        // 是否绑定 MCN，0->普通，1->MCN
        intent?.putExtra("key_operation_type", if (isBindMCN) 1 else 0)
        intent?.putExtra("data", curItem as Serializable)
        // Sets RESULT_OK and closes the host activity, ending the selection flow whichever path
        // reached here.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun lazyLoad() {}

    override fun handError(action: Int) {}

    override fun toLogin() {}
}
