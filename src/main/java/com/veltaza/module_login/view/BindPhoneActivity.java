/*
 * Binds a phone number to a third-party account before login completes. The launching Intent
 * supplies the profile: a type code, a key, name, sex, avatar, province and city. The screen then
 * checks the phone and SMS code as the user types, asks the presenter to verify the phone, and on
 * success forwards everything to LoginMessageActivity. The presenter reports back through
 * Start/Success/Error callback triples that share one dialogUtil field, so each Success or Error
 * expects its Start to have created the dialog. After registration succeeds, it logs into the IM
 * client by token, stores the session, starts push and opens MainActivity.
 */
package com.veltaza.module_login.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.db.EaseDbHelper;
import com.selrilio.ease_im_kit.common.manager.PushManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.torrelia.history_messsage.MessageMigration;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.net.Constants;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.ImgVerCodeDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.GetAliUserIdModel;
import com.veltaza.module_common.utils.ActivityUtils;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.icezutils.TimingUtil;
import com.veltaza.module_common.widget.MobileEditTextView;
import com.veltaza.module_login.R;
import com.veltaza.module_login.presenter.BindPhonePresenter;
import com.veltaza.module_login.presenter.contract.BindPhoneContract;
import com.therouter.TheRouter;

public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.IView, TitleView.OnIvLeftClickedListener, TextWatcher {

   /**
    * Dialing prefix without the plus sign. It is replaced by the PhoneCodeActivity result, and it
    * is sent with the SMS request and the forwarded extras.
    */
   private String region = "86";
   private TitleView title;
   private MobileEditTextView mobileEdit;
   private MobileEditTextView codeEdit;
   private TextView agreeBtn;
   private LinearLayout input_hint_error_ll;
   private TextView input_hint_error_tv;
   private TextView getCodeView;
   private TextView myptfwxy_tv;
   private TextView yszc_tv;
   private TextView regionTv;
   private ImageView iv_privacy;
   /**
    * Seconds left on the resend countdown. Each timer tick decrements it, and it is reset to 60
    * once the countdown ends.
    */
   private int count = 60;
   /**
    * Toggled by the privacy checkbox image. The confirm button does nothing but show a toast while
    * this is false.
    */
   boolean isAgree = false;
   /**
    * Third-party type code from the Intent. Click handling and checkPhoneByOtherSuccess call
    * equals on it, so it must be non-null. Only "2" and "3" lead anywhere.
    */
   private String type;
   private String key;
   private String name;
   private String sex;
   private String avatar;
   private String addrProvince;
   private String addrCity;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_bind_phone;
   }

   @Override
   protected void creatPresent() {
      basePresenter = new BindPhonePresenter();
   }

   @Override
   protected void initView() {
      super.initView();
      // All profile extras are read once here and later forwarded unchanged, except sex, which
      // checkPhoneByOtherSuccess remaps.
      type = getIntent().getStringExtra("type");
      key = getIntent().getStringExtra("key");
      name = getIntent().getStringExtra("name");
      sex = getIntent().getStringExtra("sex");
      avatar = getIntent().getStringExtra("avatar");
      addrProvince = getIntent().getStringExtra("addrProvince");
      addrCity = getIntent().getStringExtra("addrCity");
      title.setOnIvLeftClickedListener(this);
      // Underlines the service-agreement and privacy-policy links.
      myptfwxy_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
      yszc_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
   }

   @Override
   protected void initData() {
      super.initData();
      mobileEdit.addTextChangedListener(this);
      codeEdit.addTextChangedListener(this);
      // Lets only the ten digits be typed into the phone field.
      mobileEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
   }

   /**
    * Single click dispatcher for the six views wired in bindView, chosen by view id.
    */
   private void onViewClick(View v){
      int viewId = v.getId();
      if(viewId == R.id.getCodeView){
         // Type "2" requests the SMS with template code "7" and type "3" with "8". Any other type
         // ignores the tap. An empty phone returns silently, before any captcha is shown.
         if (type.equals("2")) {
            if (TextUtils.isEmpty(mobileEdit.getTextValue().trim())) {
               return;
            }
            // The image captcha dialog calls sure with the typed code and its own key. That key
            // parameter shadows the key field, and the phone is read again at that moment.
            new ImgVerCodeDialog(this, new ImgVerCodeDialog.verCodeListener() {
               @Override
               public void sure(String vcode, String key) {
                  basePresenter.sendMsgNew(region, mobileEdit.getTextValue().trim(),"1","7", key, vcode,"0");
               }
            });
         } else if (type.equals("3")) {
            if (TextUtils.isEmpty(mobileEdit.getTextValue().trim())) {
               return;
            }
            new ImgVerCodeDialog(this, new ImgVerCodeDialog.verCodeListener() {
               @Override
               public void sure(String vcode, String key) {
                  basePresenter.sendMsgNew(region, mobileEdit.getTextValue().trim(),"1","8", key, vcode,"0");
               }
            });
         }
      } else if(viewId == R.id.agreeBtn){
         // The agreement check runs before any input validation.
         if (!isAgree) {
            ToastUtils.showShort("请勾选同意《秒音平台服务协议》和《隐私政策》");
            return;
         }
         // Type "1" skips submission entirely. showToastError validates only the phone format, so
         // the SMS code is not checked here.
         if (!type.equals("1")) {
            String phone = mobileEdit.getTextValue().trim();
            String code = codeEdit.getText().toString().trim();
            if (!showToastError(phone, code)) {
               return;
            }
            basePresenter.checkPhoneByOther(mobileEdit.getTextValue().trim(),type);
         }
      } else if(viewId == R.id.myptfwxy_tv){
         TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code", 8).withString("url", Constants.HTTP_URL_SERVICE).navigation();
      } else if(viewId == R.id.yszc_tv){
         TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code", 8).withString("url", Constants.HTTP_URL_PRIVACY).navigation();
      } else if(viewId == R.id.regionTv){
         // 0x007e4 is the request code that onActivityResult matches to accept the chosen region.
         new IntentUtil(this).intentByParamsCallback(PhoneCodeActivity.class, 0x007e4);
      } else if(viewId == R.id.iv_privacy){
         if (isAgree) {
            (iv_privacy).setSelected(false);
            isAgree = false;
         } else {
            isAgree = true;
            (iv_privacy).setSelected(true);
         }
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only a successful result for this request updates the region. When the result is
      // RESULT_OK, data is expected to carry a "region" extra.
      if (requestCode == 0x007e4 && resultCode == RESULT_OK) {
         region = data.getStringExtra("region");
         regionTv.setText("+" + region);
         // Keeps the phone field's format rules in step with the selected prefix.
         mobileEdit.setRegion(region);
      }

   }

   /**
    * Swaps the confirm button background and enables or disables it together, so appearance and
    * clickability stay in sync.
    */
   public void isSubEnble(boolean posButtonIsEnble) {
      if (posButtonIsEnble) {
         (agreeBtn).setBackgroundResource(R.drawable.btn_press_shape);
      } else {
         (agreeBtn).setBackgroundResource(R.drawable.btn_normal_shape);
      }
      (agreeBtn).setEnabled(posButtonIsEnble);
   }

   @Override
   public void onIvLeftClicked() {
      // Goes back through IntentUtil and then finishes this screen.
      new IntentUtil(this).activityBack();
      finish();
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count,int after) {

   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   /**
    * Both fields share this watcher, and focus decides which rules apply. With the phone focused,
    * the button is enabled exactly when isPhoneNumberFull2 holds. With the code focused, it also
    * needs a non-empty code. Each failing case writes an error text.
    */
   @Override
   public void afterTextChanged(Editable s) {
      String code = codeEdit.getText().toString().trim();
      //手机号格式不对
      if (mobileEdit.isFocused()) {
         if (mobileEdit.isPhoneNumberFull2()) {
            isSubEnble(true);
         } else {
            isSubEnble(false);
            input_hint_error_tv.setText("输入有误，请重新输入");
         }
      }
      //短信验证码不对
      if (codeEdit.isFocused()) {
         if (TextUtils.isEmpty(code)) {
            isSubEnble(false);
            input_hint_error_tv.setText("验证码输入错误，请重新输入");
         } else {
            if (mobileEdit.isPhoneNumberFull2()) {
               isSubEnble(true);
            } else {
               isSubEnble(false);
               input_hint_error_tv.setText("输入有误，请重新输入");
            }
         }
      }
   }

   /**
    * Returns true only when mobileEdit reports a full phone number. Otherwise it toasts and
    * returns false.
    */
   public boolean showToastError(String phone, String code) {
      //手机号格式不对
      if (mobileEdit.isPhoneNumberFull2()) {

      } else {
         showToast("输入有误，请重新输入");
         return false;
      }
      return true;
   }

   /**
    * Shared loading dialog. Every *Start callback replaces it with a new instance, and the
    * matching Success or Error dismisses it.
    */
   DialogUtil dialogUtil;
   @Override
   public void checkPhoneByOtherStart() {
      dialogUtil = new DialogUtil(this);
      dialogUtil.setLoadingDialog();
   }

   @Override
   public void checkPhoneByOtherSuccess() {
      dialogUtil.dismiss();
      // Extras passed to LoginMessageActivity. loginSource is always "Android", and payType
      // repeats the type code.
      Intent params = new Intent();
      params.putExtra("key", key);
      params.putExtra("loginSource", "Android");
      params.putExtra("region", region);
      params.putExtra("phone", mobileEdit.getTextValue().trim());
      params.putExtra("name", name);
      params.putExtra("avatar", avatar);
      params.putExtra("type", type);
      // Sex mapping for type "2": "男" gives "1", any other non-empty value gives "0", and null or
      // empty also gives "0". Type "3" always sends "1" and adds the province and city.
      if (type.equals("2")) {
         int sex1 = 0;
         if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("男")) {
               sex1 = 1;
            } else {
               sex1 = 0;
            }
         }
         params.putExtra("sex", sex1 + "");
         params.putExtra( "payType",type);
         ActivityUtils.jump(this, "com.veltaza.module_login.view.LoginMessageActivity", params);
      } else if (type.equals("3")) {
         int sex2 = 1;
         params.putExtra("sex", sex2 + "");
         params.putExtra( "payType",type);
         params.putExtra("addrProvince", addrProvince);
         params.putExtra("addrCity", addrCity);
         ActivityUtils.jump(this, "com.veltaza.module_login.view.LoginMessageActivity", params);
      }

   }

   @Override
   public void checkPhoneByOtherError(String msg) {
      dialogUtil.dismiss();
      if (!TextUtils.isEmpty(msg)) {
         showToast(msg);
      }
   }

   @Override
   public void registerByWxStart() {
      dialogUtil = new DialogUtil(this);
      dialogUtil.setLoadingDialog();
   }

   @Override
   public void registerByWxSuccess(TorreliaLoginResult torreliaLoginResult) {
      // A null result only dismisses the dialog and shows a network-failure toast.
      if (torreliaLoginResult != null) {
         // The first dialog is closed and a fresh one covers the asynchronous IM token login.
         dialogUtil.dismiss();
         dialogUtil = new DialogUtil(this);
         dialogUtil.setLoadingDialog();
         // This path initialises EaseImHelper before the IM login, unlike the Ali path.
         EaseImHelper.INSTANCE.init(this);
         EMClient.getInstance().loginWithToken(torreliaLoginResult.accid, torreliaLoginResult.easemobToken, new EMCallBack() {
            @Override
            public void onSuccess() {
               dialogUtil.dismiss();
               ToastUtils.showLong("登录成功");
               // Runs after IM login: opens the local database for the current IM user, saves the
               // login result, enables auto-login, then loads user info and starts push.
               EaseDbHelper.getInstance(BindPhoneActivity.this).initDb(EaseImHelper.INSTANCE.getCurrentUserID());
               Session.INSTANCE.setTorreLiaLogin(torreliaLoginResult);
               EaseImHelper.INSTANCE.setAutoLogin(true);
               EaseImHelper.INSTANCE.initUserInfo();
               PushManager.INSTANCE.initPush(BindPhoneActivity.this);

               // Message migration runs only for an old user (isOldUser() == 1) whose per-accid
               // "isMessageMigration" preference is not yet true.
               if (!SPUtils.getInstance().getBoolean("isMessageMigration"+ Session.INSTANCE.getLoginResult().accid)&&Session.INSTANCE.getLoginResult().isOldUser()==1) {
                  MessageMigration.INSTANCE.login();
               }
               // CLEAR_TOP with NEW_TASK opens MainActivity, and finish removes this screen.
               TheRouter.build("/base/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
               finish();
            }
            @Override
            public void onError(int i, String s) {
               // An IM login failure leaves the user here with a retry toast. The stored session
               // is not touched.
               dialogUtil.dismiss();
               showToast("网络异常，请重试");
            }
         });
      } else {
         dialogUtil.dismiss();
         showToast("网络连接失败，稍后再试");
      }
   }

   @Override
   public void registerByWxError(String msg) {
      dialogUtil.dismiss();
      if (!TextUtils.isEmpty(msg)) {
         showToast(msg);
      }
   }

   @Override
   public void registerByAliStart() {
      dialogUtil = new DialogUtil(this);
      dialogUtil.setLoadingDialog();
   }

   @Override
   public void registerByAliSuccess(TorreliaLoginResult torreliaLoginResult) {
      if (torreliaLoginResult != null) {
         dialogUtil.dismiss();
         dialogUtil = new DialogUtil(this);
         dialogUtil.setLoadingDialog();
         // Same post-login sequence as the WeChat path, except that EaseImHelper.init is not
         // called first.
         EMClient.getInstance().loginWithToken(torreliaLoginResult.accid, torreliaLoginResult.easemobToken, new EMCallBack() {
            @Override
            public void onSuccess() {
               dialogUtil.dismiss();
               ToastUtils.showLong("登录成功");
               EaseDbHelper.getInstance(BindPhoneActivity.this).initDb(EaseImHelper.INSTANCE.getCurrentUserID());
               Session.INSTANCE.setTorreLiaLogin(torreliaLoginResult);
               EaseImHelper.INSTANCE.setAutoLogin(true);
               EaseImHelper.INSTANCE.initUserInfo();
               PushManager.INSTANCE.initPush(BindPhoneActivity.this);

               if (!SPUtils.getInstance().getBoolean("isMessageMigration"+Session.INSTANCE.getLoginResult().accid)&&Session.INSTANCE.getLoginResult().isOldUser()==1) {
                  MessageMigration.INSTANCE.login();
               }
               TheRouter.build("/base/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
               finish();
            }
            @Override
            public void onError(int i, String s) {
               dialogUtil.dismiss();
               showToast("网络异常，请重试");
            }
         });
      } else {
         dialogUtil.dismiss();
         showToast("网络连接失败，稍后再试");
      }
   }

   @Override
   public void registerByAliError(String msg) {
      dialogUtil.dismiss();
      if (!TextUtils.isEmpty(msg)) {
         showToast(msg);
      }
   }

   @Override
   public void sendMsgNewStart() {
      dialogUtil = new DialogUtil(this);
      dialogUtil.setLoadingDialog();
   }

   @Override
   public void sendMsgNewSuccess() {
      dialogUtil.dismiss();
      // Ticks every 1000 ms starting at once. The first tick shows 59 and the sixtieth shows 0 and
      // re-enables the button. The sixty-first tick sees count <= 0, resets it to 60 and stops the
      // timer.
      TimingUtil.getInstanceFor().startComplexTimer(0, 1000, new TimingUtil.OnComplexOperationDispose() {
         @Override
         public void complexOperationDispose() {
            if (count <= 0) {
               setCodeStyle(count);
               count = 60;
               TimingUtil.getInstanceFor().stopComplexTimer();
            } else {
               count--;
               setCodeStyle(count);
            }
         }
      });

   }

   @Override
   public void sendMsgNewError(String msg) {
      dialogUtil.dismiss();
      if (!TextUtils.isEmpty(msg)) {
         showToast(msg);
      }
   }

   @Override
   public void getAliUserIdStart() {
      dialogUtil = new DialogUtil(this);
      dialogUtil.setLoadingDialog();
   }

   @Override
   public void getAliUserIdSuccess(GetAliUserIdModel getAliUserIdModel) {
      // With an Ali user id, it registers with that id, the typed phone and code, the device id
      // and a fixed sex of "1". A null model only shows a toast.
      dialogUtil.dismiss();
      if (getAliUserIdModel != null) {
         int sex1 = 1;
         basePresenter.registerByAli(getAliUserIdModel.getUserId(), "Android", region, mobileEdit.getTextValue().trim(), DeviceUtils.getUniqueDeviceId(), codeEdit.getText().toString().trim(),name, sex1 + "",avatar,addrProvince,addrCity);
      } else {
         showToast("网络异常，请重试");
      }
   }

   @Override
   public void getAliUserIdError(String msg) {
      dialogUtil.dismiss();
      if (!TextUtils.isEmpty(msg)) {
         showToast(msg);
      }
   }

   /** 按倒计时秒数更新获取验证码按钮的样式*/
   public void setCodeStyle(final int count) {
      // Posts to the UI thread, so the timer callback can call this from any thread. count > 0
      // disables the button and shows the seconds left.
      runOnUiThread(new Runnable() {
         @Override
         public void run() {
            if (count <= 0) {
               getCodeView.setEnabled(true);
               getCodeView.setText("获取验证码");
               getCodeView.setTextColor(Color.parseColor("#41A0FF"));
            } else {
               getCodeView.setEnabled(false);
               getCodeView.setText("重新获取（" + count + ")");
               getCodeView.setTextColor(Color.parseColor("#FFBBBBBB"));
            }
         }
      });
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // TimingUtil is a shared instance, so the countdown must be stopped here or it keeps calling
      // setCodeStyle after the screen is gone.
      TimingUtil.getInstanceFor().stopComplexTimer();
   }

   /**
    * Looks up the typed fields, then looks up the clickable views again into View-typed fields.
    * Those second fields are used only to attach listeners that route to onViewClick.
    */
   @Override
   public void bindView(View rootView) {
      title = rootView.findViewById(R.id.title);
      mobileEdit = rootView.findViewById(R.id.mobileEdit);
      codeEdit = rootView.findViewById(R.id.codeEdit);
      agreeBtn = rootView.findViewById(R.id.agreeBtn);
      input_hint_error_ll = rootView.findViewById(R.id.input_hint_error_ll);
      input_hint_error_tv = rootView.findViewById(R.id.input_hint_error_tv);
      getCodeView = rootView.findViewById(R.id.getCodeView);
      myptfwxy_tv = rootView.findViewById(R.id.myptfwxy_tv);
      yszc_tv = rootView.findViewById(R.id.yszc_tv);
      regionTv = rootView.findViewById(R.id.regionTv);
      iv_privacy = rootView.findViewById(R.id.iv_privacy);
      mGetCodeView = rootView.findViewById(R.id.getCodeView);
      mAgreeBtn = rootView.findViewById(R.id.agreeBtn);
      mMyptfwxyTv = rootView.findViewById(R.id.myptfwxy_tv);
      mYszcTv = rootView.findViewById(R.id.yszc_tv);
      mRegionTv = rootView.findViewById(R.id.regionTv);
      mIvPrivacy = rootView.findViewById(R.id.iv_privacy);

      mGetCodeView.setOnClickListener(v -> onViewClick(v));
      mAgreeBtn.setOnClickListener(v -> onViewClick(v));
      mMyptfwxyTv.setOnClickListener(v -> onViewClick(v));
      mYszcTv.setOnClickListener(v -> onViewClick(v));
      mRegionTv.setOnClickListener(v -> onViewClick(v));
      mIvPrivacy.setOnClickListener(v -> onViewClick(v));
   }
   /**
    * The same six views as getCodeView, agreeBtn, myptfwxy_tv, yszc_tv, regionTv and iv_privacy,
    * held as plain View for click wiring.
    */
   private View mGetCodeView;
   private View mAgreeBtn;
   private View mMyptfwxyTv;
   private View mYszcTv;
   private View mRegionTv;
   private View mIvPrivacy;
}
