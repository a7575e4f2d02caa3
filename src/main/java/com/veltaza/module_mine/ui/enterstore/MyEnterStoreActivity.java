/*
 * Collects a store-entry form (business hours, main category, region, detailed address, up to four
 * photos or one video, and a logo) and submits it through the presenter, either as a new store or
 * as an update to an existing one. Owner and licence data arrive as intent extras set by
 * launchActivity, and a "data" ShopBean extra switches the screen into edit mode. Picked media is
 * held in imgList and mirrored into the grid's imgUrlList. On confirm, run posts a message to the
 * handler, which compresses and uploads the files. The presenter's upload callbacks then call
 * commitEnterApply, which geocodes the address off the main thread and sends an InstructionParam.
 * checkConmmit2 runs after field changes and enables the confirm button only when every required
 * field is filled.
 */
package com.veltaza.module_mine.ui.enterstore;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.LocationUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.RegionEntity;
import com.veltaza.library.dialog.RegionSelectDialog;
import com.veltaza.library.factory.FileFactory;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.WheelViewPicker;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_common.ui.mvp.modle.ShopTypeInfo;
import com.veltaza.module_common.ui.mvp.modle.request.InstructionParam;
import com.veltaza.module_common.utils.BitmapUtils;
import com.veltaza.module_common.utils.FileUtil;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_common.utils.SiliCompressor;
import com.veltaza.module_common.utils.TakePictureUtils;
import com.veltaza.module_common.view.selector.date.DatePicker;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.openshop.CheckResultActivity;
import com.therouter.TheRouter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.reactivestreams.Publisher;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the presenter's view, so presenter callbacks drive the upload and submit steps. It is
 * also the TextWatcher for both editable fields, so typing re-evaluates the confirm button.
 */
public class MyEnterStoreActivity extends BaseMvpActivity<ShopInPresenter> implements ShopInContract.IView, TextWatcher {

    private static final int REQUEST_SELECT_IMAGES_CODE = 1;

    private TitleView storeTitle;

    private TextView tvOpeningHours;

    private TextView tvCloseHours;
    /**
     * Category wheel picker. Its confirm callback turns the chosen position into both a category
     * id and a display name.
     */
    private WheelViewPicker mPicker;
    private TextView tvMainCategory;
    private LinearLayout llMainCategory;
    private TextView tvArea;
    private LinearLayout llArea;
    private AutoClearEditText tvAddrsDetail;
    private EditText etShopDetail;
    private ImageView ivStoreLogo;
    private RecyclerView recyclerViewStoreImg;
    private TextView tvConfirm;
    private EmptyLayout emptyLayout;


    /**
     * 主营类目
     **/
    private List<String> shopTypeList = new ArrayList<>();
    /**
     * Kept parallel to shopTypeList: loadShopTypeSuccess appends names in the same order, so index
     * i in each list refers to the same category.
     */
    private List<ShopTypeInfo> shopTypeInfoList;
    /**
     * String form of the selected category id. In edit mode it is resolved by matching the
     * displayed category name in loadShopTypeSuccess.
     */
    private String principalCategoryId;
    /**
     * 所在地区
     **/
    private String province;
    /**
     * These region parts are set by the region dialog listener. On submit, district and street are
     * joined into a single field.
     */
    private String city;
    private String district;
    private String street;

    /**
     * Stays null until onRegionSucc receives a non-empty region list. Until then, tapping the area
     * row requests the regions again.
     */
    private RegionSelectDialog dialog;

    StoreImageAdapter imageAdapter;

    /**
     * Backing list for the grid: the selected paths plus one trailing "" entry that the adapter
     * shows as the add tile while fewer than four photos are chosen. For example, two photos give
     * [p1, p2, ""], which has size 3.
     */
    List<String> imgUrlList = new ArrayList<>();
    /**
     * Holds only the real local paths of the chosen photos, or the single video path. It is the
     * source for upload and for the required-photo check.
     */
    ArrayList<String> imgList = new ArrayList<>();

    /**
     * Rebuilt from imgList each time handler message 2 runs.
     */
    List<File> files = new ArrayList<>();
    private CompositeDisposable mDisposable;
    /**
     * Set when more than four files are queued. It routes the first withRx result to message 5 for
     * a second compression pass, and is then cleared so the next result goes to message 6 for
     * upload.
     */
    boolean isCompress = false;

