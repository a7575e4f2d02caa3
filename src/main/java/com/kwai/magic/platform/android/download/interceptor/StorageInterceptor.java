/*
 * Streams a response body to the task's file path through a temporary sibling file. intercept
 * creates the temp file, copies the response stream into it while reporting throttled progress to
 * the listener, then deletes any existing target and renames the temp file over it. Both streams
 * are closed quietly in a finally block whether or not the copy succeeded. Throttling reads and
 * writes two task fields: getProgress() as the last reported percentage and getDownloadedBytes()
 * as the time in milliseconds of the last report.
 */
package com.kwai.magic.platform.android.download.interceptor;

import com.kwai.magic.platform.android.download.DownloadResponse;
import com.kwai.magic.platform.android.download.DownloadTask;
import com.kwai.magic.platform.android.download.LogDispatcher;
import com.kwai.magic.platform.android.download.exception.DownloadStorageException;
import com.kwai.magic.platform.android.download.listener.DownloadListener;
import com.kwai.magic.platform.android.utils.FileUtils2;
import com.kwai.magic.platform.android.utils.IoUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 将输入流中的数据，写入到文件中
 */
public class StorageInterceptor implements Interceptor2 {

    public StorageInterceptor() {
    }

    /**
     * 创建下载临时文件
     *
     * @return 下载临时文件
     * @throws DownloadStorageException
     */
    private File createTempFile(String filePath) throws DownloadStorageException {
        try {
            File file;
            // The current time in milliseconds keeps each attempt's name distinct, e.g. "/d/a.zip"
            // becomes "/d/a.zip_<millis>_temp" in the same directory as the target.
            String tempPath = filePath + "_" + System.currentTimeMillis() + "_temp";
            file = new File(tempPath);
            if (file.exists()) {
                if (file.isDirectory()) {
                    LogDispatcher.log("file is directory:" + (filePath));
                }
                FileUtils2.deleteQuietly(file);
            }
            //不存在则创建文件目录
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (Exception e) {
            // Any failure while preparing the temp file, including an IOException from
            // createNewFile, surfaces as DownloadStorageException, so the worker can report it as
            // a storage error.
            throw new DownloadStorageException("createDownloadTempFile  exception:" + e.getMessage());
        }

    }

    //将输入流中的数据复制到输出流
    private void copyWithProgress(BufferedInputStream bufferedInputStream, BufferedOutputStream bufferedOutputStream,
                                  DownloadResponse response, DownloadTask downloadTask, DownloadListener listener) throws IOException {

        int currSize = 0;
        byte buffer[] = new byte[1024];
        int length;
        while ((length = bufferedInputStream.read(buffer, 0, 1024)) != -1) {
            bufferedOutputStream.write(buffer, 0, length);
            currSize += length;
            // Percentage of the reported content length, e.g. 1024 bytes of 10000 gives 10.24.
            float progress = currSize * 100.0f / response.getContentLength();
            // A report goes out only when progress rose more than 5 points since the last report
            // and more than 20 ms passed since then. With 10000 bytes and last progress 0, the
            // first 1 KB read (10.24) qualifies if the time gap holds, and the task fields are
            // then updated to 10.24 and now.
            long now = System.currentTimeMillis();
            //控制更新的频率 变化值大于5,时间大于20毫秒才进行回调通知
            if ((progress - downloadTask.getProgress() > 5) && (now - downloadTask.getDownloadedBytes() > 20)) {
                listener.onProgress(downloadTask, response.getContentLength(), currSize);
                downloadTask.setProgress(progress);
                downloadTask.setDownloadedBytes(now);
            }
        }
        // Set after the loop so the task reads as complete even when the last chunks never passed
        // the throttle.
        downloadTask.setProgress(100f);
    }

    /**
     * 重命名文件
     */
    private void renameToTarget(File tempFile, String filePath) throws DownloadStorageException {
        // Renaming a missing temp file would leave nothing at the target, so this case is reported
        // as a storage error instead.
        if (!tempFile.exists()) {
            throw new DownloadStorageException("renameTempToLocalName download file not exits: " + (filePath));
        }
        File targetFile = new File(filePath);
        if (targetFile.exists()) {
            // Any existing file at the target path is removed first so the rename can take its
            // place.
            FileUtils2.deleteQuietly(targetFile);
        }
        tempFile.renameTo(targetFile);
    }

    @Override
    public void intercept(DownloadTask downloadTask, DownloadResponse response, DownloadListener listener) throws IOException {
        String filePath = downloadTask.getFilePath();
        File tempFile;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            tempFile = createTempFile(filePath);
            bufferedInputStream = new BufferedInputStream(response.getStream());
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(tempFile));
            copyWithProgress(bufferedInputStream, bufferedOutputStream, response, downloadTask, listener);
            renameToTarget(tempFile, filePath);
        } finally {
            // 关闭输入流
            IoUtils.closeQuietly((Closeable) bufferedInputStream);
            // 关闭输出流
            IoUtils.closeQuietly(bufferedOutputStream);
        }
    }

}
