/*
 * Declares the View and Presenter interfaces FriendPresenter binds; neither adds members.
 */
package com.veltaza.torrelia.im.component.contact_child.present.contact

import com.veltaza.library.gm.GmView

class FriendContract {

    interface View : GmView {
    }

    interface Presenter {
    }
}
