/*
 * A listener for the three stages of paying a group red packet: start, failure with a flag and
 * message, and success.
 */
package com.veltaza.torrelia.im.component.redPacket.callBack;

/*
 *  群聊里，发送红包完成后的回调
 * */
public interface PayRedPacketGroupCallback {

    void payStart();//支付开始

    void payError(boolean isRiTayPay,String error);//支付失败

    void paySucess();//支付成功

}
