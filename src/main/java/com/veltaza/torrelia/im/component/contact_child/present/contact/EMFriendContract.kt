/*
 * Declares the View and Presenter interfaces EMFriendPresenter binds; neither adds members.
 */
package com.veltaza.torrelia.im.component.contact_child.present.contact

import com.veltaza.library.gm.GmView

class EMFriendContract {

    interface View : GmView {
    }

    interface Presenter {
    }
}
