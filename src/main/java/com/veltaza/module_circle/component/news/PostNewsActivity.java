/*
 * Lets the signed-in member compose and publish a post made of text plus either up to nine images
 * or one video, with an optional place and a visibility setting. Picked media paths live in
 * `list`, which the grid adapter shows, with an empty string kept last as the add tile. `type`
 * records whether images or a video were chosen, so the two kinds stay exclusive. Publishing first
 * runs text through ShieldUtils. It then sends text alone to the presenter, or compresses images
 * with Luban, or adds a cover frame to a video; media files are uploaded through toolOssUploads,
 * and toolOssUploadsSuccess sends the post with the returned URLs. Permission launchers registered
 * in initView gate the gallery, video and camera pickers.
 */
package com.veltaza.module_circle.component.news;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.factory.FileFactory;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.component.news.adapter.PostNewAdapter;
import com.veltaza.module_circle.component.news.adapter.PostNewsBqAdapter;
import com.veltaza.module_circle.component.publicset.PublicSetActivity;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.EmojiEntity;
import com.veltaza.module_common.utils.BitmapUtils;
import com.veltaza.module_common.utils.CustomNavigationCallback;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.EmojiUtil;
import com.veltaza.module_common.utils.InputUtils;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_common.utils.TakePictureUtils;
import com.veltaza.module_common.utils.icezutils.AHintPopup;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.icezutils.TimingUtil;
import com.veltaza.module_common.utils.icezutils.widget.KeyboardLayout;
import com.veltaza.module_common.view.subview.PreviewImgViewActivity;
import com.therouter.TheRouter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * Acts as the presenter's view and as the listener for the title bar, the keyboard layout, the
 * media grid's child views and the emoji grid, so all these callbacks land on this one instance
 * and share its fields.
 */
