/*
 * Screen that follows MessageMigration's LiveData. The outer bar and the status text track
 * conversations, the inner bar tracks the current conversation's messages, and the retry button
 * shows only after a failure. Buttons call into MessageMigration.
 */
package com.torrelia.history_messsage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * 旧版聊天记录迁移页：打开即登录旧账号开始迁移，显示会话与消息两级进度，可跳过（下次启动继续）或放弃，
 * 失败时可重试。迁移结束后 IMFragment 收到 isOver 换回消息与通讯录页
 */
class MessageMigrationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.history_fragment_message_migration, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val status = view.requireViewById<TextView>(R.id.tv_migration_status)
        val contacts = view.requireViewById<ProgressBar>(R.id.pb_migration_contacts)
        val messages = view.requireViewById<ProgressBar>(R.id.pb_migration_messages)
        val retry = view.requireViewById<Button>(R.id.btn_migration_retry)

        // Index 3 with size 10 fills three tenths of the bar and passes 3 and 10 to the status
        // string.
        MessageMigration.allProgressLiveData.observe(viewLifecycleOwner) {
            contacts.max = it.size
            contacts.progress = it.index
            status.text = getString(R.string.history_migration_progress, it.index, it.size)
        }
        // A new message total resets the inner bar to 0 for the next conversation.
        MessageMigration.secondProgressMaxLiveData.observe(viewLifecycleOwner) {
            messages.max = it.size
            messages.progress = 0
        }
        MessageMigration.secondProgressLiveData.observe(viewLifecycleOwner) { messages.progress = it }
        // Null counts as not failed.
        MessageMigration.isFailedLiveData.observe(viewLifecycleOwner) { failed ->
            retry.visibility = if (failed == true) View.VISIBLE else View.GONE
            if (failed == true) status.setText(R.string.history_migration_failed)
        }
        // Registered after the progress observer, so when stored values reach a new view, the over
        // text replaces the progress text.
        MessageMigration.isOverLiveData.observe(viewLifecycleOwner) { over ->
            if (over == true) status.setText(R.string.history_migration_over)
        }

        view.requireViewById<Button>(R.id.btn_migration_skip).setOnClickListener { MessageMigration.skip() }
        // Only sets type to 2; nothing on this screen changes.
        view.requireViewById<Button>(R.id.btn_migration_abandon).setOnClickListener { MessageMigration.type = 2 }
        retry.setOnClickListener {
            retry.visibility = View.GONE
            status.setText(R.string.history_migration_running)
            MessageMigration.login()
        }
        // Runs on every view creation, e.g. when the fragment comes back from the back stack.
        MessageMigration.login()
    }
}
