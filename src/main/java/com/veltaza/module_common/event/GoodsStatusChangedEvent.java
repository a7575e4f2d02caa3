/*
 * Marker event with no fields, so creating it carries no data beyond its type.
 */
package com.veltaza.module_common.event;

/**
 * description: 商品商家关注状态改变
 */
public class GoodsStatusChangedEvent {


    public GoodsStatusChangedEvent() {
    }

}
