/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: the server's reply envelope. */
package game.model;

public class ApiResult<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
