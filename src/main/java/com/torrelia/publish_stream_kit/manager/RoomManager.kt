/*
 * Handles room login, room switch and room exit on MYOpenLiveEngine, and passes the engine's room
 * events on to one connection callback and one state callback that the app registers. loginRoom
 * and switchRoom both store the target room id and install fresh connection and state listeners on
 * the engine before they make the engine call. They then forward the login result and token
 * updates to the caller's IRoomLoginCallback. The listeners read the callback fields only when an
 * event arrives, so a callback set after login still receives events. exit clears roomID and the
 * connection callback but keeps the state callback, and all callers share one lazily created
 * instance.
 */
package com.torrelia.publish_stream_kit.manager

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.torrelia.publish_stream_kit.MYOpenLiveEngine
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl
import com.torrelia.publish_stream_kit.manager.callbacks.IRoomConnectionCallback
import com.torrelia.publish_stream_kit.manager.callbacks.RoomStateCallback
import com.torrelia.publish_stream_kit.room.callback.IRoomConnectionStateListener
import com.torrelia.publish_stream_kit.room.callback.IRoomLoginCallback
import com.torrelia.publish_stream_kit.room.callback.IRoomStateCallback

class RoomManager private constructor() {
    private var mRoomStateCallback: RoomStateCallback? = null
    private var mRoomConnectionCallback: IRoomConnectionCallback? = null
    var roomID: String? = null
    private var micIsOffFromHost = false

    fun loginRoom(token: String?, roomId: String, memberId: String, roomLoginCallback: IRoomLoginCallback?) {
        LogUtils.d(TAG, "createRoom()_roomId=$roomId```memberId=$memberId")
        // The listeners are installed before the engine call, so any room events the engine raises
        // during login already find them.
        setRoomInfo(roomId)
        setRoomStateCallback()
        // memberId fills both of the id arguments that follow the token.
        MYOpenLiveEngine.loginRoom(token, memberId, memberId, roomId, object : IRoomLoginCallback {
            override fun onLoginCallback(roomID: String, errorCode: Int) {
                LogUtils.d(TAG, "RoomManager_createRoom_onRTCCallback_errorCode=$errorCode")
                roomLoginCallback?.onLoginCallback(roomID, errorCode)
            }

            override fun onLoginTokenUpdate(token: String?) {
                LogUtils.d(TAG, "onLoginTokenUpdate")
                roomLoginCallback?.onLoginTokenUpdate(token)
            }
        })
    }

    /**
     * 操作
     * 切换房间
     *
     * @param userID     用户ID
     * @param fromRoomID 要退出的房间ID
     * @param toRoomID   登入的房间ID
     * @param callback   回调
     */
    fun switchRoom(userID: String?, token: String, fromRoomID: String, toRoomID: String, callback: IRoomLoginCallback?) {
        LogUtils.d(TAG, "switchRoom()_roomId=$toRoomID```memberId=$userID")
        setRoomInfo(toRoomID)
        setRoomStateCallback()
        // userID fills both of the first two arguments, and the token comes after them.
        MYOpenLiveEngine.switchRoom(userID, userID, token, fromRoomID, toRoomID, object : IRoomLoginCallback {
            override fun onLoginCallback(roomID: String, errorCode: Int) {
                LogUtils.d(TAG, "RoomManager_switchRoom_onRTCCallback_errorCode=$errorCode")
                callback?.onLoginCallback(roomID, errorCode)
            }

            override fun onLoginTokenUpdate(token: String?) {
                LogUtils.d(TAG, "onLoginTokenUpdate")
                callback?.onLoginTokenUpdate(token)
            }
        })
    }

