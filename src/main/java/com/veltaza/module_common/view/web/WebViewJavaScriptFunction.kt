/*
 * Marker type for the object X5WebActivity exposes to pages as "android".
 */
package com.veltaza.module_common.view.web

interface WebViewJavaScriptFunction
