/*
 * Accepts any non-null value and ignores it; invoking it has no effect.
 */
package com.veltaza.torrelia.im.component.contact.model

internal object SetAdminResult : (Any) -> Unit {
    override fun invoke(it: Any) {}
}
