// Stand-in for the Hyphenate chat SDK, which is not served: error codes the stand-in service
// answers with.
package com.hyphenate;

/**
 * Holds only some of the real SDK's error codes, so code that uses any other constant of that
 * class will not compile against this stub.
 */
public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_PARAM = 205;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int INVALID_TOKEN = 104;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_ALREADY_EXIST = 203;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int USER_ALREADY_FRIEND = 210;
    public static final int USER_BLOCKED = 213;
    public static final int FILE_INVALID = 401;
    public static final int MESSAGE_INVALID = 500;
    public static final int MESSAGE_SEND_BLOCKED = 503;
    public static final int GROUP_INVALID_ID = 600;
    public static final int GROUP_NOT_JOINED = 602;
    public static final int GROUP_PERMISSION_DENIED = 603;
    public static final int CHATROOM_INVALID_ID = 700;
    public static final int CHATROOM_NOT_JOINED = 702;
}
