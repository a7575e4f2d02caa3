/*
 * Screen for writing and publishing a post made of text, images or one video, with the place, the
 * visibility and a contact picker chosen on other screens. Local media paths collect in imgList,
 * while imgUrlList feeds the grid adapter and ends in an empty string that shows as the add tile.
 * Publishing runs as a chain of Handler messages: images are compressed and uploaded as a batch,
 * while a video first uploads its cover image, then is compressed and uploaded itself. Each upload
 * callback from the presenter moves the chain on, and publishCommit at the end checks the input
 * and sends the request.
 */
package com.veltaza.module_common.view.subview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.DynamicImagViewDialog;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.adapter.PublishDynamicImageAdapter;
import com.veltaza.module_common.ui.mvp.contract.PublishDynamicContract;
import com.veltaza.module_common.ui.mvp.modle.CommonContactInfo;
import com.veltaza.module_common.ui.mvp.modle.DynamicRequst;
import com.veltaza.module_common.ui.mvp.modle.MessageEvent;
import com.veltaza.module_common.ui.mvp.presenter.PublishDynamicPresenter;
import com.veltaza.module_common.utils.BitmapUtils;
import com.veltaza.module_common.utils.CustomNavigationCallback;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.FileUtil;
import com.veltaza.module_common.utils.SiliCompressor;
import com.veltaza.module_common.utils.VideoUtil;
import com.therouter.TheRouter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view of the publish contract: the presenter reports single uploads to
 * upLoadSuccessResult, batch uploads to upLoadListSuccessResult and the final post to
 * successResult or errorResult.
 */
public class PublishDynamicActivity extends BaseMvpActivity<PublishDynamicPresenter> implements PublishDynamicContract.IView {

    /**
     * Collects the compression subscriptions from withRx and compressVideo so that onDestroy can
     * dispose of them through unsubscribe.
     */
    private CompositeDisposable mDisposable;

    PublishDynamicImageAdapter adapter;
    /**
     * Local paths of the chosen media with no add tile, so index i here matches index i of
     * imgUrlList as long as the tile stays last; onDelClick relies on that.
     */
    ArrayList<String> imgList = new ArrayList<>();
    /**
     * Adapter list: the same paths plus a trailing empty string for the add tile, which is left
     * off once a video is chosen so no more media can be added.
     */
    List<String> imgUrlList = new ArrayList();
    /**
     * Read from the "type" extra in initView; startAction sets no extra, so it stays -1, which
     * skips every type-specific check in publishCommit and makes the add tile open
     * chooseImgOrVideo.
     */
    int type = -1;

    //1 文字发布  2 图片发布   3 视频发布
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;

    /**
     * Title of the place picked on the location screen, shown in tv_addr and sent as the post's
     * address.
     */
    String addr;
    /**
     * Path of the still image: a camera photo, or the thumbnail saved from a video, which is
     * uploaded as the video's cover.
     */
    String imgPath;
    String videoPath;
    /**
     * Remote URL of the uploaded cover; once it is non-empty, publishCommit forces the post type
     * to 3.
     */
    String coverUrl;
    DynamicRequst requst;
    /**
     * Remote URLs returned by the uploads, joined with commas into the request by publishCommit.
     */
    String[] imgUrls;
    String whoCanSeeMsg = "公开";

    /**
     * Set at the start of publishCommit and cleared on every failure path, so a second tap cannot
     * send the request again while one is pending.
     */
    boolean isClick = false;

    /**
     * Tells upLoadSuccessResult which single-file upload has just finished: false for the cover
     * image, true for the compressed video.
     */
    private boolean isVideo = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    protected void creatPresent() {
        this.basePresenter = new PublishDynamicPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Must be read before the adapter is built, because the adapter also receives it.
        type = getIntent().getIntExtra("type", -1);

        TextView rightTextView = this.titleView.getRightTextView();
        titleView.setTvRight(getString(R.string.publish));
        rightTextView.setTextSize(18);
        // Padding is converted from dp to pixels so the publish button keeps the same size on
        // every screen density.
        rightTextView.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(2), SizeUtils.dp2px(16), SizeUtils.dp2px(2));
        rightTextView.setTextColor(getResources().getColor(R.color.white));
        rightTextView.setBackgroundResource(R.drawable.dynamic_btn_blue_shape);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PublishDynamicImageAdapter(this,type);
        // Seeds the grid with only the add tile.
        imgUrlList.add("");
        adapter.setItems(imgUrlList);
        recyclerView.setAdapter(adapter);

