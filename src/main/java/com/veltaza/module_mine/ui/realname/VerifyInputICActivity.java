/*
 * Drives the document-photo step of real-name verification for three card kinds: an ID card, a
 * passport, and a residence card for Hong Kong, Macao and Taiwan residents. initView adapts hints
 * and sample images to cardType. Once camera and storage permissions are held, each photo slot
 * opens a picker, and the chosen path is uploaded through the presenter. Upload results come back
 * through loadPictureSuccess, which stores the returned urls in positiveUrl and backUrl. The Next
 * button needs those urls, then either runs an OCR check (ID card, passport) or submits for manual
 * review (residence card); the other view callbacks navigate onward, toast errors or offer a
 * customer-service dialog.
 */
package com.veltaza.module_mine.ui.realname;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.api.CommonARouterPath;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.common.FileUtil;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.PermissionUtils;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.dialog.UILoadingDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.FaceIdResult;
import com.veltaza.module_common.ui.mvp.modle.OcrCardBean;
import com.veltaza.module_common.ui.mvp.modle.RealNameResultBean;
import com.veltaza.module_common.ui.mvp.modle.VerifyForVideoResult;
import com.veltaza.module_common.ui.mvp.modle.VerifyResult;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.module_common.widget.SelectPhotoDialogFragment;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.setting.contactcustomer.ContactCustomerServiceActivity;
import com.therouter.TheRouter;

import java.io.File;

/**
 * 上传证件
 */
public class VerifyInputICActivity extends BaseMvpActivity<VerifyPresenter> implements VerifyContract.IView {
    /**
     * Values of cardType. They arrive as the "cardType" intent extra and are also the upload type
     * code that setPreImage sends for the front image.
     */
    public static final int TYPE_ID_CARD = 1, TYPE_PASSPORT = 2, TYPE_GANGAO = 3;
    private TitleView tlvInputICBar;
    private ImageView ivICPositive, ivICBack;
    private TextView tvVerifyICNext;
    private EmptyLayout emptyLayout;
    private UILoadingDialog loadingDialog;
    private FaceIdResult faceIdResult;
    private TextView mTvFrontHint;
    private TextView tvBackHint;
    private FrameLayout fltBackUploading;
    private ImageView ivExample1;
    private ImageView ivExample2;
    private ImageView ivExample3;
    private ImageView ivExample4;
    private VerifyResult mVerifyResult;
    /**
     * Last message passed to errorMessage, shown again as a toast when getFaceIdSuccess receives a
     * null result.
     */
    private String mmSg;

    /**
     * Name and card number from the launching intent; only the residence-card path forwards them,
     * to manualAudit. Both stay null after the no-argument startAction.
     */
    private String mName;
    private String mICNumber;
    /**
     * Kept so setPreImage and setBackImage can dismiss the picker once a photo is chosen; replaced
     * on every slot tap.
     */
    private SelectPhotoDialogFragment selectPhotoDialogFragment;
    /**
     * Local path of the most recent pick, front or back. loadPictureSuccess previews the per-slot
     * paths below instead.
     */
    private String mImagePath = "";
    /**
     * Local paths of the latest front and back picks. loadPictureSuccess previews these, and
     * setPreImage and setBackImage set them in the same call that starts the upload.
     */
    private String mFrontImagePath = "";
    private String mBackImagePath = "";
    private String mType = "1";
    /**
     * Set when a slot's photo is handed to the presenter, and cleared again by errorTypeMessage
     * for upload type 0 or 1.
     */
    boolean isFront = false;
    boolean isBack = false;
    /**
     * Which slot the picker was opened for; onActivityResult needs it because a camera result
     * carries only a path.
     */
    boolean isFrontSelect = false;
    /**
     * Remote urls from a finished upload, or from getCertificationSuccess for an earlier ID-card
     * submission. Empty or null means that side is not uploaded yet, and the Next button refuses
     * to proceed.
     */
    private String positiveUrl;
    private String backUrl;
    /**
     * Request code shared by both slots' permission requests; the permission callback ignores any
     * other code.
     */
    private static final int BASIC_HOME_REQUEST_CODE = 200;
    /**
     * Stays TYPE_ID_CARD when the intent carries no "cardType" extra.
     */
    private int cardType = TYPE_ID_CARD;

    @Override
    protected void creatPresent() {
        basePresenter = new VerifyPresenter();
    }

