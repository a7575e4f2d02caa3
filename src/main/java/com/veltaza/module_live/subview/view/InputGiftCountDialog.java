/*
 * Hosts the gift-count entry view in a full-width dialog pinned to the bottom of the screen, with
 * the soft keyboard requested on open. The constructor sets the window animation, then init()
 * inflates the content and wires three exits: a submitted non-empty count goes to the registered
 * OnTextSendListener before the keyboard is hidden and the dialog closes, the keyboard closing
 * dismisses it, and the Back key dismisses it. setLayout() runs only after init() so the window
 * attributes apply to the inflated content. mLastDiff is shared between the layout listener and
 * dismiss(), which resets it so a reopened dialog starts from a clean keyboard state.
 */
package com.veltaza.module_live.subview.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.module_live.R;

public class InputGiftCountDialog extends AppCompatDialog {

    private RelativeLayout rlDlg;

    private TextView tvNumber;
    private InputMethodManager imm;
    private OnTextSendListener mOnTextSendListener;
    /**
     * Last measured gap in pixels between the root view's bottom and the visible frame's bottom;
     * it is positive while the keyboard covers part of the window.
     */
    private int mLastDiff = 0;
    private Context mContext;
    private  int maxNumber = 100;
    private GiftInputCountView layoutGiftInputCount;

    public InputGiftCountDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        this.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
    }

    private void init() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        setContentView(R.layout.dialog_gift_input_count);
        layoutGiftInputCount = findViewById(R.id.gift_input_count_view);
        // Focus goes to the inner input so the SOFT_INPUT_STATE_VISIBLE mode set in setLayout()
        // has a field to open the keyboard on.
        layoutGiftInputCount.requestInnerFocus();
        layoutGiftInputCount.setCallback(count -> {
            // An empty count is ignored and the dialog stays open with the keyboard up.
            if (TextUtils.isEmpty(count)) {
                return;
            }
            // With no listener registered, the count is dropped and the dialog is neither closed
            // nor is the keyboard hidden.
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(count);
                InputMethodUtils.hideSoftKeyboard(getContext(),layoutGiftInputCount.getEditText());
                dismiss();
            }
        });

        FrameLayout rldlgview = (FrameLayout) findViewById(R.id.root);
        rldlgview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                // Example: a 2340 px root with the keyboard up and the visible frame ending at
                // 1500 gives 840; once the keyboard closes the frame ends at 2340, giving 0.
                int heightDifference = screenHeight - r.bottom;
                // dismiss once the soft keyboard has been closed
                if (heightDifference <= 0 && mLastDiff > 0) {
                    dismiss();
                }
                // Recorded after the check so the first layout pass, at 0 with mLastDiff still 0,
                // does not dismiss before the keyboard has ever appeared.
                mLastDiff = heightDifference;

            }
        });

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // A repeat count of 0 makes a held Back key dismiss only once; returning true
                // consumes it, while any other key returns false and keeps its normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager wm = (WindowManager) getWindow().getWindowManager();
        wm.getDefaultDisplay();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(lp);

        setCancelable(true);
        // Asks the system to show the keyboard when the dialog window gains focus, which is what
        // produces the positive mLastDiff the close detection relies on.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Reset after super.dismiss() so the next showing does not read a stale keyboard height as
        // the keyboard having just closed.
        mLastDiff = 0;
    }


}
