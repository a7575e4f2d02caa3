/*
 * Loads the current user's friend list from the server and turns it into contact items, blocking
 * the caller until the request finishes. provide calls query, which copies the list from getData;
 * getData sends the search text as the keyword, waits on a latch released by the success or error
 * callback, and converts each non-removed entry into a UserInfoImp.
 */
package com.veltaza.torrelia.im.component.contact.core.provider;

import android.text.TextUtils;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem;
import com.veltaza.torrelia.im.component.contact.bean.UserInfo;
import com.veltaza.torrelia.im.component.contact.bean.UserInfoImp;
import com.veltaza.torrelia.im.component.contact.core.item.AbsContactItem;
import com.veltaza.torrelia.im.component.contact.core.item.ContactItem;
import com.veltaza.torrelia.im.component.contact.core.item.ItemTypes;
import com.veltaza.torrelia.im.component.contact.core.query.TextQuery;
import com.veltaza.torrelia.im.component.contact.core.util.ContactHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * 加载通讯录列表，阻塞等待请求结果
 */

public final class UserDataProvider {

    public interface UserContactDataCallback {
        void onUserContactData();
    }

    /**
     * Each user becomes a ContactItem of type FRIEND, in server order; an empty result gives an
     * empty list.
     */
    public static ArrayList<AbsContactItem> provide(TextQuery query) {
        List<UserInfo> sources = query(query);
        ArrayList<AbsContactItem> items = new ArrayList<>(sources.size());
        for (UserInfo u : sources) {
            items.add(new ContactItem(ContactHelper.makeContactFromUserInfo(u), ItemTypes.FRIEND));
        }
        return items;
    }

    /**
     * Returns a fresh list holding everything getData returned; the query matters only as the
     * keyword of the request.
     */
    public static final List<UserInfo> query(TextQuery query) {
        List<UserInfo> users = new ArrayList<>();
        List<UserInfo> data = getData(query);
        users.clear();
        users.addAll(data);
        if (query == null) {
            return users;
        }
        Iterator<UserInfo> iter = users.iterator();
        while (iter.hasNext()) {
            UserInfo info = iter.next();
        }
        return users;
    }

    static List<UserInfo> getData(TextQuery query) {
        final List<UserInfo> datas = new ArrayList<>();
        try {
            // One count: the first of success or error releases the waiting thread.
            final CountDownLatch latch = new CountDownLatch(1);
            Map<String, String> param = new HashMap<>();
            // A null query or empty text sends an empty keyword rather than omitting the
            // parameter.
            if (query == null || TextUtils.isEmpty(query.text)) {
                param.put("keyword", "");
            } else {
                param.put("keyword", query.text);
            }
            HttpHelper.get("social/app/friends/listMyFriend", param, new HttpCallBack<List<EMContactItem>>() {
                @Override
                public void success(String code, String msg, List<EMContactItem> emContactItemList) {
                    // A null list on success leaves datas empty but still releases the latch
                    // below.
                    if (emContactItemList != null) {
                        datas.clear();
                        for (int i = 0; i < emContactItemList.size(); i++) {
                            EMContactItem emContactItem = emContactItemList.get(i);
                            // Entries flagged as removed are dropped; kept entries map accid to
                            // account, nickname to name and getMrAvatar to avatar.
                            if (!emContactItem.isRemoved()) {
                                UserInfoImp userInfoImp = new UserInfoImp();
                                userInfoImp.setAccount(emContactItem.getAccid());
                                userInfoImp.setName(emContactItem.getNickName());
                                userInfoImp.setAvatar(emContactItem.getMrAvatar());
                                datas.add(userInfoImp);
                            }
                        }
                    }
                    latch.countDown();
                }

                // complete does not touch the latch, so only success and error end the wait.
                @Override
                public void complete(String code, String msg, List<EMContactItem> emTeam) {

                }

                @Override
                public void error(String code, String msg) {
                    latch.countDown();
                }
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers can still see the interruption, and
                // returns an empty list instead of partial data.
                Thread.currentThread().interrupt();
                return new ArrayList<>();
            }
        } catch (Exception ex) {
            // A failure while building or sending the request is only printed; the method then
            // returns datas as it stands.
            ex.printStackTrace();
        }

        return datas;
    }

    public static List<UserInfo> getLocalFriends() {
        return null;
    }

}
