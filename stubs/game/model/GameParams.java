/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: the params the config server hands out. */
package game.model;

public class GameParams {
    private String channel;
    private String signKey;
    private String extraQuery;
    private String dyAppId;
    private String dyAppSecret;
    private String dyListKey;

    public String getChannel() {
        return channel;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getExtraQuery() {
        return extraQuery;
    }

    public String getDyAppId() {
        return dyAppId;
    }

    public String getDyAppSecret() {
        return dyAppSecret;
    }

    public String getDyListKey() {
        return dyListKey;
    }
}
