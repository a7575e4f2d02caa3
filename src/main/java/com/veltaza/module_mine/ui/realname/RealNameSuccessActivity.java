/*
 * Shows the outcome of a real-name verification. Card type 1 is shown as success at once. For any
 * other type the screen shows an in-progress state and starts a ScheduledRunnableProxy on the work
 * thread pool. Each run sends a what=1 message with the verification key to the main handler,
 * which calls the presenter's getStatus. The getStatus callbacks switch the view to success or
 * failure and shut the proxy down. isSuccess decides whether leaving closes the whole verification
 * flow or only this screen.
 */
package com.veltaza.module_mine.ui.realname;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.api.CommonARouterPath;
import com.veltaza.library.base.config.ScheduledRunnableProxy;
import com.veltaza.library.base.config.ServicePool;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.UILoadingDialog;
import com.veltaza.module_common.event.CMDEvent;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.FaceIdResult;
import com.veltaza.module_common.ui.mvp.modle.MessageEvent;
import com.veltaza.module_common.ui.mvp.modle.RealNameResultBean;
import com.veltaza.module_common.ui.mvp.modle.VerifyForVideoResult;
import com.veltaza.module_common.ui.mvp.modle.VerifyResult;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.module_mine.R;

import org.greenrobot.eventbus.EventBus;

public class RealNameSuccessActivity extends BaseMvpActivity<VerifyPresenter> implements VerifyContract.IView {
    private TitleView titleView;
    private TextView confirm;
    private ImageView img_cerf;
    private TextView tx_cerf_success;
    private TextView tx_cerf_tip;
    private String key;
    private int cardType;
    /**
     * The handler is created with the activity, on the thread building it. It only handles what=1
     * messages carrying a non-empty key, and each one triggers one status request.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                String key = (String)msg.obj;
                if (!TextUtils.isEmpty(key)){
                    getStatus(key);
                }
            }
        }
    };
    /**
     * Set only by showCerfSuccess and showCerfFail. The back arrow, the confirm button and the
     * back key all branch on it.
     */
    private boolean isSuccess;
    private UILoadingDialog loadingDialog;
    private ScheduledRunnableProxy run;
    @Override
    protected void creatPresent() {
        basePresenter = new VerifyPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.realname_result_dialog;
    }

