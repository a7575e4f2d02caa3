/*
 * Wraps the editor's input connection so that delete presses reach OnDelKeyEventListener. A DEL
 * key-down goes to the listener and is consumed. A deleteSurroundingText call for exactly one
 * character before the cursor is rewritten as a DEL down/up pair, so it takes the same route. When
 * no listener is set, keys and deletions reach the editor as usual.
 */
package com.veltaza.module_common.widget.passwordview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports the delete key even when it is empty: some input methods send no
 * KEYCODE_DEL for an empty field, only deleteSurroundingText, which is turned into the key here.
 */
public class ImeDelBugFixedEditText extends AppCompatEditText {
    /**
     * While this is null, DEL keys pass to the editor and delete text as usual.
     */
    private OnDelKeyEventListener delKeyEventListener;

    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The second argument, true, makes the wrapper mutable.
        return new InputConnectionWrapper(super.onCreateInputConnection(outAttrs), true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                // Only the down event is intercepted. The matching ACTION_UP still goes to the
                // wrapped connection.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL && delKeyEventListener != null) {
                    delKeyEventListener.onDeleteClick();
                    // Consuming the event stops the editor from deleting the text itself, so the
                    // listener decides what a delete does.
                    return true;
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only the case (1, 0) is rewritten. A call such as (2, 0) or (0, 1) goes to the
                // wrapped connection unchanged.
                if (beforeLength == 1 && afterLength == 0) {
                    // The && sends the up event only when the down event returned true. With a
                    // listener set, the down event always returns true.
                    return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    public void setDelKeyEventListener(OnDelKeyEventListener listener) {
        delKeyEventListener = listener;
    }

    public interface OnDelKeyEventListener {
        void onDeleteClick();
    }
}
