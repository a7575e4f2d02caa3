/*
 * Presenter bound to FriendContract.View; it declares no members beyond what GmPresenter supplies.
 */
package com.veltaza.torrelia.im.component.contact_child.present

import com.veltaza.library.gm.GmPresenter
import com.veltaza.torrelia.im.component.contact_child.present.contact.FriendContract

class FriendPresenter : GmPresenter<FriendContract.View>(),
    FriendContract.Presenter {
}
