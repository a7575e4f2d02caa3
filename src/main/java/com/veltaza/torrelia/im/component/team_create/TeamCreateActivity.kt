/*
 * Lets the user pick contacts and creates a group chat from them, then opens that chat. Tapping
 * the create button launches the multi-contact picker for a result under REQUEST_CODE.
 * onActivityResult gathers the current user's nickname plus the picked nicknames and usernames,
 * names the group after the first three nicknames and asks the view model to create it. When the
 * view model posts the created group, startTeam routes to the chat screen and closes this one.
 */
package com.veltaza.torrelia.im.component.team_create

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.component.contact_child.activity.EMMultiContactSelectActivityKt
import com.veltaza.torrelia.im.databinding.ActivityTeamCreateSplashBinding
import com.veltaza.module_common.ui.mvp.modle.GroupModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamCreateActivity : Hilt_TeamCreateActivity() {

    companion object {
        /**
         * Sent with the picker launch and checked in onActivityResult, so only the picker's reply
         * starts group creation.
         */
        private const val REQUEST_CODE = 100
    }

    val viewModel: TeamCreateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTeamCreateSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvCreatGroup.setOnClickListener {
            EMMultiContactSelectActivityKt.start(
                this, EMMultiContactSelectActivityKt.Option().apply {
                    // Teams cannot be chosen in the picker, so only individual contacts come back.
                    allowSelectTeam = false
                }, Bundle(), REQUEST_CODE, 11
            )
        }

        // startTeam runs only after the view model publishes a created group, so the chat opens
        // only once the server call has succeeded.
        observe(viewModel.groupModelLiveData, ::startTeam)

    }

    // 跳转聊天界面
    private fun startTeam(groupModel: GroupModel) {
        // The group's groupTid serves as the chat's conversation id.
        TheRouter.build("/module_im/ChatActivity")
            .withString("conversationId", groupModel.groupTid)
            .withInt("chatType", 2)
            .navigation(this)
        // Closing this screen means leaving the chat does not return here.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e(requestCode, resultCode, data)
        if (data != null && resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            val useNamesList = ArrayList<String>()
            // The current user's nickname goes first, so it always leads the group name.
            useNamesList.add(Session.loginResult.nickName)
            val mSelectData = data.extras?.getSerializable("selectData") as ArrayList<EaseUser>
            //转换数据类型
            val accounts: ArrayList<String> = ArrayList()
            for (easeUser in mSelectData) {
                useNamesList.add(easeUser.nickname)
                accounts.add(easeUser.username)
            }
            // accounts holds only the picked contacts, not the current user, so an empty pick
            // shows a toast instead of sending a request.
            if (accounts.isNotEmpty()) {

                val groupName = buildGroupName(useNamesList)
                viewModel.createGroup(Session.loginResult.accid, groupName, accounts)
            } else {
                ToastUtils.showShort("请选择至少一个联系人")
            }

        }
    }


    //根据选择的前三个人取名字
    private fun buildGroupName(accounts: ArrayList<String>): String {
        val builder = StringBuilder()
        // At most the first three names are joined. For example, ["Me","A","B","C"] becomes
        // "Me、A、B、" and then "Me、A、B" once the last separator is cut.
        for (index in 0..2) {
            if (index >= accounts.size) break

            builder.append(accounts[index]).append("、")
        }
        // The separator is one character, so dropping the last character removes the trailing "、".
        return builder.substring(0, builder.length - 1)
    }

}
