/*
 * Pairs the transition screen's view and presenter types; neither interface declares any methods.
 */
package com.veltaza.module_shop.ui.red_transition;

import com.veltaza.module_common.base.BaseView;

public interface TransitionContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }

}
