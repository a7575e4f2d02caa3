/*
 * Walks the IM SDK's recent contacts and, for each one, starts a query for that contact's older
 * messages, reporting progress through a ProcessCallback. queryRecentContacts fetches pages into
 * list with blocking calls, then calls queryMessageList per contact. That message query is
 * asynchronous, and its result goes only to Log. One lazily created instance holds the service,
 * list and callback, so setProcessCallback must be called before queryRecentContacts for progress
 * to be seen.
 */
package com.veltaza.torrelia.utils;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class HistoryMsgManager4 {
    private static HistoryMsgManager4 mInstance;
    private final String TAG = "HistoryMsgManager4";
    private final String KEY_HISTORY_MSG_ID = "KEY_History_Msg_id";
    private final String KEY_HISTORY_MSG_FINISH = "KEY_history_Msg_Finish";
    private List<RecentContact> list = new ArrayList();
    private MsgService service;
    private int contactPos;


    private HistoryMsgManager4() {
        service = NIMClient.getService(MsgService.class);
    }

    /**
     * Created on first call and reused after that; it keeps the previous run's state until list is
     * cleared.
     */
    public static HistoryMsgManager4 getInstance() {
        if (mInstance == null) {
            mInstance = new HistoryMsgManager4();
        }
        return mInstance;
    }


    /**
     * Pages recent contacts 100 at a time with blocking queries. All pages are collected into list
     * before the per-contact loop runs. An empty result reports onProcess(0, 0).
     */
    public HistoryMsgManager4 queryRecentContacts(RecentContact recentContact) {
        // Cleared so a repeated call does not report contacts from an earlier run.
        list.clear();
        // The service is fetched again if the constructor got none.
        if (service == null)
            service = NIMClient.getService(MsgService.class);

        List<RecentContact> recentContacts = service.queryRecentContactsBlock(recentContact, QueryDirectionEnum.QUERY_NEW, 100);//阻塞获取最近联系人列表
        list.addAll(recentContacts);
        // A full page of 100 means more may follow, so the page's last contact becomes the anchor
        // for the next query; a shorter page ends the loop. For example, pages of 100, 100 and 30
        // take three queries.
        while (recentContacts.size() == 100) {
            recentContacts = service.queryRecentContactsBlock(recentContacts.get(recentContacts.size() - 1), QueryDirectionEnum.QUERY_NEW, 100);
            list.addAll(recentContacts);
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                queryMessageList(list.get(i));
                if (list.size() == 1) {
                    showProcess = true;
                }
                if (null != processCallback) {
                    // Progress is reported once each contact's query has been issued, using a
                    // zero-based index: three contacts give (3,0), (3,1) and (3,2), so complete
                    // never reaches total.
                    processCallback.onProcess(list.size(), i);
                }
            }
        } else if (null != processCallback) {
            processCallback.onProcess(0, 0);
        }

        return this;
    }

    /**
     * Anchor for the history query. With no msgUuid it is an empty message for the contact at time
     * 0; otherwise it is the first element returned by the blocking lookup of that uuid.
     */
    private IMMessage getIMMessageAnchor(RecentContact recentContact) {
        if (TextUtils.isEmpty(msgUuid))
            return MessageBuilder.createEmptyMessage(recentContact.getContactId(), recentContact.getSessionType(), 0);

        List<String> idList = new ArrayList<>();
        idList.add(msgUuid);
        IMMessage message = service.queryMessageListByUuidBlock(idList).get(0);

        return message;
    }

    private String msgUuid;

    public void queryMessageList(RecentContact recentContact) {
        service.queryMessageListEx(getIMMessageAnchor(recentContact), QueryDirectionEnum.QUERY_OLD, 10000, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {

                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        Log.e(TAG, "onResult: " + result);
                        if (code == ResponseCode.RES_SUCCESS && exception == null) {
                            if (result != null) {
                                result.size();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        super.onFailed(code);
                        Log.e(TAG, "onFailed: " + code);

                    }
                });


    }

    private ProcessCallback processCallback;


    private boolean historyMsgFinish;
    private boolean showProcess;


    public void setProcessCallback(ProcessCallback processCallback) {
        this.processCallback = processCallback;
    }

    public interface ProcessCallback {
        void onProcess(int totle, int complete);
    }
}
