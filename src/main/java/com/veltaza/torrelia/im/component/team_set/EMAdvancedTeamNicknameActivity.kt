/*
 * Shows a single-line editor prefilled from the EXTRA_NAME extra, with a live length counter and a
 * clear button. On save, it trims the text, rejects an empty result with a toast, and otherwise
 * returns it with RESULT_OK and finishes. The length cap is enforced as the user types, by a
 * TextWatcher that shortens the text in place.
 */
package com.veltaza.torrelia.im.component.team_set

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.module_common.base.gm.BaseActivity
import com.veltaza.torrelia.im.databinding.EmAdvancedTeamNicknameActivityBinding

/**
 * Edits my nickname in a group. The new name goes back to the caller under EXTRA_NAME with request
 * code 20; the caller saves it. A blank name is refused; names are cut at MAX_LENGTH characters.
 */
class EMAdvancedTeamNicknameActivity : BaseActivity() {

    companion object {
        const val EXTRA_NAME = "EXTRA_NAME"
        const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        const val REQUEST_CODE = 20
        private const val MAX_LENGTH = 16

        @JvmStatic
        fun start(activity: Activity, name: String?, groupId: Long) {
            val intent = Intent(activity, EMAdvancedTeamNicknameActivity::class.java)
            intent.putExtra(EXTRA_NAME, name)
            intent.putExtra(EXTRA_GROUP_ID, groupId)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    lateinit var binding: EmAdvancedTeamNicknameActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmAdvancedTeamNicknameActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.text = "我在本群的昵称"
        binding.rightTextView.text = "保存"
        binding.backPressIcon.setOnClickListener { finish() }
        binding.delNickNameImg.setOnClickListener { binding.regularTeamNickname.setText("") }
        binding.regularTeamNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Deleting inside afterTextChanged re-enters this watcher. For example, pasting 20
                // characters cuts them to 16, and the nested call sees 16, so it does not delete
                // again.
                if (s != null && s.length > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, s.length)
                }
                val length = s?.length ?: 0
                // Shows the count against the cap, for example 5/16; the clear icon is visible
                // only while there is text.
                binding.numberLimitTxt.text = "$length/$MAX_LENGTH"
                binding.delNickNameImg.visibility = if (length > 0) View.VISIBLE else View.GONE
            }
        })
        // Filled after the watcher is attached, so the counter and clear icon start out matching
        // the text, and a passed name longer than 16 is cut right away.
        binding.regularTeamNickname.setText(intent.getStringExtra(EXTRA_NAME) ?: "")
        binding.rightTextView.setOnClickListener { save() }
    }

    private fun save() {
        // The cap applies before trimming, so the saved name is at most 16 characters; text that
        // is only spaces trims to empty and is refused.
        val name = binding.regularTeamNickname.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShort("昵称不能为空")
            return
        }
        // The result reuses the EXTRA_NAME key for the edited name.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_NAME, name))
        finish()
    }
}
