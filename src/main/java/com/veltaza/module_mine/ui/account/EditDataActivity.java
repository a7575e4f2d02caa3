/*
 * Lets the signed-in member view and edit their profile: avatar, nickname, gender, birthday,
 * account number, signature, region, default address and real-name status. initView first draws
 * whatever memberInfo holds, then asks the presenter for the member and the region list;
 * successUserResult and onRegionSucc fill the screen and build the region picker when the answers
 * arrive. Gender, birthday, region and avatar changes are sent at once through updateMember, and
 * the presenter answers with updateSuccess or updateMessage. Nickname, signature and account
 * number are edited in child screens whose results come back through onActivityResult. leave then
 * reports changes through an EventBus event or an activity result.
 */
package com.veltaza.module_mine.ui.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.library.dialog.RegionSelectDialog;
import com.veltaza.library.gm.ExampleContentProviderEntryPoint;
import com.veltaza.library.util.FileUtils;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.DynamicImagViewDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.MessageEvent;
import com.veltaza.module_common.ui.mvp.modle.ShillingAddrInfo;
import com.veltaza.module_common.ui.mvp.modle.request.MemberReqeustParm;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_common.utils.TakePictureUtils;
import com.veltaza.module_common.view.selector.date.DatePicker;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.view.subview.EditTorreLiaNumActivity;
import com.veltaza.module_mine.ui.realname.RealNameResultActivity;
import com.veltaza.module_mine.widget.HighLightUtils;
import com.therouter.TheRouter;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Presenter callbacks such as updateSuccess, loadImgSuccess and successUserResult come back to
 * this class through the EditDataContract.IView methods, and every request goes through
 * basePresenter.
 */
public class EditDataActivity extends BaseMvpActivity<EditDataPresenter> implements EditDataContract.IView{


    private TitleView title;
    private ImageView civPicture;
    private HyperTextView tvNickname;
    private HyperTextView tvPhone;
    private CheckBox cbMale;
    private CheckBox cbFemale;
    private HyperTextView tvBirthday;
    private HyperTextView tvTorreLiaNum;
    private HyperTextView tvSignature;
    private HyperTextView tvArea;
    private HyperTextView tvAddress;
    private TextView btnAuth;
    private EmptyLayout empty;
    private ImageView iv_torrelia;
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * Built only in onRegionSucc once a non-empty region list arrives, so it stays null until
     * then; both the area click and the guide icon check for null first.
     */
    private RegionSelectDialog dialog;
    /**
     * Replaced in successUserResult whenever the fetch returns a member; while it is null,
     * updateMember sends nothing and only shows a toast.
     */
    private TorreliaLoginResult memberInfo;
    /**
     * Read from the "isMine" extra, false when absent; it decides whether leave posts an EventBus
     * event or sets a result.
     */
    boolean isMine = false;
    /**
     * Sent as the avatar on every update, so an update that does not touch the avatar resends the
     * current one; it is seeded in initUIData and replaced after an upload.
     */
    String imgUrl;
    /**
     * Set true after a successful update or an edit made in a child screen, and set back to false
     * by a failed update; leave reads it.
     */
    boolean isRefresh = false;
    private RelativeLayout rl_area;
    /**
     * Filled from memberInfo in initUIData, except street, which only the region picker sets, so
     * updates before a pick send a null street.
     */
    String province,city, district, street;

