/*
 * No-argument callback whose invocation has no effect.
 */
package com.veltaza.torrelia.im.component.contact.model

internal object LoadGroupMemberListDone : () -> Unit {
    override fun invoke() {}
}
