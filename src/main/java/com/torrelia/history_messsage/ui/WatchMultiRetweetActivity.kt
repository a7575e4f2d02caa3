/*
 * Shows the messages inside an old merged-forward message. onCreate sets up the list and logs in
 * the old IM account; on success, load finds the stored message by its uuid, parses its attachment
 * into a MultiRetweetAttachment and starts a coroutine. In that coroutine, queryMsgFromFile
 * downloads, checks, decrypts, decompresses and splits the file on the IO dispatcher. Every
 * outcome goes through the callback object, which either writes status text to tvState or fills
 * the adapter.
 */
package com.torrelia.history_messsage.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.EncryptUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.torrelia.history_messsage.R
import com.torrelia.history_messsage.attachment.MultiRetweetAttachment
import com.veltaza.library.common.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream
import javax.crypto.Cipher

/**
 * 查看旧版云信的合并转发消息：按 msgID 找到旧消息，下载其聊天记录文件（可选 RC4 加密、GZIP 压缩，
 * 每行一条消息），逐条显示。参数 msgID 为旧消息的 uuid，title 为原会话名称
 */
class WatchMultiRetweetActivity : AppCompatActivity() {

    private val retweetAdapter = MultiRetweetAdapter()
    private lateinit var tvState: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.history_activity_watch_multi_retweet)
        requireViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        requireViewById<TextView>(R.id.tv_title).text =
            getString(R.string.history_multi_retweet_title, intent.getStringExtra("title") ?: "")
        // tvState must be assigned before any callback method runs, because each one writes to it;
        // the missing-msgID branch just below calls onFailed at once.
        tvState = requireViewById(R.id.tv_state)
        requireViewById<RecyclerView>(R.id.rv_messages).apply {
            layoutManager = LinearLayoutManager(this@WatchMultiRetweetActivity)
            adapter = retweetAdapter
        }
        val msgID = intent.getStringExtra("msgID")
        if (msgID.isNullOrEmpty()) {
            callback.onFailed(getString(R.string.history_multi_retweet_missing))
            return
        }
        // 旧消息在旧账号的本地库里，先登录旧账号
        NIMClient.getService(AuthService::class.java)
            .login(LoginInfo(Session.loginResult.accid, Session.loginResult.imToken))
            .setCallback(object : RequestCallback<LoginInfo> {
                // load runs only from the login callback, so the local lookup happens only after
                // the old account is logged in.
                override fun onSuccess(param: LoginInfo?) = load(msgID)
                override fun onFailed(code: Int) = callback.onFailed(getString(R.string.history_multi_retweet_login_failed, code))
                override fun onException(exception: Throwable?) = callback.onException(exception ?: IllegalStateException())
            })
    }

    /**
     * Every method here touches views, so work running off the main thread must post to it, as
     * queryMsgFromFile does with runOnUiThread for the 50% step.
     */
    private val callback = object : IQueryFileCallback {
        override fun onProgress(percent: Int) {
            tvState.visibility = View.VISIBLE
            tvState.text = getString(R.string.history_multi_retweet_loading, percent)
        }

        override fun onFailed(msg: String) {
            tvState.visibility = View.VISIBLE
            tvState.text = msg
        }

        override fun onException(e: Throwable) = onFailed(getString(R.string.history_multi_retweet_broken))

        override fun onFinished(msgList: ArrayList<IMMessage>) {
            tvState.visibility = if (msgList.isEmpty()) View.VISIBLE else View.GONE
            tvState.setText(R.string.history_multi_retweet_empty)
            retweetAdapter.setList(msgList)
        }
    }

    private fun load(msgID: String) {
        val message = NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(listOf(msgID)).firstOrNull()
        // A missing message, a null attachment string, invalid JSON or a missing "data" key all
        // end as null here, because runCatching swallows parse errors and getJSONObject returns
        // null for an absent key.
        val data = message?.attachStr?.let { runCatching { JSON.parseObject(it).getJSONObject("data") }.getOrNull() }
        if (data == null) {
            callback.onFailed(getString(R.string.history_multi_retweet_missing))
            return
        }
        val attachment = MultiRetweetAttachment().apply { parseData(data) }
        callback.onProgress(0)
        lifecycleScope.launch {
            // runCatching inside withContext keeps any network, digest, cipher or gzip exception
            // as a failed Result, which is then handled back on the main thread.
            val result = withContext(Dispatchers.IO) { runCatching { queryMsgFromFile(attachment) } }
            // If the activity is closing when the download ends, the result is dropped so that no
            // views of a finishing activity are updated.
            if (isFinishing || isDestroyed) return@launch
            result.onSuccess { list ->
                if (list == null) callback.onFailed(getString(R.string.history_multi_retweet_broken)) else callback.onFinished(list)
            }.onFailure { callback.onException(it) }
        }
    }

    /** null when the file does not match its md5. */
    private fun queryMsgFromFile(attachment: MultiRetweetAttachment): ArrayList<IMMessage>? {
        val request = Request.Builder().url(attachment.url).build()
        var bytes = OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
            response.body!!.bytes()
        }
        runOnUiThread { callback.onProgress(50) }
        // The case-insensitive comparison lets upper- and lower-case hex digests match. A mismatch
        // returns null, which load reports with the "broken" text rather than as an exception.
        if (!attachment.md5.isNullOrEmpty() && !EncryptUtils.encryptMD5ToString(bytes).equals(attachment.md5, true)) {
            return null
        }
        // Decryption runs before decompression; reversing these steps would hand encrypted bytes
        // to GZIPInputStream.
        if (attachment.isEncrypted) {
            val cipher = Cipher.getInstance("RC4")
            cipher.init(Cipher.DECRYPT_MODE, RC4SecretKey((attachment.password ?: "").toByteArray()))
            bytes = cipher.doFinal(bytes)
        }
        if (attachment.isCompressed) {
            bytes = GZIPInputStream(ByteArrayInputStream(bytes)).use { it.readBytes() }
        }
        // 第一行是文件头，之后每行一条消息；读不出的行跳过
        return String(bytes, Charsets.UTF_8).lineSequence()
            .filter { it.isNotBlank() }
            .mapNotNullTo(ArrayList()) { MessageBuilder.createFromJson(it) }
    }
}
