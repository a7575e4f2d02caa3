package com.veltaza.library.gm.ext

/**
 * Function form of Float.dp, for callers written as corner.getDp(): dp to pixels, unrounded.
 */
fun Float.getDp(): Float = this.dp
