/*
 * Shows a centered consent dialog whose body text and footer note each embed two tappable
 * agreement titles. Tapping a title records that it was opened and routes to a web page activity
 * with an agreement URL. The confirm and decline buttons share one click handler. Confirm forwards
 * to the GtDialogListen's onPositive only once the checkbox is ticked; otherwise it shakes the
 * footer note by rotation and returns. Decline forwards to onNegative. The listener is stored
 * through onSetGtGtDialogListen and has to be set before either button is tapped.
 */
package com.veltaza.torrelia.wiget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.veltaza.library.net.Constants;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.dialog.base.dialog.GCenterDialog;
import com.veltaza.module_common.widget.ClickUtils;
import com.therouter.TheRouter;

import java.util.Objects;

/**
 * Implements OnClickListener itself, so the two buttons registered in initView share one onClick,
 * which tells them apart by view id.
 */
public class AgreeDialog extends GCenterDialog implements View.OnClickListener {
    private AppCompatCheckBox cbAgree;
    private TextView tx_agree, tv_warn;
    /**
     * Receives the confirm or decline outcome; it is read directly in onClick, so it must be set
     * before either button is tapped.
     */
    private GtDialogListen gtDialogListen;
    private final Activity mActivity;
    /**
     * Set to true by handleRules when the privacy or user service link is opened; nothing in this
     * class resets them.
     */
    private boolean privacyReaded, userServiceReaded;

    public AgreeDialog(Activity context) {
        super(context);
        // Runs before mActivity is assigned, which works because initView only touches views and
        // never reads mActivity.
        initView();
        mActivity = context;
    }

    /**
     * Builds both rich-text blocks from separate SpannableStrings and then appends them. Each
     * piece's span offsets are computed against that piece's own string, and appending moves each
     * piece with its spans as a unit.
     */
    private void initView() {
        setContentView(R.layout.dialog_agree_tip);
        TextView tx_tip = (TextView) getView(R.id.tx_tip);
        tv_warn = (TextView) getView(R.id.tv_warn);
        cbAgree = (AppCompatCheckBox) getView(R.id.cb_agree);

        // Plain prefix of the body text; its length is the start offset of the first link span in
        // tipStr2.
        String tipStr = "欢迎使用秒音APP！\n\n　　我们非常重视您的隐私保护和个人信息保护，我们特别提示您在使用秒音服务前，阅读隐私协议，以了解我们在收集和使用您相关个人信息时的处理规则。\n\n　　请您仔细阅读并确认";

        // Prefix plus the first bracketed title, so the range [tipStr.length(), tipStr2.length())
        // covers exactly the 8-character title: with a prefix of length N, the span runs from N to
        // N+8.
        String tipStr2 = tipStr + "《用户服务协议》";
        // Starts with one connective character before its 8-character bracketed title, which is
        // why its color and link spans below start at index 1 and end at 9.
        String tipStr3 = "及《隐私相关政策》";
        String tipStr4 = "，我们特别严格按照政策内容使用和保护您的个人信息，为您提供更好的服务，感谢您的信任。";

        SpannableString spannableString = new SpannableString(tipStr);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, tipStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableString2 = new SpannableString(tipStr2);
        // Blue applies to the title range only; the prefix inside spannableString2 keeps the
        // TextView's default color.
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#3E9DFF")), tipStr.length(), tipStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Acts only when ClickUtils.clickEnable() returns true; passing true makes handleRules
        // open the user service page.
        spannableString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (ClickUtils.clickEnable()) {
                    handleRules(true);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super drops the default underline and link color that ClickableSpan
                // would paint, so the ForegroundColorSpan's blue is the only link cue.
                ds.setUnderlineText(false);
            }
        }, tipStr.length(), tipStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableString3 = new SpannableString(tipStr3);
        // Index 0, the connective, stays dark grey while indexes 1 to 9 turn blue, matching the
        // clickable range set below.
        spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#3E9DFF")), 1, tipStr3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (ClickUtils.clickEnable()) {
                    // Passing false makes handleRules open the privacy page.
                    handleRules(false);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 1, tipStr3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableString4 = new SpannableString(tipStr4);
        spannableString4.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, tipStr4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod dispatches touches to the ClickableSpans; without it the links render
        // but never receive taps.
        tx_tip.setMovementMethod(LinkMovementMethod.getInstance());

        // Appending keeps each span at the same position relative to its own piece, so the offsets
        // computed above stay valid in the combined text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(spannableString2);
        spannableStringBuilder.append(spannableString3);
        spannableStringBuilder.append(spannableString4);

        tx_tip.setText(spannableStringBuilder);

        // Footer note under the checkbox, built the same way: prefix plus the first title, then a
        // connective plus the second title. Its link spans start at warnStr.length() and at 1.
        String warnStr = "勾选即代表阅读并同意";
        String warnStr2 = warnStr + "《用户服务协议》";
        String warnStr3 = "和《隐私相关政策》";

