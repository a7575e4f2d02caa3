package com.veltaza.module_common.view.selector.view;

/**
 * An item a WheelView shows by this text.
 */
public interface IWheelEntity {
    String getWheelText();
}
