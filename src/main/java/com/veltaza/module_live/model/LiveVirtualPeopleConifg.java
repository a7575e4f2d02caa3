/*
 * Holds a virtual-audience configuration of four values: a switch field, a float rate, the online
 * user count and a threshold. The class only stores these values through getters and setters. It
 * enforces no bounds, so the 0.01-0.99 range noted for rate is not checked here.
 */
package com.veltaza.module_live.model;

/**
 * 虚拟观众配置
 */
public class LiveVirtualPeopleConifg {

    private int switchCase; //虚拟人数字段
    private float rate; //浮动系数 0.01-0.99//
    private int onlineUserNum;  //在线人数以实际为准//
    private int doorsill;   //门槛：到达指定人数增加虚拟数//


    public void setSwitchCase(int switchCase) {
        this.switchCase = switchCase;
    }

    public int getSwitchCase() {
        return switchCase;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public float getRate() {
        return rate;
    }

    public void setOnlineUserNum(int onlineUserNum) {
        this.onlineUserNum = onlineUserNum;
    }

    public int getOnlineUserNum() {
        return onlineUserNum;
    }

    public void setDoorsill(int doorsill) {
        this.doorsill = doorsill;
    }

    public int getDoorsill() {
        return doorsill;
    }
}
