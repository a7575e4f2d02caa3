/*
 * Lets the user search by keyword and either pick several friends or open a group or member found
 * by the search. The type extra selects the path. Friend search queries UserDataProvider on a
 * worker thread and posts the results back through mHandler. Network search goes through
 * SearchFriendPresenter, which answers with handleMemberInfo or handleErrorMsg. Friend selections
 * live in mulSelectBeanHashMap: it is seeded from the caller's "selectMap" extra, updated by the
 * adapter's select callback, reapplied to every new result list, and handed back by the right
 * title button.
 */
package com.veltaza.torrelia.im.component.friend_search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selrilio.ease_im_kit.common.bean.EMTeamItem;
import com.veltaza.library.MemberInfo;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.core.item.AbsContactItem;
import com.veltaza.torrelia.im.component.contact.core.item.ContactItem;
import com.veltaza.torrelia.im.component.contact.core.provider.UserDataProvider;
import com.veltaza.torrelia.im.component.contact.core.query.TextQuery;
import com.veltaza.torrelia.im.component.friend_search.bean.ContactSerializableMap;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MulSelectGlobalSearchForGroupActivity extends BaseMvpActivity<SearchFriendPresenter> implements SearchFriendContract.IView, OnItemClickListener {

    public static final int FLAG_SEARCH_FRIEND = 1;
    public static final int FLAG_SEARCH_TEAM = 2;
    public static final int FLAG_SEARCH_FRIEND_NET = 3;//从网络搜索成员
    /**
     * Set by TheRouter injection. It is read only in the friend branch of onItemClick, where 1
     * returns the picked account to the caller instead of opening a profile.
     */
    int mark = 0;
    /**
     * Also used as the result code passed to setResult when friend mode returns its selections.
     */
    public static final int MULSELECT_REQUEST_CODE = 118;

    private SearchTitleBarView title;
    private RecyclerView recyclerView;

    private MulselectItemSearchAdapter mAdapter;
    private static final String KEY_TYPE = "type";
    /**
     * TheRouter injection writes this first, then initView overwrites it from the KEY_TYPE extra.
     */
    int type;


    /**
     * Built while the activity is constructed on the main thread, so runnables the search worker
     * posts here run on the main thread, where the adapter can be changed.
     */
    private Handler mHandler = new Handler();
    /**
     * Selection state kept across searches. The key is a contact's display name, which both the
     * adapter callback and the result loop use, and the value is whether that contact is selected.
     * Entries switched to false stay in the map.
     */
    private Map<String, Boolean> mulSelectBeanHashMap = new HashMap<>();

    public static final void start(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, MulSelectGlobalSearchForGroupActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * The caller's map travels as a Serializable under "selectMap" and becomes this screen's
     * working selection map.
     */
    public static final void startForResult(Activity context, int type, int requestCode, HashMap<String, Boolean> map) {
        Intent intent = new Intent();
        intent.setClass(context, MulSelectGlobalSearchForGroupActivity.class);
        intent.putExtra(KEY_TYPE, type);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectMap", map);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void creatPresent() {
        basePresenter = new SearchFriendPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mulselect_activity_search;
    }

    @Override
    protected void initView() {
        super.initView();

        TheRouter.inject(this);

        //接受所有选中的
        Intent intent = getIntent();
        // Without this extra, as when launched through start(), the screen begins with an empty
        // selection map.
        Serializable ex = intent.getSerializableExtra("selectMap");
        if (ex != null) {
            mulSelectBeanHashMap = (Map<String, Boolean>) intent.getSerializableExtra("selectMap");
        } else {
            mulSelectBeanHashMap = new HashMap();
        }

        initSelectMap();

        // A missing extra means friend search; this replaces any value TheRouter injected.
        type = intent.getIntExtra(KEY_TYPE, FLAG_SEARCH_FRIEND);
        // Network member search shares the friend hint.
        if (type == FLAG_SEARCH_FRIEND || type == FLAG_SEARCH_FRIEND_NET) {
            title.getEditText().setHint("搜索好友");
        } else if (type == FLAG_SEARCH_TEAM) {
            title.getEditText().setHint("搜索群");
        }

        // In friend mode the right button returns the whole map, false entries included, wrapped
        // in ContactSerializableMap under "mulSelectBeanHashMap", then closes. In other modes it
        // closes only when the box is empty; otherwise it just clears the text.
        title.setOnTvRightClickedListener(() -> {
            hideSoftKeyboard();
            String keyword = title.getEditText().getText().toString().trim();
            if (type == FLAG_SEARCH_FRIEND) {
                boolean haveSelectContact = isHaveSelectContact();
                // The check result is only logged; the map is returned whether or not anything is
                // selected.
                Log.d("cwwtag", "haveSelectContact=" + haveSelectContact);
                ContactSerializableMap myMap = new ContactSerializableMap();
                myMap.setMap(this.mulSelectBeanHashMap);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mulSelectBeanHashMap", myMap);
                Intent intent1 = new Intent();
                intent1.putExtras(bundle);
                setResult(MULSELECT_REQUEST_CODE, intent1);
                finish();

            } else {
                if (TextUtils.isEmpty(keyword)) {
                    finish();
                } else {
                    title.getEditText().setText("");
                }

            }
        });
        title.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            String keyword = title.getEditText().getText().toString().trim();
            // Blank or whitespace-only input starts no search, yet the action is still reported as
            // handled.
            if (!TextUtils.isEmpty(keyword)) {
                hideSoftKeyboard();
                search(keyword);
            }
            return true;
        });


        title.getEditText().setFocusable(true);
        title.getEditText().setFocusableInTouchMode(true);
        title.getEditText().requestFocus();
        KeyboardUtils.showSoftInput(this);


        // Starts with no data, so the empty view shows until the first search returns.
        mAdapter = new MulselectItemSearchAdapter(null);
        mAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(this));

        mAdapter.setSelectClickInterface(new MulselectItemSearchAdapter.SelectClickInterface() {
            @Override
            public void onSelectItem(String contactId, boolean isSelect) {
                Log.d("cwwtag", "MulSelectGlobalSearchForGroupActivity_onSelectItem()_contactId=" + contactId + "~isSelect=" + isSelect);
                if (mulSelectBeanHashMap != null) {
                    // The adapter passes the display name as contactId, which matches the keys the
                    // result loop looks up.
                    mulSelectBeanHashMap.put(contactId, isSelect);
                }

                updateTitleRightText();
            }
        });
        // Friend rows are picked through their select icon, so row clicks are wired only for group
        // and network modes.
        if (type != FLAG_SEARCH_FRIEND) {
            mAdapter.setOnItemClickListener(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * With 3 selected rows the label becomes "确定(3)"; with 0 it shows the cancel label.
     */
    private void updateTitleRightText() {
        int selectedCount = getSelectedItemCount();
        String rightTxt = "";
        if (selectedCount > 0) {
            rightTxt = "确定(" + selectedCount + ")";
        } else {
            rightTxt = "取消";
        }
        title.getRightTextView().setText(rightTxt);
    }

    /**
     * Counts only selected ContactItems in the current result list, not the map. If the map holds
     * 2 selections but only 1 of them matches the latest search, the title shows 1.
     */
    private int getSelectedItemCount() {
        List list = mAdapter.getData();
        int count = 0;
        for (Object item : list) {
            if (item instanceof ContactItem && ((ContactItem) item).isSelect()) {
                count += 1;
            }
        }
        return count;
    }

    private void initSelectMap() {

    }

    /** 是否含有选中添加的联系人 */
    private boolean isHaveSelectContact() {
        boolean isFlag = false;
        try {
            if (mulSelectBeanHashMap != null && !mulSelectBeanHashMap.isEmpty()) {
                Iterator<Map.Entry<String, Boolean>> iterator = mulSelectBeanHashMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Boolean> entry = iterator.next();
                    // A null value would throw on unboxing; the catch then returns the flag as it
                    // stood at that point.
                    boolean isSelect = entry.getValue();
                    if (isSelect) {
                        isFlag = true;
                    }
                }
            }

        } catch (Exception e) {
            //do nothing
        }
        return isFlag;
    }


    private void search(String keyword) {


        if (type == FLAG_SEARCH_FRIEND) {

            ExecutorService newCacheThreadPool = Executors.newFixedThreadPool(1); // 只有一个
            newCacheThreadPool.execute(new Runnable() {
                @Override
                public void run() {

                    // Runs on the worker thread and queries by the typed text.
                    final List<AbsContactItem> items = UserDataProvider.provide(new TextQuery(keyword));
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!items.isEmpty()) {
                                for (int i = 0; i < items.size(); i++) {
                                    AbsContactItem absContactItem = items.get(i);
                                    if (absContactItem instanceof ContactItem) {
                                        ContactItem item = (ContactItem) absContactItem;
                                        // Each contact is first cleared, then restored from the
                                        // map by display name, so its shown state follows the map
                                        // and not a flag left on the item.
                                        item.setSelect(false);
                                        if (mulSelectBeanHashMap != null && !mulSelectBeanHashMap.isEmpty() && mulSelectBeanHashMap.containsKey(((ContactItem) absContactItem).getContact().getDisplayName())) {
                                            Boolean aBoolean = mulSelectBeanHashMap.get(item.getContact().getDisplayName());
                                            ((ContactItem) absContactItem).setSelect(aBoolean);
                                        }

                                    }

                                }
                            }

                            if (!items.isEmpty()) {
                                // Appends a summary row built from the count before it is added.
                                // For example, 5 matches give a sum item made with 5, and 6 rows
                                // in all. It is skipped when nothing matches, so the empty view
                                // shows.
                                items.add(ContactItem.getContactSumItem(items.size()));
                            }
                            // Replaces the adapter's list with this one.
                            mAdapter.setNewInstance(items);

                            // Selections restored from the map change the count, so the title is
                            // refreshed after the list is set.
                            updateTitleRightText();
                        }
                    });


                }
            });
            // Stops the pool once its one queued task finishes; the task itself still runs.
            newCacheThreadPool.shutdown();

        } else if (type == FLAG_SEARCH_FRIEND_NET) {
            // Sends the keyword with the logged-in member id; the answer arrives later through
            // handleMemberInfo or handleErrorMsg.
            basePresenter.searchMember(keyword, Session.INSTANCE.getLoginResult().memberId);
        }
    }

    @Override
    public void handleMemberInfo(List<MemberInfo> memberInfoList) {
        // Replaces the list. Member rows carry no select icon and are not ContactItems, so the
        // title count ignores them.
        mAdapter.setNewInstance(memberInfoList);
    }

    @Override
    public void handleErrorMsg(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (type == FLAG_SEARCH_FRIEND) {
            String account = ((ContactItem) mAdapter.getItem(position)).getContact().getContactId();
            // With mark 1 the contact id goes back under "data" with RESULT_OK.
            if (mark == 1) {
                Intent intent = new Intent();
                intent.putExtra("data", account);
                setResult(RESULT_OK, intent);
            } else {
                TheRouter.build("/module_im/UserProfileActivity")
                        .withString("searchAccId", account)
                        .navigation();
            }
            finish();
        } else if (type == FLAG_SEARCH_TEAM) {
            // Opens the group's chat by group id, with chatType 2.
            TheRouter.build("/module_im/ChatActivity")
                    .withString("conversationId", ((EMTeamItem) mAdapter.getItem(position)).getGroupId())
                    .withInt("chatType", 2)
                    .navigation(this);
            finish();
        } else if (type == FLAG_SEARCH_FRIEND_NET) {
            MemberInfo memberInfo = (MemberInfo) mAdapter.getItem(position);
            // Opens the member's profile by accid.
            TheRouter.build("/module_im/UserProfileActivity")
                    .withString("searchAccId", memberInfo.accid)
                    .navigation();
            finish();
        }
    }

    @Override
    public void bindView(View view) {
        title = view.findViewById(R.id.title);
        recyclerView = view.findViewById(R.id.rv);
    }
}
