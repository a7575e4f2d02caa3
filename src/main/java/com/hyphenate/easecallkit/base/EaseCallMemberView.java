/*
 * One tile per member in the group call grid, built from a ZegoUser and the room's member list.
 * setUserInfo fills the ids and the shown name, and addSurfaceView puts the video view in place.
 * The setters for video, audio, speaking and loading each keep a flag in step with the visibility
 * of one child view. isLoading reads that visibility back instead of keeping a field.
 */
package com.hyphenate.easecallkit.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.net.model.GroupChatMemberVoDTO;
import com.selrilio.ease_call_kit.databinding.AvtivityCallMemberBinding;

import im.zego.zegoexpress.entity.ZegoUser;

/**
 * One member's tile in a group voice chat: the member's video, or the avatar while the video is
 * off, the name, a muted mark, a speaking mark, and a waiting state while an invited member has
 * not joined yet.
 */
public class EaseCallMemberView extends RelativeLayout {
    private final AvtivityCallMemberBinding binding;
    /** RTC user id (the member id). */
    private String userId = "";
    /** User name the tile is listed under. */
    private String userAccount = "";
    /**
     * Last view given to addSurfaceView; null until then.
     */
    private TextureView surfaceView;
    /**
     * Starts true, but the views only switch when setVideoOff is called.
     */
    private boolean videoOff = true;
    private boolean audioOff;
    private boolean speaking;

    public EaseCallMemberView(Context context) {
        this(context, null);
    }

    public EaseCallMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AvtivityCallMemberBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setUserInfo(String roomId, ZegoUser user) {
        // A null user leaves the tile unchanged.
        if (user == null) {
            return;
        }
        userId = user.userID == null ? "" : user.userID;
        // A missing user name falls back to the user id, so userAccount is not null here.
        userAccount = user.userName == null ? userId : user.userName;
        // The nickname and avatar from the room's member list take precedence; without a match the
        // account name is shown and the avatar is left as it is.
        GroupChatMemberVoDTO member = EaseCallKit.getInstance().getGroupChatMemberById(roomId, userId);
        if (member != null) {
            setName(member.getNickName(), member.getAvatar());
        } else {
            setName(userAccount, null);
        }
    }

    /**
     * Name and avatar shown on the tile.
     */
    public void setName(String name, String avatar) {
        binding.textName.setText(name == null ? "" : name);
        // An empty or null avatar keeps the image already shown.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(getContext()).load(avatar).into(binding.imgCallAvatar);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public TextureView getSurfaceView() {
        return surfaceView;
    }

    public View getPlayerErrorView() {
        return binding.iconPlayerError;
    }

    public void setLoading(boolean loading) {
        binding.memberLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public boolean isLoading() {
        return binding.memberLoading.getVisibility() == View.VISIBLE;
    }

    public void addSurfaceView(TextureView surface) {
        // Clears the previous surface so the tile holds at most one video view, which fills the
        // tile.
        binding.itemSurfaceLayout.removeAllViews();
        binding.itemSurfaceLayout.addView(surface, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView = surface;
    }

    public boolean isVideoOff() {
        return videoOff;
    }

    public void setVideoOff(boolean off) {
        videoOff = off;
        binding.itemSurfaceLayout.setVisibility(off ? View.GONE : View.VISIBLE);
        binding.imgCallAvatar.setVisibility(off ? View.VISIBLE : View.GONE);
    }

    public boolean getAudioOff() {
        return audioOff;
    }

    public void setAudioOff(boolean off) {
        audioOff = off;
        binding.iconMute.setVisibility(off ? View.VISIBLE : View.GONE);
    }

    public boolean isSpeaking() {
        return speaking;
    }

    /**
     * Marks the member as speaking (a level above 0) or silent.
     */
    public void setSpeak(boolean speak, int soundLevel) {
        // Both are needed: speak true with soundLevel 0 counts as silent.
        speaking = speak && soundLevel > 0;
        // INVISIBLE rather than GONE keeps the mark's space, so the layout does not shift as
        // members start and stop speaking.
        binding.ivAvatarBgTop.setVisibility(speaking ? View.VISIBLE : View.INVISIBLE);
    }
}
