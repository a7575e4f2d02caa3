/*
 * Checks that the route map class's addRoute makes matchRouteMap resolve a path to an activity
 * class, and that this class name is also the first entry of the map's own ROUTERMAP JSON.
 */
package a;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.therouter.router.RouteMapKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouterMapTest {

    @Test
    public void addRouteRegistersThePathWithTheClassTheMapLists() {
        String path = "/module_history/WatchMultiRetweetActivity";
        // Registration runs ahead of the lookup below, which depends on it.
        RouterMap__TheRouter__2023601079.addRoute();

        String className = RouteMapKt.matchRouteMap(path).getClassName();
        assertEquals("com.torrelia.history_messsage.ui.WatchMultiRetweetActivity", className);
        // Ties the lookup result to the table's data, so the two cannot drift apart.
        assertEquals(className, JsonParser.parseString(RouterMap__TheRouter__2023601079.ROUTERMAP)
                .getAsJsonArray().get(0).getAsJsonObject().get("className").getAsString());
    }
}
