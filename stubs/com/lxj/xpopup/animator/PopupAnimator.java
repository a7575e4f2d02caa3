/* Stand-in for XPopup, which is not served: a small replacement that shows the popup view in a dialog (centred or at the bottom); the show/dismiss animation, which runs none here. */
package com.lxj.xpopup.animator;

public class PopupAnimator {
}
