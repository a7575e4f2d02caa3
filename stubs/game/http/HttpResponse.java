/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: a reply: status code and the parsed body. */
package game.http;

public class HttpResponse<T> {
    private final int code;
    private final T body;

    public HttpResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }
}
