/*
 * Remembers the last keyword, memberId and current page so loadMore can request the next page of
 * queryTeam with the same query, 15 items per page. searchTeam resets the page to 1; a successful
 * response goes to onFetchTeams, with needClear set when the loaded page was 1. A failed page
 * request rolls the counter back and passes the message to the view. joinGroup forwards to the
 * join endpoint and reports success or the message.
 */
package com.veltaza.torrelia.im.component.team_search;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.QueryTeamEntity;

import java.util.List;

public class TeamSearchPersenter extends BaseMvpPresenter<SearchTeamContract.IView> implements SearchTeamContract.Presenter {
    private String groupName;
    private String memberId;
    /**
     * Must stay equal to the activity's 15-item threshold that decides whether load-more is
     * enabled.
     */
    private int pageSize = 15;
    private int page;

    @Override
    public void searchTeam(String keyword, String memberId) {
        groupName = keyword;
        this.memberId = memberId;
        page = 1;
        load(groupName, memberId, page);
    }


    public void loadMore() {
        // Pre-increment advances the field before the result arrives; for example page 2 becomes
        // 3, and a failure steps it back.
        load(groupName, memberId, ++page);

    }

    private void load(String keyword, String memberId, int page) {
        addSubscribe(SocialHttpMethod.getInstance().queryTeam(new SimpleSubscriber<HttpResult<QueryTeamEntity>>(baseView, true) {
            @Override
            public void onNext(HttpResult<QueryTeamEntity> httpResult) {
                super.onNext(httpResult);
                if (httpResult == null) return;
                if (httpResult.getStatus() == 0) {
                    // Here page is this request's parameter, not the field, so needClear matches
                    // the page the response belongs to.
                    baseView.onFetchTeams(httpResult.getData(), page == 1);
                } else {
                    // Rolls back only if no newer search or loadMore has changed the field since;
                    // a failed page 3 while the field is still 3 returns it to 2, so the next
                    // loadMore retries 3. Page 1 is never rolled back.
                    if (page > 1 && TeamSearchPersenter.this.page == page) TeamSearchPersenter.this.page--;
                    baseView.handleMessage(httpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (page > 1 && TeamSearchPersenter.this.page == page) TeamSearchPersenter.this.page--;
                baseView.handleMessage(e.getMessage());
            }
        }, keyword, memberId, pageSize, page));
    }

    @Override
    public void joinGroup(String groupId, List<String> memberIds, int source, String groupOwner) {
        addSubscribe(SocialHttpMethod.getInstance().joinGroup(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult == null) return;
                // Status 0 means success, as in load.
                if (httpResult.getStatus() == 0) {
                    baseView.onJoinSuccess();
                } else {
                    baseView.handleMessage(httpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.handleMessage(e.getMessage());
            }
        }, groupId, memberIds, source, groupOwner));
    }

}
