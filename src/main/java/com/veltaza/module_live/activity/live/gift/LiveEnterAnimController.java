/*
 * Shows room-entry notices in a TextView, reading text, nameplate, nameplate_id and
 * enter_room_bubble_id from each queued map. A bubble id starts a GiftEngine lookup on the IO
 * thread. Back on the main thread, that gives either a Glide-loaded bubble background or a random
 * built-in one. A nameplate id works the same way for an image drawn into a span placed before the
 * text. mCurrentItem holds a fresh token per view, so nameplate callbacks from an earlier item
 * that arrive after the view is reused leave the newer text alone.
 */
package com.veltaza.module_live.activity.live.gift;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.ArchTaskExecutor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltaza.library.util.BitmapUtils;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.utils.UIUtils;
import com.veltaza.module_common.utils.helper.gift.GiftEngine;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.utils.ChatMessageSpannableStr;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

public class LiveEnterAnimController extends AbstractAnimController<Map<String, Object>> {

    // Latest item token per view, so callbacks of an earlier item leave the text alone.
    private final Map<View, Object> mCurrentItem = new WeakHashMap<>();


    public LiveEnterAnimController(View downView, View upView) {
        super(downView, upView);
    }

    @Override
    protected void updateView(Map<String, Object> data, View view) {
        // Each value is cast to String, so it must be a String or absent; absent gives null, which
        // TextUtils.isEmpty treats as empty.
        String text = (String) data.get("text");
        String nameplate = (String) data.get("nameplate");
        String nameplateId = (String) data.get("nameplate_id");
        String enterRoomBubbleId = (String) data.get("enter_room_bubble_id");
        // The animated view must itself be a TextView.
        TextView tv_notification = (TextView) view;
        ViewGroup.LayoutParams params = tv_notification.getLayoutParams();
        // Width is reset on each call because the same view is reused for every item.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (!TextUtils.isEmpty(enterRoomBubbleId)) {
            // The lookup runs off the main thread; the view is only touched in the main-thread
            // task that follows.
            ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
                GiftEntity disguiseEntity = GiftEngine.getInstance().findDisguiseById(enterRoomBubbleId);
                ArchTaskExecutor.getMainThreadExecutor().execute(() -> {
                    if (disguiseEntity != null) {
                        //有气泡框
                        Glide.with(view.getContext()).load(disguiseEntity.getImage()).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                tv_notification.setBackground(resource);
                                tv_notification.setPadding(UIUtils.dp2Px(8), UIUtils.dp2Px(4), UIUtils.dp2Px(8), UIUtils.dp2Px(4));
                                params.height = UIUtils.dp2Px(36);
                                tv_notification.setLayoutParams(params);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // If the bubble image fails to load, this falls back to a random
                                // built-in background with wrap-content height.
                                tv_notification.setBackgroundResource(enteRolution2());
                                tv_notification.setPadding(UIUtils.dp2Px(8), UIUtils.dp2Px(4), UIUtils.dp2Px(8), UIUtils.dp2Px(4));
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                tv_notification.setLayoutParams(params);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    } else {
                        //无气泡框
                        tv_notification.setBackgroundResource(enteRolution2());
                        tv_notification.setPadding(UIUtils.dp2Px(8), UIUtils.dp2Px(4), UIUtils.dp2Px(8), UIUtils.dp2Px(4));
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        tv_notification.setLayoutParams(params);
                    }
                });
            });

        } else {
            // With no bubble id, the background and layout are applied at once rather than after a
            // lookup.
            tv_notification.setBackgroundResource(enteRolution2());
            tv_notification.setPadding(UIUtils.dp2Px(8), UIUtils.dp2Px(4), UIUtils.dp2Px(8), UIUtils.dp2Px(4));
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tv_notification.setLayoutParams(params);
        }
        // The nameplate callbacks below share this builder; each path appends the text once.
        ChatMessageSpannableStr.Builder builder = new ChatMessageSpannableStr.Builder();
        // A new token each call, compared by identity, so only the latest item bound to this view
        // passes the checks.
        Object token = new Object();
        mCurrentItem.put(view, token);
        if (!TextUtils.isEmpty(nameplateId)) {
            // Plain text shows at once, so the view is not left with the previous text while the
            // lookup runs.
            tv_notification.setText(text);
            ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
                GiftEntity disguiseEntity = GiftEngine.getInstance().findDisguiseById(nameplateId);
                ArchTaskExecutor.getMainThreadExecutor().execute(() -> {
                    // Example: item A starts its lookup on downView, then A's run ends and item B
                    // is bound to the same view; A's task finds B's token and returns.
                    if (mCurrentItem.get(view) != token) return;
                    // The nameplate span is drawn only when the entity is found and the nameplate
                    // text is non-empty; otherwise the text appears alone.
                    if (disguiseEntity != null && !TextUtils.isEmpty(nameplate)) {
                        //有头衔
                        View span = View.inflate(view.getContext(), R.layout.view_disguise_nameplate, null);
                        TextView tv_nameplate = span.findViewById(R.id.tv_nameplate);
                        tv_nameplate.setText(nameplate);
                        // The target asks Glide for the image at 94 by 28 dp.
                        Glide.with(view.getContext()).load(disguiseEntity.getImage()).into(new CustomTarget<Drawable>(UIUtils.dp2Px(94), UIUtils.dp2Px(28)) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (mCurrentItem.get(view) != token) return;
                                tv_nameplate.setBackground(resource);
                                // The filled nameplate view becomes a bitmap drawable, added as an
                                // image span followed by a space and the text.
                                BitmapDrawable bd = BitmapUtils.convertViewToDrawable(view.getContext(), span);
                                builder.append(bd, bd.getIntrinsicWidth(), bd.getIntrinsicHeight()).append(" ").append(text);
                                tv_notification.setText(builder.getSpannableStringBuilder());
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // A failed nameplate image still shows the text, without the span.
                                if (mCurrentItem.get(view) != token) return;
                                builder.append(text);
                                tv_notification.setText(builder.getSpannableStringBuilder());
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    } else {
                        //无头衔
                        builder.append(text);
                        tv_notification.setText(builder.getSpannableStringBuilder());
                    }
                });
            });

        } else {
            // Padding here overrides the 8/4 dp set above. Without a nameplate id and without a
            // bubble it becomes 16/8 dp, while with a nameplate id it stays 8/4.
            if (!TextUtils.isEmpty(enterRoomBubbleId)) {
                tv_notification.setPadding(UIUtils.dp2Px(8), UIUtils.dp2Px(4), UIUtils.dp2Px(8), UIUtils.dp2Px(4));
            } else {
                tv_notification.setPadding(UIUtils.dp2Px(16), UIUtils.dp2Px(8), UIUtils.dp2Px(16), UIUtils.dp2Px(8));
            }
            builder.append(text);
            tv_notification.setText(builder.getSpannableStringBuilder());
        }
    }

    /**
     * Picks one of the six backgrounds with equal odds, using a new Random on each call.
     */
    private int enteRolution2() {
        List<Integer> givenList = Arrays.asList(
                R.drawable.bg_enter_live_1,
                R.drawable.bg_enter_live_2,
                R.drawable.bg_enter_live_3,
                R.drawable.bg_enter_live_4,
                R.drawable.bg_enter_live_5,
                R.drawable.bg_enter_live_6);
        Random rand = new Random();
        int randomElement = givenList.get(rand.nextInt(givenList.size()));
        return randomElement;
    }

}
