/*
 * Renders live chat lines from untyped maps: convert reads the sender, text, flag, nameplate and
 * bubble values by string key, then sets the text view's background and its spannable content. The
 * background comes from a bubble image turned into a stretchable nine-patch, with a plain rounded
 * shape if that load fails. The content is built in one ChatMessageSpannableStr.Builder: the
 * optional flag, the optional nameplate image, the sender nick in the sender colour, then the
 * message text with emoticons replaced.
 */
package com.veltaza.torrelia.ui.live.nim.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.util.BitmapUtils;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.emoji.MoonUtil;
import com.veltaza.module_common.utils.UIUtils;
import com.veltaza.module_common.utils.ninepatch.NinePatchDrawableBuilder;
import com.veltaza.module_common.utils.ninepatch.PatchStretchBean;
import com.veltaza.module_live.activity.newlive.utils.ChatMessageSpannableStr;
import com.veltaza.module_live.util.ColorUtil;

import java.util.List;
import java.util.Map;

public class AnchorChatAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    public AnchorChatAdapter(List<Map<String, Object>> data) {
        super(R.layout.item_anchor_chat, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        // Values are cast by key. Flag and text are read as CharSequence, so styled spans survive.
        // A null nick or text becomes an empty string before the content is built.
        CharSequence flag = (CharSequence) item.get("flag");
        String nick = (String) item.get("nick");
        CharSequence text = (CharSequence) item.get("text");
        String nameplate = (String) item.get("nameplate");
        String nameplate_img = (String) item.get("nameplate_img");
        String bubbleUrl = (String) item.get("public_chat_img");
        String bgcolor = (String) item.get("bgcolor");

        TextView tvContent = helper.getView(R.id.nim_message_item_text_body);
        // The background load and the content load run independently on the same view.
        setItemBackground(tvContent, bubbleUrl, bgcolor);
        setItemContent(tvContent, flag, text == null ? "" : text, nick == null ? "" : nick, nameplate, nameplate_img);
    }

    private void setItemBackground(TextView tvContent, String bubbleUrl, String bgcolor) {
        // Loaded as a bitmap because the nine-patch builder works from the raw bitmap.
        Glide.with(tvContent.getContext())
                .asBitmap()
                .load(bubbleUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Only the middle band, from 0.49 to 0.51 of each axis, stretches, so the
                        // bubble's corners and edges keep their size as the text grows. On a 100px
                        // bubble, the region around pixels 49 to 51 is the part that stretches.
                        tvContent.setBackground(new NinePatchDrawableBuilder(  )
                                        .setBitmapData( resource, tvContent.getResources(),false )
                                        .setPatchHorizontal( new PatchStretchBean(0.49f, 0.51f) )
                                        .setPatchVertical( new PatchStretchBean(0.49f, 0.51f) )
                                        .build());
                        // Image bubbles get more padding, 12dp at the sides and 8dp top and
                        // bottom, than the fallback shape's 8dp and 4dp.
                        tvContent.setPadding(UIUtils.dp2Px(12), UIUtils.dp2Px(8), UIUtils.dp2Px(12), UIUtils.dp2Px(8));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        tvContent.setPadding(UIUtils.dp2Px(8), UIUtils.dp2Px(4), UIUtils.dp2Px(8), UIUtils.dp2Px(4));
                        int bgRes;
                        // Only the exact value "red_tips" picks the red shape; any other value,
                        // including null, gets the black one.
                        if ("red_tips".equals(bgcolor)) {
                            bgRes = R.drawable.shape_red_30_corner14;
                        } else {
                            bgRes = R.drawable.shape_black_30_corner14;
                        }
                        tvContent.setBackgroundResource(bgRes);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * The nameplate is drawn only when both its image and its text are present. In that case the
     * content is set only after the image loads or fails, and until then the view is empty. A load
     * that ends after the view was bound to another item leaves it alone.
     */
    private void setItemContent(final TextView tvContent, CharSequence flag, CharSequence text, final String nick, final String nameStr, String nameplateImg) {
        final ChatMessageSpannableStr.Builder builder = new ChatMessageSpannableStr.Builder();
        if (flag != null) {
            builder.append(flag);
        }
        // Tags the view with this binding's builder. The load callbacks compare the tag by
        // identity to detect that the view has since been bound to another item.
        tvContent.setTag(R.id.nim_message_item_text_body, builder);
        if (TextUtils.isEmpty(nameplateImg) || TextUtils.isEmpty(nameStr)) {
            setItemContentInternal(tvContent, builder, nick, text);
        } else {
            // Clears the previous item's text while the nameplate image loads.
            tvContent.setText(null);
            Glide.with(tvContent.getContext())
                    .load(nameplateImg)
                    .into(new CustomTarget<Drawable>(UIUtils.dp2Px(94), UIUtils.dp2Px(28)) {
                        @Override public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (tvContent.getTag(R.id.nim_message_item_text_body) != builder) {
                                return;
                            }
                            // The nameplate text is drawn over the loaded image in an inflated
                            // view. That view is converted to a bitmap drawable and appended as
                            // one inline image, followed by a space that separates it from the
                            // nick.
                            View view = View.inflate(tvContent.getContext(), R.layout.view_disguise_nameplate, null);
                            TextView tv_nameplate = view.findViewById(R.id.tv_nameplate);
                            tv_nameplate.setText(nameStr);
                            tv_nameplate.setBackground(resource);

                            BitmapDrawable bd = BitmapUtils.convertViewToDrawable(tvContent.getContext(), view);
                            builder.append(bd, UIUtils.dp2Px(80), UIUtils.dp2Px(24));
                            builder.append(" ");
                            setItemContentInternal(tvContent, builder, nick, text);
                        }

                        @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (tvContent.getTag(R.id.nim_message_item_text_body) != builder) {
                                return;
                            }
                            setItemContentInternal(tvContent, builder, nick, text);
                        }

                        @Override public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

        }
    }

    /**
     * Appends the nick and text after whatever the builder already holds, so it must run once per
     * binding; a second call would repeat them.
     */
    private void setItemContentInternal(TextView tvContent, ChatMessageSpannableStr.Builder builder, String nick, CharSequence text) {
        builder.append(nick, ColorUtil.getSenderColor())
                .append(text);
        // Runs after the text is appended and is passed the builder's full length plus the text's
        // length, which places the message text at the tail of the builder.
        MoonUtil.replaceEmoticons(tvContent.getContext(), builder.getSpannableStringBuilder(), builder.getSpannableStringBuilder().length(), text.length());
        tvContent.setText(builder.getSpannableStringBuilder());
    }
}
