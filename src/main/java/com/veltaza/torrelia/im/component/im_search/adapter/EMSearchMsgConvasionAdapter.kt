package com.veltaza.torrelia.im.component.im_search.adapter

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMUserInfo
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.torrelia.im.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Lists messages matched by a search. Each row shows the message text plus the sender's nickname
 * and avatar, which are fetched separately.
 */
class EMSearchMsgConvasionAdapter(data: MutableList<EMMessage>) :
    BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.em_msg_search_convasion_item, data) {

    var listener: SearchOnClickListener? = null

    override fun convert(holder: BaseViewHolder, item: EMMessage) {
        holder.itemView.setOnClickListener {
            listener?.onClickItem(item)
        }
        // Only text bodies fill tv_message; any other body type leaves the view unchanged.
        item.body?.let {
            if (it is EMTextMessageBody) {
                holder.setText(R.id.tv_message, it.message)
            }
        }

        val keys = arrayOf(
            EMUserInfo.EMUserInfoType.NICKNAME,
            EMUserInfo.EMUserInfoType.AVATAR_URL
        )
        val users = arrayOf(item.from)
        holder.getView<TextView>(R.id.tv_nickname).tag = item
        // The user-info lookup is started on the IO dispatcher. Its result is posted to the main
        // looper before any view is touched.
        GlobalScope.launch(context = Dispatchers.IO) {
            EMClient.getInstance().userInfoManager()
                .fetchUserInfoByAttribute(
                    users, keys, object : EMValueCallBack<Map<String, EMUserInfo>> {
                        // A null result leaves the nickname and avatar as they are.
                        override fun onSuccess(value: Map<String, EMUserInfo>?) {
                            value?.let { map ->
                                val handler = Handler(Looper.getMainLooper())
                                handler.post {
                                    // The result may contain no entry for the requested user
                                    val userInfo = map.keys.firstOrNull()?.let { key -> map[key] }
                                    userInfo?.takeIf { holder.getView<TextView>(R.id.tv_nickname).tag === item }?.let {
                                        holder.getView<TextView>(R.id.tv_nickname).text = userInfo.nickname
                                        ImageLoaderUtil.loadCircleImg2(holder.getView<ImageView>(R.id.img_head), it.avatarUrl)
                                    }
                                }
                            }
                        }

                        override fun onError(error: Int, errorMsg: String) {
                        }
                    }
                )
        }

    }

    fun setSearchListener(listener: SearchOnClickListener?) {
        this.listener = listener
    }

    interface SearchOnClickListener {
        fun onClickItem(item: EMMessage)
    }

}
