/*
 * Settings screen that shows either the privacy list (type 1) or the common list (any other type)
 * in one RecyclerView. initView reads the type extra and the stored recommend-contacts flag, and
 * initData asks SettingPresenter for the current user. successUserResult then fills the list, so
 * rows appear only after that reply. Toggles either write a local preference or call the presenter
 * to save a server setting. Navigation rows open other settings screens, a clear-chat dialog or
 * the log sender, and a chosen language returns through onActivityResult.
 */
package com.veltaza.module_mine.ui.setting.newmsg;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.EMCallBack;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.MessageEvent;
import com.veltaza.module_common.ui.mvp.modle.UserAccountInfo;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_mine.BuildConfig;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.model.AccountSetInfo;
import com.veltaza.module_mine.setting.presenter.SettingPresenter;
import com.veltaza.module_mine.setting.presenter.contract.SettingContract;
import com.veltaza.module_mine.setting.view.itemview.NewMsgNotifyPrivacyCommonAdapter;
import com.veltaza.module_mine.setting.view.subview.FontSizeSetActivity;
import com.veltaza.module_mine.setting.view.subview.MultilingualActivity;
import com.veltaza.module_mine.ui.setting.blacklist.BlackListActivity;
import com.veltaza.module_mine.ui.setting.log.SendLogActivity;
import com.veltaza.module_mine.utils.ConstantSet;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewMsgNotifyPrivacyCommonActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.IView {
 
    private RecyclerView rcycleMsg;
    NewMsgNotifyPrivacyCommonAdapter adapter;
    /**
     * Rows given to the adapter; filled by setPrivacyText or setCommonText and searched by
     * onActivityResult for the row matching a returned language id.
     */
    List<AccountSetInfo> accountSetInfos = new ArrayList<>();
    int type = -1;//1：隐私，其他：通用
    /**
     * Last language returned by MultilingualActivity. It stays empty until one comes back, and
     * until then the follow-system label is sent instead.
     */
    String language;
    private UserAccountInfo mUserAccountInfo;
    /**
     * Copy of the is_allowed_rec preference read once in initView; toggling the row writes the
     * preference but not this field.
     */
    private boolean is_allow_recomment;
    private TitleView title;

    /**
     * Pass type 1 for the privacy list; any other value shows the common list.
     */
    public static void lunchNewMessageNotifyActivity(Context context, int type) {
        Intent intent = new Intent(context, NewMsgNotifyPrivacyCommonActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_message_notify;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads true when the preference was never written.
        is_allow_recomment = (Boolean) SharedPreferencesUtil.getInstance().get("is_allowed_rec",true);
        // A missing extra gives -1, which selects the common list.
        type = getIntent().getIntExtra("type", -1);
        adapter = new NewMsgNotifyPrivacyCommonAdapter(this);
        rcycleMsg.setLayoutManager(new LinearLayoutManager(this));
        rcycleMsg.setAdapter(adapter);
        initLisener();
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is not built here; it waits for successUserResult.
        basePresenter.getUserByMemberId(Session.INSTANCE.getLoginResult().memberId);
    }

    private void initLisener() {
        // Only debug builds make the title open the debug panel route.
        if (BuildConfig.DEBUG) {
            title.getTitle().setOnClickListener(v -> TheRouter.build("/app/DebugControlPanelActivity").navigation());
        }
        title.setOnIvLeftClickedListener(() -> finish());
        adapter.setNewMsgNotifyAdapterInterface(new NewMsgNotifyPrivacyCommonAdapter.NewMsgNotifyAdapterInterface() {
            @Override
            public void itemClick(AccountSetInfo info, boolean b) {

                // info.id comes from ConstantSet.PRIVACY or COMMON through the list builders. Ids
                // with empty cases accept the toggle without saving anything.
                switch (info.id) {
                    case "allow_recommend_contacts":
                        if (b) {
                            SharedPreferencesUtil.getInstance().put("is_allowed_rec",true);
                        } else {
                            SharedPreferencesUtil.getInstance().put("is_allowed_rec",false);
                        }
                        break;
                    case "need_verify_add_friend":
                        // Checked sends 2 and unchecked sends 1, matching setPrivacyText, which
                        // shows the row checked when isVerification() is 2.
                        basePresenter.setFriend(Session.INSTANCE.getLoginResult().memberId, b ? 2 : 1);
                        break;
                    case "voice_remind":
                        break;
                    case "vibration_remind":
                        break;
                    case "receive_language_video_call_notifications":

                        break;
                    case "automatic_download_second_sound_installation_package":

                        break;
                    case "wifi_autoplay_video":

                        break;
                    case "update_alerts_moments":
                        // The server value is 1 for on and 2 for off; setPrivacyText shows the row
                        // checked only when isDynamicPush() is 1.
                        if (b) {//打开的
                            basePresenter.updateInfo(Session.INSTANCE.getLoginResult().memberId, 1);
                        }else {//关闭的
                            basePresenter.updateInfo(Session.INSTANCE.getLoginResult().memberId,2);
                        }
                        break;
                    default:
                }
            }

            @Override
            public void intoPrivacy(AccountSetInfo info) {
                switch (info.id) {
                    case "multilingual":
                        Intent intent = new Intent(NewMsgNotifyPrivacyCommonActivity.this, MultilingualActivity.class);
                        // Sending the current language, or the follow-system label when none is
                        // stored, lets MultilingualActivity show the present choice. languageId
                        // carries this row's id so the result can find the row again.
                        intent.putExtra("language",TextUtils.isEmpty(language) ? getResources().getString(R.string.follow_system) : language);
                        intent.putExtra("languageId",info.id);
                        // Request code 1001 is checked in onActivityResult.
                        startActivityForResult(intent, 1001);
                        break;
                    case "font_size_setting":
                        startActivity(new Intent(NewMsgNotifyPrivacyCommonActivity.this, FontSizeSetActivity.class));
                        break;
                    case "clear_im_history":
                        TUIKitDialog dialog2 = new TUIKitDialog(NewMsgNotifyPrivacyCommonActivity.this);
                        dialog2.builder();
                        dialog2.setCancelable(true);
                        dialog2.setCancelOutside(true);
                        dialog2.setTitle("你确定要清空聊天记录吗？");
                        // Only the positive button starts clearing; cancel dismisses without
                        // touching chat data.
                        dialog2.setPositiveButton(NewMsgNotifyPrivacyCommonActivity.this.getString(R.string.sure), v -> clearData());
                        dialog2.setNegativeButton(getString(R.string.cancel),v->dialog2.dismiss());
                        dialog2.show();
                        break;
                        case "blacklist":
                            startActivity(new Intent(NewMsgNotifyPrivacyCommonActivity.this, BlackListActivity.class));
                            break;
                        case "send_log":
                            startActivity(new Intent(NewMsgNotifyPrivacyCommonActivity.this, SendLogActivity.class));
                            break;
                        default:
                    }
            }
        });
    }
    public void clearData() {
        // Deletion runs asynchronously and its outcome is shown only as a toast; the rows on this
        // screen do not change.
        EaseImHelper.INSTANCE.getChatManager().asyncDeleteAllMsgsAndConversations(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("聊天记录已清空");
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.showShort("清空聊天记录失败，请重试（code="+code+"）");
            }
        });
    }

    private void setPrivacyText() {
        // Names come from the privacy_info string array and ids from ConstantSet.PRIVACY at the
        // same index. The two must stay aligned, and PRIVACY must be at least as long as the
        // array.
        List list = Arrays.asList(getResources().getStringArray(R.array.privacy_info));
        for (int i = 0; i < list.size(); i++) {
            AccountSetInfo accountSetInfo = new AccountSetInfo();
            accountSetInfo.name = list.get(i).toString();
            String id = ConstantSet.PRIVACY[i];
            // The friend-verification and moments rows take their state from the server member
            // record; without a member they keep the isChecked value a new AccountSetInfo starts
            // with.
            if ("need_verify_add_friend".equals(id) && mUserAccountInfo.getMember() != null){//加好友的时候是否需要验证
               accountSetInfo.isChecked = mUserAccountInfo.getMember().isVerification() == 2;
            }
            if (id.equals("update_alerts_moments") && mUserAccountInfo.getMember() != null){//动态更新提醒状态
                accountSetInfo.isChecked = mUserAccountInfo.getMember().isDynamicPush() == 1;
            }
            if (id.equals("allow_recommend_contacts")) {//是否开启允许系统给您推荐通讯录好友
                accountSetInfo.isChecked = is_allow_recomment;
            }
            accountSetInfo.id = id;
            accountSetInfo.type = "privacy";
            accountSetInfos.add(accountSetInfo);
        }
        // Rows are appended to accountSetInfos rather than replacing it, and then the whole list
        // is handed to the adapter.
        adapter.setItems(accountSetInfos);
    }

    private void setCommonText() {
        // Same index pairing as setPrivacyText, using common_info names and ConstantSet.COMMON
        // ids; no row here sets a checked state.
        List list = Arrays.asList(getResources().getStringArray(R.array.common_info));
        for (int i = 0; i < list.size(); i++) {
            AccountSetInfo accountSetInfo = new AccountSetInfo();
            accountSetInfo.name = list.get(i).toString();
            accountSetInfo.id = ConstantSet.COMMON[i];
            accountSetInfo.type = "common";
            accountSetInfo.id.equals("clear_im_history");
            accountSetInfos.add(accountSetInfo);
        }
        adapter.setItems(accountSetInfos);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1001, so a return with any other
        // result code changes nothing.
        if (requestCode == 1001 && resultCode == 1001 ) {//多语言
            if (data!=null){
                language = data.getStringExtra("language");
                String languageId = data.getStringExtra("languageId");
                //找到相应的ID
                for (AccountSetInfo bean : accountSetInfos) {
                    if (TextUtils.equals(languageId, bean.id)) {
                        if (adapter!=null){
                            bean.language = language;
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

        }

    }

    @Override
    public void handleSuccess(int isVerification) {
        // Stores the value the presenter reports in the session's login result.
        Session.INSTANCE.getLoginResult().setVerification(isVerification);
    }

    @Override
    public void handleError(String msg) {

    }

    @Override
    public void successUserResult(UserAccountInfo accountInfo) {
        mUserAccountInfo = accountInfo;
        if (accountInfo != null &&accountInfo.getMember()!=null) {
            // A stored 0 is treated as 2 before it is saved to the session, so 0 shows the
            // verification row checked, while 1 stays 1.
            mUserAccountInfo.getMember().setVerification(mUserAccountInfo.getMember().isVerification() == 0 ? 2:mUserAccountInfo.getMember().isVerification());
            Session.INSTANCE.getLoginResult().setVerification(mUserAccountInfo.getMember().isVerification());
        }
        // type decides which title shows and which builder runs; each reply appends a full set of
        // rows.
        if (type == 1) {
            title.setTitle(getResources().getString(R.string.privacy));
            setPrivacyText();
        } else {
            title.setTitle(getResources().getString(R.string.common));
            setCommonText();
        }
    }

    @Override
    public void openSuccess() {
        // Posts a MessageEvent on the default EventBus; this screen does not update itself here.
        EventBus.getDefault().post(new MessageEvent("更新"));
    }

    @Override
    public void openError(String msg) {

    }

    @Override
    public void bindView(View bindSource) {
        // Supplies title and rcycleMsg, which initView and initLisener use.
        title = (TitleView) bindSource.findViewById(R.id.title);
        rcycleMsg =  bindSource.findViewById(R.id.rcycle_msg);
    }

}
