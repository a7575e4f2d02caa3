/*
 * Scans QR codes from the live camera or from a gallery image and routes the decoded text to a
 * destination. Both sources decode through binding.zxingview, whose delegate vibrates and passes
 * non-empty text to sorter. sorter then opens a browser, navigates with TheRouter, or asks
 * ScanQRCodeViewModel to make a request. The camera starts in onStart and stops in onStop. Without
 * camera permission the scanner view stays hidden until onRequestPermissionsResult reports a
 * grant, and a denial closes the activity. isOff holds the flashlight state and is mirrored onto
 * captureView's selected state.
 */
package com.veltaza.module_common.ui.qrcode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.veltaza.library.R
import com.veltaza.library.common.Session
import com.veltaza.library.databinding.ActivityScanQRCodeBinding
import com.veltaza.library.net.Constants
import com.veltaza.module_common.utils.TakePictureUtils
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.io.File

@AndroidEntryPoint
class ScanQRCodeActivity : Hilt_ScanQRCodeActivity() {
    /**
     * True after a tap has turned the flashlight on. It starts false, so captureView first shows
     * as unselected.
     */
    private var isOff: Boolean = false
    lateinit var binding: ActivityScanQRCodeBinding
    private val scanQRCodeViewModel: ScanQRCodeViewModel by viewModels<ScanQRCodeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatus()

        // Read once and captured by the delegate below, so every scan in this activity uses the
        // same value.
        val isJumpWeb = intent.getBooleanExtra("isJumpWeb", false)
        binding = ActivityScanQRCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backIcon.setOnClickListener { finish() }
        binding.txPhoto.setOnClickListener { view: View ->
            // 打开相册
            TakePictureUtils.getInstance()
                .setSelectMultiple(false)
                .setCamera(true)
                .setChooseMode(SelectMimeType.ofImage())
                .openGallery(view.context) { result -> onPicked(result) }
        }

        val captureView = binding.captureView
        captureView.isSelected = isOff
        captureView.setOnClickListener {
            isOff = !isOff
            captureView.isSelected = isOff
            if (isOff) {
                binding.zxingview.openFlashlight()
            } else {
                binding.zxingview.closeFlashlight()
            }
        }
        binding.zxingview.setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeSuccess(result: String?) {
                if (result.isNullOrEmpty()) {
                    // 二维码识别出错
                    ToastUtils.showShort("二维码识别出错")
                } else {
                    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(200)
                    // The !! cannot fail here, because isNullOrEmpty has already ruled out null.
                    sorter(result!!, isJumpWeb)
                }
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
            }

