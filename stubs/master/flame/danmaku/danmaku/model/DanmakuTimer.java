// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members the app calls.
package master.flame.danmaku.danmaku.model;

/** The play clock of a danmaku view. */
public class DanmakuTimer {
    public long currMillisecond;
}
