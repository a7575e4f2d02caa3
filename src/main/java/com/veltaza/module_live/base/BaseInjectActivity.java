package com.veltaza.module_live.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.base.BaseView;
import com.veltaza.library.dialog.BearDialog;
import com.veltaza.module_common.utils.helper.DialogFragmentHelper;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.dagger.component.DaggerBaseInjectComponent;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public abstract class BaseInjectActivity<P extends BasePresenter, V extends BaseView> extends BaseActivity implements BaseView {

    private final String TAG = BearDialog.class.getSimpleName();

    @Inject
    public P presenter;

    protected BaseInjectComponent component;

    protected V mContractView;
    private WeakReference<BearDialog> dialog;
    private boolean mStateEnable;

    /** The root of the layout this screen shows, set once the content view is in place. */
    protected View mContentView;

    /**
     * The component is built per instance in the constructor, so onCreate can always hand it to
     * inject().
     */
    public BaseInjectActivity() {
        super();
        component = DaggerBaseInjectComponent.builder().build();
    }

    public abstract void inject(BaseInjectComponent baseActivityComponent);


    /**
     * Injection and presenter wiring run before super.onCreate, while the lifecycle is still
     * INITIALIZED. The observer added here then receives ON_CREATE when the activity dispatches
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 注入dagger
        inject(component);
        // mvp注入
        if (presenter != null && this instanceof BaseView) {
            // Unchecked cast. It holds only when the subclass itself implements V.
            mContractView = (V) this;
            presenter.attchView(this).
                    //todo 绑定生命周期
            bindLifecycle(getLifecycle());

            // lifecycle注册观察者
            getLifecycle().addObserver(presenter);
        }

        super.onCreate(savedInstanceState);
    }

    /** The base sets the layout inside onCreate, before initUI: keep its root from there on. */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mContentView = view;
    }

    @Override
    public void toast(String content) {

    }


    /**
     * Returns without showing anything when DialogFragmentHelper.checkAllShowDialog is true for
     * this tag.
     */
    @Override
    public void showLoading() {
        // todo 检查当前dialog显示队列是否为空
        if (DialogFragmentHelper.checkAllShowDialog(TAG)) return;
        // todo 来自dialog 显示队列外部的显示请求 , 直接使用FManager
        FragmentManager manager = getSupportFragmentManager();
        // todo dialog 为空 直接创建
        if (dialog == null || dialog.get() == null) {
            // The dialog is held weakly. Once it is collected, the next call creates a fresh one
            // and shows it unless state is saved.
            BearDialog bearDialog = new BearDialog();
            dialog = new WeakReference<>(bearDialog);

            if (!manager.isStateSaved()) {
                bearDialog.show(manager, TAG);
            }
            // 缓存到dialog 显示队列
            DialogFragmentHelper.cacheFragmentManager(getSupportFragmentManager());

            return;
        }
        // todo 执行所有挂起的fragment事务
        manager.executePendingTransactions();
        // todo 状态正常
        if (!dialog.get().isAdded() && isStateEnable()) {
            // Pending transactions were flushed first, so isAdded() sees a queued show and the
            // dialog is not added twice. The state flag skips show() after onSaveInstanceState,
            // where a commit would throw IllegalStateException.
            dialog.get().show(manager, TAG);
        }
    }

    @Override
    public void dismissLoading() {
        // dismissAllowingStateLoss also works after state is saved, so no state check is needed
        // here. Any queued show() is run first so isAdded is current.
        getSupportFragmentManager().executePendingTransactions();
        if (dialog != null && dialog.get() != null && dialog.get().isAdded()) {
            dialog.get().dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStateEnable = true;
    }


    @Override
    protected void onResume() {
        mStateEnable = true;
        // todo 这里 onResume 是生命周期的分发事件
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Cleared before super, so showLoading stops committing once state saving begins.
        mStateEnable = false;
        // todo 通知状态保存引起状态丢失
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        mStateEnable = false;
        super.onStop();
        // todo 判断是否真正的就要执行finish 了, 一个activity是有很多状态的
        if (isFinishing()) {
            // todo 移除缓存的FM对象
            DialogFragmentHelper.removeFragmentManager(getSupportFragmentManager());
            // Only when finishing is the cached manager released and the dialog dismissed. A plain
            // stop keeps both.
            dismissLoading();
        }
    }

    public boolean isStateEnable() {
        return mStateEnable;
    }

}
