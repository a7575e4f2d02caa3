/*
 * Lets the user write a caption for a finished short video, choose a cover, and set either a
 * channel or a paid price, then publishes the video. Typing '@' or '#' in the caption fetches
 * friends or topics into one shared list, which hides the video options while it is open; picking
 * an entry completes the word in place. Publishing is a fixed chain where each step starts from
 * the previous step's success: an optional custom cover upload, image upload auth and first-frame
 * upload, video upload auth and video upload, then a post of the caption, topics, mentioned friend
 * ids and settings. One upload callback is shared by both file uploads, and the compose client's
 * state tells it which stage just finished. A preference flag read at start switches the screen
 * between channel mode and paid mode.
 */
package com.veltaza.torrelia.ui.shortvideo.upload;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideosdk.editor.AliyunIVodCompose;
import com.aliyun.svideosdk.editor.impl.AliyunVodCompose;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.config.SelectMimeType;
import com.veltaza.library.base.BaseAutoSizeActivity;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.EMCommentContactItem;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.util.StringUtils;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.adapter.EMFriendAdapter;
import com.veltaza.torrelia.adapter.TopicAdapter;
import com.veltaza.torrelia.aliyun_editor.editor.bean.VodType;
import com.veltaza.module_live.model.response.MyAlbumBean;
import com.veltaza.torrelia.aliyun_editor.editor.publish.ComposeFactory;
import com.veltaza.torrelia.aliyun_editor.editor.publish.CoverEditActivity;
import com.veltaza.torrelia.aliyun_editor.editor.publish.RefreshVodVideoUploadAuth;
import com.veltaza.torrelia.aliyun_editor.editor.publish.VodImageUploadAuth;
import com.veltaza.torrelia.aliyun_editor.editor.publish.VodVideoUploadAuth;
import com.veltaza.torrelia.aliyun_editor.editor.widget.VideoChannelDialog;
import com.veltaza.torrelia.aliyun_player.common.net.Services;
import com.veltaza.torrelia.aliyun_player.common.net.UrlSignUtils;
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils;
import com.veltaza.torrelia.aliyun_player.common.utils.ThreadUtils;
import com.veltaza.torrelia.aliyun_player.common.utils.UriUtils;
import com.veltaza.torrelia.aliyun_player.common.widget.TransLoadingDialog;
import com.veltaza.torrelia.base.MainActivity;
import com.veltaza.torrelia.bean.TopicBean;
import com.veltaza.torrelia.bean.UploadVideoSettingBean;
import com.veltaza.torrelia.im.component.contact.bean.UserInfoImp;
import com.veltaza.library.dialog.BearDialog;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.ShopInfoBean;
import com.veltaza.module_common.ui.mvp.modle.VideoVipUploadConfig;
import com.veltaza.module_common.utils.BitmapUtils;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_common.utils.TakePictureUtils;
import com.veltaza.module_common.utils.helper.DialogFragmentHelper;
import com.veltaza.module_common.utils.helper.UploadModel;
import com.veltaza.module_common.widget.wheel.WheelUtil;
import com.veltaza.module_mine.ui.creator.CreatorService;
import com.therouter.TheRouter;

import io.github.luckyandyzhang.mentionedittext.MentionEditText;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the click listener for every tappable row, and receives the confirm from the tips dialog
 * shown after a successful publish.
 */
public class UploadNewActivity extends BaseAutoSizeActivity implements View.OnClickListener, DeployTipsDialog.Callback {
    /**
     * Request code for the goods picker opened from the shop row; its result fills goodsID and the
     * selected goods label.
     */
    private static final int CODE_COMMODITY = 1005;
    /**
     * Goods id returned by the goods picker; it is passed back to the picker when reopened, and
     * sent as extensionGoods only when non-empty.
     */
    String  goodsID;
    private static final int CODE_TAKE_PHOTO =1004;
    /**
     * Request code for CoverEditActivity; its result carries a thumbnail path that becomes the
     * custom cover.
     */
    private static final int CODE_VIDEO_CAPTURE = 1002;
    private static final int CODE_GARALLY = 1003;
    private static final String DATA = "data";
    private static final String TAG = UploadNewActivity.class.getSimpleName();
    /**
     * Intent extra keys; initData reads the ratio, thumbnail (first frame) and video path keys.
     */
    public static final String KEY_PARAM_VIDEO_RATIO = "key_param_video_ratio";
    public static final String KEY_UPLOAD_DESC = "video_desc";
    public static final String KEY_UPLOAD_THUMBNAIL = "video_thumbnail";
    public static final String KEY_UPLOAD_VIDEO = "video_path";

    /**
     * Paid-mode price limits parsed from preferences; stays null when no config is stored, and
     * then the min/max checks on deploy are skipped.
     */
    private VideoVipUploadConfig videoVipUploadConfig;
    private AutoClearEditText acet_ChangeNum;
    private TextView tv_pay_desc;
    /**
     * Progress dialog shown only while the custom cover uploads; created once and reshown on later
     * uploads.
     */
    private BearDialog dialog;

    private EMFriendAdapter friendAdapter;
    private View layoutRv;
    private View layoutVideo;
    private View layout_video_opt;
    private View layoutShop;
    private ImageView ivBack;
    private View tvDeploy;
    private MentionEditText etInput;
    private View labelTopic;
    private View labelFriend;
    private RecyclerView rvList;
    private ImageView ivCover;
    private View tvChangeCover;
    private View layoutChannel;
    private View layoutSetting;
    private View layout_video_vip;
    private View layout_original;
    private View divider_2;
    private ImageView  swOriginal;
    private View llAlbum;
    private TextView tv_album;
    private TextView tvHaveSelect;
    /**
     * Chooses paid mode for the whole screen; read once from preferences in initData and consulted
     * by layout, validation and publish.
     */
    private boolean extVideoVip;

