/*
 * Renders the shared frame around every chat message row and leaves the message body to
 * subclasses. onCreateViewHolder puts the subclass layout from contentId into fl_content once per
 * holder. convert then sets the timestamp, the avatar side and content alignment, the click
 * handlers and a send-status icon, calling setView partway through so the subclass can fill its
 * own views. Because holders are recycled, convert resets each shared view on every bind instead
 * of relying on earlier state. requestCall is a blocking helper that turns a BaseGmBean response
 * into success, failure or error callbacks.
 */
package com.veltaza.torrelia.im.component.chat.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseUserExt
import com.selrilio.ease_im_kit.common.event.ReplaceMessageEvent
import com.selrilio.ease_im_kit.common.manager.EaseChatRowVoicePlayer
import com.hyphenate.chat.EMMessage
import com.veltaza.library.common.Session
import com.veltaza.library.gm.BaseGmBean
import com.veltaza.library.gm.ExampleContentProviderEntryPoint
import com.veltaza.library.util.UserNameUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.service.IMApiService
import com.veltaza.torrelia.im.utils.getIMMsgTime
import com.therouter.TheRouter
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus

/**
 *   desc   :消息item父类
 */
abstract class MessageBaseProvider : BaseItemProvider<EMMessageBean>() {

    /**
     * When this returns false, convert shows no avatar and centres the content row.
     */
    open fun isShowHead(): Boolean {
        return true
    }

    open fun isOptional(): Boolean {
        return true
    }

    /**
     * Layout resource that onCreateViewHolder puts inside fl_content for every new holder.
     */
    abstract val contentId: Int

