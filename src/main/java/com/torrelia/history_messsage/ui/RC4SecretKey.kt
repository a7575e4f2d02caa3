/*
 * Wraps raw key bytes as an RC4 SecretKey, taking its algorithm, format and encoded bytes from a
 * SecretKeySpec.
 */
package com.torrelia.history_messsage.ui

import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

internal class RC4SecretKey(key: ByteArray) : SecretKey {

    override fun getAlgorithm(): String = spec.algorithm

    override fun getFormat(): String = spec.format

    override fun getEncoded(): ByteArray = spec.encoded

    private val spec = SecretKeySpec(key, "RC4")

}
