/*
 * Base for lazily loaded fragments with a presenter and no list, following the same steps as
 * BaseMvpFragment. The subclass sets basePresenter in onCreate; onCreateView attaches a
 * BaseMvpPresenter and observes it on the fragment lifecycle before picking a data-binding root or
 * the base class's view. onViewCreated adds the view lifecycle too, so a BaseMvpPresenter detaches
 * when the view is destroyed and is attached again on the next onCreateView.
 */
package com.veltaza.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shehuan.nicedialog.BaseNiceDialog;

public abstract class BaseMvpOneFragment<T extends BasePresenter> extends BaseLazyFragment implements BaseView {
    protected abstract void creatPresent();

    protected T basePresenter;
    /**
     * hideLoading dismisses this only while fragment state is not yet saved.
     */
    BaseNiceDialog loadingDialog;
    private boolean cannotShowLoading;
    /**
     * Starts false and is not read or changed in this class.
     */
    private boolean isNavigationViewInit = false;

    public boolean isCannotShowLoading() {
        return cannotShowLoading;
    }

    public void setCannotShowLoading(boolean cannotShowLoading) {
        this.cannotShowLoading = cannotShowLoading;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        creatPresent();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Attach happens on every view creation because view destruction detaches the presenter
        // through the lifecycle.
        if (basePresenter instanceof BaseMvpPresenter) {
            getLifecycle().addObserver(basePresenter);
            basePresenter.attachView(this);
        }
        View root;
        // An override of getBindingRoot must return one stable view, as it is called twice;
        // arguments are parsed here on that path.
        if (getBindingRoot() != null) {
            root = getBindingRoot();
            if (getArguments() != null) {
                parseArguments(getArguments());
            }
        } else {
            root = super.onCreateView(inflater, container, savedInstanceState);
        }
        // rootView is set on both the binding path and the inflated path.
        rootView = root;
        return root;
    }

    /**
     * 描述：(View ModelView) 绑定器.
     * <p>
     * 一般用于DataBinding ViewDataBinding绑定的View
     *
     * @return the bind source
     */
    @SuppressWarnings("unused")
    @Nullable
    protected View getBindingRoot() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle is observed for any non-null presenter, whatever its type.
        if (basePresenter != null) {
            getViewLifecycleOwner().getLifecycle().addObserver(basePresenter);
        }
    }

    /**
     * No-op, so the loading dialog is never shown here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && !loadingDialog.isStateSaved()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }
}
