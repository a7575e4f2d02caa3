/* Stand-in for AndroidAutoSize, which is not served: a small replacement that sets a screen density from a design width in dp; a marker for screens that keep the system density. */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
