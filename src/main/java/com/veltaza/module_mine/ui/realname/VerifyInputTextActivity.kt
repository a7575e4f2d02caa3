/*
 * Collects a name and document number, requires the privacy toggle plus camera and storage
 * permissions, and then either runs face verification here or hands the data to
 * VerifyInputICActivity. With authenticationType 1 the chain is: button tap, permission result,
 * viewModel.getCertifyId, getCertifyId storing preCertifyId and requesting a token, getAccessToken
 * starting recognition, handleResult sending the SDK JSON to viewModel.getVerifyResult, and
 * getVerifyResult opening the success screen. preCertifyId and consoleConfig are shared between
 * these steps, so each must be set by an earlier step before a later one reads it. initNextStatus
 * recomputes the button's state whenever either field changes.
 */
package com.veltaza.module_mine.ui.realname

import android.Manifest
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.baidu.idl.face.api.manager.FaceServiceManager
import com.baidu.idl.facelive.api.FaceLiveManager
import com.baidu.idl.facelive.api.entity.FaceLiveConfig
import com.baidu.idl.facelive.api.entity.FaceLivenessType
import com.baidu.idl.facelive.api.entity.LivenessValueModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.gm.contentView
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.net.Constants
import com.veltaza.module_common.base.gm.BaseGmMVVMActivity
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.RealnameVerifyActivityBinding
import com.veltaza.module_mine.ui.realname.manager.ConsoleConfig
import com.veltaza.module_mine.ui.realname.manager.ConsoleConfigManager
import com.veltaza.module_mine.utils.RegexUtil
import com.therouter.TheRouter

class VerifyInputTextActivity : BaseGmMVVMActivity() {

    private val binding: RealnameVerifyActivityBinding by contentView(R.layout.realname_verify_activity)


    private val viewModel: VerifyInputTextViewModel by viewModels()
    /**
     * Null until setFaceQualityConfig loads it; startFaceRecognize calls that loader before
     * reading any field.
     */
    private var consoleConfig: ConsoleConfig? = null

    /**
     * Besides the label, cardType picks verify_type (1 gives 0, others 4), the type sent to
     * getVerifyResult (1 gives 1, others 4), and whether the ID-number regex runs (only for 1).
     */
    private var cardType = 1 //1:中国大陆身份证 2：中国护照 3:港澳台居住证
    /**
     * Only 1 initialises the face SDK and runs recognition in this screen; any other value
     * forwards to VerifyInputICActivity after validation.
     */
    private var authenticationType = 1 //1:文本认证   2:文本+证件认证  如果没入参默认1

    /**
     * Starts false, so the next button shakes the privacy row until the user taps ivPrivacy once.
     */
    private var isAgree = false
    private var mName: String? = null
    private var mICNumber: String? = null
    /**
     * Set by getCertifyId and read by handleResult on success; if it is still null there,
     * handleResult throws instead of sending the result.
     */
    private var preCertifyId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Missing extras fall back to 1 for both values, giving the mainland ID, text-only path.
        cardType = intent.getIntExtra("cardType", 1)
        authenticationType = intent.getIntExtra("authenticationType", 1)
        mName = intent.getStringExtra("name")
        mICNumber = intent.getStringExtra("icNumber")


        // The SDK is initialised only when this screen will run recognition itself.
        if (authenticationType == 1) {
            // 初始化SDK
            FaceServiceManager.getInstance().init(this, Min_APPID, Min_LICENSE, Min_KEY)
            { resultCode, resultMsg ->
                LogUtils.d("init callback", "resultCode:$resultCode,resultMsg:$resultMsg")
                // Any init code other than 1000 counts as failure; the code is shown in the toast
                // and the screen closes.
                if (resultCode != 1000) {
                    ToastUtils.showShort("人脸识别SDK初始化失败，请重新进入($resultCode)")
                    finish()
                }
            } //SDK初始化，并返回初始化结果

        }



        viewModel.lifecycleOwner = this

        mName?.let { binding.acetRealName.setText(it) }

        // INVISIBLE rather than GONE keeps tvExtHint's space, so the layout does not shift when
        // tvError appears.
        if (cardType == 3) {
            binding.tvError.visibility = View.VISIBLE
            binding.tvExtHint.visibility = View.INVISIBLE
        }
        // A passed-in number is greyed out and locked, while a passed-in name stays editable.
        mICNumber?.let {
            binding.acetICNumber.setText(it)
            binding.tvICTypeName.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            binding.acetICNumber.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            binding.acetICNumber.isEnabled = false
        }


