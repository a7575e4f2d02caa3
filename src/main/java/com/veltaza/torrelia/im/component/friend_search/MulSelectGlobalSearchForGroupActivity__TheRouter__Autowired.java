/*
 * Fills the router-injected fields mark and type of a MulSelectGlobalSearchForGroupActivity and
 * ignores any other target. For each registered parser it asks for both ints by name, with default
 * 0. A non-null answer overwrites the field, so a later parser's value wins over an earlier one's.
 */
package com.veltaza.torrelia.im.component.friend_search;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MulSelectGlobalSearchForGroupActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.3.";

    public static final String THEROUTER_APT_VERSION = "1.1.3";

    public static void autowiredInject(Object target) {
        if (target instanceof MulSelectGlobalSearchForGroupActivity) {
            MulSelectGlobalSearchForGroupActivity activity = (MulSelectGlobalSearchForGroupActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                Integer mark = parser.parse("int", activity, new AutowiredItem("int", "mark", 0, "", "com.veltaza.torrelia.im.component.friend_search.MulSelectGlobalSearchForGroupActivity", "mark", false, "No desc."));
                if (mark != null) {
                    // Direct assignment needs mark and type to stay non-private in the activity.
                    activity.mark = mark;
                }
                Integer type = parser.parse("int", activity, new AutowiredItem("int", "type", 0, "", "com.veltaza.torrelia.im.component.friend_search.MulSelectGlobalSearchForGroupActivity", "type", false, "No desc."));
                if (type != null) {
                    activity.type = type;
                }
            }
        }
    }
}
