/* Stand-in for the MSA OAID SDK, which is not served: the device offers no OAID, which the
   listener hears at once (isSupport false, an empty id). */
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    public interface IdSupplier {
        String getOAID();
    }

    public interface IIdentifierListener {
        void OnSupport(boolean isSupport, IdSupplier supplier);
    }

    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        if (listener != null) listener.OnSupport(false, () -> "");
        return 0;
    }
}
