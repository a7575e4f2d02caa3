package com.veltaza.torrelia.ui.live.nim.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the live room's bottom dialogs: a subclass names its layout (getResourceLayout), finds
 * its views once it is inflated (initView) and places the dialog's window (initParams) when it
 * starts.
 */
public abstract class BaseBottomDialog extends DialogFragment {

    protected abstract int getResourceLayout();

    /** Called once with the inflated layout, before the dialog is shown. */
    protected void initView(View rootView) {
    }

    /** Called when the dialog starts, once its window exists: gravity, size, background. */
    protected abstract void initParams();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getResourceLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            initParams();
        }
    }
}
