/*
 * Holds the video shown by the landscape player and sends the HTTP calls for its buttons: like,
 * follow, wallet balance, gifts, rewarded ads, view counts, unlocking and sharing. Most methods
 * read the current ListBean from videoDataPrivate and build a parameter map. They post it through
 * HttpHelper, bound to lifecycleOwner's lifecycle, and on success change that same bean in place
 * and emit it again so observers redraw. Balance, ad eligibility and mutual-follow results go to
 * their own LiveData. A successful vodPay also calls uploadPayPositionSource.
 */
package com.veltaza.torrelia.ui.shortvideo.play

import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.library.common.Session
import com.veltaza.library.net.Constants
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.CallbackAdapter
import com.veltaza.library.net.callback.HttpEmptyCallBack
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.module_common.event.VideoPayEvent
import com.veltaza.module_common.network.api.TorreLiaApi
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_common.ui.mvp.modle.task.TaskADItem
import com.veltaza.module_common.utils.MyRSAUtils
import org.greenrobot.eventbus.EventBus

class AliyunPlayerLandViewModel : ViewModel() {
    /**
     * Public despite its name: callers put the current video here, and the like, follow and unlock
     * calls read this bean, change it and emit it again.
     */
    val videoDataPrivate = MutableLiveData<VideoListBean.ListBean>()
    val videoLiveData: LiveData<VideoListBean.ListBean>
        get() = videoDataPrivate

    /**
     * Filled only by getWalletCount, with the sum converted to Long.
     */
    private val miaodouCountPrivate = MutableLiveData<Long>()
    val miaodouCountLiveData: MutableLiveData<Long>
        get() = miaodouCountPrivate

    /**
     * Set by checkLiveRoomAdStatus and cleared by watchAdVideoFinish after a rewarded view.
     */
    private val isRewardPrivate = MutableLiveData<Boolean>()
    val isRewardLiveData: MutableLiveData<Boolean>
        get() = isRewardPrivate
    private val isMutualRelationPrivate = MutableLiveData<Boolean>()
    val isMutualRelationLiveData: MutableLiveData<Boolean>
        get() = isMutualRelationPrivate

    /**
     * Must be assigned before any method that reads lifecycleOwner.lifecycle runs, or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Only buyGift writes here, and only on success; gift errors show a toast directly instead.
     */
    val toastLiveData = MutableLiveData<String>()

    /**
     * 点赞
     */
    fun setVodLike() {
        val value = videoDataPrivate.value
        // Any value other than 1, including a missing bean, turns into a like (1), and 1 turns
        // into 0.
        val isLike = if (value?.isLikes != 1) 1 else 0
        // Worked before the request so onSuccess stores a count that matches the state sent; for
        // example, isLikes 1 and likesNum 10 send 0 and store 9.
        val likesNum = if (isLike == 1) {
            value?.likesNum?.plus(1)
        } else {
            value?.likesNum?.minus(1)
        }
        val param = HashMap<String, Any>()
        param["vodId"] = value?.vodId.toString()
        param["isLikes"] = isLike
        HttpHelper.postJson(Constants.HTTP_BASE_URL + "vod-comment/app/like/vodLike", param, lifecycleOwner.lifecycle, object : CallbackAdapter<Any?>() {
            override fun onSuccess(beanGet: Any?) {
                value?.isLikes = isLike
                // The count becomes 0 when the bean or its likesNum was null, because then no
                // count could be computed.
                value?.likesNum = likesNum ?: 0
                VideoLookHelp.getInstance()
                    .likeClick(value)
                // The same instance was changed in place, so emitting it again is what notifies
                // observers.
                videoDataPrivate.postValue(value)
            }

            override fun onError(code: String, status: Int, message: String) {
                // The bean is left as it was and emitted again, so the view redraws its state from
                // before the click.
                videoDataPrivate.value = value
            }

            override fun complete(code: String, msg: String, o: Any?) {
            }
        })
    }


    /**
     * 关注/取关
     */
    fun setFollow() {
        val value = videoDataPrivate.value
        // Only 0 turns into a follow (1); any other value, or a missing bean, sends 0.
        val isFollow = if (value?.isFollow == 0) 1 else 0
        val params = HashMap<String, Any>()
        params["memberId"] = value?.memberId.toString()
        params["isFollow"] = isFollow.toString()

        HttpHelper.post(Constants.HTTP_BASE_URL + "webcast/app/follow",
            params, lifecycleOwner.lifecycle, object : CallbackAdapter<Any?>() {
                override fun success(code: String, msg: String, `object`: Any?) {
                    // Only success changes isFollow; error and complete leave the bean untouched.
                    value?.isFollow = isFollow
                    videoDataPrivate.value = value
                }

                override fun error(code: String, msg: String) {
                }

                override fun complete(code: String, msg: String, o: Any?) {
                }

            })
    }

