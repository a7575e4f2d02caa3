package app.network.client.api.callback;

import android.util.Log;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * The hooks every request Observable runs when it completes or fails.
 */
public class ResultCallbacks {

    private static final String TAG = "ResultCallbacks";

    public static final Action onComplete = () -> Log.d(TAG, "request completed");

    public static final Consumer<Throwable> onError = t -> Log.w(TAG, "request failed", t);
}
