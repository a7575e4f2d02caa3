/*
 * Application class for every process of the app. In attachBaseContext it registers an
 * ApplicationWrapper handler through which other modules reach this application, its ViewModel
 * provider, the top or main activity, and an exit routine. onCreate sets up WorkManager, the
 * refresh layout defaults and the IM client, then queues startup tasks in a StartupManager, most
 * of them only in the main process, and calls await before returning. The application also owns a
 * ViewModelStore, which holds app-scoped ViewModels shared across activities.
 */
package com.veltaza.torrelia.base.appstart;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.torrelia.history_messsage.constants.NimSDKOptionConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.veltaza.library.BuildConfig;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.ConfigurationUtil;
import com.veltaza.torrelia.base.MainActivity;
import com.veltaza.torrelia.startup.manager.StartupManager;
import com.veltaza.torrelia.startup.tasks.InitARouterTask;
import com.veltaza.torrelia.startup.tasks.InitAlipayTask;
import com.veltaza.torrelia.startup.tasks.InitAlivcDownLoaderTask;
import com.veltaza.torrelia.startup.tasks.InitAlivcTask;
import com.veltaza.torrelia.startup.tasks.InitAriaTask;
import com.veltaza.torrelia.startup.tasks.InitAutoSizeTask;
import com.veltaza.torrelia.startup.tasks.InitBoxingTask;
import com.veltaza.torrelia.startup.tasks.InitClearCacheTask;
import com.veltaza.torrelia.startup.tasks.InitCrashReportTask;
import com.veltaza.torrelia.startup.tasks.InitDebugCacheTask;
import com.veltaza.torrelia.startup.tasks.InitDebugEnvConfigTask;
import com.veltaza.torrelia.startup.tasks.InitFixWebViewTask;
import com.veltaza.torrelia.startup.tasks.InitHttpHelperTask;
import com.veltaza.torrelia.startup.tasks.InitLifeCycleTask;
import com.veltaza.torrelia.startup.tasks.InitPreferenceTask;
import com.veltaza.torrelia.startup.tasks.InitX5Task;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.module_common.utils.SharedPreferencesUtil;

import dagger.hilt.android.HiltAndroidApp;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.external.ExternalAdaptInfo;

@HiltAndroidApp
public class TorreliaApplication extends Hilt_TorreliaApplication implements ViewModelStoreOwner {
    private static final String TAG = "TorreliaApplication";
    /**
     * Assigned in the constructor, which runs before attachBaseContext, so the handler can return
     * it. The static getter throws NullPointerException while it is unset.
     */
    private static TorreliaApplication mApplication = null;
    private ViewModelStore mAppViewModelStore;
    private ViewModelProvider.Factory mFactory;
    private String mineOpenInstallDatas;//openinstall数据如它所言，拉新

    private static Application getTorreliaApplication() {
        if (mApplication == null) {
            throw new NullPointerException("appcontext not create or destroy");
        }
        return mApplication;
    }

    public TorreliaApplication() {
        mApplication = this;
    }

    @Override
    protected void attachBaseContext(Context base) {
        System.out.println("TorreliaApplication-> attachBaseContext application: " + mApplication);
        super.attachBaseContext(base);
        // Installed before onCreate runs, so the handler is already in place when onCreate queues
        // and starts the startup tasks.
        initApplicationWrapper();
    }

    private void initApplicationWrapper() {
        //初始化组件化中连通主module的BridgeHandler, 以便在V层能获取组件VM
        ApplicationWrapper.setHandler(new ApplicationWrapper.ApplicationWrapperHandler() {
            @Override
            public String getApplicationId() {
                // The ID is a fixed string and is not read from the context.
                return "com.veltaza.torrelia";
            }

            @Override
            public Application getApplication() {
                return getTorreliaApplication();
            }

            @Override
            public ViewModelProvider getAppViewModelProvider() {
                // The qualified this refers to the application, not the anonymous handler. Each
                // call returns a new provider over the same store.
                return TorreliaApplication.this.getAppViewModelProvider();
            }

            @Override
            public Activity getTopActivity() {
                return ActivityLifecycleManager.getInstance().getTopActivity();
            }

            @Override
            public FragmentActivity getMainActivity() {
                // Returns null when no MainActivity is tracked, so callers must handle null.
                boolean isExistMainActivity = ActivityLifecycleManager.getInstance().isExistActivity(MainActivity.class);
                LogUtils.i("getMainActivity  isExistMainActivity: " + isExistMainActivity);
                if (isExistMainActivity) {
                    return (FragmentActivity) ActivityLifecycleManager.getInstance().getActivity(MainActivity.class);
                } else {
                    return null;
                }
            }

            @Override
            public void exitApp() {
                // Closes the tracked activities through the lifecycle manager before killing the
                // process.
                ActivityLifecycleManager.getInstance().exit();
                forceExitVM();
            }
        });
    }

