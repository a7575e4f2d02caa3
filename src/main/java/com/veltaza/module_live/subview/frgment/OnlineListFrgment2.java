/*
 * Shows online members with an OnlineMemberAdapter in a plain RecyclerView and passes the bean of
 * a tapped row to the host's AdapterInterface. initView reads the chat room id and anchor flag
 * from the arguments, builds the adapter on mActivity and attaches the click listener. The host
 * supplies the callback through setAdapterInterface.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.model.AudienceInfo;
import com.veltaza.module_live.model.OnlineMemberBean;
import com.veltaza.module_live.presenter.AdsSelectListPresenter;
import com.veltaza.module_live.subview.itemview.OnlineMemberAdapter;

public class OnlineListFrgment2 extends BaseMvpFragment {
    String chatRoomId;
    AdapterInterface anInterface;
    private RecyclerView recycler_view;
    private boolean isAnchor;

    @Override
    protected void creatPresent() {
        basePresenter = new AdsSelectListPresenter();
    }

    /**
     * @param chatRoomId 聊天室和直播间
     */
    public static OnlineListFrgment2 newInstance(String chatRoomId, boolean isAnchor) {
        OnlineListFrgment2 fragment = new OnlineListFrgment2();
        Bundle bundle = new Bundle();
        bundle.putString("chatRoomId", chatRoomId);
        bundle.putBoolean("isAnchor", isAnchor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ads_select_frg2;
    }

    @Override
    protected void initView() {
        // getArguments() is null unless the fragment was built by newInstance, and then this line
        // throws.
        chatRoomId = getArguments().getString("chatRoomId");
        isAnchor = getArguments().getBoolean("isAnchor");
        // Held only in this local. It is final so the anonymous listener below can capture it, and
        // that listener is the only later reference to it in this class.
        final OnlineMemberAdapter onlineMemberAdapter = new OnlineMemberAdapter(mActivity);
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler_view.setAdapter(onlineMemberAdapter);

        onlineMemberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // anInterface is not checked for null, so setAdapterInterface must be called
                // before any row is tapped. The bean is taken from the adapter's data at the
                // tapped position.
                anInterface.onClick(onlineMemberAdapter.getData().get(position));
            }
        });
    }

    /**
     * Stores the host callback that the item click listener uses.
     */
    public void setAdapterInterface(AdapterInterface anInterface) {
        this.anInterface = anInterface;
    }

    @Override
    public void bindView(View bindSource) {
        recycler_view = bindSource.findViewById(R.id.recycler_view);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Implemented by the host to receive the OnlineMemberBean of the tapped row.
     */
    public interface AdapterInterface {
        void onClick(OnlineMemberBean bean);
    }

    private interface RoomMemberToAudience {
        void onItemConverted(AudienceInfo bean);

        void onFinished();
    }

    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }
}
