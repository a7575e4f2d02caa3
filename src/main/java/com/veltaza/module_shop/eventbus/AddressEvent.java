/*
 * Holds an address entity paired with a string key, in two public, mutable fields.
 */
package com.veltaza.module_shop.eventbus;

import com.veltaza.module_common.view.web.bean.AddressEntity;

public class AddressEvent {
    public String key;
    public AddressEntity address;
}
