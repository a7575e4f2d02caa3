/*
 * Each instance wraps one Context. Plain starts go through start, which adds the new-task flag
 * when that context is not an activity. Every extras map goes through putExtras, which turns each
 * value into a typed extra. The result methods cast the context to Activity, so they need an
 * activity context.
 */
package com.veltaza.module_common.utils.icezutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.Serializable;
import java.util.Map;

/**
 * Starting screens with a map of extras, and handing results back to the screen that asked.
 */
public class IntentUtil {
    private final Context context;

    public IntentUtil(Context context) {
        this.context = context;
    }

    public void intentByEmpty(Class<?> target) {
        start(new Intent(context, target));
    }

    public void intentByParams(Class<?> target, Map<String, ?> params) {
        Intent intent = new Intent(context, target);
        putExtras(intent, params);
        start(intent);
    }

    /** Starts target for a result; the context must be an activity. */
    public void intentByParamsCallback(Class<?> target, int requestCode) {
        // Passing a null map makes putExtras add no extras.
        intentByParamsCallback(target, null, requestCode);
    }

    public void intentByParamsCallback(Class<?> target, Map<String, ?> params, int requestCode) {
        Intent intent = new Intent(context, target);
        // The cast throws ClassCastException when the context is not an Activity, such as an
        // application context.
        putExtras(intent, params);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /** Sets the result of this screen; the caller finishes it. */
    public void callbackByParams(int resultCode) {
        ((Activity) context).setResult(resultCode);
    }

    public void callbackByParams(Map<String, ?> params, int resultCode) {
        Intent intent = new Intent();
        // The returned intent carries the map as extras for the caller's onActivityResult.
        putExtras(intent, params);
        ((Activity) context).setResult(resultCode, intent);
    }

    /** Goes back to the target screen, closing the screens above it in the task. */
    public void callBackParams2(Class<?> target) {
        Intent intent = new Intent(context, target);
        // CLEAR_TOP finishes the activities above an existing target. SINGLE_TOP then hands the
        // intent to that instance's onNewIntent instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        start(intent);
    }

    /** Leaving a screen: the soft keyboard it opened is closed first. */
    public void activityBack() {
        // Only an activity has a focused view, so other contexts return without doing anything.
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The keyboard is closed through the focused view's window token.
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    private void start(Intent intent) {
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void putExtras(Intent intent, Map<String, ?> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, ?> e : params.entrySet()) {
            String key = e.getKey();
            Object value = e.getValue();
            if (value == null) {
                // A null value is stored as a null String extra, so the key is still present for
                // hasExtra.
                intent.putExtra(key, (String) null);
            } else if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (int) (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (long) (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (boolean) (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (double) (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (float) (Float) value);
            } else if (value instanceof Bundle) {
                // The order of checks matters. Bundle is tested before Parcelable because a Bundle
                // is Parcelable. Parcelable is tested before Serializable, so a value that is both
                // is sent as Parcelable.
                intent.putExtra(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                // Boxed types not listed above, such as Short or Character, land here because they
                // are Serializable.
                intent.putExtra(key, (Serializable) value);
            } else {
                // Any other value is sent as its toString text, so the receiver must read it with
                // getStringExtra.
                intent.putExtra(key, value.toString());
            }
        }
    }
}
