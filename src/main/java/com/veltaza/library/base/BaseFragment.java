package com.veltaza.library.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Fragment base: inflates getLayoutId() (arguments are parsed first), then bindView, initView and
 * initData run once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected View rootView;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    public void bindView(View bindSource) {
    }

    protected void parseArguments(Bundle arguments) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            parseArguments(getArguments());
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        initView();
        initData();
    }

    /** A view of this fragment's layout, looked up by id. */
    protected <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    /** Shows a short tip to the user. */
    public void showTipMsg(String msg) {
        ToastUtils.showShort(msg);
    }
}
