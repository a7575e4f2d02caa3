/*
 * Process-wide singleton that sets up the native environment, fetches GameParams from the server
 * with a preferences cache as fallback, and tells waiting listeners when that is done. init stores
 * the config, initializes SdkEnv, configures SdkService, starts the params fetch and then starts
 * the service. initState goes from 0 to 1 while a fetch is in flight, then to 2 on success or back
 * to 0 on failure; all listeners queued in initListeners hear the outcome once. Fragments call
 * whenReady, which starts a new fetch after a failure.
 */
package com.mob.gamesdk;

import android.content.Context;
import android.text.TextUtils;

import com.duoyou.task.openapi.DyAdApi;

import game.core.SdkEnv;
import game.core.SdkService;
import game.http.HttpCall;
import game.http.HttpCallback;
import game.http.HttpResponse;
import game.http.RequestParams;
import game.log.Logger;
import game.model.ApiResult;
import game.model.ConfigItem;
import game.model.GameParams;
import game.util.Checks;
import game.util.HttpHelper;
import game.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 开发SDK入口类，使用单例模式
 */
public class GameSdk {

	public GameConfig config;
	public boolean working;
	/**
	 * Becomes false only when SdkEnv init throws UnsatisfiedLinkError; from then on whenReady
	 * fails at once.
	 */
	public boolean nativeReady = true;
	/**
	 * 0 means idle or failed, 1 means a fetch is in flight, 2 means params are loaded.
	 */
	public int initState = 0;
	/**
	 * Listeners waiting on the current fetch; the list is cleared after each result.
	 */
	public List<InitListener> initListeners = new ArrayList<InitListener>();

	public static class InstanceHolder {
		/**
		 * Created when the holder class is first initialized, that is, on the first getInstance
		 * call.
		 */
		public static GameSdk instance = new GameSdk();

		public static GameSdk get() {
			return instance;
		}
	}

	public GameSdk() {
	}

	public static GameSdk getInstance() {
		return InstanceHolder.get();
	}

	public static int getVersionCode() {
		return 12;
	}

	public static String getVersionName() {
		return "1.1.1";
	}

	/**
	 * 初始化，调用SDK的第一步
	 *
	 * @param context     业务activity的context
	 * @param config      {@link GameConfig}
	 * @param initListener 初始化回调{@link com.mob.gamesdk.GameSdk.InitListener}
	 */
	public void init(Context context, GameConfig config, InitListener initListener) {
		Logger.setLevel(config.isDebug() ? 3 : 6);
		Checks.checkNotNull(context, "context");
		Checks.checkNotNull(config, "config");

		// Set before the native check, so isWorking stays true even if native setup fails below.
		working = true;

		// Only the application context is passed on, so the caller's activity is not handed to
		// SdkEnv, SdkService or the params request.
		context = context.getApplicationContext();
		this.config = config;
		try {
			SdkEnv.getInstance().init(context, this.config);
		} catch (UnsatisfiedLinkError e) {
			Logger.error("gamesdk", "\u8bf7\u7528\u771f\u673a\u8fd0\u884c");
			// Returning here skips the params fetch and the service start.
			nativeReady = false;
			return;
		}
		SdkService.getInstance().configure(this.config);
		// The params request is started before SdkService.start is called.
		initialize(context, initListener);
		SdkService.getInstance().start(context);
	}

	public boolean isWorking() {
		return working;
	}

	/**
	 * 设置用户在游戏中的唯一ID
	 */
	public void setUserId(String userId) {
		Checks.checkState(config != null, "GameSdk is not initialized");
		// Changes the shared config in place; each fragment notices the new user on its next
		// resume by comparing against its own userId.
		this.config.setUserId(userId);
	}

	/**
	 * 返回{@link GameConfig}
	 */
	public GameConfig getConfig() {
		Checks.checkState(config != null, "GameSdk is not initialized");
		return config;
	}

	public final void initialize(final Context context, InitListener initListener) {
		if (2 == initState) {
			// Params are already loaded, so this listener runs at once without being queued.
			if (initListener != null) {
				initListener.onSuccess();
			}
			return;
		}

		if (initListener != null) {
			initListeners.add(initListener);
		}

		if (1 == initState) {
			// A fetch is in flight; the listener queued above will get that fetch's result.
			return;
		}

		initState = 1;

		requestParams(context, config.getAppId(), "1.1.1(12)", new ParamsCallback() {
			public void onParamsLoaded(GameParams params) {
				if (params != null) {
					config.setParams(params);

					initAdApi(context, params);

					// The state is set to 2 only after the params are stored and DyAdApi is set
					// up, so listeners see a complete config.
					initState = 2;
					for (InitListener initListener : initListeners) {
						initListener.onSuccess();
					}
				} else {
					// Resetting to 0 lets the next initialize call start a fresh request instead
					// of only queueing.
					initState = 0;
					for (InitListener initListener : initListeners) {
						initListener.onFailure();
					}
				}
				// Clearing ensures each queued listener is notified exactly once.
				initListeners.clear();
			}
		});
	}

	public final void initAdApi(Context context, GameParams params) {
		// DyAdApi is set up only when the params carry a DyAppId; without one, AppGameFragment
		// shows an error instead.
		if (!TextUtils.isEmpty(params.getDyAppId())) {
			DyAdApi.getDyAdApi().init(context, params.getDyAppId(), params.getDyAppSecret(), null);
		}
	}

