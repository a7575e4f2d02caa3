/*
 * Shows a reset-password prompt as a dialog fragment. The close icon only dismisses it, and the
 * next button opens RegisterActivity in mode 2 before dismissing. When the dialog starts, its
 * window is sized to a fraction of the screen width and given a rounded white background.
 */
package com.veltaza.module_login.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.veltaza.module_login.R;
import com.veltaza.module_login.view.RegisterActivity;

/*
@description:
重置密码
 */
public class ResetPasswordDialog extends DialogFragment {

    public static void show(AppCompatActivity activity) {
        // Shows the dialog with an empty fragment tag, using the activity's support fragment
        // manager.
        new ResetPasswordDialog().show(activity.getSupportFragmentManager(), "");
    }


    ImageView iv_back;
    Button btn_next;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reset_password, container, false);
        // initView must run before bindClick, because bindClick sets listeners on the views that
        // initView looks up.
        initView(view);
        bindClick();
        return view;
    }


    private void bindClick() {

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 2 is passed through to RegisterActivity unchanged. The dialog is dismissed
                // right after the activity is launched.
                RegisterActivity.start(getContext(), 2);
                dismiss();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    private void initView(View view) {
        btn_next = view.findViewById(R.id.btn);
        iv_back = view.findViewById(R.id.iv_back);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skipped when the fragment has no dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            Window window = dialog.getWindow();
            // The width is 70% of the screen, truncated to an int. For example, 1080 px gives 756
            // px. The height wraps the content.
            window.setLayout((int) (dm.widthPixels * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        }
    }
}
