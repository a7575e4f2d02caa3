package com.veltaza.torrelia.ui.shortvideo.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltaza.torrelia.databinding.DialogDeployTipsBinding;

/**
 * Tells the user the video was published. The confirm button closes it and reports onSure.
 */
public class DeployTipsDialog extends PercentDialog {

    private final Callback callback;

    public DeployTipsDialog() {
        this(null);
    }

    public DeployTipsDialog(Callback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogDeployTipsBinding binding = DialogDeployTipsBinding.inflate(inflater, container, false);
        binding.tvYes.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onSure();
            // Re-created by the system, the dialog has no callback and reports to its screen.
            else if (getActivity() instanceof Callback) ((Callback) getActivity()).onSure();
        });
        return binding.getRoot();
    }

    public interface Callback {
        void onSure();
    }
}