    @Override
    public void onCreate() {
        System.out.println("TorreliaApplication-> onCreate application: " + mApplication + " processName: " + ProcessUtils.getCurrentProcessName());
        super.onCreate();
        // Runs first, in every process, before any startup task is queued.
        initWorkManager();
        // Computed once, and it decides which tasks are queued. For example, a process named with
        // a ":suffix" after the package name compares unequal, so it gets only the tasks outside
        // the branch below.
        boolean isMainProcess = isMainProcess();
        AutoSizeConfig.getInstance()
                .getExternalAdaptManager()
                .addExternalAdaptInfoOfActivity(MainActivity.class, new ExternalAdaptInfo(true, 0));
        // Every refresh layout gets RefreshManager's header and footer, so a list that refreshes
        // itself when it opens, or loads more at its end, has them to run.
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new com.veltaza.module_common.view.refresh.HeaderView(context));
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new com.veltaza.module_common.view.refresh.FooterView(context));
        // Tasks are only collected here. Nothing runs until start() is called on the built
        // manager.
        StartupManager.Builder builder = new StartupManager.Builder();
        //初始化环境配置
        builder.addStartup(new InitDebugEnvConfigTask());
        builder.addStartup(new InitARouterTask());
        //网易IM初始化
        NIMClient.init(this, null, NimSDKOptionConfig.getSDKOptions(this));
        // Only the main process gets the tasks in this branch. The crash report and Alipay tasks
        // below are queued in every process.
        if (isMainProcess) {
            //初始化阿里云播放与下载
            builder.addStartup(new InitAlivcDownLoaderTask());
            builder.addStartup(new InitAlivcTask());
            //初始化Boxing
            builder.addStartup(new InitBoxingTask());
            //清除缓存
            builder.addStartup(new InitClearCacheTask());

            //如果是debug模式 并且 手机系统版本不高于android 10,开启调试缓存
            if (BuildConfig.DEBUG && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                builder.addStartup(new InitDebugCacheTask());
            }
            builder.addStartup(new InitX5Task());
            builder.addStartup(new InitAutoSizeTask());
            builder.addStartup(new InitFixWebViewTask());
            builder.addStartup(new InitLifeCycleTask());
            builder.addStartup(new InitPreferenceTask());
            builder.addStartup(new InitHttpHelperTask());
            builder.addStartup(new InitAriaTask());
            //不是第一次启动
            if (!SharedPreferencesUtil.getInstance().getBoolean("is_first_guide", true)) {
                //环信IM初始化
                if (EaseImHelper.INSTANCE.getAutoLogin()) {
                    EaseImHelper.INSTANCE.init(this);
                }
            }
        }
        builder.addStartup(new InitCrashReportTask());
        builder.addStartup(new InitAlipayTask());
        StartupManager startupManager = builder.build(this);
        // onCreate does not return until await() returns.
        startupManager.start().await();
        LogUtils.e("BaseApplication base app");
    }


    /**
     * What work-runtime's start-up provider does before onCreate on a device (the libraries'
     * manifests aren't merged here): WorkManager with the default configuration, once per process.
     */
    private void initWorkManager() {
        try {
            // getInstance throws IllegalStateException when WorkManager has not been set up yet.
            // The catch then initializes it with a default configuration, so the second path runs
            // at most once per process.
            WorkManager.getInstance(this);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(this, new Configuration.Builder().build());
        }
    }

    private boolean isMainProcess() {
        String packageName = mApplication.getPackageName();
        String processName = ProcessUtils.getCurrentProcessName();
        System.out.println("TorreliaApplication-> isMainProcess()  packageName: " + packageName + " processName: " + processName);
        // The process name must match the package name exactly.
        return packageName.equals(processName);
    }

    public String getMineOpenInstallDatas() {
        return mineOpenInstallDatas;
    }

    public void setMineOpenInstallDatas(String mineOpenInstallDatas) {
        this.mineOpenInstallDatas = mineOpenInstallDatas;
        LogUtils.e("### OpenInstall", "data : " + this.mineOpenInstallDatas);
    }

    @Override
    public boolean isMainActivityExists() {
        // Checks the activity stack kept by the utility library for a MainActivity.
        return ActivityUtils.isActivityExistsInStack(MainActivity.class);
    }


    @Override
    public ViewModelStore getViewModelStore() {
        // Created lazily on first request and kept for the life of the application.
        if (mAppViewModelStore == null) {
            mAppViewModelStore = new ViewModelStore();
        }
        return mAppViewModelStore;
    }

    @Override
    public ViewModelProvider getAppViewModelProvider() {
        // A new provider is built on each call, but the store and factory are both cached. Asking
        // for the same ViewModel class therefore returns the same instance every time.
        return new ViewModelProvider(this, getAppFactory(this));
    }

    private ViewModelProvider.Factory getAppFactory(Application application) {
        if (mFactory == null) {
            // Wraps the shared AndroidViewModelFactory for this application and caches it in
            // mFactory.
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        return mFactory;
    }

    private void forceExitVM() {
        LogUtils.iTag(TAG, "exitCC forceExitVM before");
        // Ends this process. System.exit follows it.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        LogUtils.iTag(TAG, "exitCC forceExitVM after");
    }

    @Override
    public Resources getResources() {
        // Every call returns the result of ConfigurationUtil.updateConfiguration applied to the
        // default resources.
        Resources res = super.getResources();
        return ConfigurationUtil.updateConfiguration(this, res);
    }
}
