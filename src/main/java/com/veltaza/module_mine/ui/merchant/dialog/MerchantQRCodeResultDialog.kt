/*
 * Shows a full-screen dialog with a QR image for a merchant transfer link. Construction only
 * inflates the layout; `refreshContent` must be called to draw the code. It appends the given
 * query string to the merchant URL, encodes the bitmap on the IO dispatcher, and back on Main
 * either shows the image or a failure toast.
 */
package com.veltaza.module_mine.ui.merchant.dialog

import android.app.Activity
import android.app.Dialog
import com.aliyun.common.utils.ToastUtil
import com.veltaza.library.net.Constants
import com.veltaza.module_common.R
import com.veltaza.module_mine.databinding.DialogMerchantCodeResultBinding
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MerchantQRCodeResultDialog(
    activity: Activity, content: String
) : Dialog(
    activity, R.style.common_dialog_style
) {
    val mActivity: Activity
    private lateinit var content: String
    lateinit var binding: DialogMerchantCodeResultBinding
    private var listener: OnQRDialogListener? = null

    init {
        // -1 means MATCH_PARENT for both sides.
        window!!.setLayout(-1, -1)
        initView()
        mActivity = activity
        this.content = content
    }

    private fun initView() {
        binding = DialogMerchantCodeResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Splits a query string on "&" and each pair on "=", then URL-decodes both parts as UTF-8.
     * Only the pair whose key is codeContent is kept, in a map local to this call.
     */
    fun getUrlContent(content: String?) {
        if (content == null)
            return
        val keyValues = content.split("&")
        val params: MutableMap<String?, String> = HashMap<String?, String>() //保存结果的MAP
        for (keyValues0 in keyValues) {
            // Trailing empty pieces are dropped, so "a=" yields one element and the value falls
            // back to an empty string.
            val result = Regex("=").split(keyValues0).dropLastWhile { it.isEmpty() }
                .toTypedArray() //按等号切割成一个数组便于进一步走转编码
            val key: String = try {
                URLDecoder.decode(result.getOrElse(0) { "" }, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }
            val value: String = try {
                URLDecoder.decode(result.getOrElse(1) { "" }, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }
            if ("codeContent" == key) {
                params[key] = value
            }
        }
    }

    fun refreshContent(content: String) {
        GlobalScope.launch(Dispatchers.Main) {
            // For example, content "codeContent=x" gives the base URL followed by
            // "?codeContent=x".
            val codeContent = Constants.HTTP_URL_MERCHANT_OTHER_TRANSITION + "?" + content
            getUrlContent(content)
            //这里生成图片
            val qrCode = withContext(Dispatchers.IO) {
                QRCodeEncoder.syncEncodeQRCode(
                    codeContent, AutoSizeUtils.dp2px(mActivity, 151F)
                )
            }
            // A null bitmap means encoding failed.
            if (qrCode != null) {
                binding.ivContent.setImageBitmap(qrCode)
            } else {
                ToastUtil.showToast(mActivity, mActivity.getString(R.string.create_QR_code_failed))
            }
        }
    }

    fun onSetQRDialogListener(listener: OnQRDialogListener?) {
        this.listener = listener
    }

    interface OnQRDialogListener {
        fun onNormal(content: String)
        fun onRandom(amountStart: String, amountEnd: String)
    }
}
