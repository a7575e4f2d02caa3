/*
 * Holds a list of items with a cursor that advance moves forward, wrapping back to the first item
 * after the last.
 */
package com.kwai.magic.platform.android.download;

import java.util.ArrayList;
import java.util.List;

public class RoundRobinList<T> {
    private final List<T> items;
    private int index;

    public RoundRobinList() {
        items = new ArrayList<>();
    }

    public T getCurrent() {
        // Throws IndexOutOfBoundsException while the list is empty.
        return items.get(index);
    }

    public void addAll(List<T> storage) {
        if (storage.isEmpty()) {
            throw new IllegalArgumentException("elements can not be empty");
        }

        items.addAll(storage);
    }

    public int getIndex() {
        return index;
    }

    public void advance() {
        // With size 3 the index goes 0, 1, 2, 0. On an empty list the modulo by zero throws
        // ArithmeticException.
        index = (index + 1) % items.size();
    }

    public void clear() {
        index = 0;
        items.clear();
    }

    public int size() {
        return items.size();
    }
}
