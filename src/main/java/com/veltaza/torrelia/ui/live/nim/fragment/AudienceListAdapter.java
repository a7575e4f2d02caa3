/*
 * Renders one kind of audience row for a live room and runs the host's seat actions from each row.
 * The type fixed at construction decides the layout of every row. Applicants get accept and reject
 * buttons, linked users get a hang-up button that opens a confirmation dialog, and any other type
 * gets the common layout. Accept, reject and kick all go through the shared AnchorSeatManager. On
 * success the row is removed locally and a matching event is posted on the default EventBus, so
 * other screens can react.
 */
package com.veltaza.torrelia.ui.live.nim.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.nim.event.EmptySeatApplyEvent;
import com.veltaza.torrelia.ui.live.nim.event.SeatAccpetEvent;
import com.veltaza.torrelia.ui.live.nim.event.SeatKickEvent;
import com.veltaza.torrelia.ui.live.nim.event.SeatRejectEvent;
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorSeatManager;
import com.veltaza.torrelia.ui.live.nim.liveroom.LiveRoomCallback;
import com.veltaza.torrelia.ui.live.nim.liveroom.RTCLiveRoom;
import com.veltaza.torrelia.ui.live.nim.util.SeatStateHelper;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.ui.mvp.modle.SeatEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AudienceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Holds one of the AudienceListFragment TYPE_ constants. getItemViewType returns it for every
     * position, so a single adapter never mixes row kinds.
     */
    private final int type;
    private final AppCompatActivity context;
    /**
     * Backing list owned by the adapter. setData copies into it instead of keeping the caller's
     * list, and removals by position depend on it matching what RecyclerView last saw.
     */
    private final ArrayList<SeatEntity> memberInfos = new ArrayList<>();
    private final String roomId;
    private final AnchorSeatManager seatManager;

    //防止快速点击
    private boolean isRequest;

    public AudienceListAdapter(AppCompatActivity context, int type, String roomId) {
        this.type = type;
        this.context = context;
        this.roomId = roomId;
        // Looked up once from the RTCLiveRoom singleton, so every row shares the same seat manager
        // for the adapter's lifetime.
        seatManager = RTCLiveRoom.sharedInstance().getService(AnchorSeatManager.class);
    }

    public void setData(List<SeatEntity> memberInfos) {
        // A null list is treated like an empty one: the rows are cleared and the view refreshed.
        // This is how a null network result from the fragment empties the screen.
        if (memberInfos == null) {
            this.memberInfos.clear();
            notifyDataSetChanged();
            return;
        }
        this.memberInfos.clear();
        this.memberInfos.addAll(memberInfos);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always the adapter's own type, so this picks one layout per adapter.
        // TYPE_INVITED and any unknown value fall through to the common layout.
        switch (viewType) {
            case AudienceListFragment.TYPE_APPLY:
                View apply = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_audience_apply, parent, false);
                return new ApplyAudienceViewHolder(apply);
            case AudienceListFragment.TYPE_LINKED:
                View seat = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_audience_seats, parent, false);
                return new SeatAudienceViewHolder(seat);
            case AudienceListFragment.TYPE_INVITED:
            default:
                View common = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_audience_common, parent, false);
                return new AudienceCommonViewHolder(common);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // If no activity was resolved, rows are left as inflated and get no data or listeners.
        if (context == null) {
            return;
        }
        // AudienceCommonViewHolder rows match neither branch, so they keep their inflated layout
        // without data.
        if (holder instanceof ApplyAudienceViewHolder) {
            handleApplyAudience(position, (ApplyAudienceViewHolder) holder);
        } else if (holder instanceof SeatAudienceViewHolder) {
            handleSeatAudience(position, (SeatAudienceViewHolder) holder);
        }
    }

    private void handleApplyAudience(int position, ApplyAudienceViewHolder holder) {
        SeatEntity member = memberInfos.get(position);
        holder.mTvNick.setText(member.getName());
        // A sex value of 1 shows the male icon; every other value shows the female icon.
        holder.mIvSex.setImageResource(member.getSex() == 1 ? R.mipmap.male : R.mipmap.female);
        ImageLoaderUtil.loadCircleImg(holder.mIvAvatar, member.getAvatar(), R.mipmap.icon_image_error);

        // The listener captures the SeatEntity rather than the position, so it still targets the
        // right applicant after earlier rows are removed and positions shift.
        holder.mTvAccept.setOnClickListener(v -> {
            // isRequest is shared by all rows, so only one accept or reject can be in flight
            // across the whole list. Both onSuccess and onError clear it.
            if (isRequest) {
                return;
            }
            if (!SeatStateHelper.getSeatEnable(roomId)) {
                ToastUtils.showShort("连麦已被禁用");
                return;
            }
            // Only accept checks seat capacity, because rejecting never takes a seat.
            if (!seatManager.remainSeatAvailable()) {
                ToastUtils.showShort("最多只能和3个用户连麦哦");
                return;
            }
            // Set just before the call, so a second tap during the request returns at the guard
            // above.
            isRequest = true;
            seatManager.acceptSeatApply(member.getAccount(), new LiveRoomCallback<Void>() {
                @Override
                protected void onSuccess(String liveID) {
                    isRequest = false;
                    // Removing the row before the emptiness check below means accepting the last
                    // applicant also empties the list. For example, with one row the size goes
                    // from 1 to 0, so SeatAccpetEvent and then EmptySeatApplyEvent are posted, in
                    // that order.
                    removeMember(member);
                    EventBus.getDefault().post(new SeatAccpetEvent(member));
                    if (memberInfos == null || memberInfos.isEmpty()) {
                        EventBus.getDefault().post(new EmptySeatApplyEvent());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    isRequest = false;
                    ToastUtils.showShort(errorMessage);
                }
            });
        });
        // Works like accept but skips the capacity check, and on success it posts SeatRejectEvent
        // instead.
        holder.mTvReject.setOnClickListener(v -> {
            if (isRequest) {
                return;
            }
            if (!SeatStateHelper.getSeatEnable(roomId)) {
                ToastUtils.showShort("连麦已被禁用");
                return;
            }
            isRequest = true;
            seatManager.rejectSeatApply(member.getAccount(), new LiveRoomCallback<Void>() {
                @Override
                protected void onSuccess(String liveID) {
                    isRequest = false;
                    removeMember(member);
                    EventBus.getDefault().post(new SeatRejectEvent(member));
                    if (memberInfos == null || memberInfos.isEmpty()) {
                        EventBus.getDefault().post(new EmptySeatApplyEvent());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    isRequest = false;
                    ToastUtils.showShort(errorMessage);
                }
            });
        });
    }

    private void handleSeatAudience(int position, SeatAudienceViewHolder holder) {
        SeatEntity member = memberInfos.get(position);
        holder.mTvNick.setText(member.getName());
        holder.mIvSex.setImageResource(member.getSex() == 1 ? R.mipmap.male : R.mipmap.female);
        ImageLoaderUtil.loadCircleImg(holder.mIvAvatar, member.getAvatar(), R.mipmap.icon_image_error);
        // Hang-up only opens a confirmation; the kick request itself is sent from the dialog.
        holder.mLayoutHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKickDialog(member);
            }
        });
    }

    /**
     * Builds a title-only confirmation dialog. Only the confirm button sends kickSeat, and on
     * success the row is removed and SeatKickEvent is posted.
     */
    private void showKickDialog(SeatEntity entity) {
        if (context == null) {
            return;
        }
        TipsDialog tipsDialog = new TipsDialog();
        // Hiding the message view is deferred through the dialog's lifecycle hook instead of being
        // done here.
        tipsDialog.addLifeCycleOperator(new Runnable() {
            @Override
            public void run() {
                tipsDialog.getTvMessage().setVisibility(View.GONE);
            }
        });
        tipsDialog.setTitle("确定将断开 " + StringUtil.orEmpty(entity.getName()) + " 连线？ ")
                .setCancelText("取消").setNextText("断开").setClickListener((view, cancel) -> {
            // cancel is true for the cancel button, which leaves the seat untouched.
            if (!cancel) {
                if (seatManager != null) {
                    seatManager.kickSeat(entity.getAccount(), 0, new LiveRoomCallback<Void>() {
                        @Override
                        protected void onSuccess(String liveID) {
                            super.onSuccess(liveID);
                            removeMember(entity);
                            EventBus.getDefault().post(new SeatKickEvent(entity));
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            // On failure the row stays in the list and only the error message is
                            // shown.
                            ToastUtils.showShort(errorMessage);
                        }
                    });
                }
            }
        });
        // The dialog needs the support fragment manager, which is why the adapter stores an
        // AppCompatActivity.
        tipsDialog.show(context.getSupportFragmentManager(), "");
    }

    /**
     * Removes one row with an item-level notification, so only that row animates out. indexOf
     * matches by equals. A result of -1, meaning the entity is no longer listed (for example after
     * setData replaced the list), is ignored.
     */
    private void removeMember(SeatEntity entity) {
        int position = memberInfos.indexOf(entity);
        if (position >= 0) {
            memberInfos.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Used for removals that come from outside the adapter, such as a cancelled application.
     * Unlike removeMember, it redraws the whole list, even when the entity was not present.
     */
    public void remove(SeatEntity entity) {
        if (memberInfos != null) {
            memberInfos.remove(entity);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public int getItemCount() {
        return memberInfos.size();
    }

    /**
     * Base holder for the avatar, nickname and sex views, which all three row layouts must provide
     * under the same ids.
     */
    private static class AudienceViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvAvatar;
        public TextView mTvNick;
        public ImageView mIvSex;

        public AudienceViewHolder(View itemView) {
            super(itemView);
            mIvAvatar = itemView.findViewById(R.id.iv_audience_avatar);
            mTvNick = itemView.findViewById(R.id.tv_audience_nickname);
            mIvSex = itemView.findViewById(R.id.iv_sex);
        }
    }

    private static class ApplyAudienceViewHolder extends AudienceViewHolder {

        public TextView mTvAccept;
        public TextView mTvReject;

        public ApplyAudienceViewHolder(View itemView) {
            super(itemView);
            mTvAccept = itemView.findViewById(R.id.tv_accept);
            mTvReject = itemView.findViewById(R.id.tv_reject);
        }
    }

    private static class SeatAudienceViewHolder extends AudienceViewHolder {

        public LinearLayout mLayoutHangUp;

        public SeatAudienceViewHolder(View itemView) {
            super(itemView);

            mLayoutHangUp = itemView.findViewById(R.id.layout_hangup);
        }
    }

    private static class AudienceCommonViewHolder extends AudienceViewHolder {

        public TextView mTvInvite;

        public AudienceCommonViewHolder(View itemView) {
            super(itemView);

            mTvInvite = itemView.findViewById(R.id.tv_invite);
        }
    }
}
