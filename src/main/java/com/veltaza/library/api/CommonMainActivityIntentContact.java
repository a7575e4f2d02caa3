/*
 * String constants compared by value to pick an action for the main activity, with EMPTY
 * requesting none.
 */
package com.veltaza.library.api;

public class CommonMainActivityIntentContact {
    /**什么都不做*/
    public static final String EMPTY = "empty";
    /**打开商城*/
    public static final String OPEN_SHOP = "open_shop";
    /**打开支付密码设置界面*/
    public static final String SET_PAY_PASSWORD = "set_pay_password";
    public static final String ME_INSTRUCTION = "me_instruction";
}
