/*
 * Shows the logged-in member's collection QR code and lets the user add or clear a fixed amount,
 * or save the code to the gallery. The code content is JSON holding the member id, type 1002 and
 * the money value. It is encoded on an io thread with the member's avatar in the centre, or the
 * app logo when the avatar fails to load, and the result is shown on the main thread. Setting an
 * amount round-trips through SetAmountActivity with request code 1217, and flag records whether an
 * amount is active. Saving renders a wallet_code layout holding the latest QR bitmap and the
 * member's name into an image.
 */
package com.veltaza.module_mine.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.PhotoUtils;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_mine.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * <pre>
 *     function：收款码
 * </pre>
 */
public class CollectionCodeActivity<CollectionCodePresenter> extends BaseMvpActivity implements CollectionCodeContract.IView, TitleView.OnIvLeftClickedListener {

    private TitleView title;
    private TextView collection_code_szje;
    private LinearLayout collection_code_pricell;
    private TextView collection_code_price;
    private ImageView collection_code_ewm;
    private View mCollectionCodeSzje;
    private View mCollectionCodeBcskm;
    /**
     * Amount text from SetAmountActivity: null at start and "0" after clearing, and both of these
     * encode as empty money.
     */
    private String amount;
    /**
     * 1 means no amount is set and the button offers "设置金额"; 2 means an amount is set and the same
     * button clears it.
     */
    private int flag = 1;
    /**
     * Latest bitmap from the encoder; it stays null until an encode delivers one, and saveCode
     * refuses to save while it is null.
     */
    private Bitmap bitmap;
    /**
     * The running QR encode, if any.
     */
    private Disposable qrDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_code;
    }

    /**
     * No presenter is created for this screen; it makes no presenter calls.
     */
    @Override
    protected void creatPresent() {
    }


    @Override
    protected void initView() {
        super.initView();
        title.setTitle("收款码");
        title.setOnIvLeftClickedListener(this);
        // The first QR is generated here; amount is still null, so the code carries empty money.
        setFlag(1);
    }


    @Override
    public void onIvLeftClicked() {
        new IntentUtil(this).activityBack();
        finish();
    }


    private void onViewClick(View view) {
        int id = view.getId();
        // The set-amount view doubles as the clear button, and flag picks which action runs.
        if (id == R.id.collection_code_szje) {        //设置金额
            if (flag == 1) { //设置金额
                // 1217 must match the request code checked in onActivityResult.
                new IntentUtil(this).intentByParamsCallback(SetAmountActivity.class, 1217);
            } else if (flag == 2) { //清除金额
                // Clearing stores "0" rather than null; setMoneyToQrCode treats it like empty, so
                // the new QR has no money.
                amount = "0";//清除金额
                setFlag(1);
            }
        } else if (id == R.id.collection_code_bcskm) {     //保存收款码
            saveCode();
        }
    }

    private void saveCode() {
        // A failed encode also leaves this null, or leaves the last good bitmap in place, because
        // onError never touches the field.
        if (bitmap==null){
            ToastUtils.showLong("保存二维码失败");
            return;
        }
        // The layout is inflated with no parent and never attached; convertViewToBitmap measures
        // and lays it out by itself.
        View view = LayoutInflater.from(this).inflate(R.layout.wallet_code, null);
        LinearLayout linearLayout = view.findViewById(R.id.wallet_code_linear);
        ImageView imgIcon = view.findViewById(R.id.wallet_code_img_icon);
        imgIcon.setImageBitmap(bitmap);
        TextView tvName = view.findViewById(R.id.wallet_code_tv_name);
        // The nickname is shown when present; otherwise the phone number from the same login
        // result is used.
        tvName.setText(TextUtils.isEmpty(Session.INSTANCE.getLoginResult().getNickName()) ? Session.INSTANCE.getLoginResult().getMrPhone()
                : Session.INSTANCE.getLoginResult().getNickName());

        // The capture and gallery save run 100 ms later on a Handler tied to the calling (main)
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PhotoUtils.saveBitmapToGallery(CollectionCodeActivity.this, convertViewToBitmap(view));
                ToastUtils.showShort("已经保存系统相册");
            }
        }, 100);

    }

    /**
     * Draws the view at its current size, so it needs a view that has been laid out;
     * Bitmap.createBitmap throws when the width or height is 0.
     */
    public static Bitmap getViewBitmap(View v) {
        // 获取这个View的像素(width height参数)，根据这个值创建对应大小的Bitmap
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // 呈现了所有“视图”对象的绘制
        Canvas cs = new Canvas(b);
        // 从cs 获取Canvas并把Canvas显示出来
        v.draw(cs);
        return b;
    }

    /**
     * 把一个View转换成图片
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED on both axes lets the view take its natural content size, and layout places
        // it at the origin with that size before the drawing cache is built.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The returned bitmap is the view's own drawing cache, not a separate copy.
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getStringExtra runs only for code 1217 with RESULT_OK; a cancelled pick leaves the
        // amount and flag unchanged.
        if (requestCode == 1217 && resultCode == RESULT_OK) {
            amount = data.getStringExtra("amount");
            setFlag(2);
        }
    }

    //1未设置金额  2已设置金额
    public void setFlag(int flag) {
        this.flag = flag;

        // The QR is rebuilt from amount, not from flag, so amount must already hold the new value
        // when setFlag is called.
        setMoneyToQrCode();

        if (flag == 1) {
            collection_code_szje.setText("设置金额");
            // INVISIBLE rather than GONE keeps the price row's space, so the layout does not shift
            // when toggling.
            collection_code_pricell.setVisibility(View.INVISIBLE);
        } else {
            collection_code_szje.setText("清除金额");
            collection_code_pricell.setVisibility(View.VISIBLE);
        }
        // The price text is set in both states; after clearing it holds "0" inside the hidden row.
        collection_code_price.setText(amount);
    }

    /**
     * 生成二维码
     */
    private void setMoneyToQrCode() {
        CollectionCodeModel collectionCodeModel = new CollectionCodeModel();
        collectionCodeModel.setId(Session.INSTANCE.getLoginResult().memberId);
        collectionCodeModel.setType(1002);
        // For example, an amount of null, "" or "0" gives empty money, while "50" gives money
        // "50".
        if (TextUtils.isEmpty(amount) || amount.equals("0")) {
            collectionCodeModel.setMoney("");
        } else {
            collectionCodeModel.setMoney(amount);
        }
        Gson gson = new Gson();
        String qrCodeStr = gson.toJson(collectionCodeModel);
        // The avatar URL from the session is used as the QR's centre image; the JSON string is the
        // encoded content.
        setQrCode(this, Session.INSTANCE.getLoginResult().getMrAvatar(), qrCodeStr, collection_code_ewm);
    }


    public void setQrCode(Context context, String imgUrl, String code, ImageView imageView) {
        // Both listener methods return false, so Glide still puts the avatar into the ImageView;
        // the QR bitmap replaces it when the encode finishes.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .addListener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // When the avatar fails to load, the app logo is used as the centre image,
                        // so a QR is still produced.
                        Bitmap bp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_app_logo);
                        startQRCode(context, code, bp, imageView);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        startQRCode(context, code, resource, imageView);
                        return false;
                    }
                })
                .into(imageView);
    }

    private void startQRCode(Context context, String code, Bitmap bp, ImageView imageView) {
        // Each set or clear restarts encoding; disposing the previous run keeps an older result
        // from overwriting a newer code.
        if (qrDisposable != null) {
            qrDisposable.dispose();
        }
        qrDisposable = Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Runs on an io thread and encodes at 188 dp converted to pixels, in black, with
                // bp as the centre logo.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(code, AutoSizeUtils.dp2px(context, 188f), Color.BLACK, bp);
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The field is assigned even when null, so a null result also blocks
                        // saving.
                        CollectionCodeActivity.this.bitmap = bitmap;
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        } else {
                            showToast(getString(R.string.create_QR_code_failed));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The previous QR and its bitmap field stay in place; only a toast reports
                        // the failure.
                        showToast(getString(R.string.create_QR_code_failed));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late encode from touching the views after the
        // screen closes.
        if (qrDisposable != null) {
            qrDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void bindView(View view) {
        title = (TitleView) view.findViewById(R.id.title);
        collection_code_szje = (TextView) view.findViewById(R.id.collection_code_szje);
        collection_code_pricell = (LinearLayout) view.findViewById(R.id.collection_code_pricell);
        collection_code_price = (TextView) view.findViewById(R.id.collection_code_price);
        collection_code_ewm = (ImageView) view.findViewById(R.id.collection_code_ewm);
        // This is the same view as collection_code_szje; the second reference exists only to
        // attach the click listener.
        mCollectionCodeSzje = (View) view.findViewById(R.id.collection_code_szje);
        mCollectionCodeBcskm = (View) view.findViewById(R.id.collection_code_bcskm);
        mCollectionCodeSzje.setOnClickListener(v -> onViewClick(v));
        mCollectionCodeBcskm.setOnClickListener(v -> onViewClick(v));
    }
}