	/**
	 * 该方法用来保证初始化完毕后业务代码能正常执行
	 *
	 * @param context     业务activity的context
	 * @param readyAction 初始化完毕回调
	 * @param failAction  初始化失败回调
	 */
	public void whenReady(Context context, final Runnable readyAction, final Runnable failAction) {
		Checks.checkState(config != null, "GameSdk is not initialized");

		// No fetch is attempted when native setup failed.
		if (!nativeReady) {
			Logger.error("gamesdk", "\u8bf7\u7528\u771f\u673a\u8fd0\u884c");
			if (failAction != null) {
				failAction.run();
			}
			return;
		}

		// Wraps the two Runnables in an InitListener, so one of them runs per attempt, or
		// readyAction runs at once if the params are already loaded.
		initialize(context.getApplicationContext(), new InitListener() {
			public void onSuccess() {
				if (readyAction != null) {
					readyAction.run();
				}
			}

			public void onFailure() {
				Logger.error("gamesdk", "\u62c9\u53d6\u914d\u7f6e\u5931\u8d25");
				if (failAction != null) {
					failAction.run();
				}
			}
		});
	}

	/**
	 * Sends code 610400 as paramCodes; the same code is later used as the key into the response
	 * map.
	 */
	public final void requestParams(final Context context, final String appId, final String appVersion, final ParamsCallback callback) {
		RequestParams params = new RequestParams();
		params.put("appId", appId);
		params.put("appVersion", appVersion);
		params.put("configVersion", "0");
		params.put("osType", "android");
		params.put("paramCodes", String.valueOf(610400));

		// The URL is built from the SdkEnv base URL, then "/config/" + appId +
		// "/getConfigs/cache".
		HttpHelper.getInstance().request(SdkEnv.getInstance().getBaseUrl() + "/config/" + appId + "/getConfigs/cache", params, new HttpCallback<ApiResult<Map<Integer, List<ConfigItem<GameParams>>>>>(context.getMainLooper()) {
			public void onResponse(HttpCall kvPair, HttpResponse<ApiResult<Map<Integer, List<ConfigItem<GameParams>>>>> res) {
				GameParams params = null;
				// Each failed step (HTTP status, missing body, non-zero code, missing data, empty
				// list) logs a warning and leaves params null.
				if (!res.isSuccessful()) {
					Logger.warn("gamesdk", "loadParams: code=" + res.code());
				} else {
					ApiResult<Map<Integer, List<ConfigItem<GameParams>>>> body = res.body();
					if (body == null) {
						Logger.warn("gamesdk", "loadParams: body=null");
					} else if (body.getCode() != 0) {
						Logger.warn("gamesdk", "loadParams: errCode=" + body.getCode() + " errMsg=" + body.getMessage());
					} else {
						Map<Integer, List<ConfigItem<GameParams>>> data = body.getData();
						if (data == null) {
							Logger.warn("gamesdk", "loadParams: data=null");
						} else {
							List<ConfigItem<GameParams>> list = data.get(610400);
							if (list == null || list.isEmpty()) {
								Logger.warn("gamesdk", "loadParams: empty");
							} else {
								// Only the first item of the list is used.
								params = list.get(0).getValue();
							}
						}
					}
				}
				// Fresh params overwrite the cache. Otherwise the cached copy for the same appId
				// and version is used, and it may be null, which reports a failure.
				if (params != null) {
					saveParams(context, appId, appVersion, params);
				} else {
					params = loadCachedParams(context, appId, appVersion);
				}
				callback.onParamsLoaded(params);
			}

			public void onFailure(HttpCall kvPair, Throwable t) {
				// A canceled call never reaches onParamsLoaded, so initState stays 1 for that
				// fetch.
				if (!kvPair.isCanceled()) {
					Logger.warn("gamesdk", "loadParams: " + t.getMessage());
					GameParams params = loadCachedParams(context, appId, appVersion);
					callback.onParamsLoaded(params);
				}
			}
		});
	}

	public final GameParams loadCachedParams(final Context context, final String appId, final String appVersion) {
		// For example, appId "a1" with version "1.1.1(12)" gives the key
		// "GameParams-a1-1.1.1(12)". A missing or empty entry returns null.
		String textJson = PrefUtils.getString(context, "GameParams-" + appId + "-" + appVersion, null);
		if (TextUtils.isEmpty(textJson)) {
			return null;
		} else {
			game.o.e json = new game.o.e();
			try {
				// Any exception while reading the stored text is logged and treated as a cache
				// miss.
				return json.a(textJson, GameParams.class);
			} catch (Exception e) {
				Logger.error("gamesdk", "parse json error: " + e.getMessage());
				return null;
			}
		}
	}

	public final void saveParams(final Context context, final String appId, final String appVersion, GameParams params) {
		// The serialized params are written under the same key that loadCachedParams reads.
		PrefUtils.putString(context, "GameParams-" + appId + "-" + appVersion, new game.o.e().a(params));
	}

	public interface InitListener {
		void onSuccess();

		void onFailure();
	}

	/**
	 * Receives null when neither the server nor the cache yields params.
	 */
	public interface ParamsCallback {
		void onParamsLoaded(GameParams params);
	}
}
