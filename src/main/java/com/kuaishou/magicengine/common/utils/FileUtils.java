/*
 * Builds absolute paths for a resource bundle under the app's private data directory, and copies
 * asset trees onto disk. Every path getter goes through prepareResourceDir, which creates the base
 * directory on first use, so computing any path has that side effect. checkLocalFile tests that
 * four of these directories exist. copyAssets walks an asset path recursively, creating
 * directories and passing each leaf entry to copy. copy streams the bytes and rethrows I/O
 * failures wrapped in Exception.
 */
package com.kuaishou.magicengine.common.utils;

import com.kwai.magic.platform.android.utils.AppContextHolder;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    private static final String MAGIC_BUNDLE_NAME = "MagicEngine.bundle";
    private static final String MAGIC_BUNDLE_MODEL = "model_resource";
    private static final String MAGIC_BUNDLE_FILTER_RESOURCE = "fm_filter_resource";
    private static final String MAGIC_BUNDLE_FILTER_RESOURCE_STREAM_LAKE_ZIP = "stream_lake_zip";
    private static final String MAGIC_BUNDLE_AI_RESOURCE = "fm_ai_resource";
    private static final String MAGIC_BUNDLE_STICKER_RESOURCE = "fm_sticker_resource";
    private static final String DIR_RESOURCE = "magic_resources";


    public static String fmAiResourcePath() {
        return bundlePath() + File.separator + MAGIC_BUNDLE_MODEL + File.separator + MAGIC_BUNDLE_AI_RESOURCE;
    }

    public static String fmFilterResourcePath() {
        return bundlePath() + File.separator + MAGIC_BUNDLE_MODEL + File.separator + MAGIC_BUNDLE_FILTER_RESOURCE;
    }
    public static String fmFilterResourceNorteViaZipPath() {
        return fmFilterResourcePath() + File.separator + MAGIC_BUNDLE_FILTER_RESOURCE_STREAM_LAKE_ZIP;
    }

    public static String fmStickerResourcePath() {
        return bundlePath() + File.separator + MAGIC_BUNDLE_MODEL + File.separator + MAGIC_BUNDLE_STICKER_RESOURCE;
    }

    /**
     * Example: with a files dir of /data/data/pkg/files, this yields
     * /data/data/pkg/kwai_fm/prepare_resource/magic_resources/MagicEngine.bundle.
     */
    public static String bundlePath() {
        return prepareResourceDir() + File.separator + FileUtils.DIR_RESOURCE + File.separator + MAGIC_BUNDLE_NAME;
    }

    public static String prepareResourceDir() {
        Context app = AppContextHolder.getAppContext();
        // Takes the parent of the files directory, the app's data root, rather than the files
        // folder itself.
        String dir = app.getFilesDir().getParentFile().getAbsolutePath() + File.separator + "kwai_fm" + File.separator + "prepare_resource";
        File file = new File(dir);
        if (!file.exists()) {
            // mkdir creates only the final level, and the path string is returned whether or not
            // creation happens.
            file.mkdir();
        }
        return dir;
    }

    /**
     * 略粗暴的检查资源文件的实现，仅检查各资源目录是否存在
     */
    public static boolean checkLocalFile() {
        File bundleDir = new File(FileUtils.bundlePath());
        File fmFilterResourceDir = new File(FileUtils.fmFilterResourcePath());
        File aiDir = new File(FileUtils.fmAiResourcePath());
        File stickerDir = new File(FileUtils.fmStickerResourcePath());

        // The stream_lake_zip folder under the filter resources is not part of this check.
        boolean ready = bundleDir.exists() && fmFilterResourceDir.exists() && aiDir.exists() && stickerDir.exists();
        return ready;
    }

    public static void copyAssets(Context context, String assetDir, String dir) throws Exception {

        if (TextUtils.isEmpty(assetDir) || TextUtils.isEmpty(dir)) {
            return;
        }
        String separator = File.separator;
        String[] fileNames;
        AssetManager assetManager = context.getResources().getAssets();
        // AssetManager.list returns an empty array for a plain file, which is how the branch below
        // tells files from directories.
        fileNames = assetManager.list(assetDir);
        if (fileNames.length > 0) { // 如果是目录
            File file = new File(dir);
            if (!file.exists()) {
                boolean success = file.mkdirs();// 如果文件夹不存在，则递归创建
                if (!success) {
                    // If the directory cannot be created, the whole subtree is skipped without an
                    // exception.
                    return;
                }
            }
            for (String fileName : fileNames) {
                // Source and target paths grow in step: for assetDir "model", dir "/x/model" and
                // entry "f", the call copies "model/f" to "/x/model/f".
                copyAssets(context, assetDir + separator + fileName, dir + separator + fileName);
            }
        } else { // 如果是文件
            copy(context, assetDir, dir);
        }
    }

    public static void copy(Context context, String sourceName, String savePath) throws Exception {
        if (TextUtils.isEmpty(sourceName) || TextUtils.isEmpty(savePath)) {
            return;
        }

        File file = new File(savePath);
        // Creates missing parent directories so the FileOutputStream can open; an existing file at
        // savePath is overwritten.
        file.getParentFile().mkdirs();
        Exception ex = null;

        InputStream in = null;
        OutputStream out = null;
        try {
            in = new BufferedInputStream(context.getAssets().open(sourceName));
            out = new BufferedOutputStream(new FileOutputStream(file));
            byte[] buffer = new byte[1024];
            int nread = 0;
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while ((nread = in.read(buffer)) != -1) {
                out.write(buffer, 0, nread);
            }
        } catch (FileNotFoundException ffe) {
            ex = new Exception(ffe);
        } catch (IOException e) {
            ex = new Exception(e);
        } finally {
            try {
                // The nested finally closes the input even if closing the output throws.
                try {
                    if (out != null) {
                        out.close();
                    }
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
            } catch (IOException e) {
                // A close failure replaces any copy error already stored in ex.
                ex = new Exception(e);
            }
        }
        // The error is held until both streams are closed, then propagated.
        if (ex != null) {
            throw ex;
        }
    }
}