    /**
     * 入口
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, VerifyInputICActivity.class);
        context.startActivity(intent);

    }

    public static void startAction(Context context, String name, String icNumber, int cardType) {
        Intent intent = new Intent(context, VerifyInputICActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("icNumber", icNumber);
        intent.putExtra("cardType", cardType);
        context.startActivity(intent);

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        // Reads the extras set by the four-argument startAction. With the no-argument launch, name
        // and number are null and cardType falls back to TYPE_ID_CARD.
        mName = intent.getStringExtra("name");
        mICNumber = intent.getStringExtra("icNumber");
        cardType = intent.getIntExtra("cardType", TYPE_ID_CARD);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.verify_input_ic_activity;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a still-showing loading dialog from outliving this activity's
        // window.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();

        tlvInputICBar.setTitle(getString(R.string.real_name_verified));
        tlvInputICBar.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        // Created once here; the error callbacks below cancel it.
        loadingDialog = new UILoadingDialog(this);

        // Passport: a single slot, so the back hint and back frame are hidden and the Next button
        // checks only positiveUrl.
        if (cardType == TYPE_PASSPORT) {
            mTvFrontHint.setText("上传护照正面照片");
            tvBackHint.setVisibility(View.GONE);
            fltBackUploading.setVisibility(View.GONE);
            ivExample1.setImageResource(R.mipmap.traffic_permit_example1);
            ivExample2.setImageResource(R.mipmap.traffic_permit_example2);
            ivExample3.setImageResource(R.mipmap.traffic_permit_example3);
            ivExample4.setImageResource(R.mipmap.traffic_permit_example4);
        } else if (cardType == TYPE_GANGAO) {
            mTvFrontHint.setText("上传港澳台居民认证正面照片");
            tvBackHint.setText("上传手持港澳台居民认证照片");
            tvBackHint.setVisibility(View.VISIBLE);
            fltBackUploading.setVisibility(View.VISIBLE);
            ivICBack.setImageResource(R.mipmap.icon_shouchi_example);
            ivExample1.setImageResource(R.mipmap.pass_port_example1);
            ivExample2.setImageResource(R.mipmap.pass_port_example2);
            ivExample3.setImageResource(R.mipmap.pass_port_example3);
            ivExample4.setImageResource(R.mipmap.pass_port_example4);
        } else {
            mTvFrontHint.setText("上传身份证人像面");
            tvBackHint.setText("上传身份证国徽面");
            tvBackHint.setVisibility(View.VISIBLE);
            fltBackUploading.setVisibility(View.VISIBLE);
            ivExample1.setImageResource(R.mipmap.ic_card_example1);
            ivExample2.setImageResource(R.mipmap.ic_card_example2);
            ivExample3.setImageResource(R.mipmap.ic_card_example3);
            ivExample4.setImageResource(R.mipmap.ic_card_example4);
            // Only the ID-card layout asks the server for an earlier submission, so that
            // getCertificationSuccess can prefill both slots.
            basePresenter.getCertification(Session.INSTANCE.getLoginResult().memberId);
        }
        //上传正面
        ivICPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permission and both storage permissions must all be held. Otherwise a
                // toast explains why and a request starts, and the picker opens only from the
                // grant callback.
                boolean hasPermission = PermissionUtils.hasPermission(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                if (!hasPermission) {
                    ToastUtils.showShort("请开启相机和文件读写权限");
                    PermissionUtils.checkSelfPermission(VerifyInputICActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, BASIC_HOME_REQUEST_CODE, new PermissionUtils.PermissionsCallback() {
                                @Override
                                public void callback(int requestCode, String[] permissions, int[] grantResults) {
                                    // A denial does nothing further; tapping the slot again
                                    // repeats the request.
                                    if (requestCode == BASIC_HOME_REQUEST_CODE && PermissionUtils.checkGranted(grantResults)) {
                                        selectPreBackImg(true);
                                    }
                                }
                            });
                } else {
                    selectPreBackImg(true);
                }
            }
        });

        //上传反面
        ivICBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission gate as the front slot, but the picker is opened for the back
                // side.
                boolean hasPermission = PermissionUtils.hasPermission(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                if (!hasPermission) {
                    ToastUtils.showShort("请开启相机和文件读写权限");
                    PermissionUtils.checkSelfPermission(VerifyInputICActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, BASIC_HOME_REQUEST_CODE, new PermissionUtils.PermissionsCallback() {
                                @Override
                                public void callback(int requestCode, String[] permissions, int[] grantResults) {
                                    if (requestCode == BASIC_HOME_REQUEST_CODE && PermissionUtils.checkGranted(grantResults)) {
                                        selectPreBackImg(false);
                                    }
                                }
                            });
                } else {
                    selectPreBackImg(false);
                }
            }
        });

        //下一步
        tvVerifyICNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ID card and the residence card need both urls, and the front is checked
                // first so the toast names the first missing side. Example: residence card with
                // front uploaded and back missing → the hand-held-photo toast, then return.
                if (cardType == TYPE_ID_CARD || cardType == TYPE_GANGAO) {
                    if (TextUtils.isEmpty(positiveUrl)) {
                        if (cardType == 1) {
                            ToastUtils.showShort("请选择上传身份证人像面");
                        } else if (cardType == 3) {
                            ToastUtils.showShort("请选择上传港澳台居民认证正面照片");
                        }
                        return;
                    } else if (TextUtils.isEmpty(backUrl)) {
                        if (cardType == 1) {
                            ToastUtils.showShort("请选择上传身份证国徽面");
                        } else if (cardType == 3) {
                            ToastUtils.showShort("请选择上传手持港澳台居民认证照片");
                        }
                        return;
                    }
                } else {
                    // A passport needs only the front url.
                    if (TextUtils.isEmpty(positiveUrl)) {
                        ToastUtils.showShort("请选择上传证件照片");
                        return;
                    }
                }
                // ID card and passport go to the OCR check, with the back url passed as stored.
                // The residence card skips OCR and goes straight to manual review with the
                // intent's name and number.
                if (cardType == TYPE_ID_CARD || cardType == TYPE_PASSPORT) {
                    basePresenter.checkCard(positiveUrl, backUrl);
                } else if (cardType == TYPE_GANGAO) {
                    basePresenter.manualAudit(Session.INSTANCE.getLoginResult().memberId, mName, mICNumber, positiveUrl, backUrl);

                }

            }
        });


    }

    /**
     * Stores the slot in the isFrontSelect field before showing the picker, then routes the picked
     * path to setPreImage or setBackImage. The listener reads the parameter and onActivityResult
     * reads the field; both hold the same value for a given pick.
     */
    private void selectPreBackImg(boolean isFrontSelect) {
        this.isFrontSelect = isFrontSelect;
        selectPhotoDialogFragment = SelectPhotoDialogFragment.getInstance(false, true);
        selectPhotoDialogFragment.show(getSupportFragmentManager(), "create_group");
        selectPhotoDialogFragment.setPhotoListener(new SelectPhotoDialogFragment.PhotoListener() {
            @Override
            public void recordPath(String imgPath, String videoPath) {
                if (isFrontSelect) {
                    setPreImage(imgPath);
                } else {
                    setBackImage(imgPath);
                }
            }
        });
    }

