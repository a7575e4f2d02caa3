/*
 * Keeps two kinds of history in one private SharedPreferences file: a per-user list of watched
 * anchors stored as Gson JSON under a key suffixed with the logged-in memberId, and comma-joined
 * search term lists stored under whatever key the caller passes, such as SEARCH_HISTORY_USER or a
 * key built from SEARCH_HISTORY_VIDEO. Every method reopens the file through ApplicationWrapper,
 * so the application must be available, and the watch-history methods also need Session to hold a
 * login result. Watch history is written with apply, search history with commit.
 */
package com.veltaza.module_live.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.Session;
import com.veltaza.module_live.mvp.entity.LiveAnchorEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 直播间搜索历史记录
 */

public class LiveSearchHistoryUtils {
    private static final String PREFERENCE_NAME = "superservice_ly";
    public static final String SEARCH_HISTORY_USER = "torrelia_live_search_user";
    public static final String SEARCH_HISTORY_VIDEO = "torrelia_live_search_video_";
    private static final String SEARCH_HISTORY_LOOK = "torrelia_live_search_look_";

    /**
     * 删除全部观看记录
     */
    public static void clearLooking() {
        SharedPreferences sp = ApplicationWrapper.getApplication()
                .getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        // Writing an empty string instead of removing the key works because getLooking treats an
        // empty value like a missing one and returns null.
        edit.putString(SEARCH_HISTORY_LOOK + Session.INSTANCE.getLoginResult().memberId, "");
        edit.apply();
    }

    /**
     * 存储观看记录
     *
     * @param liveAnchorEntity
     */
    public static void saveLooking(LiveAnchorEntity liveAnchorEntity) {
        // getLooking returns null both when nothing is stored and when the JSON cannot be parsed,
        // so either case starts a fresh list here.
        LinkedList<LiveAnchorEntity> looking = getLooking();
        if (looking != null) {
            // Removes the earlier entry for the same anchor, compared by memberId, so watching it
            // again moves it to the front instead of adding a duplicate; the list has no size cap.
            for (int i = 0; i < looking.size(); i++) {
                if (looking.get(i)
                        .getMemberId()
                        .equals(liveAnchorEntity.getMemberId())) {
                    looking.remove(i);
                    break;
                }
            }
        } else {
            looking = new LinkedList<>();
        }

        looking.addFirst(liveAnchorEntity);

        String json = new Gson().toJson(looking);  //将观看记录转换成JSON字符串并保存起来

        SharedPreferences sp = ApplicationWrapper.getApplication()
                .getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putString(SEARCH_HISTORY_LOOK + Session.INSTANCE.getLoginResult().memberId, json);
        edit.apply();
    }


    /**
     * 获取观看记录
     */
    public static LinkedList<LiveAnchorEntity> getLooking() {
        SharedPreferences sp = ApplicationWrapper.getApplication()
                .getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
        // The key depends on the current login, so each logged-in member reads and writes a
        // separate watch list.
        String liveAnchorEntitys = sp.getString(SEARCH_HISTORY_LOOK + Session.INSTANCE.getLoginResult().memberId, null);
        if (StringUtils.isEmpty(liveAnchorEntitys)) {
            return null;
        } else {
            // Stays null when Gson throws, so callers cannot tell an unreadable value from an
            // empty one.
            LinkedList<LiveAnchorEntity> result = null;
            try {
                result = new Gson().fromJson(liveAnchorEntitys, new TypeToken<LinkedList<LiveAnchorEntity>>() {
                }.getType());
            } catch (Exception e) {
                // 解析失败时返回 null
            }
            return result;
        }

    }

    /**
     * 保存搜索记录
     *
     * @param value1
     * @param inputText
     */
    public static void saveSearchHistory(String value1, String inputText) {
        SharedPreferences sp = ApplicationWrapper.getApplication()
                .getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        // String.split drops trailing empty strings, so a stored value of a,b, yields [a, b],
        // while an empty stored value yields one empty string.
        String[] tmpHistory = sp.getString(value1, "")
                .split(",");
        List<String> historyList = new ArrayList<String>(Arrays.asList(tmpHistory));

        Editor editor = sp.edit();
        if (historyList.size() > 0) {
            // Worked example: stored a,b, and inputText b gives [a, b]; b is removed and
            // reinserted at index 0 for [b, a], which is written back as b,a, with a trailing
            // comma.
            for (int i = 0; i < historyList.size(); i++) {
                if (inputText.equals(historyList.get(i))) {
                    historyList.remove(i);
                    break;
                }
            }
            historyList.add(0, inputText);

            StringBuilder sb = new StringBuilder();

            int len = historyList.size();
            // Only the 50 most recent terms are written, so anything past that is lost on this
            // save.
            if (len > 50) {
                len = 50;
            }
            for (int i = 0; i < len; i++) {
                sb.append(historyList.get(i) + ",");
            }
            editor.putString(value1, sb.toString());
            // commit writes synchronously before the method returns.
            editor.commit();
        } else {
            editor.putString(value1, inputText + ",");
            editor.commit();
        }
    }

    /**
     * 删除一条记录
     *
     * @param value1
     * @param inputText
     */
    public static void deleteHistory(String value1, String inputText) {
        SharedPreferences sp = ApplicationWrapper.getApplication()
                .getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        String[] tmpHistory = sp.getString(value1, "")
                .split(",");
        List<String> historyList = new ArrayList<String>(Arrays.asList(tmpHistory));

        Editor editor = sp.edit();
        if (historyList.size() > 0) {
            // Only the first exact match is removed, and the comparison is case-sensitive.
            for (int i = 0; i < historyList.size(); i++) {
                if (inputText.equals(historyList.get(i))) {
                    historyList.remove(i);
                    break;
                }
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                sb.append(historyList.get(i) + ",");
            }
            editor.putString(value1, sb.toString());
            editor.commit();
        } else {
            editor.putString(value1, inputText + ",");
            editor.commit();
        }
    }

    /**
     * 获取搜索记录
     *
     * @param value1
     * @return
     */
    public static List<String> getSearchHistory(String value1) {
        SharedPreferences sp = ApplicationWrapper.getApplication()
                .getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);
        String[] tmpHistory = sp.getString(value1, "")
                .split(",");
        List<String> historyList = new ArrayList<String>(Arrays.asList(tmpHistory));
        // An empty stored value splits into one empty string, which is cleared so callers get an
        // empty list when there is no history.
        if (historyList.size() == 1 && historyList.get(0)
                .equals("")) {
            historyList.clear();
        }
        return historyList;
    }

    /**
     * 清除记录
     *
     * @param value
     */
    public static void clearHistorry(String value) {
        if (getSearchHistory(value) == null) {
            return;
        }

        // getSearchHistory reads the preferences again here, and the key is overwritten with an
        // empty string only when at least one term is stored.
        if (getSearchHistory(value).size() > 0) {
            SharedPreferences sp = ApplicationWrapper.getApplication()
                    .getSharedPreferences(PREFERENCE_NAME,
                            Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(value, "");
            editor.commit();
        }
    }

}
