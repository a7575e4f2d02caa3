/*
 * Extracts the downloaded zip into a fresh temporary directory and then moves that directory to
 * the task's file name, only for tasks whose isSupportResume() is true. The archive is read from
 * getFilePath(), and entries are written under a temp name built from getFileName() plus
 * "_<millis>_temp". Each entry's resolved path is checked to stay inside that directory. After all
 * entries are written, the temp directory replaces whatever was at getFileName() and gets a
 * ".nomedia" file. The ZipFile is closed in a finally block on every path.
 */
package com.kwai.magic.platform.android.download.interceptor;

import com.kwai.magic.platform.android.download.DownloadLog;
import com.kwai.magic.platform.android.download.DownloadResponse;
import com.kwai.magic.platform.android.download.DownloadTask;
import com.kwai.magic.platform.android.download.exception.UnZipException;
import com.kwai.magic.platform.android.download.listener.DownloadListener;
import com.kwai.magic.platform.android.utils.FileUtils2;
import com.kwai.magic.platform.android.utils.IoUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文件解压缩
 */
public class UnzipInterceptor implements Interceptor2 {

    /**
     * Makes sure the directory exists and holds a regular file named ".nomedia"; a non-file entry
     * of that name is deleted and replaced by an empty file, and creation errors are only printed.
     */
    private void ensureDirWithNoMedia(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File nomedia = new File(dirPath, ".nomedia");
        if (!nomedia.isFile() && nomedia.exists()) {
            try {
                FileUtils2.deleteQuietly(nomedia);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    private void renameUnzipDir(String tempFileName, String filePath) throws IOException {
        File tempFile = new File(tempFileName);
        // If the archive had no entries the temp directory was never created, so an empty zip ends
        // here with an IOException.
        if (!tempFile.exists()) {
            throw new IOException("unzip file not exits");
        }
        File targetFile = new File(filePath);
        if (targetFile.exists()) {
            FileUtils2.deleteQuietly(targetFile);
        }
        tempFile.renameTo(targetFile);
    }

    /**
     * Only builds the name; the directory itself is created later when the first entry needs it.
     */
    private String createTempDirName(String fileName) {
        String tempFileName = fileName + "_" + System.currentTimeMillis() + "_temp";
        File tempFile = new File(tempFileName);
        if (tempFile.exists()) {
            DownloadLog.logInfo("UnzipFileIntercept", " unzip file exits:" + (tempFileName));
            FileUtils2.deleteQuietly(tempFileName);
        }
        return tempFileName;
    }

    @Override
    public void intercept(DownloadTask downloadTask, DownloadResponse response, DownloadListener listener) throws IOException {
        // Tasks without resume support keep the downloaded file as it is.
        if (!downloadTask.isSupportResume()) {
            //不需要进行解压缩处理
            return;
        }
        String fileName = downloadTask.getFileName();
        String tempFileName = createTempDirName(fileName);
        String filePath = downloadTask.getFilePath();
        File sourceZip = new File(filePath);
        ZipFile zipFile = null;
        try {
            // Canonical form of the extraction root, compared against each entry's canonical path
            // below.
            String canonicalPath = new File(tempFileName).getCanonicalPath();
            zipFile = new ZipFile(sourceZip);
            Enumeration<? extends ZipEntry> e = zipFile.entries();
            while (e.hasMoreElements()) {
                ZipEntry zipEntry;
                try {
                    // A failure reading the next entry is rethrown as a plain IOException, which
                    // the worker maps to error code 0.
                    zipEntry = (ZipEntry) e.nextElement();
                } catch (Throwable tr) {
                    tr.printStackTrace();
                    throw new IOException("UnzipFileIntercept process() error=" + tr.getMessage());
                }
                String entryName = zipEntry.getName();
                String itemFileName = tempFileName + "/" + entryName;
                String canonicalOutputPath = new File(itemFileName).getCanonicalPath();
                // Rejects entries that resolve outside the extraction root: with root
                // "/d/x_1_temp", the entry "../y" resolves to "/d/y" and throws. An entry
                // resolving exactly to the root is allowed.
                if (!canonicalOutputPath.equals(canonicalPath)
                        && !canonicalOutputPath.startsWith(canonicalPath + File.separator)) {
                    throw new IOException("UnzipFileIntercept process() entry is outside of the target dir:");
                }
                File itemFile = new File(itemFileName);
                // Non-empty files already present are left untouched and not overwritten.
                if (itemFile.exists() && itemFile.length() > 0) {
                    DownloadLog.logInfo("UnzipFileIntercept", "zip item file has exist:" + itemFile.getPath());
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    File dir = new File(itemFileName);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    continue;
                }
                // Parent directory of the entry, cut at the last '/'. It is created before the
                // file, so nested entries like "a/b/c.png" work without separate directory
                // entries.
                String pathName = itemFileName.substring(0, itemFileName.lastIndexOf("/"));
                File pathFile = new File(pathName);
                if (!pathFile.exists()) {
                    pathFile.mkdirs();
                }

                try {
                    // When createNewFile reports that the file already exists (e.g. an empty
                    // leftover), the entry is skipped; an exception here is only logged and
                    // writing still proceeds.
                    if (!itemFile.createNewFile()) {
                        DownloadLog.logInfo("UnzipFileIntercept", "zip item file create file failed:" + itemFileName);
                        continue;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    DownloadLog.logInfo("UnzipFileIntercept", "zip exception  create item file exception :" + e1.getMessage());
                }

                BufferedOutputStream bufferedOutputStream = null;
                BufferedInputStream bufferedInputStream = null;
                try {
                    try {
                        bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(itemFile));
                        bufferedInputStream = new BufferedInputStream(zipFile.getInputStream(zipEntry));
                        byte[] byteBuffer = new byte[512];
                        int count;
                        while ((count = bufferedInputStream.read(byteBuffer)) != -1) {
                            bufferedOutputStream.write(byteBuffer, 0, count);
                        }
                    } catch (Exception ex) {
                        DownloadLog.logInfo("UnzipFileIntercept", "zip exception:" + ex.getMessage());
                        // Wrapping copy failures as UnZipException lets the worker report them
                        // with error code 3.
                        throw new UnZipException("UnzipFileIntercept process() error=" + ex.getMessage());
                    }
                } catch (Throwable tr) {
                    // 出错时关闭已打开的流后再抛出
                    if (bufferedOutputStream != null) {
                        // Closes whatever was opened before rethrowing, so the item file and the
                        // entry stream are not left open.
                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();
                    }
                    IoUtils.closeQuietly((Closeable) bufferedInputStream);
                    throw tr;
                }
                bufferedOutputStream.flush();
                bufferedOutputStream.close();
                IoUtils.closeQuietly((Closeable) bufferedInputStream);
            }
            // The source is the temp directory and the destination is getFileName(), not the
            // archive path the zip was read from.
            renameUnzipDir(tempFileName, fileName);
            ensureDirWithNoMedia(fileName);
        } finally {
            if (zipFile != null) {
                zipFile.close();
            }
        }

    }
}
