/*
 * An EditText that tracks @-mentions of users from a supplied friend list. Typing '@' records its
 * position and fires onEditAt so a picker can be shown; addFriend then writes "@nickname " there,
 * or at the cursor, with a coloured span. After each user edit and after addFriend, the text is
 * rescanned for @-tokens matching nicknames and the list is passed to onMentionChange.
 * isProgrammaticChange silences the watcher while addFriend rewrites the text.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.selrilio.ease_im_kit.common.bean.EaseUser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionEditText extends AppCompatEditText {
    private List<EaseUser> allFriends = new ArrayList<>();
    private List<EaseUser> mentionedFriends = new ArrayList<>();
    /**
     * Index of the '@' the user last typed, or -1 when none is pending; addFriend consumes and
     * resets it.
     */
    private int atSymbolPosition = -1;
    private OnMentionChangeListener mentionChangeListener;
    /**
     * While true, the text watcher neither records '@' nor rescans, so setText inside addFriend
     * cannot re-enter the mention logic.
     */
    private boolean isProgrammaticChange = false;

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the first inserted character is checked, so typing '@' counts but pasting
                // "x@" does not.
                if (!isProgrammaticChange && count > 0 && s.charAt(start) == '@') {
                    atSymbolPosition = start;
                    if (mentionChangeListener != null) {
                        mentionChangeListener.onEditAt();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isProgrammaticChange) {
                    // The whole text is rescanned on every user edit, so deleted or edited
                    // mentions drop out of the list.
                    updateMentionedFriends(s.toString());
                    if (mentionChangeListener != null) {
                        mentionChangeListener.onMentionChange(mentionedFriends);
                    }
                }
            }
        });
    }

    public void setMentionChangeListener(OnMentionChangeListener listener) {
        this.mentionChangeListener = listener;
    }

    private void updateMentionedFriends(String text) {
        // Each "@token" up to the next whitespace is looked up by exact nickname; unknown tokens
        // are skipped and repeated mentions are added once per occurrence.
        mentionedFriends.clear();
        Pattern pattern = Pattern.compile("@(\\S+)");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String friendName = matcher.group(1);
            EaseUser friend = findUserByName(friendName);
            if (friend != null) {
                mentionedFriends.add(friend);
            }
        }
    }

    private EaseUser findUserByName(String name) {
        for (EaseUser user : allFriends) {
            // The first user whose nickname equals the token wins.
            if (user.getNickname().equals(name)) {
                return user;
            }
        }
        return null;
    }

    public void setAllFriends(List<EaseUser> allFriends) {
        this.allFriends = allFriends;
    }

    public void addFriend(EaseUser friend) {
        isProgrammaticChange = true;
        Editable text = getText();
        // The length and "@" checks guard against a position left stale by later edits.
        if (atSymbolPosition != -1 && atSymbolPosition < text.length() && text.charAt(atSymbolPosition) == '@') {
            // The position is copied before the replace, since the text changes under it.
            int tempAtSymbolPosition = this.atSymbolPosition;
            // Example: "hi @" with the '@' at 3 and nickname "Ann" becomes "hi @Ann ", the span
            // covers 3 to 7 ("@Ann") and the cursor lands at 8.
            text.replace(atSymbolPosition, atSymbolPosition + 1, "@" + friend.getNickname() + " ");
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), tempAtSymbolPosition, tempAtSymbolPosition + 1 + friend.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
            setSelection(tempAtSymbolPosition + 1 + friend.getNickname().length() + 1);
        } else {
            // With no pending '@', the mention is inserted at the cursor instead.
            int start = getSelectionStart();
            text.insert(start, "@" + friend.getNickname() + " ");
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), start, start + 1 + friend.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
            setSelection(start + 1 + friend.getNickname().length() + 1); // Set the cursor after the inserted text
        }
        // Reset so a later addFriend without a fresh '@' inserts at the cursor rather than reusing
        // an old position.
        atSymbolPosition = -1; // 更新完成后重置位置
        isProgrammaticChange = false;
        // Rescanned here because the watcher was silenced during the rewrite.
        updateMentionedFriends(getText().toString());
        if (mentionChangeListener != null) {
            mentionChangeListener.onMentionChange(mentionedFriends);
        }
    }

    public void removeFriend(EaseUser friend) {
        String text = getText().toString();
        String friendMention = "@" + friend.getNickname();
        // The lookahead requires whitespace or end of text after the name, so "@Ann" does not
        // match inside "@Anna"; only the first occurrence is removed.
        Matcher matcher = Pattern.compile(Pattern.quote(friendMention) + "(?!\\S)").matcher(text);
        int index = matcher.find() ? matcher.start() : -1;
        if (index != -1) {
            // Min keeps the end in range when the mention ends the text with no trailing space;
            // the deletion runs with the watcher active, so the mention list is refreshed.
            getText().delete(index, Math.min(index + friendMention.length() + 1, text.length())); // 删除@和名字以及一个空格
        }
    }

    public interface OnMentionChangeListener {
        void onMentionChange(List<EaseUser> mentionedFriends);

        void onEditAt();
    }
}
