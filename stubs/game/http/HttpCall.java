/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: one request in flight. */
package game.http;

public class HttpCall {
    private final okhttp3.Call call;

    public HttpCall(okhttp3.Call call) {
        this.call = call;
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }

    public void cancel() {
        call.cancel();
    }
}
