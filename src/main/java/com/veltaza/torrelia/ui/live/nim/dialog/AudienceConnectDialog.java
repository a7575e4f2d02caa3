package com.veltaza.torrelia.ui.live.nim.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.databinding.AudienceConnectDialogLayoutBinding;
import com.veltaza.torrelia.ui.live.nim.adapter.AudiencePageAdapter;

/**
 * The anchor's co-host panel: two pages (the viewers asking to join, the ones on a seat) and the
 * switch that lets viewers ask at all. The switch only asks the callback to change the setting;
 * the room calls setSeatEnable once the server has taken it. Arguments: "roomId".
 */
public class AudienceConnectDialog extends DialogFragment {

    public interface Callback {
        void onSeatEnableChange(boolean isEnable);
    }

    private boolean isSeatEnable;
    private final Callback callback;
    private AudienceConnectDialogLayoutBinding binding;

    public AudienceConnectDialog() {
        this(false, null);
    }

    public AudienceConnectDialog(boolean isSeatEnable, Callback callback) {
        this.isSeatEnable = isSeatEnable;
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system: the callback and the switch state are gone, so the panel closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AudienceConnectDialogLayoutBinding.inflate(inflater, container, false);
        String roomId = getArguments() == null ? null : getArguments().getString("roomId");
        binding.vpAudience.setAdapter(new AudiencePageAdapter(getChildFragmentManager(), roomId));
        binding.tabAudienceType.setupWithViewPager(binding.vpAudience);
        binding.tabAudienceType.getTabAt(0).setText("申请列表");
        binding.tabAudienceType.getTabAt(1).setText("已连麦");
        binding.ivToggle.setOnClickListener(v -> {
            if (callback != null) {
                callback.onSeatEnableChange(!isSeatEnable);
            }
        });
        showSeatEnable();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.white_corner_bottom_dialog_bg);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = getResources().getDisplayMetrics().heightPixels / 2;
            window.setAttributes(params);
        }
    }

    /** The room's answer: whether viewers may now ask to join. */
    public void setSeatEnable(boolean isSeatEnable) {
        this.isSeatEnable = isSeatEnable;
        if (binding != null) {
            showSeatEnable();
        }
    }

    private void showSeatEnable() {
        binding.ivToggle.setImageResource(isSeatEnable ? R.mipmap.icon_live_on_blue : R.mipmap.icon_live_off_gray);
        binding.tvSwitch.setText(isSeatEnable ? "允许观众申请连麦" : "已关闭观众申请连麦");
    }
}
