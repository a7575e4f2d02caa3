/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: request parameters, sent as the query string. */
package game.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }
}
