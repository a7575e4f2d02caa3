/*
 * Linker that always picks the first entry registered for a class.
 */
package com.veltaza.library.base.recyadapter;

import androidx.annotation.NonNull;

final class DefaultLinker<T> implements Linker<T> {

    @Override
    public int index(int position, @NonNull T item) {
        return 0;
    }
}
