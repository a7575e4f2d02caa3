/*
 * Callback contract reporting whether an initialization succeeded or failed.
 */
package com.kuaishou.magicengine.common.listener

interface FaceUnityInitListener {
    fun onSuccess()
    fun onFailure(throwable : Throwable)
}
