/*
 * Immutable value holder pairing one message string with a list of keyword strings.
 */
package com.selrilio.ease_im_kit.common.bean

data class AntiFraudInfo(
    val antiFraudToast: String,
    val antiFraudKeyword: List<String>
)
