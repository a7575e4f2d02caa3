/*
 * Stand-in for the Aliyun short-video SDK, which is not served: the device's draft box. Drafts are
 * kept in memory; with no editor here, none is saved unless one is added.
 */
package com.aliyun.svideosdk.editor.draft;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AliyunDraftManager {
    private static AliyunDraftManager instance;
    private final List<AliyunDraft> drafts = new ArrayList<>();

    public static synchronized AliyunDraftManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDraftManager();
        }
        return instance;
    }

    /** Keeps a draft, as the editor does when the user saves one. */
    public synchronized void add(AliyunDraft draft) {
        drafts.add(draft);
    }

    /** Answers on the main thread with a copy of the drafts kept. */
    public void getDraftListByAsync(AliyunDraftListCallback callback) {
        final List<AliyunDraft> copy;
        synchronized (this) {
            copy = new ArrayList<>(drafts);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(copy));
    }
}
