// Stand-in for the Baidu face-liveness SDK's service manager (device-bound camera and liveness
// service, served by no registry). Initialisation succeeds; every recognition answers that the
// liveness check failed (-307), so the caller's failure path runs.
package com.baidu.idl.face.api.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FaceServiceManager {
    public static final int INIT_SUCCESS = 1000;
    public static final int LIVENESS_FAILED = -307;

    private static final FaceServiceManager INSTANCE = new FaceServiceManager();
    private boolean initialized;

    public static FaceServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String licenseId, String licenseFileName, String keyFileName,
                     FaceInitCallBack callBack) {
        initialized = true;
        if (callBack != null) {
            callBack.onCallback(INIT_SUCCESS, "success");
        }
    }

    public void startFaceRecognize(Context context, Map<String, Object> params,
                                   FaceServiceCallBack callBack) {
        if (callBack == null) {
            return;
        }
        // -103: the SDK was not initialised; otherwise the liveness check fails.
        callBack.onCallback(initialized ? LIVENESS_FAILED : -103, new HashMap<>());
    }

    public interface FaceInitCallBack {
        void onCallback(int resultCode, String resultMsg);
    }

    public interface FaceServiceCallBack {
        void onCallback(int resultCode, Map<String, Object> resultMap);
    }
}