    /**
     * 获取秒豆数量
     */
    fun getWalletCount() {
        val map: MutableMap<String, String> = HashMap()
        // The !! throws NullPointerException if the login result has no memberId.
        map["memberId"] = Session.getLoginResult().memberId!!
        // A new millisecond timestamp goes with each request, and needToday is always sent as 0.
        map["timestamp"] = "" + System.currentTimeMillis()
        map["needToday"] = "" + 0
        HttpHelper.get(Constants.HTTP_BASE_URL + "member/app/tMemberPeas/getSum",
            map,
            lifecycleOwner.lifecycle,
            object : CallbackAdapter<DoGetMyWalletModel>() {
                override fun onSuccess(model: DoGetMyWalletModel) {
                    miaodouCountPrivate.value = model.sum.toLong()
                }

                override fun onError(code: String, status: Int, message: String) {}

                override fun complete(code: String, msg: String, doGetMyWalletModel: DoGetMyWalletModel?) {
                    super.complete(code, msg, doGetMyWalletModel)
                }
            })
    }


    /**
     * 购买礼物
     * @param giftId    礼物ID
     * @param mGiftCount    购买数量
     * @param typeId    视频ID/帖子ID
     */
    fun buyGift(giftId: String, mGiftCount: Int, typeId: String, shortMemberId: String) {
        val params = HashMap<String, String>()
        // typeId is sent as businessId, with businessType fixed to VOD.
        params["businessId"] = typeId
        params["toMemberId"] = shortMemberId
        params["businessType"] = "VOD"
        params["giftId"] = giftId
        params["buyNum"] = mGiftCount.toString()
        // The version field carries the login result's isPwd value.
        params["version"] = Session.getLoginResult().isPwd.toString()
        HttpHelper.post(TorreLiaApi.BUY_GIFTS, params, lifecycleOwner.lifecycle, object : HttpEmptyCallBack() {
            override fun success(code: String, msg: String, `object`: Any?) {
                toastLiveData.value = "发送礼物成功"
            }

            override fun error(code: String, msg: String) {
                ToastUtils.showShort(msg)
            }

            override fun complete(code: String, msg: String, o: Any?) {
            }
        })
    }

