/*
 * Collects photos of an identity document, and for enterprise or store applications a business
 * license, as one step of opening a shop. Launch extras choose a card type, which sets the example
 * images, hint texts and an identityClass code. Edit mode instead reads a ShopBean and forces the
 * enterprise layout. Tapping a photo slot records a picture type, offers album or camera in a
 * dialog, asks for the matching permission and sends the chosen file to VerifyPresenter.loadImage;
 * loadPictureSuccess then stores the returned URL by picture type. The next button checks those
 * URLs and forwards them to MyEnterStoreActivity or FillShopInfoActivity.
 */
package com.veltaza.module_mine.ui.openshop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.common.ActivityManager;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.DynamicImagViewDialog;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.FaceIdResult;
import com.veltaza.module_common.ui.mvp.modle.RealNameResultBean;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_common.ui.mvp.modle.VerifyForVideoResult;
import com.veltaza.module_common.ui.mvp.modle.VerifyResult;
import com.veltaza.module_common.utils.BitmapUtils;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.TakePictureUtils;
import com.veltaza.module_common.view.subview.CameraActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.enterstore.MyEnterStoreActivity;
import com.veltaza.module_mine.ui.realname.VerifyContract;
import com.veltaza.module_mine.ui.realname.VerifyPresenter;
import com.veltaza.module_mine.ui.setting.contactcustomer.ContactCustomerServiceActivity;
import com.therouter.TheRouter;

import java.io.File;
import java.util.ArrayList;

public class CertificateUploadActivity extends BaseMvpActivity<VerifyPresenter> implements VerifyContract.IView {

    /**
     * Channel key on LiveDataBus. Any value posted under it makes observeUpdateStore finish this
     * activity, so a later screen in the flow can close this one.
     */
    public static final String KEY_UPDATE_STORE = "CertificateUploadActivity";
    /**
     * Extra key used only by the edit entry point startAction(Context, ShopBean). Its presence is
     * what switches extraIntent into edit mode.
     */
    private static final String KEY_DATA = "data";
    private TitleView tlvInputICBar;
    private TextView tvFrontHint;
    private ImageView ivICPositive;
    private TextView tvBackHint;
    private ImageView ivICBack;
    private FrameLayout fltBackUploading;
    private ImageView ivExample1;
    private TextView tvExample1;
    private ImageView ivExample2;
    private TextView tvExample2;
    private ImageView ivExample3;
    private TextView tvExample3;
    private ImageView ivExample4;
    private TextView tvExample4;
    private TextView tvVerifyICNext;
    /**
     * Card type from the launch intent. The layout switch handles 0, 2, 3 and 4, and edit mode
     * forces it to 4.
     */
    private int mCardType;
    private String email;
    private String corporateName;
    private String corporatePhone;
    private String contactName;
    private String contactPhone;
    private String certificateNumber;
    /**
     * Code passed on to FillShopInfoActivity. initView sets it from the card type: "2" for type 0,
     * "3" for type 2, and "0" for types 3 and 4. It stays null for any other type.
     */
    private String identityClass;
    /**
     * businessLicense, positiveUrl and backUrl hold uploaded picture URLs, either from
     * loadPictureSuccess or prefilled from shopBean. The next-button checks and the button
     * highlight test only whether they are empty.
     */
    private String businessLicense;
    private String positiveUrl;
    private String backUrl;
    private boolean isStore;
    private String storeName;
    private String storePhone;
    private String storeAddr;
    /**
     * Local path of the picture most recently sent for upload. loadPictureSuccess shows this file
     * in the slot rather than the returned URL. It starts as an empty string.
     */
    private String mImagePath = "";
    private LinearLayout lltBusinessLicense;
    private EmptyLayout emptyLayout;
    private View mIvBusinessLicense;
    private View mIvIcpositive;
    private View mIvIcback;
    private View mTvVerifyicnext;
    private ShopBean shopBean;
    private ImageView ivBusinessLicense;
    /**
     * Picture type of the slot tapped last. openDialogFragment sets it, and the permission
     * callbacks, onActivityResult and loadImage read it, so each upload and its success callback
     * apply to that slot.
     */
    private int hpictureType;

