/*
 * Runs the form for publishing a paid advert: the user enters headings, a category, a link,
 * content, a price per click and a click count, picks one cover image and several advert images,
 * then pays from a wallet balance. Text edits post delayed handler messages that recompute the
 * total (price times clicks) and re-run checkCommint, which enables the commit button only when
 * the required fields and the cover upload are present. Commit passes through a real-name check, a
 * wallet query, a balance and payment-password check and a password dialog. After the password,
 * images are compressed and uploaded by the presenter, and the returned URLs feed releaseAd, whose
 * success opens CheckResultActivity. Presenter results arrive through the IView callbacks, so the
 * fields of this activity are shared state read across these asynchronous steps.
 */
package com.veltaza.module_mine.ui.advert;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.factory.FileFactory;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.LoadingDialog;
import com.veltaza.module_common.dialog.PasswordDialog;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.dialog.WheelViewPicker;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.AdvertTypeBean;
import com.veltaza.module_common.ui.mvp.modle.MemberWalletBean;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_common.ui.mvp.modle.request.PublishAdvRequestParm;
import com.veltaza.module_common.utils.BitmapUtils;
import com.veltaza.module_common.utils.TakePictureUtils;
import com.veltaza.module_common.utils.icezutils.AHintPopup;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.event.AdEvent;
import com.veltaza.module_mine.ui.openshop.CheckResultActivity;
import com.therouter.TheRouter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class PublishAdvertisingActivity extends BaseMvpActivity<PublishAdvertisingPresenter> implements PublishAdvertisingContract.IView {
    /**
     * Checked only in onActivityResult, where the branches for these two codes do nothing.
     */
    private static final int REQUEST_SELECT_IMAGE_CODE = 0x01;
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x02;
    /**
     * Fragment tag under which showPayPwdDialog adds the password dialog.
     */
    public static final String TAG_ADVERTISE_PWD = "TAG_ADVERTISE_PWD";


    LoadingDialog loadingDialog;

    private TitleView title;
    private AutoClearEditText etMainHeading;
    private AutoClearEditText etSubheading;
    private HyperTextView etCategory;
    private ImageView ivArrowDown;
    private AutoClearEditText etPromotionWebsite;
    private AutoClearEditText etAdvertisementContent;
    private ImageView ivAdvertisingCover;
    private RecyclerView recyclerViewImg;
    private AutoClearEditText etAdvertisingOffer;
    private AutoClearEditText etNumberClicks;
    private HyperTextView tvTotalAmount;
    private TextView tvPaymentCommit;
    private View mIvArrowDown;
    private View mIvAdvertisingCover;
    private View mTvPaymentCommit;
    private View mEtCategory;
    /**
     * totalAMount is the price times clicks product as text, or null after a failed minimum check;
     * coverUrl is the local path of the picked cover; imgUrl is the cover URL returned by the
     * upload and is what checkCommint and releaseAd use.
     */
    String totalAMount, coverUrl, imgUrl,payPwd;
    TUIKitDialog dialog;
    WheelViewPicker picker;
    /**
     * Advert types from the presenter; typeList holds their names in the same order, so a picker
     * index selects the matching entry here.
     */
    List<AdvertTypeBean.ListBean> list;
    AdvertTypeBean.ListBean currentAdvertType;
    List<String> typeList = new ArrayList<>();
    PublishAdvertImgAdapter imgAdapter;
    /**
     * Local paths of the picked advert images; imgUrlList is the adapter's copy of them plus one
     * trailing empty placeholder.
     */
    ArrayList<String> imgList = new ArrayList<>();
    DialogUtil dialogUtil;
    List<String> imgUrlList = new ArrayList<>();
    /**
     * Remote URLs returned by the multi-image upload, joined into the request by releaseAd.
     */
    String[] imgUrls;
    MemberWalletBean walletBean;
    private CompositeDisposable mDisposable;
    /**
     * Index of the chosen type in list and typeList; releaseAd reads the type from this index, not
     * from currentAdvertType.
     */
    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_advertising;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new PublishAdvertisingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        loadingDialog = new LoadingDialog(this);
        picker = new WheelViewPicker(this);
        // Four-column grid for the advert image thumbnails.
        recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 4));
        imgAdapter = new PublishAdvertImgAdapter(this);
        recyclerViewImg.setAdapter(imgAdapter);
        // Starts with only the empty placeholder; loadImage and onDelClick keep exactly one empty
        // entry at the end.
        imgUrlList.add("");
        imgAdapter.setItems(imgUrlList);
        mDisposable = new CompositeDisposable();
        // The button stays disabled until checkCommint finds every required value.
        checkConfirmBtn(false);
        initListener();
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the advert types; the answer comes back through successReleaseList or
        // errorReleaseList.
        basePresenter.getReleaseList();
    }


    @Override
    public void successReleaseList(AdvertTypeBean result) {
        // An empty or missing type list leaves typeList empty, and onViewClicked then refuses to
        // open the picker.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            list = result.getList();
            for (int i = 0; i < list.size(); i++) {
                typeList.add(list.get(i).getName());
            }
            // Defaults to the first type, so releaseAd has a valid index even if the picker is
            // never confirmed.
            position = 0;
            etCategory.setText(list.get(0).getName());
        }
    }

    @Override
    public void errorReleaseList(String msg) {
    }

    /**
     * Cover image uploaded.
     */
    @Override
    public void upLoadSuccessResult(String result) {

        // An empty result keeps any earlier cover URL, and checkCommint still runs to refresh the
        // button.
        if (!(TextUtils.isEmpty(result))) {
            imgUrl = result;
            ToastUtils.showShort("\u6210\u529f\u4e0a\u4f20\u5e7f\u544a\u5c01\u9762");
        }
        checkCommint();
    }

    @Override
    public void upLoaderror(String msg) {
        hideLoading();
        ToastUtils.showShort("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25");
    }


    /**
     * Advert images uploaded; publish the advert.
     */
    @Override
    public void upLoadListSuccessResult(String[] result) {
        checkCommint();
        // Only a non-null URL array moves on to releaseAd; the PGEInfo from the password dialog is
        // still held in mPgeInfo.
        if (result != null) {
            imgUrls = result;
            releaseAd();

        }
    }

    @Override
    public void upLoadListerror(String msg) {
        checkCommint();
        hideLoading();
        ToastUtils.showShort("\u53d1\u5e03\u5e7f\u544a\u5931\u8d25");
    }

    @Override
    public void publishAdvertReleaseSuccessResult() {
        // dialogUtil is the loading dialog created in publishAdvertReleaseSuccessStart.
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        ShopBean bean = new ShopBean();
        // These values go to CheckResultActivity unchanged; AdEvent is then posted for any
        // EventBus subscribers.
        bean.advertExamineState = 0;
        bean.type = 3;
        CheckResultActivity.launchActivity(PublishAdvertisingActivity.this, bean);
        EventBus.getDefault().post(new AdEvent());
    }

    @Override
    public void publishAdvertReleaseSuccessStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void publishAdvertReleaseerror(String msg) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void getMemberWalletSuccessResult(MemberWalletBean result) {
        // Dismisses the loading dialog opened by getMemberWalletStart; the local dialogUtil
        // variables below shadow this field, so the field keeps pointing at that loading dialog.
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }

        if (result != null) {
            walletBean = result;
            // onViewClicked allows at most 8 digits, so parseInt stays within int range; for
            // example a total of "450000" with a balance of 300000 opens the recharge hint.
            if (!TextUtils.isEmpty(totalAMount) && walletBean.getWalletPeas() < Integer.parseInt(totalAMount)) {
                DialogUtil dialogUtil = new DialogUtil(this);
                dialogUtil.setAHintDialog("\u79d2\u8c46\u4e0d\u8db3\u4ee5\u652f\u4ed8\uff0c\u8bf7\u5145\u503c", "", new AHintPopup.OnAHintDialogListener() {
                    @Override
                    public void aHintDialogCancel() {

                    }

                    @Override
                    public void aHintDialogConfrim() {
                        TheRouter.build("/module_mine/MiaodouChangeActivity")
                                .withInt("type", 1)
                                .withString("WalletPeasNum", walletBean.getWalletPeas() + "")
                                .navigation();
                    }
                });

            } else {
                if (Session.INSTANCE.getLoginResult().isPwd() == 0) {
                    // No payment password set yet
                    DialogUtil dialogUtil = new DialogUtil(this);
                    dialogUtil.setAHintDialog("\u8bf7\u5148\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801", "", new AHintPopup.OnAHintDialogListener() {
                        @Override
                        public void aHintDialogCancel() {

                        }

                        @Override
                        public void aHintDialogConfrim() {
                            TheRouter.build("/module_common/SMSCodeActivity")
                                    .withString("region", Session.INSTANCE.getLoginResult().getRegion())
                                    .withString("phone", Session.INSTANCE.getLoginResult().getMrPhone())
                                    .withInt("type", 1)
                                    .navigation(PublishAdvertisingActivity.this);
                        }
                    });
                } else {
                    // Balance and password are both in place, so the user confirms the amount
                    // before the password dialog opens.
                    new DialogUtil(this)
                            .setAHintDialog("\u786e\u8ba4\u652f\u4ed8" + totalAMount + "\u4e2a\u79d2\u8c46", "", new AHintPopup.OnAHintDialogListener() {
                                @Override
                                public void aHintDialogCancel() {
                                }

                                @Override
                                public void aHintDialogConfrim() {
                                    showPayPwdDialog(totalAMount);
                                }
                            });
                }
            }
        } else {
            showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
        }

    }

    @Override
    public void getMemberWalletStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void getMemberWalleterror(String msg) {
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    private void initListener() {
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        picker.setAdvertTypePickerInterface(new WheelViewPicker.AdvertTypePickerInterface() {
            @Override
            public void confirm(String advertType, int position) {
                // Without a loaded type list only the index is stored and the category text stays
                // unchanged.
                if (list != null && list.size() > 0) {
                    currentAdvertType = list.get(position);
                    etCategory.setText(currentAdvertType.getName());
                }
                PublishAdvertisingActivity.this.position = position;

            }
        });

        imgAdapter.setPublishAdvertImgInterface(new PublishAdvertImgAdapter.PublishAdvertImgInterface() {
            @Override
            public void onItemClcik() {
                TakePictureUtils
                        .getInstance()
                        .setSelectMultiple(false)
                        .setCamera(true)
                        .setChooseMode(SelectMimeType.ofImage())
                        .openGallery(PublishAdvertisingActivity.this, result -> loadImage(result));
            }

            @Override
            public void onDelClick(int position) {
                // Example: [p1, p2, ""] with index 0 becomes [p2, ""], the placeholder is removed
                // to give [p2], and a new "" is appended, so the placeholder always ends the list;
                // imgList then drops the same index to stay aligned.
                imgUrlList.remove(position);
                if (imgUrlList.size() > 0) {
                    for (String url : imgUrlList) {
                        if (TextUtils.isEmpty(url)) {
                            imgUrlList.remove(url);
                            break;
                        }
                    }
                    imgUrlList.add(imgUrlList.size(), "");
                } else {
                    imgUrlList.add(imgUrlList.size(), "");
                }
                imgList.remove(position);

                imgAdapter.setItems(imgUrlList);
            }
        });
        etAdvertisingOffer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit queues its own message 1 after 800 ms, so several recalculations can
                // run in a row; the last one reads the final text.
                handler.sendEmptyMessageDelayed(1, 800);
            }
        });
        etNumberClicks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.sendEmptyMessageDelayed(1, 800);
            }
        });
        etMainHeading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Message 4 only re-checks the required fields and does not touch the total.
                handler.sendEmptyMessageDelayed(4, 800);
            }
        });
        etSubheading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.sendEmptyMessageDelayed(4, 800);
            }
        });
        etAdvertisementContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.sendEmptyMessageDelayed(4, 800);
            }
        });
    }


    /**
     * Shows the picked advert images.
     *
     * @param result
     */
    private void loadImage(ArrayList<LocalMedia> result) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("\u5f53\u524d\u9009\u4e2d\u56fe\u7247\u8def\u5f84\uff1a\n\n");
        // A new pick replaces the whole earlier selection instead of adding to it.
        imgList.clear();
        for (int i = 0; i < result.size(); i++) {
            stringBuffer.append(result.get(i).getRealPath() + "\n\n");
            imgList.add(result.get(i).getRealPath());
        }
        imgUrlList.clear();
        imgUrlList.addAll(imgList);
        // Appends the placeholder after the real paths, for example two paths give [a, b, ""].
        imgUrlList.add(imgList.size(), "");
        imgAdapter.setItems(imgUrlList);
        checkCommint();

    }

    private void coverUrl(ArrayList<LocalMedia> result) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("\u5f53\u524d\u9009\u4e2d\u56fe\u7247\u8def\u5f84\uff1a\n\n");
        // Multiple selection is off, so the loop sees one entry; if there were more, the last path
        // would win and be uploaded.
        for (int i = 0; i < result.size(); i++) {
            stringBuffer.append(result.get(i).getRealPath() + "\n\n");
            coverUrl = result.get(i).getRealPath();
            ImageLoaderUtil.loadRoundImg(ivAdvertisingCover, coverUrl, R.mipmap.icon_image_error, 8);
        }
        File file = new File(coverUrl);
        loadingDialog.setLoadingMsg("\u5e7f\u544a\u5c01\u9762\u4e0a\u4f20\u4e2d");
        showLoading();
        // The result arrives in upLoadSuccessResult or upLoaderror, which set imgUrl or hide the
        // loading view.
        basePresenter.toolOssUpload(coverUrl, file);
    }


    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_arrow_down || id == R.id.et_category) {
            // No types loaded yet, so there is nothing to pick.
            if (typeList.size() <= 0) {
                return;
            }
            // Opens the picker on the current index so it shows the earlier choice.
            picker.setWheelViewDataList(typeList, position);
            picker.show();
        } else if (id == R.id.iv_advertising_cover) {
            TakePictureUtils
                    .getInstance()
                    .setSelectMultiple(false)
                    .setCamera(true)
                    .setChooseMode(SelectMimeType.ofImage())
                    .openGallery(PublishAdvertisingActivity.this, result -> coverUrl(result));
        } else if (id == R.id.tv_payment_commit) {
            // Without real-name status the user is only offered the verification screen and no
            // payment starts.
            if (Session.INSTANCE.getLoginResult().isReal() == 0) {
                DialogUtil dialogUtil = new DialogUtil(this);
                dialogUtil.setAHintDialog("\u4f7f\u7528\u6b64\u529f\u80fd\u9700\u5148\u53bb\u5b9e\u540d\u8ba4\u8bc1", "", new AHintPopup.OnAHintDialogListener() {
                    @Override
                    public void aHintDialogCancel() {

                    }

                    @Override
                    public void aHintDialogConfrim() {
                        TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(PublishAdvertisingActivity.this);
                    }
                });
            } else if (!TextUtils.isEmpty(totalAMount)) {
                // A total longer than 8 digits is refused before the wallet query; a null or empty
                // total from a failed minimum check makes the click do nothing.
                if (totalAMount.length() > 8) {
                    ToastUtils.showShort("\u5e7f\u544a\u8d39\u7528\u592a\u5927,\u8bf7\u91cd\u65b0\u8f93\u5165");
                } else {
                    basePresenter.getMemberWallet(Session.INSTANCE.getLoginResult().memberId);
                }
            }
        }
    }



    /**
     * Enables the commit button only when all required fields are filled.
     */
    private void checkCommint() {

        LogUtils.e("etMainHeading", etMainHeading.getText().toString());
        LogUtils.e("etSubheading", etSubheading.getText().toString());
        LogUtils.e("etCategory", etCategory.getText().toString());
        LogUtils.e("etAdvertisementContent", etAdvertisementContent.getText().toString());
        LogUtils.e("imgUrl", imgUrl);
        LogUtils.e("etAdvertisingOffer", etAdvertisingOffer.getText().toString());
        LogUtils.e("etNumberClicks", etNumberClicks.getText().toString());
        LogUtils.e("imgList", imgList.size() + "");
        // Required: main heading, category text, uploaded cover URL, price, clicks and at least
        // one picked image; subheading, content and link are logged but not checked.
        if (!TextUtils.isEmpty(etMainHeading.getText().toString())) {
            if (!TextUtils.isEmpty(etCategory.getText().toString())) {
                if (!TextUtils.isEmpty(imgUrl)) {
                    if (!TextUtils.isEmpty(etAdvertisingOffer.getText().toString())) {
                        if (!TextUtils.isEmpty(etNumberClicks.getText().toString())) {
                            if (imgList != null && imgList.size() > 0) {
                                checkConfirmBtn(true);
                            } else {
                                checkConfirmBtn(false);
                            }
                        } else {
                            checkConfirmBtn(false);
                        }
                    } else {
                        checkConfirmBtn(false);
                    }
                } else {
                    checkConfirmBtn(false);
                }
            } else {
                checkConfirmBtn(false);
            }
        } else {
            checkConfirmBtn(false);
        }
    }

    /**
     * Toggles the commit button state and background.
     *
     * @param isClickable whether the button is enabled
     */
    private void checkConfirmBtn(boolean isClickable) {
        // Enables the button and switches between the active and faded backgrounds in one place.
        tvPaymentCommit.setEnabled(isClickable);
        tvPaymentCommit.setBackgroundResource(isClickable ? R.drawable.blue_gradient_shape_bg : R.drawable.conner_blue_alph_bg);
    }

    private PasswordDialog passwordDialog;

    private void showPayPwdDialog(String totalAMount) {
        String tips = "\u786e\u8ba4\u652f\u4ed8" + totalAMount + "\u4e2a\u79d2\u8c46";
        passwordDialog = new PasswordDialog(new PasswordDialog.Callback() {
            @Override
            public void onPass(PGEInfo pgeInfo) {
                // The loading view stays up through compression, upload and publish until an error
                // callback hides it.
                showLoading();
                mPgeInfo = pgeInfo;
                compressUpload();
            }
        }, tips);
        passwordDialog.show(getSupportFragmentManager(), TAG_ADVERTISE_PWD);
    }

    private PGEInfo mPgeInfo;

    /**
     * Compresses the selected images before uploading them.
     */
    private void compressUpload() {
        // Files that BitmapFactory cannot decode are skipped; with no picked images nothing is
        // compressed or uploaded.
        if (imgList != null && imgList.size() > 0) {
            List<File> photos = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                File file = new File(imgList.get(i));

                Bitmap mBitmap = BitmapFactory.decodeFile(file.getPath());
                if (mBitmap != null) {
                    File f = BitmapUtils.compressImage(mBitmap);
                    photos.add(f);
                }
            }
            withRx(photos);
        }
    }

    /**
     * Publishes the advert.
     */
    private void releaseAd() {
        PublishAdvRequestParm requestParm = new PublishAdvRequestParm();
        requestParm.setMainTitle(etMainHeading.getText().toString());
        requestParm.setViceTitle(etSubheading.getText().toString());
        requestParm.setCover(imgUrl);
        requestParm.setUrl(etPromotionWebsite.getText().toString());
        requestParm.setClicks(etNumberClicks.getText().toString());
        // Uses the stored index; list must already be loaded, which the category text required by
        // checkCommint implies.
        requestParm.setType(list.get(position).getAdvertTypeId() + "");
        requestParm.setMemberId(Session.INSTANCE.getLoginResult().memberId);
        requestParm.setTotal(totalAMount);
        requestParm.setPrice(etAdvertisingOffer.getText().toString());
        requestParm.setContent(etAdvertisementContent.getText().toString());
        // Joins the uploaded URLs with commas, for example [u1, u2, u3] becomes "u1,u2,u3"; with
        // no URLs the image field is not set.
        if (imgUrls != null && imgUrls.length > 0) {
            String urlName = "";
            for (int i = 0; i < imgUrls.length; i++) {
                urlName += imgUrls[i];
                if (i != imgUrls.length - 1) {
                    urlName += ",";
                }
            }
            requestParm.setImg(urlName);
        }
        // Adds the encrypted payment password taken from the password dialog in showPayPwdDialog.
        if (mPgeInfo != null) {
            requestParm.setEncryptPwd(mPgeInfo.getEncryptPwd());
            requestParm.setEncryptType(mPgeInfo.getEncryptType());
            requestParm.setPlugRandomKey(mPgeInfo.getPlugRandomKey());
        }
        basePresenter.publishAdvertRelease(requestParm);
    }

    // 1: validate price and clicks, recompute total; 2: upload compressed images; 4: recheck form
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!TextUtils.isEmpty(etAdvertisingOffer.getText().toString())) {
                        // Price floor is 1000. A lower value disables the button, clears the total and
                        // skips the required-field check.
                        if (Long.valueOf(etAdvertisingOffer.getText().toString()) < 1000) {
                            ToastUtils.showShort("1000\u79d2\u8c46\u8d77\u53d1");
                            totalAMount = null;
                            checkConfirmBtn(false);
                            return;
                        }
                    }
                    // Clicks below 200 work the same way as a price below 1000: the total is
                    // cleared and the button disabled.
                    if (!TextUtils.isEmpty(etNumberClicks.getText().toString())) {
                        if (Long.valueOf(etNumberClicks.getText().toString()) < 200) {
                            ToastUtils.showShort("200\u6b21\u8d77\u53d1");
                            totalAMount = null;
                            checkConfirmBtn(false);
                            return;
                        }
                    }
                    // The total is computed only when both fields have text, for example price
                    // 1500 and clicks 300 give a total of "450000".
                    if (!TextUtils.isEmpty(etAdvertisingOffer.getText().toString()) && !TextUtils.isEmpty(etNumberClicks.getText().toString())) {
                        long priceNum = Long.valueOf(etAdvertisingOffer.getText().toString());
                        long clickNumber = Long.valueOf(etNumberClicks.getText().toString());
                        long amount = priceNum * clickNumber;
                        totalAMount = amount + "";
                        tvTotalAmount.setText(totalAMount);
                    }
                    checkCommint();
                    break;
                case 2:
                    // Carries the files compressed by withRx; the upload result comes back in
                    // upLoadListSuccessResult or upLoadListerror.
                    List<File> photos = (List<File>) msg.obj;
                    basePresenter.toolOssUploads(photos);
                    checkCommint();
                    break;
                case 4:
                    checkCommint();

                    break;
            }


        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGE_CODE && resultCode == Activity.RESULT_OK) {
        } else if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == Activity.RESULT_OK) {
        } else if (requestCode == 1990 && resultCode == Activity.RESULT_OK) {
            // A result for request code 1990 re-queries the wallet, which runs the balance and
            // password checks again.
            basePresenter.getMemberWallet(Session.INSTANCE.getLoginResult().memberId);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the compression stream and clears queued handler messages so no delayed step
        // touches the views after destroy.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private <T> void withRx(List<T> photos) {
        // Luban compresses the already-compressed files on the io scheduler, and the result is
        // delivered back on the main thread.
        mDisposable.add(Flowable.just(photos).observeOn(Schedulers.io()).map(new Function<List<T>, List<File>>() {
            @Override
            public List<File> apply(List<T> list) throws Exception {
                return Luban.with(PublishAdvertisingActivity.this).setTargetDir(getPath()).load(list).get();
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.e("error", throwable.toString());
                hideLoading();
                ToastUtils.showShort("\u53d1\u5e03\u5e7f\u544a\u5931\u8d25");
            }
        }).onErrorResumeNext(throwable -> Flowable.empty()).subscribe(new Consumer<List<File>>() {
            @Override
            public void accept(List<File> files) {
                // Sends the files through the handler as message 2, which starts the multi-image
                // upload.
                Message msg = new Message();
                msg.what = 2;
                msg.obj = files;
                handler.sendMessage(msg);
            }
        }));


    }

    private String getPath() {
        // Directory where Luban writes its compressed output.
        File path = FileFactory.getPictureDir(this);
        return path.getPath();
    }

    @Override
    public void bindView(View bindSource) {
        title = (TitleView) bindSource.findViewById(R.id.title);
        etMainHeading = (AutoClearEditText) bindSource.findViewById(R.id.et_main_heading);
        etSubheading = (AutoClearEditText) bindSource.findViewById(R.id.et_subheading);
        etCategory = (HyperTextView) bindSource.findViewById(R.id.et_category);
        ivArrowDown = (ImageView) bindSource.findViewById(R.id.iv_arrow_down);
        etPromotionWebsite = (AutoClearEditText) bindSource.findViewById(R.id.et_promotion_website);
        etAdvertisementContent = (AutoClearEditText) bindSource.findViewById(R.id.et_advertisement_content);
        ivAdvertisingCover = (ImageView) bindSource.findViewById(R.id.iv_advertising_cover);
        recyclerViewImg = (RecyclerView) bindSource.findViewById(R.id.img_recyclerView);
        etAdvertisingOffer = (AutoClearEditText) bindSource.findViewById(R.id.et_advertising_offer);
        etNumberClicks = (AutoClearEditText) bindSource.findViewById(R.id.et_number_clicks);
        tvTotalAmount = (HyperTextView) bindSource.findViewById(R.id.tv_total_amount);
        tvPaymentCommit = (TextView) bindSource.findViewById(R.id.tv_payment_commit);
        // These refer to the same views as the typed fields above and only carry the click
        // listeners that route to onViewClicked.
        mIvArrowDown = bindSource.findViewById(R.id.iv_arrow_down);
        mIvAdvertisingCover = bindSource.findViewById(R.id.iv_advertising_cover);
        mTvPaymentCommit = bindSource.findViewById(R.id.tv_payment_commit);
        mEtCategory = bindSource.findViewById(R.id.et_category);
        mIvArrowDown.setOnClickListener(v -> onViewClicked(v));
        mIvAdvertisingCover.setOnClickListener(v -> onViewClicked(v));
        mTvPaymentCommit.setOnClickListener(v -> onViewClicked(v));
        mEtCategory.setOnClickListener(v -> onViewClicked(v));
    }

}