    /*观看广告*/
    /**
     * 判断是否能看广告获取秒豆
     */
    fun checkLiveRoomAdStatus() {
        // Unlike most calls here, no lifecycle is passed, so lifecycleOwner need not be set first.
        HttpHelper.get("member/app/ad/room/canWatchAd",
            object : CallbackAdapter<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    isRewardPrivate.value = data
                }

                override fun onError(code: String, status: Int, message: String) {
                }

                override fun complete(code: String, msg: String, aBoolean: Boolean) {
                }
            })
    }

    /**
     * 观看视频结束
     */
    fun watchAdVideoFinish(item: TaskADItem) {
        val map = mutableMapOf<String, String?>()
        var encryptedDataOnAndroid: String? = null
        try {
            // If encryption throws, the stack trace is printed and content is sent as null.
            encryptedDataOnAndroid = MyRSAUtils.encryptedDataOnAndroid(item.uuid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        map["content"] = encryptedDataOnAndroid
        map["adSource"] = item.adSource.toString()
        map["id"] = item.id.toString()
        map["memberId"] = item.memberId
        map["time"] = item.time.toString()
        // Passes null as the lifecycle, so this call does not use lifecycleOwner either.
        HttpHelper.post(
            "member/app/ad/room/watchAd", map,null,
            object : CallbackAdapter<String>() {
                override fun onSuccess(data: String) {
                    ToastUtils.make().setDurationIsLong(true).setGravity(
                        Gravity.CENTER,
                        0, 0
                    ).show("观看完整广告获得${data}秒豆")
                    // Clears the eligibility flag after a successful reward; a false or null flag
                    // is left as it is.
                    if(isRewardLiveData.value == true){
                        isRewardPrivate.value = false
                    }
                }

                override fun onError(code: String, status: Int, message: String) {
                    ToastUtils.make().setDurationIsLong(true).setGravity(
                        Gravity.CENTER,
                        0, 0
                    ).show(message)
                }
            })
    }



    fun setVodLookNum(vodId: String, albumId: String?) {
        // A view is counted only when EaseImHelper reports a login; otherwise no request is made.
        if (EaseImHelper.isLoggedIn()) {
            val map: MutableMap<String, String> = HashMap()
            map["vodId"] = vodId
            // albumId is added only when it is neither null nor empty, so the ?: fallback never
            // applies here.
            if (!TextUtils.isEmpty(albumId)) {
                map["albumId"] = albumId ?: ""
            }
            // A plain CallbackAdapter is used, so the result is not handled here.
            HttpHelper.post(Constants.HTTP_BASE_URL + "live/setVodLookNum", map, lifecycleOwner.lifecycle, CallbackAdapter<Any?>())
        }
    }

    /*
        查询与作者是否是互关关系
    */
    fun isMutualRelation(followerId: String, selfId: String) {
        val map = mutableMapOf<String, String>()
        map["followerId"] = followerId
        map["selfId"] = selfId
        HttpHelper.get(
            TorreLiaApi.IS_MUTUAL_RELATION, map,
            lifecycleOwner.lifecycle,
            object : CallbackAdapter<Boolean>() {
                override fun onSuccess(isMutualRelation: Boolean) {
                    // Observers receive the server's boolean; errors leave the previous value
                    // unchanged.
                    isMutualRelationPrivate.value = isMutualRelation
                }

                override fun onError(code: String, status: Int, message: String) {
                }

                override fun complete(code: String, msg: String, o: Boolean) {
                }
            })
    }

    /**
     * 试看视频
     */
    fun uploadTryLookRecord() {
        val params = HashMap<String, String>()
        // Uses the bean's vid, not its vodId, together with its peasDoorsill as the amount paid.
        params["vodId"] = videoLiveData.value?.vid.toString()
        params["payPeasNum"] = videoLiveData.value?.peasDoorsill.toString()
        HttpHelper.post(
            "live/app/vodPayRecord/createVodPayRecord", params,
            lifecycleOwner.lifecycle,
            object : CallbackAdapter<Any?>() {
                override fun onSuccess(t: Any?) {

                }

                override fun onError(code: String, status: Int, message: String) {

                }
            })
    }


    /**
     * 解锁视频（购买视频，购买成功后刷新详情）
     */
    fun vodPay() {
        val value = videoDataPrivate.value
        // With no current bean, nothing is sent.
        if (value != null) {
            val params = HashMap<String, String>()
            params["toMemberId"] = value.memberId.toString()
            params["vodId"] = value.vodId.toString()
            // The !! throws if the login result has no memberId.
            val memberId = Session.getLoginResult().memberId!!
            params["memberId"] = memberId

            HttpHelper.post(
                TorreLiaApi.SHORT_VIDEO_PAY, params,
                lifecycleOwner.lifecycle,
                object : CallbackAdapter<Any?>() {
                    override fun onSuccess(t: Any?) {
                        ToastUtils.showShort("支付成功")
                        // Other screens are told through EventBus before this bean is marked as
                        // unlocked.
                        EventBus.getDefault().post(VideoPayEvent(1))
                        // Setting payVodViewStatus to 1 and emitting the bean again lets observers
                        // show the unlocked video.
                        value.payVodViewStatus = 1
                        videoDataPrivate.value = value
                        // Defaults to 1 when the preference is empty. A stored "2" reports source
                        // 2, a stored "3" reports nothing, and a value that is not a number makes
                        // toInt throw NumberFormatException.
                        var currentVodPayPosition = 1
                        val position = PreferenceUtils.getString("KEY_APP_FUN_POSITION")
                        if (!TextUtils.isEmpty(position)) {
                            currentVodPayPosition = position.toInt()
                        }
                        // Only positions 1 and 2 are reported to the statistics endpoint.
                        when (currentVodPayPosition) {
                            1, 2 -> {
                                uploadPayPositionSource(currentVodPayPosition.toString())
                            }
                        }
                    }

                    override fun complete(code: String, msg: String, o: Any?) {
                    }
                })
        }

    }


    /**
     * 上传解锁成功来源
     */
    fun uploadPayPositionSource(type: String) {
        val params = HashMap<String, String>()
        // The caller's type string is sent unchanged; vodPay passes only 1 or 2.
        params["type"] = type
        HttpHelper.post(
            "live/app/vodPayStatistics/setVodPaySuccessNumStatistics", params,
            lifecycleOwner.lifecycle,
            object : CallbackAdapter<Any?>() {
                override fun onSuccess(t: Any?) {}
                override fun onError(code: String, status: Int, message: String) {
                }
            })
    }

    /**
     * Records a share of the given video for the logged-in member, with type fixed to 6; the
     * response is ignored.
     */
    fun setShareNum(vodId: String) {
        val params = HashMap<String, String>()
        params["videoId"] = vodId
        // The !! throws if the login result has no memberId.
        val memberId = Session.getLoginResult().memberId!!
        params["memberId"] = memberId
        params["type"] = "6"
        HttpHelper.post(
            "member/app/tMemberShare/create",
            params,
            lifecycleOwner.lifecycle, object : CallbackAdapter<Any?>() {
                override fun onSuccess(t: Any?) {

                }

                override fun onError(code: String, status: Int, message: String) {

                }
            })
    }
}
