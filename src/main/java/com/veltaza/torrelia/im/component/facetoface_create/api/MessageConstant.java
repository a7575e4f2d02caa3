/*
 * Relative endpoint paths for transferring group ownership and for the two face-to-face group
 * requests, used as POST targets.
 */
package com.veltaza.torrelia.im.component.facetoface_create.api;

public class MessageConstant {
    public static final String SET_TRANSFER = "social/app/tGroup/turnGroup";//设置转让群主
    public static final String FACE_TO_FACE_INPUT_NUM="social/app/faceGroup/inputNum";
    public static final String FACE_TO_FACE_JOIN="social/app/faceGroup/face/join";
}
