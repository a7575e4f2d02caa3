/*
 * Base for lazily loaded fragments that use a presenter but no list. The subclass creates
 * basePresenter in onCreate; onCreateView attaches a BaseMvpPresenter and observes it on the
 * fragment lifecycle, then builds the root from getBindingRoot or from the base class.
 * onViewCreated also registers the presenter on the view lifecycle, so its ON_DESTROY handling
 * runs when the view is destroyed as well as when the fragment is.
 */
package com.veltaza.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shehuan.nicedialog.BaseNiceDialog;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseLazyFragment implements BaseView {
    protected abstract void creatPresent();

    protected T basePresenter;
    /**
     * Only dismissed here; hideLoading skips it once state is saved, when a fragment transaction
     * can no longer be committed normally.
     */
    BaseNiceDialog loadingDialog;
    private boolean cannotShowLoading;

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
        // The presenter is attached again on each view creation, since destroying the view
        // detaches it.
        if (basePresenter instanceof BaseMvpPresenter) {
            getLifecycle().addObserver(basePresenter);
            basePresenter.attachView(this);
        }
        View root;
        // getBindingRoot is called twice here, so an override should return the same view both
        // times; on this path parseArguments is called here.
        if (getBindingRoot() != null) {
            root = getBindingRoot();
            if (getArguments() != null) {
                parseArguments(getArguments());
            }
        } else {
            root = super.onCreateView(inflater, container, savedInstanceState);
        }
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
        // Any presenter is observed on the view lifecycle, not only a BaseMvpPresenter.
        if (basePresenter != null) {
            getViewLifecycleOwner().getLifecycle().addObserver(basePresenter);
        }
    }

    /**
     * Left empty, so loadingDialog is never shown by this class.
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
