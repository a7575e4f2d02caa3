/*
 * Second step of a company shop application: the user supplies a business-licence image from the
 * gallery or the camera. The image goes to UpDataShopInfoPresenter for upload. On success the
 * presenter calls loadPictureSuccess, which stores the returned URL and shows it; on failure it
 * calls errorMsg. Next refuses to continue until a URL is stored. It then passes the three values
 * received from the previous step, plus the URL, to UpDataShopInfoActivity with sellerType "1".
 */
package com.veltaza.module_shop.ui.open_shop_c_business;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.gm.GmMvpActivity;
import com.veltaza.module_common.dialog.DynamicImagViewDialog;
import com.veltaza.module_common.dialog.IOSDialog;
import com.veltaza.module_common.ui.mvp.modle.ShopTypeInfo;
import com.veltaza.module_common.utils.TakePictureUtils;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.open_shop_updata.UpDataShopInfoContract;
import com.veltaza.module_shop.ui.open_shop_updata.UpDataShopInfoPresenter;
import com.veltaza.module_shop.ui.open_shop_updata.bean.OpenShopBean;
import com.therouter.TheRouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BusinessLicenseActivity extends GmMvpActivity<UpDataShopInfoPresenter> implements UpDataShopInfoContract.View {

    private ImageView ivUpdataBusiness;//营业执照图
    Button btnNext;
    /**
     * Null until an upload succeeds; it is the only condition Next checks. A failed upload leaves
     * any earlier value in place.
     */
    String businessLicense;

    @Override
    protected void createPresent() {
        // Both image paths, gallery and camera, call loadImage on this presenter.
        mPresenter = new UpDataShopInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_license);
        // Kept so the Next handler can read the previous step's extras when it is clicked.
        Intent intent = getIntent();

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            IOSDialog dialog = new IOSDialog(this);
            dialog.setTitleMsg("确定取消开店申请？")
                    .setLeftBtnMsg("确定", R.color.color_ff333333)
                    .setRightBtnMsg("不，我再想想", R.color.color_ff3e9dff)
                    .setOnClickBottomListener(new IOSDialog.OnDialogClickListener() {
                        @Override
                        public void onLeftClick() {
                            dialog.dismiss();
                            TheRouter.build("/base/MainActivity")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    .navigation();

                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            dialog.dismiss();
                        }
                    }).show();
        });
        ivUpdataBusiness = findViewById(R.id.iv_updata_business);
        ivUpdataBusiness.setOnClickListener(v -> {
            openDialogFragment();
        });

        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(v -> {//申请开店
            if (businessLicense == null) {
                ToastUtils.showShort("请先上传营业执照");
            } else {
                TheRouter.build("/module_shop/UpDataShopInfoActivity")
                        .withString("contactName", intent.getStringExtra("contactName"))
                        .withString("corporateName", intent.getStringExtra("corporateName"))
                        .withString("corporatePhone", intent.getStringExtra("corporatePhone"))
                        .withString("businessLicense", businessLicense)
                        .withString("sellerType", "1")
                        .navigation();
            }

        });

    }

    private void openDialogFragment() {
        DynamicImagViewDialog dialog = new DynamicImagViewDialog(this);
        dialog.setTextMsg("从手机相册中选", "拍摄");
        dialog.setDynamicImagViewDialogInterface(new DynamicImagViewDialog.DynamicImagViewDialogInterface() {
            @Override
            public void confirmType(int type) {
                // Choice 0 opens a single-image gallery picker; any other choice opens the camera
                // screen with request code 101, which onActivityResult matches.
                if (type == 0) {
                    TakePictureUtils
                            .getInstance()
                            .setSelectMultiple(false)
                            .setCamera(true)
                            .setChooseMode(SelectMimeType.ofImage())
                            .openGallery(BusinessLicenseActivity.this, result -> {
                                loadImage(result);
                            });
                } else {
                    // The camera_type and requestType values are passed through to the camera
                    // screen unchanged.
                    TheRouter.build("/module_common/CameraActivity")
                            .withInt("camera_type", 259)
                            .withInt("requestType", 1)
                            .navigation(BusinessLicenseActivity.this, 101);
                }
            }
        });
        dialog.show();
    }

    private void loadImage(ArrayList<LocalMedia> result) {
        // An empty selection is ignored; when several items come back, only the first is uploaded.
        if (result.size() > 0) {
            String imgPath = result.get(0).getRealPath();
            File file = new File(imgPath);
            // The upload uses the file's name, without its directory, as its name.
            mPresenter.loadImage(file.getName(), file);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera result, missing data, or any other request code is ignored.
        if (data != null && resultCode == RESULT_OK && requestCode == 101) {
            // The camera screen must return a path in this extra; a null path makes the File
            // constructor throw.
            String imgPath = data.getStringExtra("camera_image_path");
            File file = new File(imgPath);
            mPresenter.loadImage(file.getName(), file);
        }
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadPictureSuccess(String imgUrl) {
        businessLicense = imgUrl;
        // The URL is stored before display, so Next works even if Glide fails and shows the
        // fallback drawable.
        Glide.with(ivUpdataBusiness).load(businessLicense).error(R.drawable.img_business).into(ivUpdataBusiness);

    }

    @Override
    public void loadPrincipalCategory(List<ShopTypeInfo> typeInfoList) {

    }

    @Override
    public void applyOpenShopSuccess(OpenShopBean openShopBean) {

    }
}
