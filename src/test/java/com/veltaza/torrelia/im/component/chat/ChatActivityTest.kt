package com.veltaza.torrelia.im.component.chat

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMLocalService
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.easecallkit.CallTestSupport
import com.hyphenate.easecallkit.EaseCallHelper
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.ui.VideoCallActivity
import com.hyphenate.easecallkit.utils.EaseCallState
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import com.netease.nimlib.sdk.NimLocalStore
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.library.common.Session
import com.veltaza.library.view.PtrRecyclerView
import com.veltaza.module_login.view.LoginFlow
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.dialog.ItemMenuDialog
import com.veltaza.torrelia.im.component.collect.CollectActivity
import com.veltaza.torrelia.im.component.collect.CollectionAdapter
import com.veltaza.torrelia.im.component.chat_set.ChatSetActivity
import com.veltaza.torrelia.im.component.chat_set.MerchantChatSetActivity
import com.veltaza.torrelia.im.component.redPacket.recoed.P2PRedPacketRecordActivity
import com.veltaza.torrelia.im.component.send_file.SendFileActivity
import com.veltaza.library.util.FastClickUtil
import im.zego.zegoexpress.ZegoRemoteSide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

// A one-to-one chat lists what the friend sent, of every kind, and a long
// press on a message offers its actions by name. Clearing the history in the chat's
// settings empties the chat; a shop's chat opens the shop's settings. Both name their entries.
// A picture and a file saved from a chat (收藏) are listed in the favourites the more panel's
// 收藏 opens, all of them and each under its type, and the file is shared into the friend's chat.
// A friend's chat places a voice call from its more panel; the call screen names the friend.
// A claimed red packet in the chat opens its records: the red title bar, then the packet's header, then the records.
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        val app = ShopTestSupport.start()
        EMLocalService.getInstance().reset()
        EaseImHelper.init(app)
        EMLocalService.getInstance().setUserInfo(EMUserInfo("alice").apply { nickname = "Alice" })
        EMClient.getInstance().loginWithToken("me1", "me1-token", null)
    }

    @After
    fun tearDown() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        EaseImHelper.setCurrentConversationId(null)
        EMClient.getInstance().logout(true)
        EMLocalService.getInstance().reset()
        Session.clearData()
    }

    /** alice sends the message to me1. */
    private fun fromAlice(message: EMMessage) {
        message.from = "alice"
        message.to = "me1"
        EMLocalService.getInstance().send("alice", message)
    }

    private fun custom(event: String) = EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply { body = EMCustomMessageBody(event) }

    /** A tap the screens' tap throttle lets through (it keeps the last tap's wall-clock time). */
    private fun tap(view: View) {
        FastClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        view.performClick()
    }

    private fun open(peer: String = "alice"): ChatActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("conversationId", peer).putExtra("chatType", 1)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    @Test
    fun aChatListsEveryKindOfMessageAndTheLongPressMenuNamesItsActions() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val picture = File(dir, "a.jpg").apply { writeBytes(ByteArray(10)) }.path
        fromAlice(EMMessage.createImageSendMessage(picture, false, "me1"))
        fromAlice(EMMessage.createLocationSendMessage(30.0, 120.0, "西湖", "me1"))
        fromAlice(EMMessage.createFileSendMessage(File(dir, "b.pdf").apply { writeBytes(ByteArray(10)) }.path, "me1"))
        fromAlice(EMMessage.createVideoSendMessage(File(dir, "c.mp4").apply { writeBytes(ByteArray(10)) }.path, picture, 3, "me1"))
        fromAlice(custom("""{"type":"1001001","data":{"content":"恭喜"}}"""))
        fromAlice(custom("""{"type":"1009004","data":{"chartlet":"$picture"}}"""))
        fromAlice(EMMessage.createCombinedSendMessage("聊天记录", "a: hi", "hi", listOf(), "me1"))

        val chat = open()
        val list = chat.binding.reMessage
        ShopTestSupport.await { list.adapter!!.itemCount == 7 }
        assertEquals(7, list.adapter!!.itemCount)
        for (i in 0 until 7) {
            list.scrollToPosition(i)
            ShopTestSupport.await { list.findViewHolderForAdapterPosition(i) != null }
            assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(i)!!.itemView.visibility)
        }

        // the picture's menu: delete, forward, multi-select, save and favourite, each by its word
        list.scrollToPosition(0)
        ShopTestSupport.await { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fl_content).performLongClick()
        val menu = ShadowDialog.getLatestDialog() as ItemMenuDialog
        val words = listOf(R.id.txt_delete, R.id.txt_transmit, R.id.txt_multiple_choice, R.id.txt_save, R.id.txt_collect,
            R.id.txt_copy, R.id.txt_revocation, R.id.txt_cite, R.id.txt_microphone)
            .map { menu.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        assertEquals(listOf("删除", "转发", "多选", "保存", "收藏"), words)
    }

    @Test
    fun clearingTheHistoryInTheChatSettingsEmptiesTheChat() {
        fromAlice(EMMessage.createTextSendMessage("早", "me1"))
        fromAlice(EMMessage.createTextSendMessage("在吗", "me1"))
        val chat = open()
        ShopTestSupport.await { chat.chatMessageAdapter.itemCount == 2 }

        tap(chat.binding.imgMenu)
        val settings = Robolectric.buildActivity(ChatSetActivity::class.java, ShopTestSupport.nextStarted()).setup().get()
        // each switch and entry shows its word
        assertEquals(listOf("置顶聊天", "消息免打扰", "加入黑名单", "清空聊天记录"),
            settings.binding.run { listOf(switchTop, switchDisturb, switchBlack, clearMessageTv) }.map { it.text.toString() })
        tap(settings.binding.clearMessageTv)
        val confirm = {
            ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(com.veltaza.module_common.R.id.btn_next) }
                .singleOrNull { it.isShown && it.text.toString() == "确认" }
        }
        ShopTestSupport.await { confirm() != null }
        tap(confirm()!!)
        ShopTestSupport.await { chat.chatMessageAdapter.itemCount == 0 }
        assertEquals(0, chat.chatMessageAdapter.itemCount)
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("alice").allMessages.size)
    }

    @Test
    fun aShopsChatSettingsNameTheirEntries() {
        EMLocalService.getInstance().setUserInfo(EMUserInfo("shop").apply { nickname = "小店"; ext = """{"isShop":true}""" })
        val chat = open("shop")
        ShopTestSupport.await { chat.binding.txtTitle.text.toString() == "小店" }

        tap(chat.binding.imgMenu)
        val settings = Robolectric.buildActivity(MerchantChatSetActivity::class.java, ShopTestSupport.nextStarted()).setup().get()
        assertEquals(listOf("置顶聊天", "消息免打扰", "清空聊天记录", "投诉"),
            listOf(R.id.switchTop, R.id.switchDisturb, R.id.tv_clear_message, R.id.tv_complaint).map { settings.findViewById<TextView>(it).text.toString() })
    }

    /** A packet alice sent, claimed: its records open under the red title bar's 红包记录 and the packet's header. */
    @Test
    fun aClaimedPacketOpensItsRecordsUnderThePacketsHeader() {
        server.backend().seed("social/app/RedEnvelopes/detail", mapOf("redEnvelopeId" to "r1", "sendMemberId" to "2002",
            "sendMemberName" to "Alice", "redEnvelopeType" to "G", "redEnvelopeAmount" to 300, "redEnvelopeContent" to "恭喜",
            "redEnvelopeNumber" to 2, "remainderNumber" to 0, "flag" to "1", "tagName" to "秒豆",
            "createTime" to "2026-12-17 10:00:00", "updateTime" to "2026-12-17 10:01:05"))
        server.backend().seed("social/app/RedEnvelopes/info", listOf(
            mapOf("toMemberId" to "1001", "toMemberName" to "me", "amount" to 100, "tagName" to "秒豆"),
            mapOf("toMemberId" to "2003", "toMemberName" to "Bea", "amount" to 200, "tagName" to "秒豆")))
        fromAlice(custom("""{"type":"1001001","data":{"redPacketId":"r1","content":"恭喜"}}"""))
        val list = open().binding.reMessage
        ShopTestSupport.await { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.fl_content))
        val records = Robolectric.buildActivity(P2PRedPacketRecordActivity::class.java, LoginFlow.nextStarted()).setup().get()
        val rows = records.findViewById<PtrRecyclerView>(R.id.rv_p2p_red_record).recyclerView
        ShopTestSupport.await { rows.adapter!!.itemCount == 2 && rows.childCount > 0 }
        assertEquals(2, rows.adapter!!.itemCount)

        val bar = records.findViewById<View>(R.id.rl_NavigationBar)
        assertTrue("white reads on the bar", ColorUtils.calculateContrast(Color.WHITE, (bar.background as ColorDrawable).color) >= 3)
        val header = records.findViewById<TextView>(R.id.tv_sendmember_name)
        assertEquals("Alice的红包", header.text.toString())
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue("the header above the records", at(bar) + bar.height <= at(header) && at(header) + header.height <= at(rows.getChildAt(0)))
        assertTrue("the records start on the screen", at(rows.getChildAt(0)) < records.window.decorView.height)
        LoginFlow.tapOn(records.findViewById(R.id.tv_Right)) // 红包记录, where it shows
        assertTrue(LoginFlow.nextStarted().component!!.className.endsWith("ShopRedPacketListActivity"))
    }

    /** alice and me1 are friends, me1 verified by real name, as calls and the favourites ask. */
    private fun befriendAlice() {
        Session.loginResult.isReal = 1
        EMLocalService.getInstance().addContact("alice", "me1", "")
        EMLocalService.getInstance().acceptInvitation("me1", "alice")
        EaseImHelper.initFriends()
        ShopTestSupport.await { EaseImHelper.isFriends("alice") }
    }

    /** Opens the chat's more panel and taps the action with this word where it shows. */
    private fun tapMorePanel(chat: ChatActivity, word: String) {
        LoginFlow.tapOn(chat.binding.imgMore)
        val actions = chat.binding.viewPager.getChildAt(0) as GridView
        ShopTestSupport.await { actions.isShown && actions.childCount == 8 }
        LoginFlow.tapOn((0 until actions.childCount).map { actions.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textView).text.toString() == word })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the grid clicks once its press has shown
    }

    /** Saves the chat's message at this position with 收藏 on its long-press menu, tapped where it shows. */
    private fun collect(chat: ChatActivity, position: Int) {
        val messages = chat.binding.reMessage
        messages.scrollToPosition(position)
        ShopTestSupport.await { messages.findViewHolderForAdapterPosition(position) != null }
        messages.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.fl_content).performLongClick()
        val collect = ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_collect)
        ShopTestSupport.await { collect.width > 0 } // the menu laid out
        LoginFlow.tapOn(collect)
        ShopTestSupport.await { !collect.isShown }
        assertEquals("收藏成功", ShopTestSupport.toast())
    }

    // 音视频 in a friend's chat offers 视频通话 and 语音通话; 语音通话, tapped where it shows, places a voice call,
    // whose screen names her once she answers
    @Test
    fun aFriendsChatPlacesAVoiceCallFromTheMorePanel() {
        befriendAlice()
        EaseCallHelper.getInstance().init(RuntimeEnvironment.getApplication()) // as the main screen does once signed in to chat
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val chat = open()
        ShopTestSupport.await { chat.binding.txtTitle.text.toString() == "Alice" }
        tapMorePanel(chat, "音视频")
        val rows = (chat.supportFragmentManager.findFragmentByTag("video") as DialogFragment).requireView().findViewById<RecyclerView>(
            com.veltaza.module_common.R.id.rv_ll)
        val words = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(com.veltaza.module_common.R.id.text) }
        assertEquals(listOf("视频通话", "语音通话"), words.filter { it.isShown }.map { it.text.toString() })
        try {
            LoginFlow.tapOn(words[1])
            assertEquals(listOf(EaseCallType.SINGLE_VOICE_CALL, EaseCallState.CALL_OUTGOING), EaseCallKit.getInstance().run { listOf(callType, callState) })
            assertEquals("alice", EaseCallKit.getInstance().fromUserId)
            val call = Robolectric.buildActivity(VideoCallActivity::class.java, ShopTestSupport.nextStarted()).setup().get()
            val room = EaseCallKit.getInstance().channelName
            ShopTestSupport.await { ZegoRemoteSide.loggedInRoom() == room }
            // alice answers and her stream comes into the room
            EaseCallKit.getInstance().onEMMessageNotify(listOf(CallTestSupport.signal("alice", "me1", "answerCall", EaseCallKit.getInstance().callID,
                EaseMsgUtils.CALL_RESULT to EaseMsgUtils.CALL_ANSWER_ACCEPT)))
            ZegoRemoteSide.publishStream(room, "1002", "stream-alice")
            ShopTestSupport.await { call.binding.tvNickVoice.text.toString() == "Alice" }
            assertEquals("Alice", call.binding.tvNickVoice.text.toString())
        } finally {
            EaseCallKit.getInstance().releaseCall()
        }
    }

    // Press-to-talk held and released with nothing recorded (no recording file) sends nothing and says why
    @Test
    fun pressToTalkWithNothingRecordedSendsNothing() {
        befriendAlice()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = open()
        LoginFlow.tapOn(chat.binding.imgVoice)
        ShopTestSupport.await { chat.binding.txtVoice.isShown }
        LoginFlow.tapOn(chat.binding.txtVoice)
        assertEquals("无录音权限", ShopTestSupport.toast())
        assertEquals("按住说话", chat.binding.txtVoice.text.toString())
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("alice")?.allMsgCount ?: 0)
    }

    /** A touch of this action at the view's centre, sent to its window as the system sends it. */
    private fun touch(v: View, action: Int) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        val e = MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0)
        v.rootView.dispatchTouchEvent(e)
        e.recycle()
    }

    // A press-to-talk the system takes away (a call comes in, the shade is pulled down) ends the
    // recording, sends nothing and puts the button back
    @Test
    fun pressToTalkCancelledByTheSystemEndsTheRecording() {
        befriendAlice()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = open()
        LoginFlow.tapOn(chat.binding.imgVoice)
        ShopTestSupport.await { chat.binding.txtVoice.isShown }
        try {
            touch(chat.binding.txtVoice, MotionEvent.ACTION_DOWN)
            assertEquals("松开结束", chat.binding.txtVoice.text.toString())
            touch(chat.binding.txtVoice, MotionEvent.ACTION_CANCEL)
            assertEquals("按住说话", chat.binding.txtVoice.text.toString())
            assertFalse(chat.binding.voiceRecorder.isShown)
            assertEquals(0, EMClient.getInstance().chatManager().getConversation("alice")?.allMsgCount ?: 0)
        } finally {
            chat.binding.voiceRecorder.discardRecording() // a recording left running floods the main looper
        }
    }

    // A group tip meant only for other members (it names neither me nor everyone else) shows no line,
    // and the chat around it still shows
    @Test
    fun aTipForOtherMembersOnlyShowsNoLine() {
        fromAlice(custom("""{"type":"1001006","data":[{"accid":"bob","content":"你邀请了阿青"}]}"""))
        fromAlice(EMMessage.createTextSendMessage("在吗", "me1"))
        val list = open().binding.reMessage
        ShopTestSupport.await { list.findViewHolderForAdapterPosition(1) != null }
        assertFalse(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.txt_system_msg).isShown)
        assertEquals("在吗", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.txt_content).text.toString())
    }

    // A migrated file from the old chat whose download fails can be tapped again, and then it downloads
    @Test
    fun anOldChatFileWhoseDownloadFailedDownloadsOnTheNextTap() {
        Session.loginResult.accid = "me1"
        Session.loginResult.imToken = "me1-nim"
        NimLocalStore.addMessage("me1", IMMessage("f1", "alice", SessionTypeEnum.P2P, MsgTypeEnum.file, 1000L).apply {
            fromAccount = "alice"
            attachment = com.netease.nimlib.sdk.msg.attachment.FileAttachment().apply { url = "https://nim.example/f1"; displayName = "a.pdf"; extension = "pdf"; size = 3 }
        })
        fromAlice(custom("""{"type":"1009040","data":{"uuid":"f1","displayName":"a.pdf","extension":"pdf","size":3}}"""))
        try {
            val chat = open()
            val list = chat.binding.reMessage
            ShopTestSupport.await { list.findViewHolderForAdapterPosition(0) != null }
            LoginFlow.tapOn(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.fl_content))
            ShopTestSupport.await { ShopTestSupport.toast() == "消息下载失败" }
            assertEquals("消息下载失败", ShopTestSupport.toast()) // the old server did not have it yet

            NimLocalStore.addFile("https://nim.example/f1", byteArrayOf(1, 2, 3))
            LoginFlow.tapOn(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.fl_content))
            ShopTestSupport.await { chat.chatMessageAdapter.data[0].emMessage.type == EMMessage.Type.FILE }
            assertEquals("a.pdf", (chat.chatMessageAdapter.data[0].emMessage.body as EMNormalFileMessageBody).fileName)
        } finally {
            NimLocalStore.clear()
        }
    }

    /** The types of the favourites whose rows a favourites screen shows once the server has answered. */
    private fun listed(screen: CollectActivity): List<Int> {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as CollectionAdapter
        ShopTestSupport.await { adapter.data.isNotEmpty() }
        return (0 until list.childCount).map { adapter.getItem(list.getChildAdapterPosition(list.getChildAt(it))).type }
    }

    @Test
    fun theMorePanelsFavouritesOpenInTheChatOfAFriendWithoutAnAvatar() {
        befriendAlice()
        val dir = RuntimeEnvironment.getApplication().cacheDir
        fromAlice(EMMessage.createImageSendMessage(File(dir, "a.jpg").apply { writeBytes(ByteArray(10)) }.path, false, "me1"))
        fromAlice(EMMessage.createFileSendMessage(File(dir, "b.pdf").apply { writeBytes(ByteArray(10)) }.path, "me1"))
        val chat = open()
        val messages = chat.binding.reMessage
        ShopTestSupport.await { chat.binding.txtTitle.text.toString() == "Alice" && messages.adapter!!.itemCount == 2 }
        assertEquals(2, messages.childCount) // each row as high as its message, one under the other
        for (i in 0 until 2) collect(chat, i)

        tapMorePanel(chat, "收藏")
        val favourites = ShopTestSupport.nextStarted()
        assertEquals(CollectActivity::class.java.name, favourites.component!!.className)
        assertEquals("alice", favourites.getStringExtra("conversationId"))
        assertEquals("", favourites.getStringExtra("avatar"))
        val all = Robolectric.buildActivity(CollectActivity::class.java, favourites).setup().get()
        assertEquals(listOf(3, 5), listed(all))
        for ((category, type) in listOf(R.id.mc_tpll to 3, R.id.mc_wjll to 5)) {
            LoginFlow.tapOn(all.findViewById(category))
            assertEquals(listOf(type), listed(Robolectric.buildActivity(CollectActivity::class.java, ShopTestSupport.nextStarted()).setup().get()))
        }
        // the file's row, scrolled to, shares it into the chat with 发送
        val rows = all.findViewById<RecyclerView>(R.id.recycler_view)
        rows.scrollToPosition(1)
        ShopTestSupport.await { rows.findViewHolderForAdapterPosition(1) != null }
        LoginFlow.tapOn(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        val share = all.supportFragmentManager.findFragmentByTag("CollectShareDialog") as DialogFragment
        LoginFlow.tapOn(share.requireDialog().findViewById(R.id.tv_send))
        val sent = EMClient.getInstance().chatManager().getConversation("alice").allMessages.last()
        assertEquals(listOf("me1", "b.pdf"), listOf(sent.from, (sent.body as EMNormalFileMessageBody).fileName))
    }

    /** The share shown while the favourites screen is rebuilt (turned, or its process restored) still sends the file. */
    @Test
    fun aShareShownWhileTheFavouritesAreRebuiltStillSendsTheFile() {
        befriendAlice()
        fromAlice(EMMessage.createFileSendMessage(File(RuntimeEnvironment.getApplication().cacheDir, "b.pdf").apply { writeBytes(ByteArray(10)) }.path, "me1"))
        val chat = open()
        ShopTestSupport.await { chat.chatMessageAdapter.itemCount == 1 }
        collect(chat, 0)
        tapMorePanel(chat, "收藏")
        val favourites = Robolectric.buildActivity(CollectActivity::class.java, ShopTestSupport.nextStarted()).setup()
        val rows = favourites.get().findViewById<RecyclerView>(R.id.recycler_view)
        ShopTestSupport.await { (rows.findViewHolderForAdapterPosition(0)?.itemView?.width ?: 0) > 0 }
        LoginFlow.tapOn(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        ShopTestSupport.await { favourites.get().supportFragmentManager.findFragmentByTag("CollectShareDialog") != null }

        favourites.recreate()
        val share = favourites.get().supportFragmentManager.findFragmentByTag("CollectShareDialog") as DialogFragment
        val send = share.requireDialog().findViewById<View>(R.id.tv_send)
        ShopTestSupport.await { send.width > 0 }
        LoginFlow.tapOn(send)
        val sent = EMClient.getInstance().chatManager().getConversation("alice").allMessages.last()
        assertEquals(listOf("me1", "b.pdf"), listOf(sent.from, (sent.body as EMNormalFileMessageBody).fileName))
    }

    /** A file saved from the chat is picked on the more panel's 文件 and sent with 发送, each tapped where it shows. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun aSavedFileIsPickedAndSentFromTheFilePicker() {
        EMClient.getInstance().logout(true)
        ShopTestSupport.signIn(server.backend(), "13800000421")
        Session.loginResult.isReal = 1
        val me = Session.loginResult.accid
        val friend = server.backend().addMember("13900000421", "13900000421", "pw")
        EMLocalService.getInstance().setUserInfo(EMUserInfo(friend).apply { nickname = "阿青" })
        EMLocalService.getInstance().addContact(friend, me, "")
        EMLocalService.getInstance().acceptInvitation(me, friend)
        EaseImHelper.initFriends()
        ShopTestSupport.await { EaseImHelper.isFriends(friend) }
        EMLocalService.getInstance().send(friend, EMMessage.createFileSendMessage(
            File(RuntimeEnvironment.getApplication().cacheDir, "b.pdf").apply { writeBytes(ByteArray(10)) }.path, me).apply { from = friend; to = me })
        val chat = open(friend)
        ShopTestSupport.await { chat.chatMessageAdapter.itemCount == 1 }
        collect(chat, 0)
        tapMorePanel(chat, "文件")
        val picker = Robolectric.buildActivity(SendFileActivity::class.java, ShopTestSupport.nextStarted()).setup().get()
        val files = picker.findViewById<RecyclerView>(R.id.rv_files)
        for (i in 0 until 100) if (files.childCount == 0) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) } // the list comes after the search field's debounce
        assertEquals("10.00B", files.getChildAt(0).findViewById<TextView>(R.id.tvSize).text.toString()) // the saved file's own size
        LoginFlow.tapOn(files.getChildAt(0))
        LoginFlow.tapOn(picker.findViewById(R.id.txt_send))
        assertEquals(true, picker.isFinishing)
        assertEquals(1, shadowOf(picker).resultIntent.getParcelableArrayListExtra<android.os.Parcelable>("files")!!.size)
    }
}
