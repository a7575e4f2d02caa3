/*
 * Mutable settings holder that the engine factory reads its app id, sign and application from.
 */
package com.torrelia.live_engine.entity

import android.app.Application

import com.torrelia.live_engine.constants.Scenario

class EngineProfile {
    var appID: Long = 0 //即构颁发的id
    var appSign: String = ""
    var scenario: Scenario? = null
    /**
     * Must be assigned before toString or engine creation reads it, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var application: Application //上下文

    override fun toString(): String {
        val sb = StringBuffer()
        sb.append("appID: ").append(appID).append(" ")
                .append("appSign: ").append(appSign).append(" ")
                .append("application: ").append(application)
        return sb.toString()
    }

}
