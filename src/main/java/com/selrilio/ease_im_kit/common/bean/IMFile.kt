/*
 * Sealed file reference: a Parcelable local variant holding a Uri, or a Parcelable remote variant
 * with URL, name, size text and an optional local Uri.
 */
package com.selrilio.ease_im_kit.common.bean

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IMFile {
  @Parcelize
  data class LocalFile(
    val localUri: Uri,
  ) : IMFile(), Parcelable

  @Parcelize
  data class RemoteFile(
    val remoteUrl: String,
    val name: String,
    val size: String,
    val localUri: Uri? = null,
  ) : IMFile(), Parcelable
}