            override fun onScanQRCodeOpenCameraError() {
            }
        })
        // Runtime permission checks exist only from API 23. Request code 100 must match the check
        // in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA), 100
                )
                // The preview stays hidden until onRequestPermissionsResult reports a grant.
                binding.zxingview.visibility = View.GONE
            }
        }
    }

    /**
     * The branches are tried in order and the first match wins. For example, with isJumpWeb true,
     * an https link that contains merchantId opens in the browser, not the merchant flow. An
     * exception anywhere in this method ends in the generic toast.
     */
    fun sorter(result: String, isJumpWeb: Boolean) {
        LogUtils.e(result, isJumpWeb)
        try {
            if (isJumpWeb && (result.startsWith("http://") || result.startsWith("https://"))) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(result)
                // This is the key of Browser.EXTRA_APPLICATION_ID. Passing our package name tells
                // the browser which app launched the link.
                intent.putExtra("com.android.browser.application_id", packageName)
                startActivity(intent)
                finish()
            } else if (result.contains("merchantId")) { // 返佣页面
                getMerchantContent(result)
            } else if (result.contains(Constants.HTTP_URL_INVITE_STATISTICS)) {
                // The code is whatever follows the first occurrence of the constant. For text of
                // the form prefix + constant + "ab12", index lands just after the constant and
                // substring gives "ab12".
                val index =
                    result.indexOf(Constants.HTTP_URL_INVITE_STATISTICS) + Constants.HTTP_URL_INVITE_STATISTICS.length
                TheRouter.build("/module_mine/BindInvitationActivity")
                    .withString("code", result.substring(index))
                    .navigation()
                finish()
            } else if (result.contains(Constants.HTTP_URL_SCAN_TO_FHD_SUFFIX) && isAppHostUrl(result)) {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("result", 8)
                    .withString("url", result)
                    .navigation()
                finish()
            } else {
                // The payload is either raw JSON or JSON carried in the share page's scan query
                // parameter, which getQueryParameter returns already decoded. Any parse failure
                // yields null, and the user gets the toast asking for the app's own code.
                val jsonObject: JSONObject? = try {
                    val json = if (result.startsWith("${Constants.HTTP_BASE_URL}app/sys/share.html?scan=")) {
                        val uri = Uri.parse(result)
                        uri.getQueryParameter("scan")
                    } else {
                        result
                    }

                    JSONObject(json)
                } catch (_: Exception) {
                    null
                }
                if (jsonObject != null) {
                    val id = jsonObject.optString("id")
                    // This check runs before the type dispatch, so a code carrying the user's own
                    // memberId is refused whatever its type.
                    if (Session.loginResult.memberId == id) {
                        ToastUtils.showShort("不能扫描自己的二维码")
                        return
                    }
                    val accid = jsonObject.optString("accid")
                    // optInt returns 0 when type is absent. Any type other than 1000, 1001 and
                    // 1003 does nothing and the activity stays open.
                    when (jsonObject.optInt("type")) {
                        1000 -> {
                            // 扫描会员二维码
                            TheRouter.build("/module_im/UserProfileActivity")
                                .withString("searchAccId", accid)
                                .navigation(this)
                            finish()
                        }
                        1001 -> {
                            // 扫描群二维码
                            TheRouter.build("/module_im/EMJoinTeamSplashActivity")
                                .withString("KEYKEY_TEAM_ID", id)
                                .navigation()
                            finish()
                        }
                        1003 -> {
                            val scanCode = jsonObject.optString("scan")
                            // Invite codes are compared ignoring case, so the user's own code in
                            // different letter case is still rejected.
                            if (Session.loginResult.inviteCode.equals(scanCode, true)) {
                                ToastUtils.showShort("不可与自己绑定推荐关系，请换人绑定")
                            } else {
                                scanQRCodeViewModel.getRelationCreatedCheck(scanCode)
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort("请扫描秒音二维码")
                }
            }
        } catch (t: Throwable) {
            ToastUtils.showShort("请扫描秒音二维码")
            return
        }
    }

    /**
     * Returns false for any scheme other than http or https, and when HTTP_BASE_URL has no
     * parsable host. Otherwise the hosts are compared ignoring case.
     */
    private fun isAppHostUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") return false
        val baseHost = Uri.parse(Constants.HTTP_BASE_URL).host ?: return false
        return baseHost.equals(uri.host, ignoreCase = true)
    }

    private fun getMerchantContent(content: String) {
        try {
            // An unescaped '#' would start the fragment and cut off every query parameter after
            // it. Encoding it as %23 keeps it inside the value, and getQueryParameter decodes it
            // back to '#'.
            val uri = Uri.parse(content.replace("#", "%23"))
            val merchantId = uri.getQueryParameter("merchantId")
            val secretKey = uri.getQueryParameter("secretKey")
            // If either parameter is missing, !! throws. The throw is caught below and only
            // logged, so the user sees no message.
            scanQRCodeViewModel.receiveBonus(merchantId!!, secretKey!!)
        } catch (t: Throwable) {
            LogUtils.d(t.message)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground and pairs with stopCamera in onStop.
        binding.zxingview.startCamera()
        binding.zxingview.startSpotAndShowRect()
    }

    override fun onStop() {
        binding.zxingview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        // Releases the scanner's resources before the activity itself is torn down.
        binding.zxingview.onDestroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            // An empty grantResults means the request was interrupted. It is handled as a denial,
            // which closes the scanner.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.zxingview.visibility = View.VISIBLE
                binding.zxingview.startCamera()
                binding.zxingview.startSpotAndShowRect()
            } else {
                ToastUtils.showShort(getString(R.string.scan_camera_permission))
                finish()
            }
        }
    }

    /**
     * Only the first picked item is used, and an empty list is ignored. The decoded text reaches
     * the same delegate as camera scans.
     */
    private fun onPicked(result: ArrayList<LocalMedia>) {
        if (result.size > 0) {
            val file = File(result[0].realPath)
            if (file.exists()) {
                // Posts the decode to the main thread, because nothing here fixes which thread the
                // picker callback runs on.
                runOnUiThread {
                    binding.zxingview.decodeQRCode(file.absolutePath)
                }
            } else {
                ToastUtils.showShort("选择图片错误")
            }
        }
    }

}
