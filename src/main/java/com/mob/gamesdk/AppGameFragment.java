/*
 * Hosts a task list fragment, obtained from DyAdApi, inside a child container, and shows a
 * tappable error view when there is no user, when the params lack a DyAppId, or when SDK setup
 * fails. Every resume calls loadContent(false), which does nothing while the shown userId still
 * matches the configured one. Tapping the error view forces a reload. Back navigation goes to a
 * WebView read by reflection from the hosted fragment. GameSdk.init must run first, because
 * getConfig checks that a config is set.
 */
package com.mob.gamesdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.duoyou.task.openapi.DyAdApi;
import com.duoyou.task.sdk.WebViewFragment;

import game.model.GameParams;
import game.util.ReflectUtils;

public class AppGameFragment extends Fragment {

	/**
	 * The user whose list is currently shown. It stays null until the first successful load, so
	 * the first resume always proceeds.
	 */
	public String userId;
	public TextView errorTip;
	public View errorView;

	/**
	 * Null until the ready callback has run; until then canGoBack returns false and goBack does
	 * nothing.
	 */
	public WebViewFragment webViewFragment;

	public static AppGameFragment newInstance() {
		AppGameFragment fragment = new AppGameFragment();
		return fragment;
	}

	/**
	 * 设置标题栏颜色
	 */
	public static AppGameFragment newInstance(int titleBarColor) {
		// The color is set on the shared DyAdApi object, not stored in this fragment.
		DyAdApi.getDyAdApi().setTitleBarColor(titleBarColor);
		AppGameFragment fragment = new AppGameFragment();
		return fragment;
	}

	public boolean canGoBack() {
		if (webViewFragment != null) {
			// 通过反射取出WebViewFragment内部的WebView
			WebView webView = (WebView) ReflectUtils.getFieldValue(webViewFragment, "c", false);
			// If the reflective lookup yields null, back navigation is reported as unavailable.
			if (webView != null) {
				return webView.canGoBack();
			}
		}
		return false;
	}

	public void goBack() {
		if (webViewFragment != null) {
			WebView webView = (WebView) ReflectUtils.getFieldValue(webViewFragment, "c", false);
			if (webView != null) {
				webView.goBack();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.by_fragment_app_game, container, false);
		addErrorView(rootView);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on each resume costs little: loadContent returns early unless the configured
		// user changed while the fragment was away.
		loadContent(false);
	}

	public final void loadContent(boolean force) {
		final GameConfig config = GameSdk.getInstance().getConfig();
		if (TextUtils.isEmpty(config.getUserId())) {
			showError("\u672a\u767b\u5f55");
			return;
		}
		// For example, if "u1" is shown and the config still holds "u1", this returns; if the
		// config now holds "u2", the list is rebuilt.
		if (!force && config.getUserId().equals(userId)) {
			return;
		}
		GameSdk.getInstance().whenReady(getActivity(), new Runnable() {
			public void run() {
				// The params may arrive after the user has left: a fragment no longer added has no
				// container to show the list in, and the next resume loads it again.
				if (!isAdded()) {
					return;
				}
				GameConfig config = GameSdk.getInstance().getConfig();
				GameParams params = config.getParams();
				if (TextUtils.isEmpty(params.getDyAppId())) {
					showError("\u672a\u5f00\u901a\u6743\u9650");
					return;
				}
				// userId is updated only after the DyAppId check passes, so a failed attempt keeps
				// the old value and the next resume tries again.
				userId = config.getUserId();
				errorView.setVisibility(View.GONE);
				webViewFragment = DyAdApi.getDyAdApi().getAdListFragment(userId, params.getDyListKey());
				// commitNowAllowingStateLoss commits synchronously and does not throw if the state
				// was already saved, which matters because this callback can arrive late.
				getChildFragmentManager().beginTransaction().replace(R.id.by_app_game_container, webViewFragment).commitNowAllowingStateLoss();
			}
		}, new Runnable() {
			public void run() {
				// Runs when native setup failed or when the params could not be fetched from the
				// server or the cache.
				showError("\u521d\u59cb\u5316\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
			}
		});
	}

	public final void addErrorView(ViewGroup rootView) {
		// This must run in onCreateView before any loadContent call, because showError relies on
		// errorView and errorTip. It is inflated without attaching, then added as the last child
		// of the root.
		errorView = LayoutInflater.from(getActivity()).inflate(R.layout.by_view_error, rootView, false);
		errorTip = (TextView) errorView.findViewById(R.id.by_error_tip);
		errorView.setVisibility(View.GONE);
		rootView.addView(errorView);
		errorView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// force=true skips the same-user check.
				loadContent(true);
			}
		});
	}

	public final void showError(String tip) {
		errorTip.setText(tip);
		errorView.setVisibility(View.VISIBLE);
	}
}