        // Created before any compression can start, since withRx and compressVideo add their
        // subscriptions to it.
        mDisposable = new CompositeDisposable();

        tv_who.setText(whoCanSeeMsg);

        initListener();

        // Both launchers are registered here, while the screen is being set up, as the Activity
        // Result API requires registration before the activity is started.
        registerPermission = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // The camera opens only when every requested permission was granted; a single denial
            // shows the toast instead.
            boolean allGranted = true;
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue()) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("camera_type" ,259);
                // The capture result comes back under request code 101, which onActivityResult
                // passes to handleRecord.
                startActivityForResult(intent ,101);
            }else {
                ToastUtils.showShort("请提供必要的录制权限");
            }
        });

        // Same check as above; this launcher differs only in the camera_type extra it passes and
        // is used for video posts (type 3).
        registerPermissionOnlyRecorder = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            boolean allGranted = true;
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue()) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
               Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("camera_type" ,258);
               startActivityForResult(intent ,101);
            }else {
                ToastUtils.showShort("请提供必要的录制权限");
            }
        });
    }

     ActivityResultLauncher<String[]> registerPermission;
    ActivityResultLauncher<String[]> registerPermissionOnlyRecorder;


    private void initListener() {
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                backConfirm();
            }
        });
        titleView.setOnTvRightClickedListener(new TitleView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                // The keyboard is hidden before the isClick check, so a tap ignored while a
                // request is pending still closes it.
                hideSoftKeyboard();
                if (isClick) {
                    return;
                }
                showLoading();
                // Media must be uploaded first, so the Handler chain starts at message 1; a post
                // with no media goes straight to publishCommit.
                if (imgList != null && imgList.size() > 0) {
                    handler.sendEmptyMessage(1);
                } else {
                    publishCommit();
                }
            }
        });

        adapter.setPublishDynamicImageAdapterInterface(new PublishDynamicImageAdapter.PublishDynamicImageAdapterInterface() {
            @Override
            public void onItemClcik() {
                // Image posts (type 2) ignore taps on the add tile; video posts go straight to the
                // camera, and any other type first asks how to add media.
                if (type != 2) {
                    if (type == 3) {
                        registerPermissionOnlyRecorder.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        chooseImgOrVideo();
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Drops the item, then removes the first empty add tile if there is one and
                // appends a new one, so exactly one tile ends the list. Example: [a, b, ""] after
                // deleting 0 becomes [b, ""], then [b], then [b, ""], while imgList [a, b] becomes
                // [b].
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
                adapter.setItems(imgUrlList);
            }
        });

    }

    private void backConfirm() {
        // The dialog is built every time but shown only when something was entered; confirming
        // finishes the screen without saving.
        TUIKitDialog kitDialog = new TUIKitDialog(this);
        kitDialog.builder();
        kitDialog.setCancelable(true);
        kitDialog.setCancelOutside(true);
        kitDialog.setTitle(getString(R.string.sure_exit));
        kitDialog.setPositiveButton(getString(R.string.sure), v -> finish());
        kitDialog.setNegativeButton(getString(R.string.cancel), v -> kitDialog.dismiss());

        // Leaves without asking only when the content, media and address are all empty and the
        // visibility text is still the "公开" that initView fills into tv_who.
        if (TextUtils.isEmpty(textContent.getText().toString())
                && imgList.size() <= 0
                && "公开".equals(tv_who.getText().toString())
                && TextUtils.isEmpty(tv_addr.getText().toString())
        ) {
            finish();
        } else {
            kitDialog.show();
        }
    }


    private void chooseImgOrVideo() {
        DynamicImagViewDialog dialog = new DynamicImagViewDialog(this);
        dialog.setTextMsg("从手机相册中选", "拍摄");
        dialog.setDynamicImagViewDialogInterface(new DynamicImagViewDialog.DynamicImagViewDialogInterface() {
            @Override
            public void confirmType(int type) {
                // Only a non-zero choice acts here, by asking for the camera permissions and then
                // opening the capture screen.
                if (type != 0) {  //拍摄
                    registerPermission.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the screen with no "type" extra, so type stays -1.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PublishDynamicActivity.class);
        context.startActivity(intent);
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.location) {
            // The chosen place comes back with result code 1005, which onActivityResult handles
            // whatever the request code is.
            TheRouter.build("/module_circle/SelectSiteActivity")
                    .withBoolean("isExpire", true)
                    .navigation(this, 1908, new CustomNavigationCallback(this));
        } else if (view.getId() == R.id.remind) {
            // The picked contacts come back under request code 1008.
            TheRouter.build("/tuikit/SelectContactActivity")
                    .withInt("type", 5)
                    .withBoolean("isSingle", false)
                    .navigation(this, 1008);
        } else if (view.getId() == R.id.group) {
            // The visibility choice comes back as request 1003 with result 1004 and replaces the
            // text in tv_who.
            Intent groupIntent = new Intent(this, WhoCanSeeActivity.class);
            startActivityForResult(groupIntent, 1003);
        }
    }

    /**
     * Final step of every publish path: checks the input, builds the request from the uploaded
     * URLs and the form, and hands it to the presenter, whose answer arrives in successResult or
     * errorResult.
     */
    private void publishCommit() {
        KeyboardUtils.hideSoftInput(this);
        if (isClick) {
            return;
        }
        // Every early return below resets this flag and hides the loading view so the user can
        // correct the form and tap again.
        isClick = true;

        requst = new DynamicRequst();
        String content = textContent.getText().toString().trim();

        // Text posts need text; image and video posts may have empty text as long as their media
        // were uploaded.
        if (type == 1 && TextUtils.isEmpty(content)) {
            ToastUtils.showShort("发布内容不能为空");
            hideLoading();
            isClick = false;
            return;
        }
        if (type == 2 && TextUtils.isEmpty(content)) {
            if (imgUrls == null || imgUrls.length <= 0) {
                ToastUtils.showShort("请选择图片");
                hideLoading();
                isClick = false;
                return;
            }
        }

        // For video posts, coverUrl doubles as proof that the video's cover was uploaded.
        if (type == 3 && TextUtils.isEmpty(content) && coverUrl == null) {
            ToastUtils.showShort("请选择视频");
            hideLoading();
            isClick = false;
            return;
        }

        // Text containing emoji is refused for every post type.
        if (!TextUtils.isEmpty(content) && FileUtil.containsEmoji(content)) {
            ToastUtils.showShort("暂不支持表情");
            hideLoading();
            isClick = false;
            return;
        }

        requst.setMemberId(Session.INSTANCE.getLoginResult().memberId);
        requst.setAddress(addr);
        // Joins the URLs with commas and drops the trailing one. Example: {a, b} builds "a,b," and
        // is cut to "a,b"; {a} takes the single-item branch and stays "a".
        if (imgUrls != null && imgUrls.length > 0) {
            String urlName = "";
            for (int i = 0; i < imgUrls.length; i++) {
                urlName += imgUrls[i];
                if (i == imgUrls.length - 1 && imgUrls.length == 1) {
                    urlName += "";
                } else {
                    urlName += ",";
                }
            }
            if (urlName.indexOf(",") != -1) {
                urlName = urlName.substring(0, urlName.length() - 1);
            }
            requst.setUrls(urlName);
            // A text post that still carries media is sent as type 2; the other types keep their
            // own number.
            requst.setDynamicType(type == 1 ? 2 : type);
        } else {
            // With no uploaded URLs the post is sent as type 1.
            requst.setDynamicType(1);
        }

        // Runs after the branch above, so a cover URL overrides the type chosen there.
        if (!TextUtils.isEmpty(coverUrl)) {
            requst.setDynamicType(3);
            requst.setCoverUrl(coverUrl);
        }
        // Visibility is 1 only while tv_who still reads "公开"; any other text picked on the
        // visibility screen gives 2.
        requst.setCanSee(tv_who.getText().toString().equals("公开") ? 1 : 2);
        requst.setDynamicContent(content);
        basePresenter.sendDynamicRelease(requst);
    }

    /**
     * Posts a MessageEvent over EventBus so any subscriber can react to the new post, then closes
     * the screen.
     */
    @Override
    public void successResult() {
        hideLoading();
        EventBus.getDefault().post(new MessageEvent("更新"));
        finish();
    }

    @Override
    public void errorResult(String msg) {
        hideLoading();
        // Clearing isClick lets the user tap publish again after reading the server's message.
        isClick = false;
        DialogUtils.showCommonConfirmDialog2(this, null, msg, "确定", v -> {});
    }

    @Override
    public void upLoadSuccessResult(String url) {
        // A cover upload (isVideo false) stores the cover URL and moves the chain on to compress
        // the video, message 3.
        if (!isVideo && !TextUtils.isEmpty(url)) {
            coverUrl = url;
            handler.sendEmptyMessage(3);
        }
        // A video upload becomes the only media URL of the post and ends the chain in
        // publishCommit.
        if (isVideo) {
            String[] img = {url};
            imgUrls = img;
            publishCommit();
        }
    }

    @Override
    public void upLoaderror(String msg) {
        // Resets the flag so that a retry starts again from the cover upload.
        isVideo = false;
        hideLoading();
        isClick = false;
    }

    @Override
    public void upLoadListSuccessResult(String[] imgs) {
        // A null array keeps any earlier URLs, and publishCommit runs either way.
        if (imgs != null) {
            imgUrls = imgs;
        }
        publishCommit();
    }

    @Override
    public void upLoadListerror(String msg) {
        hideLoading();
        isClick = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes of the running compression subscriptions along with the screen.
        unsubscribe();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        empty.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Hides the empty layout that showLoading configured.
        empty.setVisibility(View.GONE);
    }

    /**
     * Created along with the activity's fields, so its messages are handled on the main thread and
     * its cases may touch views. Messages: 1 starts an upload, 2 compresses images, 3 compresses a
     * video, 4 uploads a compressed video, 5 compresses again and 6 uploads images.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Every upload starts in cover mode; case 3 switches to video mode once the
                    // cover URL is known.
                    isVideo = false;
                    if (imgList == null || imgList.size() <= 0) {
                        return;
                    }

                    // Video posts compress the cover before uploading it; with no cover path
                    // nothing is uploaded and the chain stops here.
                    if (type == 3) {
                        if (!TextUtils.isEmpty(imgPath)) {
                            File file = new File(imgPath);
                            // Luban leaves files under the 500 kilobyte threshold uncompressed and
                            // writes its output to the folder from getPath.
                            Luban.with(PublishDynamicActivity.this)
                                    .load(file)
                                    .ignoreBy(500)
                                    .setTargetDir(getPath())
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(int index, File file) {
                                            // The compressed cover's URL arrives in
                                            // upLoadSuccessResult with isVideo false, which stores
                                            // it and sends message 3.
                                            basePresenter.toolOssUpload(file.getName(), file);
                                        }

                                        @Override
                                        public void onError(int index, Throwable e) {
                                            hideLoading();
                                            showToast(e.getMessage());
                                        }
                                    }).launch();
                        }
                        return;
                    }
                    //有视频时先上传封面图
                    if (!TextUtils.isEmpty(videoPath)) {
                        isVideo = false;
                        File file = new File(imgPath);
                        basePresenter.toolOssUpload(file.getName(), file);
                        return;
                    }
                    handler.sendEmptyMessage(2);
                    break;
                case 2:
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        File file = new File(imgList.get(i));
                        files.add(file);
                    }
                    // Example: six images give true, so the list is compressed twice (2, then 5,
                    // then 6); three images are compressed once and go straight to 6.
                    isCompress = files.size() > 4;
                    //文件大于4个,强制压缩
                    withRx(files);
                    break;
                case 3:
                    // Set before compressing so that the URL of the next single upload is taken as
                    // the video, not the cover.
                    isVideo = true;
                    String oldPath = imgList.get(0);
                    compressVideo(imgList.get(0));
                    break;
                case 4:
                    String outputPath = (String) msg.obj;
                    File videoOutFiles = new File(outputPath);
                    try {
                        long size = BitmapUtils.getFileSize(PublishDynamicActivity.this, videoOutFiles);
                        BitmapUtils.getVideoTime(PublishDynamicActivity.this, Uri.parse(videoOutFiles.toString()));
                        // Integer division means a file is recompressed only from 21,000,000 bytes
                        // up. For example, 25,000,000 gives 25 and recompresses, while 20,999,999
                        // gives 20 and uploads. Compressing again with the same settings would not
                        // shrink it, so an oversized file stops here.
                        if (size / 1000000L > 20) {// 大于20m
                            hideLoading();
                            ToastUtils.showShort("视频文件过大，请重新选择");
                            return;
                        }
                        // Its URL arrives in upLoadSuccessResult with isVideo true, which ends the
                        // chain in publishCommit.
                        basePresenter.toolOssUpload(videoOutFiles.getName(), videoOutFiles);

                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(e.getMessage());
                    }
                    break;

                // Second compression pass; withRx has already cleared isCompress, so this pass
                // ends in message 6.
                case 5:
                    List<File> fiels = (List<File>) msg.obj;
                    withRx(fiels);
                    break;
                // Uploads all images as one batch; the URLs arrive in upLoadListSuccessResult.
                case 6:
                    List<File> fie = (List<File>) msg.obj;
                    basePresenter.toolOssUploads(fie);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            ArrayList<String> imagePaths = null;
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("当前选中图片路径：\n\n");
            imgList.clear();
            boolean isVideo = false;
            boolean isBigVideo = false;
            for (int i = 0; i < imagePaths.size(); i++) {
                stringBuffer.append(imagePaths.get(i) + "\n\n");
                // Takes the text after the first dot as the extension, e.g. "clip.mp4" gives
                // "mp4"; a path with no dot gives an empty string.
                String[] split = imagePaths.get(i).split("[.]");
                String index = "";
                if (split.length >= 2) {
                    index = split[1];
                }
                if (index.equals("mp4")) { // 判断为视频
                    videoPath = imagePaths.get(i);
                    Bitmap bitmap = BitmapUtils.getVideoThumb(videoPath);
                    imgPath = FileUtil.saveBitmap("JCamera", bitmap, 100, this);
                    File videoFiles = new File(videoPath);
                    try {
                        long size = BitmapUtils.getFileSize(this, videoFiles);
                        // Integer division: 31,000,000 bytes gives 31 and is refused, while
                        // 30,999,999 gives 30 and is kept.
                        if (size / 1000000L > 30) {// 大于30m
                            ToastUtils.showShort("视频文件过大，请重新选择");
                            isBigVideo = true;
                            imgList.add("");
                        } else {
                            isBigVideo = false;
                            imgList.add(imagePaths.get(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isVideo = true;
                    // A video ends the scan, so at most one video is taken and nothing after it is
                    // read.
                    break;
                } else {
                    imgList.add(imagePaths.get(i));
                }
            }
            imgUrlList.clear();
            // For non-video posts, an oversized video still shows its empty slot in the grid, but
            // imgList is emptied so nothing is uploaded.
            if (type != 3) {
                imgUrlList.addAll(imgList);
                if (isBigVideo) {
                    imgList.clear();
                }
                // The add tile is appended only for images, which leaves no tile after a video.
                if (!isVideo) {
                    imgUrlList.add(imgUrlList.size(), "");
                }

            } else {
                Uri uri = data.getData();
                String v_path = null;
                if (uri != null) {
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    cursor.moveToFirst();
                    v_path = cursor.getString(1);
                    imgUrlList.add(v_path);
                } else {
                    imgUrlList.addAll(imgList);
                }
            }
            adapter.setItems(imgUrlList);
            return;
        }
        // Checked before the request code, so a 1005 result from any screen sets the address.
        if (resultCode == 1005) {
            PoiItem intentParcelableExtra = data.getParcelableExtra("PoiItem");
            if (intentParcelableExtra != null) {
                addr = intentParcelableExtra.getTitle();
                tv_addr.setText(addr);
            }
        } else if (requestCode == 1003 && resultCode == 1004) {
            if (data != null) {
                whoCanSeeMsg = data.getStringExtra("msg");
                tv_who.setText(whoCanSeeMsg);
            }
        }else if (requestCode == 101 && resultCode == RESULT_OK) {
            handleRecord(data);
        }else if (requestCode == 1008 && data != null) {
            ArrayList<CommonContactInfo> serializableList = (ArrayList<CommonContactInfo>) data.getSerializableExtra("data");
            if (serializableList != null && serializableList.size() > 0) {
                String momberId = "";
                for (int i = 0; i < serializableList.size(); i++) {
                    CommonContactInfo commonContactInfo = serializableList.get(i);
                    String name = commonContactInfo.nickname;
                    if (!TextUtils.isEmpty(name)) {
                        momberId += name;
                        momberId += ",";
                    }
                }
                if (!TextUtils.isEmpty(momberId)) {
                }
            }
        }
    }

    /**
     * Applies a capture result: a video replaces every chosen item and leaves no add tile, while a
     * photo is appended to the images already chosen.
     */
    private void handleRecord(Intent data) {
        if (type == 3) {
            videoPath = data.getStringExtra("camera_video_path");
            Bitmap bitmap = BitmapUtils.getVideoThumb(videoPath);
            imgPath = FileUtil.saveBitmap("JCamera", bitmap, 100, this);
            // The thumbnail is taken before this check, so imgPath is set even when no video path
            // came back.
            if (TextUtils.isEmpty(videoPath)) {
                ToastUtils.showShort("只能上传视频");
                return;
            }
            imgUrlList.clear();
            imgList.clear();
            imgList.add(videoPath);
            imgUrlList.add(videoPath);
            adapter.setItems(imgUrlList);
        } else {
            imgPath = data.getStringExtra("camera_image_path");
            videoPath = data.getStringExtra("camera_video_path");
            if (!TextUtils.isEmpty(videoPath)) {
                imgUrlList.clear();
                imgList.clear();
                imgList.add(videoPath);
                imgUrlList.add(videoPath);
                adapter.setItems(imgUrlList);
                return;
            } else {
                imgUrlList.clear();
                imgList.add(imgPath);
                imgUrlList.addAll(imgList);
                // At nine or more images the photo is still kept in imgList, but the adapter is
                // not refreshed and no add tile is appended.
                if (imgList.size() >= 9) {
                    ToastUtils.showShort("最多只能选择9张");
                    return;
                }
                imgUrlList.add("");
                adapter.setItems(imgUrlList);
            }
        }
    }

    /**
     * Set by case 2 when there are more than four images and cleared by the first compression
     * result, which is how withRx tells its first pass from its second.
     */
    boolean isCompress = false;

    /**
     * Compresses the given files with Luban off the main thread and passes the result to the
     * Handler as message 5 for a second pass or 6 for upload.
     */
    private <T> void withRx(final List<T> photos) {
        mDisposable.add(
                Flowable.just(photos)
                        .observeOn(Schedulers.io())
                        .map(
                                new Function<List<T>, List<File>>() {
                                    @Override
                                    public List<File> apply(List<T> list) throws Exception {
                                        return Luban.with(PublishDynamicActivity.this)
                                                .setTargetDir(getPath())
                                                .load(list)
                                                .get();
                                    }
                                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        hideLoading();
                                        showToast(throwable.getMessage());
                                    }
                                })
                        .onErrorResumeNext(throwable -> Flowable.empty())
                        .subscribe(
                                new Consumer<List<File>>() {
                                    @Override
                                    public void accept(List<File> list) {
                                        Message msg = new Message();
                                        // Clearing the flag here makes the second pass, started by
                                        // message 5, end in message 6.
                                        if (isCompress) {
                                            isCompress = false;
                                            msg.what = 5;
                                        } else {
                                            msg.what = 6;
                                        }
                                        msg.obj = list;
                                        handler.sendMessage(msg);
                                    }
                                }));
    }

    /**
     * Compresses the video into the "small_video" folder on a new thread and sends the output path
     * to the Handler as message 4, which checks its size and uploads it.
     */
    private void compressVideo(String path) {
        final String destDirPath = VideoUtil.getTrimmedVideoDir(this, "small_video");

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {

                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        media.setDataSource(path);
                        String width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        String height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

                        // Picks the output size from the orientation: 1920x1080 (wider) gives
                        // 720x480, while 1080x1920 or a square keeps 480x720.
                        int outWdth = 480;
                        int outHeight = 720;
                        if (Integer.valueOf(width) > Integer.valueOf(height)) {
                            outWdth = 720;
                            outHeight = 480;
                        }

                        try {
                            // The last argument is the bitrate handed to SiliCompressor,
                            // 1,200,000.
                            String outputPath = SiliCompressor.with(PublishDynamicActivity.this).compressVideo(path, destDirPath, outWdth, outHeight, 1200000);
                            emitter.onNext(outputPath);
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                        // RxJava ignores onComplete when it follows onError, so a failed
                        // compression reports only the error.
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription so that leaving the screen disposes of it.
                        subscribe(d);
                    }

                    @Override
                    public void onNext(String outputPath) {
                        Message message = handler.obtainMessage();
                        message.what = 4;
                        message.obj = outputPath;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void subscribe(Disposable disposable) {
        mDisposable.add(disposable);
    }

    public void unsubscribe() {
        // A disposed CompositeDisposable disposes of anything added later right away, so the check
        // skips a second dispose.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable.clear();
        }
    }

    private int[] computeSize(File srcImg) {
        int[] size = new int[2];

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(srcImg.getAbsolutePath(), options);

        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }

    private String getPath() {
        // Builds the Luban output folder under external storage; mkdirs runs on each call, and its
        // result is ignored, so an existing folder is fine.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    private LinearLayout location, remind, group;
    private View mLocation, mRemind, mGroup;
    private TitleView titleView;
    private EditText textContent;
    private RecyclerView recyclerView;
    private TextView tv_where, tv_who, tv_addr;
    private EmptyLayout empty;


    /**
     * Binds the views by id; location and mLocation refer to the same view, and only the
     * m-prefixed references get the click listener that routes through onViewClicked.
     */
    @Override
    public void bindView(View bindSource) {
        titleView = bindSource.findViewById(R.id.title_view);
        textContent = bindSource.findViewById(R.id.text_content);
        recyclerView = bindSource.findViewById(R.id.image_content_list);
        location = bindSource.findViewById(R.id.location);
        remind = bindSource.findViewById(R.id.remind);
        group = bindSource.findViewById(R.id.group);
        tv_who = bindSource.findViewById(R.id.tv_who);
        tv_addr = bindSource.findViewById(R.id.tv_addr);
        empty = bindSource.findViewById(R.id.empty);
        tv_where = bindSource.findViewById(R.id.tv_where);

        mLocation=bindSource.findViewById(R.id.location);
        mRemind=bindSource.findViewById(R.id.remind);
        mGroup=bindSource.findViewById(R.id.group);

        mLocation.setOnClickListener(this::onViewClicked);
        mRemind.setOnClickListener(this::onViewClicked);
        mGroup.setOnClickListener(this::onViewClicked);
    }

}
