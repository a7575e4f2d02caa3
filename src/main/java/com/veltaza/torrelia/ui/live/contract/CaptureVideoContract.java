/*
 * Groups an empty Presenter interface with an IView that adds nothing to BaseView.
 */
package com.veltaza.torrelia.ui.live.contract;

import com.veltaza.module_common.base.BaseView;

public class CaptureVideoContract {

    public interface Presenter {

    }
    public interface IView extends BaseView {

    }
}