    private void setPreImage(String imgPath) {
        isFront = true;
        // Uploads the file as picked, tagged with cardType as the upload type (1, 2 or 3), which
        // loadPictureSuccess maps to the front preview.
        File file = new File(imgPath);
        basePresenter.loadImage(cardType, file.getName(), file);
        mImagePath = imgPath;
        mFrontImagePath = imgPath;
        if (selectPhotoDialogFragment != null) {
            selectPhotoDialogFragment.dismiss();
        }
    }


    private void setBackImage(String imgPath) {
        isBack = true;
        File file = new File(imgPath);
        // 5 * 1024 * 1024 = 5,242,880, the size limit handed to FileUtil.compressImageFile. The
        // upload uses the file it returns, while the preview keeps the original pick's path.
        int max = 5 * 1024 * 1024;
        file = FileUtil.compressImageFile(this, file, max);
        // The back upload type is 0 for the ID card and 4 for the residence card. Any other
        // cardType uploads nothing here but still records the path and dismisses the picker.
        if (cardType == TYPE_ID_CARD) {
            basePresenter.loadImage(0, file.getName(), file);
        } else if (cardType == TYPE_GANGAO) {
            basePresenter.loadImage(4, file.getName(), file);
        }

        mImagePath = imgPath;
        mBackImagePath = imgPath;
        if (selectPhotoDialogFragment != null) {
            selectPhotoDialogFragment.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 with the "camera_image_path" extra carries a camera capture. data must
        // be non-null when the result is RESULT_OK, and the target slot comes from the
        // isFrontSelect field set in selectPreBackImg.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            String imgPath = data.getStringExtra("camera_image_path");
            if (isFrontSelect) {
                setPreImage(imgPath);
            } else {
                setBackImage(imgPath);
            }
        }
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
        showToast("网络出错，请稍后再试");
    }

