/*
 * Shows a bottom sheet with a password box and closes as soon as six characters are in it, putting
 * the password on the result. The result is set to cancelled in onCreate and only replaced by the
 * text watcher, so closing by the back icon or the back key reports cancellation. finish is
 * overridden so the static flag is reset on any close that goes through finish.
 */
package com.veltaza.module_common.view.subview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.library.view.PasswordInputView;
import com.veltaza.module_common.R;

/**
 * Asks for the six-digit pay password (input_pay_password_dialog) and returns it to the caller
 * as the "data" extra with RESULT_OK; back returns RESULT_CANCELED. isLivePayForhead is set by a
 * live room that opens this screen over itself, so its free-time counters survive; it is cleared
 * when this screen closes.
 */
public class InputPayPasswordActivity extends AppCompatActivity {
    /**
     * Input length that completes entry and closes the screen.
     */
    private static final int PASSWORD_LENGTH = 6;
    /** Extra of an optional tip shown above the password boxes. */
    public static final String EXTRA_TIPS = "tips";

    /**
     * Static, so it is shared by the whole process rather than by one screen; finish resets it
     * however the screen is closed.
     */
    public static boolean isLivePayForhead = false;

    /**
     * Opened for result, so the caller gets the password in onActivityResult under this request
     * code.
     */
    public static void startActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, InputPayPasswordActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.input_pay_password_dialog);
        Window window = getWindow();
        // Pins the window to the bottom at full width and content height, so it shows as a sheet
        // over the caller.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setResult(Activity.RESULT_CANCELED);

        String tips = getIntent().getStringExtra(EXTRA_TIPS);
        TextView tvTips = findViewById(R.id.tv_tipsMsg);
        // The tip line is only shown for a non-empty tip; otherwise it keeps the visibility from
        // the layout.
        if (!TextUtils.isEmpty(tips)) {
            tvTips.setText(tips);
            tvTips.setVisibility(android.view.View.VISIBLE);
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.forget_password_btn).setOnClickListener(v -> {
            // The reset screen is found by class name only; if no such activity is registered,
            // startActivity throws and a toast is shown instead.
            Intent intent = new Intent().setClassName(this, "com.veltaza.module_login.view.subview.ResetPayPasswordActivity");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "暂无法找回支付密码", Toast.LENGTH_SHORT).show();
            }
        });
        PasswordInputView editPassword = findViewById(R.id.edit_password);
        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password is read from the view's getPasswordString, and the screen closes at
                // once, with no confirm step.
                if (s.length() == PASSWORD_LENGTH) {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("data", editPassword.getPasswordString()));
                    finish();
                }
            }
        });
    }

    @Override
    public void finish() {
        // Cleared before the close, so the flag cannot stay set once this screen is gone.
        isLivePayForhead = false;
        super.finish();
    }
}
