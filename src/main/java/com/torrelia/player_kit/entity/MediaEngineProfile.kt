/*
 * Carries the app ID, app sign and Android application for an engine; both lateinit fields must be
 * set before toString reads them.
 */
package com.torrelia.player_kit.entity

import android.app.Application

/**
 * MediaEngineProfile
 *
 */
class MediaEngineProfile {

    var appID: Long = 0

    lateinit var appSign: String

    lateinit var application: Application

    override fun toString(): String {
        return "appID: $appID appSign: $appSign application: $application"
    }
}
