/*
 * Sends a friend request to the member passed in through start(). initView prefills the message
 * with the user's own nickname and wires the title's Send button to request(). request() stops
 * early if the member is already a friend, and otherwise calls the presenter. On server success, a
 * member whose isVerification is 1 is treated as added: the friend list is refreshed and a chat
 * opens. Any other member also gets an IM-SDK contact invitation, and the user is told the request
 * is waiting for approval.
 */
package com.veltaza.torrelia.im.component.friend_add;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.EMCallBack;
import com.veltaza.library.MemberInfo;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.utils.TextLengthLimitUtils;
import com.veltaza.module_common.module.NewAddUserBean;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.List;

public class ApplyAddFriendActivity extends BaseMvpActivity<ApplyAddFriendPresenter> implements ApplyAddFriendContract.IView {
    private TitleView title;
    private AutoClearEditText edApplyMsg;
    private MemberInfo memberInfo;

    /**
     * initView casts the extra to MemberInfo, so callers must pass a MemberInfo.
     */
    public static void start(Context context, Serializable memberInfo) {
        Intent intent = new Intent();
        intent.setClass(context, ApplyAddFriendActivity.class);
        intent.putExtra("member", memberInfo);
        context.startActivity(intent);
    }


    @Override
    protected void creatPresent() {
        basePresenter = new ApplyAddFriendPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_add_friend;
    }

    @Override
    protected void initView() {
        super.initView();
        // The next line dereferences this, so the "member" extra must be present.
        memberInfo = (MemberInfo) getIntent().getSerializableExtra("member");
        // A value of 0 becomes 2 and other values stay as they are, so only 1 takes the direct-add
        // branch in handleSuccess.
        memberInfo.isVerification = memberInfo.isVerification == 0 ? 2 : memberInfo.isVerification;

        title.setOnIvLeftClickedListener(() -> {
            hideSoftKeyboard();
            finish();
        });
        title.setTvBtnRightText("发送");
        title.setOnTvBtnRightClickedListener(() -> {
            hideSoftKeyboard();
            request();
        });
        String addtip = "我是" + Session.INSTANCE.getLoginResult().getNickName();
        // The prefilled greeting is limited to 22 by TextLengthLimitUtils before it is shown.
        addtip = TextLengthLimitUtils.handleText(addtip, 22);
        edApplyMsg.setText(addtip);
    }

    private void request() {
        if (basePresenter != null) {
            String friendContent = edApplyMsg.getText().toString().trim();
            // Checked against the local EaseImHelper friend data before any network call, and the
            // screen closes if the match is found.
            if (EaseImHelper.INSTANCE.isFriends(memberInfo.accid)) {
                showToast("已经是好友了");
                finish();
                return;
            }

            // Sends the user's own accid, the target's accid, the trimmed message and the fixed
            // type 2.
            basePresenter.addFriends(Session.INSTANCE.getLoginResult().accid, memberInfo.accid, friendContent, 2);
        }

    }


    @Override
    public void handleSuccess(String friendMemberId) {

        // The friend list is refreshed before the chat opens, and the conversation id is the
        // target's accid, which the presenter passes back.
        if (memberInfo.isVerification == 1) {

            ToastUtils.showShort("添加好友成功");
            EaseImHelper.INSTANCE.initFriends();
            TheRouter.build("/module_im/ChatActivity").withString("conversationId", friendMemberId).withInt("chatType", 1).navigation();
            finish();
            return;

        }
        // Also sends an SDK contact invitation with an empty reason, and its callbacks are moved
        // onto the UI thread before any toast or finish.
        EaseImHelper.INSTANCE.getContactManager().asyncAddContact(memberInfo.accid, "", new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    ToastUtils.showLong("发送申请成功，等待对方同意");
                    finish();
                });

            }

            @Override
            public void onError(int code, String error) {
                // On error the screen stays open, so the user can send again.
                runOnUiThread(() -> ToastUtils.showShort(error));
            }
        });
    }


    @Override
    public void handleError(String msg) {
        // Server and transport errors are only toasted, and the screen stays open.
        ToastUtils.showShort(msg);

    }

    @Override
    public void bindView(View bindSource) {

        title = bindSource.findViewById(R.id.title);
        edApplyMsg = bindSource.findViewById(R.id.edApplyMsg);
    }

    @Override
    public void onNewFriendList(List<NewAddUserBean> paths) {

    }

    @Override
    public void onNewFriendListError(String message) {

    }
}
