/*
 * Declares only the view side for video likes: a success result tied to a list position and an
 * error message.
 */
package com.veltaza.module_live.mvp.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.VodLikesBean;

public class ShortVideoLikesContract {

    public interface View extends BaseView {

        /**
         * position comes back with the result so the view can find the item the likes belong to.
         */
        void onVodLikes(VodLikesBean data, int position);

        void onVodLikesError(String data);
    }
}
