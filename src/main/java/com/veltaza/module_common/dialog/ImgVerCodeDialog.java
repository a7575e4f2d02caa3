/*
 * Shows a centred dialog that asks the user to type the text of a server-issued image captcha. The
 * constructor inflates the view, wires the image, cancel and confirm clicks, starts the first
 * captcha fetch through changeVerCode and shows the dialog. Each fetch overwrites the shared data
 * field, and confirm passes the typed text together with that field's uuid to the verCodeListener.
 * Tapping the image calls changeVerCode again, so the image and the uuid are always replaced
 * together.
 */
package com.veltaza.module_common.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.network.method.CommonHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.VerCode;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

/**
 * @description: 输入图形验证码弹框
 **/
public class ImgVerCodeDialog {
    private UIDialog mtipDialog;

    /**
     * Latest captcha returned by the server. It is null before the first response arrives, and it
     * becomes null again if a response carries no data.
     */
    public VerCode data;

    private ImageView ImgCode;

    /**
     * Holds every captcha subscriber created by changeVerCode so that all pending requests can be
     * dropped in one call.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public ImgVerCodeDialog(final Context context, verCodeListener l) {

        // The constructor runs once per instance and the field starts null, so this block always
        // runs.
        if (mtipDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_verification_code, null);
            mtipDialog = new UIDialog.Builder(context)
                    .setContentView(view)
                    .setGravity(Gravity.CENTER)
                    .setWidth(ScreenUtils.getScreenWidth())
                    .build();
            mtipDialog.setCanceledOnTouchOutside(false);
            // However the dialog is dismissed, a captcha request still running is dropped, so a
            // late answer never loads into a destroyed screen.
            mtipDialog.setOnDismissListener(d -> mDisposables.clear());

            ImgCode = view.findViewById(R.id.img_img);

            ImgCode.setOnClickListener(v -> {
                changeVerCode(context);
            });

            view.findViewById(R.id.txt_cancel).setOnClickListener(v -> {
                mtipDialog.dismiss();

            });
            view.findViewById(R.id.txt_confirm).setOnClickListener(v -> {
                // Text is read at click time and passed on as typed. Only an empty string is
                // rejected.
                String imgCode = ((EditText) (view.findViewById(R.id.edit_img_code))).getText().toString();
                if (TextUtils.isEmpty(imgCode)) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                }
                // With no captcha loaded, the listener is skipped but the dialog still closes
                // below, so the typed code is discarded.
                if (data != null) {
                    l.sure(imgCode, data.uuid);
                }
                mtipDialog.dismiss();

            });
            // The first fetch is issued before show(), so the image loads while the dialog
            // appears.
            changeVerCode(context);
        }
        mtipDialog.show();
    }


    /**
     * Each call builds a fresh subscriber, registers it in mDisposables and hands it to
     * getCaptchaCode. When requests overlap, the response that arrives last decides both the image
     * and data.uuid.
     */
    public void changeVerCode(Context context) {
        ResourceSubscriber<HttpResult<VerCode>> subscriber = new ResourceSubscriber<HttpResult<VerCode>>() {
            @Override
            public void onNext(HttpResult<VerCode> verCodeHttpResult) {
                // Assigned before the null check, so an empty response also clears the uuid of the
                // previously shown captcha.
                data = verCodeHttpResult.getData();
                if (data != null) {

                    Glide.with(context)
                            .load(data.url)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    LogUtils.e(e.getMessage());
                                    e.logRootCauses("logRootCauses");
                                    ToastUtils.showLong("验证码加载出错(" + e.getMessage() + ")");
                                    // Returning false lets Glide go on with its default failure
                                    // handling on ImgCode after the toast.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide place the drawable into ImgCode
                                    // as usual.
                                    return false;
                                }
                            }).into(ImgCode);
                } else {
                    ToastUtils.showShort("获取图形验证码失败(data为空)");
                }

            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.showShort("获取图形验证码失败(" + t.getMessage() + ")");
            }

            @Override
            public void onComplete() {

            }
        };
        // Registered before the request starts, so clearing the composite also covers a request
        // that has not emitted yet.
        mDisposables.add(subscriber);
        CommonHttpMethod.getInstance().getCaptchaCode(subscriber);
    }

    /**
     * Receives the typed code and the uuid of the captcha it answers. The server needs both to
     * verify the code.
     */
    public interface verCodeListener {
        void sure(String code, String uuid);
    }

}