    @Override
    protected int getCareType() {
        return 3;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new VerifyPresenter();
    }

    /**
     * True only when the activity was opened through the KEY_DATA entry point.
     */
    private boolean isEdit;

    /**
     * Permission launchers. They are registered in onCreate because registerForActivityResult must
     * be called before the activity is started, not later in a click handler.
     */
    private ActivityResultLauncher<String> registerCamera;
    private ActivityResultLauncher<String> registerAlbum;

    @Override
    protected int getLayoutId() {
        return R.layout.verify_input_ic_activity;
    }

    /**
     * Entry point for personal or enterprise shop opening. The ShopBean goes under the key
     * "ShopBean", which initView reads for prefilling but which does not turn on edit mode.
     */
    public static void startAction(Context context, int mCardType,
                                   String email, String corporateName,
                                   String corporatePhone, String contactName,
                                   String contactPhone, String certificateNumber,
                                   ShopBean shopBean) {
        Intent intent = new Intent(context, CertificateUploadActivity.class);
        intent.putExtra("mCardType", mCardType);
        intent.putExtra("email", email);
        intent.putExtra("corporateName", corporateName);
        intent.putExtra("corporatePhone", corporatePhone);
        intent.putExtra("contactName", contactName);
        intent.putExtra("contactPhone", contactPhone);
        intent.putExtra("certificateNumber", certificateNumber);
        intent.putExtra("ShopBean", shopBean);
        context.startActivity(intent);
    }

    /**
     * Entry point for store enrollment. It carries the store details and isStore, so the next
     * button leads to MyEnterStoreActivity and needs all three pictures.
     */
    public static void startAction(Context context, int mCardType,
                                   String storeName, String storePhone, String storeAddr, boolean isStore) {
        Intent intent = new Intent(context, CertificateUploadActivity.class);
        intent.putExtra("mCardType", mCardType);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storePhone", storePhone);
        intent.putExtra("storeAddr", storeAddr);
        intent.putExtra("isStore", isStore);
        context.startActivity(intent);
    }

