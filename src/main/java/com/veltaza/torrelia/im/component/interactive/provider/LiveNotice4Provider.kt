/*
 * Fills item view type 4 of a live-notice list: each LiveNoticeEntity sets the avatar, name, sex
 * icon, date, title, official badge, identity icon and a follow button. setFollow styles that
 * button from the isFollow flag and sets its click handler, which follows at once or asks for
 * confirmation before unfollowing. followChange sends the new flag through imApiService by way of
 * requestCall. Only a success response with null data calls setFollow again on the same holder, so
 * the button changes only after the server accepts the change.
 */
package com.veltaza.torrelia.im.component.interactive.provider

import android.app.Dialog
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.library.gm.BaseGmBean
import com.veltaza.library.gm.ExampleContentProviderEntryPoint
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout
import com.veltaza.library.util.DateUtils
import com.veltaza.library.util.GlideUtils
import com.veltaza.library.util.UserNameUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.interactive.bean.LiveNoticeEntity
import com.veltaza.torrelia.im.service.IMApiService
import com.veltaza.module_common.utils.DialogUtils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LiveNotice4Provider : BaseItemProvider<LiveNoticeEntity>() {

    /**
     * Built from the application's Hilt entry point on first access, which happens only when a
     * follow request is sent.
     */
    val imApiService: IMApiService by lazy {
        EntryPointAccessors.fromApplication(
            context,
            ExampleContentProviderEntryPoint::class.java
        )
            .analyticsService().create(IMApiService::class.java)
    }

    override val layoutId: Int = R.layout.adapter_live_notice_list_item4
    /**
     * The adapter sends entities of type 4 to this provider, so this value must match the type
     * those entities are given.
     */
    override val itemViewType: Int = 4

    override fun convert(helper: BaseViewHolder, item: LiveNoticeEntity) {
        GlideUtils.loadImage(item.mrAvatar, helper.getView(R.id.iv_icon), R.mipmap.icon_image_error)
        helper.setText(R.id.tv_name, item.nickName)
        helper.setImageResource(
            R.id.iv_sex,
            if (item.mrSex == 1) R.mipmap.sex_man_icon else R.mipmap.sex_woman_icon
        )
        helper.setText(R.id.tv_date, DateUtils.getDateDesc(item.createDate))
        helper.setText(R.id.tv_title, item.title)
        setFollow(item.isFollow, helper, memberId = item.memberId)
        // The badge is hidden only when isOfficialAnchor is 0; any other value shows it.
        helper.setGone(R.id.iv_guanfang, item.isOfficialAnchor == 0)
        UserNameUtils.setUserIdentityIcon(helper.getView(R.id.iv_user_identity), item.identity)
    }

    /**
     * isFollow 1 gives a grey button labelled as a mutual follow; any other value gives a blue
     * button labelled as follow-back. Each call replaces the click listener, so the listener
     * always captures the flag that was last drawn.
     */
    fun setFollow(isFollow: Int, helper: BaseViewHolder, memberId: String) {
        val rlAction = helper.getView<UIShapeRelativeLayout>(R.id.rl_action)
        if (isFollow == 1) {
            rlAction.setNormalColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_F5F5F5, null
                )
            ).draw()
            helper.setTextColor(
                R.id.tv_action, ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_666666, null
                )
            )
            helper.setText(R.id.tv_action, "互相关注")
        } else {
            rlAction.setNormalColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_4b8cf5, null
                )
            ).draw()
            helper.setTextColor(
                R.id.tv_action,
                ResourcesCompat.getColor(context.resources, R.color.white, null)
            )
            helper.setText(R.id.tv_action, "回关")
        }

        rlAction.setOnClickListener {
            // Only 0 follows directly; 1 or any other value opens the unfollow confirmation.
            if (isFollow == 0) {
                followChange(memberId = memberId, isFollow = 1, helper)
            } else {
                DialogUtils.showCommonConfirmDialog(
                    context,
                    "取消关注",
                    "确定取消关注吗？",
                    "确定",
                    "取消",
                    object : DialogUtils.OnDialogConfirmListener {
                        override fun cancel(dialog: Dialog) {
                            dialog.dismiss()
                        }

                        override fun confirm(dialog: Dialog) {
                            // Sends isFollow 0; on success setFollow redraws the button in the
                            // blue follow-back style.
                            followChange(memberId = memberId, isFollow = 0, helper)
                        }
                    })
            }
        }
    }

    /**
     * 以非阻塞方式执行一个通用请求：在 IO 线程发起请求，并在主线程按返回的 status 分发回调。
     *
     * @param T 网络请求成功后的数据类型。
     * @param request 一个挂起函数，返回 API 响应。
     * @param onSuccess 请求成功且 data 不为 null 时的回调。
     * @param onSuccessAny 请求成功，且 data 为 null 时的回调。
     * @param onFail 返回的 status 不为 0 时的回调，参数为 code、status 与 message。
     * @param onError 请求过程中捕获到异常时的回调。
     */
    fun <T> requestCall(
        request: suspend () -> BaseGmBean<T>,
        onSuccess: (data: T) -> Unit = {},
        onSuccessAny: () -> Unit = {},
        onFail: (code: Int, status: Int, msg: String) -> Unit = { _, _, _ -> },
        onError: (e: Throwable) -> Unit = {}
    ) {
        // request() runs on IO without blocking the caller; one callback runs later on the main
        // thread and may touch views.
        MainScope().launch {
            // flowOn moves only request() to IO. The catch comes after it, so it receives
            // exceptions thrown by the request, but not exceptions thrown by the callbacks inside
            // collect.
            flow { emit(request()) }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    onError(e)
                }
                .collect { result ->
                    if (result.status == 0) {
                        // Copying into a local value lets the null check smart-cast it to T.
                        val data = result.data
                        if (data != null) {
                            onSuccess(data)
                        } else {
                            onSuccessAny()
                        }
                    } else {
                        onFail(result.code, result.status, result.message)
                    }
                }
        }
    }

    private fun followChange(memberId: String, isFollow: Int, helper: BaseViewHolder) {
        // Both values are sent as strings; for example, following member "42" sends memberId "42"
        // and isFollow "1".
        val params = mapOf("memberId" to memberId, "isFollow" to isFollow.toString())
        requestCall(
            request = {
                imApiService.follow(params)
            },
            onSuccessAny = {
                setFollow(
                    isFollow = isFollow,
                    helper = helper,
                    memberId = memberId
                )
            }
        )
    }

}
