/*
 * Renders the search results screen as sections, where each row is an EMSearchBean and its
 * itemType picks contacts (0), message records (1) or groups (2), all using one shared layout. For
 * each row, convert casts the bean's model to a list of the matching element type and builds a new
 * child adapter for it inside rv_search_item. It shows the header only when that list is
 * non-empty. Taps in the child adapters come back through their listeners, notify this adapter's
 * listener, then route with TheRouter to a chat, a search detail or the more-groups screen.
 */
package com.veltaza.torrelia.im.component.im_search.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem
import com.veltaza.torrelia.im.component.im_search.bean.EMMsgRecord
import com.veltaza.torrelia.im.component.im_search.bean.EMSearchBean
import com.therouter.TheRouter

class EMSearchAdapter(data: MutableList<EMSearchBean<Any>>) : BaseMultiItemQuickAdapter<EMSearchBean<Any>, BaseViewHolder>(data) {
    /**
     * Called before navigation on contact, message and group item taps, but not on the more-groups
     * row; when null, taps only navigate.
     */
    var listener: SearchOnClickListener? =null
    init {
        // The three types share one layout, so the header text and the nested adapter are the only
        // things that differ between sections.
        addItemType(0, R.layout.em_activity_im_search_item)
        addItemType(1, R.layout.em_activity_im_search_item)
        addItemType(2, R.layout.em_activity_im_search_item)
    }

    /**
     * Sent to the message detail and more-groups screens; it stays empty until setKeyword is
     * called.
     */
    private var kerword = ""

    /**
     * Already bound rows also pick up the new value, because the nested callbacks read the
     * property when a tap happens, not when the row is bound.
     */
    fun setKeyword(kk: String) {
        kerword = kk
    }

