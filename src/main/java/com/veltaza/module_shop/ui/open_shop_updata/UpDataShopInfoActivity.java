/*
 * Final step of the shop application. A logo chosen here is uploaded at once through the
 * presenter, and the returned URL is kept. A category is picked from a wheel whose list is fetched
 * on first use. A name and a description are typed in. Confirm sends these together with the
 * contact extras from earlier steps. On success, a dialog offers either going straight to the
 * result page or paying a deposit through ShopPayDialog. When payment happens in another app,
 * isToResult carries the outcome across to onResume.
 */
package com.veltaza.module_shop.ui.open_shop_updata;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.gm.GmMvpActivity;
import com.veltaza.module_common.dialog.IOSDialog;
import com.veltaza.module_common.dialog.WheelViewPicker;
import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_common.ui.mvp.modle.ShopTypeInfo;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.TakePictureUtils;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.h5.dialog.ShopPayDialog;
import com.veltaza.module_shop.ui.open_shop_updata.bean.OpenShopBean;
import com.therouter.TheRouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpDataShopInfoActivity extends GmMvpActivity<UpDataShopInfoPresenter> implements TextWatcher, UpDataShopInfoContract.View {
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    ImageView ivShopLogo;
    private WheelViewPicker mPicker;
    /**
     * shopTypeInfoList and shopTypeList are parallel: the same index gives a category's object and
     * its display name, which the picker callback relies on.
     */
    private List<ShopTypeInfo> shopTypeInfoList = new ArrayList<>();
    private List<String> shopTypeList = new ArrayList<>();
    TextView tvShopType;
    EditText etShopDetail;
    EditText etShopName;
    /**
     * Stays 0 until a category is picked; confirm cannot be enabled before then, because the
     * category text must be non-empty.
     */
    int shopTypeID;
    /**
     * Null until an upload succeeds; it is sent as-is in the application.
     */
    String shopsLogo;
    TextView tvConfirm;
    /**
     * Set in applyOpenShopSuccess and read in onResume after an external payment.
     */
    OpenShopBean shopBean;
    /**
     * Set when payment is handed to another app; consumed once in onResume.
     */
    boolean isToResult = false;

    @Override
    protected void createPresent() {
        mPresenter = new UpDataShopInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_data_shop_info);
        Intent intent = getIntent();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            IOSDialog iosDialog = new IOSDialog(this);
            iosDialog
                    .setTitleMsg("确定取消开店申请？")
                    .setLeftBtnMsg("确定", R.color.color_ff333333)
                    .setRightBtnMsg("不，我再想想", R.color.color_ff3e9dff)
                    .setOnClickBottomListener(new IOSDialog.OnDialogClickListener() {
                        @Override
                        public void onLeftClick() {
                            iosDialog.dismiss();
                            TheRouter.build("/base/MainActivity")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    .navigation();
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            iosDialog.dismiss();
                        }


                    }).show();
        });
        ivShopLogo = findViewById(R.id.iv_shop_logo);
        ivShopLogo.setOnClickListener(v -> {
            chooseImgOrVideo();
        });
        mPicker = new WheelViewPicker(this);
        // The position indexes both parallel lists. Changing tvShopType's text does not reach
        // onTextChanged, since only the edit texts are watched. This block therefore rechecks the
        // other two fields, though it only ever enables the button.
        mPicker.setAdvertTypePickerInterface((typeContent, position) -> {
            tvShopType.setText(shopTypeList.get(position));
            shopTypeID = shopTypeInfoList.get(position).getCategoryId();

            String trim = etShopDetail.getText().toString().trim();
            String shopName = etShopName.getText().toString().trim();
            if (TextUtils.isEmpty(trim) == false && TextUtils.isEmpty(shopName) == false) {
                tvConfirm.setEnabled(true);
            }
        });
        tvShopType = findViewById(R.id.tv_shop_type);
        tvShopType.setOnClickListener(view -> {
            // A non-empty list means categories were already fetched. Otherwise the fetch runs,
            // and loadPrincipalCategory opens the picker when the data arrives.
            if (shopTypeList.size() > 0) {
                showPicker();
            } else {
                mPresenter.principalCategory();
            }
        });
        etShopDetail = findViewById(R.id.et_shop_detail);
        etShopDetail.addTextChangedListener(this);
        etShopName = findViewById(R.id.et_shop_name);
        etShopName.addTextChangedListener(this);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            // Disabled before the request so a second tap cannot submit twice. It comes back on in
            // applyOpenShopSuccess, or through errorMsg's recheck.
            tvConfirm.setEnabled(false);
            // Arguments are positional and must follow the presenter's parameter order. The
            // contactName extra fills both the contact name and the legal-person name.
            mPresenter.applyOpenShop(
                    intent.getStringExtra("businessLicense"),
                    intent.getStringExtra("contactAddress"),
                    //姓名
                    intent.getStringExtra("contactName"),
                    //手机号
                    intent.getStringExtra("contactPhone"),
                    intent.getStringExtra("corporateName"),
                    intent.getStringExtra("corporatePhone"),

                    //店铺详情
                    etShopDetail.getText().toString(),

                    //法人、负责人姓名
                    intent.getStringExtra("contactName"),
                    shopsLogo,
                    String.valueOf(shopTypeID),
                    //店铺名称
                    etShopName.getText().toString(),
                    intent.getStringExtra("remarks"),
                    intent.getStringExtra("sellerType")
            );
        });

    }

    private void chooseImgOrVideo() {
        // Single selection, images only, with camera capture allowed; the callback receives the
        // chosen media list.
        TakePictureUtils.getInstance().setSelectMultiple(false).setCamera(true).setChooseMode(SelectMimeType.ofImage()).openGallery(this, result -> {
            loadImage(result);
        });
    }

    public void showPicker() {
        String content = tvShopType.getText().toString();
        // indexOf gives -1 when the label is not a category, such as placeholder text, and max
        // clamps it to 0 so the first item is preselected.
        int currentItem = Math.max(shopTypeList.indexOf(content), 0);
        mPicker.setWheelViewDataList(shopTypeList, currentItem);
        mPicker.show();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String trim = tvShopType.getText().toString().trim();
        String trim1 = etShopDetail.getText().toString().trim();
        String trim2 = etShopName.getText().toString().trim();
        // Confirm needs all three trimmed values non-empty; for example, a name of only spaces
        // keeps it disabled.
        tvConfirm.setEnabled(TextUtils.isEmpty(trim1) == false
                && TextUtils.isEmpty(trim2) == false
                && TextUtils.isEmpty(trim) == false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void errorMsg(String msg) {
        // Runs for every failure, including upload and category loading, so confirm is enabled
        // again only when category, description and name are all filled.
        onTextChanged("", 0, 0, 0);
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadPictureSuccess(String data) {
        shopsLogo = data;
        // Shows the uploaded URL rather than the local file, with an error image if loading fails.
        Glide.with(ivShopLogo).load(shopsLogo).error(R.mipmap.icon_image_error).into(ivShopLogo);
    }

    @Override
    public void loadPrincipalCategory(List<ShopTypeInfo> data) {
        // Names are rebuilt from data, so repeated responses keep both lists aligned.
        shopTypeInfoList = data;
        shopTypeList.clear();
        for (ShopTypeInfo typeInfo : data) {
            shopTypeList.add(typeInfo.getCategoryName());
        }
        // Opens the picker right away, answering the tap that started the fetch.
        showPicker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isToResult) {
            // Cleared before navigating so a later resume does not open the result page a second
            // time.
            isToResult = false;
            TheRouter.build("/module_shop/CheckResultActivity").withSerializable("result", "恭喜您，支付成功").withSerializable("shopId", shopBean.getShopId()).navigation();
        }
    }

    private void loadImage(ArrayList<LocalMedia> result) {
        // Only the first selection is used. Its file name supplies both the upload's part name and
        // the extension the presenter reads.
        File file = new File(result.get(0).getRealPath());
        mPresenter.loadImage(file.getName(), file);
    }

    @Override
    public void applyOpenShopSuccess(OpenShopBean data) {
        shopBean = data;
        // The confirm callback goes straight to the result page with the server's content. The
        // cancel callback opens the deposit payment for guarantAmount.
        DialogUtils.showCommonConfirmDialog(this, "当前开店处于活动期间，您可享受不支付押金立即体验开店", "", "立即体验", "去支付", new DialogUtils.OnDialogConfirmListener() {
            @Override
            public void cancel(Dialog dialog) {
                ShopPayDialog shopPayDialog = new ShopPayDialog(UpDataShopInfoActivity.this, data.getGuarantAmount(), data.getShopId(), "店铺保证金", "shop.pay", "", new ShopPayDialog.PayResultCallback() {
                    @Override
                    public void onPullUp(String payType, OrderEntity orderEntity) {
                        // Payment has moved to another app; when this screen resumes, onResume
                        // opens the result page.
                        isToResult = true;
                    }

                    @Override
                    public void onSuccess(String payType, OrderEntity orderEntity) {

                        TheRouter.build("/module_shop/CheckResultActivity").withSerializable("result", "恭喜您，支付成功").withSerializable("shopId", data.getShopId()).navigation();

                    }

                    @Override
                    public void onFailed(String payType, String code, OrderEntity orderEntity) {
                        // CLEAR_TASK with NEW_TASK empties the back stack, leaving only the shop
                        // screen, and this page finishes as well.
                        TheRouter.build("/module_shop/MyShopActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                        finish();
                    }

                    @Override
                    public void onCancelPay() {

                    }
                });
                shopPayDialog.show();
            }

            @Override
            public void confirm(Dialog dialog) {
                // This page is not finished, so it remains beneath the result page.
                TheRouter.build("/module_shop/CheckResultActivity").withSerializable("result", data.getContent()).withSerializable("shopId", data.getShopId()).navigation();

            }
        });
        // Re-enabled so the user can submit again if the dialog is dismissed without choosing.
        tvConfirm.setEnabled(true);
    }
}