    /**
     * Result of the creator check; handleVideoOpt applies it to the original toggle and divider
     * each time it shows the options.
     */
    private boolean showLayoutOriginal;
    private TopicAdapter topicAdapter;
    private VideoChannelDialog channelDialog;
    private SettingDialog settingDialog;
    private ArrayList<String> topicNames;
    /**
     * Maps account id to display name for each friend picked from the list. Before every pick and
     * before publishing it is pruned against the '@' words still in the caption, so deleting a
     * mention also drops the friend.
     */
    private ConcurrentHashMap<String, String> friendIds;
    /**
     * First-frame and cover decode tasks; kept so onDestroy can cancel them.
     */
    private AsyncTask<String, Void, Bitmap> mGetFirstFrameTask;
    private AsyncTask<String, Void, Bitmap> mGetCoverTask;
    /**
     * Channel list from the server; null or empty until the first successful fetch.
     */
    private List<VodType> channelArray;
    /**
     * Text typed after the active '@' or '#'. Its length tells the item handlers how much of a
     * picked name is already in the caption and must not be inserted again.
     */
    private String searchKeyWord = "";
    /**
     * Created lazily by the first custom cover upload and reused afterwards.
     */
    private UploadModel mUploadModel;
    private InputMethodManager imm;
    private boolean hasShop = false;
    /**
     * Set from the seller query; the item handlers use it to decide whether to show the shop row,
     * while handleVideoOpt reads hasShop instead.
     */
    private String shopsId = null;
    /**
     * Set when the channel row is tapped before the list has loaded, so getChannel opens the
     * dialog once the data arrives.
     */
    private boolean clickChannel = false;
    TransLoadingDialog mLoadingDialog;
    /**
     * Album names shown by the wheel, index-aligned with albumList; null until the album list
     * loads.
     */
    private ArrayList<String> wheelData;
    /**
     * Index of the chosen album in albumList; -1 means no album, and then albumId is left out of
     * the publish.
     */
    private int wheelPos=-1;
    /**
     * Caption after the content shield check; used as the video upload title.
     */
    private String inputStrAfterShield;
    /**
     * Compose client that uploads the image and video files; released and set to null in
     * onDestroy.
     */
    private AliyunVodCompose mComposeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_upload_new);
        // Views must be bound first because initData sets hints, visibility and the cover preview
        // through them.
        initView();
        initData();
    }

    private void initView() {
        layoutRv = findViewById(R.id.layout_rv);
        layoutVideo = findViewById(R.id.layout_video);
        layout_video_opt = findViewById(R.id.layout_video_opt);
        ivBack = findViewById(R.id.iv_back);
        tvDeploy = findViewById(R.id.tv_deploy);
        etInput = findViewById(R.id.et_input);
        labelTopic = findViewById(R.id.label_topic);
        labelFriend = findViewById(R.id.label_friend);
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ivCover = findViewById(R.id.iv_cover);
        tvChangeCover = findViewById(R.id.tv_change_cover);
        layoutChannel = findViewById(R.id.layout_channel);
        layout_video_vip = findViewById(R.id.layout_video_vip);
        layout_original = findViewById(R.id.layout_original);
        divider_2 = findViewById(R.id.divider_2);
        swOriginal = findViewById(R.id.swOriginal);
        llAlbum = findViewById(R.id.llAlbum);
        tv_album= findViewById(R.id.tv_album);
        layoutShop = findViewById(R.id.layout_shop);
        layoutShop.setVisibility(View.GONE);
        tvChannel = findViewById(R.id.tv_channel);
        layoutSetting = findViewById(R.id.layout_setting);
        tvHaveSelect = findViewById(R.id.tv_shop);

        // Highlights every word that starts with '@' or '#', up to the next whitespace.
        etInput.setMentionTextColor(0xff3e9dff);
        etInput.setPattern("@[\\S]+|#[\\S]+");
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A single inserted character (count == 1) is examined directly; start is its
                // index, so charAt(start) is the character just typed.
                if (count == 1 && !TextUtils.isEmpty(s)) {
                    char lastCh = s.toString().charAt(start);
                    //如果是@符号
                    if ('@' == lastCh) {
                        // A fresh '@' lists all friends by searching with an empty keyword; '#'
                        // does the same for topics, and a space closes the list.
                        refreshFriendList("");
                    } else if ('#' == lastCh) {
                        //如果是#号
                        refreshTopicList("");
                    } else if (' ' == lastCh) {
                        //清空显示
                        clearAlternativeRv();
                    } else {
                        // For any other single character, look back from the cursor: if the last
                        // '@' or '#' lies after the last space, the text between it and the cursor
                        // is the keyword. Example: typing 'o' in 'hi @jo' gives atIndex 3,
                        // blankIndex 2 and topicIndex -1, so the keyword is 'jo' and only the
                        // friend search runs.
                        String linkStr = s.subSequence(0, start + count).toString();
                        int atIndex = linkStr.lastIndexOf('@');
                        int topicIndex = linkStr.lastIndexOf('#');
                        int blankIndex = linkStr.lastIndexOf(' ');
                        //移动到topic或@朋友处，调用查询
                        if (blankIndex < atIndex) {
                            String str = s.subSequence(atIndex + 1, start + count).toString();
                            searchKeyWord = str;
                            refreshFriendList(str);
                        }
                        // This check is independent of the '@' check, so text such as '#a@b'
                        // satisfies both and sends both searches; whichever result arrives last
                        // sets the list's adapter.
                        if (blankIndex < topicIndex) {
                            String str = s.subSequence(topicIndex + 1, start + count).toString();
                            searchKeyWord = str;
                            refreshTopicList(str);
                        }
                    }
                } else {
                    //输入的时候判断
                    String linkStr = s.subSequence(0, start + count).toString();
                    int atIndex = linkStr.lastIndexOf('@');
                    int topicIndex = linkStr.lastIndexOf('#');
                    int blankIndex = linkStr.lastIndexOf(' ');
                    //判断@与#谁最后出现
                    if (atIndex > topicIndex && blankIndex < atIndex) {
                        String str = s.subSequence(atIndex + 1, start + count).toString();
                        searchKeyWord = str;
                        refreshFriendList(str);
                    } else if (topicIndex > atIndex && blankIndex < topicIndex) {
                        String str = s.subSequence(topicIndex + 1, start + count).toString();
                        searchKeyWord = str;
                        refreshTopicList(str);
                    } else {
                        //清空显示
                        clearAlternativeRv();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the caption always closes the list, even when no earlier branch did.
                if (s.length() == 0) {
                    //清空显示
                    clearAlternativeRv();
                }
            }
        });

        labelTopic.setOnClickListener(this);
        labelFriend.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvDeploy.setOnClickListener(this);
        tvChangeCover.setOnClickListener(this);
        layoutChannel.setOnClickListener(this);
        layoutShop.setOnClickListener(this);
        layoutSetting.setOnClickListener(this);
        llAlbum.setOnClickListener(this);
        acet_ChangeNum = findViewById(R.id.acet_ChangeNum);
        tv_pay_desc = findViewById(R.id.tv_pay_desc);
        // The original toggle keeps its on/off state in the view's selected flag, which publish
        // reads as isOriginal "1" or "0".
        swOriginal.setOnClickListener(v -> v.setSelected(!v.isSelected()));
    }

    /**
     * Shared with SettingDialog; deploy reads its save flag, and publish reads download, watch
     * type and compose type from it.
     */
    private UploadVideoSettingBean uploadVideoSettingBean = new UploadVideoSettingBean();
    private String mVideoPath;
    /**
     * First-frame image path; GetCoverTask may rewrite this file at the new scale, and this file
     * is what the image upload step sends.
     */
    private String mFirstFramePath;
    private float mRatio;
    private long videoDuration;

    private long videoSize;
    /**
     * Image URL from the image upload auth; sent as the video's coverURL and later as vodImg.
     */
    private String mImageUrl;

    /**
     * Optional custom cover file; when empty the cover upload step is skipped and vodCoverImg
     * stays null.
     */
    private String mCoverPath;
    /**
     * URL returned by the custom cover upload, sent as vodCoverImg.
     */
    private String mCoverImageUrl;
    private void initData() {
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        extVideoVip = PreferenceUtils.getBoolean("KEY_SV_UPLOAD_MODE_VIP");
        mVideoPath = getIntent().getStringExtra(KEY_UPLOAD_VIDEO);
        mFirstFramePath = getIntent().getStringExtra(KEY_UPLOAD_THUMBNAIL);
        mRatio = getIntent().getFloatExtra(KEY_PARAM_VIDEO_RATIO, 0.0f);
        videoDuration = getIntent().getLongExtra("video_duration", 0);

        // Decodes and possibly rescales the first frame in the background; initFirstFrameBitmap
        // then shows it and records imageSize.
        mGetFirstFrameTask = new GetCoverTask(this, true).execute(mFirstFramePath);

        // The client must be initialised before any upload call. onDestroy nulls the field, and
        // the upload callbacks check for that.
        mComposeClient = ComposeFactory.INSTANCE.getAliyunVodCompose();
        mComposeClient.init(this);

        if (!TextUtils.isEmpty(mVideoPath)) {
            // Video file size in bytes, used to weight image-stage progress against the video that
            // follows.
            videoSize = new File(mVideoPath).length();
        }

        getShopList();
        // Channel mode loads channels; paid mode instead reads its price limits from a stored JSON
        // config.
        if (!extVideoVip) {
            getChannel();
        } else {
            String config = PreferenceUtils.getString("key_sv_upload_config");
            if (!TextUtils.isEmpty(config)) {
                videoVipUploadConfig = GsonUtils.fromJson(config, VideoVipUploadConfig.class);
                // The hint shows the configured min and max divided by 10000.
                String s = "请输入秒豆" + videoVipUploadConfig.peasDoorsillMin / 10000 + "w-" + (videoVipUploadConfig.peasDoorsillMax / 10000) + "w秒豆";
                acet_ChangeNum.setHint(s);
                tv_pay_desc.setText(videoVipUploadConfig.payDesc);
            }
        }


        // Must exist before any friend pick or publish, because both prune and read it.
        friendIds = new ConcurrentHashMap<>();
        // In paid mode this call also fetches the album list.
        handleVideoOpt(true);

        if (!extVideoVip) {
            // Observed with this activity as lifecycle owner; only a true value shows the original
            // toggle and its divider.
            CreatorService.INSTANCE.isAuth(this).observe(this, aBoolean -> {
                this.showLayoutOriginal = Boolean.TRUE.equals(aBoolean);
                ViewKt.setInvisible(layout_original, !showLayoutOriginal);
                ViewKt.setInvisible(divider_2, !showLayoutOriginal);
            });
        }
    }

    /**
     * Offers three cover sources. A frame from the video comes back through onActivityResult from
     * CoverEditActivity. Gallery and camera results come through TakePictureUtils callbacks, and
     * the first result's real path goes to handleImageFile.
     */
    private void showCoverSelectDialog() {
        CoverSelectDialog dialog = new CoverSelectDialog(new CoverSelectDialog.Callback() {
            @Override
            public void onPickVideo() {
                Intent intent = new Intent(UploadNewActivity.this, CoverEditActivity.class);
                intent.putExtra("vidseo_path", mVideoPath);
                startActivityForResult(intent, CODE_VIDEO_CAPTURE);
            }

            @Override
            public void onPickGarally() {
                TakePictureUtils.getInstance().setSelectMultiple(false).setChooseMode(SelectMimeType.ofImage()).
                        openGallery(UploadNewActivity.this, result -> {
                            handleImageFile(new File(result.get(0).getRealPath()));
                        });
            }

            @Override
            public void onPickTakePhoto() {
                TakePictureUtils.getInstance().setChooseMode(SelectMimeType.ofImage()).
                        openCamera(UploadNewActivity.this, result -> {
                            handleImageFile(new File(result.get(0).getRealPath()));
                        });
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Shows or hides the options block under the caption; false is used while the mention list
     * takes that space. Each show in paid mode fetches the album list again, and the shop row
     * follows hasShop.
     */
    private void handleVideoOpt(boolean showOpt) {
        if (showOpt) {
            layoutVideo.setVisibility(View.VISIBLE);
            if (extVideoVip) {
                layout_video_vip.setVisibility(View.VISIBLE);
                layout_video_opt.setVisibility(View.GONE);
                getAlbumList();
                llAlbum.setVisibility(View.VISIBLE);
            } else {
                layout_video_opt.setVisibility(View.VISIBLE);
            }
            layoutShop.setVisibility(hasShop ? View.VISIBLE : View.GONE);
            ViewKt.setVisible(layout_original, showLayoutOriginal);
            ViewKt.setVisible(divider_2, showLayoutOriginal);
        } else {
            layoutVideo.setVisibility(View.GONE);
            layoutShop.setVisibility(View.GONE);
            if (extVideoVip) {
                layout_video_vip.setVisibility(View.GONE);
            } else {
                layout_video_opt.setVisibility(View.GONE);
            }
            divider_2.setVisibility(View.GONE);
            layout_original.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the mention list and restores the options. The shop row is set again after
     * handleVideoOpt, because that call takes it from hasShop while the seller query sets shopsId;
     * the second write is the one that sticks.
     */
    private void clearAlternativeRv() {
        searchKeyWord = "";
        spannableString = null;
        layoutRv.setVisibility(View.GONE);
        handleVideoOpt(true);
        layoutVideo.setVisibility(View.VISIBLE);
        layoutShop.setVisibility(shopsId != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Decodes the chosen image, compresses it through BitmapUtils and makes the compressed file
     * the custom cover. A null file is ignored, and a missing result only shows a toast, leaving
     * the previous cover in place.
     */
    private void handleImageFile(File file) {
        if (file == null) {
            return;
        }
        Log.d("file size before", String.valueOf(file.length()));
        File imageFile = BitmapUtils.compressImage(BitmapFactory.decodeFile(file.getAbsolutePath()));
        if (imageFile.exists()) {
            mCoverPath = imageFile.getAbsolutePath();
            ivCover.setImageBitmap(BitmapFactory.decodeFile(mCoverPath));
        } else {
            ToastUtils.showShort("图片不存在！");
        }
    }

    /**
     * Searches topics by name; an empty keyword asks for the unfiltered list. Errors are ignored,
     * so the list keeps whatever it showed before.
     */
    public void refreshTopicList(String str) {
        Map<String, String> params = new HashMap<>();
        params.put("topicName", str);
        HttpHelper.get(TorreLiaApi.GET_TOPIC_LIST, params, new HttpCallBack<List<TopicBean>>() {
            @Override
            public void success(String code, String msg, List<TopicBean> result) {
                Log.d("success", "topicList");
                setTopicList(result);
            }

            @Override
            public void error(String code, String msg) {
            }

            @Override
            public void complete(String code, String msg, List<TopicBean> result) {
            }
        });
    }

    /**
     * The adapter and its click handler are created once and reused. Each call shows the list,
     * hides the options and replaces the data with the new result.
     */
    public void setTopicList(List<TopicBean> topicBeans) {
        if (topicAdapter == null) {
            topicAdapter = new TopicAdapter();
            topicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    int size = topicAdapter.getData().get(position).getTopicName().length();
                    int length = size - searchKeyWord.length();
                    if (!TextUtils.isEmpty(etInput.getText().toString())) {
                        length += etInput.getText().length();
                    }

                    layoutRv.setVisibility(View.GONE);
                    handleVideoOpt(true);
                    layoutVideo.setVisibility(View.VISIBLE);
                    layoutShop.setVisibility(shopsId != null ? View.VISIBLE : View.GONE);
                    // The typed part is the keyword plus one character, so startIndex skips that
                    // many characters of the topic name. With keyword 'tr', the name is inserted
                    // from its fourth character on, followed by a space that ends the mention.
                    // Names no longer than startIndex insert nothing.
                    int startIndex = searchKeyWord.length() + 1;
                    searchKeyWord = "";
                    if (topicAdapter.getData().get(position).getTopicName().length() > startIndex)
                        etInput.getText().insert(etInput.getSelectionStart(), topicAdapter.getData().get(position).getTopicName().substring(startIndex) + " ");

                }
            });
        }

        layoutRv.setVisibility(View.VISIBLE);
        handleVideoOpt(false);
        rvList.setAdapter(topicAdapter);
        // Replaces the adapter data with the latest search result.
        topicAdapter.setNewInstance(topicBeans);
    }

    private SpannableString spannableString;

    /**
     * Friend search goes through getData, which builds the list and then calls setFriendList.
     */
    public void refreshFriendList(String friendName) {
        getData(friendName);
    }

    /**
     * Reused for every friend response: cleared and refilled in place, then handed to the adapter.
     */
    private List<UserInfoImp> localFriends = new ArrayList<>();

    /**
     * Searches the user's friends by keyword. Contacts marked removed are skipped, and each
     * remaining one is mapped to account, nickname and avatar. A null result leaves the list
     * unchanged. The try block only covers building and sending the request, not the later
     * callbacks.
     */
    private void getData(String friendName) {

        try {
            Map<String, String> param = new HashMap<>();
            param.put("keyword", friendName);
            HttpHelper.get("social/app/friends/listMyFriend", param, new HttpCallBack<List<EMCommentContactItem>>() {

                public void success(String code, String msg, List<EMCommentContactItem> emContactItemList) {
                    if (emContactItemList != null) {
                        localFriends.clear();
                        for (int i = 0; i < emContactItemList.size(); i++) {
                            EMCommentContactItem emContactItem = emContactItemList.get(i);

                            if (!emContactItem.isRemoved()) {

                                UserInfoImp userInfoImp = new UserInfoImp();
                                userInfoImp.setAccount(emContactItem.getAccid());
                                userInfoImp.setName(emContactItem.getNickName());
                                userInfoImp.setAvatar(emContactItem.getMrAvatar());

                                localFriends.add(userInfoImp);
                            }


                        }

                        setFriendList(localFriends);
                    }
                }

                public void error(String code, String msg) {
                }

                public void complete(String code, String msg, List<EMCommentContactItem> emTeam) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Like setTopicList, builds the adapter and click handler once, then shows the list over the
     * options with the new data.
     */
    public void setFriendList(List<UserInfoImp> userInfoImps) {
        if (friendAdapter == null) {
            friendAdapter = new EMFriendAdapter();
            friendAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    UserInfoImp userInfoImp = friendAdapter.getData().get(position);
                    int size = userInfoImp.getName().length();
                    int length = size - searchKeyWord.length();
                    if (!TextUtils.isEmpty(etInput.getText().toString())) {
                        length += etInput.getText().length();
                    }

                    //处理已有的
                    List<String> friendMentionList = new ArrayList<>();
                    if (!TextUtils.isEmpty(etInput.getText().toString())) {
                        Pattern pattern = Pattern.compile("@[\\S]+");
                        Matcher matcher = pattern.matcher(etInput.getText().toString());
                        while (matcher.find()) {
                            String str = matcher.group().substring(1);
                            if (!friendMentionList.contains(str))
                                friendMentionList.add(str);
                        }
                    }

                    formFriendSet(friendMentionList);

                    // A friend already in the set gets a toast only: nothing is inserted and the
                    // list stays open.
                    if (friendIds.containsKey(userInfoImp.getAccount())) {
                        ToastUtils.showShort("您已经@过Ta啦");
                    } else {
                        // Unlike topics, only the keyword itself is skipped. With keyword 'jo' and
                        // name 'john', 'hn ' is inserted at the cursor.
                        int startIndex = searchKeyWord.length();
                        searchKeyWord = "";
                        if (userInfoImp.getName().length() > startIndex) {
                            etInput.getText().insert(etInput.getSelectionStart(), userInfoImp.getName().substring(startIndex) + " ");

                        }


                        // Stores the display name because formFriendSet later matches caption
                        // words against names, not account ids.
                        friendIds.put(userInfoImp.getAccount(), userInfoImp.getName());

                        layoutRv.setVisibility(View.GONE);
                        handleVideoOpt(true);
                        layoutVideo.setVisibility(View.VISIBLE);
                        layoutShop.setVisibility(shopsId != null ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }

        layoutRv.setVisibility(View.VISIBLE);
        handleVideoOpt(false);
        rvList.setAdapter(friendAdapter);
        friendAdapter.setNewInstance(userInfoImps);
    }

    /**
     * Removes every entry whose display name is not exactly one of the given names; the map type
     * allows removal while its key set is iterated. Example: {a1→john, b2→mary} with ['john']
     * leaves only a1, and an empty list clears the map.
     */
    public void formFriendSet(List<String> strings) {
        for (String key : friendIds.keySet()) {
            boolean remove = true;
            for (int i = 0; i < strings.size(); i++) {
                if (friendIds.get(key).equals(strings.get(i))) {
                    remove = false;
                    break;
                }
            }

            if (remove) {
                friendIds.remove(key);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_deploy) {
            // Deploy first closes any open mention list and restores the option rows.
            layoutRv.setVisibility(View.GONE);
            handleVideoOpt( true);
            layoutVideo.setVisibility(View.VISIBLE);
            layoutShop.setVisibility(shopsId != null ? View.VISIBLE : View.GONE);

            String text = etInput.getText().toString().trim();

            // Channel mode needs a chosen channel; paid mode instead needs a price.
            if (!extVideoVip) {
                if (channel == null) {
                    ToastUtils.showShort("请选择频道");
                    return;
                }
            } else {
                String mdCount = acet_ChangeNum.getText().toString().trim();
                if (TextUtils.isEmpty(mdCount)) {
                    ToastUtils.showShort("请输入付费秒豆数");
                    return;
                } else {
                    // The price must lie within the configured bounds when a config exists, and
                    // must be a multiple of 100. For example, 250 fails the last check, while 300
                    // passes if it is within the bounds.
                    int md = Integer.parseInt(mdCount);
                    if (videoVipUploadConfig != null && md < videoVipUploadConfig.peasDoorsillMin) {
                        ToastUtils.showShort("最少" + videoVipUploadConfig.peasDoorsillMin + "秒豆");
                        return;
                    } else if (videoVipUploadConfig != null && md > videoVipUploadConfig.peasDoorsillMax) {
                        ToastUtils.showShort("最多" + videoVipUploadConfig.peasDoorsillMax + "秒豆");
                        return;
                    } else if (md % 100 != 0) {
                        ToastUtils.showShort("秒豆必须是100的整倍数");
                        return;
                    }
                }
            }
            // A non-empty caption must pass the shield check, whose returned text becomes the
            // upload title. An empty caption skips the check.
            if (!TextUtils.isEmpty(text)) {
                Pair<Boolean, String> check = ShieldUtils.checkContentWithTips(this, text);
                if (!check.first) {
                    return;
                }
                inputStrAfterShield = check.second;
            }else {
                inputStrAfterShield=text;
            }

            // The optional gallery save runs alongside the upload, and the upload chain then
            // starts with the cover step.
            showKeyboard(false);
            if (uploadVideoSettingBean.isSave()) {
                saveVideoToMediaStore(mVideoPath);
            }
            startCoverUpload();
        } else if (view.getId() == R.id.tv_change_cover) {
            showCoverSelectDialog();
        } else if (view.getId() == R.id.label_topic) {
            // Inserting '#' at the cursor fires the text watcher as a single character, which
            // opens the topic list; '@' below does the same for friends.
            etInput.requestFocus();
            etInput.getText().insert(etInput.getSelectionStart(), "#");
            showKeyboard(true);

        } else if (view.getId() == R.id.label_friend) {

            showKeyboard(true);
            etInput.getText().insert(etInput.getSelectionStart(), "@");
        } else if (view.getId() == R.id.layout_channel) {
            // When the channel list has not loaded yet, fetch it and let getChannel open the
            // dialog once the data arrives.
            if (channelArray == null || channelArray.isEmpty()) {
                clickChannel = true;
                getChannel();
                return;
            }
            showKeyboard(false);
            showChannelDialog();
        } else if (view.getId() == R.id.layout_shop) {
            String path = "/module_shop/ShopLiveShopGoodsListActivity";
            // Opens the goods picker for this shop in single-choice mode, passing the current
            // goodsID; the result returns under CODE_COMMODITY.
            TheRouter.build(path).withString("shopsId", shopsId).withBoolean("isSingle", true).withString("goodsId",goodsID).navigation(this, CODE_COMMODITY);
        } else if (view.getId() == R.id.layout_setting) {
            showSettingDialog();
        }
        else if (view.getId() == R.id.llAlbum) {
            // Only works once albums have loaded, because showWheel needs wheelData.
            showWheel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            // A delete key resets the keyword, so a later pick does not skip characters based on
            // an older keyword.
            searchKeyWord = "";
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Becomes true once an upload has started on the compose client; the lifecycle callbacks then
     * pause and resume that upload.
     */
    private boolean mIsUpload;
    private String mVideoId;
    /**
     * Start time of the current network step, used only in timing logs.
     */
    private long startTime = 0;
    @Override
    protected void onStart() {
        super.onStart();
        // Both onStart/onStop and onResume/onPause resume and pause the upload, so a transfer is
        // paused whenever the screen leaves the foreground.
        if (mIsUpload) {
            mComposeClient.resumeUpload();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mIsUpload) {
            mComposeClient.pauseUpload();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIsUpload) {
            mComposeClient.resumeUpload();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mIsUpload) {
            mComposeClient.pauseUpload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the decode tasks and releases the compose client. Setting the client to null
        // makes later upload callbacks and progress updates return without acting.
        if (mGetFirstFrameTask != null) {
            mGetFirstFrameTask.cancel(true);
            mGetFirstFrameTask = null;
        }
        if (mGetCoverTask != null) {
            mGetCoverTask.cancel(true);
            mGetCoverTask = null;
        }
        if(mComposeClient != null) {
            mComposeClient.release();
            mComposeClient = null;
        }

        if (mWatchdog != null) {
            mWatchdog.stopWatch();
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including cancel, is ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CODE_GARALLY:
                // Gallery results carry a list of paths; only the first is used.
                ArrayList<String> mImagePaths = data.getStringArrayListExtra("selectItems");
                File file = new File(mImagePaths.get(0));
                handleImageFile(file);

                break;

            case CODE_VIDEO_CAPTURE:
                // The editor returns a thumbnail path; GetCoverTask rescales that file in place
                // and then shows it as the cover.
                mCoverPath = data.getStringExtra("thumbnail");
                mGetCoverTask = new GetCoverTask(this, false).execute(mCoverPath);
                break;

            case CODE_COMMODITY:
                // Keeps the picked goods id for publish and shows its name in the shop row.
                goodsID=data.getStringExtra("goodsId");
                String  GoodsName  =data.getStringExtra("goodsName");
                tvHaveSelect.setText(GoodsName);
                break;

            case CODE_TAKE_PHOTO:
                File TAKE_PHOTO  = new File(data.getStringExtra("camera_image_path"));
                handleImageFile(TAKE_PHOTO);

                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down outside the focused caption or label, the keyboard is hidden; the
        // event is still dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText or one of the two labels and the touch lies
     * outside its window bounds. Comparisons are strict, so a touch exactly on an edge counts as
     * outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText || v.getId() == R.id.label_topic || v.getId() == R.id.label_friend)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
            top = l[1],
            bottom = top + v.getHeight(),
            right = left + v.getWidth();
            return !(((event.getX() > left) && (event.getX() < right)) && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    /**
     * 显示/隐藏输入法 true:显示;false:隐藏
     */
    protected void showKeyboard(boolean showKeyboard) {
        // With no focused view the keyboard is toggled with a forced show; otherwise it is shown
        // for the focused view. Hiding happens only when a view has focus.
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (showKeyboard) {
            if (this.getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(this.getCurrentFocus(), 0);
            }
        } else {
            if (this.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }


    /**
     * Scales by 1/ratio and recycles the source bitmap, so callers must use only the returned
     * bitmap. The result is written back over the first-frame or cover file as JPEG at quality
     * 100. A write error is only logged, and the scaled bitmap is still returned.
     */
    private Bitmap scaleBitmap(Bitmap bmp, float ratio, boolean isFirstFrame) {
        Matrix matrix = new Matrix();
        matrix.setScale(1.0f / ratio, 1.0f / ratio);
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);
        bmp.recycle();
        File f = new File(isFirstFrame ? mFirstFramePath : mCoverPath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Decodes an image file in the background and scales it so its longer side equals maxWidth. It
     * holds the activity weakly so a running task does not keep the screen alive.
     */
    static class GetCoverTask extends AsyncTask<String, Void, Bitmap> {
        private final WeakReference<UploadNewActivity> ref;
        private final boolean isFirstFrame;
        private final float maxWidth;

        GetCoverTask(UploadNewActivity uploadVideoActivty, boolean isFirstFrame) {
            this.ref = new WeakReference<>(uploadVideoActivty);
            // 375dp converted to pixels and truncated to an integer; at density 3 this gives 1125.
            maxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 375, uploadVideoActivty.getResources().getDisplayMetrics());
            this.isFirstFrame = isFirstFrame;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            if (ref != null && ref.get() != null) {
                String thumbnailPath = strings[0];
                if (TextUtils.isEmpty(thumbnailPath)) {
                    return null;
                }
                File thumbnailFile = new File(thumbnailPath);
                if (!thumbnailFile.exists()) {
                    return null;
                }
                // The first decode reads only the image bounds, which are used to compute the
                // scale.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(thumbnailPath, options);
                float w = options.outWidth;
                float h = options.outHeight;
                float ratio;
                // The ratio comes from the longer side. Example: 1920x1080 with maxWidth 1125
                // gives 1.7067, so the image is scaled to about 1125x633. Smaller images get a
                // ratio below 1 and are enlarged; only an exact ratio of 1 skips scaling.
                if (w > h) {
                    ratio = w / maxWidth;
                } else {
                    ratio = h / maxWidth;
                }

                boolean needScaleAfterDecode = ratio != 1.0f;

                options.inJustDecodeBounds = false;
                // The second decode runs at full size, because the options never set a sample
                // size.
                Bitmap bmp = BitmapFactory.decodeFile(thumbnailPath, options);
                if (bmp != null && needScaleAfterDecode) {
                    bmp = ref.get().scaleBitmap(bmp, ratio, isFirstFrame);
                }
                return bmp;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // The bitmap is delivered only if it is non-null and the activity still exists.
            if (bitmap != null && ref != null && ref.get() != null) {
                if (isFirstFrame) {
                    ref.get().initFirstFrameBitmap(bitmap);
                } else {
                    ref.get().initCoverBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Measures the first-frame file after any rescale has rewritten it; video-stage progress
     * counts that size as already uploaded.
     */
    private void initFirstFrameBitmap(Bitmap bitmap) {
        ivCover.setImageBitmap(bitmap);
        ivCover.setImageBitmap(bitmap);
        if (!TextUtils.isEmpty(mFirstFramePath)) {
            imageSize = new File(mFirstFramePath).length();
        }
    }

    private void initCoverBitmap(Bitmap bitmap) {
        ivCover.setImageBitmap(bitmap);
        ivCover.setImageBitmap(bitmap);
    }


    /**
     * Stores the channel list, and opens the picker only when a tap was waiting for it. The
     * waiting flag is cleared after every successful response.
     */
    private void getChannel() {
        HttpHelper.get(TorreLiaApi.GET_VOD_TYPE, new HttpCallBack<List<VodType>>() {

            public void success(String code, String msg, List<VodType> bean) {
                super.onSuccess(bean);
                channelArray = bean;
                if (clickChannel) {
                    showKeyboard(false);
                    showChannelDialog();
                }
                clickChannel = false;
            }

            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, List<VodType> data) {

            }
        });
    }

    /**
     * Queries the current member's shop. A null result hides the shop row and clears shopsId;
     * otherwise the row is shown with the shop id kept for the goods picker.
     */
    public void getShopList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        HttpHelper.postJson(TorreLiaApi.QUERY_SHOP_BY_SELLER, map, new HttpCallBack<ShopInfoBean>() {

            @Override
            public void success(String code, String msg, ShopInfoBean shopInfoBean) {
                if (shopInfoBean == null) {
                    layoutShop.setVisibility(View.GONE);
                    shopsId = null;
                    return;
                }
                layoutShop.setVisibility(View.VISIBLE);
                shopsId = shopInfoBean.getId();
            }

            @Override
            public void error(String code, String msg) {
            }

            @Override
            public void complete(String code, String msg, ShopInfoBean shopInfoBean) {
            }
        });
    }

    /**
     * Null until picked in the channel dialog; deploy blocks channel mode until it is set, and
     * publish reads its type id.
     */
    private VodType channel;

    TextView tvChannel;

    /**
     * From Android Q on, the copy into the media store runs on a background thread; older versions
     * ask the media scanner to index the file as video/mp4.
     */
    private void saveVideoToMediaStore(final String mOutputPath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ThreadUtils.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    UriUtils.saveVideoToMediaStore(UploadNewActivity.this, mOutputPath);
                }
            });
        } else {
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{mOutputPath}, new String[]{"video/mp4"}, null);
        }
    }


    public void showDialog() {

        // Returns early when the helper reports true for this tag.
        if (DialogFragmentHelper.checkAllShowDialog(TAG))
            return;

        FragmentManager fm = getSupportFragmentManager();

        if (dialog == null) {

            dialog = new BearDialog();
            dialog.show(fm, TAG);
            DialogFragmentHelper.cacheFragmentManager(getSupportFragmentManager());//缓存管理器
        } else {
            // Runs pending fragment work first, so isAdded reflects a show that is still queued.
            fm.executePendingTransactions();
            if (!dialog.isAdded()) {
                dialog.show(fm, TAG);
            }
        }

    }

    public void dissmissDialog() {

        // Dismisses only while the dialog is attached to a fragment manager; state-loss is allowed
        // so this works after the activity has saved its state.
        if (dialog != null && dialog.getFragmentManager() != null) {
            dialog.dismissAllowingStateLoss();
        }

    }

    /**
     * First step of the upload chain. Without a custom cover it goes straight to the image step.
     * Otherwise the file is uploaded tagged as cover and bound to this lifecycle; success stores
     * the URL and continues, while error stops the chain with a toast.
     */
    private void startCoverUpload() {
        if (TextUtils.isEmpty(mCoverPath)) {
            startImageUpload();
            return;
        }
        if (mUploadModel == null) {
            mUploadModel = new UploadModel();
        }
        showDialog();
        File file = new File(mCoverPath);
        Log.e("file size", "" + file.length());
        HashMap<String, String> params = new HashMap<>();
        params.put("refBusiness", "cover");
        mUploadModel.upload(params, file, getLifecycle(), new HttpCallBack<String>() {
            @Override
            public void success(String code, String msg, String s) {
                dissmissDialog();
                mCoverImageUrl = s;
                startImageUpload();
            }

            @Override
            public void error(String code, String msg) {
                dissmissDialog();
                ToastUtils.showShort("上传失败，请稍后重试");
            }

            @Override
            public void complete(String code, String msg, String data) {

            }
        });
    }

    /**
     * Also re-entered when the image upload token expires, so it reuses the loading dialog and
     * requests fresh auth from scratch.
     */
    private void startImageUpload() {
        Log.e(TAG, "startImageUpload");
        if (mLoadingDialog == null)
            mLoadingDialog = new TransLoadingDialog(this);
        mLoadingDialog.show();

        startTime = System.currentTimeMillis();

        Map<String, Object> params = new HashMap<>();
        params.put("imageType", "cover");
        params.put("imageExt", "png");
        params.put("title", "cover img");
        // The signature is computed over the three image fields before paramSign and mchno are
        // added, so those two are not part of the signed set.
        String mSign = UrlSignUtils.getSign(params, UrlSignUtils.mKey);
        params.put("paramSign", mSign);
        params.put("mchno", UrlSignUtils.mNo);
        HttpHelper.postJson(Services.BASE_ALIYUN_URL + "/vod/image/create", params, new HttpCallBack<VodImageUploadAuth>() {

            public void success(String code, String msg, VodImageUploadAuth imageUploadAuth) {
                Log.d("get ImgAuth"," cost "  + (System.currentTimeMillis() - startTime));
               // get upload-auth and upload-address success. begin to upload
                if (imageUploadAuth != null && mComposeClient != null) {
                    startTime = System.currentTimeMillis();
                    // Uploads the first-frame file, not the custom cover. A negative return means
                    // the client rejected the parameters, and the chain stops with a toast.
                    int rv = mComposeClient.uploadImageWithVod(mFirstFramePath, imageUploadAuth.getUploadAddress(), imageUploadAuth.getUploadAuth(), mUploadCallback);
                    if (rv < 0) {
                        Log.d("AliYunLog", "上传参数错误 video path : "+mVideoPath+" thumbnailk : "+mFirstFramePath);
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingDialog.dismiss();
                                ToastUtils.showShort(UploadNewActivity.this.
                                        getResources().getString(R.string.alivc_editor_publish_upload_param_error));
                            }
                        });
                    } else {
                        // Keeps the image URL so the video step can pass it as coverURL.
                        mIsUpload = true;
                        mImageUrl = imageUploadAuth.getImageURL();
                    }
                } else {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLoadingDialog.dismiss();
                            ToastUtils.showShort("Get image upload auth info failed");
                        }
                    });
                    Log.e("AliYunLog", "Get image upload auth info failed");
                }
            }

            @Override
            public void error(String errorcode,String s2) {
                Log.e("AliYunLog", "Get image upload auth info failed, errorCode:" + errorcode + ", msg:" + s2);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLoadingDialog.dismiss();
                        ToastUtils.showShort("Get image upload auth info failed");
                    }
                });

            }

            @Override
            public void complete(String code, String msg, VodImageUploadAuth data) {

            }
        });
    }

    /**
     * Second upload stage, started from the shared callback once the image upload succeeds; it
     * requests video upload auth for the caption title and the local file name.
     */
    private void startVideoUpload() {
        startTime = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>();
        params.put("title", TextUtils.isEmpty(inputStrAfterShield) ? "video" : inputStrAfterShield);
        params.put("fileName", mVideoPath);
        params.put("coverURL", mImageUrl == null ? "" : mImageUrl);
        String mSign = UrlSignUtils.getSign(params, UrlSignUtils.mKey);
        params.put("paramSign", mSign);
        params.put("mchno", UrlSignUtils.mNo);
        HttpHelper.postJson(Services.BASE_ALIYUN_URL + "/vod/video/upload", params, new HttpCallBack<VodVideoUploadAuth>() {

            public void success(String code, String msg, VodVideoUploadAuth videoUploadAuth) {
                Log.d("get VideoAuth"," cost "  + (System.currentTimeMillis() - startTime));
                if (videoUploadAuth != null && mComposeClient != null) {
                    // The video id is needed later to refresh an expired token and for the final
                    // publish.
                    mVideoId = videoUploadAuth.getVideoId();
                    startTime = System.currentTimeMillis();
                    // get upload-auth and upload-address success. begin to upload
                    int rv = mComposeClient.uploadVideoWithVod(mVideoPath, videoUploadAuth.getUploadAddress(), videoUploadAuth.getUploadAuth(), mUploadCallback);
                    if (rv < 0) {
                        Log.d("AliYunLog", "上传参数错误 video path : "+mVideoPath+" thumbnailk : "+mFirstFramePath);
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingDialog.dismiss();
                                ToastUtils.showShort(UploadNewActivity.this.
                                        getResources().getString(R.string.alivc_editor_publish_upload_param_error));
                            }
                        });
                    } else {
                        mIsUpload = true;
                    }
                } else {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLoadingDialog.dismiss();
                            ToastUtils.showShort("Get video upload auth failed");
                        }
                    });
                    Log.e("AliYunLog", "Get video upload auth info failed");
                }
            }

            public void error(String errorcode,String msg) {
                Log.e("AliYunLog", "Get video upload auth failed, errorCode:" + errorcode + ", msg:" + msg);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLoadingDialog.dismiss();
                        ToastUtils.showShort("Get video upload auth failed");
                    }
                });
            }

            @Override
            public void complete(String code, String msg, VodVideoUploadAuth data) {

            }
        });
    }


    /**
     * The published tips' confirm button, also after the system re-created the dialog.
     */
    @Override
    public void onSure() {
        // CLEAR_TOP returns to an existing MainActivity in the task and closes this screen and
        // anything above it.
        Intent intent = new Intent(UploadNewActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private CountDownTimer mCountDownTimer;
    private NetWatchdogUtils mWatchdog;
    /**
     * Size of the first-frame file in bytes, set by initFirstFrameBitmap and used for video-stage
     * progress.
     */
    private long imageSize;
    private long clcTime = 0;
    private boolean hasUploadAliSuccess = false;
    /**
     * Final step, run after the video upload succeeds. It collects topics and mentioned friends
     * from the caption and posts everything to the server. Without a video id it shows a toast and
     * stops.
     */
    private void startInfoUpload() {
        if (TextUtils.isEmpty(mVideoId)) {
            ToastUtils.showShort("上传失败，请重试");
            return;
        }
        //处理Topic
        List<String> topicMentionList = new ArrayList<>();
        if (!TextUtils.isEmpty(etInput.getText().toString())) {
            // Lazily matches each '#' word up to whitespace, end of text or the next '#'. Example:
            // '#a#b c' yields '#a' and '#b'. Topics keep their '#', and duplicates are dropped.
            Pattern pattern = Pattern.compile("#[^\\s#]+?(?=(\\s+|$|#))");
            Matcher matcher = pattern.matcher(etInput.getText().toString());
            while (matcher.find()) {
                String str = matcher.group();
                if (!topicMentionList.contains(str))
                    topicMentionList.add(str);
            }
        }
        //处理Friend
        List<String> friendMentionList = new ArrayList<>();
        if (!TextUtils.isEmpty(etInput.getText().toString())) {
            // Same rule for '@' words, but the '@' is stripped so the names can be matched against
            // the values in friendIds.
            Pattern pattern = Pattern.compile("@[^\\s@]+?(?=(\\s+|$|@))");
            Matcher matcher = pattern.matcher(etInput.getText().toString());
            while (matcher.find()) {
                String str = matcher.group().substring(1);
                if (!friendMentionList.contains(str))
                    friendMentionList.add(str);
            }
        }

        //从friendIds中剔除不存在的
        formFriendSet(friendMentionList);

        int topicLen = topicMentionList.size();
        int friendLen = friendIds.size();
        String[] topics = new String[topicLen];
        String[] friendIdss = new String[friendLen];
        for (int i = 0; i < topicLen; i++) {
            topics[i] = topicMentionList.get(i);
        }
        int index = 0;

        // Copies the account ids (the map keys) in iteration order; the array was sized from the
        // same map.
        for (String key :
                friendIds.keySet()
        ) {
            friendIdss[index] = key;
            index++;
        }


        Map<String, Object> params = new HashMap<>();
        // The publish title is the caption as typed; the shielded copy was used only as the video
        // upload title.
        params.put("title", etInput.getText().toString());
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("vid", mVideoId);
        params.put("vodImg", mImageUrl);
        params.put("vodCoverImg", mCoverImageUrl);
        params.put("topicNames", topics);
        params.put("friendIds", friendIdss);
        params.put("duration", videoDuration);
        params.put("isOriginal", swOriginal.isSelected() ? "1" : "0");
        // Paid mode sends fixed download, power, harmony and type values with the price; albumId
        // is added only when an album is chosen.
        if (extVideoVip) {
            params.put("peasDoorsill", acet_ChangeNum.getText().toString());
            params.put("isPayVod", "1");
            params.put("download", 0);
            params.put("power", 2);
            params.put("inHarmony", 0);
            params.put("typeId", "132");
            //选择了专辑
            if (wheelPos != -1)
                params.put("albumId", albumList.get(wheelPos).getId());
        } else {
            params.put("download", uploadVideoSettingBean.isDownload() ? 1 : 0);
            params.put("power", uploadVideoSettingBean.getWatchType());
            params.put("inHarmony", uploadVideoSettingBean.getComposeType());
            // Channel mode takes its values from the settings bean and the chosen channel, which
            // deploy has already required.
            params.put("typeId", channel.getTypeId());
        }

        if (!StringUtils.isEmpty(goodsID))
            params.put("extensionGoods",goodsID);

        HttpHelper.postJson(TorreLiaApi.UPLOAD_ALIYUN_VOD, params, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object object) {
                mLoadingDialog.dismiss();
                // On success a non-cancelable tips dialog appears; its confirm calls onSure.
                DeployTipsDialog dialog = new DeployTipsDialog(UploadNewActivity.this);
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "UploadNewActivity");
            }

            @Override
            public void error(String code, String msg) {
                mLoadingDialog.dismiss();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort("发布失败，请重新发布");
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void complete(String code, String msg, Object data) {
                // Complete dismisses the loading dialog again, on top of the dismiss in success or
                // error.
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Requests fresh upload auth for the same video id and hands it to the compose client, which
     * continues the paused upload. Errors from the request are ignored.
     */
    private void refreshVideoUpload(String mVideoId) {
        HttpHelper.get(Services.BASE_ALIYUN_URL + "/vod/video/refresh/" + mVideoId, new HttpCallBack<RefreshVodVideoUploadAuth>() {

            public void success(String code, String msg, RefreshVodVideoUploadAuth refreshVideoUploadAuth) {
                if (refreshVideoUploadAuth != null && mComposeClient != null) {
                    int rv = mComposeClient.refreshWithUploadAuth(refreshVideoUploadAuth.getUploadAuth());
                    if (rv < 0) {
                        Log.d("AliYunLog", "上传参数错误 video path : "+mVideoPath+" thumbnailk : "+mFirstFramePath);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(UploadNewActivity.this.
                                        getResources().getString(R.string.alivc_editor_publish_upload_param_error));
                            }
                        });
                    } else {
                        mIsUpload = true;
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("Get video upload auth failed");
                        }
                    });
                    Log.e("AliYunLog","Get video upload auth info failed");
                }
            }

            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, RefreshVodVideoUploadAuth data) {

            }
        });
    }

    /**
     * Shared by the image and video uploads. The compose client's state at callback time
     * identifies the stage; UI work is posted to the main thread.
     */
    private final AliyunIVodCompose.AliyunIVodUploadCallBack mUploadCallback = new AliyunIVodCompose.AliyunIVodUploadCallBack() {
        @Override
        public void onUploadSucceed() {
            UploadNewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Success while still in the image state starts the video stage; success in
                    // any other state runs the final publish.
                    if (mComposeClient != null && mComposeClient.getState() == AliyunIVodCompose.AliyunComposeState.STATE_IMAGE_UPLOADING) {
                        Log.d("upload img",   " cost " + (System.currentTimeMillis() - startTime));
                        startVideoUpload();
                    } else {
                        Log.d("upload video",   " cost " + (System.currentTimeMillis() - startTime));
                        startInfoUpload();
                    }
                }
            });
        }

        @Override
        public void onUploadFailed(String s, String s1) {
            // A failure only logs and dismisses the loading dialog; nothing is retried.
            Log.e("AliYunLog", "onUploadFailed, errorCode:" + s + ", msg:" + s1);
            UploadNewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog.dismiss();
                }
            });
        }

        @Override
        public void onUploadProgress(long uploaded, long total) {
            UploadNewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mComposeClient == null) {
                        return;
                    }
                    // Progress treats the image and the video as one total. Image stage: with 200
                    // KB uploaded of a 200 KB image and an 800 KB video, 200*100/1000 gives 20.
                    // Video stage: with 400 KB of 800 KB uploaded and imageSize 200 KB,
                    // (400+200)*100/1000 gives 60.
                    int progress = 0;
                    if (mComposeClient.getState() == AliyunIVodCompose.AliyunComposeState.STATE_IMAGE_UPLOADING) {
                        progress = (int) (uploaded * 100 / (total + videoSize));
                    } else if (mComposeClient.getState() == AliyunIVodCompose.AliyunComposeState.STATE_VIDEO_UPLOADING) {
                        progress = (int) ((uploaded + imageSize) * 100 / (total + imageSize));

                    }

                    mLoadingDialog.setProgress(progress);
                }
            });
        }

        @Override
        public void onUploadTokenExpired() {
            if (mComposeClient == null){
                return;
            }
            if (mComposeClient.getState() == AliyunIVodCompose.AliyunComposeState.STATE_IMAGE_UPLOADING){
                startImageUpload();
            } else if (mComposeClient.getState() == AliyunIVodCompose.AliyunComposeState.STATE_VIDEO_UPLOADING){
                refreshVideoUpload(mVideoId);
            }
        }

        @Override
        public void onUploadRetry(String s, String s1) {

        }

        @Override
        public void onUploadRetryResume() {

        }
    };

    /**
     * The dialog is built once with the channel list available at that moment; picking a channel
     * stores it, shows its name in blue and dismisses the dialog.
     */
    private void showChannelDialog() {
        if (channelDialog == null) {
            channelDialog = new VideoChannelDialog(channelArray, new VideoChannelDialog.Callback() {
                @Override
                public void onSelect(VodType vodType) {
                    channel = vodType;
                    tvChannel.setText(vodType.getTypeName());
                    tvChannel.setTextColor(ContextCompat.getColor(UploadNewActivity.this, R.color.channel_blue));
                    channelDialog.dismiss();
                }
            });
        }
        if (!channelDialog.isVisible()) {
            channelDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Built once around the shared settings bean, so values from earlier visits carry over and are
     * read at deploy and publish.
     */
    private void showSettingDialog() {
        if (settingDialog == null) {
            settingDialog = new SettingDialog(uploadVideoSettingBean);
        }
        if (!settingDialog.isVisible()) {
            settingDialog.show(getSupportFragmentManager(), "");
        }
    }

    private List<MyAlbumBean> albumList;
    /**
     * Appends a placeholder 'no album' entry to the fetched list, so wheel positions line up
     * one-to-one with albumList. Each call rebuilds wheelData.
     */
    private void getAlbumList(){
        HttpHelper.get(TorreLiaApi.GET_LIST_MYALBUM, new HttpCallBack<List<MyAlbumBean>>() {
            @Override
            public void success(String code, String msg, List<MyAlbumBean> data) {
                albumList  = data;
                wheelData = new ArrayList<>();
                MyAlbumBean info =new MyAlbumBean();
                info.setAlbumName("不选择专辑");
                data.add(info);
                for (int i =0;i<data.size();i++){
                    wheelData.add(albumList.get(i).getAlbumName());
                }
            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, List<MyAlbumBean> data) {

            }
        });
    }

    /**
     * A pick of the placeholder is recognised by its name and clears the choice back to -1; any
     * other position becomes wheelPos and its album name is shown.
     */
    private void showWheel(){
        if (wheelData!=null) {
            WheelUtil.alertBottomWheelOption(this, wheelData, new WheelUtil.OnWheelViewClick() {
                @Override
                public void onClick(View view, int postion) {
                    if ("不选择专辑".equals(albumList.get(postion).getAlbumName())){
                        wheelPos  = -1;
                        tv_album.setText("");
                    }else {
                        wheelPos = postion;
                        tv_album.setText(albumList.get(postion).getAlbumName());
                    }
                }
            },llAlbum);
        }
    }


}
