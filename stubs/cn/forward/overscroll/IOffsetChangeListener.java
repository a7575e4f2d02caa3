/*
 * Stand-in for the OverScroll library (cn.forward.overscroll), which no registry serves: the
 * listener told how far an over-scrolling view is pulled past its edge.
 */
package cn.forward.overscroll;

import android.view.View;

public interface IOffsetChangeListener {
    /** offset: how far the view is pulled past its edge, in px (0 when it rests). */
    void onOffsetChanged(View view, int offset);
}