public class PostNewsActivity extends BaseMvpActivity<PostNewsPresenter>
        implements PostNewsContract.IView, TitleView.OnIvLeftClickedListener, KeyboardLayout.onKybdsChangeListener
        , PostNewAdapter.OnViewChildListener, TitleView.OnIvRightClickedListener, TitleView.OnTvBtnRightClickedListener, OnItemClickListener {

    private TitleView title;
    private RecyclerView post_news_rv;
    PostNewAdapter postNewAdapter;
    /**
     * Values stored in `type`, where 0 means nothing has been chosen yet. TYPE_VIDEO is 4 and the
     * video picker callback writes the literal 4, so the two must stay equal.
     */
    final public static int TYPE_PICTURES = 1;
    final public static int TYPE_VIDEO = 4;
    /**
     * Current media mode: 0, TYPE_PICTURES or TYPE_VIDEO. setPhoto, chooseVideo and takeCamera
     * read it to stop images and video from being mixed, and toolOssUploadsSuccess reads it to
     * pick the post type.
     */
    private int type;
    /**
     * Visibility chosen in PublicSetActivity; 0 is sent as "1" and any other value as "2" in
     * sendDynamicRelease2.
     */
    int publicType;
    /**
     * Same instance the adapter displays. It holds image paths plus at most one empty string kept
     * last as the add tile, or a single video path; image mode caps real paths at nine.
     */
    private List<String> list;
    private TextView postNewsPublicTxt;
    private ImageView dyncLocationIcon, whereDelImg;
    private RecyclerView post_news_bqrv;
    PostNewsBqAdapter postNewsBqAdapter;
    private LinearLayout post_news_jgts, post_news_bqll;
    private ImageView emojiIcon;
    private KeyboardLayout post_news_nrkl;
    private EditText fbdt_nr;
    private ImageView fbdt_del;
    private TextView post_news_dzxz;
    private LinearLayout keyboardLayout, post_news_dzxzll;
    private ImageView post_news_tx;
    private TextView post_news_nick;
    /**
     * address starts empty, becomes the POI title after a place is picked, and is set to null when
     * the place is removed. videoUrl is non-empty only in video mode and decides which upload path
     * publishing takes.
     */
    private String address = "", videoUrl = "";
    /**
     * Checked post text, kept between the publish tap and the upload success callback, which sends
     * it together with the uploaded URLs.
     */
    private String content;
    /**
     * Created lazily by withRxCompress and disposed in onDestroy, so a pending compression stops
     * delivering results.
     */
    private CompositeDisposable mDisposable;
    private View mPostNewsFbtp;
    private View mPostNewsFbpz;
    private View mPostNewsFbbq;
    private View mPostNewsFbsp;
    private View mFbdtDel;
    private View mPostNewsPubliclayout;
    private View mWhereDelImg;
    private View mPostNewsDzxz;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_news;
    }

    @Override
    protected void creatPresent() {
        this.basePresenter = new PostNewsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Start with no media chosen and the emoji panel flagged as hidden.
        type = 0;
        isEmojiShowing = false;
        this.title.setTitle("发布动态");
        this.title.setOnIvLeftClickedListener(this);
        this.title.setTvBtnRightText("发布");
        this.title.setTvBtnRightTextBg(R.drawable.btn_press_shape);
        this.title.setOnTvBtnRightClickedListener(this);
        ImageLoaderUtil.loadCircleImg(post_news_tx, Session.INSTANCE.getLoginResult().getMrAvatar());
        // Falls back to the phone number when the nickname is empty.
        this.post_news_nick.setText(TextUtils.isEmpty(Session.INSTANCE.getLoginResult().getNickName()) ? Session.INSTANCE.getLoginResult().getMrPhone() : Session.INSTANCE.getLoginResult().getNickName());
        list = new ArrayList<>();
        // The adapter gets the same list instance that the pickers and deletions edit; later
        // setList calls pass that same list back.
        postNewAdapter = new PostNewAdapter(R.layout.post_news_item, list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PostNewsActivity.this, 3);
        this.post_news_rv.setLayoutManager(gridLayoutManager);
        this.post_news_rv.setAdapter(postNewAdapter);
        // The emoji grid uses eight columns; taps arrive at onItemClick with a position into
        // emojiEntities.
        emojiEntities = EmojiUtil.parseEmojiList();
        postNewsBqAdapter = new PostNewsBqAdapter(R.layout.post_news_bq_item, emojiEntities);
        postNewsBqAdapter.setOnItemClickListener(this);
        post_news_bqrv.setLayoutManager(new GridLayoutManager(this, 8));
        post_news_bqrv.setAdapter(postNewsBqAdapter);


       // Image picker launcher, used by setPhoto. The Activity Result API requires registration
       // before the activity is STARTED, so all three registrations belong in setup. Any denied
       // permission cancels the pick with a toast.
       register2 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissionResult -> {
            // 检查权限授予结果
            boolean allPermissionsGranted = true;
            for (Map.Entry<String, Boolean> entry : permissionResult.entrySet()) {
                if (!entry.getValue()) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            // 根据权限授予结果作出相应操作
            if (allPermissionsGranted) {
                // Counts the slots left out of nine, not counting the add tile. Example: [a, b,
                // ""] has size 3, so 9 - (3 - 1) = 7 more images may be picked.
                int remaining = 0;
                if (list.contains("")) {
                    remaining = 9 - (list.size() - 1);
                } else {
                    remaining = 9 - list.size();
                }
                // Gallery without camera, images only, multiple selection capped at the remaining
                // count; results go to takePhoneOrPictures2.
                TakePictureUtils.getInstance()
                        .setSelectMultiple(true)
                        .setCamera(false)
                        .setOriginal(true)
                        .setMaxSelectNum(remaining)
                        .setChooseMode(SelectMimeType.ofImage())
                        .openGallery(this, this::takePhoneOrPictures2);
            } else {
                ToastUtils.showShort("请提供必要的权限");
            }
        });




       // Video picker launcher, used by chooseVideo once READ_EXTERNAL_STORAGE is answered.
       register = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                // 用户授权了权限，执行你的操作
                if (list.size() > 0) {
                    showToastNormal(getString(R.string.video_only_one));
                    return;
                }
                list.clear();
                TakePictureUtils.getInstance()
                        .setSelectMultiple(false)
                        .setCamera(true)
                        .setMaxSelectNum(1)
                        .setOriginal(true)
                        .setChooseMode(SelectMimeType.ofVideo())
                        .setMaxVideoFileSize(1024000)
                        .openGallery(this,
                                result -> {
                                    // Rejects missing files and files over 20 MB before changing
                                    // any state, so an oversized pick leaves the list as it was.
                                    if (!checkVideoInSize(result.get(0).getRealPath()))
                                        return;
                                    list.clear();
                                    videoUrl = result.get(0).getRealPath();
                                    list.add(videoUrl);
                                    // The literal 4 equals TYPE_VIDEO. The adapter is told the
                                    // mode before it receives the one-path list.
                                    type = 4;
                                    postNewAdapter.setMineType(type);
                                    postNewAdapter.setList(list);
                                });


            } else {
                // 用户拒绝了权限，显示提示或其他处理方式
                ToastUtils.showShort("请提供必要的权限");
            }
        });


        // Camera launcher, used by takeCamera. It needs camera, microphone and write permissions,
        // and sends the capture, photo or video, to loadImage.
        register3 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissionResult -> {
            // 检查权限授予结果
            boolean allPermissionsGranted = true;
            for (Map.Entry<String, Boolean> entry : permissionResult.entrySet()) {
                if (!entry.getValue()) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            // 根据权限授予结果作出相应操作
            if (allPermissionsGranted) {
                TakePictureUtils.getInstance()
                        .setOriginal(true)
                        .setChooseMode(SelectMimeType.ofAll())
                        .openCamera(this, this::loadImage);
            } else {
                // 用户拒绝了权限，显示提示或其他处理方式
                ToastUtils.showShort("请提供必要的权限");
            }
        });
    }

