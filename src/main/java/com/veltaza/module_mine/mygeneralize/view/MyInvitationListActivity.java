/*
 * Shows a read-only list of invited members that is passed in through the launching intent.
 * initView uses the title, list and count views that bindView assigns, so those fields must be set
 * before initView runs. The list is filled once from the extra, with refresh and load-more both
 * turned off. The back icon closes the screen.
 */
package com.veltaza.module_mine.mygeneralize.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.MyInvitationListModel;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.view.itemview.MyInvitationProvider;

import java.util.List;

public class MyInvitationListActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener {
     MyInvitationListModel myInvitationListModel;

     private TitleView title_view;
     private PtrRecyclerView myinvitationlist_rv;
    private TextView yqrs;
    /**
     * Holds the rows taken from the model. Its size is also the count shown in yqrs.
     */
    private List<MyInvitationListModel.ListBean> listBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invitation_list;
    }

    @Override
    protected void creatPresent() {

    }
    @Override
    protected void initView() {
        super.initView();
        title_view.setTitle("邀请列表");
        title_view.setOnIvLeftClickedListener(this);
        // Refresh and load-more are disabled because every row arrives at once from the intent,
        // and there is no request to page through.
        myinvitationlist_rv.setCanRefresh(false);
        myinvitationlist_rv.setCanLoadMore(false);
        // Requires a MyInvitationListModel under the key "data". The next line reads from it
        // without a null check.
        myInvitationListModel = (MyInvitationListModel) getIntent().getSerializableExtra("data");
        listBeans = myInvitationListModel.getList();


        // The count comes from the list size. For example, three rows produce 成功邀请了3人.
        yqrs.setText("成功邀请了"+listBeans.size()+"人");
        DynamicRecyclerAdapter adapter = new DynamicRecyclerAdapter();
        MyInvitationProvider myInvitationProvider = new MyInvitationProvider();

        myinvitationlist_rv.setLayoutManager(new LinearLayoutManager(this));
        DynamicAdpTypePool pool = new DynamicAdpTypePool();
        // Rows of type ListBean are drawn by MyInvitationProvider. No other item type is
        // registered in this pool.
        pool.register(MyInvitationListModel.ListBean.class,myInvitationProvider);
        adapter.registerAll(pool);
        myinvitationlist_rv.setAdapter(adapter);
        // This is the only place rows enter the adapter. The whole list is delivered in one call,
        // with false as the second argument.
        myinvitationlist_rv.loadMoreComplete(listBeans,false);
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }

    @Override
    public void bindView(View view) {
        title_view = (TitleView) view.findViewById(R.id.title_view);
        myinvitationlist_rv = (PtrRecyclerView) view.findViewById(R.id.myinvitationlist_rv);
        yqrs = view.findViewById(R.id.yqrs);
    }
}
