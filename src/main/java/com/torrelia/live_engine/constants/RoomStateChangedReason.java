/*
 * Names the reasons a room's connection state changes, covering login, reconnect, kick-out and
 * logout, each with a fixed integer code from 0 to 8. getRoomStateChangedReason turns a raw code
 * back into its constant.
 */
package com.torrelia.live_engine.constants;

public enum RoomStateChangedReason
{
    /**
     * 从房间请求进入房间
     */
    LOGINING(0),
    /**
     * 成功登录房间
     */
    LOGINED(1),
    /**
     *  从房间登录失败
     */
    LOGIN_FAILED(2),
    /**
     *  从房间断开重连中
     */
    RECONNECTING(3),
    /**
     * 成功从房间重连
     */
    RECONNECTED(4),
    /**
     *  从房间重连失败
     */
    RECONNECT_FAILED(5),
    /**
     * 被房间服务器踢出
     */
    KICK_OUT(6),
    /**
     * 请求退出房间
     */
    LOGOUT(7),
    /**
     * 退出房间失败
     */
    LOGOUT_FAILED(8);

    /**
     * Code set once by the constructor and read by value() and the lookup below.
     */
    private int value;
    RoomStateChangedReason(int value) {
        this.value = value;
    }
    public int value() {
        return this.value;
    }

    /**  根据值获取枚举类型 */
    public static RoomStateChangedReason getRoomStateChangedReason(int value) {
        // Checks the codes in declaration order, e.g. 5 returns RECONNECT_FAILED and 8 returns
        // LOGOUT_FAILED.
        try {
            if (LOGINING.value() == value) {
                return LOGINING;
            }else if (LOGINED.value() == value) {
                return LOGINED;
            }else if (LOGIN_FAILED.value() == value) {
                return LOGIN_FAILED;
            }else if (RECONNECTING.value() == value) {
                return RECONNECTING;
            }else if (RECONNECTED.value() == value) {
                return RECONNECTED;
            }else if (RECONNECT_FAILED.value() == value) {
                return RECONNECT_FAILED;
            }else if (KICK_OUT.value() == value) {
                return KICK_OUT;
            }else if (LOGOUT.value() == value) {
                return LOGOUT;
            }else if(LOGOUT_FAILED.value() == value){
                return LOGOUT_FAILED;
            }

        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        // Codes without a constant, such as 9, return null here instead of throwing.
        return null;
    }
}
