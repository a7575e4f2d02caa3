/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: one config entry. */
package game.model;

public class ConfigItem<T> {
    private T value;

    public T getValue() {
        return value;
    }
}
