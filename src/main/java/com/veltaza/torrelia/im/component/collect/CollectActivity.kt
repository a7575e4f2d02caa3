/*
 * Shows a collection screen whose title and content both depend on the "type" extra; it pads the
 * root view for the system bars and hands the intent's extras to a CollectFragment placed in that
 * root container.
 */
package com.veltaza.torrelia.im.component.collect

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.databinding.ActivityCollectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectActivity : Hilt_CollectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // The root view is padded by the system bar insets so content stays clear of the status
        // and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        
        binding.ivBack.setOnClickListener { finish() }
        
        // A missing extra gives 0, which takes the else branch; the same value is also passed to
        // the fragment.
        val type = intent.getIntExtra("type", 0)
        when (type) {
            2 -> binding.tvTitle.text = "商品"
            3 -> binding.tvTitle.text = "图片"
            4 -> binding.tvTitle.text = "视频"
            5 -> binding.tvTitle.text = "文件"
            6 -> binding.tvTitle.text = "链接"
            else -> binding.tvTitle.text = "我的收藏"
        }

        val avatar = intent.getStringExtra("avatar")
        val name = intent.getStringExtra("name")
        val conversationId = intent.getStringExtra("conversationId")
        // A missing chatType defaults to 0, and any missing string extras go to the fragment as
        // null.
        val chatType = intent.getIntExtra("chatType", 0)
        
        val fragment = com.veltaza.torrelia.im.component.collect.CollectFragment.newInstance(
            avatar,
            type,
            name,
            conversationId,
            chatType
        )
        // replace swaps out any fragment already in the container, such as one restored after
        // recreation.
        supportFragmentManager.beginTransaction()
            .replace(binding.main.id, fragment)
            .commitAllowingStateLoss()
    }
}
