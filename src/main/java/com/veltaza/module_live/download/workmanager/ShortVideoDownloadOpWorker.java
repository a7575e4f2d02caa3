/*
 * Turns a downloaded video into a watermarked copy with a closing image appended, saves that copy
 * to the device gallery, and records the outcome in the download database. The worker reads its
 * paths from the input data and builds an Aliyun editing project from the source video and the
 * closing image. It then applies the overlay watermark and starts the SDK compose, blocking the
 * worker thread on a latch. One SDK or media callback fills in the shared result field and
 * releases the latch. Every outcome is returned as Result.success, and the boolean isSuccess in
 * the output data is what separates success from failure.
 */
package com.veltaza.module_live.download.workmanager;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.aliyun.svideosdk.common.struct.common.AliyunDisplayMode;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;
import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.aliyun.svideosdk.editor.EditorCallBack;
import com.aliyun.svideosdk.editor.impl.AliyunEditorFactory;
import com.aliyun.svideosdk.editor.impl.AliyunVodCompose;
import com.aliyun.svideosdk.importer.AliyunIImport;
import com.aliyun.svideosdk.importer.impl.AliyunImportCreator;
import com.blankj.utilcode.util.SizeUtils;
import com.veltaza.torrelia.aliyun_editor.editor.bean.AlivcEditInputParam;
import com.veltaza.torrelia.aliyun_editor.editor.bean.AlivcEditOutputParam;
import com.veltaza.torrelia.aliyun_editor.editor.publish.ComposeFactory;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadManager;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download.AliyunDownloadMediaInfo;
import com.veltaza.torrelia.aliyun_player.base.Constants;
import com.veltaza.torrelia.aliyun_player.common.utils.DateTimeUtils;
import com.veltaza.torrelia.aliyun_player.common.utils.ThreadUtils;
import com.veltaza.torrelia.aliyun_player.common.utils.UriUtils;
import com.veltaza.module_common.utils.Screen;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public class ShortVideoDownloadOpWorker extends Worker {
    /**
     * Composer for the current run; callbacks set it to null after release, so only the first
     * finishing path records a result.
     */
    private AliyunVodCompose mCompose;

    private AlivcEditOutputParam mOutputParam;
    private Uri mUri;
    private AliyunIEditor mAliyunIEditor;
    private AliyunVideoParam mVideoParam;
    /**
     * Written from SDK and UI callback threads and read by the worker thread after latch.await();
     * the latch's countDown/await ordering makes the write visible.
     */
    private ListenableWorker.Result result = null;

    private int waterMarkWidth;
    private int waterMarkHeight;
    private int tailWaterMarkWidth;
    private int tailWaterMarkHeight;
    private int renderWidth;
    private int renderHeight;
    private String waterMarkPath;
    private String tailWaterMarkPath;
    private Context mContext;
    private String vid;
    private String savePath;

    /**
     * Reads vid, savePath and both watermark paths from the input data; savePath is required,
     * since new File(null) in doWork throws NullPointerException.
     */
    public ShortVideoDownloadOpWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
        vid = workerParams.getInputData().getString("vid");
        savePath = workerParams.getInputData().getString("savePath");
        waterMarkPath = workerParams.getInputData().getString("waterMarkPath");
        tailWaterMarkPath = workerParams.getInputData().getString("tailWaterMarkPath");
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Log.d("combination","do " + vid);
        // A missing source file is recorded as Error without creating an editor, so there is
        // nothing to destroy on that branch.
        if(new File(savePath).exists()){
            initEditor();
            try {
                return startOp();
            } finally {
                // Runs after startOp has already blocked until composing finished, so the editor
                // is destroyed only once its configuration and sizes are no longer needed.
                mAliyunIEditor.onDestroy();
            }
        }else{
            updateInfoDB(vid, AliyunDownloadMediaInfo.Status.Error);
            Data output = new Data.Builder()
                    .putBoolean("isSuccess",false)
                    .build();

            // Failure is still reported as success so WorkManager does not retry; callers must
            // check isSuccess.
            return ListenableWorker.Result.success(output);
        }

    }




    /**
     * 实例化editor
     */
    private void initEditor() {
        // Overlay watermark spans the screen width and is 120 dp tall; the closing image is 330 by
        // 600 dp.
        waterMarkWidth = Screen.WIDTH;
        waterMarkHeight = SizeUtils.dp2px(120f);

        tailWaterMarkWidth = SizeUtils.dp2px(330f);
        tailWaterMarkHeight = SizeUtils.dp2px(600f);

        AlivcEditInputParam inputParam = new AlivcEditInputParam.Builder()
                .setFrameRate(30)
                .setGop(30)
                .setRatio(2)
                .setVideoQuality(VideoQuality.HD)
                .setResolutionMode(3)
                .setVideoCodec(VideoCodecs.H264_HARDWARE)
                .setCrf(23)
                .setHasTailAnimation(true)
                .setHasWaterMark(true)
                .setIsMixRecorder(false)
                .build();
        // Must be set before getProjectJsonPath, which passes mVideoParam to the importer.
        mVideoParam = inputParam.generateVideoParam();
        mUri = Uri.fromFile(new File(getProjectJsonPath(savePath)));
        mAliyunIEditor = AliyunEditorFactory.creatAliyunEditor(mUri, new EditorCallBack() {
            @Override
            public void onPlayProgress(long l, long l1) {

            }

            @Override
            public void onError(int i) {

            }

            @Override
            public void onEnd(int playerCurrentState) {

            }

            @Override
            public int onCustomRender(int i, int i1, int i2) {
                return 0;
            }

            @Override
            public int onTextureRender(int i, int i1, int i2) {
                return 0;
            }

            @Override
            public void onDataReady() {


            }
        });
        // Render sizes are read only after init, and startOp and compose depend on them.
        mAliyunIEditor.init(null, mContext);
        renderWidth = mAliyunIEditor.getVideoWidth();
        renderHeight = mAliyunIEditor.getVideoHeight();
    }
    /**
     * 获取配置文件路径
     */
    private String getProjectJsonPath(String savePath) {
        // Project order is the source video followed by the closing image, with a 3000L duration
        // for the image; the importer is released once the configuration path has been generated.
        AliyunIImport mImport = AliyunImportCreator.getImportInstance(mContext);
        mImport.setVideoParam(mVideoParam);

        mImport.addVideo(savePath, null, AliyunDisplayMode.DEFAULT);

        mImport.addImage(this.tailWaterMarkPath, 3000L, null, AliyunDisplayMode.DEFAULT);
        String projectJsonPath = mImport.generateProjectConfigure();

        mImport.release();

        return projectJsonPath;
    }

    private ListenableWorker.Result startOp() {

        if (waterMarkPath != null && mAliyunIEditor != null) {
            // Each size is divided by twice the render size for the first pair and four times for
            // the second; with width 1080 and renderWidth 720 that gives 1080/1440 = 0.75 and
            // 1080/2880 = 0.375.
            mAliyunIEditor.applyWaterMark(waterMarkPath, (float) waterMarkWidth / (float) (renderWidth * 2),
                    (float) waterMarkHeight / (float) (renderHeight * 2), (float) waterMarkWidth / (float) (renderWidth * 4),
                    (float) waterMarkHeight / (float) (renderHeight * 4));
        }

        mAliyunIEditor.saveEffectToLocal();
        compose();

        // Every latch countdown is preceded by an assignment to result, so null here means
        // latch.await was interrupted and the outcome is unknown; it is treated as a failure.
        if (result == null) {
            Data output = new Data.Builder()
                    .putBoolean("isSuccess",false)
                    .build();
            result = ListenableWorker.Result.success(output);

            updateInfoDB(vid, AliyunDownloadMediaInfo.Status.Error);
            setProgressAsync(new Data.Builder()
                    .putInt("PROGRESS", 0)
                    .build());
        }

        return result;
    }

    private void compose() {

        // Lets the synchronous doWork thread wait for the asynchronous compose; exactly one
        // countdown releases it.
        final CountDownLatch latch = new CountDownLatch(1);

        mCompose = ComposeFactory.INSTANCE.getAliyunVodCompose();


        mCompose.init(getApplicationContext());
        mOutputParam = new AlivcEditOutputParam();
        mOutputParam.setConfigPath(mUri.getPath());
        mOutputParam.setOutputVideoHeight(mAliyunIEditor.getVideoHeight());
        mOutputParam.setOutputVideoWidth(mAliyunIEditor.getVideoWidth());
        mOutputParam.setVideoParam(mVideoParam);

        // The timestamp makes the name of each output file in the SDK directory distinct.
        String time = DateTimeUtils.getDateTimeFromMillisecond(System.currentTimeMillis());
        final String outputPath = Constants.SDCardConstants.getDir(mContext) + time + "-compose.mp4";

        // Progress 1 marks that composing has started; later updates carry SDK values, with 100 on
        // completion and 0 on failure.
        setProgressAsync(new Data.Builder()
                .putInt("PROGRESS", 1)
                .build());

        int ret = mCompose.compose(mOutputParam.getConfigPath(), outputPath, new AliyunIComposeCallBack() {
            @Override
            public void onComposeError(int errorCode) {
                // Release and the result are handled on the UI thread; the mCompose null check
                // keeps a second failure or completion from overwriting the result.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mCompose != null) {
                            mCompose.release();
                            mCompose = null;
                            updateInfoDB(vid, AliyunDownloadMediaInfo.Status.Error);
                            setProgressAsync(new Data.Builder()
                                    .putInt("PROGRESS", 0)
                                    .build());

                            Data output = new Data.Builder()
                                    .putBoolean("isSuccess",false)
                                    .build();

                            result = ListenableWorker.Result.success(output);
                            latch.countDown();
                        }

                    }
                });
            }

            @Override
            public void onComposeProgress(int progress) {
                Log.d("composing",""+progress);
                setProgressAsync(new Data.Builder()
                        .putInt("PROGRESS", progress)
                        .build());
            }

            @Override
            public void onComposeCompleted() {
                // From API 29 the file is copied into MediaStore on a background thread; older
                // versions ask the media scanner to index the file instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    ThreadUtils.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            UriUtils.saveVideoToMediaStore(mContext, outputPath);
                            updateInfoDB(vid, AliyunDownloadMediaInfo.Status.OpComplete);
                            setProgressAsync(new Data.Builder()
                                    .putInt("PROGRESS", 100)
                                    .build());


                            if (mCompose != null) {
                                mCompose.release();
                                mCompose = null;
                                Data output = new Data.Builder()
                                        .putBoolean("isSuccess",true)
                                        .build();
                                result = ListenableWorker.Result.success(output);

                                latch.countDown();
                            }
                        }
                    });
                } else {
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{outputPath}, new String[]{"video/mp4"}, new MediaScannerConnection.MediaScannerConnectionClient() {
                        @Override
                        public void onMediaScannerConnected() {


                        }

                        @Override
                        public void onScanCompleted(String path, Uri uri) {


                            // Status and the final result are set only after scanning finishes, so
                            // the worker returns once the file is visible to the gallery.
                            updateInfoDB(vid, AliyunDownloadMediaInfo.Status.OpComplete);
                            setProgressAsync(new Data.Builder()
                                    .putInt("PROGRESS", 100)
                                    .build());


                            if (mCompose != null) {
                                mCompose.release();
                                mCompose = null;
                                Data output = new Data.Builder()
                                        .putBoolean("isSuccess",true)
                                        .build();
                                result = ListenableWorker.Result.success(output);

                                latch.countDown();
                            }

                        }
                    });
                }
            }
        });


        Log.d("aliyunret",""+ret);
        // A nonzero return means compose did not start, so no callback will count down the latch
        // and this branch must do it.
        if (ret != 0) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mCompose != null) {
                        mCompose.release();
                        mCompose = null;
                        updateInfoDB(vid, AliyunDownloadMediaInfo.Status.Error);
                        setProgressAsync(new Data.Builder()
                                .putInt("PROGRESS", 0)
                                .build());
                        Data output = new Data.Builder()
                                .putBoolean("isSuccess",false)
                                .build();
                        result = ListenableWorker.Result.success(output);

                        latch.countDown();
                    }
                }
            });
        }

        try {
            // Blocks the worker thread until a callback or the start-failure branch counts down
            // the latch.
            latch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Persists the status for vid through the download manager singleton, so download lists
     * reflect Error or OpComplete.
     */
    private void updateInfoDB(String vid, AliyunDownloadMediaInfo.Status status) {
        AliyunDownloadManager manager = AliyunDownloadManager.getInstance(mContext);
        manager.updateDb(vid, status);
    }
}
