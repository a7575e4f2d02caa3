package com.veltaza.library.net.callback;

import java.io.File;

/**
 * Callback of HttpHelper.download: the body is written to the given file, which success then
 * receives.
 */
public abstract class HttpFileCallBack extends HttpCallBack<File> {
    private final File file;

    public HttpFileCallBack(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    @Override
    public void success(String code, String msg, File body) {
    }

    @Override
    public void error(String code, String msg) {
    }

    @Override
    public void complete(String code, String msg, File body) {
    }

    /**
     * Progress of the download, on the main thread: percent written, percent written since the last
     * call, bytes in total (-1 when unknown), bytes written.
     */
    public void onProgress(int progress, int carryoverProgress, long total, long carryoverTotal) {
    }
}
