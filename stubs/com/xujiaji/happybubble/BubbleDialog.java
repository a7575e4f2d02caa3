/* Stand-in for HappyBubble, which is not served: a small replacement that shows the content in a
   dialog placed just below the clicked view. */
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Unlike HappyBubble, whose dialog wraps the content in a bubble with an arrow aimed at the
 * clicked view, this stub draws no bubble and no arrow.
 */
public class BubbleDialog extends Dialog {
    private View content;
    private View clicked;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    public BubbleDialog addContentView(View view) {
        content = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clicked = view;
        return this;
    }

    @Override
    public void show() {
        if (content != null && content.getParent() == null) setContentView(content);
        Window w = getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.gravity = Gravity.TOP | Gravity.START;
            if (clicked != null) {
                int[] loc = new int[2];
                clicked.getLocationOnScreen(loc);
                lp.x = loc[0];
                lp.y = loc[1] + clicked.getHeight();
            }
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            w.setAttributes(lp);
        }
        super.show();
    }
}
