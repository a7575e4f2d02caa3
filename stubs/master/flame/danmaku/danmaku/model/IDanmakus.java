// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members the app calls.
package master.flame.danmaku.danmaku.model;

/** A set of danmakus. */
public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    int size();
}