/**
 * Launchers created in initView: register for the video picker, register2 for the image picker,
 * register3 for the camera.
 */
ActivityResultLauncher<String> register;
ActivityResultLauncher<String[]>register2;
ActivityResultLauncher<String[]>register3;

        @Override
    protected void initData() {
        super.initData();
        // Routes keyboard state changes and the media grid's child clicks to this activity.
        this.post_news_nrkl.setOnkbdStateListener(this);
        this.postNewAdapter.setOnViewChildListener(this);

    }

    @Override
    protected int getCareType() {
        return 3;
    }

    /**
     * Reads the whole asset into a buffer sized by available(), in a single read, and decodes it
     * as UTF-8. On IOException it returns a fixed message string instead of throwing, so a caller
     * cannot tell that text apart from real file content.
     */
    public String readAssetsFile(Context context, String fileName) {
        try {
            // 获取输入流
            InputStream is = context.getAssets().open(fileName);
            // 获取文件的字节数
            int size = is.available();
            // 创建byte数组
            byte[] buffer = new byte[size];
            // 将文件中的数据读取到byte数组中
            is.read(buffer);
            is.close();
            // 返回字符串
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "读取错误，请检查文件是否存在";
        }
    }

    /**
     * Parses an object whose "emoji_list" array holds objects with name and unicode; missing
     * fields default to "" and 0, and non-object entries are skipped. The opt getters do not
     * throw, so only invalid top-level JSON reaches the catch, which then returns an empty list.
     */
    public List<EmojiEntity> parseEmojiList(String str){
        List<EmojiEntity> emojiEntityList = new ArrayList<>();
        try {
            JSONObject jsonObj = new JSONObject(str);
            JSONArray emojiArray = jsonObj.optJSONArray("emoji_list");
            if (emojiArray != null) {
                for(int i=0; i<emojiArray.length(); i++) {
                    JSONObject emojiObj = emojiArray.optJSONObject(i);
                    if (emojiObj != null) {
                        EmojiEntity mEmojiEntity = new EmojiEntity();
                        mEmojiEntity.setName(emojiObj.optString("name", ""));
                        mEmojiEntity.setUnicode(emojiObj.optInt("unicode", 0));
                        emojiEntityList.add(mEmojiEntity);
                    }
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

        return emojiEntityList;
    }

    @Override
    public void onIvLeftClicked() {
        // Hides the keyboard before the discard dialog. Confirming runs activityBack and then
        // finishes, while cancelling keeps the draft.
        InputUtils.hideSoftInput(fbdt_nr);

        this.setDensityOfAutoSize(2);
        new DialogUtil(this).setAHintDialog("要放弃发布动态吗？", "", new AHintPopup.OnAHintDialogListener() {
            @Override
            public void aHintDialogCancel() {
            }

            @Override
            public void aHintDialogConfrim() {
                IntentUtil intentUtil = new IntentUtil(PostNewsActivity.this);
                intentUtil.activityBack();
                PostNewsActivity.this.finish();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the same discard dialog as the title's left icon. Returning true consumes the
        // key, so the default handling does not close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.setDensityOfAutoSize(2);
            new DialogUtil(this).setAHintDialog("要放弃发布动态吗？", "", new AHintPopup.OnAHintDialogListener() {
                @Override
                public void aHintDialogCancel() {
                }

                @Override
                public void aHintDialogConfrim() {
                    IntentUtil intentUtil = new IntentUtil(PostNewsActivity.this);
                    intentUtil.activityBack();
                    PostNewsActivity.this.finish();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onIvRightClicked() {

    }

    @Override
    public void onTvBtnRightClicked() {

        // Trimmed, so whitespace-only text counts as empty.
        content = this.fbdt_nr.getText().toString().trim();

        // Text-only post: text is required here. When ShieldUtils accepts it, the returned text
        // replaces the field and is sent at once with null URLs, type "1" and an empty cover.
        if (this.list.size() <= 0) {
            if (TextUtils.isEmpty(content)) {
                this.showToast("请输入发布内容");
            } else {
                Pair<Boolean, String> retStr = ShieldUtils.checkContentWithTips(PostNewsActivity.this, content);
                if (retStr.first) {
                    this.fbdt_nr.setText(retStr.second);
                    content = retStr.second;
                    this.basePresenter.sendDynamicRelease2(null, Session.INSTANCE.getLoginResult().memberId, content, "1", address, "", publicType == 0 ? "1" : "2");
                }


            }
        } else {

            // With media attached, text is optional; when present it must pass the same check or
            // publishing stops here.
            if (!TextUtils.isEmpty(content)) {
                Pair<Boolean, String> retStr = ShieldUtils.checkContentWithTips(PostNewsActivity.this, content);
                if (!retStr.first) {
                    return;
                }

                this.fbdt_nr.setText(retStr.second);
                content = retStr.second;
            }

            List<File> files = new ArrayList<>();
            // A non-empty videoUrl means video mode. The video file goes first, and
            // uploadVideoFileAndCover appends the cover file later.
            if (!TextUtils.isEmpty(videoUrl)) {
                File file = new File(videoUrl);
                files.add(file);
                getUploadVideoCoverBmp(videoUrl, files);
            } else {
                // Empty strings are the add tile and are skipped, so only real image paths are
                // compressed. Example: [a, b, ""] yields two files.
                for (int i = 0; i < this.list.size(); i++) {
                    if (!TextUtils.isEmpty(this.list.get(i))) {
                        File file = new File(this.list.get(i));
                        files.add(file);
                    }

                }

                // Loading is shown before compression; withRxCompress hides it on both success and
                // error.
                showLoading();
                withRxCompress(files);
            }



        }

    }

    /**
     * Cover frame passed from the Glide or thumbnail step to uploadVideoFileAndCover, which
     * recycles it and sets it back to null once written.
     */
    Bitmap videoCoverBitmap;
    /**
     * Gets a cover bitmap for the video and then uploads. Glide's result is copied into a separate
     * immutable ARGB_8888 bitmap. If Glide fails, BitmapUtils.getVideoThumb runs on a background
     * thread instead. Both listener methods return false, so Glide still finishes its own
     * handling, and submit() is used with no view target.
     */
    private void getUploadVideoCoverBmp(String url, final List<File> files){
        Glide.with(getApplicationContext()).asBitmap().load(url)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        AsyncTask async = new AsyncTask<String, Integer, String>() {
                            @Override
                            protected String doInBackground(String... strings) {
                                videoCoverBitmap = BitmapUtils.getVideoThumb(strings[0]);
                                return null;
                            }

                            @Override
                            protected void onPostExecute(String s) {
                                super.onPostExecute(s);
                                uploadVideoFileAndCover(files);
                            }
                        };
                        async.execute(url);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        videoCoverBitmap = resource.copy(Bitmap.Config.ARGB_8888, false);
                        uploadVideoFileAndCover(files);
                        return false;
                    }
                })
                .submit();
    }


    /**
     * Writes the cover to a file off the main thread, frees the bitmap, and in onPostExecute adds
     * the file after the video and starts the upload. A failed write or a null cover uploads the
     * video alone, so toolOssUploadsSuccess may then get no cover URL.
     */
    private void uploadVideoFileAndCover(final List<File> files){
        if(videoCoverBitmap != null){
            AsyncTask<String, Integer, File> async = new AsyncTask<String, Integer, File>() {

                @Override
                protected File doInBackground(String... params) {
                    File file = null;
                    try{
                        file = BitmapUtils.getFile(videoCoverBitmap, 90);
                        if(videoCoverBitmap != null && !videoCoverBitmap.isRecycled()){
                            videoCoverBitmap.recycle();
                            videoCoverBitmap = null;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return file;
                }

                @Override
                protected void onPostExecute(File file) {
                    super.onPostExecute(file);
                    if(file != null){
                        files.add(file);
                    }
                    basePresenter.toolOssUploads(files);
                }
            };
            async.execute();
        }else {
            basePresenter.toolOssUploads(files);
        }

    }
    /**
     * True while the emoji panel is showing; the emoji button toggles it and a tap above the input
     * area clears it.
     */
    boolean isEmojiShowing;
    private List<EmojiEntity> emojiEntities;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isEmojiShowing && ev.getAction() == MotionEvent.ACTION_DOWN) {
            int touchY = (int) ev.getRawY();
            int location[] = new int[2];
            View needHideLayout = keyboardLayout;
            needHideLayout.getLocationInWindow(location);
            if (touchY < location[1]) {
                isEmojiShowing = false;
                showOrHideEmoji(isEmojiShowing, false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Appends the chosen entry's getUnicode value to the end of the text, not at the cursor,
        // then moves the cursor to the end.
        String content = fbdt_nr.getText().toString();
        fbdt_nr.requestFocus();
        fbdt_nr.setText(content + emojiEntities.get(position).getUnicode());
        fbdt_nr.setSelection(fbdt_nr.getText().toString().length());
    }

    @Override
    public void bindView(View view) {
        title = view.findViewById(R.id.title);
        post_news_rv = view.findViewById(R.id.post_news_rv);
        postNewsPublicTxt = view.findViewById(R.id.post_news_publicTxt);
        dyncLocationIcon = view.findViewById(R.id.dyncLocationIcon);
        whereDelImg = view.findViewById(R.id.whereDelImg);
        post_news_bqrv = view.findViewById(R.id.post_news_bqrv);
        post_news_jgts = view.findViewById(R.id.post_news_jgts);
        post_news_bqll = view.findViewById(R.id.post_news_bqll);
        emojiIcon = view.findViewById(R.id.emojiIcon);
        post_news_nrkl = view.findViewById(R.id.post_news_nrkl);
        fbdt_nr = view.findViewById(R.id.fbdt_nr);
        fbdt_del = view.findViewById(R.id.fbdt_del);
        post_news_dzxz = view.findViewById(R.id.post_news_dzxz);
        keyboardLayout = view.findViewById(R.id.keyboardLayout);
        post_news_dzxzll = view.findViewById(R.id.post_news_dzxzll);
        post_news_tx = view.findViewById(R.id.post_news_tx);
        post_news_nick = view.findViewById(R.id.post_news_nick);

        mPostNewsFbtp = view.findViewById(R.id.post_news_fbtp);
        mPostNewsFbpz = view.findViewById(R.id.post_news_fbpz);
        mPostNewsFbbq = view.findViewById(R.id.post_news_fbbq);
        mPostNewsFbsp = view.findViewById(R.id.post_news_fbsp);
        mFbdtDel = view.findViewById(R.id.fbdt_del);
        mPostNewsPubliclayout = view.findViewById(R.id.post_news_publicLayout);
        mWhereDelImg = view.findViewById(R.id.whereDelImg);
        mPostNewsDzxz = view.findViewById(R.id.post_news_dzxz);

        // All eight click targets route into onViewClick, which dispatches on the view id.
        mPostNewsFbtp.setOnClickListener(v-> {
            onViewClick(v);
        });
        mPostNewsFbpz.setOnClickListener(v-> {
            onViewClick(v);
        });
        mPostNewsFbbq.setOnClickListener(v-> {
            onViewClick(v);
        });
        mPostNewsFbsp.setOnClickListener(v-> {
            onViewClick(v);
        });
        mFbdtDel.setOnClickListener(v-> {
            onViewClick(v);
        });
        mPostNewsPubliclayout.setOnClickListener(v-> {
            onViewClick(v);
        });
        mWhereDelImg.setOnClickListener(v-> {
            onViewClick(v);
        });
        mPostNewsDzxz.setOnClickListener(v-> {
            onViewClick(v);
        });

    }

    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.post_news_fbtp) {//上传图片
            setPhoto();
        }
        else if (id == R.id.post_news_fbpz) {//发布拍摄
            takeCamera();
        }
        else if (id == R.id.post_news_fbbq) {//发布表情
            isEmojiShowing = !isEmojiShowing;
            showOrHideEmoji(isEmojiShowing, true);
        }
        else if (id == R.id.post_news_fbsp) {//发布视频
            chooseVideo();
        }
        else if (id == R.id.fbdt_del) {
            // Sends a backspace press and release to the field so it deletes the way a keyboard
            // would, then moves the cursor to the end. Nothing is sent when the field is empty.
            if (!TextUtils.isEmpty(fbdt_nr.getText().toString())) {
                KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                fbdt_nr.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                fbdt_nr.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
                fbdt_nr.setSelection(fbdt_nr.getText().toString().length());
            }

        }
        else if (id ==R.id.post_news_dzxz) {
            // Place picker; its result comes back to onActivityResult with resultCode 1005 and a
            // "PoiItem" extra.
            TheRouter.build("/module_circle/SelectSiteActivity")
                    .withBoolean("isExpire", true)
                    .navigation(PostNewsActivity.this, 1908, new CustomNavigationCallback(this));
        }
        else if (id == R.id.post_news_publicLayout) {
            // Passes the current visibility so the setting screen can show it; request code 100 is
            // matched in onActivityResult.
            Intent toPublicSet = new Intent(this, PublicSetActivity.class);
            toPublicSet.putExtra("public_type", publicType);
            startActivityForResult(toPublicSet, 100);
        }
        else if (id == R.id.whereDelImg) {
            // Removes the place. address becomes null, so a later publish sends null rather than
            // the initial empty string. The icon and prompt text return to their defaults.
            this.address = null;
            whereDelImg.setVisibility(View.GONE);
            dyncLocationIcon.setImageResource(R.mipmap.dync_location_default);
            post_news_dzxz.setText(R.string.where_are_you);
        }


    }

    /**
     * Showing the panel hides the soft keyboard first and swaps the button to a keyboard icon.
     * Hiding restores the emoji icon and reopens the keyboard only when isShowKeyboard is true;
     * the button path passes true, the outside-tap path passes false.
     */
    private void showOrHideEmoji(boolean isShow, boolean isShowKeyboard) {
        if (isShow) {
            hideSoftKeyboard(fbdt_nr);
            post_news_bqll.setVisibility(View.VISIBLE);
            emojiIcon.setImageResource(R.mipmap.icon_keyboard);
        } else {
            post_news_bqll.setVisibility(View.GONE);
            emojiIcon.setImageResource(R.mipmap.fbdt_bq_icon);
            if (isShowKeyboard) {
                showSoftKeyboard(fbdt_nr);
            }
        }
    }

    public void chooseVideo() {
        setDensityOfAutoSize(2);

        // With images already chosen, only a hint dialog appears and no picker opens.
        if (type == TYPE_PICTURES) {//当前已选择图片，不能选择视频
            new DialogUtil(this).setAHintDialog(getString(R.string.pictures_choosed_tip), "", new AHintPopup.OnAHintDialogListener() {
                @Override
                public void aHintDialogCancel() {
                }

                @Override
                public void aHintDialogConfrim() {

                }
            });
            return;
        }

        post_news_bqll.setVisibility(View.GONE);
        hideSoftKeyboard();

        // The picker opens from the register callback, and only after the permission is granted.
        register.launch(Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    public void takeCamera() {
        // Video mode allows just one item, so the camera is blocked.
        if (type == TYPE_VIDEO) {//当前选择视频，无法再进入拍摄模式
            showToastNormal(getString(R.string.video_only_one));
            return;
        }

        // Nine real images and no add tile means the limit is reached. Example: eight images plus
        // the tile is also size 9, but it still contains "", so the camera stays allowed.
        if (type == TYPE_PICTURES && list.size() == 9 && !list.contains("")) {//当前选择已经到达随带发送9张图，无法再进入拍摄模式
            showToastNormal(getString(R.string.pictures_choose_limit));
            return;
        }

        hideSoftKeyboard();
        post_news_bqll.setVisibility(View.GONE);

        register3.launch(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        });

    }


    /**
     * Blocked in video mode with a hint dialog; otherwise hides the emoji panel and keyboard and
     * asks for storage and camera permissions through register2.
     */
    public void setPhoto() {
        if (type == TYPE_VIDEO) {//当前选择视频，无法再进入图片模式
            new DialogUtil(this).setAHintDialog(getString(R.string.video_choosed_tip), "", new AHintPopup.OnAHintDialogListener() {
                @Override
                public void aHintDialogCancel() {
                }

                @Override
                public void aHintDialogConfrim() {
                }
            });
            return;
        }
        post_news_bqll.setVisibility(View.GONE);
        hideSoftKeyboard();
        register2.launch(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        });
    }


    private void loadImage(ArrayList<LocalMedia> result) {

        // A capture whose path contains ".mp4" becomes the single video after the 20 MB check.
        // Anything else is treated as a photo, and only the first result is passed to
        // takePhoneOrPictures.
        if (result != null && result.get(0).getRealPath().contains(".mp4")) {
            if (!checkVideoInSize(result.get(0).getRealPath()))
                return;
            videoUrl = result.get(0).getRealPath();
            type = TYPE_VIDEO;
            list.clear();
            list.add(videoUrl);
            postNewAdapter.setMineType(type);
            postNewAdapter.setList(list);
        }
        else {
            ArrayList<String> newList = new ArrayList<>();
            for (int i = 0; i < 1; i++) {
                newList.add(result.get(i).getRealPath());
            }
            takePhoneOrPictures(newList);
        }
    }

    /**
     * Compresses the files with Luban on the io scheduler into getPath(). Back on the main thread
     * it hides loading and uploads a new list holding the results. On failure doOnError logs and
     * toasts, and the error consumer hides loading. The subscription is kept in mDisposable.
     */
    private <T> void withRxCompress(List<T> photos) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(
                Flowable.just(photos)
                        .observeOn(Schedulers.io())
                        .map(new Function<List<T>, List<File>>() {
                            @Override
                            public List<File> apply(List<T> list) throws Exception {
                                return Luban.with(PostNewsActivity.this)
                                        .setTargetDir(getPath())
                                        .load(list)
                                        .get();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Log.e("error", throwable.toString());
                                ToastUtils.showShort("压缩失败:" + throwable.toString());
                            }
                        })
                        .subscribe(new Consumer<List<File>>() {
                            @Override
                            public void accept(List<File> files) {
                                hideLoading();
                                List<File> array = new ArrayList<>();
                                array.addAll(files);
                                basePresenter.toolOssUploads(array);

                            }
                        }, throwable -> hideLoading())
        );
    }

    private String getPath() {
        String path = FileFactory.getPictureDir(this).getPath();
        return path;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Visibility screen result: the returned "public_type" defaults to 0. Without data the
        // previous value stays, and the label is refreshed either way.
        if (requestCode == 100) {
            if (data != null) {
                publicType = data.getIntExtra("public_type", 0);
            }
            postNewsPublicTxt.setText(publicType == 0 ? R.string.public_dync : R.string.nopublic_friends_dync);
        } else {
            // Any other request code with resultCode 1005 is treated as the place picker result;
            // the POI title becomes the address and the remove icon is shown.
            if (resultCode == 1005) {
                PoiItem poi = data.getParcelableExtra("PoiItem");
                if (poi != null) {
                    this.address = poi.getTitle();
                    this.post_news_dzxz.setText(address);
                    this.dyncLocationIcon.setImageResource(R.mipmap.fbdt_dz_icon);
                    whereDelImg.setVisibility(View.VISIBLE);
                }

            }
        }

    }

    /**
     * Accepts only an existing file of at most 20 * 1024 * 1024 = 20,971,520 bytes. An empty path
     * fails quietly, while a missing or larger file shows the size toast.
     */
    private boolean checkVideoInSize(String videoPath) {
        if (TextUtils.isEmpty(videoPath))
            return false;

        File oldFile = new File(videoPath);
        if (oldFile.exists() && oldFile.length() <= 20 * 1024 * 1024) {
            return true;
        } else {
            ToastUtils.showShort("视频不能超过20M");
            return false;
        }
    }

    /**
     * Adds image paths, clears videoUrl, switches to image mode and rebuilds the add tile. Any
     * tile is removed first on the assumption that it is last, then the paths are appended; fewer
     * than nine entries get the tile back at the end, and exactly nine get none. Example: seven
     * images plus the tile, add two, and the list holds nine entries with no tile. Add one
     * instead, and the list holds eight entries with the tile appended.
     */
    private void takePhoneOrPictures(ArrayList<String> imgPath) {
        videoUrl = "";
        type = TYPE_PICTURES;

        if (list.contains("")) {
            list.remove(list.size() - 1);
        }

        this.list.addAll(imgPath);

        if (this.list.size() < 9) {
            if (!this.list.contains("")) {
                this.list.add("");
            }
        } else {//已经选了9张,检查是否存在添加图标
            if (this.list.size() > 9) {//大于9张说明，该添加图标在list最后一个
                //检查“添加图标”是否存在，存在的话将其去除
                if (this.list.contains("")) this.list.remove("");
            }
        }
        // The mode goes to the adapter before the list, so the items render as images.
        postNewAdapter.setMineType(type);
        postNewAdapter.setList(this.list);
    }

    /**
     * Follows the same list rules as takePhoneOrPictures, fed with the gallery's LocalMedia
     * results through their real paths.
     */
    private void takePhoneOrPictures2(ArrayList<LocalMedia> imgPath) {
        videoUrl = "";
        type = TYPE_PICTURES;

        if (list.contains("")) {
            list.remove(list.size() - 1);
        }

        for (LocalMedia path : imgPath) {
            this.list.add(path.getRealPath());
        }
        if (this.list.size() < 9) {
            if (!this.list.contains("")) {
                this.list.add("");
            }
        } else {//已经选了9张,检查是否存在添加图标
            if (this.list.size() > 9) {//大于9张说明，该添加图标在list最后一个
                //检查“添加图标”是否存在，存在的话将其去除
                if (this.list.contains("")) this.list.remove("");
            }
        }
        postNewAdapter.setMineType(type);
        postNewAdapter.setList(this.list);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer started on keyboard changes and disposes any pending compression before
        // the activity goes away.
        TimingUtil.getInstanceFor().stopComplexTimer();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Loading dialog for the current request. Each Start callback replaces it, and the Success and
     * Error callbacks dismiss whichever was created last, so they rely on a Start having run
     * first.
     */
    DialogUtil dialogUtil;
    @Override
    public void sendDynamicRelease2Start() {
        dialogUtil =  new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void sendDynamicRelease2Success() {
        // Notifies listeners on the "KEY_SNED" key with a null value, then returns RESULT_OK to
        // the caller and closes.
        LiveDataBus.get().with("KEY_SNED").setValue(null);
        dialogUtil.dismiss();
        showToast("发布成功");
        IntentUtil intentUtil = new IntentUtil(this);
        intentUtil.callbackByParams(RESULT_OK);
        finish();

    }

    @Override
    public void sendDynamicRelease2Error(String msg) {
        // Shows the server message in a confirm dialog and leaves the draft in place so the user
        // can try again.
        dialogUtil.dismiss();
        DialogUtils.showCommonConfirmDialog2(this,null, msg,
                "确定", view -> {
                });
    }

    @Override
    public void toolOssUploadStart() {
        dialogUtil=  new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void toolOssUploadSuccess() {
        // Single-file upload callbacks only manage the loading dialog and any error message.
        dialogUtil.dismiss();
    }

    @Override
    public void toolOssUploadError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg))
            showToast(msg);
    }

    @Override
    public void toolOssUploadsStart() {
        dialogUtil=  new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void toolOssUploadsSuccess(String[] urls1) {

        dialogUtil.dismiss();
        // Builds the post from the uploaded URLs. The local type is the post type string and
        // shadows the field, so the media mode is read through this.type.
        String urls = "";
        String type = "1";

        if (urls1 != null) {

            if (TextUtils.isEmpty(content))
                content = "";

            // Video post, type "3": a URL containing ".mp4" is the video and any other URL is the
            // cover, with the last of each winning. Example: [v.mp4, c.jpg] gives the video v.mp4
            // and the cover c.jpg, while [v.mp4] alone leaves the cover empty.
            if (this.type == this.TYPE_VIDEO) {
                type = "3";
                String coverUrl = "";
                urls = urls1[0];
                for (int i = 0; i < urls1.length; i++) {
                    if(urls1[i].contains(".mp4")){
                        urls = urls1[i];
                    }else {
                        coverUrl = urls1[i];
                    }
                }
                this.basePresenter.sendDynamicRelease2(urls, Session.INSTANCE.getLoginResult().memberId, content, type, address, coverUrl, publicType == 0 ? "1" : "2");
            }
            else {
                // Image post, type "2", with the URLs joined by commas. When there is more than
                // one URL, a comma follows every entry and the trailing one is cut off; a single
                // URL gets none. Example: [a, b] builds "a,b," and becomes "a,b", while [a] stays
                // "a".
                type = "2";
                for (int i = 0; i < urls1.length; i++) {
                    urls += urls1[i];
                    if (i != urls1.length - 1 || urls1.length != 1) {
                        urls += ",";
                    }
                }
                if (urls.indexOf(",") != -1)
                    urls = urls.substring(0, urls.length() - 1);

                this.basePresenter.sendDynamicRelease2(urls, Session.INSTANCE.getLoginResult().memberId, content, type, address, "", publicType == 0 ? "1" : "2");
            }
        }

        else {
            // A null URL array ends the publish with a retry toast.
            showToast("网络异常，请重试");
            return;
        }

    }

    @Override
    public void toolOssUploadsError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg))
            showToast(msg);

    }

    //手机键盘回调
    @Override
    public void onKeyBoardStateChange(int state) {
        // State -3 hides post_news_jgts and restarts the shared timer. Stopping it first keeps
        // only one timer running, and its callback stops it after the first run. State -2 shows
        // the row again.
        if (state == -3) {
            this.post_news_jgts.setVisibility(View.GONE);
            TimingUtil.getInstanceFor().stopComplexTimer();
            TimingUtil.getInstanceFor().startComplexTimer(500, 1000, new TimingUtil.OnComplexOperationDispose() {
                @Override
                public void complexOperationDispose() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    TimingUtil.getInstanceFor().stopComplexTimer();
                }
            });

        }
        else if (state == -2) {
            this.post_news_jgts.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void viewChildListener(int viewId, int position) {
        // Deleting the add tile does nothing, and removing the video resets the mode. A list under
        // nine entries with at most two becomes empty with no mode, since a lone image plus tile
        // or a single video leaves nothing to keep. Otherwise the item is removed and a tile is
        // ensured. Example: nine images, delete one, and eight images plus the tile remain.
        if (viewId == R.id.post_news_item_del) {//删除

            if (TextUtils.isEmpty(list.get(position)))
                return;

            if (type == TYPE_VIDEO) {
                videoUrl = "";
                type = 0;
            }

            if (list.size() < 9) {
                if (list.size() <= 2) {
                    list.clear();
                    type = 0;
                } else {
                    list.remove(position);
                    if (!list.contains("")) {
                        list.add("");
                    }
                }
            } else {
                list.remove(position);
                if (!list.contains("")) {
                    list.add("");
                }
            }
            postNewAdapter.setList(list);
        } else if (viewId == R.id.post_news_item_iv) {//增加
            // Tapping the add tile reopens the image picker only in image mode.
            if (TextUtils.isEmpty(list.get(position))) {
                if (type == TYPE_PICTURES) {//已选择图片，再次点击添加图片
                    setPhoto();
                }
            } else {

                if (type == TYPE_VIDEO) {

                    // In video mode a tap plays the local video through the routed player and
                    // skips the image preview.
                    TheRouter.build("/module_common/AliyunVideoPlayerActivity")
                            .withString("videoUrl", videoUrl)
                            .navigation(PostNewsActivity.this);

                    return;
                }

                // Otherwise only the tapped image is previewed, starting at index 0.
                List<Uri> listUrl = new ArrayList<>();
                String imgUrl = this.list.get(position);
                if (!TextUtils.isEmpty(imgUrl)) {
                    listUrl.add(Uri.parse(imgUrl));
                    PreviewImgViewActivity.show(PostNewsActivity.this, 0, listUrl, false);
                }
            }
        }
    }

    /**
     * Returns 2 when the extension's MIME type contains "video", otherwise 1, including for
     * unknown extensions and on any exception. Example: "clip.mp4" maps to video/mp4 and yields 2.
     */
    private int mineType(String path) {
        int type = 1;
        try {
            Uri imagePath = Uri.parse(path);
            String encodedPath = imagePath.toString();

            // 获取文件扩展名
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(encodedPath);

            // 根据扩展名获取MIME类型
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);

            if (mimeType != null) {
                if (mimeType.contains("video")) {
                    type = 2;
                }
                return type;
            }
        } catch (Exception e) {

        }


        return type;

    }
}
