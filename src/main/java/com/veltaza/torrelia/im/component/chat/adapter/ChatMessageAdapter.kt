/*
 * Renders chat messages in a multi-type list, handing each row to one of the item providers
 * according to a numeric view type, and lays a shared multi-select checkbox over every row.
 * getItemType builds that number from the Hyphenate message type, or for custom messages from a
 * type code parsed out of the JSON event. The base adapter then passes binding to the provider
 * registered for that number. convert runs the provider and then wires the checkbox to the bean's
 * isCheck flag, so the selection lives in the data items, not in recycled views. getSelect and
 * restoreSelect read and reset those flags across the whole list.
 */
package com.veltaza.torrelia.im.component.chat.adapter

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.selrilio.ease_im_kit.common.bean.MsgAttachment
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.adapter.provider.ArticleItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.CallItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.CombineItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.ConsultItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.CustomerGoodsItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.CustomerOrderItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.DynamicItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.EmojiItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.FileItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.GroupTipsItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.ImgItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.InviteFriendItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.LiveVideoItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.LocationItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.MultiRetweetItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.NimFileItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.NimImageItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.NimVideoItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.NimVoiceItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.OpenedRedPacketItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.PersonInfoItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.ProfileCardProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.RedPacketItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.ShortVideoItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.StoreItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.TextItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.TipsItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.UnknownItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.VideoItemProvider
import com.veltaza.torrelia.im.component.chat.adapter.provider.VoiceItemProvider
import com.veltaza.torrelia.im.component.chat.bean.EMMessageBean
import com.veltaza.torrelia.im.widget.InterceptTouchLinearLayout
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The singleton scope with an injectable no-arg constructor means every injection point in that
 * scope shares one adapter, and so one data list and one selection state.
 */
@Singleton
class ChatMessageAdapter @Inject constructor() : BaseProviderMultiAdapter<EMMessageBean>() {
    /**
     * Multi-select mode switch, read on every bind, so changing it affects rows only as they are
     * rebound.
     */
    var isShowMultipleChoice = false

    /**
     * Each provider is later looked up by the view-type number that getItemType returns, so every
     * number returned there needs a provider declaring that same type.
     */
    init {
        //红包
        addItemProvider(RedPacketItemProvider())
        addItemProvider(OpenedRedPacketItemProvider())
        //未知类型
        addItemProvider(UnknownItemProvider())
        addItemProvider(TipsItemProvider())
        addItemProvider(TextItemProvider())
        addItemProvider(ImgItemProvider())
        addItemProvider(VideoItemProvider())
        addItemProvider(LocationItemProvider())
        addItemProvider(FileItemProvider())
        addItemProvider(CombineItemProvider())
        addItemProvider(CallItemProvider())
        addItemProvider(VoiceItemProvider())
        addItemProvider(ProfileCardProvider())
        addItemProvider(EmojiItemProvider())
        addItemProvider(MultiRetweetItemProvider())
        addItemProvider(GroupTipsItemProvider())
        addItemProvider(ArticleItemProvider())
        addItemProvider(StoreItemProvider())
        addItemProvider(CustomerGoodsItemProvider())
        addItemProvider(CustomerOrderItemProvider())
        addItemProvider(ShortVideoItemProvider())
        addItemProvider(LiveVideoItemProvider())
        addItemProvider(PersonInfoItemProvider())
        addItemProvider(InviteFriendItemProvider())
        addItemProvider(DynamicItemProvider())
        addItemProvider(ConsultItemProvider())
        //网易IM
        addItemProvider(NimFileItemProvider())
        addItemProvider(NimImageItemProvider())
        addItemProvider(NimVoiceItemProvider())
        addItemProvider(NimVideoItemProvider())
    }

