/*
 * Fetches video classify categories and turns a copied share link into a product lookup for the
 * LiveMainContract view. getCopy reads plain clipboard text and passes it to getShareCode, which
 * pulls a code and a type from the link path, clears the clipboard and calls
 * getGoodsInfoByShortChainsCode. That request hands a non-null result to onShortChainsView, or
 * shows the error message as a toast. The success callbacks check mContractView first, so results
 * that arrive after the view is gone are dropped.
 */
package com.veltaza.torrelia.ui.live.presenter;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.torrelia.base.list.ListPresenter;
import com.veltaza.torrelia.ui.live.contract.LiveMainContract;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.ShortChainsBean;
import com.veltaza.module_live.model.VideoClassifyBean;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 直播的presenter
 */
public class LiveMainPresenter extends ListPresenter<LiveMainContract.IView> implements LiveMainContract.Presenter {

    @Inject
    public LiveMainPresenter() {

    }

    public void getVideoType() {
        // Sends an empty parameter map, and the list goes to the view exactly as received, with no
        // filtering.
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_CUSTOM_CLASSIFY_VIDEO_LIST, new HashMap<>(), composer, new CallbackAdapter<List<VideoClassifyBean>>() {
            @Override
            public void onSuccess(List<VideoClassifyBean> videoTypes) {
                if (mContractView == null) return;
                mContractView.onVideoTypes(videoTypes);
            }
        });
    }

    /**
     * 口令模式
     */
    public void getCopy(Context context) {

        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // When there is no clip there is nothing to read, and the else branch just exits.
        if (cm != null && cm.hasPrimaryClip()) {
            if (cm.getPrimaryClipDescription() != null && cm.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData cdText = cm.getPrimaryClip();
                if (cdText != null) {
                    // Only the first item of a plain-text clip is examined, and text that is null
                    // or empty ends the flow without a request.
                    final ClipData.Item item = cdText.getItemAt(0);
                    if (item.getText() != null) {
                        String content = item.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            getShareCode(content, context);
                        }
                    }
                }
            }
        } else {
            return;
        }

    }

    private void getShareCode(String content, Context context) {
        if (content.contains("looyu") && content.contains("http") && content.contains("product") && content.contains("open-api")) {
            String[] split = content.split("\\?");
            if (split.length > 1) {
                String[] productSplit = split[0].split("\\/");
                if (productSplit.length > 2) {
                    String shortChainsCode = productSplit[productSplit.length - 1];
                    String shortChainsType = productSplit[productSplit.length - 2];
                    getGoodsInfoByShortChainsCode(shortChainsCode, shortChainsType);
                }
            }
            // Runs whenever the markers match, even if no code could be extracted, so a later
            // getCopy no longer finds that text.
            clearClipboard(context);
        }
    }

    /**
     * 清空剪切板
     */
    public void clearClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                ClipData clip = clipboard.getPrimaryClip();    // 获取复制、剪贴的内容
                // Puts the current clip back and then clears the text. Any exception is caught and
                // printed, so callers never see it.
                clipboard.setPrimaryClip(clip);
                clipboard.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends both values as query parameters, and an empty result body is ignored rather than
     * passed to the view.
     */
    public void getGoodsInfoByShortChainsCode(String shortChainsCode, String shortChainsType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shortChainsCode", shortChainsCode);
        map.put("shortChainsType", shortChainsType);
        HttpHelper.get(TorreLiaApi.GETGOODSINFOBYSHORTCHAINSCODE, map, composer, new CallbackAdapter<ShortChainsBean>() {
            @Override
            public void onSuccess(ShortChainsBean shortChainsBean) {
                if (mContractView == null) return;
                if (shortChainsBean != null) {
                    mContractView.onShortChainsView(shortChainsBean);
                }
            }

            // Runs without checking mContractView and shows the server message as a long toast
            // centered on the screen.
            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).show(message);
            }
        });
    }
}
