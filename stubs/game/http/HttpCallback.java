/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: the reply callback, run on the looper given; T is read from the subclass. */
package game.http;

import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class HttpCallback<T> {
    public final Looper looper;

    public HttpCallback(Looper looper) {
        this.looper = looper;
    }

    public Type bodyType() {
        Type t = getClass().getGenericSuperclass();
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
    }

    public abstract void onResponse(HttpCall call, HttpResponse<T> response);

    public abstract void onFailure(HttpCall call, Throwable t);
}