    /**
     * Puts the member under the "memberInfo" extra and uses plain startActivity; the result that
     * leave sets reaches only a caller that started this screen for a result.
     */
    public static void lunchActivity(Context context, TorreliaLoginResult memberInfo){
        Intent intent = new Intent(context,EditDataActivity.class);
        intent.putExtra("memberInfo",memberInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_data;
    }

    @Override
    protected void creatPresent() {
        // initView calls basePresenter, so it relies on this being set first.
        basePresenter = new EditDataPresenter();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
    }

    /**
     * Shows the area guide unless the "KEY_SHOW_GUILDE" preference is false; it is true when
     * unset. Tapping the guide icon opens the region picker, if one has been built.
     */
    private void setHighlight() {
        Boolean show = (Boolean) SharedPreferencesUtil.getInstance().get("KEY_SHOW_GUILDE",true);
        if (!show) {
            return;
        }
        HighLightUtils mGuide = new HighLightUtils();
        if (rl_area != null) {
            // Posted so it runs after the pending layout pass, when rl_area has its final position
            // and size for the overlay.
            rl_area.post(() -> mGuide.showAreaView(EditDataActivity.this, rl_area));
        }
        mGuide.setOnIvClickedListener(() -> {
            if (dialog != null)
                dialog.show();
        });
    }

    /**
     * Runs twice: from initView with the current memberInfo, and again after the fetch. It does
     * nothing while memberInfo is null.
     */
    private void initUIData() {
        if (memberInfo != null) {
            // An empty nickname falls back to the phone number, and updateMember later sends this
            // text as the nickname.
            tvNickname.setText(TextUtils.isEmpty(memberInfo.getNickName())?memberInfo.getMrPhone():memberInfo.getNickName());
            tvPhone.setText(memberInfo.getMrPhone());
            // Sex 0 is shown as female and any other value as male, which matches updateMember
            // sending 1 for male and 0 otherwise.
            if (memberInfo.getMrSex() == 0) {
                cbMale.setChecked(false);
                cbFemale.setChecked(true);
            } else {
                cbMale.setChecked(true);
                cbFemale.setChecked(false);
            }
            if (!TextUtils.isEmpty(memberInfo.birthDay)) {
                // Keeps the part before the first space, e.g. "1990-05-01 00:00:00" shows as
                // "1990-05-01", the yyyy-MM-dd form that updateMember parses.
                String[] s = memberInfo.birthDay.split(" ");
                tvBirthday.setText(s[0]);
            }
            if (!TextUtils.isEmpty(memberInfo.getMrSign())) {
                tvSignature.setText(memberInfo.getMrSign());
            }
            if (!TextUtils.isEmpty(memberInfo.getMrAvatar())) {
                imgUrl = memberInfo.getMrAvatar();
                civPicture.setBackground(null);
                ImageLoaderUtil.loadCircleImg(civPicture, memberInfo.getMrAvatar());
            }
            // Region fields are copied only when a province is present; addrDetail is only shown
            // and is not kept for the next update.
            if (!TextUtils.isEmpty(memberInfo.addrProvince)) {
                province = memberInfo.addrProvince;
                city = memberInfo.addrCity;
                district = memberInfo.addrArea;
                String addressDetail = "";
                if(memberInfo.addrDetail != null){
                    addressDetail = memberInfo.addrDetail;
                }
                tvArea.setText(memberInfo.addrProvince + memberInfo.addrCity + memberInfo.addrArea + addressDetail);
            }

            if(!TextUtils.isEmpty(memberInfo.getAccount())){
                tvTorreLiaNum.setText(memberInfo.getAccount());
            }

            // A value of 1 means the account number is already set: the arrow is hidden, and
            // onViewClicked ignores taps on the number.
            if(memberInfo.isAccount() == 1){
                iv_torrelia.setVisibility(View.GONE);
            }
            // Real-name status is read from Session rather than memberInfo; when verified, the
            // button is disabled and greyed out.
            if(Session.INSTANCE.getLoginResult().isReal() == 1){
                btnAuth.setEnabled(false);
                btnAuth.setBackgroundResource(R.drawable.blue_gradient_shape_bg_999999);
            }else{
                btnAuth.setEnabled(true);
                btnAuth.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
            }
        }
    }

    /**
     * Builds a full request from the current views and fields on every call, so each change
     * resends all profile fields, not only the one edited.
     */
    private void updateMember() {
        if (memberInfo != null) {
            MemberReqeustParm reqeustParm = new MemberReqeustParm();
            reqeustParm.setMemberId(memberInfo.memberId+"");
            reqeustParm.setMrSex(cbMale.isChecked() ? 1 : 0);
            reqeustParm.setMrAvatar(imgUrl);

            // Rewrites the shown date into a US-locale text form, e.g. "1990-05-01" becomes "Tue
            // 01 May 1990 GMT"; GMT is a literal and the date is taken in the default time zone.
            if (!TextUtils.isEmpty(tvBirthday.getText().toString())) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//小写的mm表示的是分钟
                String s1 = tvBirthday.getText().toString();
                SimpleDateFormat sdf1 = new SimpleDateFormat("EEE dd MMM yyyy 'GMT'", Locale.US);
                try {
                    Date date = sdf.parse(s1);
                    String sDt = sdf1.format(date);
                    reqeustParm.setBirthDay(sDt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            reqeustParm.setNickName(tvNickname.getText().toString());
            reqeustParm.setMrSign(tvSignature.getText().toString());
            reqeustParm.setAddrProvince(province);
            reqeustParm.setAddrCity(city);
            reqeustParm.setAddrArea(district);
            reqeustParm.setAddrDetail(street);
            basePresenter.updateMember(reqeustParm);
        } else {
            // Without memberInfo there is no member id to send, so the user is asked to retry
            // later.
            ToastUtils.showShort("信息缺失,请稍后重试");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // registerForActivityResult must be called before the activity reaches STARTED, otherwise
        // it throws, so it is done here during setup.
        registerPermission();
        isMine = getIntent().getBooleanExtra("isMine",false);
        title.setOnIvLeftClickedListener(this::leave);
        title.setIvShareBg(R.mipmap.user_qr_code);
        title.setOnIvShareClickedListener(() -> {
            UserQrCodeActivity.startAction(EditDataActivity.this);
        });
        initUIData();
        // Fetched by the session's member id and phone; a failure closes the screen through
        // errorUserMsg.
        basePresenter.getMemberInfo(Session.INSTANCE.getLoginResult().memberId,Session.INSTANCE.getLoginResult().getMrPhone());
        setHighlight();
        // The reply reaches onRegionSucc, which builds the region picker.
        basePresenter.getRegion();
    }

    /**
     * Each launcher asks for one permission. If granted, it opens the gallery for a single image
     * with no camera option, or opens the camera; both hand the picks to loadImage. If denied, a
     * toast asks the user to allow album or camera access.
     */
    private void registerPermission() {
        registerPicture = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
            if (result) {
                TakePictureUtils.getInstance()
                        .setSelectMultiple(false)
                        .setCamera(false)
                        .setChooseMode(SelectMimeType.ofImage())
                        .openGallery(EditDataActivity.this, EditDataActivity.this::loadImage);
            } else {
                ToastUtils.showShort("请打开相册权限");
            }
        });

        registerTakeCamera = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
            if (result) {
                TakePictureUtils.getInstance()
                        .setChooseMode(SelectMimeType.ofImage())
                        .openCamera(EditDataActivity.this, EditDataActivity.this::loadImage);
            } else {
                ToastUtils.showShort("请打开相机权限");
            }
        });
    }

