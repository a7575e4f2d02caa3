/* Stand-in for XPopup, which is not served: a small replacement that shows the popup view in a dialog (centred or at the bottom); a popup in the middle of the screen. */
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