    /**
     * Each bind creates a fresh child adapter and layout manager, so a recycled holder drops
     * whatever the previous row showed. The casts below check only the list type, not its
     * elements, so a model with the wrong element type fails only when the child adapter reads an
     * element.
     */
    override fun convert(holder: BaseViewHolder, item: EMSearchBean<Any>) {
        // 0: contacts, 1: chat messages, 2: groups
        when (item.itemType) {
            0 -> {
                val emSearchContactItem: EMSearchBean<Any> = item
                val rvContact: RecyclerView= holder.getView(R.id.rv_search_item)
                // A null model and an empty list give the same result: the header text is cleared
                // and both the header and the nested list are hidden.
                if(emSearchContactItem.model!=null){
                    emSearchContactItem.model?.apply {
                        val contactList = this as MutableList<EMContactItem>
                        if(contactList!!.size>0){
                            var contactAdapter=EMSearchContactAdapter(contactList!!)
                            contactAdapter.setSearchListener(object : EMSearchContactAdapter.SearchOnClickListener{
                                override fun onClickItem(item: EMContactItem) {
                                    if(listener!=null)listener!!.onClickItemKeyboard()
                                    // A contact opens a one-to-one chat keyed by its accid with
                                    // chatType 1, while a group uses its groupTid with chatType 2.
                                    TheRouter.build("/module_im/ChatActivity")
                                        .withString("conversationId", item.accid)
                                        .withInt("chatType", 1)
                                        .navigation(context)
                                }

                            })
                            rvContact.layoutManager= LinearLayoutManager(context)
                            rvContact.adapter=contactAdapter
                            contactAdapter.setList(contactList)

                            // The header is set on every path, including being cleared in both
                            // empty branches, so a recycled holder never keeps another section's
                            // title.
                            holder.setText(R.id.header, "联系人")
                            holder.setVisible(R.id.header,true)
                            holder.setVisible(R.id.rv_search_item,true)
                        }else{
                            holder.setText(R.id.header, "")
                            holder.setVisible(R.id.header,false)
                            holder.setVisible(R.id.rv_search_item,false)
                        }
                    }
                }else{
                    holder.setText(R.id.header, "")
                    holder.setVisible(R.id.header,false)
                    holder.setVisible(R.id.rv_search_item,false)
                }
            }
            1 -> {
                val emSearchMsgItem: EMSearchBean<Any> = item
                val rvMsg: RecyclerView= holder.getView(R.id.rv_search_item)
                if(emSearchMsgItem.model!=null) {
                    emSearchMsgItem.model?.apply {
                        val contactList = emSearchMsgItem.model as MutableList<EMMsgRecord>?
                        if (contactList!!.size > 0) {
                            val contactAdapter = EMSearchMsgAdapter(contactList!!)
                            rvMsg.layoutManager = LinearLayoutManager(context)
                            contactAdapter.setSearchListener(object :
                                EMSearchMsgAdapter.SearchOnClickListener {
                                override fun onClickItem(item: EMMsgRecord) {
                                    if(listener!=null)listener!!.onClickItemKeyboard()
                                    // The detail screen opens only when the record holds at least
                                    // one message; otherwise a tap just notifies the listener. The
                                    // conversation id is passed under the key convasionId.
                                    if (item.emMessageList != null && item.emMessageList!!.size>0) {
                                        TheRouter.build("/module_im/EMSearchDetailActivity")
                                            .withString("keyword", kerword)
                                            .withString("convasionId", item.emConversation?.conversationId())
                                            .navigation()
                                    }

                                }

                            })
                            rvMsg.adapter = contactAdapter
                            contactAdapter.setList(contactList)
                            holder.setText(R.id.header, "聊天信息")
                            holder.setVisible(R.id.header, true)
                            holder.setVisible(R.id.rv_search_item, true)
                        } else {
                            holder.setText(R.id.header, "")
                            holder.setVisible(R.id.header,false)
                            holder.setVisible(R.id.rv_search_item, false)
                        }
                    }

                }else{
                    holder.setText(R.id.header, "")
                    holder.setVisible(R.id.header,false)
                    holder.setVisible(R.id.rv_search_item,false)
                }
            }
            2 -> {
                val emSearchGroupItem: EMSearchBean<Any> = item
                val rvGroup: RecyclerView= holder.getView(R.id.rv_search_item)
                if(emSearchGroupItem.model!=null) {
                    emSearchGroupItem.model?.apply {
                        val contactList = emSearchGroupItem.model as MutableList<EMTeamItem>?
                        if (contactList!!.size > 0) {
                            val groupAdapter = EMSearchGroupAdapter(contactList!!)
                            // Fired only by the trailing more-groups row, which opens the group
                            // search screen with type 2 and the current keyword.
                            groupAdapter.onMoreClick = {
                                TheRouter.build("/module_im/EMSearchContactActivity")
                                    .withInt("type", 2)
                                    .withString("KEY_INIT_SEARCH", kerword)
                                    .navigation()
                            }
                            groupAdapter.setSearchListener(object :
                                EMSearchGroupAdapter.SearchOnClickListener {
                                override fun onClickItem(item: EMTeamItem) {
                                    if(listener!=null)listener!!.onClickItemKeyboard()
                                    TheRouter.build("/module_im/ChatActivity")
                                        .withString("conversationId", item.groupTid)
                                        .withInt("chatType", 2)
                                        .navigation(context)
                                }

                            })
                            rvGroup.layoutManager = LinearLayoutManager(context)
                            rvGroup.adapter = groupAdapter
                            groupAdapter.setList(contactList)

                            holder.setText(R.id.header, "群组")
                            holder.setVisible(R.id.header, true)
                            holder.setVisible(R.id.rv_search_item, true)
                        } else {
                            holder.setText(R.id.header, "")
                            holder.setVisible(R.id.header,false)
                            holder.setVisible(R.id.rv_search_item, false)
                        }
                    }

                }else{
                    holder.setText(R.id.header, "")
                    holder.setVisible(R.id.header,false)
                    holder.setVisible(R.id.rv_search_item,false)
                }
            }
        }

    }

    /**
     * Implemented by the host to react to a tap before this adapter navigates away.
     */
    interface SearchOnClickListener {
        fun onClickItemKeyboard()
    }

    fun setSearchListener(listener: SearchOnClickListener?) {
        this.listener = listener
    }

}
