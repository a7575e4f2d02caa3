/*
 * Renders live-room chat rows from key/value message maps, and lets callers append or clear rows
 * while telling the list exactly which range changed. Binding a row first picks the bubble
 * background: either a network image stretched as a nine-patch, or a fixed shape. It then builds
 * the row text from an optional flag, the sender nick and the message text. When a message carries
 * both a nameplate label and a nameplate image, the text is set only after that image loads. A tag
 * on the TextView ties each pending load to the latest bind, so a recycled row ignores stale
 * results.
 */
package com.veltaza.module_live.activity.newlive.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltaza.library.util.BitmapUtils;
import com.veltaza.module_common.emoji.MoonUtil;
import com.veltaza.module_common.utils.UIUtils;
import com.veltaza.module_common.utils.ninepatch.NinePatchDrawableBuilder;
import com.veltaza.module_common.utils.ninepatch.PatchStretchBean;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.utils.ChatMessageSpannableStr;
import com.veltaza.module_live.util.ColorUtil;

import java.util.List;
import java.util.Map;

public class ChatMsgListAdapter extends LiveBaseAdapter<Map<String, Object>> {


    public ChatMsgListAdapter(Context context, List<Map<String, Object>> dataSource) {
        super(context, dataSource);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.view_item_msg_content_layout_main;
    }

    @Override
    protected LiveViewHolder onCreateViewHolder(View itemView) {
        return new LiveViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(final LiveViewHolder holder, Map<String, Object> message) {
        // Values are cast by key without checks. flag and text are read as CharSequence so they
        // can keep spans, and a missing nick falls back to an empty string.
        CharSequence flag = (CharSequence) message.get("flag");
        String nick = (String) message.get("nick") != null ? (String) message.get("nick") : "";
        CharSequence text = (CharSequence) message.get("text");
        String nameplate = (String) message.get("nameplate");
        String nameplate_img = (String) message.get("nameplate_img");
        String public_chat_img = (String) message.get("public_chat_img");


        final TextView tvContent = (TextView) holder.getView(R.id.tv_msg_content);

        // A non-empty public_chat_img replaces the bubble background asynchronously; otherwise the
        // fixed shape background is applied at once.
        if (!TextUtils.isEmpty(public_chat_img)) {
            Glide.with(context)
                    .asBitmap()
                    .load(public_chat_img)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The stretch region spans 49% to 51% of the bitmap on both axes, so
                            // corners and edges keep their size and only a thin middle band grows
                            // with the text.
                            tvContent.setBackground(new NinePatchDrawableBuilder()
                                    .setBitmapData(resource, context.getResources(), false)
                                    .setPatchHorizontal(new PatchStretchBean(0.49f, 0.51f))
                                    .setPatchVertical(new PatchStretchBean(0.49f, 0.51f))
                                    .build());
                            // A loaded image bubble gets 12dp horizontal and 8dp vertical padding.
                            tvContent.setPadding(UIUtils.dp2Px(12), UIUtils.dp2Px(8), UIUtils.dp2Px(12), UIUtils.dp2Px(8));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // On failure the background is left as it is and the padding shrinks
                            // to 8dp by 4dp.
                            tvContent.setPadding(UIUtils.dp2Px(8), UIUtils.dp2Px(4), UIUtils.dp2Px(8), UIUtils.dp2Px(4));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });


        } else {
            tvContent.setBackgroundResource(R.drawable.shape_chat_msg_bg);
        }


        // A fresh builder is made for each bind. In the nameplate branch the load callback
        // captures it and fills it only when that callback fires.
        ChatMessageSpannableStr.Builder builder = new ChatMessageSpannableStr.Builder();
        if (flag != null) {
            builder.append(flag);
        }
        // The nameplate badge is used only when both the label and its image URL are present; if
        // either is missing, the plain flag, nick and text output is built synchronously.
        if (TextUtils.isEmpty(nameplate_img) || TextUtils.isEmpty(nameplate)) {
            builder.append(nick, ColorUtil.getSenderColor()).append(text);
            MoonUtil.replaceEmoticons(holder.itemView.getContext(), builder.getSpannableStringBuilder(),
                    builder.getSpannableStringBuilder().length(), text.length());

            // Clearing the tag makes any nameplate load still pending from an earlier bind of this
            // recycled view fail its tag check and drop its result.
            tvContent.setTag(R.id.tv_msg_content, null);
            tvContent.setText(builder.getSpannableStringBuilder());
        } else {
            // The badge layout is inflated with no parent so it can be rendered to a drawable
            // rather than shown in the hierarchy.
            View view = View.inflate(holder.itemView.getContext(), R.layout.view_disguise_nameplate, null);
            final TextView tv_nameplate = view.findViewById(R.id.tv_nameplate);
            tv_nameplate.setText(nameplate);
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(nameplate_img);
            // The image is requested at 94dp by 28dp to fit the badge, while the rendered badge is
            // later placed in the text at 80dp by 24dp.
            CustomTarget<Drawable> target = new CustomTarget<Drawable>(UIUtils.dp2Px(94), UIUtils.dp2Px(28)) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Only the target stored in the tag belongs to the current bind; if the row
                    // was rebound in the meantime, this callback returns without touching the
                    // text.
                    if (tvContent.getTag(R.id.tv_msg_content) != this) {
                        return;
                    }
                    tv_nameplate.setBackground(resource);
                    BitmapDrawable bitmapDrawable = BitmapUtils.convertViewToDrawable(holder.itemView.getContext(), view);
                    // The resulting order is flag, badge image, a space, the colored nick, then
                    // the message text.
                    builder.append(bitmapDrawable, UIUtils.dp2Px(80), UIUtils.dp2Px(24))
                            .append(" ").append(nick,
                            ColorUtil.getSenderColor()).append(text);
                    tvContent.setText(builder.getSpannableStringBuilder());
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (tvContent.getTag(R.id.tv_msg_content) != this) {
                        return;
                    }
                    // If the badge image fails, the row still shows flag, nick and text, just
                    // without the badge.
                    builder.append(nick,
                            ColorUtil.getSenderColor()).append(text);
                    tvContent.setText(builder.getSpannableStringBuilder());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };
            // The tag is set before into() so the target already matches itself whenever a
            // callback fires.
            tvContent.setTag(R.id.tv_msg_content, target);
            // Text is cleared so the row shows nothing, rather than a previous message, until the
            // badge load finishes or fails.
            tvContent.setText(null);
            requestBuilder.into(target);

        }
    }

    /**
     * 追加消息
     *
     * @param sequence
     */
    public void appendItem(Map<String, Object> sequence) {
        // A null message is ignored; otherwise it goes to the end and only that last position is
        // announced.
        if (sequence == null) {
            return;
        }
        dataSource.add(sequence);
        notifyItemInserted(dataSource.size() - 1);
    }

    /**
     * 追加多条消息
     *
     * @param sequenceList
     */
    public void appendItems(List<Map<String, Object>> sequenceList) {
        if (sequenceList == null || sequenceList.isEmpty()) {
            return;
        }
        //新插入的位置
        int startPos = getItemCount();
        // startPos was read before addAll, so it is the first new index: with 5 rows and 3
        // appended, positions 5 to 7 are reported as inserted.
        dataSource.addAll(sequenceList);
        notifyItemRangeInserted(startPos, sequenceList.size());
    }

    public void clearAll() {
        dataSource.clear();
        // Every row is gone, so the whole list is invalidated instead of reporting a range.
        notifyDataSetChanged();
    }

}
