package com.selrilio.ease_im_kit.common.view.emojicon

/**
 * Clicks in the emoji menu: an expression (an EaseEmojicon), or the delete key.
 */
interface EaseEmojiconMenuListener {
    fun onExpressionClicked(emojicon: Any)

    fun onDeleteImageClicked()
}
