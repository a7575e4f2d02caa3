/* Stand-in for the keyboard panel library (com.csz.core), which is not served: what the panel asks of its owner. */
package com.csz.core.help;

public interface KeyboardOpListener {
    /** The panel is opening in the keyboard's place: the owner hides the keyboard. */
    void requestCloseKeyboard();
}
