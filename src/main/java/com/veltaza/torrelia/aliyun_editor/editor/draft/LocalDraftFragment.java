/*
 * Shows locally stored drafts in a vertical list with dividers. When the view is created, the
 * fragment builds the list and its adapter and starts an asynchronous fetch from
 * AliyunDraftManager. The adapter is attached to the RecyclerView only once the fetch succeeds, so
 * the list stays blank until then. A failed fetch leaves it blank.
 */
package com.veltaza.torrelia.aliyun_editor.editor.draft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideosdk.editor.draft.AliyunDraft;
import com.aliyun.svideosdk.editor.draft.AliyunDraftListCallback;
import com.aliyun.svideosdk.editor.draft.AliyunDraftManager;
import com.veltaza.torrelia.aliyun_editor.R;

import java.util.List;

public class LocalDraftFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private LocalDraftAdapter mDraftAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null root means layout params from the XML root are not applied against the container.
        View view = inflater.inflate(R.layout.aliyun_svideo_draft_fragment, null);
        mRecyclerView = view.findViewById(R.id.alivc_draft_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(view.getContext(), LinearLayoutManager.VERTICAL));
        // The adapter must exist before loadData, because the success callback fills it.
        mDraftAdapter = new LocalDraftAdapter();
        loadData();
        return view;
    }


    /**
     * 从本地获取草稿箱列表
     */
    public void loadData() {
        // Uses mRecyclerView for the context, so this only works after onCreateView has assigned
        // it.
        AliyunDraftManager.getInstance(mRecyclerView.getContext()).getDraftListByAsync(new AliyunDraftListCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(final List<AliyunDraft> list) {
                // Each success replaces the adapter's data and re-attaches it, so calling loadData
                // again refreshes the list.
                mDraftAdapter.setData(list);
                mRecyclerView.setAdapter(mDraftAdapter);
            }

        });
    }
}
