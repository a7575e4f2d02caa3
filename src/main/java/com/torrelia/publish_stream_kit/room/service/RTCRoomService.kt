/*
 * Runs one room session on top of ZegoExpressWrapper. loginRoom and switchRoom install forwarding
 * listeners on the wrapper and move mState from OUTSIDE to PENDING_ENTER. On the asynchronous
 * result they either reach ENTERED and turn on the media, or fall back through exitRoom. Each
 * wrapper event goes to whichever message, connection, user or state listener the fields hold at
 * that moment, so these listeners can be set before or after login. exitRoom and
 * logoutRoomCallback put mState back to OUTSIDE and clear mRoomID. exitRoom also drops the state,
 * connection and user listeners.
 */
package com.torrelia.publish_stream_kit.room.service

import android.util.Log

import com.torrelia.publish_stream_kit.MYOpenLiveEngine
import com.torrelia.publish_stream_kit.internal.ZegoExpressWrapper
import com.torrelia.publish_stream_kit.publish.callback.IRoomLogoutCallback
import com.torrelia.publish_stream_kit.room.callback.IBroadcastMessageListener
import com.torrelia.publish_stream_kit.room.callback.ICustomCommandListener
import com.torrelia.publish_stream_kit.room.callback.IRoomConnectionStateListener
import com.torrelia.publish_stream_kit.room.callback.IRoomLoginCallback
import com.torrelia.publish_stream_kit.room.callback.IRoomMessageCallback
import com.torrelia.publish_stream_kit.room.callback.IRoomStateCallback
import com.torrelia.publish_stream_kit.room.callback.IRoomUserListener
import com.torrelia.publish_stream_kit.room.entity.RoomUser

import org.json.JSONObject

/**
 * Room service, responsible for room login, logout, room message callbacks, connection status update, etc.
 *
 */
