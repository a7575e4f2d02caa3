/* Stand-in for the UnionPay (UPPay) SDK, which is not served: no wallet exists here, and a started
   payment comes back at once as "cancel", so the caller sees it unpaid. */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    /** Request code the answer comes back under. */
    public static final int REQUEST_CODE = 10;

    public static boolean checkWalletInstalled(Context context) {
        return false;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(context, UPPayResultActivity.class), REQUEST_CODE);
            return 0;
        }
        return -1;
    }
}
