/*
 * Empty marker event; its type alone is the signal, with no data.
 */
package com.selrilio.ease_im_kit.common.event

class ContactInvitedChangeEvent
