/*
 * Loads the sll native library, feeds it a license and reports the first outcome to a listener.
 * The constructor applies any license stored under the product key synchronously, then posts a
 * server request to its own thread; a successful reply is loaded into the validator and saved for
 * the next start. SloManager must be initialized before that posted request runs, because the
 * requester reads its InitParams.
 */
package com.nortevia.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.nortevia.licensing.model.LicenseResponse;
import com.nortevia.licensing.model.LicensingInitListener;
import com.nortevia.licensing.util.SpUtils;
import com.nortevia.slo.SloManager;
import com.nortevia.slo.network.Callback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SLLicensingManager {


    public static final String TAG = "SLLicensingManager";

    private static final String SLL_ACTION = "DescribeLicense";
    private static final String LIC_DAT = "lic.dat";
    private static final String LIB_NAME = "sll";

    private final Context mContext;
    private final NativeValidator mNativeValidator;
    private final Handler mHandler;
    private final LicensingInitListener mLicensingInitListener;
    private final String mLicenseSavedKey;
    private final String mPackageName;
    private final String mProductCode;
    /**
     * Static, so all instances share it; each constructor resets it, and the first onInitSuccess
     * or onInitFailure after that wins the compareAndSet.
     */
    private static final AtomicBoolean isCallback = new AtomicBoolean(false);

    public SLLicensingManager(
            Context context,
            String publicKey,
            String productCode,
            LicensingInitListener listener
    ) {
        // Must come before NativeValidator is built, since its constructor calls native setup at
        // once and would fail with UnsatisfiedLinkError otherwise.
        System.loadLibrary(LIB_NAME);

        mContext = context;
        mProductCode = productCode;
        mPackageName = context.getPackageName();
        mNativeValidator = new NativeValidator(mPackageName, publicKey);
        mLicensingInitListener = listener;
        // For example, product code "pro" gives "pro-lic.dat", and a null code gives
        // "null-lic.dat".
        mLicenseSavedKey = (productCode + "-" + LIC_DAT);
        isCallback.set(false);
        // The server request is posted to this thread, so the constructor returns without waiting
        // for it.
        HandlerThread hander = new HandlerThread("licensing-thread");
        hander.start();
        mHandler = new Handler(hander.getLooper());

        // A stored license can report success on the caller's thread before the server answers;
        // the later reply then only refreshes the loaded and saved data.
        loadLicenseFromLocal();
        updateLicenseFromServer();
    }

    public int verify(String feature) {
        if (null == mNativeValidator) {
            return -1;
        }
        return mNativeValidator.verify(feature);
    }

    private void updateLicenseFromServer() {
        mHandler.post(
                () -> {
                    Map<String, String> params = new HashMap<>();
                    // 尝试请求
                    params.put("PackageId", mPackageName);
                    params.put("ProdCode", TextUtils.isEmpty(mProductCode) ? "" : mProductCode);
                    SloManager.get()
                            .newApiRequester(SLL_ACTION)
                            .doPostRequest(
                                    "/",
                                    params,
                                    LicenseResponse.class,
                                    new Callback<LicenseResponse>() {
                                        @Override
                                        public void onSuccess(LicenseResponse data) {
                                            // The reply text is applied to the validator and
                                            // persisted under mLicenseSavedKey, where
                                            // loadLicenseFromLocal finds it on the next
                                            // construction.
                                            mNativeValidator.loadData(data.raw());
                                            SpUtils.saveString(
                                                    mContext,
                                                    mLicenseSavedKey,
                                                    data.raw());
                                            onInitSuccess();
                                        }

                                        @Override
                                        public void onFailure(Throwable throwable) {
                                            // Reaches the listener only if nothing was reported
                                            // yet; after a stored license succeeded, a failed
                                            // refresh is just logged.
                                            onInitFailure(throwable);
                                            Log.e(TAG, "check: request license server failed:" + throwable.getMessage());
                                        }
                                    });
                });
    }

    private void loadLicenseFromLocal() {
        // A missing or empty entry means no stored license, so nothing is reported and the server
        // request decides the outcome.
        String raw = SpUtils.getString(mContext, mLicenseSavedKey, "");
        if (TextUtils.isEmpty(raw)) {
            return;
        }
        mNativeValidator.loadData(raw);
        onInitSuccess();
    }

    private void onInitSuccess() {
        // Lets exactly one of the two init callbacks through per reset, even when the local load
        // and the server reply run on different threads.
        if (!isCallback.compareAndSet(false, true)) {
            return;
        }
        if (mLicensingInitListener != null) {
            mLicensingInitListener.onSuccess();
        }
    }

    private void onInitFailure(Throwable throwable) {
        if (!isCallback.compareAndSet(false, true)) {
            return;
        }
        if (mLicensingInitListener != null) {
            mLicensingInitListener.onFailure(throwable);
        }
    }
}
