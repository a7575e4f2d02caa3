/*
 * Shows an H5 game page in a WebView inside a pull-to-refresh layout, first loading a signed auth
 * URL built from the configured user and GameParams. The WebView is kept across view recreation:
 * onCreateView detaches it from its old parent and adds it again, and only onDestroy destroys it.
 * loadContent runs on each resume, on pull-to-refresh and on error-view taps, and waits on
 * GameSdk.whenReady. Errors hide the WebView and show a tappable error view. The WebView client
 * sends payment URLs to installed apps, reloads https links with a Referer header, and shows JS
 * alerts as dialogs.
 */
package com.mob.gamesdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.duoyou.task.sdk.view.VerticalSwipeRefreshLayout;
import com.mob.adsdk.BWebView;

import game.core.FallbackWebView;
import game.model.GameParams;
import game.util.AppUtils;
import game.util.SignUtils;
import game.util.StringCodec;

import java.util.HashMap;
import java.util.Map;

/**
 * H5游戏fragment
 */
public class H5GameFragment extends Fragment {

	/**
	 * The user the last auth URL was built for; buildAuthUrl sets it, and loadContent compares
	 * against it.
	 */
	public String userId;
	public TextView errorTip;
	public View errorView;

	/**
	 * This field outlives the fragment's view and is released only in onDestroy.
	 */
	public WebView webView;
	public VerticalSwipeRefreshLayout swipeRefresh;

	public static H5GameFragment newInstance() {
		H5GameFragment fragment = new H5GameFragment();
		return fragment;
	}

	public boolean canGoBack() {
		if (webView != null) {
			return webView.canGoBack();
		}
		return false;
	}

