/*
 * Bottom sheet of actions for another user, shown full-width at the bottom of the screen.
 * Constructor flags decide which rows appear: the mute row only with isFromTeam, and the
 * friend-only rows only for non-blacklisted friends. Each row sends a fixed code to
 * OnClickDialogItemListener and then closes the dialog; cancel only closes. Getters expose the row
 * views so callers can change them after construction.
 */
package com.veltaza.torrelia.im.component.userinfo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veltaza.torrelia.im.R;

public class BottomMenuDialog extends Dialog {

    TextView btnCancle, reportFriend, setBlackFriend, makeFriendToFriend, btnSetRemark, btnDelete, tvMute;
    /**
     * isFromTeam and isMuted stay false unless the four-argument constructor sets them.
     */
    private boolean isFriend = false, isFromTeam, isMuted;
    OnClickDialogItemListener listener;
    private Context mContext;
    /**
     * Only the three-argument constructor or setBlack sets this; otherwise it stays false.
     */
    private boolean isBlack = false;

    /**
     * Each constructor assigns its flags before initViews, which reads them to build the rows.
     */
    public BottomMenuDialog(Context context, boolean isFriend) {
        super(context, R.style.AddressPickerStyle);
        this.mContext = context;
        this.isFriend = isFriend;
        initViews();
    }

    public BottomMenuDialog(Context context, boolean isBlack, boolean isFriend) {
        super(context, R.style.AddressPickerStyle);
        this.mContext = context;
        this.isBlack = isBlack;
        this.isFriend = isFriend;
        initViews();
    }

    public BottomMenuDialog(Context context, boolean isFromTeam, boolean isMuted, boolean isFriend) {
        super(context, R.style.AddressPickerStyle);
        this.mContext = context;
        this.isFromTeam = isFromTeam;
        this.isMuted = isMuted;
        this.isFriend = isFriend;

        initViews();
    }

    /**
     * Only stores the flag. Row visibility follows it once displayIsBlack is called, but the
     * blacklist row text set in initViews stays as it was.
     */
    public void setBlack(boolean black) {
        isBlack = black;
    }

    private void initViews() {
        setContentView(R.layout.dialog_bottom_menu);
        tvMute = findViewById(R.id.tv_mute);
        tvMute.setVisibility(isFromTeam ? View.VISIBLE : View.GONE);
        btnSetRemark = findViewById(R.id.btnSetRemark);
        setBlackFriend = findViewById(R.id.setBlackFriend);
        setBlackFriend.setText(isBlack ? "移除黑名单" : "加入黑名单");
        reportFriend = findViewById(R.id.reportFriend);
        makeFriendToFriend = findViewById(R.id.makeFriendToFriend);
        btnDelete = findViewById(R.id.btnDelete);
        btnCancle = findViewById(R.id.btnCancle);

        Window window = getWindow();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.address_picker_animation);
        // Width becomes the full screen width from the display metrics; height keeps the window's
        // existing value.
        lp.width = d.widthPixels;

        window.setAttributes(lp);

        // displayIsBlack runs last and overrides displayIsFriend, so the two rows show only for a
        // friend who is not blacklisted. For example, isFriend true with isBlack true hides both.
        displayIsFriend();
        displayIsBlack();

        btnCancle.setOnClickListener(v -> {
            dismiss();
        });

        // Codes sent to the listener: 1 remark, 2 delete, 3 the makeFriendToFriend row, 4
        // blacklist toggle, 5 report, 6 mute. With a null listener the dialog still dismisses.
        btnSetRemark.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirmType(1);
            }
            dismiss();
        });

        btnDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirmType(2);
            }
            dismiss();
        });

        makeFriendToFriend.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirmType(3);
            }
            dismiss();
        });

        setBlackFriend.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirmType(4);
            }
            dismiss();
        });

        reportFriend.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirmType(5);
            }
            dismiss();
        });
        // Without isFromTeam the mute row stays hidden and gets no click handler.
        if (isFromTeam) {
            tvMute.setText(isMuted ? "解除禁言" : "设为禁言");
            tvMute.setOnClickListener(view -> {
                if (listener != null) {
                    listener.confirmType(6);
                }
                dismiss();
            });
        }
    }

    /**
     * Can be called again after construction; it changes only the makeFriendToFriend and delete
     * rows.
     */
    public void displayIsFriend() {
        if (isFriend == false) {
            makeFriendToFriend.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
        } else {
            makeFriendToFriend.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.VISIBLE);
        }
    }

    public void displayIsBlack() {
        if (isBlack) {
            makeFriendToFriend.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
        } else {
            makeFriendToFriend.setVisibility(isFriend ? View.VISIBLE : View.GONE);
            btnDelete.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        }
    }

    public TextView getMakeFriendToFriend() {
        return makeFriendToFriend;
    }

    public TextView getSetBlackFriend() {
        return setBlackFriend;
    }

    public TextView getBtnSetRemark() {
        return btnSetRemark;
    }

    public TextView getBtnDelete() {
        return btnDelete;
    }

    public void setOnClickDialogItemListener(OnClickDialogItemListener listener) {
        this.listener = listener;
    }

    /**
     * Receives one of the codes 1 to 6 listed at the remark row handler.
     */
    public interface OnClickDialogItemListener {
        void confirmType(int confirmType);
    }
}
