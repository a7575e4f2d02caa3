/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: the JSON converter (Gson underneath). */
package game.o;

import com.google.gson.Gson;

public class e {
    private final Gson gson = new Gson();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String a(Object value) {
        return gson.toJson(value);
    }
}