        // The fields are filled before the watchers are attached, so this explicit call is what
        // reflects prefilled values in the button.
        initNextStatus()
        setIcTypeName()


        binding.tlvRealNameTextBar.setOnIvLeftClickedListener {
            this.finish()
        }


        // Both watchers only use afterTextChanged, re-evaluating the button after every edit to
        // either field.
        binding.acetRealName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                initNextStatus()
            }
        })

        binding.acetICNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {

                initNextStatus()

            }
        })


        // The selected state of ivPrivacy mirrors isAgree so the icon shows the current choice.
        binding.ivPrivacy.setOnClickListener {
            isAgree = !isAgree
            binding.ivPrivacy.isSelected = isAgree
        }

        binding.tvService.setOnClickListener {
            TheRouter.build("/module_common/MyWebViewActivity")
                .withString("url", Constants.HTTP_URL_COMMON_AGREEMENT + "15")
                .navigation()
        }

        // The keyboard is hidden first; without agreement the privacy row shakes by 6 degrees for
        // 800 ms and no permission request is made.
        binding.tvVerifyNext.setOnClickListener {


            KeyboardUtils.hideSoftInput(this)
            if (isAgree) {
                requestPermission.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            } else {
                startShakeByPropertyAnim(binding.llPrivacy, 6f, 800)
            }


        }

        // setOnClickListener makes a view clickable, so this repeat call turns the button back to
        // unclickable when either field is empty.
        initNextStatus()

        // These observers connect the async steps: certify id, then token, then verification
        // result, plus a loading reset on errors.
        observe(viewModel.certifyIdLiveData, ::getCertifyId)
        observe(viewModel.accessTokenLiveData, ::getAccessToken)
        observe(viewModel.verifyResultEntityLiveData, ::getVerifyResult)
        observe(viewModel.dismissLoadingErrorLiveData, ::dismissLoadingError)

    }


    /**
     * 属性动画实现
     *
     * @param view         动画作用的对象
     * @param shakeDegrees 晃动的角度
     * @param duration     动画的时长
     */
    private fun startShakeByPropertyAnim(
        view: View?, shakeDegrees: Float,
        duration: Long
    ) {
        // A null view is ignored without starting an animation.
        if (view == null) {
            return
        }

        //使用PropertyValuesHolder.ofKeyframe动画，得到属性变化过程
        val rotateValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,  //作用时的属性
            Keyframe.ofFloat(0.0f, 0.0f),  //动画作用域完成度为0，值为0
            Keyframe.ofFloat(0.1f, -shakeDegrees),  //动画完成度为0.1时，值为-shakeDegrees
            Keyframe.ofFloat(0.2f, shakeDegrees),
            Keyframe.ofFloat(0.3f, -shakeDegrees),
            Keyframe.ofFloat(0.4f, shakeDegrees),
            Keyframe.ofFloat(0.5f, -shakeDegrees),
            Keyframe.ofFloat(0.6f, shakeDegrees),
            Keyframe.ofFloat(0.7f, -shakeDegrees),
            Keyframe.ofFloat(0.8f, shakeDegrees),
            Keyframe.ofFloat(0.9f, -shakeDegrees),
            Keyframe.ofFloat(1.0f, 0.0f) //动画完成度为1，值为0
        )

        //将PropertyValuesHolder作用于动画对象
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            rotateValuesHolder
        )
        // With 800 ms, keyframes every 0.1 put each swing at 80 ms: nine alternating peaks of -6
        // and +6 degrees from 80 ms to 720 ms, then back to 0 at 800 ms.
        objectAnimator.duration = duration //动画时长
        objectAnimator.start() //执行动画
    }


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.CAMERA] == true && result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {
                // All spaces are stripped, so "A B" is sent as "AB"; the same stripping is used in
                // initNextStatus, getAccessToken and handleResult.
                var realName = binding.acetRealName.text.toString().replace(" ", "")
                var icNum = binding.acetICNumber.text.toString().replace(" ", "")
                // If either value is empty after stripping, nothing happens and no message is
                // shown.
                if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(icNum)) {
                    // Only mainland ID numbers are checked by regex; passport and residence-permit
                    // numbers pass through unchecked.
                    if (cardType == 1 && !RegexUtil.isRealIDCard(icNum)) {
                        ToastUtils.showShort("请输入正确的身份证号")
                        return@registerForActivityResult
                    }



                    if (authenticationType == 1) {
                        // The loading shown here is dismissed by getCertifyId on an empty id, by
                        // getAccessToken, or by dismissLoadingError.
                        showLoading()
                        viewModel.getCertifyId(realName, icNum)
                    } else {
                        VerifyInputICActivity.startAction(
                            this,
                            realName,
                            icNum,
                            cardType,
                        )
                    }
                }
            } else {
                ToastUtils.showShort("请开启文件存储和摄像机权限")
            }
        }


    /**
     * An empty certifyId ends the chain here; no token is requested.
     */
    private fun getCertifyId(certifyId: String) {
        if (TextUtils.isEmpty(certifyId)) {
            dismissLoading()
            ToastUtils.showShort("certifyId 为null")
            return
        }

        LogUtils.i("certifyId      ${certifyId}")

        // Stored before the token request so handleResult can send it along with the recognition
        // result.
        preCertifyId = certifyId

        viewModel.getAccessToken()
    }

    /**
     * The error message is ignored; this only clears the loading shown when the request started.
     */
    private fun dismissLoadingError(message: String) {
        dismissLoading()
    }

    /**
     * Name and number are read again from the fields, not reused from the values validated before
     * the request.
     */
    private fun getAccessToken(accessToken: String) {
        dismissLoading()
        startFaceRecognize(
            binding.acetRealName.text.toString().replace(" ", ""),
            binding.acetICNumber.text.toString().replace(" ", ""),
            accessToken
        )
    }

    private fun startFaceRecognize(
        name: String,
        idCardNumber: String,
        accessToken: String,
    ) {

        // Must run first because it loads consoleConfig, which the plan id and quality settings
        // below read.
        setFaceQualityConfig()

        val params: MutableMap<String, Any> = HashMap()
        params["access_token"] = accessToken
        //人脸识别的planId
        params["plan_id"] = consoleConfig?.planId!!
        //核身类型：大陆身份证为0，其余为4
        params["verify_type"] = if (cardType == 1) 0 else 4
        //真实姓名(用于与用户真实身份进行一致性认证)
        params["name"] = name
        //身份证号码(用于与用户真实身份进行一致性认证)
        params["id_card_number"] = idCardNumber
        //图片质量控制
        params["quality_control"] = consoleConfig?.onlineImageQuality!!
        //活体检测控制
        params["liveness_control"] = consoleConfig?.onlineLivenessQuality!!

        // handleResult updates views and shows toasts, so it is posted through runOnUiThread from
        // the SDK callback.
        FaceServiceManager.getInstance().startFaceRecognize(this, params) { resultCode, resultMap ->
            runOnUiThread {

                handleResult(resultCode, resultMap)
            }
        }
    }

    //本地SDK活体参数设置
    private fun setFaceQualityConfig() {
        // Config is reloaded on every recognition attempt, so changes to the stored console config
        // apply to the next capture.
        consoleConfig = ConsoleConfigManager.getInstance(this).config

        // Any exception here, including a null config value hitting !!, is only printed, and
        // setFaceLivenessConfig is skipped.
        try {
            val faceLiveConfig = FaceLiveConfig()
            faceLiveConfig.setShowResultView(false)
            faceLiveConfig.setBlurnessValue(consoleConfig?.blur!!) //模糊度
            faceLiveConfig.setBrightnessValue(consoleConfig?.illumination!!) //最低亮度
            faceLiveConfig.setBrightnessMaxValue(consoleConfig?.maxIllumination!!) //最高亮度
            faceLiveConfig.setOcclusionLeftEyeValue(consoleConfig?.leftEyeOcclu!!) //左眼遮挡
            faceLiveConfig.setOcclusionRightEyeValue(consoleConfig?.rightEyeOcclu!!) //右眼遮挡
            faceLiveConfig.setOcclusionNoseValue(consoleConfig?.noseOcclu!!) //鼻子遮挡
            faceLiveConfig.setOcclusionMouthValue(consoleConfig?.mouthOcclu!!) //嘴巴遮挡
            faceLiveConfig.setOcclusionLeftContourValue(consoleConfig?.leftCheekOcclu!!) //左脸颊遮挡
            faceLiveConfig.setOcclusionRightContourValue(consoleConfig?.rightCheekOcclu!!) //右脸颊遮挡
            faceLiveConfig.setOcclusionChinValue(consoleConfig?.chinOcclu!!) //下巴遮挡
            //人脸姿态角
            faceLiveConfig.setHeadPitchValue(consoleConfig?.pitch!!) //俯仰角度
            faceLiveConfig.setHeadYawValue(consoleConfig?.yaw!!)   //偏航角度
            faceLiveConfig.setHeadRollValue(consoleConfig?.roll!!)  //横滚角度
            faceLiveConfig.setOpenRecord(false)
            //超时时显示提示对话框
            faceLiveConfig.setIsShowTimeoutDialog(true)
            //设置输出图像类型
            faceLiveConfig.setOutputImageType(0)
            //录制出错时忽略错误
            faceLiveConfig.setIgnoreRecordError(true)
            //开启严格校验模式
            faceLiveConfig.setActiveStrict(true)
            // Liveness settings are applied last, and that method also pushes the whole config to
            // FaceLiveManager.
            setFaceLivenessConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * faceLiveType picks the mode: 0 colour plus action, 1 action only with a random action count,
     * 2 silent, 3 colour only with the model left as it is. Any other value leaves
     * livenessValueModel null, which is then passed to setLivenessValueModel.
     */
    private fun setFaceLivenessConfig(faceLiveConfig: FaceLiveConfig) {
        try {
            var livenessValueModel: LivenessValueModel? = null
            when {
                consoleConfig?.faceLiveType == 0 -> {
                    val type = FaceLivenessType.COLORLIVENESS
                    faceLiveConfig.setIsOpenColorLive(true)
                    faceLiveConfig.setIsOpenActionLive(true)
                    livenessValueModel = faceLiveConfig.livenessValueModel
                    // Actions are appended to the model's existing list instead of replacing it.
                    livenessValueModel.actionList.addAll(consoleConfig?.actions!!)
                    livenessValueModel.livenessScore = consoleConfig?.liveScore!!
                }

                consoleConfig?.faceLiveType == 1 -> {
                    val type = FaceLivenessType.ACTIONLIVENESS
                    faceLiveConfig.setIsOpenColorLive(false)
                    faceLiveConfig.setIsOpenActionLive(true)
                    livenessValueModel = faceLiveConfig.livenessValueModel
                    livenessValueModel.actionList.addAll(consoleConfig?.actions!!)
                    // Only mode 1 sets how many actions are picked at random.
                    livenessValueModel.actionRandomNumber = consoleConfig?.faceActionNum!!
                    livenessValueModel.livenessScore = consoleConfig?.liveScore!!
                }
                consoleConfig?.faceLiveType == 2 -> {
                    val type = FaceLivenessType.SILENTLIVENESS
                    faceLiveConfig.setIsOpenColorLive(false)
                    faceLiveConfig.setIsOpenActionLive(false)
                    livenessValueModel = faceLiveConfig.livenessValueModel
                    livenessValueModel.livenessScore = consoleConfig?.liveScore!!
                }

                consoleConfig?.faceLiveType == 3 -> {
                    faceLiveConfig.setIsOpenColorLive(true)
                    faceLiveConfig.setIsOpenActionLive(false)
                    livenessValueModel = faceLiveConfig.livenessValueModel
                }
            }
            // Applied after the branch, so all modes share the same write-back and the single
            // setFaceConfig call.
            faceLiveConfig.setLivenessValueModel(livenessValueModel)
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new Gson is built on each access; LAZILY_PARSED_NUMBER keeps numbers as parsed, so a JSON
     * value 12 is written back as 12 rather than the 12.0 that the default Double policy gives.
     */
    val gson: Gson
        get() {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
            val gson = gsonBuilder.create()
            return gson
        }

    /**
     * Always returns true. Code 0 forwards the result for server verification; every other code,
     * known or not, calls viewModel.notification, and only the listed codes show a toast first.
     */
    private fun handleResult(resultCode: Int?, resultMap: Map<String, Any>): Boolean {

        when (resultCode) {
            0 -> {
                val realName = binding.acetRealName.text.toString().replace(" ", "")
                val icNum = binding.acetICNumber.text.toString().replace(" ", "")
                // Throws ClassCastException or NullPointerException if resultJson is missing or is
                // not a String.
                val jsonString = resultMap["resultJson"] as String
                val map = gson.fromJson(jsonString, HashMap::class.java)
                // The dec_image entry is removed so the rest of the SDK JSON is sent without it.
                map.remove("dec_image")
                val verifyData = GsonUtils.toJson(map)
                // The type here is 1 for mainland ID and 4 otherwise, unlike the 0 or 4 passed as
                // verify_type to the SDK.
                viewModel.getVerifyResult(
                    realName,
                    icNum,
                    preCertifyId
                        ?: throw kotlin.UninitializedPropertyAccessException("preCertifyId"),
                    if (cardType == 1) 1 else 4,
                    verifyData
                )
            }

            -307 -> {
                ToastUtils.showShort("活体验证步骤异常")
                viewModel.notification()
            }

            -303 -> {
                ToastUtils.showShort("视频录制错误")
                viewModel.notification()
            }

            -304 -> {
                ToastUtils.showShort("线程异常")
                viewModel.notification()
            }

            -309 -> {
                ToastUtils.showShort("采集后内部异常")
                viewModel.notification()
            }

            -305 -> {
                ToastUtils.showShort("在线筛选图片异常")
                viewModel.notification()
            }

            -301 -> {
                ToastUtils.showShort("云端验证异常")
                viewModel.notification()
            }

            -306 -> {
                ToastUtils.showShort("采集前内部异常")
                viewModel.notification()
            }

            //不同意隐私协议
            -104 -> {
                ToastUtils.showShort("未同意隐私协议")
                viewModel.notification()
            }
            -401 -> {
                ToastUtils.showShort("超时，用户取消采集流程")
                viewModel.notification()
            }
            -402 -> {
                ToastUtils.showShort("炫瞳异常")
                viewModel.notification()
            }
            -1001 -> {
                ToastUtils.showShort("网络异常")
                viewModel.notification()
            }
            -1002 -> {
                ToastUtils.showShort("accessToken参数不合法")
                viewModel.notification()
            }
            -1003 -> {
                ToastUtils.showShort("姓名格式不规范")
                viewModel.notification()
            }
            -1004 -> {
                ToastUtils.showShort("证件号码格式不规范")
                viewModel.notification()
            }
            -103 -> {
                ToastUtils.showShort("安全SDK未初始化")
                viewModel.notification()
            }

            -107 -> {
                ToastUtils.showShort("获取安全数据失败")
                viewModel.notification()
            }
            //活体运行中
            -101 -> {
                ToastUtils.showShort("已有采集流程运行中")
                viewModel.notification()
            }

            //用户取消
            -102 -> {
                ToastUtils.showShort("采集流程取消")
                viewModel.notification()
            }
            -308 -> {
                ToastUtils.showShort("预览异常")
                viewModel.notification()
            }
            -310 -> {
                ToastUtils.showShort("请检查是否打开摄像头权限")
                viewModel.notification()
            }

            else -> {
                // Codes not listed above get no toast, only the notification.
                viewModel.notification()
            }
        }


        return true
    }

    /**
     * verifyStatus 1 opens RealNameSuccessActivity and passes cardType on, without finishing this
     * screen; any other status shows msg.
     */
    private fun getVerifyResult(verifyResultEntity: VerifyResultEntity) {

        if (verifyResultEntity.verifyStatus == 1) {
            Intent().apply {
                putExtra("cardType", cardType)
                setClass(this@VerifyInputTextActivity, RealNameSuccessActivity::class.java)
            }.let {
                startActivity(it)
            }
        } else {
            ToastUtils.showShort(verifyResultEntity.msg)
            viewModel.notification()
        }

    }

    /**
     * Any value other than 2 or 3, including unexpected ones, shows the mainland ID label.
     */
    private fun setIcTypeName() {
        when (cardType) {
            2 -> binding.tvICTypeName.text = "中国护照"
            3 -> binding.tvICTypeName.text = "港澳台居民居住证"
            else -> binding.tvICTypeName.text = "大陆身份证"
        }
    }


    /**
     * Both fields must be non-empty after removing spaces, so a field of only "   " keeps the
     * button disabled.
     */
    private fun initNextStatus() {
        if (!TextUtils.isEmpty(
                binding.acetRealName.text.toString().replace(" ", "")
            ) && !TextUtils.isEmpty(
                binding.acetICNumber.text.toString().replace(" ", "")
            )
        ) {
            binding.tvVerifyNext.setBackgroundResource(R.drawable.blue_gradient_shape_bg)
            binding.tvVerifyNext.isClickable = true
        } else {
            binding.tvVerifyNext.setBackgroundResource(R.drawable.conner_blue_alph_bg)
            binding.tvVerifyNext.isClickable = false
        }
    }

    /**
     * These three values are passed to FaceServiceManager.init in onCreate when authenticationType
     * is 1.
     */
    companion object {
        // 人脸识别SDK的license参数
        private const val Min_APPID = "your-license-id"
        private const val Min_LICENSE = "idl-license.face-android"
        private const val Min_KEY = "idl-key.face-android"
    }
}