    /**
     * True when the last picked item's second dot-separated path segment is "mp4". It selects the
     * video branch in run and in the upload callback.
     */
    private boolean isVideo = false;
    /**
     * Decides whether the picker result and the single-upload callback apply to the logo or to the
     * store photos. It is set just before the gallery opens.
     */
    boolean isLogo = false;
    String videoPath = null;
    /**
     * For a video, this is the path of the thumbnail saved by loadImage. Handler message 1
     * compresses and uploads it as the cover.
     */
    String imgPath;
    String logoUrl;
    /**
     * Uploaded URL of the video thumbnail. It is sent as the video-cover field.
     */
    String coverUrl;
    /**
     * Uploaded media URLs. commitEnterApply joins them with "||".
     */
    String[] imgUrls;
    /**
     * Marks that the next single-upload success belongs to the compressed video itself rather than
     * its cover image.
     */
    private boolean isAddVideo = false;
    /**
     * 用户一些信息
     */
    String storeName;
    String storeTel;
    String storeRegisterAddr;
    String businessLicenseUrl;
    String frontIdentityCardUrl;
    String backIdentityCardUrl;

    /**
     * Filled from the first geocoder result. If geocoding returns nothing, the previous values are
     * kept, which are 0 on first submit.
     */
    private double longitude;
    private double latitude;
    /**
     * Latest location fix delivered by LocationUtils. It is only stored here.
     */
    AMapLocation location;

    /**
     * Second references to the same clickable views, used only to attach click listeners in
     * bindView.
     */
    private View mTvOpeningHours;
    private View mTvCloseHours;
    private View mLlMainCategory;
    private View mLlArea;
    private View mIvStoreLogo;
    private View mTvConfirm;