    /**
     * Built lazily on first access from the application-level entry point, so it needs the
     * provider's context to be available by then.
     */
    val imApiService by lazy {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            context,
            ExampleContentProviderEntryPoint::class.java
        )
        val networkService = hiltEntryPoint.analyticsService()
        networkService.create(IMApiService::class.java)
    }

    /**
     * Called from convert after the timestamp, avatar, alignment and click handlers are set, but
     * before the status icon is updated.
     */
    abstract fun setView(helper: BaseViewHolder, item: EMMessageBean)

    open fun onItemClick(item: EMMessageBean, view: View) {

    }

    /**
     * The result is returned from the content view's long-click listener, and true consumes the
     * press. It is only reached for messages whose status is SUCCESS or FAIL.
     */
    open fun onItemLongClick(item: EMMessageBean, view: View): Boolean {
        return false
    }

    /**
     * The player is stopped whenever any message content is long-pressed.
     */
    val voicePlayer: EaseChatRowVoicePlayer by lazy {
        EaseChatRowVoicePlayer.getInstance(context)
    }

    override val layoutId: Int get() {
        return R.layout.item_base_message
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = BaseViewHolder(parent.getItemView(layoutId))
        val flContent = baseViewHolder.getView<FrameLayout>(R.id.fl_content)
        // Clearing the frame first means it holds exactly one subclass content view.
        flContent.removeAllViews()
        val inflate = View.inflate(context, contentId, null)
        flContent.addView(inflate)
        return baseViewHolder
    }

    override fun convert(helper: BaseViewHolder, item: EMMessageBean) {
        val contentFl = helper.getView<LinearLayout>(R.id.ll_content)
        // Row 0 always shows its time. Later rows compare against the previous item, so a message
        // at 1,400,000 ms after one at 1,000,000 ms (gap 400,000) shows the time, while a gap of
        // exactly 300,000 hides it.
        if (helper.bindingAdapterPosition > 0) {
            val upItem: EMMessageBean? = getAdapter()?.data?.get(helper.bindingAdapterPosition - 1)

            // show the time only when more than five minutes passed since the previous message
            val isShowTime = upItem != null &&
                    (item.emMessage.msgTime - upItem.emMessage.msgTime) > 300000L
            if (isShowTime) {
                helper.setGone(R.id.txt_time,false)
            }else{
                helper.setGone(R.id.txt_time,true)
            }
        } else {
            helper.setGone(R.id.txt_time,false)
        }
        // The text is set even when the view is hidden, so a recycled row never keeps another
        // message's time.
        helper.setText(R.id.txt_time, item.emMessage.msgTime.getIMMsgTime())
        // All head and title views start hidden, and only the branch chosen below shows the ones
        // it needs.
        helper.setGone(R.id.img_left_head, true)
        helper.setGone(R.id.ll_left_title, true)
        helper.setGone(R.id.img_right_head, true)
        if (isShowHead()) {
            if (item.emMessage.direct() == EMMessage.Direct.SEND) {
                helper.setGone(R.id.img_right_head, false)
                val rightHead = helper.getView<ImageView>(R.id.img_right_head)
                // Any exception from the Glide request is swallowed, so binding continues without
                // an avatar. The placeholder shows while loading and icon_app_logo shows if
                // loading fails.
                runCatching {

                    Glide.with(rightHead.context)
                        .load(item.easeUser?.avatar)
                        .placeholder(R.mipmap.icon_image_error)
                        .error(R.mipmap.icon_app_logo)
                        .into(rightHead)
                }
                // The current layout params are copied and given a new gravity on every bind,
                // because a recycled holder may carry the opposite side's alignment.
                val params: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(contentFl.layoutParams)
                params.gravity = Gravity.END
                contentFl.setLayoutParams(params)

                // Tapping your own avatar opens the profile of the logged-in account, not the
                // account stored in item.easeUser.
                rightHead.setOnClickListener {
                    TheRouter.build("/module_im/UserProfileActivity")
                        .withString("searchAccId", Session.getLoginResult().accid)
                        .navigation()
                }
            } else {
                helper.setGone(R.id.img_left_head, false)
                val leftHead = helper.getView<ImageView>(R.id.img_left_head)
                runCatching {

                    Glide.with(leftHead.context)
                        .load(item.easeUser?.avatar)
                        .placeholder(R.mipmap.icon_image_error)
                        .error(R.mipmap.icon_app_logo)
                        .into(leftHead)
                }
                // The user's ext JSON is parsed here, and a default EaseUserExt is used when
                // parsing gives null. The identity and badge fields below are read from it.
                var userExt =Gson().fromJson<EaseUserExt>(item.easeUser?.ext, EaseUserExt::class.java)
                if (userExt==null)
                    userExt =EaseUserExt()
                // Shop users get their listener cleared to null, so a recycled holder cannot keep
                // a profile link from another row.
                if (!userExt.isShop())
                    leftHead.setOnClickListener {
                        item.easeUser?.let { it1 ->
                            TheRouter.build("/module_im/UserProfileActivity").withString("searchAccId",it1.username)
                                .navigation()
                        }
                    }
                else
                    leftHead.setOnClickListener(null)


                // Only group chats show the sender's nickname, identity icon and badges. The
                // official badge is hidden when isOfficialAnchor is 0, and the unregister badge is
                // hidden when unregister is 0.
                if (item.emMessage.chatType == EMMessage.ChatType.GroupChat) {

                    helper.setGone(R.id.ll_left_title, false)
                    helper.setText(R.id.txt_nickname, item.showName)
                    UserNameUtils.setUserIdentityIcon(
                        helper.getView(R.id.iv_user_identity), userExt.identity
                    )

                    helper.setGone(R.id.iv_guanfang, userExt.isOfficialAnchor == 0)
                    helper.setGone(R.id.iv_unregister, userExt.unregister == 0)
                }
                val params: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(contentFl.layoutParams)
                params.gravity = Gravity.START
                contentFl.setLayoutParams(params)
            }
        } else {
            // Without heads, content is centred whatever the message direction.
            val params: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(contentFl.layoutParams)
            params.gravity = Gravity.CENTER
            contentFl.setLayoutParams(params)
        }
        val contentView = helper.getView<FrameLayout>(R.id.fl_content)
        contentView.setOnClickListener {
            onItemClick(item, it)
        }
        // A long press first stops any voice that is playing. Messages still in CREATE or
        // INPROGRESS return true, which consumes the press without calling onItemLongClick.
        contentView.setOnLongClickListener {
            if (voicePlayer.isPlaying) {
                voicePlayer.stop()
            }
            if (item.emMessage.status() == EMMessage.Status.SUCCESS ||
                item.emMessage.status() == EMMessage.Status.FAIL
            ) {
                onItemLongClick(item, it)
            } else {
                true
            }
        }
        setView(helper, item)
        // SUCCESS hides the alert icon. FAIL shows a tappable failed icon. CREATE and INPROGRESS
        // show loading indicators. Any other status leaves the icon as the previous bind left it.
        when (item.emMessage.status()) {
            EMMessage.Status.SUCCESS -> {
                helper.setGone(R.id.message_item_alert, true)
            }
            EMMessage.Status.FAIL -> {
                helper.setGone(R.id.message_item_alert, false)
                helper.setImageResource(R.id.message_item_alert, R.drawable.nim_ic_failed)
                val alert = helper.getView<View>(R.id.message_item_alert)
                // Tapping resends the same EMMessage and posts a ReplaceMessageEvent that passes
                // it as both the old and the new message.
                alert.setOnClickListener {
                        EaseImHelper.sendMessage(item.emMessage)
                        EventBus.getDefault().post(ReplaceMessageEvent(item.emMessage, item.emMessage, item.easeUser))
                }
            }
            EMMessage.Status.CREATE -> {
                helper.setGone(R.id.message_item_alert, false)
                helper.setImageResource(R.id.message_item_alert, R.drawable.nim_loading_small_white)
            }
            EMMessage.Status.INPROGRESS -> {
                helper.setGone(R.id.message_item_alert, false)
                helper.setImageResource(R.id.message_item_alert, R.drawable.nim_progress_small_white)
            }
            else -> {

            }
        }
    }

    /**
     * runBlocking holds the calling thread until the request finishes. The request runs on
     * Dispatchers.IO, but the callbacks run back on the calling thread. A status of 0 calls
     * onSuccess when data is present and onSuccessAny when it is null, and any other status calls
     * onFail with code, status and message. catch only handles exceptions thrown by the request,
     * not by the callbacks.
     */
    fun <T> requestCall(
        request:suspend () -> BaseGmBean<T>,
        onSuccess: (T)->Unit ={},
        onSuccessAny:  ()->Unit ={},
        onFail:  (  Int, Int, String)->Unit = {_, _, _ ->},
        onError:  (Throwable)->Unit = {}
    ){
        runBlocking {
            flow {
                val bean = request()
                emit(bean)
            }.flowOn(Dispatchers.IO)
                .catch {
                    onError.invoke(it)
                }
                .collect { it ->
                    if (it.status == 0) {
                        if (it.data!=null) {
                            onSuccess.invoke(it.data!!)
                        }else{
                            onSuccessAny.invoke()
                        }
                    } else {
                        onFail.invoke(it.code,it.status,it.message)
                    }
                }
        }
    }
}
