/*
 * Lists the phone contacts passed in the static model, minus the signed-in member, grouped under
 * pinyin initials with a side letter bar for jumping. Callers go through startActivityForResult,
 * which stores the model before launching. initView then filters the contacts, tags each with a
 * letter via fillData, sorts them with ContactFriendsLettersComparator and attaches
 * ContactFriendsAdapter. initData wires the side bar to scroll to the first row of a chosen
 * letter. The views that initView uses come from bindView, so bindView must run before it.
 */
package com.veltaza.torrelia.im.component.friendbycontact;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;
import com.veltaza.module_common.ui.mvp.modle.MineDatasModel;
import com.veltaza.module_common.utils.icezutils.AZWaveSideBarView;
import com.veltaza.module_common.utils.icezutils.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyContactFriendssActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener {
    private RecyclerView friends_rv;
    private AZWaveSideBarView friends_sv;
    private TitleView title;

    /**
     * Input comes through this static field, not the Intent; it must be set before starting and is
     * cleared once the screen finishes (a screen rebuilt on rotation still reads it).
     */
    private static MineDatasModel mineDatasModel;

    private List<AZItemEntity<MineDatasModel.ListBean>> list;
    private ContactFriendsAdapter contactFriendsAdapter;

    /**
     * resCode is passed on as the request code, so the caller's onActivityResult receives it back.
     */
    public static void startActivityForResult(Activity context, MineDatasModel mineDatasModel, int resCode){
        MyContactFriendssActivity.mineDatasModel = mineDatasModel;
        Intent intent = new Intent();
        intent.setClass(context, MyContactFriendssActivity.class);
        context.startActivityForResult(intent, resCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_friends;
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("手机联系人");
        title.setOnIvLeftClickedListener(this);
        hideSoftKeyboard();
        list = new ArrayList<>();
        List<MineDatasModel.ListBean> tempList = new ArrayList<>();
        // Excludes the signed-in member's own entry, so each bean must carry a non-null member id
        // because equals is called on it.
        String memberId = Session.INSTANCE.getLoginResult().memberId;
        for(MineDatasModel.ListBean bean :mineDatasModel.getList()){
            if(bean.getMemberId().equals(memberId)){
                continue;
            }
            tempList.add(bean);
        }
        list = fillData(tempList);
        // Sorting happens before the adapter is built, because the adapter's letter lookups and
        // the side bar jump rely on equal letters sitting together.
        Collections.sort(list,new ContactFriendsLettersComparator());
        contactFriendsAdapter = new ContactFriendsAdapter(R.layout.item_contact_friends, list);
        friends_rv.setLayoutManager(new LinearLayoutManager(this));
        friends_rv.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));
        contactFriendsAdapter.setOnContactFriendsItemClickListener(new ContactFriendsAdapter.OnContactFriendsItemClickListener() {
            @Override
            public void onFriendsItemClicked(int position, AZItemEntity<MineDatasModel.ListBean> entity) {
                 toMembersPersonalPage(entity.getValue());
            }

            @Override
            public void addFriendReq(String memberId, AZItemEntity<MineDatasModel.ListBean> entity) {
                toMembersPersonalPage(entity.getValue());
            }
        });
        friends_rv.setAdapter(contactFriendsAdapter);
    }

    private void toMembersPersonalPage(MineDatasModel.ListBean entity){
    }


    public void headView() {
        
    }

    @Override
    protected void initData() {
        super.initData();

        friends_sv.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter)
            {
                // Jumps only when the letter has rows; a letter with no contacts leaves the list
                // where it is.
                final int position = contactFriendsAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    // With a LinearLayoutManager, an offset of 0 pins the matched row to the top,
                    // while other managers can only scroll it into view.
                    if (friends_rv.getLayoutManager() instanceof LinearLayoutManager)
                    {
                        ((LinearLayoutManager) friends_rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                    else
                    {
                        friends_rv.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }


    /**
     * Wraps each contact and tags it with the upper-cased first character of its nickname's
     * pinyin, or "#" when that character is not A to Z; a pinyin starting with w gives W, and one
     * starting with 3 gives "#". The pinyin string must be non-empty, since substring(0, 1) needs
     * one character.
     */
    private List<AZItemEntity<MineDatasModel.ListBean>> fillData(List<MineDatasModel.ListBean> date)
    {
        List<AZItemEntity<MineDatasModel.ListBean>> sortList = new ArrayList<>();
        AZItemEntity<MineDatasModel.ListBean> item;
        for (MineDatasModel.ListBean aDate : date)
        {
            item = new AZItemEntity<>();
            item.setValue(aDate);
            String letters = PinyinUtils.getPingYin(aDate.getNickName()).substring(0, 1).toUpperCase();
            if (letters.matches("[A-Z]"))
            {
                item.setSortLetters(letters.toUpperCase());
            }
            else
            {
                item.setSortLetters("#");
            }
            sortList.add(item);
        }
        return sortList;
    }
    @Override
    public void onIvLeftClicked() {
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the static model so it is not held after this screen closes; a rebuilt screen
        // (rotation) reads it again in initView.
        if (isFinishing()) {
            MyContactFriendssActivity.mineDatasModel = null;
        }
    }

    /**
     * Looks up the list, side bar and title once, before initView dereferences them.
     */
    @Override
    public void bindView(View bindSource) {
        friends_rv = (RecyclerView) bindSource.findViewById(R.id.friends_rv);
        friends_sv = (AZWaveSideBarView) bindSource.findViewById(R.id.friends_sv);
        title = (TitleView) bindSource.findViewById(R.id.title);
    }
}
