/*
 * Lets a fragment carry the view it stands for, so ContextRetriver can map that view back to the
 * fragment.
 */
package com.veltaza.library.util.multiclick;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 文件描述：view的父容器绑定器
 */

public interface IViewBinder {

    IViewBinder setBindView(@NonNull View view);

    @Nullable
    View getBindView();
}
