/*
 * Lets the anchor propose a new fan-club name in a bottom sheet that cannot be cancelled, and
 * shows whether a name is already under review. onCreateView builds the binding and the service
 * and wires the close, clear and submit controls. Then onResume raises the keyboard and asks the
 * server about the review state, and locks the form if a name is being examined. Submit checks the
 * text locally before sending the update, and a successful send locks the form in the same way.
 */
package com.veltaza.torrelia.ui.live.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.gm.ExampleContentProviderEntryPoint
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.DialogAnchorFansGroupNameBinding
import com.veltaza.torrelia.ui.live.nim.util.InputFilter
import com.veltaza.torrelia.ui.live.nim.util.InputUtils
import com.veltaza.torrelia.ui.live.service.LiveApiService
import com.veltaza.module_common.dialog.base.BaseNetBottomSheetDialogFragment
import dagger.hilt.android.EntryPointAccessors

/**
 *@Description: 主播端-粉丝团名称修改弹窗
 */
class AnchorFansGroupNameDialog : BaseNetBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read by every later callback; because it is lateinit, reading it
     * before then throws.
     */
    private lateinit var inflate: DialogAnchorFansGroupNameBinding
    /**
     * Created by the analyticsService() object taken from the application's Hilt entry point.
     */
    private lateinit var liveApiService: LiveApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // Back presses and taps outside do not close the sheet, so closing goes through dismiss(),
        // as ivClose does.
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = DialogAnchorFansGroupNameBinding.inflate(layoutInflater)
        liveApiService = EntryPointAccessors.fromApplication(
            inflate.root.context,
            ExampleContentProviderEntryPoint::class.java
        ).analyticsService().create(LiveApiService::class.java)
        inflate.ivClose.setOnClickListener { dismiss() }
        inflate.ivClear.setOnClickListener { inflate.etName.setText("") }
        inflate.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Shows the clear button only while the field holds text, so tapping ivClear also
            // hides it through this watcher.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    inflate.ivClear.isVisible = true
                } else {
                    inflate.ivClear.isGone = true
                }
            }
        })
        inflate.tvSubmit.setOnClickListener {
            // The empty case is checked first so it gets its own message, because containsMinChars
            // would also reject an empty string with both counts at 0.
            if (TextUtils.isEmpty(inflate.etName.text.toString())) {
                ToastUtils.showShort("团名不可为空")
                return@setOnClickListener
            }
            // For example, "__" has no ideograph, letter or digit, so both counts are 0 and the
            // name is refused, while "_a" passes with one letter.
            if (!containsMinChars(inflate.etName.text.toString())) {
                ToastUtils.showShort("最少1个汉字/字母/数字")
                return@setOnClickListener
            }
            requestSubmitApi()
        }
        InputFilter.charFilter(inflate.etName)
        return inflate.root
    }

    override fun onResume() {
        super.onResume()
        InputUtils.showSoftInput(inflate.etName)
        // Runs on every resume, so coming back to the sheet refreshes the review state and the
        // rules text.
        requestTipsApi()
    }

    override fun dismiss() {
        super.dismiss()
        // The keyboard is hidden 500 ms later through a post on the edit text, not at the moment
        // of dismissal.
        inflate.etName.postDelayed({
            InputUtils.hideSoftInput(inflate.etName)
        }, 500)
    }

    // 团名提示
    private fun requestTipsApi() {
        requestCall(
            request = { liveApiService.isNameplateExamining() },
            onSuccess = {
                if (it.isExamining == 1) {
                    // An isExamining of 1 greys out and disables both submit and input and shows
                    // the pending name; any other value re-enables them but leaves the button text
                    // as it was.
                    inflate.tvSubmit.setBackgroundResource(R.drawable.bg_radius_e5e5e5)
                    inflate.tvSubmit.isEnabled = false
                    inflate.tvSubmit.text = "团名正在审核中…"
                    inflate.tvSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.FF999999))
                    inflate.etName.isEnabled = false
                    inflate.etName.setText(it.nameplate)
                    // Setting the text above fires the watcher, which shows ivClear, so it is
                    // hidden again here while the field is locked.
                    inflate.ivClear.isGone = true
                } else {
                    inflate.tvSubmit.setBackgroundResource(R.drawable.bg_radius_3e9dff)
                    inflate.tvSubmit.isEnabled = true
                    inflate.tvSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    inflate.etName.isEnabled = true
                }
                inflate.tvTips.text = it.fanClubNameplateRule
            },
            onFail = { _, _, msg -> ToastUtils.showShort(msg) },
            onError = { ToastUtils.showShort(it.message) }
        )
    }

    // 团名申请
    private fun requestSubmitApi() {
        requestCall(
            request = { liveApiService.applyUpdateNameplate(inflate.etName.text.toString()) },
            onSuccess = {
                ToastUtils.showShort("提交成功，请等待审核")
                inflate.tvSubmit.setBackgroundResource(R.drawable.bg_radius_e5e5e5)
                inflate.tvSubmit.isEnabled = false
                inflate.tvSubmit.text = "团名正在审核中…"
                inflate.tvSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.FF999999))
                inflate.etName.isEnabled = false
                inflate.etName.setText(inflate.etName.text.toString())
                inflate.ivClear.isGone = true
                inflate.etName.postDelayed({
                    // Hides the keyboard 200 ms after the successful submit.
                    InputUtils.hideSoftInput(inflate.etName)
                }, 200)
            },
            onFail = { _, _, msg -> ToastUtils.showShort(msg) },
            onError = { ToastUtils.showShort(it.message) }
        )
    }

    /**
     * 是否包含中文
    * */
    private fun isChinese(c: Char): Boolean {
        // Covers only the CJK Unified Ideographs block, so ideographs in extension blocks and
        // full-width punctuation are not counted.
        return (c in '\u4e00'..'\u9fff')
    }

    /**
     * 计算中文个数
     * */
    private fun countChinese(str: CharSequence): Int {
        var count = 0
        for (c in str) {
            if (isChinese(c)) {
                count++
            }
        }
        return count
    }

    /**
     * 计算字母和数字个数
     * */
    private fun countLettersOrDigits(str: CharSequence): Int {
        var count = 0
        for (c in str) {
            // Char.isLetterOrDigit uses Unicode categories, so CJK ideographs and non-Latin
            // letters are counted here as well as ASCII letters and digits.
            if (c.isLetterOrDigit()) {
                count++
            }
        }
        return count
    }

    /**
     * 至少包含1个汉字或字母/数字
     * */
    private fun containsMinChars(str: CharSequence): Boolean {
        val chineseCount = countChinese(str)
        val lettersOrDigitsCount = countLettersOrDigits(str)

        return chineseCount >= 1 || lettersOrDigitsCount >= 1
    }
}
