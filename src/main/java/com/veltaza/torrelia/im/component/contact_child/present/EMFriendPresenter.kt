/*
 * Presenter bound to EMFriendContract.View; it declares no members beyond what GmPresenter
 * supplies.
 */
package com.veltaza.torrelia.im.component.contact_child.present

import com.veltaza.library.gm.GmPresenter
import com.veltaza.torrelia.im.component.contact_child.present.contact.EMFriendContract

class EMFriendPresenter : GmPresenter<EMFriendContract.View>(),
    EMFriendContract.Presenter {
}