    /**
     * Built-in types get small fixed numbers (text 1, image 2, video 3, location 4, voice 5, file
     * 6, combine 7). CMD, unlisted types and custom messages that cannot be classified all fall
     * back to 0.
     */
    override fun getItemType(data: List<EMMessageBean>, position: Int): Int {
        val item = data[position]
        val message = item.emMessage
        return when (message.type) {
            EMMessage.Type.TXT -> {
                1
            }
            EMMessage.Type.IMAGE -> {
                2
            }

            EMMessage.Type.VIDEO -> {
                3
            }
            EMMessage.Type.LOCATION -> {
                4
            }
            EMMessage.Type.VOICE -> {
                5
            }
            EMMessage.Type.FILE -> {
                6
            }
            EMMessage.Type.CMD -> {
                0
            }
            EMMessage.Type.CUSTOM -> {
                // A body that is not an EMCustomMessageBody throws on the cast, and malformed JSON
                // throws inside Gson. runCatching turns both into a failed result instead of
                // crashing the list.
                val custom = runCatching {
                    Gson().fromJson(
                        (message.body as EMCustomMessageBody).event(),
                        MsgAttachment::class.java
                    )
                }
                // Some codes share a row type: for example "1001002" yields 1001001 and "1009002"
                // yields 1009001. A null attachment, a null type or an unlisted code yields 0.
                if (custom.isSuccess) {
                    // custom messages are typed by the attachment's type code
                    when (custom.getOrNull()?.type) {
                        "1001001" -> 1001001
                        "1001002" -> 1001001
                        "1001003" -> 1001003
                        "1001006" -> 1001006
                        "1009000" -> 1009000
                        "1009001" -> 1009001
                        "1009002" -> 1009001
                        "1009003" -> 1009003
                        "1009004" -> 1009004
                        "1009005" -> 1009005
                        "1009011" -> 1009011
                        "1009012" -> 1009012
                        "1009013" -> 1009013
                        "1009014" -> 1009014
                        "1009021" -> 1009021
                        "1009022" -> 1009022
                        "1009023" -> 1009023
                        "1009031" -> 1009031
                        "1009032" -> 1009032
                        "1009033" -> 1009033
                        "1009040" -> 1009040
                        "1009041" -> 1009041
                        "1009042" -> 1009042
                        "1009043" -> 1009043
                        else -> 0
                    }
                } else if (custom.exceptionOrNull() != null) {
                    0
                } else {
                    position
                }
            }
            EMMessage.Type.COMBINE -> {
                7
            }
            else -> {
                0
            }
        }
    }
    /**
     * Adds the multi-select controls that surround every row, after the message content has been
     * drawn.
     */
    override fun convert(holder: BaseViewHolder, item: EMMessageBean) {
        // Delegates to the provider matching holder.itemViewType, which draws the message body
        // itself.
        super.convert(holder, item)
        // Both views are looked up by fixed ids, so every provider layout has to contain
        // ll_cb_contain and cb_check.
        val clContain = holder.getView<InterceptTouchLinearLayout>(R.id.ll_cb_contain)
        clContain.isPierce = isShowMultipleChoice
        val cbCheckBox = holder.getView<CheckBox>(R.id.cb_check)
        // Rows are recycled, so the previous item's listener is removed first. Otherwise setting
        // isChecked would fire it and write this row's state into that other item.
        cbCheckBox.setOnCheckedChangeListener(null)
        cbCheckBox.isChecked = item.isCheck
        cbCheckBox.setOnCheckedChangeListener { _, isChecked ->
            item.isCheck = isChecked
        }
        if (isShowMultipleChoice) {
            val itemProvider = getItemProvider(holder.itemViewType) as MessageBaseProvider
            // A missing key yields null and a non-Boolean value fails the cast, and getOrElse
            // turns both into false. Only an explicit true marks the message as unselectable.
            val nimChangeKey = kotlin.runCatching {
                item.emMessage.attributes["NIM_Change"] as Boolean
            }
            val isChange = nimChangeKey.getOrElse {
                false
            }
            // A row is selectable only when its provider reports isOptional and NIM_Change is not
            // true. INVISIBLE hides the checkbox but keeps its space in the layout.
            cbCheckBox.visibility = if (itemProvider.isOptional() && !isChange) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            // Tapping anywhere in the container flips the checkbox, and its listener then updates
            // item.isCheck. Taps on unselectable rows do nothing.
            clContain.setOnClickListener {
                if (itemProvider.isOptional() && !isChange) {
                    val check = !item.isCheck
                    cbCheckBox.isChecked = check
                }
            }
        } else {
            // Outside multi-select the checkbox takes no space. The empty listener replaces any
            // toggle installed on this recycled view by an earlier bind.
            cbCheckBox.visibility = View.GONE
            clContain.setOnClickListener {}
        }

    }

    /**
     * Returns a new list of the checked beans in adapter order; an empty list means nothing is
     * selected.
     */
    fun getSelect(): MutableList<EMMessageBean> {
        val list = arrayListOf<EMMessageBean>()
        data.forEach {
            if (it.isCheck) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Clears every item's flag; checkboxes already on screen keep their state until their rows are
     * rebound.
     */
    fun restoreSelect() {
        data.forEach {
            it.isCheck = false
        }
    }

}