    @Override
    public void getManualAuditSuccess(HttpResult httpResult) {
        showToast("上传成功,请等待后台人工审核");
        // Closes the earlier screens of the flow by their route paths so that Back from the result
        // screen does not return into the forms, then replaces this screen with the result screen.
        ActivityLifecycleManager.getInstance().closeActivity(CommonARouterPath.ACTIVITY_PATHS.get("/module_mine/VerifyInputTextActivity"));
        ActivityLifecycleManager.getInstance().closeActivity(CommonARouterPath.ACTIVITY_PATHS.get("/module_mine/VerifyCardTypeActivity"));
        ActivityLifecycleManager.getInstance().closeActivity(CommonARouterPath.ACTIVITY_PATHS.get("/module_mine/VerifyGangAoTaiTypeActivity"));
        RealNameResultActivity.startAction(mContext);
        finish();
    }

    @Override
    public void getManualAuditFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getManualComplete() {
        // Hides the base class's loading indicator once the manual-audit request completes.
        hideLoading();
    }

    @Override
    public void checkCardSuccess(HttpResult httpResult) {
        // For the ID card, the OCR data is cast to OcrCardBean, and its name and number go to the
        // text-entry screen with cardType 1. For the passport, the flow continues by requesting a
        // signature for the logged-in member, which SignSuccess stores.
        if (cardType == TYPE_ID_CARD) {
            Log.i("csz", "22222222222");
            OcrCardBean ocrCardBean = (OcrCardBean) httpResult.getData();
            TheRouter.build("/module_mine/VerifyInputTextActivity")
                    .withInt("cardType", 1)
                    .withString("name",ocrCardBean.getRealName())
                    .withString("icNumber",ocrCardBean.getCardNumber())
                    .navigation(this);
        } else if (cardType == TYPE_PASSPORT) {
            basePresenter.getSign(Long.valueOf(Session.INSTANCE.getLoginResult().memberId));
        }
    }

    @Override
    public void checkCardFail(String msg) {
        showToast(msg);
    }

    @Override
    public void checkCardError() {
        showToast("网络错误,请稍后再试");

    }

    @Override
    public void onCertifyId(String certifyId) {
        // An empty id stops here with a toast; any other id is only logged.
        if (TextUtils.isEmpty(certifyId)) {
            ToastUtils.showShort("certifyId 为null");
            return;
        }
        Log.i("csz", "certifyId      " + certifyId);
    }

    @Override
    public void SignSuccess(VerifyResult verifyResult) {
        mVerifyResult = verifyResult;
    }

    @Override
    public void FaceidSuccess(FaceIdResult faceIdResult) {
    }


    @Override
    public void errorMessage(String msg, String memberContantUrl) {
        // Keeps msg for getFaceIdSuccess and dismisses the loading dialog before showing the
        // message.
        mmSg = msg;
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        showToast(msg);
    }

