// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members the app calls.
package master.flame.danmaku.danmaku.model.android;

/** What a cache stuffer is told about the display it draws on. */
public class AndroidDisplayer {
    public static class DisplayerConfig {
    }
}
