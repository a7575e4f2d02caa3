package com.selrilio.ease_im_kit.common.event

/**
 * A session-wide system event; key "reLogin" means the account was put out and must log in again.
 */
class MYSystemEvent(@JvmField val key: String)
