/*
 * Shows the logged-in member's QR card. The avatar, nickname, signature and sex icon all come from
 * the session login result, and the QR image encodes a JSON GroupOrUserQRCodeInfo built from the
 * member id and accid. The code is encoded on an RxJava io thread and set on the main thread. The
 * save button snapshots the card container's drawing cache into the gallery after a short delay,
 * and no presenter is created for this screen.
 */
package com.veltaza.module_mine.ui.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.google.gson.Gson;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.GroupOrUserQRCodeInfo;
import com.veltaza.module_common.utils.PhotoUtils;
import com.veltaza.module_mine.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UserQrCodeActivity extends BaseMvpActivity {
    private TitleView title;
    private ImageView headImg;
    private HyperTextView name;
    private HyperTextView signName;
    private View line;
    private ImageView qrCode;
    private ImageView arrowIcon;
    private TextView scanJoin;
    private ConstraintLayout codeContainer;
    private TextView save;
    private ImageView sexicon;
    /**
     * The handler is created when the activity is constructed, so its posted runnables run on the
     * main thread and may touch views.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_qr_code;
    }

    @Override
    protected void creatPresent() {

    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, UserQrCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle(getString(R.string.user_qr_code));
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });

        setSex();

        ImageLoaderUtil.loadCircleImg(headImg, Session.INSTANCE.getLoginResult().getMrAvatar());
        // When isCare is set, the nickname is limited to a width of 7 ems.
        if (isCare) {
            name.setMaxEms(7);
        }

        // Nickname and signature are read once at start, so changes made while this screen is open
        // are not shown.
        name.setText(Session.INSTANCE.getLoginResult().getNickName());
        signName.setText(Session.INSTANCE.getLoginResult().getMrSign());

        //保存到手机
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache is built first and read 100 ms later on the handler. It is then
                // destroyed after saving, so the next tap captures a fresh snapshot. The success
                // toast is shown whatever saveBitmapToGallery does.
                codeContainer.setDrawingCacheEnabled(true);
                codeContainer.buildDrawingCache();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = codeContainer.getDrawingCache();
                        PhotoUtils.saveBitmapToGallery(UserQrCodeActivity.this, bitmap);
                        codeContainer.destroyDrawingCache();
                        showToast(getString(R.string.save_success));
                    }
                }, 100);
            }
        });

        // The QR payload is Gson's JSON of this object, holding the fixed "1000" value plus the
        // member's memberId and accid.
        final GroupOrUserQRCodeInfo qrCodeInfo = new GroupOrUserQRCodeInfo("1000", Session.INSTANCE.getLoginResult().memberId, Session.INSTANCE.getLoginResult().accid);
        String codeContent = new Gson().toJson(qrCodeInfo);

        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Encoding runs off the main thread, with a side length of 188 dp converted to
                // pixels for this device.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(codeContent, AutoSizeUtils.dp2px(UserQrCodeActivity.this, 188));
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        // A null bitmap and a thrown error both end in the same failure toast and
                        // leave the QR view empty.
                        if (bitmap != null) {
                            qrCode.setImageBitmap(bitmap);
                        } else {
                            showToast(getString(R.string.create_QR_code_failed));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(getString(R.string.create_QR_code_failed));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Any value other than 0 shows the male icon, including values outside 0 and 1.
     */
    private void setSex() {
        if (Session.INSTANCE.getLoginResult().getMrSex() == 0) {//0女1男
            ImageLoaderUtil.loadImg(sexicon, R.mipmap.sex_woman_icon);
        } else {
            ImageLoaderUtil.loadImg(sexicon, R.mipmap.sex_man_icon);
        }
    }


    @Override
    public void bindView(View view) {
        title = (TitleView) view.findViewById(R.id.title);
        headImg = (ImageView) view.findViewById(R.id.head_img);
        name = (HyperTextView) view.findViewById(R.id.name);
        signName = (HyperTextView) view.findViewById(R.id.group_people_name);
        line = (View) view.findViewById(R.id.line);
        qrCode = (ImageView) view.findViewById(R.id.qr_code);
        arrowIcon = (ImageView) view.findViewById(R.id.arrow_icon);
        scanJoin = (TextView) view.findViewById(R.id.scan_join);
        codeContainer = (ConstraintLayout) view.findViewById(R.id.code_container);
        save = (TextView) view.findViewById(R.id.save);
        sexicon = (ImageView) view.findViewById(R.id.sexicon);
    }
}
