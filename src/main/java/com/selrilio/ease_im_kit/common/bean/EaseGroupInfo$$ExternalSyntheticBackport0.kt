/*
 * Empty class with no fields, methods or behavior.
 */
package com.selrilio.ease_im_kit.common.bean

class `EaseGroupInfo$$ExternalSyntheticBackport0`