        SpannableString spannableWarn1 = new SpannableString(warnStr2);
        spannableWarn1.setSpan(new ForegroundColorSpan(Color.parseColor("#3E9DFF")), warnStr.length(), warnStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Unlike the body links, these footer links call handleRules without the
        // ClickUtils.clickEnable() check.
        spannableWarn1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                handleRules(true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, warnStr.length(), warnStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableWarn2 = new SpannableString(warnStr3);
        spannableWarn2.setSpan(new ForegroundColorSpan(Color.parseColor("#3E9DFF")), 1, warnStr3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableWarn2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                handleRules(false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 1, warnStr3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_warn.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
        spannableStringBuilder1.append(spannableWarn1);
        spannableStringBuilder1.append(spannableWarn2);

        // A transparent highlight hides the background LinkMovementMethod paints behind a pressed
        // link; the body TextView keeps the default highlight.
        tv_warn.setHighlightColor(Color.TRANSPARENT);
        tv_warn.setText(spannableStringBuilder1);

        // Both buttons route to this dialog's onClick.
        getView(R.id.tx_not_agree).setOnClickListener(this);
        tx_agree = (TextView) getView(R.id.tx_agree);
        tx_agree.setOnClickListener(this);
    }

    /**
     * True marks the user service agreement as opened and navigates to it; false marks the privacy
     * policy as opened and picks its URL suffix by manufacturer. All three routes target the same
     * web view path with code 8 and differ only in the suffix appended to
     * Constants.HTTP_URL_NEW_PRIVACY.
     */
    private void handleRules(boolean flag) {
        if (flag) {
            userServiceReaded = true;
            TheRouter.build("/module_common/MyWebViewActivity")
                    .withInt("code", 8)
                    .withString("url", Constants.HTTP_URL_NEW_PRIVACY + "2")
                    .navigation();
        } else {
            privacyReaded = true;
            // Objects.equals compares the manufacturer string exactly and case-sensitively. A
            // match appends "13" to the privacy URL; anything else, including a differently cased
            // name, appends "1".
            if (Objects.equals(Build.MANUFACTURER, "HUAWEI")) {
                TheRouter.build("/module_common/MyWebViewActivity")
                        .withInt("code", 8)
                        .withString("url", Constants.HTTP_URL_NEW_PRIVACY + "13")
                        .navigation();
            } else {
                TheRouter.build("/module_common/MyWebViewActivity")
                        .withInt("code", 8)
                        .withString("url", Constants.HTTP_URL_NEW_PRIVACY + "1")
                        .navigation();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Confirm is refused while the checkbox is unticked. The footer note is shaken for 800 ms
        // with a 10 degree swing, and the listener is not called.
        if (v.getId() == R.id.tx_agree) {
            if (!cbAgree.isChecked()) {
                startShakeByPropertyAnim(tv_warn, 0.9f, 1.1f, 10f, 800);
                return;
            }
            gtDialogListen.onPositive();
        } else if (v.getId() == R.id.tx_not_agree) {
            gtDialogListen.onNegative();
        }
    }

    /**
     * Returns a vertical TranslateAnimation between -10 and +10 pixels lasting 600 ms.
     * CycleInterpolator(counts) repeats the swing counts times within that duration, so counts 3
     * gives three full cycles in 600 ms.
     */
    public static Animation shakeAnimation(int counts) {
        // 上下往复的位移抖动动画
        Animation translateAnimation = new TranslateAnimation(0, 0, -10, 10);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(600);
        return translateAnimation;
    }

    /**
     * A null view returns at once. Otherwise the view is rotated about its pivot through keyframes
     * at every tenth of the duration, alternating -shakeDegrees and +shakeDegrees and ending at 0.
     * With the 10 degrees and 800 ms used in onClick, each step lasts 80 ms.
     */
    private void startShakeByPropertyAnim(final View view, float scaleSmall, float scaleLarge,
                                          float shakeDegrees, long duration) {
        if (view == null) {
            return;
        }
        // The lint suppression covers the ObjectAnimator property check; View.ROTATION is the
        // platform rotation property, so no setter lookup by name is involved.
        @SuppressLint("ObjectAnimatorBinding") PropertyValuesHolder rotateValuesHolder = PropertyValuesHolder.
                ofKeyframe(View.ROTATION,
                        Keyframe.ofFloat(0f, 0),
                        Keyframe.ofFloat(.10f, -shakeDegrees),
                        Keyframe.ofFloat(.20f, +shakeDegrees), //左右来回旋转
                        Keyframe.ofFloat(.30f, -shakeDegrees),
                        Keyframe.ofFloat(.40f, +shakeDegrees),
                        Keyframe.ofFloat(.50f, -shakeDegrees),
                        Keyframe.ofFloat(.60f, +shakeDegrees),
                        Keyframe.ofFloat(.70f, -shakeDegrees),
                        Keyframe.ofFloat(.80f, +shakeDegrees),
                        Keyframe.ofFloat(.90f, -shakeDegrees),
                        Keyframe.ofFloat(1f, 0)
                );

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                view, rotateValuesHolder
        );
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    /**
     * Replaces any previously set listener; it must be called before the dialog's buttons can be
     * tapped.
     */
    public void onSetGtGtDialogListen(GtDialogListen gtDialogListen) {
        this.gtDialogListen = gtDialogListen;

    }

    /**
     * onPositive fires only on confirm with the box ticked; onNegative fires on decline whatever
     * the box state.
     */
    public interface GtDialogListen {
        void onPositive();

        void onNegative();

    }
}
