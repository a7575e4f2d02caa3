/*
 * Supplies an AutoDispose converter so subscriptions can bind to its scope.
 */
package com.veltaza.library.gm;

import autodispose2.AutoDisposeConverter;

public interface GmView {
    public <T> AutoDisposeConverter<T> bindAutoDispose();
}