    @Override
    public void errorGotoPage(String msg) {
        // Ignores msg and shows a fixed confirm dialog. Confirming dismisses it and opens customer
        // service; cancelling or tapping outside just closes it.
        final TUIKitDialog kitDialog = new TUIKitDialog(this);
        kitDialog.builder();
        kitDialog.setCancelable(true);
        kitDialog.setCancelOutside(true);
        kitDialog.setTitle("认证过于频繁是否联系客服");
        kitDialog.setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kitDialog.dismiss();
                ContactCustomerServiceActivity.launchActivity(VerifyInputICActivity.this);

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
    public void getCertificationSuccess(RealNameResultBean bean) {
        if (bean == null) {
            return;
        }
        // Prefill applies only when the saved record is an ID card. bean.cardType is parsed as an
        // int, so a non-numeric value throws NumberFormatException. The Next button turns blue
        // only when both saved urls are non-empty.
        if (Integer.parseInt(bean.cardType) == TYPE_ID_CARD) {
            positiveUrl = bean.frontPhoto;
            backUrl = bean.backPhoto;

            ImageLoaderUtil.loadImgBg(ivICBack, backUrl);
            ImageLoaderUtil.loadImgBg(ivICPositive, positiveUrl);
            if (!TextUtils.isEmpty(positiveUrl) && !TextUtils.isEmpty(backUrl)) {
                tvVerifyICNext.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
            }

        }

    }

    @Override
    public void loadPictureSuccess(int type, String url) {

        // Upload type codes: 0 and 4 are backs, 1 and 3 are fronts, 2 is a passport. The preview
        // shows the local pick for that slot, rather than the returned url.
        switch (type) {
            case 0:
            case 4:   //反面
                // Example: residence card, back pick → setBackImage uploads with code 4 → this
                // case previews mBackImagePath and stores url, and the button turns blue once
                // positiveUrl is also set.
                ImageLoaderUtil.loadImgBg(ivICBack, mBackImagePath);
                backUrl = url;
                if (!TextUtils.isEmpty(positiveUrl) && !TextUtils.isEmpty(backUrl)) {
                    tvVerifyICNext.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
                }
                break;
            case 1:
            case 3:   //正面
                ImageLoaderUtil.loadImgBg(ivICPositive, mFrontImagePath);
                positiveUrl = url;
                // url was just copied to positiveUrl, so this is the same both-sides test as in
                // the back case.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(backUrl)) {
                    tvVerifyICNext.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
                }
                break;
            // A passport has one side, so a front upload alone enables the button.
            case 2:   //护照回调
                ImageLoaderUtil.loadImgBg(ivICPositive, mFrontImagePath);
                positiveUrl = url;
                tvVerifyICNext.setBackgroundResource(R.drawable.blue_gradient_shape_bg);
                break;
            default:
                break;


        }
    }

    @Override
    public void handError(int action) {
        super.handError(action);
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void errorTypeMessage(String msg, int status, int type) {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        showToast(msg);
        if (type == 0) {
            isFront = false;
        } else if (type == 1) {
            isBack = false;
        }
        if (status == 3028) {
            final TUIKitDialog kitDialog = new TUIKitDialog(this);
            kitDialog.builder();
            kitDialog.setCancelable(true);
            kitDialog.setCancelOutside(true);
            kitDialog.setTitle("是否联系客服");
            kitDialog.setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactCustomerServiceActivity.launchActivity(VerifyInputICActivity.this);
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

    }


    @Override
    public void verifySuccess(String key) {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        // Hands the key and cardType to the success screen; finish is not called, so this activity
        // stays in the back stack.
        Intent intent = new Intent();
        intent.putExtra("key", key);
        intent.putExtra("cardType", cardType);
        intent.setClass(this, RealNameSuccessActivity.class);
        startActivity(intent);
    }


    @Override
    public void notifySuccess() {

    }

    @Override
    public void notifyFail(String msg) {

    }

    @Override
    public void getFaceIdSuccess(FaceIdResult faceIdResult) {
        // Stores the result even when it is null; a null result shows the message kept by
        // errorMessage.
        this.faceIdResult = faceIdResult;
        if (faceIdResult == null) {
            ToastUtils.showShort(mmSg);
        }

    }

    @Override
    public void certificationForVideoSuccess(VerifyForVideoResult verifyForVideoResult) {
    }


    @Override
    public void bindView(View bindSource) {
        // initView uses these fields straight away, so each view must exist in
        // verify_input_ic_activity and be bound before initView runs.
        tlvInputICBar = bindSource.findViewById(R.id.tlv_InputICBar);
        ivICPositive = bindSource.findViewById(R.id.iv_ICPositive);
        ivICBack = bindSource.findViewById(R.id.iv_ICBack);
        tvVerifyICNext = bindSource.findViewById(R.id.tv_VerifyICNext);
        emptyLayout = bindSource.findViewById(R.id.empty);
        mTvFrontHint = bindSource.findViewById(R.id.tv_front_hint);
        tvBackHint = bindSource.findViewById(R.id.tv_back_hint);
        fltBackUploading = bindSource.findViewById(R.id.flt_back_uploading);
        ivExample1 = bindSource.findViewById(R.id.iv_example1);
        ivExample2 = bindSource.findViewById(R.id.iv_example2);
        ivExample3 = bindSource.findViewById(R.id.iv_example3);
        ivExample4 = bindSource.findViewById(R.id.iv_example4);
    }
}
