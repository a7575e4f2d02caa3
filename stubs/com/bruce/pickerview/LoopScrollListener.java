/* Stand-in for the LoopView picker, which is not served: the selection callback. */
package com.bruce.pickerview;

public interface LoopScrollListener {
    void onItemSelect(int item);
}
