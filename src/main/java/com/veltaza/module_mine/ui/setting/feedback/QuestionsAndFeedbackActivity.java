/*
 * Runs a feedback form screen where the user picks one of four categories with radio buttons,
 * types a message whose length is shown against 500, and may attach images from the gallery.
 * Chosen image paths are decoded and recompressed by BitmapUtils, then compressed by Luban on an
 * IO thread. A main-thread Handler receives each result and either runs a second Luban pass or
 * hands the files to the presenter for upload. The presenter reports back through the IView
 * callbacks, which store the joined upload URLs in picUrl or show errors. Commit sends the member
 * id, type, text and picUrl.
 */
package com.veltaza.module_mine.ui.setting.feedback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.dialog.DynamicImagViewDialog;
import com.veltaza.module_common.dialog.LoadingDialog;
import com.veltaza.module_common.dialog.WheelViewPicker;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.BitmapUtils;
import com.veltaza.module_common.utils.TakePictureUtils;
import com.veltaza.module_common.view.subview.CameraActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.presenter.QuestionsAndFeedbackPresenter;
import com.veltaza.module_mine.setting.presenter.contract.QuestionsAndFeedbackContract;
import com.veltaza.module_mine.ui.advert.PublishAdvertImgAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

public class QuestionsAndFeedbackActivity extends BaseMvpActivity<QuestionsAndFeedbackPresenter>
    implements QuestionsAndFeedbackContract.IView {
    /**
     * Assigned in initView and launched by chooseImgOrVideo; its callback opens CameraActivity
     * only when every requested permission is granted.
     */
    private ActivityResultLauncher<String[]> register;
    private TitleView title;
    /**
     * Feedback category sent on commit; onViewClicked maps the four radio buttons to 1 to 4, and
     * the starting value 1 matches rb_dysfunction.
     */
    int type = 1;
    private RadioButton rbDysfunction;
    private RadioButton rbExperienceMatters;
    private RadioButton rbOther;
    private RadioButton rbSuggestionsFunctions;
    private RadioGroup rgType;
    private EditText etSign;
    private TextView tvSignNum;
    private TextView tvCommit;
    private RecyclerView qaf_rv;
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private PublishAdvertImgAdapter imgAdapter;
    private List<String> list;

    private WheelViewPicker picker;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questions_and_feedback;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new QuestionsAndFeedbackPresenter();
    }

    private QuestionAndFeedbackAdapter questionAndFeedbackAdapter;

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("意见与反馈");
        picker = new WheelViewPicker(this);
        loadingDialog = new LoadingDialog(this);

        title.setOnIvLeftClickedListener(
            new TitleView.OnIvLeftClickedListener() {

                @Override
                public void onIvLeftClicked() {
                    QuestionsAndFeedbackActivity.this.finish();
                }
            });

        qaf_rv.setLayoutManager(new GridLayoutManager(this, 4));
        imgAdapter = new PublishAdvertImgAdapter(this);
        qaf_rv.setAdapter(imgAdapter);
        // The grid list always ends with one empty-string entry after the image paths, so before
        // any pick it holds only that entry.
        imgUrlList.add("");
        imgAdapter.setItems(imgUrlList);
        mDisposable = new CompositeDisposable();
        initListener();
        register =
            registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Any denied entry in the result map clears the flag, so the camera opens only
                    // when all three permissions are granted; otherwise a toast asks for them.
                    boolean isPassPower = true;
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (!entry.getValue()) {
                            isPassPower = false;
                        }
                    }

                    if (isPassPower) {
                        Intent intent = new Intent(this, CameraActivity.class);
                        intent.putExtra("camera_type", 257);
                        startActivityForResult(intent, 101);
                    } else {
                        ToastUtils.showShort("请提供必要的录制权限");
                    }
                });
    }

    private void initListener() {
        etSign.addTextChangedListener(
            new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void afterTextChanged(Editable editable) {
                    // Recomputes the count from the whole text on each edit; it only displays the
                    // count against 500.
                    tvSignNum.setText(editable.toString().length() + "/500");
                }
            });
        imgAdapter.setPublishAdvertImgInterface(
            new PublishAdvertImgAdapter.PublishAdvertImgInterface() {
                @Override
                public void onItemClcik() {
                    // Picking from a grid item replaces the whole selection, because
                    // handleImageFile clears imgList and imgUrlList before adding the new result;
                    // original images are not requested here, unlike the gallery branch of
                    // chooseImgOrVideo.
                    TakePictureUtils.getInstance()
                        .setOriginal(false)
                        .setSelectMultiple(true)
                        .setCamera(true) //是否显示相机入口
                        .setWithImageVideo(false) //是否混合存，开启后可同时选择文件和视频
                        .setChooseMode(SelectMimeType.ofImage())
                        .setMaxVideoFileSize(1024 * 10)
                        .openGallery(
                            QuestionsAndFeedbackActivity.this,
                            result -> {
                                handleImageFile(result);
                            });
                }

                @Override
                public void onDelClick(int position) {

                    //  有可能发生删除后 数组的 数量 为零数数组直接添加
                    imgUrlList.remove(position);

                    // Removing at position shifts later entries down; the loop then removes the
                    // first empty entry and one empty string is appended, so exactly one empty
                    // entry ends the list. Example: [a, b, ""] with position 0 becomes [b, ""],
                    // then [b], then [b, ""] again.
                    if (imgUrlList.size() > 0) {
                        for (String item : imgUrlList) {
                            //  删除全部内容后 只剩下 空字符串的可能性 再次添加 添加空字符串
                            if (TextUtils.isEmpty(item)) {
                                // Breaking right after the removal keeps the for-each loop from
                                // advancing over a list it has just changed.
                                imgUrlList.remove(item);
                                break;
                            }
                        }
                        imgUrlList.add(imgUrlList.size(), "");
                    } else {
                        imgUrlList.add(imgUrlList.size(), "");
                    }

                    // imgUrlList lists the paths in imgList order before its empty entry, so the
                    // same position picks the matching path. picUrl is cleared because the earlier
                    // upload included the deleted image, and the remaining paths are compressed
                    // and uploaded again.
                    imgList.remove(position);
                    picUrl = null;
                    List<File> files = new ArrayList<>();
                    for (String path : imgList) {
                        Bitmap mBitmap = BitmapFactory.decodeFile(path);
                        if (mBitmap != null) {
                            files.add(BitmapUtils.compressImage(mBitmap));
                        }
                    }
                    // Clearing the disposables and the queued messages 2 and 3 stops an in-flight
                    // compression or a pending pass or upload for the previous set before the new
                    // run starts.
                    mDisposable.clear();
                    handler.removeMessages(2);
                    handler.removeMessages(3);
                    // When no remaining path decodes, nothing is compressed or uploaded and picUrl
                    // stays null; once every image is deleted, imgList is empty, so commit no
                    // longer waits.
                    if (files.size() > 0) {
                        isCompress = files.size() > 4;
                        withRx(files);
                    }

                    imgAdapter.setItems(imgUrlList);
                }
            });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void bindView(View bindSource) {
        // Views are found by id; the five clickable ones are looked up again into the m-prefixed
        // fields, and all of them route clicks to onViewClicked.
        title = bindSource.findViewById(R.id.title);
        rbDysfunction = bindSource.findViewById(R.id.rb_dysfunction);
        rbExperienceMatters = bindSource.findViewById(R.id.rb_experience_matters);
        rbSuggestionsFunctions = bindSource.findViewById(R.id.rb_suggestions_functions);
        rbOther = bindSource.findViewById(R.id.rb_other);
        rgType = bindSource.findViewById(R.id.rg_type);
        etSign = bindSource.findViewById(R.id.et_sign);
        tvSignNum = bindSource.findViewById(R.id.tv_sign_num);
        tvCommit = bindSource.findViewById(R.id.tv_commit);
        qaf_rv = bindSource.findViewById(R.id.qaf_rv);

        mRbDysfunction = bindSource.findViewById(R.id.rb_dysfunction);
        mRbExperienceMatters = bindSource.findViewById(R.id.rb_experience_matters);
        mRbSuggestionsFunctions = bindSource.findViewById(R.id.rb_suggestions_functions);
        mRbOther = bindSource.findViewById(R.id.rb_other);
        mTvCommit = bindSource.findViewById(R.id.tv_commit);
        mRbDysfunction.setOnClickListener(v -> onViewClicked(v));
        mRbExperienceMatters.setOnClickListener(v -> onViewClicked(v));
        mRbSuggestionsFunctions.setOnClickListener(v -> onViewClicked(v));
        mRbOther.setOnClickListener(v -> onViewClicked(v));
        mTvCommit.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Offers the gallery or the camera. Choice 0 opens the gallery for multiple images with
     * originals kept; any other choice requests camera, audio and storage permissions through
     * register. It is reached through onAddPicClickListener.
     */
    private void chooseImgOrVideo() {
        DynamicImagViewDialog dynamicImagViewDialog = new DynamicImagViewDialog(this);
        dynamicImagViewDialog.setTextMsg("从手机相册中选", "拍照");
        dynamicImagViewDialog.setDynamicImagViewDialogInterface(
            new DynamicImagViewDialog.DynamicImagViewDialogInterface() {
                @Override
                public void confirmType(int type) {
                    if (type == 0) {
                        TakePictureUtils.getInstance()
                            .setOriginal(true)
                            .setSelectMultiple(true)
                            .setCamera(true) //是否显示相机入口
                            .setWithImageVideo(false) //是否混合存，开启后可同时选择文件和视频
                            .setChooseMode(SelectMimeType.ofImage())
                            .setMaxVideoFileSize(1024 * 10)
                            .openGallery(
                                QuestionsAndFeedbackActivity.this,
                                result -> {
                                    handleImageFile(result);
                                });
                    } else {
                        register.launch(new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"});
                    }
                }
            });
        dynamicImagViewDialog.show();
    }

    /**
     * Set before each withRx run when more than four files are sent. The first pass then posts
     * message 2 so the result goes through Luban again, and the flag is reset so that second pass
     * posts message 3 for upload. Example: five files take two passes, three files take one.
     */
    boolean isCompress = false;

    /**
     * Luban compresses the list synchronously on an IO thread into getPath(), and the result list
     * is posted to handler on the main thread. A failure is logged and toasted, then replaced by
     * an empty stream, so no message is sent and picUrl is not set for that selection. The
     * subscription lives in mDisposable, so clear or dispose stops it.
     */
    private <T> void withRx(List<T> photos) {
        mDisposable.add(
            Flowable.just(photos)
                .observeOn(Schedulers.io())
                .map(
                    list ->
                        Luban.with(this)
                            .setTargetDir(getPath())
                            .load(list) // 图片集合
                            .get())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Log.e("error", throwable.toString());
                            ToastUtils.showShort("压缩失败:" + throwable.toString());
                        }
                    })
                .onErrorResumeNext(throwable -> Flowable.empty())
                .subscribe(
                    list -> {
                        Message message = new Message();
                        if (isCompress) {
                            isCompress = false;
                            message.what = 2;
                        } else {
                            message.what = 3;
                        }

                        message.obj = list;
                        handler.sendMessage(message);
                    }));
    }

    private CompositeDisposable mDisposable;
    /**
     * PHOTO_COUNT is a static constant set before instance fields, so this reads 6.
     */
    private int maxSelectNum = PHOTO_COUNT;
    private List<LocalMedia> mAllSelectList = new ArrayList<>();
    private UploadImageAdapter.onAddPicClickListener onAddPicClickListener =
        new UploadImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                chooseImgOrVideo();
            }
        };

    /**
     * picUrl is reset first, so commit waits for the upload of the new selection. The grid is
     * rebuilt as the picked real paths followed by the empty entry.
     */
    private void handleImageFile(ArrayList<com.luck.picture.lib.entity.LocalMedia> result) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("当前选中图片路径：\n\n");
        imgList.clear();
        picUrl = null;
        for (int i = 0; i < result.size(); i++) {
            stringBuffer.append(result.get(i).getRealPath() + "\n\n");
            imgList.add(result.get(i).getRealPath());
        }

        imgUrlList.clear();
        imgUrlList.addAll(imgList);
        imgUrlList.add(imgList.size(), "");
        imgAdapter.setItems(imgUrlList);

        // Paths that BitmapFactory cannot decode are skipped, so files can be shorter than
        // imgList.
        if (imgList != null && imgList.size() > 0) {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                File file = new File(imgList.get(i));
                Bitmap mBitmap = BitmapFactory.decodeFile(file.getPath());
                if (mBitmap != null) {
                    File compressedFile = BitmapUtils.compressImage(mBitmap);
                    files.add(compressedFile);
                }
            }

            mDisposable.clear();
            handler.removeMessages(2);
            handler.removeMessages(3);
            // Unlike onDelClick, withRx runs here even when no file decoded.
            isCompress = files.size() > 4;
            withRx(files);
        }
    }

    private static final int PHOTO_COUNT = 6;

    /**
     * True only when external storage reports the mounted state.
     */
    private static boolean isSDAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Builds the Luban output directory under the app's internal files directory, ending with a
     * separator, and creates it with any missing parents; an already existing directory leaves the
     * path unchanged.
     */
    private String getPath() {
        String path = getFilesDir().getPath() + File.separator + "Luban/image/";
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    /**
     * imgList holds only the selected image paths; imgUrlList is the grid's item list, those same
     * paths followed by one empty string.
     */
    ArrayList<String> imgList = new ArrayList<>();
    List<String> imgUrlList = new ArrayList<>();
    /**
     * The no-argument constructor binds to the looper of the thread that creates the activity, so
     * both cases run on the main thread. Message 2 starts another compression pass and message 3
     * hands the files to the presenter for upload.
     */
    Handler handler =
        new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 2:
                        List<File> list = (List<File>) msg.obj;
                        withRx(list);
                        break;
                    case 3:
                        List<File> localMedias = (List<File>) msg.obj;
                        basePresenter.toolOssUploads(localMedias);
                        break;
                    default:
                        break;
                }
            }
        };

    private void onViewClicked(View view) {
        int id = view.getId();
        // Radio clicks only record type; nothing is sent until the commit button is pressed.
        if (id == R.id.rb_dysfunction) {
            type = 1;
        } else if (id == R.id.rb_experience_matters) {
            type = 2;
        } else if (id == R.id.rb_suggestions_functions) {
            type = 3;
        } else if (id == R.id.rb_other) {
            type = 4;
        } else if (id == R.id.tv_commit) {
            // Text is required and images are not. picUrl carries what the upload of the chosen
            // images set, and it stays null until that upload has completed, so chosen images hold
            // the commit back until then.
            if (imgList.size() > 0 && picUrl == null) {
                ToastUtils.showShort("图片尚未上传完成，请稍后");
            } else if (!TextUtils.isEmpty(etSign.getText().toString())) {
                // The loading indicator is hidden again by creatFeedbackSuccess or
                // creatFeedbackMessage. picUrl is null here when no image is selected, and the
                // member id comes from the current login result in Session.
                showLoading();
                basePresenter.creatFeedback(
                    Session.INSTANCE.getLoginResult().memberId, type, etSign.getText().toString(), picUrl, "", "");

            } else {
                ToastUtils.showShort(getResources().getString(R.string.input_questions_feedback));
            }
        }
    }

    @Override
    public void creatFeedbackSuccess() {
        // After a successful submit the thanks toast is shown and the screen closes.
        hideLoading();
        ToastUtils.showShort("感谢您的反馈");
        finish();
    }

    @Override
    public void creatFeedbackMessage(String str) {
        // Hides the loading indicator and shows the presenter's message; the form stays open with
        // its text and images.
        hideLoading();
        ToastUtils.showShort(str);
    }

    @Override
    public void upLoadListSuccessResult(String[] strings) {
        // Joining the URLs into picUrl is what releases the commit hold; an empty array leaves
        // picUrl null, so commit keeps waiting.
        if (strings.length > 0) {
            picUrl = arrayToStrWithComma(strings);
        }
    }

    @Override
    public void upLoadListerror(String string) {
        // Only shows the message; picUrl stays null, so commit keeps waiting while images are
        // selected.
        ToastUtils.showShort(string);
    }

    private String picUrl;
    private View mTvCommit;
    private View mRbDysfunction;
    private View mRbExperienceMatters;
    private View mRbSuggestionsFunctions;
    private View mRbOther;

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a running compression, and removing every handler message keeps a queued
        // pass or upload from running after destruction.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Joins the items with semicolons and no separator after the last. Example: {"a", "b", "c"}
     * gives "a;b;c", a single item gives itself, and an empty array gives an empty string.
     */
    public static String arrayToStrWithComma(String[] needChange) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < needChange.length; i++) {
            sb.append(needChange[i]);
            if (i + 1 == needChange.length) {
                continue;
            }
            sb.append(";");
        }
        return sb.toString();
    }
}
