/* Stand-in for the PassGuard secure keyboard, which is not served: a small replacement on a plain EditText that takes digits from the system keyboard, up to the maximum length; the input field. No encryption runs here: the text stays as typed. */
package cn.passguard;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class PassGuardEdit extends AppCompatEditText {
    public static final int KEY_CHAOS_SWITCH_VIEW = 1;
    private static String license;
    private String publicKey;
    private String cipherKey;
    private String inputRegex;
    private boolean numberPad;
    private int reorder;
    private doAction hideAction;
    private doAction showAction;
    private SynKeyboardInput synKeyboardInput;

    public PassGuardEdit(Context context) {
        super(context);
    }

    public PassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setLicense(String value) {
        license = value;
    }

    public void setPublicKey(String key) {
        publicKey = key;
    }

    public void setCipherKey(String key) {
        cipherKey = key;
    }

    public void setMaxLength(int max) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    public void setClip(boolean clip) {
        setLongClickable(clip);
    }

    public void setButtonPress(boolean press) {
    }

    public void setButtonPressAnim(boolean anim) {
    }

    public void setWatchOutside(boolean watch) {
    }

    /**
     * The pattern is only stored and never applied in this stub, so any character the system
     * keyboard sends is accepted, unlike PassGuard, which filters typed input by it.
     */
    public void setInputRegex(String regex) {
        inputRegex = regex;
    }

    public void useNumberPad(boolean use) {
        numberPad = use;
        if (use) setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public void setReorder(int reorder) {
        this.reorder = reorder;
    }

    public void setSynKeyboardInput(SynKeyboardInput input) {
        synKeyboardInput = input;
    }

    public void setKeyBoardHideAction(doAction action) {
        hideAction = action;
    }

    public void setKeyBoardShowAction(doAction action) {
        showAction = action;
    }

    public void initPassGuardKeyBoard() {
    }

    public void needScrollView(boolean need) {
    }

    public void setScrollView(View view) {
    }

    public void StartPassGuardKeyBoard() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(this, 0);
        if (showAction != null) showAction.doActionFunction();
    }

    public void StopPassGuardKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        if (hideAction != null) hideAction.doActionFunction();
    }

    public void clear() {
        setText("");
    }
}