    /**
     * The two CheckBoxes are independent widgets, so both are set every time to keep exactly one
     * checked.
     */
    private void setGender(boolean isMale, boolean isFemale) {
        cbFemale.setChecked(isFemale);
        cbMale.setChecked(isMale);
    }

    /**
     * Assigned in registerPermission and launched with a permission name from chooseImgOrVideo.
     */
    ActivityResultLauncher<String> registerPicture;
    ActivityResultLauncher<String> registerTakeCamera;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002) {
            if(data != null){
                String torreliaNum = data.getStringExtra("torreliaNum");
                tvTorreLiaNum.setText(torreliaNum);
                // Once an account number is set it cannot be edited again, so the field is
                // disabled and its arrow hidden.
                tvTorreLiaNum.setEnabled(false);
                iv_torrelia.setVisibility(View.GONE);
                isRefresh = true;
            }
        } else if (requestCode == 1002 && resultCode == 1004) {
            if(data != null){
                String nickname = data.getStringExtra("nickname");
                tvNickname.setText(nickname);
                isRefresh = true;
            }
        } else if (requestCode == 1003 && resultCode == 1005) {
            if(data != null){
                String sign = data.getStringExtra("sign");
                tvSignature.setText(sign);
                isRefresh = true;
            }
        }

    }

    @Override
    public void loadImgSuccess(String url) {
        if (!TextUtils.isEmpty(url)) {
            imgUrl = url;
            civPicture.setBackground(null);
            updateMember();
        }

    }

    @Override
    public void errorImgMessage(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateSuccess() {
        hideLoading();
        isRefresh = true;
        if(cbFemale.isChecked()){
            Session.INSTANCE.getLoginResult().setMrSex(0);
        }else{
            Session.INSTANCE.getLoginResult().setMrSex(1);
        }
        Session.INSTANCE.getLoginResult().setMrAvatar(imgUrl);
        ImageLoaderUtil.loadCircleImg(civPicture, imgUrl);
        ToastUtils.showShort("修改成功");
        // The chat repository comes from a Hilt entry point on the application context rather than
        // being injected into this activity.
        EMChatManagerRepository emChatManagerRepository = EntryPointAccessors.fromApplication(ApplicationWrapper.getApplication().getApplicationContext(), ExampleContentProviderEntryPoint.class).analyticsEMChatManagerRepository();
        // Asks the chat layer to refetch this user's info by accid. The Continuation has an empty
        // context and a resumeWith that does nothing, so the result and any failure are dropped.
        emChatManagerRepository.asyncfetchUserInfoByUserId(Session.INSTANCE.getLoginResult().accid, new Continuation<EaseUser>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object o) {

            }
        });
    }

    @Override
    public void updateMessage(String msg) {
        hideLoading();
        isRefresh = false;
        ToastUtils.showShort(msg);
    }

    @Override
    public void successResult(ShillingAddrInfo addrInfo) {
        if (addrInfo != null && addrInfo.getRows() != null && addrInfo.getRows().size() > 0) {
            //当有默认地址,需要显示出来
            for (int i = 0; i < addrInfo.getRows().size(); i++) {
                if (addrInfo.getRows().get(i).getIsDefault().equals("1")) {
                    ShillingAddrInfo.RowsBean item = addrInfo.getRows().get(i);
                    tvAddress.setText(item.getAddrProvince() + item.getAddrCity() + item.getAddrArea()+item.getAddress());
                    return;
                }
            }
        }
    }

    @Override
    public void errorMessage(String msg) {

    }

    @Override
    public void successUserResult(TorreliaLoginResult accountInfo) {
        hideLoading();
        if(accountInfo != null){
            memberInfo = accountInfo;
        }
        initUIData();
    }

    @Override
    public void errorUserMsg(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
        finish();
    }

    @Override
    public void bindView(View bindSource) {
        title = (TitleView) bindSource.findViewById(R.id.tv_edit_data_title);
        civPicture = (ImageView)bindSource.findViewById(R.id.civ_edit_data_picture);
        tvNickname = (HyperTextView)bindSource.findViewById(R.id.tv_edit_data_nickname);
        tvPhone = (HyperTextView)bindSource.findViewById(R.id.tv_edit_data_phone);
        cbMale = (CheckBox)bindSource.findViewById(R.id.cb_edit_data_male);
        cbFemale = (CheckBox)bindSource.findViewById(R.id.cb_edit_data_female);
        tvBirthday = (HyperTextView)bindSource.findViewById(R.id.tv_edit_data_birthday);
        tvTorreLiaNum = (HyperTextView)bindSource.findViewById(R.id.tv_edit_data_torreLiaNumber);
        tvSignature = (HyperTextView)bindSource.findViewById(R.id.tv_edit_data_signature);
        tvArea = (HyperTextView)bindSource.findViewById(R.id.tv_edit_data_area);
        tvAddress = (HyperTextView)bindSource.findViewById(R.id.tv_edit_data_address);
        btnAuth = (TextView)bindSource.findViewById(R.id.btn_edit_data_auth);
        empty = (EmptyLayout)bindSource.findViewById(R.id.empty);
        iv_torrelia = (ImageView) bindSource.findViewById(R.id.iv_torrelia);
        rl_area = (RelativeLayout) bindSource.findViewById(R.id.rl_area);
        // These plain View references only carry the click listeners below.
        mTvEditDataNickname = bindSource.findViewById(R.id.tv_edit_data_nickname);
        mCivEditDataPicture = bindSource.findViewById(R.id.civ_edit_data_picture);
        mCbEditDataMale = bindSource.findViewById(R.id.cb_edit_data_male);
        mCbEditDataFemale = bindSource.findViewById(R.id.cb_edit_data_female);
        mTvEditDataBirthday = bindSource.findViewById(R.id.tv_edit_data_birthday);
        mTvEditDataMiaoyinnumber = bindSource.findViewById(R.id.tv_edit_data_torreLiaNumber);
        mTvEditDataSignature = bindSource.findViewById(R.id.tv_edit_data_signature);
        mTvEditDataArea = bindSource.findViewById(R.id.tv_edit_data_area);
        mTvEditDataAddress = bindSource.findViewById(R.id.tv_edit_data_address);
        mBtnEditDataAuth = bindSource.findViewById(R.id.btn_edit_data_auth);
        mTvEditDataNickname.setOnClickListener(v-> onViewClicked(v));
        mCivEditDataPicture.setOnClickListener(v-> onViewClicked(v));
        mCbEditDataMale.setOnClickListener(v-> onViewClicked(v));
        mCbEditDataFemale.setOnClickListener(v-> onViewClicked(v));
        mTvEditDataBirthday.setOnClickListener(v-> onViewClicked(v));
        mTvEditDataMiaoyinnumber.setOnClickListener(v-> onViewClicked(v));
        mTvEditDataSignature.setOnClickListener(v-> onViewClicked(v));
        mTvEditDataArea.setOnClickListener(v-> onViewClicked(v));
        mTvEditDataAddress.setOnClickListener(v-> onViewClicked(v));
        mBtnEditDataAuth.setOnClickListener(v-> onViewClicked(v));
    }

    private View mTvEditDataNickname;
    private View mCivEditDataPicture;
    private View mCbEditDataMale;
    private View mCbEditDataFemale;
    private View mTvEditDataBirthday;
    private View mTvEditDataMiaoyinnumber;
    private View mTvEditDataSignature;
    private View mTvEditDataArea;
    private View mTvEditDataAddress;
    private View mBtnEditDataAuth;

    @Override
    public void onRegionSucc(List<RegionEntity> regionEntity) {
        if (regionEntity != null && regionEntity.size() > 0) {
            dialog = new RegionSelectDialog(EditDataActivity.this);
            dialog.setData(regionEntity);
            //地区显示拼接
            dialog.setOnRegionSelectedListener((province,city, area, street) -> {
                String region = province.getRegionName() + city.getRegionName() + area.getRegionName() + street.getRegionName();
                showLoading();
                this.province = province.getRegionName();
                this.city = city.getRegionName();
                this.district = area.getRegionName();
                this.street = street.getRegionName();
                tvArea.setText(region);
                updateMember();
            });
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The EmptyLayout is switched to type 8 while busy and hidden again in hideLoading.
        empty.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        empty.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leave();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Leaving copies the edited values that are not empty into memberInfo and hands it back, or,
     * on one's own profile, tells the profile to refresh.
     */
    private void leave() {
        if(isMine){
            if(isRefresh){
                // The profile is told to refresh only when something actually changed.
                EventBus.getDefault().post(new MessageEvent("更新"));
            }
        }else{
            Intent intent = new Intent();
            if(memberInfo != null){
                if(!TextUtils.isEmpty(imgUrl)){
                    memberInfo.setMrAvatar(imgUrl);
                }
                if(!TextUtils.isEmpty(tvNickname.getText().toString())){
                    memberInfo.setNickName(tvNickname.getText().toString());
                }
                if(!TextUtils.isEmpty(tvTorreLiaNum.getText().toString())){
                    memberInfo.setAccount(tvTorreLiaNum.getText().toString());
                }
            }
            // memberInfo is put even when it is null.
            intent.putExtra("memberInfo",memberInfo);
            intent.putExtra("isRefresh",isRefresh);
            setResult(1002, intent);
        }
        finish();
    }
    /**
     * Gender and birthday changes are sent at once. Nickname, account number and signature open
     * editors whose request codes onActivityResult matches.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.civ_edit_data_picture){
            chooseImgOrVideo();
            return;
        }

        if(id == R.id.cb_edit_data_male){
            setGender(true,false);
            updateMember();
            return;
        }

        if(id == R.id.cb_edit_data_female){
            setGender(false,true);
            updateMember();
            return;
        }
        if(id == R.id.tv_edit_data_birthday){
            // The picker runs from "1900-01-01 00:00" to the current moment and opens on now.
            // Setting YEAR to its own value changes nothing, so end equals now in the same format.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            String now = sdf.format(new Date());
            String begin = "1900-01-01 00:00";

            Calendar curr = Calendar.getInstance();
            curr.set(Calendar.YEAR, curr.get(Calendar.YEAR));
            Date date = curr.getTime();
            String end = sdf.format(date);
            DatePicker mDatePicker = new DatePicker(EditDataActivity.this, (time) ->{
                // Keeps only the date part of the picked time, which updateMember then parses as
                // yyyy-MM-dd.
                tvBirthday.setText(time.split(" ")[0]);
                showLoading();
                updateMember();
            }, begin, end);
            mDatePicker.showSpecificOnlyTime(false);
            mDatePicker.setIsLoop(false);
            mDatePicker.setTitleText("请选择出生日期");
            mDatePicker.show(now);
            return;
        }


        if(id == R.id.tv_edit_data_nickname){
            Intent intent = new Intent(this, EditNickNameActivity.class);
            intent.putExtra("nickname",tvNickname.getText().toString());
            startActivityForResult(intent,1002);
            return;
        }

        if(id == R.id.tv_edit_data_torreLiaNumber){
            // An account number that is already set cannot be edited again.
            if(memberInfo != null){
                if(memberInfo.isAccount() == 1){
                    return;
                }
            }
            Intent intent = new Intent(this, EditTorreLiaNumActivity.class);
            intent.putExtra("torreliaNum",tvTorreLiaNum.getText().toString());
            startActivityForResult(intent,1001);
            return;
        }
        if(id == R.id.tv_edit_data_signature){
            Intent intent = new Intent(this, EditPersonalizedSignActivity.class);
            intent.putExtra("sign",tvSignature.getText().toString());
            startActivityForResult(intent,1003);
            return;
        }
        if(id == R.id.tv_edit_data_area){
            // The regions may still be loading or may have failed, so the fetch is retried and the
            // user is told to try again later.
            if (dialog != null) {
                dialog.show();
            } else {
                basePresenter.getRegion();
                ToastUtils.showShort("数据处理中请稍后重试");
            }
            return;
        }
        if(id == R.id.tv_edit_data_address){
            // Opens the shop address list by router path; no result is read back, so the address
            // line is not updated from here.
            TheRouter.build("/module_shop/ShopAddressListActivity").navigation(this);
            return;
        }
        if(id == R.id.btn_edit_data_auth){
            // A verified member sees the verification result; anyone else starts verification by
            // choosing a card type.
            if(Session.INSTANCE.getLoginResult().isReal() == 1){
                RealNameResultActivity.startAction(this);
            }else{
                TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(this);
            }
            return;
        }
    }

    /**
     * Type 0 picks from the album and any other type uses the camera. Each choice asks for its
     * permission through a launcher, which opens the picker only once the permission is granted.
     */
    private void chooseImgOrVideo() {
        DynamicImagViewDialog dialog = new DynamicImagViewDialog(EditDataActivity.this);
        dialog.setTextMsg("从手机相册中选", "拍照");
        dialog.setDynamicImagViewDialogInterface(type -> {
            if (type == 0) {
                // 从手机相册中选
                registerPicture.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                //拍照
                registerTakeCamera.launch(Manifest.permission.CAMERA);
            }
        });
        dialog.show();
    }

    /**
     * Uses only the first picked item and compresses it with Luban into the "cache" directory.
     * Files under 500 KB are not compressed. If there is no cache directory, nothing happens.
     */
    private void loadImage(ArrayList<LocalMedia> result) {
        File file = new File(result.get(0).getRealPath());
        File dir = FileUtils.getCacheDir("cache");
        if (dir != null) {
            Luban.with(this)
                    .load(file)
                    .ignoreBy(500)
                    .setTargetDir(dir.getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(int index, File file) {
                            // The compressed file is uploaded under its own file name; the
                            // presenter answers with loadImgSuccess or errorImgMessage.
                            basePresenter.loadImage(file.getName(), file);
                        }

                        @Override
                        public void onError(int index, Throwable e) {
                        }
                    }).launch();
        }
    }
}
