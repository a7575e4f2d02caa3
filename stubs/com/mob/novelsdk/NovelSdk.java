/* Stand-in for the MobTech novel SDK, which is not served: init answers success and keeps the user id; there are no books to show. */
package com.mob.novelsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NovelSdk {
    private static final NovelSdk INSTANCE = new NovelSdk();
    private String userId;

    public static NovelSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, NovelConfig config, InitListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public interface InitListener {
        void onSuccess();

        void onFailure();
    }
}
