/*
 * Declares four accessors that return the top, left, right and bottom views of an implementing
 * view.
 */
package com.kuaishou.magicengine.common.view.tablayout;

import android.view.View;

public interface ITabCustomView {

    View getTopView();

    View getLeftView();

    View getRightView();

    View getBottomView();
}
