/*
 * Shows the account settings screen: a header with the member's name, account number and avatar, a
 * list of setting entries, and a logout button. The member passed in the launch intent fills the
 * header. Editing the profile returns an updated member through onActivityResult, which redraws
 * the header and may set isRefresh. When isRefresh is set, leaving by the title back icon or by
 * the back key posts MessageEvent("更新") before finishing. Logout runs the third-party sign-out
 * steps first, and it clears the session and opens the login screen only after the IM logout
 * succeeds.
 */
package com.veltaza.module_mine.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.torrelia.history_messsage.MessageMigration;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.event.HideFloatEvent;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.MessageEvent;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.model.AccountSetInfo;
import com.veltaza.module_mine.setting.view.itemview.AccountSetAdapter;
import com.veltaza.module_mine.ui.account.EditDataActivity;
import com.veltaza.module_mine.ui.account.UserQrCodeActivity;
import com.veltaza.module_mine.ui.setting.contactcustomer.ContactCustomerServiceActivity;
import com.veltaza.module_mine.ui.setting.feedback.QuestionsAndFeedbackActivity;
import com.veltaza.module_mine.ui.setting.newmsg.NewMsgNotifyPrivacyCommonActivity;
import com.veltaza.module_mine.utils.ConstantSet;
import com.therouter.TheRouter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AccountSetActivity extends BaseMvpActivity {
    private TextView tvProfileEdit;
    private TitleView title;
    private ImageView ivAccountImg;
    private TextView tvAccountName;
    private TextView tvAccountNum;
    private RelativeLayout rlAccountInfo;
    private RecyclerView recycleAccount;
    /**
     * Filled once in initView, with one entry per string in R.array.account_setting, each tagged
     * with the id at the same index of ConstantSet.ACCOUNT_SEETING.
     */
    List<AccountSetInfo> accountSetInfos = new ArrayList<>();
    private TextView tvLogout;
    AccountSetAdapter adapter;
    /**
     * Read from the "memberInfo" extra and possibly null; with null, setUiData leaves the header
     * untouched and the null is passed on to the edit and account-and-safety screens.
     */
    private TorreliaLoginResult memberInfo;

    /**
     * 打开activity
     *
     * @param mContext
     * @param memberInfo
     */
    public static void lunchAccountSetActivity(Context mContext, TorreliaLoginResult memberInfo) {
        // The key "memberInfo" must match the one read back with getSerializableExtra in
        // onHandleIntent and in onActivityResult.
        Intent intent = new Intent(mContext, AccountSetActivity.class);
        intent.putExtra("memberInfo", memberInfo);
        mContext.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_set;
    }


    @Override
    protected void creatPresent() {

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        memberInfo = (TorreliaLoginResult) intent.getSerializableExtra("memberInfo");
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("设置");
        EventBusHelper.register(this);
        adapter = new AccountSetAdapter(this);
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.account_setting));
        for (int i = 0; i < list.size(); i++) {
            AccountSetInfo accountSetInfo = new AccountSetInfo();
            accountSetInfo.name = list.get(i).toString();
            // Entries are paired by index, so ACCOUNT_SEETING must hold at least as many ids as
            // the string array holds names, or the loop throws ArrayIndexOutOfBoundsException; for
            // example, the third name reads ACCOUNT_SEETING[2]. These ids must also match the
            // cases in the click switch below.
            accountSetInfo.id = ConstantSet.ACCOUNT_SEETING[i];
            accountSetInfos.add(accountSetInfo);
        }
        adapter.setItems(accountSetInfos);
        recycleAccount.setLayoutManager(new LinearLayoutManager(this));
        recycleAccount.setAdapter(adapter);
        // The adapter must exist before initLisener runs, because initLisener installs the item
        // click handler on it; setUiData then draws the header from memberInfo.
        initLisener();
        setUiData();
    }

    /**
     * Set only from the EditDataActivity result; it tells both back handlers whether to post the
     * update event.
     */
    boolean isRefresh = false;

    private void setUiData() {
        if (memberInfo != null) {
            // The nickname falls back to the phone number. An empty account still fills the
            // torrelia_num format, with an empty string.
            tvAccountName.setText(!TextUtils.isEmpty(memberInfo.getNickName()) ? memberInfo.getNickName() : memberInfo.getMrPhone());
            tvAccountNum.setText(!TextUtils.isEmpty(memberInfo.getAccount()) ? getString(R.string.torrelia_num, memberInfo.getAccount()) : getString(R.string.torrelia_num, ""));
            if (!TextUtils.isEmpty(memberInfo.getMrAvatar())) {
                // The placeholder background is cleared only when an avatar URL is present, so the
                // circular image is not drawn over it; with no URL the placeholder stays.
                ivAccountImg.setBackground(null);
                ImageLoaderUtil.loadCircleImg(ivAccountImg, memberInfo.getMrAvatar());
            }
        }
    }

    private void initLisener() {
        title.setOnIvLeftClickedListener(() -> {
            // Same exit path as onKeyDown: the update event is posted only when the edit screen
            // reported a refresh.
            if (isRefresh) EventBus.getDefault().post(new MessageEvent("更新"));
            finish();
        });
        title.setIvShareBg(R.mipmap.user_qr_code);
        title.setOnIvShareClickedListener(() -> {
            if (FastClickUtil.isFastClick()) return;
            UserQrCodeActivity.startAction(this);
        });
        rlAccountInfo.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;
            Intent intent = new Intent(this, EditDataActivity.class);
            intent.putExtra("memberInfo", memberInfo);
            // Request code 1001 is matched in onActivityResult, together with result code 1002.
            startActivityForResult(intent, 1001);
        });

        tvLogout.setOnClickListener(v -> {
            TUIKitDialog kitDialog = new TUIKitDialog(this);
            kitDialog.builder();
            kitDialog.setCancelable(true);
            kitDialog.setCancelOutside(true);
            kitDialog.setTitle("你确定要退出秒音吗？");
            // The confirm action signs out in a fixed order. WeChat authorization is removed
            // first, and since its callbacks do nothing, its outcome is not awaited. Next the
            // floating window is told to hide and message migration is skipped. Then the IM logout
            // starts, and every later step waits on its result.
            kitDialog.setPositiveButton(getString(R.string.sure), v1 -> {
               /* 退出微信授权 */
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {

                    }
                });

                // 关闭浮窗
                EventBus.getDefault().post(new HideFloatEvent());

                //关闭消息迁移
                MessageMigration.INSTANCE.skip();
                // Only onSuccess continues the logout; on failure the user sees the error text,
                // and the session and screen are left as they were.
                EMClient.getInstance().logout(true, new EMCallBack() {

                    @Override
                    public void onSuccess() {

                        Map<String, String> params = new HashMap<>();
                        params.put("", "");
                        // The server logout request is issued but not awaited: the session is
                        // cleared and the login screen opened right after, so an error from this
                        // call can only show a toast.
                        HttpHelper.post(TorreLiaApi.LOG_OUT, params, new HttpCallBack<Object>() {
                            @Override
                            public void success(String code, String msg, Object data) {

                            }

                            @Override
                            public void error(String code, String msg) {
                                ToastUtils.showShort(msg);
                            }

                            @Override
                            public void complete(String code, String msg, Object data) {
                            }
                        });
                        Session.INSTANCE.clearData();

                        EaseImHelper.INSTANCE.setAutoLogin(false);
                        // CLEAR_TASK together with NEW_TASK removes the existing task's
                        // activities, so pressing back on the login screen cannot return to this
                        // screen or earlier ones.
                        TheRouter.build("/module_login/LoginAccountActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.showShort(s);
                    }
                });
            });
            kitDialog.setNegativeButton(getString(R.string.cancel), v12 -> kitDialog.dismiss());
            kitDialog.show();

        });
        // Items are routed by their id string from ConstantSet.ACCOUNT_SEETING, and an id with no
        // matching case does nothing. FastClickUtil drops a tap that follows another too quickly,
        // here and in the other handlers.
        adapter.setAccountSetAdapterInterface(info -> {
            if (FastClickUtil.isFastClick()) return;
            switch (info.id) {
                case "account_save":
                    AccountAndSafetyActivity.lunchActivity(this, memberInfo);
                    break;
                case "new_msg_notify":
                    TheRouter.build("/module_im/NewMessageSettingActivity")
                            .navigation();
                    break;
                case "privacy":
                    // The privacy and common entries open the same screen, told apart by mode 1 or
                    // 2.
                    NewMsgNotifyPrivacyCommonActivity.lunchNewMessageNotifyActivity(this, 1);
                    break;
                case "common":
                    NewMsgNotifyPrivacyCommonActivity.lunchNewMessageNotifyActivity(this, 2);
                    break;
                case "comments_feedback":
                    Intent intentBug = new Intent(this, QuestionsAndFeedbackActivity.class);
                    startActivity(intentBug);
                    break;
                case "about_torrelia":
                    // The URL is the base constant followed by 7 and a version query; for example,
                    // versionName 2.1.0 gives base + "7?version=2.1.0".
                    TheRouter.build("/module_shop/InteriorWebViewActivity")
                            .withInt("code", 8)
                            .withString("url", Constants.HTTP_URL_NEW_PRIVACY + 7 + "?version=" + getVerName())
                            .navigation();
                    break;
                case "customer_link":
                    ContactCustomerServiceActivity.launchActivity(this);
                    break;
                case "use_hlep":
                    TheRouter.build("/module_shop/InteriorWebViewActivity")
                            .withInt("code", 8)
                            .withString("url", Constants.HTTP_URL_USE_HELP)
                            .navigation();
                    break;
                case "address_admin":
                    TheRouter.build("/module_shop/ShopAddressListActivity").navigation(this);
                    break;
                case "auto_size":
                    TheRouter.build("/module_mine/CareActivity").navigation(AccountSetActivity.this);
                    break;
            }
        });
    }

    /**
     * Reads this app's own versionName from the package manager; on NameNotFoundException it logs
     * the message and returns the empty initial value.
     */
    private String getVerName() {
        String verName = "";
        try {
            verName = this.getPackageManager().
                    getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e.getMessage());
        }
        return verName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an EditDataActivity result with code 1002 and data is applied: the returned member
        // replaces the current one, isRefresh takes the returned flag (false when absent), and the
        // header is redrawn.
        if (requestCode == 1001 && resultCode == 1002 && data != null) {
            memberInfo = (TorreliaLoginResult) data.getSerializableExtra("memberInfo");
            isRefresh = data.getBooleanExtra("isRefresh", false);
            setUiData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is handled here instead of by the default handler, so the update event
            // is posted before finishing; other keys fall through to super.
            if (isRefresh) EventBus.getDefault().post(new MessageEvent("更新"));
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBusHelper.register call in initView.
        EventBusHelper.unregister(this);
    }

    /**
     * Binds the views by id; this must run before initView, which uses title, recycleAccount and
     * the other view fields directly.
     */
    @Override
    public void bindView(View v) {
        tvProfileEdit = v.findViewById(R.id.tv_ProfileEdit);
        title = v.findViewById(R.id.title);
        ivAccountImg = v.findViewById(R.id.iv_account_img);
        tvAccountName = v.findViewById(R.id.tv_account_name);
        tvAccountNum = v.findViewById(R.id.tv_account_num);
        rlAccountInfo = v.findViewById(R.id.rl_account_info);
        recycleAccount = v.findViewById(R.id.recycle_account);
        tvLogout = v.findViewById(R.id.tv_logout);
    }
}
