/*
 * Lets the user pick files to send and returns them to the caller as a "files" parcelable list
 * with RESULT_OK, then finishes. Files come from one of two sources: the system document picker,
 * which yields IMFile.LocalFile entries, or the adapter list fed by SendFileViewModel, which
 * yields IMFile.RemoteFile entries. Text typed in the search box flows into the view model as a
 * keyword. The view model's searchMsgLiveData stream is collected back into the adapter. Both
 * collections run only while the activity is at least STARTED.
 */
package com.veltaza.torrelia.im.component.send_file

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.common.bean.IMFile
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.databinding.ActivitySendFileBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SendFileActivity : Hilt_SendFileActivity() {

    lateinit var binding: ActivitySendFileBinding

    // 多文件选择
    private val selectFile = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) {
        // More than nine URIs rejects the whole pick instead of truncating it. An empty list means
        // the picker was cancelled, so the activity stays open.
        if (it.size > 9) {
            ToastUtils.showShort("最多只能选择9个文件")
            return@registerForActivityResult
        }
        if (it.isEmpty()) {
            return@registerForActivityResult
        }
        val intent = Intent()
        intent.putParcelableArrayListExtra("files", ArrayList(it.map { uri -> IMFile.LocalFile(uri) }))
        // Persisting the read grant keeps these content URIs readable after this activity
        // finishes. The call throws SecurityException if the provider did not offer a persistable
        // grant.
        it.forEach { uri ->
            applicationContext.contentResolver.takePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    private val sendFileViewModel: SendFileViewModel by viewModels()
    private val selectFileAdapter: SelectFileAdapter by lazy {
        SelectFileAdapter(object : SelectCallBack {
            // Recounts the selection on every change, so three selected items show "发送(3/9)".
            override fun callBack() {
                val selects = selectFileAdapter.getSelect()
                binding.txtSend.text = "发送(${selects.size}/9)"
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(true)
        // The !! makes a missing conversationId extra crash here with a NullPointerException.
        val conversationId = intent.getStringExtra("conversationId")!!
        val from = intent.getStringExtra("form")

        binding.imgBack.setOnClickListener { finish() }

        binding.txtTitle.setOnClickListener {
            // Toggles the source menu and keeps the title arrow in step: up while the menu is
            // open, down while it is closed.
            if (binding.flSelect.visibility == View.VISIBLE) {
                binding.flSelect.visibility = View.GONE
                setTitleDrawable(false)
            } else {
                binding.flSelect.visibility = View.VISIBLE
                setTitleDrawable(true)
            }
        }

        binding.rgSelect.setOnCheckedChangeListener { radioGroup, id ->
            if (id == R.id.rb_selectCollect) {
                binding.txtTitle.text = binding.rbSelectCollect.text
                // The menu is open when a radio button is chosen, so reusing the title click
                // handler closes it.
                binding.txtTitle.callOnClick()
                sendFileViewModel.loadCollect()
            } else if (id == R.id.rb_selectFile) {
                binding.txtTitle.callOnClick()
                // 选中项切回聊天记录
                radioGroup.check(R.id.rb_selectChattingRecords)
                selectFile.launch(arrayOf("*/*"))
            }
        }

        binding.rvFiles.layoutManager = LinearLayoutManager(this)
        binding.rvFiles.adapter = selectFileAdapter


        binding.txtSend.setOnClickListener {

            val selects = selectFileAdapter.getSelect()
            if (selects.size == 0) {
                ToastUtils.showShort("请选择文件")
                return@setOnClickListener
            }
            val result = mutableListOf<IMFile.RemoteFile>()
            for (select in selects) {
                // Content URIs get a read grant to this package before being wrapped; other
                // schemes pass through unchanged.
                select.localUri?.let {
                    if (it.scheme == "content") {
                        applicationContext.grantUriPermission(packageName, it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                }
                // Result order follows getSelect; each entry carries url, name, size and the
                // optional local URI.
                result.add(IMFile.RemoteFile(select.fileUrl, select.fileName, select.fileSize, select.localUri))
            }
            val intent = Intent()
            intent.putParcelableArrayListExtra("files", ArrayList(result))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Loads once up front, so the list is filled before any search text arrives.
        sendFileViewModel.loadCollect()

        // 监听搜索框输入
        val searchFlow = callbackFlow {
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // trySend does not suspend, which suits this main-thread callback, but it can
                    // drop a value if the channel is full or closed.
                    trySend(s?.toString())
                }

            }
            binding.editSearch.addTextChangedListener(watcher)
            // Runs when collection stops, for example when flowWithLifecycle cancels below
            // STARTED. The watcher is removed then and a new one is added on restart.
            awaitClose { binding.editSearch.removeTextChangedListener(watcher) }
        }
        lifecycleScope.launch {
            // collectLatest abandons handling of an older keyword once a newer one arrives.
            searchFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest {
                sendFileViewModel.newSearchKeyword(it)
            }
        }
        // 绑定数据
        lifecycleScope.launch {
            sendFileViewModel.searchMsgLiveData.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collectLatest {
                loadAll(it)
            }
        }
    }

    internal fun loadAll(selectFileBeans: List<SelectFileBean>) {
        // The adapter receives each new list from the view model through this call.
        selectFileAdapter.setListBySelect(selectFileBeans)
    }

    private fun setTitleDrawable(isShowUp: Boolean) {
        val drawable = ContextCompat.getDrawable(
            this, if (isShowUp) R.drawable.icon_arrow_title_up else R.drawable.icon_arrow_title_down
        )
        // Places the arrow in the end (right) slot and clears the other three drawable slots.
        binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}
