/*
 * MVP contract for team search: the presenter runs searches and join requests, and the view
 * receives results (needClear true for a fresh first page), error messages, or join success.
 */
package com.veltaza.torrelia.im.component.team_search;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.QueryTeamEntity;

import java.util.List;

public interface SearchTeamContract {
    interface IView extends BaseView {
        void onFetchTeams(QueryTeamEntity entity, boolean needClear);

        void handleMessage(String msg);

        void onJoinSuccess();
    }

    interface Presenter extends BasePresenter<IView> {
        void searchTeam(String groupName, String memberId);

        void joinGroup(String accId, List<String> accountIds, int source, String groupOwner);
    }
}