    /**
     * Entry point for editing an existing store. Only the ShopBean is passed, and extraIntent
     * derives the rest from it.
     */
    public static void startAction(Context context, ShopBean shopBean) {
        Intent intent = new Intent(context, CertificateUploadActivity.class);
        intent.putExtra(KEY_DATA, shopBean);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // Missing extras fall back to defaults: a missing card type becomes 0, the student card
        // layout, and missing strings stay null. initView relies on bindView having already filled
        // the view fields.
        mCardType = intent.getIntExtra("mCardType", 0);
        email = intent.getStringExtra("email");
        corporateName = intent.getStringExtra("corporateName");
        corporatePhone = intent.getStringExtra("corporatePhone");
        contactName = intent.getStringExtra("contactName");
        contactPhone = intent.getStringExtra("contactPhone");
        certificateNumber = intent.getStringExtra("certificateNumber");
        storeName = intent.getStringExtra("storeName");
        storePhone = intent.getStringExtra("storePhone");
        storeAddr = intent.getStringExtra("storeAddr");

        isStore = intent.getBooleanExtra("isStore", false);
        shopBean = (ShopBean) getIntent().getSerializableExtra("ShopBean");
        // extraIntent runs after the plain extras are read, so in edit mode its values override
        // them: isStore becomes true, the card type becomes 4, and the store fields come from
        // shopBean.
        extraIntent();

        // The next button gets a different label for store enrollment than for the personal or
        // enterprise flow.
        if (isStore) {
            tvVerifyICNext.setText("\u4e0b\u4e00\u6b65\uff0c\u586b\u5199\u5165\u9a7b\u95e8\u5e97\u4fe1\u606f");
        } else {
            tvVerifyICNext.setText("\u4e0b\u4e00\u6b65\uff0c\u586b\u5199\u5e97\u94fa\u4fe1\u606f");
        }

        // Each handled card type sets the example images, title, both hint texts, whether the
        // business license slot is visible, and identityClass. A type outside 0, 2, 3 and 4 leaves
        // the layout defaults and leaves identityClass null.
        switch (mCardType) {
            case 0://student card
                ivExample1.setImageResource(R.mipmap.student_card_example1);
                ivExample2.setImageResource(R.mipmap.student_card_example2);
                ivExample3.setImageResource(R.mipmap.student_card_example3);
                ivExample4.setImageResource(R.mipmap.student_card_example4);
                tlvInputICBar.setTitle("\u4e2a\u4eba\u5f00\u5e97");
                tvFrontHint.setText("\u5b66\u751f\u8bc1\u6b63\u9762\u7167\u7247");
                tvBackHint.setText("\u5b66\u751f\u8bc1\u53cd\u9762\u7167\u7247");
                lltBusinessLicense.setVisibility(View.GONE);

                identityClass = "2";
                break;
            case 2://officer card
                ivExample1.setImageResource(R.mipmap.soldier_card_example1);
                ivExample2.setImageResource(R.mipmap.soldier_card_example2);
                ivExample3.setImageResource(R.mipmap.soldier_card_example3);
                ivExample4.setImageResource(R.mipmap.soldier_card_example4);
                tlvInputICBar.setTitle("\u4e2a\u4eba\u5f00\u5e97");
                tvFrontHint.setText("\u519b\u5b98\u8bc1\u6b63\u9762\u7167\u7247");
                tvBackHint.setText("\u519b\u5b98\u8bc1\u53cd\u9762\u7167\u7247");
                lltBusinessLicense.setVisibility(View.GONE);

                identityClass = "3";
                break;
            case 3://identity card
                ivExample1.setImageResource(R.mipmap.ic_card_example1);
                ivExample2.setImageResource(R.mipmap.ic_card_example2);
                ivExample3.setImageResource(R.mipmap.ic_card_example3);
                ivExample4.setImageResource(R.mipmap.ic_card_example4);
                tlvInputICBar.setTitle("\u4e2a\u4eba\u5f00\u5e97");
                tvFrontHint.setText("\u8bc1\u4ef6\u6b63\u9762\u7167\u7247");
                tvBackHint.setText("\u8bc1\u4ef6\u53cd\u9762\u7167\u7247");
                lltBusinessLicense.setVisibility(View.GONE);

                identityClass = "0";
                break;
            case 4://enterprise
                ivExample1.setImageResource(R.mipmap.ic_card_example1);
                ivExample2.setImageResource(R.mipmap.ic_card_example2);
                ivExample3.setImageResource(R.mipmap.ic_card_example3);
                ivExample4.setImageResource(R.mipmap.ic_card_example4);
                tlvInputICBar.setTitle("\u4f01\u4e1a\u5f00\u5e97");
                tvFrontHint.setText("\u6cd5\u4eba\u8eab\u4efd\u8bc1\u6b63\u9762\u7167\u7247");
                tvBackHint.setText("\u6cd5\u4eba\u8eab\u4efd\u8bc1\u53cd\u9762\u7167\u7247");
                lltBusinessLicense.setVisibility(View.VISIBLE);
                // The existing business license image is shown only in edit mode. isEdit is true
                // only when shopBean was read from KEY_DATA, so shopBean is set here.
                if (isEdit && !TextUtils.isEmpty(shopBean.businessLicense)) {
                    ImageLoaderUtil.loadImg(ivBusinessLicense, shopBean.businessLicense);
                }
                identityClass = "0";
                break;
        }

        // shopBean can come from either key. Copying its photo URLs lets the next-button checks
        // pass without uploading the pictures again.
        if (shopBean != null) {
            ImageLoaderUtil.loadImg(ivICPositive, shopBean.frontPhoto);
            ImageLoaderUtil.loadImg(ivICBack, shopBean.negativePhoto);
            businessLicense = shopBean.businessLicense;
            positiveUrl = shopBean.frontPhoto;
            backUrl = shopBean.negativePhoto;
        }
        // The left icon closes only this screen, while the close text leaves the whole flow
        // through toMainActivity.
        tlvInputICBar.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                CertificateUploadActivity.this.finish();
            }
        });
        tlvInputICBar.setOnTvColoseClickedListener(new TitleView.OnTvColoseClickedListener() {
            @Override
            public void onTvColoseClicked() {
                toMainActivity();
            }
        });

        observeUpdateStore();
    }

    private void observeUpdateStore() {
        // The observer is bound to this activity's lifecycle, so it stops receiving events once
        // the activity is destroyed.
        LiveDataBus.get().with(KEY_UPDATE_STORE).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
    }

    /**
     * Editing an existing store: the shop data comes in under KEY_DATA.
     */
    private void extraIntent() {

        // Edit mode turns on only when the KEY_DATA extra is present. The store address is taken
        // from the bean's detailedAddress field.
        if (getIntent().hasExtra(KEY_DATA)) {
            shopBean = (ShopBean) getIntent().getSerializableExtra(KEY_DATA);
            isStore = true;
            storeName = shopBean.storeName;
            storePhone = shopBean.storePhone;
            storeAddr = shopBean.detailedAddress;
            mCardType = 4;
            isEdit = true;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Registers this activity with ActivityManager. onDestroy removes it again, so the two
        // calls stay paired.
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission launchers are registered right after super.onCreate, before the activity
        // reaches the started state.
        registerPermission();
    }

    private void toMainActivity() {
        // Navigates through TheRouter to the main activity route and passes "empty" under the key
        // "data".
        TheRouter.build("/base/MainActivity").withString("data", "empty").navigation();
    }

    @Override
    public void SignSuccess(VerifyResult verifyResult) {
        // The sign result itself is ignored; this callback only clears the loading state.
        hideLoading();
    }

    @Override
    public void FaceidSuccess(FaceIdResult faceIdResult) {
    }

    @Override
    public void errorMessage(String msg, String memberContantUrl) {

    }

    @Override
    public void errorGotoPage(String msg) {
        // The dialog can be dismissed by tapping outside it. The positive button opens customer
        // service and the negative button only dismisses it.
        TUIKitDialog kitDialog = new TUIKitDialog(this);
        kitDialog.builder();
        kitDialog.setCancelable(true);
        kitDialog.setCancelOutside(true);
        kitDialog.setTitle("\u8ba4\u8bc1\u8fc7\u4e8e\u9891\u7e41\u662f\u5426\u8054\u7cfb\u5ba2\u670d");
        kitDialog.setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactCustomerServiceActivity.launchActivity(CertificateUploadActivity.this);
            }
        });
        kitDialog.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kitDialog.dismiss();
            }
        });
        kitDialog.show();
    }

    @Override
    public void verifySuccess(String key) {
        // The key is unused; this callback only clears the loading state.
        hideLoading();
    }

    @Override
    public void getCertificationSuccess(RealNameResultBean bean) {

    }


    @Override
    public void notifySuccess() {

    }

    @Override
    public void notifyFail(String msg) {

    }

    @Override
    public void getFaceIdSuccess(FaceIdResult faceIdResult) {

    }

    @Override
    public void certificationForVideoSuccess(VerifyForVideoResult verifyForVideoResult) {

    }

    @Override
    public void getStatusError() {

    }

    @Override
    public void getStatusSuccess(HttpResult httpResult) {

    }

    @Override
    public void getStatusFail(String msg) {

    }

    @Override
    public void getManualAuditError() {

    }

    @Override
    public void getManualAuditSuccess(HttpResult httpResult) {

    }

    @Override
    public void getManualAuditFail(String msg) {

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

    @Override
    public void onCertifyId(String certifyId) {

    }


    /**
     * Shows the uploaded picture and highlights the next button once all required pictures are present.
     */
    @Override
    public void loadPictureSuccess(int pictureType, String url) {
        // Picture types 1 to 3 form the three-picture set (license, front, back), 4 and 5 are the
        // student card and 6 and 7 the officer card. For the three-picture set the button is
        // highlighted only when all three URLs are present; the two-picture sets need front and
        // back. For example, after types 2 and 3 succeed while businessLicense is still empty, the
        // button stays plain until a type 1 upload returns a non-empty URL. The highlight is only
        // ever set here, never cleared.
        hideLoading();
        switch (pictureType) {
            case 1://business license
                // Case 1 tests the new url directly. Because url was just assigned to
                // businessLicense, this gives the same result as the check in the other cases.
                ImageLoaderUtil.loadImg(ivBusinessLicense, mImagePath);
                businessLicense = url;
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(positiveUrl)
                        && !TextUtils.isEmpty(backUrl)) {
                    tvVerifyICNext.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
                }
                break;
            case 2://legal person ID, front
                ImageLoaderUtil.loadImg(ivICPositive, mImagePath);
                positiveUrl = url;
                if (!TextUtils.isEmpty(businessLicense) && !TextUtils.isEmpty(positiveUrl)
                        && !TextUtils.isEmpty(backUrl)) {
                    tvVerifyICNext.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
                }
                break;
            case 3://legal person ID, back
                ImageLoaderUtil.loadImg(ivICBack, mImagePath);
                backUrl = url;
                if (!TextUtils.isEmpty(businessLicense) && !TextUtils.isEmpty(positiveUrl)
                        && !TextUtils.isEmpty(backUrl)) {
                    tvVerifyICNext.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
                }
                break;
            case 4://student card, front
                ImageLoaderUtil.loadImg(ivICPositive, mImagePath);
                positiveUrl = url;
                if (!TextUtils.isEmpty(positiveUrl) && !TextUtils.isEmpty(backUrl)) {
                    tvVerifyICNext.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
                }
                break;
            case 5://student card, back
                ImageLoaderUtil.loadImg(ivICBack, mImagePath);
                backUrl = url;
                if (!TextUtils.isEmpty(positiveUrl) && !TextUtils.isEmpty(backUrl)) {
                    tvVerifyICNext.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
                }
                break;
            case 6://officer card, front
                ImageLoaderUtil.loadImg(ivICPositive, mImagePath);
                positiveUrl = url;
                if (!TextUtils.isEmpty(positiveUrl) && !TextUtils.isEmpty(backUrl)) {
                    tvVerifyICNext.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
                }
                break;
            case 7://officer card, back
                ImageLoaderUtil.loadImg(ivICBack, mImagePath);
                backUrl = url;
                if (!TextUtils.isEmpty(positiveUrl) && !TextUtils.isEmpty(backUrl)) {
                    tvVerifyICNext.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
                }
                break;
        }
    }


    @Override
    public void handError(int action) {
        // The base class handles the error action first, then the loading state is cleared so the
        // screen does not stay blocked.
        super.handError(action);
        hideLoading();
    }

    @Override
    public void errorTypeMessage(String msg, int status, int type) {
        // Status and type are ignored here; the loading state is cleared for every typed error.
        hideLoading();
    }

    private void onViewClicked(View view) {

        // Each click is dispatched by view id. The photo slots map to a picture type by card type:
        // the front slot gives 4, 6 or 2 for card types 0, 2 or 4, and the back slot gives 5, 7 or
        // 3. For any other card type a tap on those slots opens nothing.
        int i = view.getId();
        if (i == R.id.iv_business_license) {
            openDialogFragment(1);
        } else if (i == R.id.iv_ICPositive) {
            if (mCardType == 0) {
                openDialogFragment(4);

            } else if (mCardType == 2) {
                openDialogFragment(6);
            } else if (mCardType == 4) {
                openDialogFragment(2);
            }
        } else if (i == R.id.iv_ICBack) {
            if (mCardType == 0) {
                openDialogFragment(5);

            } else if (mCardType == 2) {
                openDialogFragment(7);
            } else if (mCardType == 4) {
                openDialogFragment(3);
            }
        } else if (i == R.id.tv_VerifyICNext) {
            // Store enrollment checks license, front and back in that order. The first empty one
            // shows a toast and returns, so only one message appears per tap.
            if (isStore) {
                if (TextUtils.isEmpty(businessLicense)) {
                    showToast("\u8bf7\u4e0a\u4f20\u8425\u4e1a\u6267\u7167");
                    return;
                }
                if (TextUtils.isEmpty(positiveUrl)) {
                    showToast("\u8bf7\u4e0a\u4f20\u6cd5\u4eba\u8eab\u4efd\u8bc1\u6b63\u9762\u7167\u7247");
                    return;
                }
                if (TextUtils.isEmpty(backUrl)) {
                    showToast("\u8bf7\u4e0a\u4f20\u6cd5\u4eba\u8eab\u4efd\u8bc1\u53cd\u9762\u7167\u7247");
                    return;
                }
                MyEnterStoreActivity
                        .launchActivity(this,
                                storeName, storePhone, storeAddr, businessLicense, positiveUrl, backUrl, shopBean);
            } else {

                // In the personal and enterprise flow, card types 0 and 2 need front and back, and
                // type 4 also needs the license. Any other card type goes to the next screen
                // without checks.
                if (mCardType == 0) {

                    if (TextUtils.isEmpty(positiveUrl)) {
                        showToast("\u8bf7\u4e0a\u4f20\u5b66\u751f\u8bc1\u6b63\u9762\u7167\u7247");
                        return;
                    }
                    if (TextUtils.isEmpty(backUrl)) {
                        showToast("\u8bf7\u4e0a\u4f20\u5b66\u751f\u8bc1\u53cd\u9762\u7167\u7247");
                        return;
                    }

                } else if (mCardType == 2) {

                    if (TextUtils.isEmpty(positiveUrl)) {
                        showToast("\u8bf7\u4e0a\u4f20\u519b\u5b98\u8bc1\u6b63\u9762\u7167\u7247");
                        return;
                    }
                    if (TextUtils.isEmpty(backUrl)) {
                        showToast("\u8bf7\u4e0a\u4f20\u519b\u5b98\u8bc1\u53cd\u9762\u7167\u7247");
                        return;
                    }

                } else if (mCardType == 4) {
                    if (TextUtils.isEmpty(businessLicense)) {
                        showToast("\u8bf7\u4e0a\u4f20\u4f01\u4e1a\u8425\u4e1a\u6267\u7167\u7167\u7247");
                        return;
                    }
                    if (TextUtils.isEmpty(positiveUrl)) {
                        showToast("\u8bf7\u4e0a\u4f20\u4f01\u4e1a\u6cd5\u4eba\u8eab\u4efd\u8bc1\u6b63\u9762\u7167\u7247");
                        return;
                    }

                    if (TextUtils.isEmpty(backUrl)) {
                        showToast("\u8bf7\u4e0a\u4f20\u4f01\u4e1a\u6cd5\u4eba\u8eab\u4efd\u8bc1\u53cd\u9762\u7167\u7247");
                        return;
                    }

                }

                toFillShopInfoActivity();
            }
        }
    }

    private void toFillShopInfoActivity() {
        // This guard is always passed when called from onViewClicked, because that call sits in
        // the branch where isStore is false.
        if (!isStore) {
            FillShopInfoActivity.startAction(this, identityClass, corporateName, corporatePhone, businessLicense,
                    positiveUrl, backUrl, email, contactName, contactPhone, certificateNumber, shopBean);
        }
    }


    private void registerPermission() {
        // When the camera permission is granted, CameraActivity is opened with the current picture
        // type under the request code 101, which onActivityResult matches. If it is refused, only
        // a toast is shown.
        registerCamera = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (result -> {
            if (result) {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("camera_type", 257);
                intent.putExtra("requestType", hpictureType);
                startActivityForResult(intent, 101);
            } else {
                ToastUtils.showShort("\u8bf7\u5f00\u542f\u76f8\u673a\u6743\u9650");
            }
        }));
        registerAlbum = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (result -> {
            if (result) {
                // When the storage permission is granted, the gallery opens for a single image
                // with the camera option on, and the selection is passed to loadImage.
                TakePictureUtils.getInstance().setSelectMultiple(false).setCamera(true).setChooseMode(SelectMimeType.ofImage()).openGallery(this, this::loadImage);
            } else {
                ToastUtils.showShort("\u8bf7\u5f00\u542f\u76f8\u518c\u6743\u9650");
            }
        }));
    }

    private void openDialogFragment(int pictureType) {
        // The picture type is stored before the dialog opens, because the permission and result
        // callbacks read it later instead of receiving it as an argument.
        hpictureType = pictureType;
        DynamicImagViewDialog dynamicImagViewDialog = new DynamicImagViewDialog(this);
        dynamicImagViewDialog.setTextMsg("\u4ece\u624b\u673a\u76f8\u518c\u4e2d\u9009", "\u62cd\u6444");
        dynamicImagViewDialog.setDynamicImagViewDialogInterface(new DynamicImagViewDialog.DynamicImagViewDialogInterface() {
            @Override
            public void confirmType(int type) {
                // Choice 0 is the album option and requests storage read permission. Any other
                // choice requests the camera permission.
                if (type == 0) {
                    registerAlbum.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    registerCamera.launch(Manifest.permission.CAMERA);
                }
            }
        });
        dynamicImagViewDialog.show();
    }

    @Override
    public void showLoading() {
        // The loading state is shown through the EmptyLayout. hideLoading instead hides the whole
        // layout, and every success and error callback in this class that ends loading calls it.
        emptyLayout.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        emptyLayout.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 101 that carry data are handled. The path extra from
        // CameraActivity is uploaded under the picture type recorded when the slot was tapped.
        if (requestCode == 101) {
            if (data != null) {
                String imgPath = data.getStringExtra("camera_image_path");
                File file = new File(imgPath);
                basePresenter.loadImage(hpictureType, file.getName(), file);

                // mImagePath keeps the local file so that loadPictureSuccess can show it once the
                // upload returns.
                mImagePath = imgPath;
            }
        }
    }

    /**
     * Compresses the picture picked from the album and uploads it.
     */
    private void loadImage(ArrayList<LocalMedia> result) {

        // Only the first item is used, which is enough because the gallery was opened for a single
        // image. The file is decoded to a Bitmap and recompressed through BitmapUtils. The
        // compressed file, not the original, is uploaded, and its path is kept for display.
        File file = new File(result.get(0).getRealPath());
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        file = BitmapUtils.compressImage(bitmap);
        mImagePath = file.getAbsolutePath();
        basePresenter.loadImage(hpictureType, file.getName(),
                file);
    }

    @Override
    public void bindView(View view) {
        // Fills the view fields that initView and the callbacks use, so it has to run before
        // initView.
        tlvInputICBar = view.findViewById(R.id.tlv_InputICBar);
        tvFrontHint = view.findViewById(R.id.tv_front_hint);
        ivICPositive = view.findViewById(R.id.iv_ICPositive);
        tvBackHint = view.findViewById(R.id.tv_back_hint);
        ivICBack = view.findViewById(R.id.iv_ICBack);
        fltBackUploading = view.findViewById(R.id.flt_back_uploading);
        ivExample1 = view.findViewById(R.id.iv_example1);
        tvExample1 = view.findViewById(R.id.tv_example1);
        ivExample2 = view.findViewById(R.id.iv_example2);
        tvExample2 = view.findViewById(R.id.tv_example2);
        ivExample3 = view.findViewById(R.id.iv_example3);
        tvExample3 = view.findViewById(R.id.tv_example3);
        ivExample4 = view.findViewById(R.id.iv_example4);
        tvExample4 = view.findViewById(R.id.tv_example4);
        tvVerifyICNext = view.findViewById(R.id.tv_VerifyICNext);
        ivBusinessLicense = view.findViewById(R.id.iv_business_license);
        lltBusinessLicense = view.findViewById(R.id.llt_business_license);
        emptyLayout = view.findViewById(R.id.empty);


        // The same four ids are looked up again into View-typed fields only for click wiring. All
        // four listeners forward to onViewClicked, which tells them apart by id.
        mIvBusinessLicense = view.findViewById(R.id.iv_business_license);
        mIvIcpositive = view.findViewById(R.id.iv_ICPositive);
        mIvIcback = view.findViewById(R.id.iv_ICBack);
        mTvVerifyicnext = view.findViewById(R.id.tv_VerifyICNext);

        mIvBusinessLicense.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
        mIvIcpositive.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
        mIvIcback.setOnClickListener(v -> {
            this.onViewClicked(v);
        });
        mTvVerifyicnext.setOnClickListener(v -> {
            this.onViewClicked(v);
        });

    }
}
