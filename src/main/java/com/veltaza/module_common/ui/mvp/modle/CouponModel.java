package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Reply of the coupon query; the callers read none of its fields.
 */
public class CouponModel implements Serializable {
}
