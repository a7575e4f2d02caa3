/*
 * Opens the in-app web view screen for a URL through TheRouter, letting callers add extras first.
 */
package com.veltaza.module_common

import com.therouter.TheRouter
import com.therouter.router.Navigator

@JvmOverloads
fun openUrlWithInternalWeb(url:String,init:Navigator.() -> Unit={}) {

    TheRouter.build("/module_shop/InteriorWebViewActivity")
        .apply{ init() }
        .withInt("code", 8)
        .withString("url", url)
        .navigation()
}