	public void goBack() {
		if (webView != null) {
			webView.goBack();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.by_fragment_h5_game, container, false);
		// A reused WebView is still attached to the previous view's layout. A View can have only
		// one parent, so addView below would throw if it were not removed first.
		if (webView == null) {
			webView = createWebView();
		} else if (webView.getParent() instanceof ViewGroup) {
			((ViewGroup) webView.getParent()).removeView(webView);
		}
		swipeRefresh = (VerticalSwipeRefreshLayout) rootView.findViewById(R.id.by_swipe_refresh_layout);
		swipeRefresh.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			public void onRefresh() {
				loadContent(true);
			}
		});
		// Pull-to-refresh starts only when the page is scrolled to the top, that is, when scrollY
		// is 0.
		swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
			public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
				return webView.getScrollY() > 0;
			}
		});
		// The client callbacks set up here use errorView only when they fire, and addErrorView
		// runs before onResume calls loadContent.
		setupWebView();
		addErrorView(rootView);
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releasing in onDestroy rather than onDestroyView matches the reuse in onCreateView.
		releaseWebView();
	}

	@Override
	public void onResume() {
		super.onResume();
		loadContent(false);
	}

	public final void releaseWebView() {
		if (webView != null) {
			ViewParent parent = webView.getParent();
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(webView);
			}
			// Scripts and loading are stopped before destroy, so the page does no more work during
			// teardown.
			webView.getSettings().setJavaScriptEnabled(false);
			webView.stopLoading();
			webView.destroy();
		}
	}

	public final void setupWebView() {
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// A page that starts loading clears any earlier error and shows the WebView that
				// showError made invisible.
				webView.setVisibility(View.VISIBLE);
				errorView.setVisibility(View.GONE);
			}

			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Stops the spinner that loadContent started.
				swipeRefresh.setRefreshing(false);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				swipeRefresh.setRefreshing(false);
				// The WebResourceRequest form of this callback exists only from Lollipop on. Only
				// main-frame failures show the error view; failed subresources are ignored.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					if (request.isForMainFrame()) {
						String errorTip = StringCodec.decode("\ub151\ub210~") + request.getUrl() + StringCodec.decode("~\u8a1a\u814d\u6829\u9abe\u93c9\uadfe\u7121");
						// WebResourceError.getDescription needs API level M or higher.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							errorTip += StringCodec.decode("\u0192\ua9be\ub264\u0184") + error.getDescription();
						}
						showError(errorTip);
					}
				}
			}

			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Payment links are handed to an external app. Every branch returns true, so the
				// WebView never tries to load these schemes itself. Any exception, such as no
				// activity handling the intent, shows the same tip as a missing app.
				if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay")) {
					try {
						boolean installed = false;
						if (url.startsWith("weixin://wap/pay?")) {//微信支付
							installed = AppUtils.isInstalled(getActivity(), "com.tencent.mm");
						} else {//支付宝支付
							installed = AppUtils.isInstalled(getActivity(), "com.alipay.android.app") || AppUtils.isInstalled(getActivity(), "com.eg.android.AlipayGphone");
						}
						if (installed) {//判断是否安装
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_VIEW);
							Uri content_url = Uri.parse(url);
							intent.setData(content_url);
							startActivity(intent);
						} else {
							Toast.makeText(getActivity(), "\u5ba2\u5b98\uff0c\u8bf7\u5148\u5b89\u88c5\u652f\u4ed8App\u54e6~", Toast.LENGTH_SHORT).show();
						}
						return true;
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(getActivity(), "\u5ba2\u5b98\uff0c\u8bf7\u5148\u5b89\u88c5\u652f\u4ed8App\u54e6~", Toast.LENGTH_SHORT).show();
						return true;
					}
				}

				// https links are loaded again with a Referer header. Returning true stops the
				// WebView from loading the same URL without that header. Other URLs get the
				// default handling.
				if (url.startsWith("https")) {
					Map<String, String> additionalHttpHeaders = new HashMap<String, String>();
					additionalHttpHeaders.put("Referer", "http://www.shandw.com");
					webView.loadUrl(url, additionalHttpHeaders);
					return true;
				}
				return super.shouldOverrideUrlLoading(view, url);
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setMessage(message);
				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface arg0) {
						result.cancel();
					}
				});
				builder.setNegativeButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				});
				builder.show();
				return true;
			}
		});
		webView.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
				// Acts only on key release. Back is consumed only when there is history; otherwise
				// false lets the activity handle it.
				if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
					switch (keyCode) {
						case KeyEvent.KEYCODE_BACK:
							if (canGoBack()) {
								goBack();
								return true;
							}
							break;
						default:
							break;
					}
				}
				return false;
			}
		});
	}

	public final String buildAuthUrl() {
		// The time is in seconds, so a currentTimeMillis of 12345678 gives 12345.
		long time = System.currentTimeMillis() / 1000L;
		GameConfig config = GameSdk.getInstance().getConfig();
		GameParams params = config.getParams();
		userId = config.getUserId();
		// The signed string puts the sign key in the phone field and the raw avatar URL in the
		// avatar field. The URL below sends phone empty and the avatar percent-encoded. All other
		// fields match in order and value.
		String tocSign = SignUtils.sign("channel=" + params.getChannel()
				+ "&openid=" + userId
				+ "&time=" + time
				+ "&nick=" + userId
				+ "&avatar=https://cdn.example/images/game/avatar.png"
				+ "&sex=0"
				+ "&phone=" + params.getSignKey());
		return "https://www.shandw.com/auth/?channel=" + params.getChannel()
				+ "&openid=" + userId
				+ "&time=" + time
				+ "&nick=" + userId
				+ "&avatar=https%3a%2f%2fcdn.example%2fimages%2fgame%2favatar.png"
				+ "&sex=0"
				+ "&phone="
				+ "&sign=" + tocSign
				+ "&" + params.getExtraQuery();
	}

	public final void loadContent(boolean force) {
		final GameConfig config = GameSdk.getInstance().getConfig();
		if (TextUtils.isEmpty(config.getUserId())) {
			showError("\u672a\u767b\u5f55");
			return;
		}
		// force is true for pull-to-refresh and error-view taps, so those reload even for the same
		// user.
		if (!force && config.getUserId().equals(userId)) {
			return;
		}
		GameSdk.getInstance().whenReady(getActivity(), new Runnable() {
			public void run() {
				GameParams params = GameSdk.getInstance().getConfig().getParams();
				if (TextUtils.isEmpty(params.getChannel())) {
					showError("\u672a\u5f00\u901a\u6743\u9650");
					return;
				}
				// Once a page is loaded, reloads keep its current URL; an auth URL is built only
				// while the WebView has none or the user has changed.
				webView.loadUrl(webView.getUrl() == null || !config.getUserId().equals(userId) ? buildAuthUrl() : webView.getUrl());
				// The spinner stays on until onPageFinished or onReceivedError stops it.
				swipeRefresh.setRefreshing(true);
			}
		}, new Runnable() {
			public void run() {
				swipeRefresh.setRefreshing(false);
				showError("\u521d\u59cb\u5316\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
			}
		});
	}

	public final void addErrorView(ViewGroup rootView) {
		errorView = LayoutInflater.from(getActivity()).inflate(R.layout.by_view_error, rootView, false);
		errorTip = (TextView) errorView.findViewById(R.id.by_error_tip);
		errorView.setVisibility(View.GONE);
		rootView.addView(errorView);
		errorView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// If a page in history exists, for example after a link failed to load, the tap
				// returns to it; otherwise it forces a reload.
				if (canGoBack()) {
					goBack();
				} else {
					loadContent(true);
				}
			}
		});
	}

	public final void showError(String tip) {
		swipeRefresh.setRefreshing(false);
		errorTip.setText(tip);
		// INVISIBLE keeps the WebView's layout space; onPageStarted makes it visible again.
		webView.setVisibility(View.INVISIBLE);
		errorView.setVisibility(View.VISIBLE);
	}

	public final WebView createWebView() {
		// Any Throwable from building a BWebView, including errors as well as exceptions, falls
		// back to FallbackWebView.
		try {
			return new BWebView(getActivity());
		} catch (Throwable t) {
			return new FallbackWebView(getActivity());
		}
	}
}
