/*
 * Shows a group's QR card and lets the user save it to the gallery or share it as an image.
 * startAction passes the group, the creator name, the creator avatar and the member count as
 * extras. initView reads these, fills in the card, and encodes a JSON payload into a QR bitmap on
 * an IO thread before showing it on the main thread. Save and share both take a snapshot of
 * codeContainer through its drawing cache, read 100 ms later in a task posted on the shared
 * handler. bindView must have bound the views before initView uses them.
 */
package com.veltaza.torrelia.im.component.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.chat.bean.EMGroupInfoBean;
import com.veltaza.torrelia.im.utils.TextLengthLimitUtils;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.GroupOrUserQRCodeInfo;
import com.veltaza.module_common.ui.mvp.modle.ShareMediaBean;
import com.veltaza.module_common.utils.BitmapUtils;
import com.veltaza.module_common.utils.PhotoUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TeamQrCodeActivity extends BaseMvpActivity {

    private ImageView arrowIcon;
    private ConstraintLayout codeContainer;
    private ImageView headImg;
    private HyperTextView name;
    private HyperTextView signName;
    private TextView scanJoin;
    private ImageView qrCode;
    private View line;
    private TitleView title;
    private TextView save;
    private ImageView creatorAvatar;
    private TextView tvMemberCount;
    private LinearLayout layoutQr;
    private TextView tvQrDesc;

    private EMGroupInfoBean team;
    private String creatorAvatarStr;
    private String creator;
    /**
     * Created in the constructor, so it is tied to the looper of the thread that builds the
     * activity; it is used to delay the snapshot reads.
     */
    private Handler handler;

    /**
     * Zero when the extra is missing; the count line is filled only for values above zero.
     */
    private int memberCount;

    public TeamQrCodeActivity() {
        this.handler = new Handler();
    }

    /**
     * team must be non-null, because initView reads its avatar, name and tid without a null check.
     */
    public static void startAction(Context context, EMGroupInfoBean team, String userAccount, String creatorAvatar, int count) {
        Intent intent = new Intent(context, TeamQrCodeActivity.class);
        intent.putExtra("team", team);
        intent.putExtra("creator", userAccount);
        intent.putExtra("creatorAvatar", creatorAvatar);
        intent.putExtra("memberCount", count);
        context.startActivity(intent);
    }

    protected int getLayoutId() {
        return R.layout.activity_team_qr_code;
    }

    protected void creatPresent() {
    }

    protected void initView() {
        super.initView();
        this.team = (EMGroupInfoBean) this.getIntent().getSerializableExtra("team");
        this.creator = this.getIntent().getStringExtra("creator");
        this.memberCount = this.getIntent().getIntExtra("memberCount", 0);
        this.creatorAvatarStr = this.getIntent().getStringExtra("creatorAvatar");
        this.applyTeamQrContent();
        this.title.setTitle("群二维码");
        this.title.setOnIvLeftClickedListener(() -> {
            this.finish();
        });
        this.title.setIvRight(R.mipmap.share_icon);
        this.title.setOnIvRightClickedListener(new TitleView.OnIvRightClickedListener() {
            public void onIvRightClicked() {
                // The cache is built here and read in the delayed task below; the save button uses
                // the same pattern.
                TeamQrCodeActivity.this.codeContainer.setDrawingCacheEnabled(true);
                TeamQrCodeActivity.this.codeContainer.buildDrawingCache();
                TeamQrCodeActivity.this.handler.postDelayed(() -> {
                    Bitmap drawingCache = TeamQrCodeActivity.this.codeContainer.getDrawingCache();
                    // The bitmap is written to a file named after the current time in
                    // milliseconds. If the returned path is empty, the retry toast is shown
                    // instead of the dialog.
                    String shareFile = BitmapUtils.bitmap2File(drawingCache, System.currentTimeMillis() + "");
                    if (!TextUtils.isEmpty(shareFile)) {
                        GlobalShareDialog shareDialog = new GlobalShareDialog();
                        shareDialog.needRvCommon(false);
                        shareDialog.setShareScenes(8);

                        ShareMediaBean shareMediaBean = new ShareMediaBean();
                        shareMediaBean.setMediaType(2);
                        // The share dialog receives the snapshot as a file, not as the bitmap.
                        shareMediaBean.setMediaFile(new File(shareFile));
                        shareDialog.setData(shareMediaBean);
                        shareDialog.show(getSupportFragmentManager(),"");
                    } else {
                        ToastUtils.showShort("系统出异常，请重试");
                    }

                }, 100L);

            }
        });
        ImageLoaderUtil.loadCircleImg(this.headImg, this.team.getGroupAvatar());
        this.name.setText(this.team.getGroupName());
        // With the default count of 0 the member line keeps its layout text; for example, a count
        // of 12 shows 12个成员.
        if (this.memberCount > 0) {
            this.tvMemberCount.setText(String.format("%d个成员", this.memberCount));
        }

        ImageLoaderUtil.loadCircleImg(this.creatorAvatar, this.creatorAvatarStr);
        this.save.setOnClickListener((view) -> {
            this.codeContainer.setDrawingCacheEnabled(true);
            this.codeContainer.buildDrawingCache();
            this.handler.postDelayed(() -> {
                Bitmap drawingCache = this.codeContainer.getDrawingCache();
                // The snapshot goes to the gallery helper first, and then the cache is released,
                // so the next tap builds it again.
                PhotoUtils.saveBitmapToGallery(this, drawingCache);
                this.codeContainer.destroyDrawingCache();
                this.showToast("保存成功");
            }, 100L);
        });
        // The payload combines the constant string 1001, the group tid and the logged-in user's
        // accid. Session must hold a login result, or this line fails.
        GroupOrUserQRCodeInfo qrInfo = new GroupOrUserQRCodeInfo(String.valueOf(1001), this.team.getGroupTid(), Session.INSTANCE.getLoginResult().accid);
        // This JSON text is what the QR code encodes.
        String content = JSON.toJSONString(qrInfo);

        // Encoding runs on an IO thread and the bitmap is delivered on the main thread, where it
        // is set on the image view. The side length is 188 dp converted to pixels for this screen.
        Observable.create((ObservableEmitter<Bitmap> e) -> {
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(content, AutoSizeUtils.dp2px(this, 188.0F));
            e.onNext(bitmap);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Bitmap>() {
            public void onNext(Bitmap bitmap) {
                // A null bitmap and a stream error both show the same failure toast.
                if (bitmap != null) {
                    TeamQrCodeActivity.this.qrCode.setImageBitmap(bitmap);
                } else {
                    TeamQrCodeActivity.this.showToast(TeamQrCodeActivity.this.getString(R.string.create_QR_code_failed));
                }

            }

            public void onError(Throwable e) {
                TeamQrCodeActivity.this.showToast(TeamQrCodeActivity.this.getString(R.string.create_QR_code_failed));
            }

            public void onComplete() {
            }
        });
        // The creator name is shortened by handleText with a limit of 10 and then shown as the
        // name followed by 创建. An empty or missing name leaves the field as the layout set it.
        if (!TextUtils.isEmpty(this.creator)) {
            String handleText = TextLengthLimitUtils.handleText(this.creator, 10);
            this.signName.setText(String.format("%s 创建", handleText));
        }
    }

    private void applyTeamQrContent() {
    }


    /**
     * Binds every view that initView uses; the ids come from activity_team_qr_code.
     */
    @Override
    public void bindView(View content) {
        this.title = (TitleView) content.findViewById(R.id.title);
        this.headImg = (ImageView) content.findViewById(R.id.head_img);
        this.name = (HyperTextView) content.findViewById(R.id.name);
        this.signName = (HyperTextView) content.findViewById(R.id.group_people_name);
        this.line = content.findViewById(R.id.line);
        this.qrCode = (ImageView) content.findViewById(R.id.qr_code);
        this.arrowIcon = (ImageView) content.findViewById(R.id.arrow_icon);
        this.scanJoin = (TextView) content.findViewById(R.id.scan_join);
        this.codeContainer = (ConstraintLayout) content.findViewById(R.id.code_container);
        this.save = (TextView) content.findViewById(R.id.save);
        this.creatorAvatar = (ImageView) content.findViewById(R.id.head_img_creator);
        this.tvMemberCount = (TextView) content.findViewById(R.id.group_member_count);
        this.layoutQr = (LinearLayout) content.findViewById(R.id.layout_qr);
        this.tvQrDesc = (TextView) content.findViewById(R.id.tv_qr_desc);
    }
}
