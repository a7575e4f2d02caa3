/* Stand-in for AndroidAutoSize, which is not served: a small replacement that sets a screen density from a design width in dp; design sizes given for classes from outside. */
package me.jessyan.autosize.external;

import java.util.HashMap;
import java.util.Map;

public class ExternalAdaptManager {
    private final Map<String, ExternalAdaptInfo> infos = new HashMap<>();

    public synchronized ExternalAdaptManager addExternalAdaptInfoOfActivity(Class<?> target, ExternalAdaptInfo info) {
        infos.put(target.getName(), info);
        return this;
    }

    public synchronized ExternalAdaptInfo getExternalAdaptInfoOfActivity(Class<?> target) {
        return infos.get(target.getName());
    }
}
