/*
 * Shows a confirmation dialog for sharing one user's profile card with one or more chats, then
 * sends it. initArgs reads the recipient IDs, the shared user's ID and the group or user lists
 * from the arguments Bundle. onViewCreated uses those fields and the views found by bindView: it
 * fetches the shared user's nickname and avatar, and it shows up to five recipient avatars with a
 * count label. Network results reach the views only through Runnables posted on mHandler. On send,
 * the card data goes either to a registered Callback or to sendProfile, which sends a custom card
 * message and an optional text note to each recipient.
 */
package com.veltaza.torrelia.im.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.bean.EMTeamItem;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.selrilio.ease_im_kit.common.bean.MsgAttachment;
import com.selrilio.ease_im_kit.common.event.IMMessageShareCardEvent;
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.bean.attachment.ProfileCardAttachment;
import com.veltaza.library.gm.ExampleContentProviderEntryPoint;
import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.view.CircleImageView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.common.dialog.PercentDialog;
import com.veltaza.module_common.utils.UIUtils;

import dagger.hilt.android.EntryPointAccessors;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SendProfileCardDialog extends PercentDialog {
    /**
     * Argument key for the recipient ID list. Each entry is treated as a group ID when
     * KEY_TEAM_TAG is true and as a user ID otherwise, and sendProfile sends to every entry.
     */
    public static final String KEY_ORIGIN = "origin";
    /**
     * Argument key for the user whose card is shared; that user's info is fetched in
     * onViewCreated.
     */
    public static final String KEY_TO = "to";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_TEAM_TAG="team_tag";
    private LinearLayout layoutContainer;
    private TextView tvNum;
    private CircleImageView ivAvatar;
    private TextView tvDesc;
    private EditText etDesc;
    private View mTvCancel;
    private View mTvSend;
    private Context mContext;
    private String target;
    private String avatar;
    /**
     * Stays null until the fetch for target succeeds, and the send click does nothing while it is
     * null.
     */
    private EMUserInfo emUserInfo;
    /**
     * Built with no Looper argument, so it uses the looper of the thread that constructs the
     * dialog; fetch results and delayed events run there.
     */
    private Handler mHandler = new Handler();
    private ArrayList<String> account;
    private Callback callback;
    private boolean shareToTeam;
    /**
     * Resolved once at construction through a Hilt entry point on the application context; only
     * sendProfile uses it.
     */
    EMChatManagerRepository emChatManagerRepository = EntryPointAccessors.fromApplication(ApplicationWrapper.getApplication()
            .getApplicationContext(), ExampleContentProviderEntryPoint.class).analyticsEMChatManagerRepository();
    /**
     * Set in onViewCreated from getContext(), falling back to the context captured in onStart;
     * used to read string resources and to build the avatar views.
     */
    Context tContext = null;
    private List<EMTeamItem> EMTeamItems;
    private List<EaseUser> selectEaseUsers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, and bindView fills the view fields before
        // onViewCreated reads them.
        View v=inflater.inflate(R.layout.dialog_send_profile_card, container, false);
        bindView(v);
        return v;
    }

    @Override
    protected void initArgs(Bundle arguments) {
        account = arguments.getStringArrayList(KEY_ORIGIN);
        target = arguments.getString(KEY_TO);
        avatar = arguments.getString(KEY_AVATAR);
        shareToTeam=arguments.getBoolean(KEY_TEAM_TAG);
        // The casts to ArrayList of EaseUser and EMTeamItem are unchecked on the element type, so
        // a wrong element type only fails when an element is read.
        Serializable serializabled = arguments.getSerializable("key_bean");
        if (serializabled!=null){
            selectEaseUsers = (ArrayList<EaseUser>)serializabled;
        }
        Serializable serializableGroup = arguments.getSerializable("key_group");
        if (serializableGroup!=null){
            EMTeamItems = (ArrayList<EMTeamItem>)serializableGroup;
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Kept as a fallback for tContext and for hiding the keyboard when getContext() returns
        // null.
        mContext=getContext();
    }

    @Override
    protected float widthPercent() {
        return 0.8f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tContext=getContext()!=null?getContext():mContext;
        Log.d("cwwtag","tContext=="+tContext);
        // Both fetches below request only the nickname and avatar URL.
        EMUserInfo.EMUserInfoType[] keys = new EMUserInfo.EMUserInfoType[]{
                EMUserInfo.EMUserInfoType.NICKNAME,
                EMUserInfo.EMUserInfoType.AVATAR_URL
        };
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(new String[]{target}, keys, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (value != null) {
                            // Only one ID was requested, so the first key of the result map is
                            // taken as the shared user.
                            emUserInfo = value.get(value.keySet().iterator().next());
                            if (emUserInfo != null) {
                                ImageLoaderUtil.loadImg(ivAvatar, emUserInfo.getAvatarUrl());
                                tvDesc.setText(String.format(tContext.getString(R.string.profile_card_desc), emUserInfo.getNickname()));
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                // On failure the error text is toasted and emUserInfo stays null, so pressing send
                // has no effect.
                ToastUtils.showShort(errorMsg);
            }
        });

        // All avatar children share this one LayoutParams: 30dp squares with a 4dp left gap.
        int viewSize = UIUtils.dp2Px(30);
        int leftMargin = UIUtils.dp2Px(4);
        LinearLayout.LayoutParams parmas = new LinearLayout.LayoutParams(viewSize, viewSize);
        parmas.leftMargin = leftMargin;
        // A one-element array, so the Runnable posted from the user-info callback can still
        // increment it.
        final int[] index = {0};
        // Group mode prefers the group list from the arguments; without one it looks up only the
        // first ID in account.
        if (shareToTeam){
            //群组
            if (EMTeamItems!=null && EMTeamItems.size()>0){
                for (EMTeamItem item: EMTeamItems){
                    View childView = generateTeamChild(item);
                    layoutContainer.addView(childView, parmas);
                    index[0]++;
                    // Caps the row at five avatars; for example, seven groups add five views and
                    // the loop stops.
                    if (index[0] == 5) {
                        break;
                    }

                }
                if (EMTeamItems.size() > 1) {
                    // The label combines the first group's name with the size of account, not the
                    // size of the group list. For example, groups A and B with two IDs in account
                    // format goods_share_num_team with "A" and 2.
                    String formatText = String.format(tContext.getString(R.string.goods_share_num_team), EMTeamItems.get(0).getGroupName(), account.size());
                    Log.d("cwwtag","formatText="+formatText);
                    tvNum.setText(formatText);
                } else {
                    tvNum.setText(StringUtil.orEmpty(EMTeamItems.get(0).getGroupName()));
                }
            }else if (account!=null&&account.size()>0){
                String teamId = account.get(0);
                if (!TextUtils.isEmpty(teamId)) {
                    // Only this first group gets an avatar, while the count still comes from
                    // account.size().
                    EMTeamItem emTeamItem = EaseImHelper.INSTANCE.findGroupItem(teamId);
                    if (emTeamItem != null) {
                        View childView = generateTeamChild(emTeamItem);
                        layoutContainer.addView(childView, parmas);
                        if (account.size()>1) {
                            String formatText = String.format(tContext.getString(R.string.goods_share_num_team), emTeamItem.getGroupName(), account.size());
                            Log.d("cwwtag","formatText="+formatText);
                            tvNum.setText(formatText);
                        } else {
                            tvNum.setText(StringUtil.orEmpty(emTeamItem.getGroupName()));
                        }
                    }
                }
            }
        }else if (account!=null&&account.size()>0){
            //单聊
                      Object[] accounts = account.toArray(new String[0]);
                      // toArray(new String[0]) returns a real String[], so the cast from Object[]
                      // succeeds.
                      EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute((String[]) accounts, keys, new EMValueCallBack<Map<String, EMUserInfo>>() {
                          @Override
                          public void onSuccess(Map<String, EMUserInfo> value) {
                              mHandler.post(new Runnable() {
                                  @Override
                                  public void run() {
                                      if (value!=null){
                                          // Entries are handled in the map's iteration order, and
                                          // the first one processed supplies the label name.
                                          Iterator<Map.Entry<String, EMUserInfo>> entryIterator = value.entrySet().iterator();
                                          while (entryIterator.hasNext()){
                                              Map.Entry<String, EMUserInfo> next = entryIterator.next();
                                              View childView = generateChildNew(next);
                                              layoutContainer.addView(childView, parmas);
                                              if (index[0] == 0) {
                                                  EMUserInfo info = next.getValue();
                                                  if (info != null) {
                                                      // A friend remark is used when it is non-empty;
                                                      // otherwise the fetched nickname is shown.
                                                      String displayName = EaseImHelper.INSTANCE.getFriendRemark(info.getUserId());
                                                      if (displayName.isEmpty()){
                                                          displayName = info.getNickname();
                                                      }
                                                      // Three results give goods_share_num formatted with
                                                      // the name and 3; a single result shows the name
                                                      // alone.
                                                      if (value.size() > 1) {
                                                          String formatText = String.format(tContext.getString(R.string.goods_share_num), displayName, value.size());
                                                          Log.d("cwwtag","formatText="+formatText);
                                                          tvNum.setText(formatText);
                                                      } else if (value.size() == 1) {
                                                          tvNum.setText(displayName);
                                                      }
                                                  }
                                              }
                                              index[0]++;
                                              // Stops after the fifth avatar, matching the group
                                              // branch cap.
                                              if (index[0] == 5) {
                                                  break;
                                              }
                                          }
                                      }
                                  }
                              });
                          }

                          // Errors are ignored, so no recipient avatars appear and tvNum keeps its
                          // layout text.
                          @Override
                          public void onError(int error, String errorMsg) {

                          }
                      });

        }


    }

    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * The corner radius is 15dp, half of the 30dp layout size, so each avatar renders as a circle.
     */
    private View generateTeamChild(EMTeamItem item) {
        int viewSize = UIUtils.dp2Px(15);
        RoundImageView imageView = new RoundImageView(tContext);
        imageView.setRadius(viewSize);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderUtil.loadImg(imageView, item.getGroupAvatar());
        return imageView;
    }

    /**
     * When the entry or its value is null, the view is returned with no image loaded.
     */
    private View generateChildNew(Map.Entry<String, EMUserInfo> nimUserInfo) {
        int viewSize = UIUtils.dp2Px(15);
        RoundImageView imageView = new RoundImageView(tContext);
        imageView.setRadius(viewSize);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (nimUserInfo!=null){
            EMUserInfo info = nimUserInfo.getValue();
            if (info!=null){
                ImageLoaderUtil.loadImg(imageView, info.getAvatarUrl());
            }
        }

        return imageView;
    }

    private void onViewClicked(View v) {
        // The keyboard is hidden before either button is handled.
        InputMethodUtils.hideSoftKeyboard(getContext()!=null?getContext():mContext,etDesc);
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_send) {
            if (emUserInfo == null){
                return;
            }
            // A registered callback gets the user info and the trimmed note, and the dialog then
            // sends nothing itself.
            if (callback!=null){
                callback.onSure(emUserInfo,etDesc.getText().toString().trim());
            }else {
                sendProfile();
            }
           // ProfileEvent is posted 1.5 seconds later, after the dialog is dismissed. The success
           // toast appears at once, whatever the send results are.
           mHandler.postDelayed(new Runnable() {
               @Override
               public void run() {
                   EventBus.getDefault().post(new ProfileEvent());
               }
           },1500);

            ToastUtils.showShort("发送成功");
            dismiss();

        }

    }

    /**
     * Empty marker event posted on EventBus after a send.
     */
    public static class ProfileEvent{

    }

    /**
     * Builds one JSON payload and reuses it for every recipient ID in account.
     */
    private void sendProfile() {
        if (account != null && account.size() > 0) {
            MsgAttachment<String> attachment = new MsgAttachment<>();
            // The type code and summary text are fixed. The data field is the card (avatar URL,
            // nickname, user ID) serialized to JSON, then embedded as a string in the outer JSON.
            attachment.type = "1009003";
            attachment.setMsg("[名片]");
            ProfileCardAttachment profileAttach = new ProfileCardAttachment(emUserInfo.getAvatarUrl(),emUserInfo.getNickname(), emUserInfo.getUserId());
            attachment.setData(GsonUtils.toJson(profileAttach));
            String content = GsonUtils.toJson(attachment);
            for (String s : account) {
                //对方
                EMMessage message=null;
                if (shareToTeam){
                    //群聊
                    EMGroup emGroup = emChatManagerRepository.loadTeamInfo(s);
                     message = emChatManagerRepository.sendCustomMessage(emGroup.getGroupName(), content, EMMessage.ChatType.GroupChat, s);
                }
                else {
                     message = emChatManagerRepository.sendCustomMessage(null, content, EMMessage.ChatType.Chat, s);
                }
                // Copied into an effectively final local so the lambda below can capture it.
                EMMessage finalMessage = message;

                // The card's share event fires after 300ms and the note's after 1000ms, so
                // listeners see the card before the note.
                mHandler.postDelayed(() -> EventBus.getDefault().post(new IMMessageShareCardEvent(finalMessage)),300);
                //发送附言
                if (!TextUtils.isEmpty(etDesc.getText().toString())) {
                    EMMessage comment = emChatManagerRepository.sendTextMessage(etDesc.getText().toString(), s,shareToTeam?EMMessage.ChatType.GroupChat:EMMessage.ChatType.Chat);
                    mHandler.postDelayed(() -> EventBus.getDefault().post(new IMMessageShareCardEvent(comment)),1000);
                }


            }
        }


    }

    /**
     * Lets a caller take over sending with the fetched user info and the trimmed note.
     */
    public interface Callback{
        void onSure(EMUserInfo emUserInfo, String comment);
    }

    /**
     * Must be set before send is pressed to replace the built-in sending.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }



    /**
     * Both buttons route to onViewClicked, which tells them apart by view ID.
     */
    public void bindView(View sourceView){
            layoutContainer=(LinearLayout)sourceView.findViewById(R.id.layout_container);
            tvNum=(TextView)sourceView.findViewById(R.id.tv_num);
            ivAvatar=(CircleImageView)sourceView.findViewById(R.id.iv_avatar);
            tvDesc=(TextView)sourceView.findViewById(R.id.tv_desc);
            etDesc=(EditText)sourceView.findViewById(R.id.et_desc);
            mTvCancel=(View)sourceView.findViewById(R.id.tv_cancel);
            mTvSend=(View)sourceView.findViewById(R.id.tv_send);



        mTvCancel.setOnClickListener(v -> onViewClicked(v));
        mTvSend.setOnClickListener(v -> onViewClicked(v));
    }



}
