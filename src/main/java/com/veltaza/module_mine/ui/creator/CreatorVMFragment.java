/*
 * Builds a data-binding page from its type arguments alone. typeArgument walks up the class chain
 * to find the concrete binding and view model classes. onCreateView then calls the binding's
 * static inflate by reflection and fills the model and handlers variables. The binding lives only
 * between onCreateView and onDestroyView, where it is unbound and the loading dialog is closed.
 * One BearDialog is reused across showLoading and dismissLoading calls.
 */
package com.veltaza.module_mine.ui.creator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.dialog.BearDialog;
import com.veltaza.module_common.base.BaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the creator-centre data-binding pages whose click handlers come from getClickHandlers().
 * The binding class B and the view model VM are read from the type arguments the page gives its
 * base; the layout gets the view model as {@code model} and the handlers as {@code handlers}.
 */
public abstract class CreatorVMFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment
        implements BaseView {

    /**
     * Null before onCreateView and after onDestroyView.
     */
    private B binding;
    private VM viewModel;
    private BearDialog loadingDialog;

    @Nullable
    public B getBinding() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        if (viewModel == null) {
            // Scoped to this fragment, so it outlives the view and survives configuration changes.
            viewModel = new ViewModelProvider(this).get((Class<VM>) typeArgument(1));
        }
        return viewModel;
    }

    @Nullable
    public Object getClickHandlers() {
        return null;
    }

    /** The n-th type argument of the nearest generic superclass that names both B and VM. */
    private Class<?> typeArgument(int index) {
        // A page must name concrete classes for both parameters somewhere up its chain. For Page
        // extends Mid, where Mid extends CreatorVMFragment<PageBinding, PageModel>, the first step
        // sees the plain class Mid. The next step sees the parameterized CreatorVMFragment and
        // returns PageBinding for index 0.
        Type type = getClass().getGenericSuperclass();
        while (true) {
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length == 2 && args[0] instanceof Class && args[1] instanceof Class) {
                    return (Class<?>) args[index];
                }
                // A parameterized type whose arguments are type variables, such as Base<B, VM>, is
                // skipped by moving on to its raw class's superclass.
                type = ((Class<?>) ((ParameterizedType) type).getRawType()).getGenericSuperclass();
            } else {
                type = ((Class<?>) type).getGenericSuperclass();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // Calls the static inflate(LayoutInflater, ViewGroup, boolean) that binding classes
            // declare. attachToRoot is false because the fragment manager adds the returned view.
            B b = (B) typeArgument(0)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
            b.setVariable(BR.model, getViewModel());
            Object handlers = getClickHandlers();
            if (handlers != null) {
                b.setVariable(BR.handlers, handlers);
            }
            // LiveData observed by layout expressions then follows the view's lifecycle rather
            // than the fragment's.
            b.setLifecycleOwner(getViewLifecycleOwner());
            binding = b;
            return b.getRoot();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the binding of " + getClass().getName(), e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoading();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new BearDialog();
        }
        // isAdded prevents a second show. isStateSaved skips showing after onSaveInstanceState,
        // when the commit would throw.
        if (!loadingDialog.isAdded() && !getChildFragmentManager().isStateSaved()) {
            loadingDialog.show(getChildFragmentManager(), BearDialog.class.getSimpleName());
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void toast(String content) {
        // null, empty and whitespace-only text such as "  " show nothing; the trim only decides
        // whether to show, and the untrimmed text is what appears.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content.trim())) {
            ToastUtils.showShort(content);
        }
    }
}