    @Override
    protected void initView() {
        super.initView();
        loadingDialog = new UILoadingDialog(this);
        // Without a "cardType" extra the default 0 takes the polling path. A null or empty "key"
        // makes each poll message do nothing.
        key = getIntent().getStringExtra("key");
        cardType = getIntent().getIntExtra("cardType",0);
        if (cardType == 1){
            showCerfSuccess();
        }else {
            // The loading dialog stays up until a status callback or onDestroy cancels it.
            loadingDialog.show();
            showCerfIng();
        }
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                if (isSuccess){
                    toMainActivity();
                }else {
                    finish();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSuccess){
                    toMainActivity();
                }else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        if (cardType != 1) {
            // Each run builds a fresh Message, because a Message instance can't be queued twice.
            run = new ScheduledRunnableProxy(0,1000,new Runnable() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = key;
                    // The handler is read into a local because onDestroy sets the field to null on
                    // the main thread while this runs on a worker. One read gives a single
                    // consistent null check.
                    Handler h = handler;
                    if (h != null){
                        h.sendMessage(message);
                    }
                }
            });
            ServicePool.getWorkThreadPool().execute(run);
        }
    }

    /**
     * Of the VerifyContract callbacks, only the getStatus results act; the others are empty on
     * this screen.
     */
    @Override
    public void verifySuccess(String key) {

    }

    @Override
    public void SignSuccess(VerifyResult verifyResult) {

    }

    @Override
    public void FaceidSuccess(FaceIdResult faceIdResult) {

    }

    @Override
    public void errorMessage(String msg, String memberContantUrl) {

    }

    @Override
    public void errorGotoPage(String msg) {

    }

    @Override
    public void loadPictureSuccess(int type, String imageUrl) {

    }

    @Override
    public void getCertificationSuccess(RealNameResultBean bean) {

    }

    @Override
    public void errorTypeMessage(String msg, int status, int type) {

    }

    @Override
    public void notifySuccess() {

    }

    @Override
    public void notifyFail(String msg) {

    }

    @Override
    public void getFaceIdSuccess(FaceIdResult bean) {

    }

    @Override
    public void certificationForVideoSuccess(VerifyForVideoResult bean) {

    }

    @Override
    public void getManualComplete() {

    }

    @Override
    public void checkCardSuccess(HttpResult httpResult) {

    }

    @Override
    public void checkCardFail(String msg) {

    }

    @Override
    public void checkCardError() {

    }

    private void getStatus(String key){
        // The status request sends the session's access token together with the verification key.
        basePresenter.getStatus(Session.INSTANCE.getLoginResult().getAccessToken().getAccessToken(),key);
    }

    private void toMainActivity(){
        // Success posts the "更新" (update) MessageEvent, closes the four verification screens
        // registered under these router paths, and then finishes this one.
        EventBus.getDefault().post(new MessageEvent("更新"));
        ActivityLifecycleManager.getInstance().closeActivity(CommonARouterPath.ACTIVITY_PATHS.get("/module_mine/VerifyInputTextActivity"));
        ActivityLifecycleManager.getInstance().closeActivity(CommonARouterPath.ACTIVITY_PATHS.get("/module_mine/VerifyCardTypeActivity"));
        ActivityLifecycleManager.getInstance().closeActivity(CommonARouterPath.ACTIVITY_PATHS.get("/module_mine/VerifyGangAoTaiTypeActivity"));
        ActivityLifecycleManager.getInstance().closeActivity(CommonARouterPath.ACTIVITY_PATHS.get("/module_mine/VerifyInputICActivity"));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            // Back and unknown key codes follow the same exit rule as the title arrow. Returning
            // true stops the default back handling.
            case KeyEvent.KEYCODE_UNKNOWN:
                if (isSuccess){
                    toMainActivity();
                }else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getManualAuditError() {

    }

    @Override
    public void getManualAuditSuccess(HttpResult baseData) {

    }

    @Override
    public void getManualAuditFail(String msg) {

    }


    //认证中
    public void showCerfIng(){
        img_cerf.setImageResource(R.mipmap.cerf_ing);
        tx_cerf_success.setText("认证中");
        tx_cerf_tip.setText("正在认证中，请稍等…");
        // The confirm button stays hidden while in progress, leaving the title arrow and back key
        // as the only exits.
        confirm.setVisibility(View.GONE);
    }

    //成功
    public void showCerfSuccess(){
        isSuccess = true;
        img_cerf.setImageResource(R.mipmap.ic_real_name_success);
        tx_cerf_success.setText("认证成功");
        tx_cerf_tip.setText("恭喜您，实名认证成功！");
        confirm.setVisibility(View.VISIBLE);
        // Success also posts the "refreshWebView" command event. Both the card type 1 path and a
        // polled success post it.
        EventBus.getDefault().post(new CMDEvent("refreshWebView"));
    }

    //失败
    public void showCerfFail(){
        isSuccess = false;
        img_cerf.setImageResource(R.mipmap.cerf_fail);
        tx_cerf_success.setText("认证失败");
        tx_cerf_tip.setText("确认网络是否正常，请按提示重新认证");
        // The button reads "重新认证" (re-verify), but with isSuccess false a click only finishes this
        // screen.
        confirm.setText("重新认证");
        confirm.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null){
            // Pending messages are removed and the handler nulled, so a worker run that is still
            // in flight posts nothing. The proxy is then shut down.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (loadingDialog != null){
            loadingDialog.cancel();
        }
        if (run != null){
            run.shutdown();
        }
    }

    @Override
    public void getStatusSuccess(HttpResult baseData) {
        // Only a result with isRel true ends polling, marks the session as verified with
        // setReal(1), and shows success. Any other result leaves the poll running for the next
        // tick.
        if (baseData.isRel()){
            showCerfSuccess();
            Session.INSTANCE.getLoginResult().setReal(1);
            if (loadingDialog != null){
                loadingDialog.cancel();
            }
            if (run != null){
                run.shutdown();
            }
        }
    }

    @Override
    public void getStatusError() {
        // A request error ends polling and shows the failure state without a message.
        showCerfFail();
        if (loadingDialog != null){
            loadingDialog.cancel();
        }
        if (run != null){
            run.shutdown();
        }
    }

    @Override
    public void getStatusFail(String msg) {
        showCerfFail();
        if (loadingDialog != null){
            loadingDialog.cancel();
        }
        // A server failure also shows its message as a short toast, but only when the message is
        // non-empty.
        if (!TextUtils.isEmpty(msg)){
            ToastUtils.showShort(msg);
        }
        if (run != null){
            run.shutdown();
        }
    }


    @Override
    public void onCertifyId(String msg) {
    }

    @Override
    public void bindView(View view) {
        titleView = (TitleView) view.findViewById(R.id.title_view);
        confirm = (TextView) view.findViewById(R.id.confirm);
        img_cerf = (ImageView) view.findViewById(R.id.img_cerf);
        tx_cerf_success = (TextView) view.findViewById(R.id.tx_cerf_success);
        tx_cerf_tip = (TextView) view.findViewById(R.id.tx_cerf_tip);
    }



}