    /**
     * True when launched with a ShopBean. Submission then calls updateStoreInfo with that store's
     * id instead of shopIn.
     */
    private boolean isEdit;
    ShopBean shopBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_enter_store;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new ShopInPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the category list. The result arrives in loadShopTypeSuccess.
        basePresenter.getsShopType();
    }

    @Override
    protected void initView() {
        super.initView();
        storeTitle.setTitle(getResources().getString(R.string.i_want_to_move_in));
        Intent intent = getIntent();
        storeName = intent.getStringExtra("storeName");
        storeTel = intent.getStringExtra("storeTel");
        storeRegisterAddr = intent.getStringExtra("storeRegisterAddr");
        businessLicenseUrl = intent.getStringExtra("businessLicenseUrl");
        frontIdentityCardUrl = intent.getStringExtra("frontIdentityCardUrl");
        backIdentityCardUrl = intent.getStringExtra("backIdentityCardUrl");

        // extraDataToView runs before setListener attaches the TextWatcher, so filling the fields
        // here does not trigger checkConmmit2.
        if (intent.hasExtra("data")) {
            shopBean = (ShopBean) intent.getSerializableExtra("data");
            isEdit = true;
            extraDataToView();
        }

          /*注册权限*/
        ActivityResultLauncher<String[]> register = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            boolean allGranted = true;
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue()) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                LocationUtils.init(this);
            } else ToastUtils.showShort("请提供必要的定位权限");
        });
        register.launch(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});

        // Requests the region tree. onRegionSucc builds the area dialog from it.
        basePresenter.getRegion();

        mPicker = new WheelViewPicker(this);
        imageAdapter = new StoreImageAdapter(this);
        recyclerViewStoreImg.setLayoutManager(new GridLayoutManager(this, 4));
        // Seeds the grid with a single "" entry so the first tile shown is the add tile.
        imgUrlList.add("");
        imageAdapter.setItems(imgUrlList);
        recyclerViewStoreImg.setAdapter(imageAdapter);

        // Created before any Rx work. Both withRx and commitEnterApply add their subscriptions
        // here so onDestroy can dispose them.
        mDisposable = new CompositeDisposable();

        setListener();
    }

    /**
     * Fills the form from the ShopBean. logoUrl takes the existing logo, so the logo requirement
     * passes without a new upload. Region, detailed address and photos are not filled here, so
     * they must be chosen before confirm is enabled.
     */
    private void extraDataToView() {
        logoUrl = shopBean.storeLogo;
        tvOpeningHours.setText(orEmpty(shopBean.openingTime));
        tvCloseHours.setText(orEmpty(shopBean.closingTime));
        tvMainCategory.setText(orEmpty(shopBean.principalCategoryName));

        etShopDetail.setText(orEmpty(shopBean.storeDetailed));

        ImageLoaderUtil.loadImg(ivStoreLogo, shopBean.storeLogo);

    }

    /**
     * Maps null or "" to "", so setText receives a non-null string.
     */
    private String orEmpty(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    private void setListener() {

        storeTitle.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });

        storeTitle.setOnTvColoseClickedListener(new TitleView.OnTvColoseClickedListener() {
            @Override
            public void onTvColoseClicked() {
                // 返回首页
                toMainActivity();

            }
        });

        // Registers a callback that keeps the latest location fix in location.
        LocationUtils.getCurrentLocation(new LocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation mapLocation) {
                location = mapLocation;
            }
        });

        mPicker.setAdvertTypePickerInterface(new WheelViewPicker.AdvertTypePickerInterface() {
            @Override
            public void confirm(String typeContent, int position) {
                // The same position indexes shopTypeInfoList and shopTypeList. The guard checks
                // only that the name list is non-empty.
                if (shopTypeList != null && shopTypeList.size() > 0) {
                    //主营类目id
                    principalCategoryId = String.valueOf(shopTypeInfoList.get(position).getCategoryId());
                    tvMainCategory.setText(shopTypeList.get(position));
                }
                checkConmmit2();

            }
        });

        imageAdapter.setPublishDynamicImageAdapterInterface(new StoreImageAdapter.PublishDynamicImageAdapterInterface() {
            @Override
            public void onItemClcik() {
                isLogo = false;
                int hasSize = 0;
                if (imgList != null && imgList.size() > 0) {
                    hasSize = imgList.size();
                }
                chooseImgOrVideo(4 - hasSize, true, false);
            }

            @Override
            public void onDelClick(int position) {
                if (imgList != null && imgList.size() > 0) {
                    imgList.remove(position);
                }
                if (imgUrlList != null && imgUrlList.size() > 0) {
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
                    imageAdapter.setItems(imgUrlList);
                    // Clears the video path so a removed video is not processed by handler message
                    // 1.
                    videoPath = null;
                    checkConmmit2();
                }
            }
        });

        // Both text fields re-run the confirm-button check on every change.
        tvAddrsDetail.addTextChangedListener(this);
        etShopDetail.addTextChangedListener(this);

    }

    /**
     * Single click dispatcher. Views are matched by id because bindView routes all six clickable
     * views here.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.tv_opening_hours) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            String now = sdf.format(new Date());
            String begin = "1900-01-01 00:00";
            String end = "2300-01-01 23:59";
            DatePicker mDatePicker = new DatePicker(this, new DatePicker.ResultHandler() {
                @Override
                public void handle(String time) {
                    // The picker returns "yyyy-MM-dd HH:mm". Only the part after the space is
                    // kept, so a result ending in " 09:30" displays "09:30".
                    tvOpeningHours.setText(time.split(" ")[1]);
                    checkConmmit2();
                }
            }, begin, end);
            mDatePicker.showSpecificOnlyTime(true);
            mDatePicker.setIsLoop(false);
            mDatePicker.show(now);
            checkConmmit2();
        } else if (view.getId() == R.id.tv_close_hours) {
            // The closing time can only be picked after an opening time exists, because the
            // opening time becomes the picker's lower bound.
            String startTime = tvOpeningHours.getText().toString();
            if (TextUtils.isEmpty(startTime)) {
                showToast("请先选择开始营业时间");
                return;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            String now = sdf.format(new Date());
            // The picker range starts at the chosen opening time. For example, an opening time of
            // "09:30" makes "09:30" the earliest closing time offered.
            String begin = "1900-01-01 " + startTime;
            String end = "2300-01-01 23:59";
            DatePicker mDatePicker = new DatePicker(this, new DatePicker.ResultHandler() {
                @Override
                public void handle(String time) {
                    String text = time.split(" ")[1];
                    tvCloseHours.setText(text);
                    checkConmmit2();
                }
            }, begin, end);
            mDatePicker.showSpecificOnlyTime(true);
            mDatePicker.setIsLoop(false);
            mDatePicker.show(now);
            checkConmmit2();
        } else if (view.getId() == R.id.ll_main_category) {
            if (shopTypeList.size() > 0) {
                // Preselects the current category. indexOf returns -1 when nothing matches, and
                // Math.max turns that into the first entry.
                String shopType = tvMainCategory.getText().toString();
                int position = shopTypeList.indexOf(shopType);
                position = Math.max(position, 0);
                mPicker.setWheelViewDataList(shopTypeList, position);
                mPicker.show();
            }
        } else if (view.getId() == R.id.ll_area) {
            // If regions have not arrived yet, the request is repeated and the user is asked to
            // retry.
            if (dialog != null) {
                dialog.show();
            } else {
                basePresenter.getRegion();
                ToastUtils.showShort("数据处理中请稍后重试");
            }
        } else if (view.getId() == R.id.iv_store_logo) {
            // The logo is limited to a single image with no multi-select.
            isLogo = true;
            chooseImgOrVideo(1, false, false);
        } else if (view.getId() == R.id.tv_confirm) {
            // Checks the same required fields as checkConmmit2, in form order. The first missing
            // field shows its toast and stops the submit.
            String addr = tvAddrsDetail.getText().toString().trim();
            if (TextUtils.isEmpty(tvOpeningHours.getText().toString())) {
                showToast("请选择营业开始时间");
                return;
            }
            if (TextUtils.isEmpty(tvCloseHours.getText().toString())) {
                showToast("请选择营业结束时间");
                return;
            }
            if (TextUtils.isEmpty(tvMainCategory.getText().toString())) {
                showToast("请选择主营类目");
                return;
            }
            if (TextUtils.isEmpty(tvArea.getText().toString())) {
                showToast("请选择地区");
                return;
            }
            if (TextUtils.isEmpty(addr)) {
                showToast("请输入详细地址");
                return;
            }
            if (imgList.size() <= 0) {
                showToast("请选择门店照片");
                return;
            }
            if (TextUtils.isEmpty(logoUrl)) {
                showToast("请选择门店LOGO");
                return;
            }

            // A false first value from ShieldUtils aborts the submit. Otherwise the address field
            // is replaced by the returned second value before continuing.
            Pair<Boolean, String> pair = ShieldUtils.checkContentWithTips(this, addr);
            if (!pair.first) return;
            tvAddrsDetail.setText(pair.second);
            addr  = pair.second;

            // The description is optional. It is screened only when non-empty, and a failed screen
            // stops the submit.
            String remark = etShopDetail.getText().toString().trim();
            if (TextUtils.isEmpty(remark)) {
                run();
            } else {
                Pair<Boolean, String> pairRemark = ShieldUtils.checkContentWithTips(this, remark);
                if (pairRemark.first) {
                    etShopDetail.setText(pairRemark.second);
                    run();
                }
            }

        }
    }

    /**
     * Starts the asynchronous upload chain. Message 1 handles a video with its thumbnail; message
     * 2 compresses and uploads photos.
     */
    private void run() {
        showLoading();
        if (isVideo) {
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Handles single-file uploads. For a logo it hides loading and shows the image. For a video,
     * the first upload is the thumbnail from message 1: isAddVideo is false, so only the second
     * block runs, storing coverUrl and posting message 3 to compress and upload the video. That
     * later upload arrives with isAddVideo set and is submitted as the single media URL.
     */
    @Override
    public void upLoadSuccessResult(String url) {
        if (isLogo) {
            hideLoading();
            logoUrl = url;
            ImageLoaderUtil.loadRoundImg(ivStoreLogo, url, R.mipmap.icon_image_error, 6);
        } else {
            if (isVideo && isAddVideo && !TextUtils.isEmpty(url)) {
                imgUrls = new String[]{url};
                commitEnterApply();
            }
            if (isVideo && !TextUtils.isEmpty(url)) {
                isAddVideo = false;
                coverUrl = url;
                handler.sendEmptyMessage(3);
            }
        }
        checkConmmit2();
    }

    @Override
    public void upLoaderror(String msg) {
        hideLoading();
    }

    /**
     * Multi-file upload result for photos. The returned URLs become imgUrls, and the form is
     * submitted.
     */
    @Override
    public void upLoadListSuccessResult(String[] url) {
        if (url != null) {
            imgUrls = url;
            commitEnterApply();
        }
    }

    /**
     * Builds the geocoding query from the region text plus the detailed address. Geocoding runs on
     * an io thread, and the submit is built on the main thread. A geocoding error only hides
     * loading.
     */
    private void commitEnterApply() {
        String addressStr = tvArea.getText().toString() + tvAddrsDetail.getText().toString();
        mDisposable.add(Flowable.fromCallable(() -> getLocationCode(addressStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addresses -> {
        if (addresses.size() > 0) {
            longitude = addresses.get(0).getLongitude();
            latitude = addresses.get(0).getLatitude();
        }

        // Photo URLs are joined as "u1||u2". The video list holds only coverUrl; when there is no
        // video it is null, and listToString turns the resulting "null" into "".
        List<String> photoList = Arrays.asList(imgUrls);
        List<String> videoList = Arrays.asList(new String[]{coverUrl});
        String StorePhotoStr = listToString(photoList, "||");
        String videoCover = listToString(videoList, "||");
        InstructionParam instructionParam = new InstructionParam(
                videoCover,
                StorePhotoStr,
                longitude,
                latitude,
                Session.INSTANCE.getLoginResult().memberId,
                storeName,
                storeTel,
                businessLicenseUrl,
                frontIdentityCardUrl,
                backIdentityCardUrl,
                tvOpeningHours.getText().toString(),
                tvCloseHours.getText().toString(),
                storeTel,
                principalCategoryId,
                province,
                city,
                district + street,
                tvAddrsDetail.getText().toString(),
                etShopDetail.getText().toString(),
                logoUrl,
                storeRegisterAddr);

        // Edit mode reuses the original store id and calls the update endpoint; otherwise a new
        // entry is created.
        if (isEdit) {
            instructionParam.setStoreId(shopBean.storeId);
            basePresenter.updateStoreInfo(instructionParam);
        } else {
            basePresenter.shopIn(instructionParam);
        }
        }, throwable -> hideLoading()));
    }

    /**
     * Joins items with the separator. StringBuilder.append writes a null item as "null". A result
     * that is exactly "null", as from a single null item, becomes "". An empty list also gives "",
     * while [a, null] stays "a||null".
     */
    public static String listToString(List list, String separator) {
        if (list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i < list.size() - 1) {
                sb.append(separator);
            }
        }
        return "null".equals(sb.toString()) ? "" : sb.toString();
    }

    @Override
    public void upLoadListerror(String msg) {
        hideLoading();
    }


    /**
     * Posts a null value on the "CertificateUploadActivity" LiveDataBus channel before closing
     * this screen.
     */
    @Override
    public void updateStoreSucc() {
        Log.i("csz", "updateStoreSucc   ");
        ToastUtils.showShort("已提交更新请求");
        LiveDataBus.get().with("CertificateUploadActivity").setValue(null);
        finish();
    }

    /**
     * The dialog is created only for a non-empty list. Its listener stores the four region names
     * separately and shows them concatenated in the area field.
     */
    @Override
    public void onRegionSucc(List<RegionEntity> regionInfo) {
        if (regionInfo != null && regionInfo.size() > 0) {
            dialog = new RegionSelectDialog(this);
            dialog.setData(regionInfo);
            dialog.setOnRegionSelectedListener((mProvince, mCity, mArea, mStreet) -> {
                String region = mProvince.getRegionName() + mCity.getRegionName() + mArea.getRegionName() + mStreet.getRegionName();
                this.province = mProvince.getRegionName();
                this.city = mCity.getRegionName();
                this.district = mArea.getRegionName();
                this.street = mStreet.getRegionName();
                tvArea.setText(region);
                checkConmmit2();
            });
        }
    }

    /**
     * Appends category names in server order, keeping shopTypeList aligned with shopTypeInfoList.
     * In edit mode, the first category whose name equals the displayed category supplies
     * principalCategoryId.
     */
    @Override
    public void loadShopTypeSuccess(List<ShopTypeInfo> shopTypeInfoList) {
        this.shopTypeInfoList = shopTypeInfoList;
        if (shopTypeInfoList != null && shopTypeInfoList.size() > 0) {
            for (int i = 0; i < shopTypeInfoList.size(); i++) {
                shopTypeList.add(shopTypeInfoList.get(i).getCategoryName());
                if (isEdit && principalCategoryId == null && TextUtils.equals(shopTypeInfoList.get(i).getCategoryName(), tvMainCategory.getText())) {
                    principalCategoryId = String.valueOf(shopTypeInfoList.get(i).getCategoryId());
                }
            }
        }
    }

    @Override
    public void errorMessage(String msg) {
        hideLoading();
    }

    @Override
    public void handError(int requestCode) {
        super.handError(requestCode);
        hideLoading();
    }

    /**
     * Opens CheckResultActivity with a new ShopBean whose storeExamineState is 0 and type is 1.
     * This screen stays open.
     */
    @Override
    public void shopInSuccess() {
        hideLoading();
        showToast("入驻成功！");
        ShopBean shopBean = new ShopBean();
        shopBean.storeExamineState = 0;
        shopBean.type = 1;
        CheckResultActivity.launchActivity(this, shopBean);
    }

    /**
     * Logs the current field values, then enables confirm only when the opening time, closing
     * time, category, area, detailed address, logo URL and at least one photo are all present. The
     * description is not required.
     */
    private void checkConmmit2() {
        LogUtils.e("开始", "=============================================");
        LogUtils.e("tvOpeningHours", tvOpeningHours.getText().toString());
        LogUtils.e("tvCloseHours", tvCloseHours.getText().toString());
        LogUtils.e("tvMainCategory", tvMainCategory.getText().toString());
        LogUtils.e("tvArea", tvArea.getText().toString());
        LogUtils.e("tvAddrsDetail", tvAddrsDetail.getText().toString());
        LogUtils.e("logoUrl", logoUrl);
        LogUtils.e("imgList", "" + imgList.size());
        LogUtils.e("结束", "=============================================");
        if (!TextUtils.isEmpty(tvOpeningHours.getText().toString())
                && !TextUtils.isEmpty(tvCloseHours.getText().toString())
                && !TextUtils.isEmpty(tvMainCategory.getText().toString())
                && !TextUtils.isEmpty(tvArea.getText().toString())
                && !TextUtils.isEmpty(tvAddrsDetail.getText().toString())
                && !TextUtils.isEmpty(logoUrl)
                && imgList.size() > 0
        ) {
            setCommitBg(true);
        } else {
            setCommitBg(false);
        }
    }

    /**
     * Toggles clickability and swaps the background so the button's look matches whether it can be
     * pressed.
     */
    private void setCommitBg(boolean isClick) {
        tvConfirm.setClickable(isClick);
        tvConfirm.setBackgroundResource(isClick ? R.drawable.blue_gradient_shape_bg : R.drawable.conner_blue_alph_bg);
    }

    /**
     * Built without a Looper argument during field initialisation, so it uses the thread that
     * creates the activity and handles messages there. It sequences the upload steps: 1 cover
     * image, 2 photo compression, 3 video compression, 4 compressed-video size check, 5 second
     * compression pass, 6 photo upload.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Only the thumbnail is compressed and uploaded here. Its success callback
                    // posts message 3 to continue with the video.
                    if (videoPath != null && !TextUtils.isEmpty(imgPath)) {
                        compressImg(imgPath);
                    }
                    break;
                case 2:
                    files.clear();
                    for (int i = 0; i < imgList.size(); i++) {
                        File fs = new File(imgList.get(i));
                        files.add(fs);
                    }
                    // For example, five files set isCompress, so withRx's result comes back as
                    // message 5 for another pass. Four or fewer go straight to message 6.
                    isCompress = files.size() > 4 ? true : false;
                    withRx(files);
                    break;
                case 3:
                    isAddVideo = true;
                    try {
                        File f = new File(imgList.get(0));
                        BitmapUtils.getFileSize(MyEnterStoreActivity.this, f);
                        BitmapUtils.getVideoTime(MyEnterStoreActivity.this, Uri.parse(f.toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    compressVideo(imgList.get(0));
                    break;
                case 4:
                    String path = (String) msg.obj;
                    File file = new File(path);
                    try {
                        long size = BitmapUtils.getFileSize(MyEnterStoreActivity.this, file);
                        BitmapUtils.getVideoTime(MyEnterStoreActivity.this, Uri.parse(file.toString()));
                        // Integer division by 1,000,000. A 25,000,000-byte file gives 25, which is
                        // over 20, so it is compressed again. A 20,999,999-byte file gives 20 and
                        // is uploaded.
                        if (size / 1000000 > 20) {
                            isAddVideo = true;
                            compressVideo(path);
                        } else {
                            basePresenter.toolOssUpload(file.getName(), file);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(e.getMessage());
                    }
                    break;
                case 5:
                    List<File> compressedFiles = (List<File>) msg.obj;
                    withRx(compressedFiles);
                    break;
                case 6:
                    List<File> f = (List<File>) msg.obj;
                    if (f != null && f.size() > 0) {
                        basePresenter.toolOssUploads(f);
                    }
                    break;
            }
        }
    };

    /**
     * Configures the shared picker and delivers the selection to loadImage. Both callers in this
     * class pass chooseVideo as false.
     */
    private void chooseImgOrVideo(int maxSize, boolean chooseMultiple, boolean chooseVideo) {
        TakePictureUtils.getInstance().setSelectMultiple(chooseMultiple) // 是否打开多选
                .setMaxSelectNum(maxSize) // 设置最大选择数量
                .setChooseMode(chooseVideo ? SelectMimeType.ofAll() : SelectMimeType.ofImage())
                .setWithImageVideo(chooseVideo)
                .setCamera(true)
                .openGallery(this, this::loadImage);
    }

    /**
     * Reads camera result paths. A logo accepts only a photo, which is compressed and uploaded. A
     * video replaces the whole list with one entry and no add tile. A photo is appended, with an
     * add tile kept while fewer than four are chosen.
     */
    private void handleRecord(Intent data) {
        imgPath = data.getStringExtra("camera_image_path");
        videoPath = data.getStringExtra("camera_video_path");
        if (isLogo) {
            if (!TextUtils.isEmpty(videoPath)) {
                ToastUtils.showShort("只能选择图片");
                return;
            }
            showLoading();
            compressImg(imgPath);
        } else {
            if (!TextUtils.isEmpty(videoPath)) {
                isVideo = true;
                imgList.clear();
                imgList.add(videoPath);
                imgUrlList.clear();
                imgUrlList.addAll(imgList);
                imageAdapter.setItems(imgUrlList);
            } else {
                isVideo = false;
                imgList.add(imgPath);
                if (imgList.size() < 4) {
                    imgUrlList.clear();
                    imgUrlList.addAll(imgList);
                    imgUrlList.add("");
                } else if (imgList.size() == 4) {
                    imgUrlList.clear();
                    imgUrlList.addAll(imgList);
                } else {
                    ToastUtils.showShort("最多只能选择4张/短视频");
                }
                imageAdapter.setItems(imgUrlList);
            }
        }
    }

    /**
     * 批量压缩
     */
    private <T> void withRx(List<T> compressedData) {
        // Compresses the batch with Luban on an io thread and returns to the main thread. An error
        // hides loading and ends the stream empty, so no message is posted. A result is routed to
        // message 5 or 6 by isCompress.
        mDisposable.add(Flowable.just(compressedData).observeOn(Schedulers.io()).map(new Function<List<T>, List<File>>() {
            @Override
            public List<File> apply(List<T> list) throws Exception {
                return Luban.with(MyEnterStoreActivity.this).setTargetDir(getPath()).load(list).get();
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                hideLoading();
            }
        }).onErrorResumeNext(new Function<Throwable, Publisher<? extends List<File>>>() {
            @Override
            public Publisher<? extends List<File>> apply(Throwable throwable) throws Throwable {
                return Flowable.empty();
            }
        }).subscribe(new Consumer<List<File>>() {
            @Override
            public void accept(List<File> compressedFile) {
                Message message = new Message();
                if (isCompress) {
                    isCompress = false;
                    message.what = 5;
                } else {
                    message.what = 6;
                }

                message.obj = compressedFile;
                handler.sendMessage(message);
            }

        }));
    }

    //压缩视频
    private void compressVideo(String originPath) {
        // Runs the video compression on a new thread into the video download directory, with a
        // bitrate argument of 1200000. The output path is posted as message 4 for the size check.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = FileFactory.getVideoDownloadDir(MyEnterStoreActivity.this);
                try {
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    Uri.parse(originPath);
                    String compressedVideoPath = SiliCompressor.with(MyEnterStoreActivity.this).compressVideo(originPath, file.getPath(), 0, 0, 1200000);
                    Message message = handler.obtainMessage();
                    message.what = 4;
                    message.obj = compressedVideoPath;
                    handler.sendMessage(message);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    //压缩图片
    private void compressImg(String imagePath) {
        // Luban leaves files of 300 KB or less uncompressed. Success uploads the single result
        // through toolOssUpload. onError does nothing.
        File file = new File(imagePath);
        Luban
                .with(this)
                .load(file)
                .ignoreBy(300)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(int index, File compressFile) {
                        basePresenter.toolOssUpload(compressFile.getName(), compressFile);
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                    }
                }).launch();
    }

    /**
     * Creates the picture directory if needed, then returns its absolute path as the compression
     * target.
     */
    private String getPath() {
        String path = FileFactory.getPictureDir(this).getAbsolutePath();
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    /**
     * The type comes from the second dot-separated segment of the path. "/a/b.mp4" splits into
     * ["/a/b", "mp4"] and counts as video, while "/x.y/b.mp4" yields "y/b" and does not. A logo
     * takes the first item. A video saves a thumbnail and stops after one item. Photos are
     * appended to any existing ones.
     */
    private void loadImage(ArrayList<LocalMedia> medias) {
        String type; //图片还是视频类型
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("当前选中图片路径：\n\n");
        String filePathStr = null;
        for (int i = 0; i < medias.size(); i++) {
            stringBuffer.append(medias.get(i).getRealPath() + "\n\n");
            type = medias.get(i).getRealPath().split("[.]").length >= 2 ? medias.get(i).getRealPath().split("[.]")[1] : "";
            isVideo = type.equals("mp4");
            if (isLogo) {
                filePathStr = medias.get(i).getRealPath();
                break;
            }
            if (isVideo) {
                imgPath = FileUtil.saveBitmap("JCamera", BitmapUtils.getVideoThumb(medias.get(i).getRealPath()), 100, this);
                videoPath = medias.get(i).getRealPath();
                imgList.add(medias.get(i).getRealPath());
                break;
            }
            imgList.add(medias.get(i).getRealPath());
        }
        if (isLogo) {
            // The logo file is uploaded without compression. The result returns through
            // upLoadSuccessResult with isLogo set.
            basePresenter.toolOssUpload(filePathStr, new File(filePathStr));
        } else {
            imgUrlList.clear();
            // Four items show no add tile. Fewer items get one unless the item is a video. More
            // than four only shows a toast, leaving the grid list empty.
            if (imgList.size() == 4) {
                imgUrlList.addAll(imgList);
            } else if (imgList.size() < 4) {
                imgUrlList.addAll(imgList);
                if (!isVideo) {
                    imgUrlList.add("");
                }
            } else {
                ToastUtils.showShort("最多只能选择4张");
            }
            imageAdapter.setItems(imgUrlList);
        }
        checkConmmit2();
    }

    /**
     * Routes to the main screen with a "data" extra of "empty".
     */
    private void toMainActivity() {
        TheRouter.build("/base/MainActivity").withString("data", "empty").navigation();
    }

    /**
     * Disposes the Rx work, removes any pending handler messages and releases location tracking so
     * no callback reaches a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        LocationUtils.destroy();
    }


    /**
     * Also switches the overlay layout to its loading state, where one is bound.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (emptyLayout != null)
            emptyLayout.setErrorType(8);
    }

    /**
     * Also hides the overlay layout, where one is bound.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (emptyLayout != null)
            emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Called for both the address and description fields, so typing in either re-evaluates the
     * confirm button.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkConmmit2();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Called on an io thread by commitEnterApply and asks for at most two matches. An IOException
     * yields an empty list, so the submit continues with the previous coordinates.
     */
    private List<Address> getLocationCode(String addressStr) {
        // 根据地址获取经纬度
        Geocoder mGeocoder = new Geocoder(mContext, Locale.getDefault());
        List<Address> geoResults = new ArrayList<>();
        try {
            geoResults = mGeocoder.getFromLocationName(addressStr, 2);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return geoResults;
    }

    /**
     * The certificate URLs are stored under the identity-card keys read in initView. shopBean is
     * added only when non-null, and its presence is what turns on edit mode.
     */
    public static void launchActivity(Activity context,
                                      String storeName,
                                      String storeTel,
                                      String storeRegisterAddr,
                                      String businessLicenseUrl,
                                      String certificateFrontUrl,
                                      String certificateBackUrl,
                                      ShopBean shopBean
    ) {
        Intent intent = new Intent(context, MyEnterStoreActivity.class);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeTel", storeTel);
        intent.putExtra("storeRegisterAddr", storeRegisterAddr);
        intent.putExtra("businessLicenseUrl", businessLicenseUrl);
        intent.putExtra("frontIdentityCardUrl", certificateFrontUrl);
        intent.putExtra("backIdentityCardUrl", certificateBackUrl);
        if (null != shopBean) {
            intent.putExtra("data", shopBean);
        }
        context.startActivity(intent);
    }

    /**
     * Binds the form views by id and sends each of the six clickable views to onViewClicked, which
     * dispatches by id.
     */
    @Override
    public void bindView(View contentView) {
        storeTitle = (TitleView) contentView.findViewById(R.id.store_title);
        tvOpeningHours = (TextView) contentView.findViewById(R.id.tv_opening_hours);
        tvCloseHours = (TextView) contentView.findViewById(R.id.tv_close_hours);
        tvMainCategory = (TextView) contentView.findViewById(R.id.tv_main_category);
        llMainCategory = (LinearLayout) contentView.findViewById(R.id.ll_main_category);
        tvArea = (TextView) contentView.findViewById(R.id.tv_area);
        llArea = (LinearLayout) contentView.findViewById(R.id.ll_area);
        tvAddrsDetail = (AutoClearEditText) contentView.findViewById(R.id.tv_addrs_detail);
        etShopDetail = (EditText) contentView.findViewById(R.id.et_shop_detail);
        ivStoreLogo = (ImageView) contentView.findViewById(R.id.iv_store_logo);
        recyclerViewStoreImg = (RecyclerView) contentView.findViewById(R.id.recyclerView_store_img);
        tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        emptyLayout = (EmptyLayout) contentView.findViewById(R.id.emptyLayout);

        mTvOpeningHours = contentView.findViewById(R.id.tv_opening_hours);
        mTvCloseHours = contentView.findViewById(R.id.tv_close_hours);
        mLlMainCategory = contentView.findViewById(R.id.ll_main_category);
        mLlArea = contentView.findViewById(R.id.ll_area);
        mIvStoreLogo = contentView.findViewById(R.id.iv_store_logo);
        mTvConfirm = contentView.findViewById(R.id.tv_confirm);

        mTvOpeningHours.setOnClickListener(v -> onViewClicked(v));
        mTvCloseHours.setOnClickListener(v -> onViewClicked(v));
        mLlMainCategory.setOnClickListener(v -> onViewClicked(v));
        mLlArea.setOnClickListener(v -> onViewClicked(v));
        mIvStoreLogo.setOnClickListener(v -> onViewClicked(v));
        mTvConfirm.setOnClickListener(v -> onViewClicked(v));
    }
}
