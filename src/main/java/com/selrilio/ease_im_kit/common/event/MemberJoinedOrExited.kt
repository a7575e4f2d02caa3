/*
 * Event for a group member change; every field may be null.
 */
package com.selrilio.ease_im_kit.common.event

data class MemberJoinedOrExited(val isJoined: Boolean?, val groupId: String?, val member: String?)
