package com.veltaza.module_common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Template of the module fragments: the layout of getLayoutResID is inflated and handed to
 * bindView; once the view exists, onViewCreatedInternal runs (subclasses bind presenters to the
 * view lifecycle there), then initUI.
 */
public abstract class BaseFragment extends Fragment {

    /** The context the fragment is attached to, set in onAttach. */
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public abstract int getLayoutResID();

    public void bindView(View view) {
    }

    public abstract void initUI();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResID(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreatedInternal(view, savedInstanceState);
        initUI();
    }

    protected void onViewCreatedInternal(View view, Bundle savedInstanceState) {
    }
}
