/*
 * Shows one audience list for a live room, chosen by the type and room id passed in the fragment's
 * arguments. Each time it resumes, it fetches either the seat applicants or the linked users for
 * that room. It stamps the room id on each entry and hands the list to an AudienceListAdapter.
 * While its view exists it listens on EventBus and removes applicants whose request was cancelled.
 * It also posts EmptySeatApplyEvent when a fetched applicant list is empty.
 */
package com.veltaza.torrelia.ui.live.nim.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.multiclick.ContextRetriver;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.nim.event.EmptySeatApplyEvent;
import com.veltaza.torrelia.ui.live.nim.event.SeatCancelEvent;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.SeatEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AudienceListFragment extends Fragment {

    /**
     * These values double as the adapter's view types, so the fragment's type directly selects the
     * row layout.
     */
    public static final int TYPE_APPLY = 0;  //申请列表
    public static final int TYPE_LINKED = 1; //已连麦
    public static final int TYPE_INVITED = 2; //已邀请

    /**
     * Argument keys. With no arguments, type stays 0 (TYPE_APPLY) and roomId stays null.
     */
    public static final String TYPE = "audience_type";
    public static final String ROOM_ID = "room_id";

    private int type;
    private AudienceListAdapter audienceListAdapter;
    private String roomId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audience_list_layout, container, false);
        initView(rootView);
        // Registered together with the view and unregistered in onDestroyView, so no events are
        // delivered here while the view is gone.
        EventBusHelper.register(this);
        return rootView;
    }

    private void initView(View view) {

        if (getArguments() != null) {
            Bundle arguments = getArguments();
            type = arguments.getInt(TYPE);
            roomId = arguments.getString(ROOM_ID);
        }

        RecyclerView audienceList = view.findViewById(R.id.rcv_audience);
        audienceList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter needs the host AppCompatActivity, resolved from the context, to show its
        // kick dialog.
        audienceListAdapter = new AudienceListAdapter((AppCompatActivity) ContextRetriver.findActivity(getContext()), this.type, roomId);
        audienceList.setAdapter(audienceListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new model is created on every resume and tied to the view lifecycle, so returning to
        // this screen always refetches the list.
        CommonModel commonModel = new CommonModel(getViewLifecycleOwner().getLifecycle());
        if (type == TYPE_APPLY) {
            commonModel.getSeatApplyList(roomId, null, new CallbackAdapter<List<SeatEntity>>() {
                @Override
                public void onSuccess(List<SeatEntity> seatEntities) {
                    // Drops results that arrive after the fragment has detached.
                    if (getContext() == null) {
                        return;
                    }
                    if (seatEntities != null) {
                        for (SeatEntity seatEntity : seatEntities) {
                            // Entries are stamped with this fragment's room id before they are
                            // displayed.
                            seatEntity.setRoomId(roomId);
                        }
                    }
                    // After EmptySeatApplyEvent is posted, an empty or null list still reaches
                    // setSeatList, which clears the rows.
                    if (seatEntities == null || seatEntities.isEmpty()) {
                        EventBus.getDefault().post(new EmptySeatApplyEvent());
                    }
                    setSeatList(seatEntities);
                }
            });
        } else if (type == TYPE_LINKED) {

            // The linked list gets the same room-id stamping but never posts EmptySeatApplyEvent.
            // TYPE_INVITED fetches nothing here.
            commonModel.getSeatLinkedList(roomId, null, new CallbackAdapter<List<SeatEntity>>() {
                @Override
                public void onSuccess(List<SeatEntity> seatEntities) {
                    if (getContext() == null) {
                        return;
                    }
                    if (seatEntities != null) {
                        for (SeatEntity seatEntity : seatEntities) {
                            seatEntity.setRoomId(roomId);
                        }
                    }
                    setSeatList(seatEntities);
                }
            });

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    /**
     * Only valid after onCreateView, because the adapter is created in initView.
     */
    public void setSeatList(List<SeatEntity> list) {
        audienceListAdapter.setData(list);
    }

    @Subscribe
    public void onReceiveSeatCancelEvent(SeatCancelEvent seatCancelEvent) {
        // Only applicant lists react to a cancellation; the adapter removes the matching entity by
        // equals.
        if (type == TYPE_APPLY) {
            if (audienceListAdapter != null) {
                audienceListAdapter.remove(seatCancelEvent.getEntity());
            }
        }
    }
}