    /**
     * 属性
     * 设置即构的房间信息（房间连接状态通知）
     *
     * @param roomId 房间id
     */
    private fun setRoomInfo(roomId: String?) {
        // 房间id为空时不做处理
        if (TextUtils.isEmpty(roomId)) {
            // An empty id leaves the earlier roomID and the earlier connection listener in place,
            // so a later event still reaches the callback that was current then.
            return
        }
        // roomID stays set until clearRoomData or exit, or until another login or switch with a
        // non-empty id replaces it.
        this.roomID = roomId
        // - 房间通知
        MYOpenLiveEngineImpl.engine.setRoomConnectionStateListener(object : IRoomConnectionStateListener {
            // This listener replaces any earlier one on the engine. Only disconnect and kick-out
            // pass the engine's errorCode on, and no callback receives the engine's roomID.
            override fun onConnected(errorCode: Int, roomID: String) {
                if (mRoomConnectionCallback != null) {
                    mRoomConnectionCallback!!.onConnected()
                }
            }

            override fun onDisconnect(errorCode: Int, roomID: String) {
                LogUtils.d(TAG, "zegoSetRoomInfo_onDisconnect()-errorCode=$errorCode")
                if (mRoomConnectionCallback != null) {
                    mRoomConnectionCallback!!.onDisconnect(errorCode)
                }
            }

            override fun connecting(errorCode: Int, roomID: String) {
                if (mRoomConnectionCallback != null) {
                    mRoomConnectionCallback!!.connecting()
                }
            }

            override fun onKickOut(errorCode: Int, roomID: String) {
                if (mRoomConnectionCallback != null) {
                    mRoomConnectionCallback!!.onKickOut(errorCode)
                }
            }
        })
    }


    /**
     * 属性
     * 设置即构房间状态回调
     */
    private fun setRoomStateCallback() {
        // onPendingEnter maps to loginRoom and onExitRoom maps to exitRoom, and onEntered forwards
        // nothing.
        MYOpenLiveEngineImpl.engine.setRoomStateCallback(object : IRoomStateCallback {
            override fun onPendingEnter() {
                if (mRoomStateCallback != null) {
                    mRoomStateCallback!!.loginRoom()
                }
            }

            override fun onEntered() {

            }

            override fun onExitRoom() {
                if (mRoomStateCallback != null) {
                    mRoomStateCallback!!.exitRoom()
                }
            }

        })
    }

    /**
     * 操作
     * 退出房间
     */
    fun exit() {
        Log.d("ZegoExpressWrapper", "exit()")
        // The engine leaves the room first, and only then is the local state cleared.
        MYOpenLiveEngine.exitRoom()
        clearRoomData()
        clearCallback()
    }

    /**
     * 操作
     * 清楚房间数据
     */
    fun clearRoomData() {
        roomID = null
    }

    /**
     * 属性
     * 清楚回调
     */
    fun clearCallback() {
        setRoomConnectionCallback(null)
    }

    // 通用 errorCode 处理
    fun commonErrorCodeToast(errorCode: Int) {
        // 80011 and 80012 share one message. Any other code goes to the else branch, which appends
        // the raw number to the retry text, so 12345 shows up at the end of that text.
        when (errorCode) {
            80003 -> ToastUtils.showShort("加入失败，房间人数超过限制")
            80004 -> ToastUtils.showShort("用户已经在房间内")
            80011, 80012 -> ToastUtils.showShort("加入失败，请重试")
            -2 -> ToastUtils.showShort("网络异常，请检查网络后重试")
            else -> ToastUtils.showShort("加入失败，请重试$errorCode")
        }
    }

    companion object {
        private const val TAG = "RoomManager"

        /**
         * The SYNCHRONIZED lazy builds the instance exactly once, on first access, even when
         * several threads reach it together.
         */
        val instance: RoomManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RoomManager()
        }
    }

    /**
     * 设置房间状态回调
     */
    fun setRoomStateCallback(SDKRoomStateCallback: RoomStateCallback?) {
        // The new value, including null, applies from the next state event, because the installed
        // listener reads this field each time an event arrives.
        mRoomStateCallback = SDKRoomStateCallback
    }

    /**
     * 设置房间连接状态回调
     */
    fun setRoomConnectionCallback(roomConnectionCallback: IRoomConnectionCallback?) {
        // clearCallback passes null here, which silences connection events until a new callback is
        // set.
        mRoomConnectionCallback = roomConnectionCallback
    }
}
