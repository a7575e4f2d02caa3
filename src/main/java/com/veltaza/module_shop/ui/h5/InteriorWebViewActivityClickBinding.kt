/*
 * Copies every entry of the captured bundle into the Bundle it is invoked with.
 */
package com.veltaza.module_shop.ui.h5

import android.os.Bundle

internal class InteriorWebViewActivityClickBinding(private val bundles: Bundle) : Function1<Bundle, Unit> {
    override fun invoke(mBundle: Bundle) {
        mBundle.putAll(bundles)
    }
}