class RTCRoomService(// sdk wrapper class
    private var rtcSDKWrapper: ZegoExpressWrapper?
) {
    /**
     * 广播/自定义 消息回调
     */
    private var mRoomMessageCallback: IRoomMessageCallback? = null

    /**
     * 连接状态回调
     */
    private var mRoomConnectionStateListener: IRoomConnectionStateListener? = null

    /**
     * 房间用户变化回调
     */
    private var mRoomUserListener: IRoomUserListener? = null

    /**
     * 房间状态回调
     */
    private var mRoomStateCallback: IRoomStateCallback? = null

    // room state
    private var mState: Int = OUTSIDE

    /**
     * Set only from the roomID the wrapper reports on a successful login or switch. exitRoom and
     * logoutRoomCallback reset it to the empty string.
     */
    var mRoomID: String = ""

    /**
     * Each call installs new wrapper listeners that replace the earlier ones. rtcSDKWrapper must
     * be non-null here, because the !! throws otherwise.
     */
    private fun registerCallback() {
        rtcSDKWrapper!!.setBroadcastMessageListener(object : IBroadcastMessageListener {
            override fun onRecvBroadcastMessage(
                userID: String,
                userName: String,
                content: String,
                roomID: String
            ) {
                // The field is read when the event arrives, not when the listener is registered,
                // so a callback set after login still gets later messages.
                if (mRoomMessageCallback != null) {
                    mRoomMessageCallback!!.onReceiveBroadcastMessage(
                        userID,
                        userName,
                        content,
                        roomID
                    )
                }
            }

        })

        rtcSDKWrapper!!.setCustomCommandListener(object : ICustomCommandListener {
            override fun onRecvCustomCommand(
                userID: String,
                userName: String,
                content: String,
                roomID: String
            ) {
                if (mRoomMessageCallback != null) {
                    mRoomMessageCallback!!.onReceiveCustomCommand(
                        userID,
                        userName,
                        content,
                        roomID
                    )
                }
            }

        })

        // Each connection event is logged, then passed on with its error code and room ID
        // unchanged.
        rtcSDKWrapper!!.setRoomConnectionStateListener(object : IRoomConnectionStateListener {
            override fun onConnected(errorCode: Int, roomID: String) {
                Log.i(
                    TAG,
                    "onConnected:errorCode:" + errorCode + ":roomID:" + roomID
                )
                if (mRoomConnectionStateListener != null) {
                    mRoomConnectionStateListener!!.onConnected(errorCode, roomID)
                }
            }

            override fun onDisconnect(errorCode: Int, roomID: String) {
                Log.i(
                    TAG,
                    "onDisconnect:errorCode:" + errorCode + ":roomID:" + roomID
                )
                if (mRoomConnectionStateListener != null) {
                    mRoomConnectionStateListener!!.onDisconnect(errorCode, roomID)
                }
            }

            override fun connecting(errorCode: Int, roomID: String) {
                Log.i(
                    TAG,
                    "connecting:errorCode:" + errorCode + ":roomID:" + roomID
                )
                if (mRoomConnectionStateListener != null) {
                    mRoomConnectionStateListener!!.connecting(errorCode, roomID)
                }
            }

            override fun onKickOut(errorCode: Int, roomID: String) {
                Log.i(TAG, "onKictOut errorCode:$errorCode:roomID:$roomID")
                if (mRoomConnectionStateListener != null) {
                    mRoomConnectionStateListener!!.onKickOut(errorCode, roomID)
                }
            }
        })

        // These forwarders send nothing once exitRoom has nulled mRoomUserListener.
        rtcSDKWrapper!!.setRoomUserListener(object : IRoomUserListener {
            override fun onUserAdd(roomUser: RoomUser) {
                if (mRoomUserListener != null) {
                    mRoomUserListener!!.onUserAdd(roomUser)
                }
            }

            override fun onUserRemove(roomUser: RoomUser) {
                if (mRoomUserListener != null) {
                    mRoomUserListener!!.onUserRemove(roomUser)
                }
            }

        })
    }

    /**
     * Clears the message and connection listeners on the wrapper. The user listener stays
     * installed, but it forwards nothing after exitRoom.
     */
    private fun unRegisterCallback() {
        if (rtcSDKWrapper != null) {
            rtcSDKWrapper!!.setBroadcastMessageListener(null)
            rtcSDKWrapper!!.setCustomCommandListener(null)
            rtcSDKWrapper!!.setRoomConnectionStateListener(null)
        }
    }

    /**
     * loginRoom room
     * @param userID users's ID
     * @param userName user's name
     * @param roomID zego roomID
     */
    fun loginRoom(
        token: String?, userID: String, userName: String,
        roomID: String,
        callback: IRoomLoginCallback?
    ) {
        Log.i(
            TAG,
            "loginRoom userID:" + userID + ":userName:" + userName + ":roomID:" + roomID
        )
        //if logging in or in room, return
        if (mState != OUTSIDE) {
            return
        }

        // Listeners are registered before the login request, so events raised during login are
        // already forwarded.
        registerCallback()
        MYOpenLiveEngine.registerCallback()
        // Setting PENDING_ENTER before the asynchronous call makes hasLogInRoom true and blocks
        // overlapping logins.
        mState = PENDING_ENTER
        if (mRoomStateCallback != null) {
            mRoomStateCallback!!.onPendingEnter()
        }

        // token must be non-null despite its nullable type; a null token throws
        // NullPointerException before any request is sent.
        rtcSDKWrapper!!.loginRoom(token!!, userID, userName, roomID, object : IRoomLoginCallback {
            override fun onLoginCallback(roomID: String, errorCode: Int) {
                // An errorCode of 0 means success; any other value takes the failure path.
                if (errorCode == 0) {
                    mRoomID = roomID
                    mState = ENTERED
                    if (mRoomStateCallback != null) {
                        mRoomStateCallback!!.onEntered()
                    }

                    // Runs after onEntered, so the state listener sees the entry before the mic,
                    // camera and speaker are switched on.
                    onRoomEntered()
                } else {
                    // 加入房间失败，状态恢复为未加入状态
                    mState = OUTSIDE
                    // exitRoom logs out, fires onExitRoom and clears mRoomID. For example, a
                    // failed login with code 1002 reaches the caller as onLoginCallback("", 1002).
                    exitRoom()
                }

                // The caller gets mRoomID, not the roomID parameter. On success the two are equal.
                if (callback != null) {
                    callback.onLoginCallback(mRoomID, errorCode)
                }
            }

            // A refreshed token is passed to the caller unchanged, with no state change.
            override fun onLoginTokenUpdate(token: String?) {
                if (callback != null) {
                    callback.onLoginTokenUpdate(token)
                }
            }
        })
    }

    /**
     * Unlike loginRoom, this has no state guard. It fires onExitRoom for the old room,
     * re-registers the listeners and then reports onPendingEnter for the new room.
     */
    fun switchRoom(
        userID: String?, userName: String?, token: String,
        fromRoomID: String,
        toRoomID: String, callback: IRoomLoginCallback?
    ) {
        if (mRoomStateCallback != null) {
            mRoomStateCallback!!.onExitRoom()
        }

        registerCallback()
        MYOpenLiveEngine.registerCallback()
        mState = PENDING_ENTER
        if (mRoomStateCallback != null) {
            mRoomStateCallback!!.onPendingEnter()
        }

        // The wrapper moves the session from fromRoomID to toRoomID. The result comes back through
        // the same success and failure handling that loginRoom uses.
        rtcSDKWrapper!!.switchRoom(
            userID, userName, token, fromRoomID, toRoomID,
            object : IRoomLoginCallback {
                override fun onLoginCallback(roomID: String, errorCode: Int) {
                    if (errorCode == 0) {
                        mRoomID = roomID
                        mState = ENTERED
                        if (mRoomStateCallback != null) {
                            mRoomStateCallback!!.onEntered()
                        }

                        onRoomEntered()
                    } else {
                        // 加入房间失败，状态恢复为未加入状态
                        mState = OUTSIDE
                        // As in loginRoom, failure runs exitRoom, so the caller receives an empty
                        // room ID.
                        exitRoom()
                    }

                    if (callback != null) {
                        callback.onLoginCallback(mRoomID, errorCode)
                    }
                }

                override fun onLoginTokenUpdate(token: String?) {
                    if (callback != null) {
                        callback.onLoginTokenUpdate(token)
                    }
                }
            })
    }

    /**
     * loginRoom room completed, open mic/camera, set speaker output
     */
    private fun onRoomEntered() {
        Log.i(TAG, "onRoomEntered")
        // Applies the camera facing MYOpenLiveEngine already reports, then turns on speaker, mic
        // and camera in that order.
        MYOpenLiveEngine.setFront(MYOpenLiveEngine.isFront())
        MYOpenLiveEngine.enableSpeaker(true)
        MYOpenLiveEngine.enableMic(true)
        MYOpenLiveEngine.enableCamera(true)
    }

    /**
     * logoutRoom room
     */
    fun exitRoom() {
        Log.i(TAG, "exitRoom")
        // Logs out with the current mRoomID before it is reset below.
        rtcSDKWrapper!!.logoutRoom(mRoomID)
        // The state becomes OUTSIDE before onExitRoom fires, so that listener sees hasLogInRoom as
        // false.
        mState = OUTSIDE

        if (mRoomStateCallback != null) {
            mRoomStateCallback!!.onExitRoom()
        }
        // The state, connection and user listeners must be set again before the next session.
        // mRoomMessageCallback is kept.
        mRoomStateCallback = null
        mRoomConnectionStateListener = null
        mRoomUserListener = null
        mRoomID = ""
        unRegisterCallback()
    }

    /**
     * Resets only the state and leaves mRoomID and all listeners as they are.
     */
    fun changeMStateOutSide() {
        mState = OUTSIDE

    }

    /**
     * Does nothing when the wrapper is null; logoutCallback is then never invoked. Unlike
     * exitRoom, this keeps every listener.
     */
    fun logoutRoomCallback(roomID: String, logoutCallback: IRoomLogoutCallback) {
        if (rtcSDKWrapper != null) {
            rtcSDKWrapper?.logoutRoomCallback(roomID, object : IRoomLogoutCallback {
                override fun onRoomLogoutResult(errorCode: Int, extendedData: JSONObject) {
                    // The caller's callback runs before mRoomID and mState are reset, so inside it
                    // isInRoom still shows the earlier state.
                    logoutCallback.onRoomLogoutResult(errorCode, extendedData)
                    mRoomID = ""
                    changeMStateOutSide()
                }

            })
        }
    }

    /**
     * whether in room or not
     * @return true: in room  false: not in room
     */
    val isInRoom: Boolean
        get() = mState == ENTERED

    /**
     * whether loginRoom room or not
     * @return true: loginRoom  false: not loginRoom
     */
    val hasLogInRoom: Boolean
        get() = mState != OUTSIDE

    /**
     * set room connection state listener
     * @param zegoRoomConnectionStateListener room connection state callback  refer to IRoomConnectionStateListener
     */
    fun setRoomConnectionStateListener(zegoRoomConnectionStateListener: IRoomConnectionStateListener?) {
        mRoomConnectionStateListener = zegoRoomConnectionStateListener
    }

    /**
     * set room user listener
     * @param zegoRoomUserListener user change callback  refer to IRoomUserListener
     */
    fun setRoomUserListener(zegoRoomUserListener: IRoomUserListener?) {
        mRoomUserListener = zegoRoomUserListener
    }

    /**
     * set room message callback (broadcast message, custom command)
     *
     * @param roomMessageCallback callback  refer to IRoomMessageCallback
     */
    fun setRoomMessageCallback(roomMessageCallback: IRoomMessageCallback?) {
        mRoomMessageCallback = roomMessageCallback
    }

    fun setRoomStateCallback(roomStateCallback: IRoomStateCallback?) {
        // Takes effect for the next state change. exitRoom sets this field to null again.
        mRoomStateCallback = roomStateCallback
    }

    /**
     * mState moves from OUTSIDE to PENDING_ENTER to ENTERED. It returns to OUTSIDE on a failed
     * login, on exitRoom or on a logout result.
     */
    companion object {
        /**
         * not in room
         */
        const val OUTSIDE: Int = 0

        /**
         * logging in to room
         */
        const val PENDING_ENTER: Int = 1

        /**
         * have in room
         */
        const val ENTERED: Int = 2
        /**
         * Tag used by every Log.i call in this class.
         */
        private const val TAG = "RTCRoomService"
    }
}
