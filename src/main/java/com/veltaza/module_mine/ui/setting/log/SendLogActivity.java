/*
 * Lets the user upload three kinds of log files from external storage, with one button per kind. A
 * tap shows loading, then either lists a log directory (the first two buttons) or picks one fixed
 * file (the third). It then asks for write-storage permission through PermissionUtils and passes
 * each file to SendLogPresenter with a logType one higher than the button's index. The presenter
 * reports back through sendFileCallBack or sendFileFail, which hide loading and toast the result.
 * onRequestPermissionsResult must forward to PermissionUtils, or the permission callbacks never
 * run.
 */
package com.veltaza.module_mine.ui.setting.log;

import android.Manifest;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.util.FileUtils;
import com.veltaza.library.util.PermissionUtils;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;

import java.io.File;

/**
 * 发送日志
 */
public class SendLogActivity extends BaseMvpActivity<SendLogPresenter> implements SendLogContract.IView {

    /**
     * LOG_PATH and LOG_FILE_NAME are read with the same index 0, 1 or 2, so they must keep the
     * same order and length. Index 0 is the first button, 1 the player button and 2 the nim
     * button.
     */
    private final String LOG_PATH[] = {"/zegologs", "/zegologs","/nim/log"};
    private final String LOG_TYPE[] = {"NERTC_LOG", "PLAYER_LOG", "NIM_LOG"};
    private final String LOG_FILE_NAME[] = {"nertc_sdk.log", "PLAYER_LOG", "nim_sdk.log"};
    private TitleView titleView;
    private View tvSendNertc;
    private View tvSendNim;
    private View tvSendPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_log;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new SendLogPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setIvLeft(R.drawable.ic_common_back);
        titleView.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        initUI();
    }

    @Override
    public void bindView(View bindSource) {
        // initView and initUI use these fields, so they must be bound before initView runs.
        titleView = (TitleView)bindSource.findViewById(R.id.title);
        tvSendNertc = bindSource.findViewById(R.id.tv_send_nertc);
        tvSendPlayer = bindSource.findViewById(R.id.tv_send_player);
        tvSendNim = bindSource.findViewById(R.id.tv_send_nim);
    }

    /**
     * Each button shows loading before it starts. Loading is hidden by sendFileCallBack,
     * sendFileFail, the empty-directory branch or a denied storage permission.
     */
    public void initUI() {
        tvSendNertc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                // Index 0 sends every regular file in LOG_PATH[0] as logType 1; the player button
                // below sends LOG_PATH[1] as logType 2.
                sendZegoLog(0);
            }
        });

        tvSendPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                sendZegoLog(1);
            }
        });

        tvSendNim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                // Only this button uploads one named file, LOG_FILE_NAME[2] under LOG_PATH[2], as
                // logType 3.
                sendFile(2);
            }
        });
    }

    /**
     * Lists every entry under LOG_PATH[type] and uploads each regular file as its own request, as
     * logType type + 1. Subdirectories are skipped. A directory with n files gives n permission
     * checks and n result callbacks.
     */
    private void sendZegoLog(int type) {
        File[] files = FileUtils.getFilesAllFile(LOG_PATH[type]);
        if (files.length > 0) {
            for (File file : files) {
                if (file.isFile()) {
                    sendFile(type, file);
                }
            }
        } else {
            // With no entries nothing is uploaded, so no presenter callback will come; loading is
            // hidden here instead.
            hideLoading();
            ToastUtils.showShort("您暂未生成播放器日志");
        }
    }
    /**
     * Works like sendZegoLog but lists through getCacheFilesAllFile and sends every entry without
     * the isFile filter. The upload index is fixed at 1, which gives logType 2.
     */
    private void sendPlayerLog(int type) {
        File[] files = FileUtils.getCacheFilesAllFile(LOG_PATH[type]);
        if (files.length > 0) {
            for (File file : files) {
               sendFile(1, file);
            }
        } else {
            hideLoading();
            ToastUtils.showShort("您暂未生成播放器日志");
        }
    }

    /**
     * The file is looked up only after permission is granted; the captured index is shifted by one
     * into logType, so 2 gives 3.
     */
    private void sendFile(int type) {
        PermissionUtils.checkSelfPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , 33003, new PermissionUtils.PermissionsCallback() {
                    @Override
                    public void callback(int requestCode, String[] permissions, int[] grantResults) {
                        // Only a result carrying request code 33003 is handled; any other code is
                        // ignored.
                        if (requestCode == 33003) {
                            if (PermissionUtils.checkGranted(grantResults)) {
                                File logFile = FileUtils.getExStorageFile(LOG_PATH[type], LOG_FILE_NAME[type]);
                                basePresenter.sendFile(type + 1, logFile, getLifecycle());
                            } else {
                                // A denial ends the attempt, so loading must be hidden here or it
                                // would stay on screen.
                                hideLoading();
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as the single-index overload, except the caller supplies the File and it is sent
     * unchanged.
     */
    private void sendFile(int type, File file) {
        PermissionUtils.checkSelfPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , 33003, new PermissionUtils.PermissionsCallback() {
                    @Override
                    public void callback(int requestCode, String[] permissions, int[] grantResults) {
                        if (requestCode == 33003) {
                            if (PermissionUtils.checkGranted(grantResults)) {
                                basePresenter.sendFile(type + 1, file, getLifecycle());
                            } else {
                                hideLoading();
                            }
                        }
                    }
                });
    }

    /**
     * Hands the answer to the storage request to PermissionUtils, which calls sendFile's callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void sendFileCallBack() {
        // Runs once per successful upload, so during a multi-file send loading is hidden after the
        // first file finishes.
        hideLoading();
        ToastUtils.showShort("发送成功");
    }

    @Override
    public void sendFileFail() {
        hideLoading();
        ToastUtils.showShort("发送失败");

    }
}
