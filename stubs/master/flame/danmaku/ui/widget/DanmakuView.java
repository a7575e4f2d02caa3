// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: only the members the app calls.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Shows the danmakus it is given scrolling right to left over about four seconds, each on the
 * first free line (at most the context's maximum lines, else 3); a danmaku with a cache stuffer
 * is measured and drawn by it, any other as its text.
 */
public class DanmakuView extends View {
    private static final long DURATION_MS = 4000;
    private static final int DEFAULT_LINES = 3;

    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final List<BaseDanmaku> shown = new ArrayList<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private DanmakuContext danmakuContext;
    private boolean started;
    private long startTime;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        danmakuContext = context;
        IDanmakus initial = parser == null ? null : parser.getDanmakus();
        if (initial instanceof Danmakus) {
            danmakus.addAll(((Danmakus) initial).getItems());
        }
        post(() -> {
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    /**
     * Empty here: the enable flag is ignored, whereas the library turns its danmaku drawing cache
     * on or off.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void start() {
        if (!started) {
            started = true;
            startTime = SystemClock.uptimeMillis();
        }
        invalidate();
    }

    public boolean isPrepared() {
        return danmakuContext != null;
    }

    public long getCurrentTime() {
        return started ? SystemClock.uptimeMillis() - startTime : 0;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        danmakus.add(danmaku);
        invalidate();
    }

    /** The danmakus waiting or on screen. */
    public List<BaseDanmaku> getDanmakus() {
        return new ArrayList<>(danmakus);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) {
            callback.updateTimer(timer);
        }
        int lines = DEFAULT_LINES;
        if (danmakuContext != null && danmakuContext.maximumLines.get(BaseDanmaku.TYPE_SCROLL_RL) != null) {
            lines = danmakuContext.maximumLines.get(BaseDanmaku.TYPE_SCROLL_RL);
        }
        float speed = danmakuContext == null ? 1f : danmakuContext.scrollSpeedFactor;
        int line = 0;
        float lineTop = 0;
        Iterator<BaseDanmaku> it = danmakus.iterator();
        while (it.hasNext()) {
            BaseDanmaku d = it.next();
            if (d.getTime() > now) {
                continue;
            }
            measure(d);
            // Every type scrolls right to left in this stub, TYPE_FIX_TOP included, where the
            // library holds fixed-top danmakus still at the top.
            float travel = (getWidth() + d.paintWidth) * (now - d.getTime()) * speed / DURATION_MS;
            float left = getWidth() - travel;
            if (left + d.paintWidth < 0) {
                it.remove();
                shown.remove(d);
                if (danmakuContext != null && danmakuContext.cacheStufferProxy != null) {
                    danmakuContext.cacheStufferProxy.releaseResource(d);
                }
                continue;
            }
            if (line >= lines) {
                continue;
            }
            // Lines are handed out afresh each frame in list order, so a danmaku moves up when one
            // above it leaves; the library keeps each on the line it was first given.
            float top = lineTop;
            lineTop += d.paintHeight + d.padding;
            line++;
            if (danmakuContext != null && danmakuContext.cacheStuffer != null) {
                if (danmakuContext.cacheStufferProxy != null) {
                    danmakuContext.cacheStufferProxy.prepareDrawing(d, false);
                }
                danmakuContext.cacheStuffer.drawDanmaku(d, canvas, left, top, false, new AndroidDisplayer.DisplayerConfig());
            } else if (d.text != null) {
                // Only size and colour are set; the shadow colour and the context's text scale are
                // ignored, which the library applies.
                paint.setTextSize(d.textSize);
                paint.setColor(d.textColor);
                canvas.drawText(d.text.toString(), left, top - paint.ascent(), paint);
            }
            if (!shown.contains(d)) {
                shown.add(d);
                if (callback != null) {
                    callback.danmakuShown(d);
                }
            }
        }
        if (danmakus.isEmpty()) {
            if (callback != null) {
                callback.drawingFinished();
            }
        } else {
            postInvalidateOnAnimation();
        }
    }

    private void measure(BaseDanmaku d) {
        if (d.paintWidth >= 0 && d.paintHeight >= 0) {
            return;
        }
        if (danmakuContext != null && danmakuContext.cacheStuffer != null) {
            danmakuContext.cacheStuffer.measure(d, paint, false);
        } else {
            paint.setTextSize(d.textSize);
            CharSequence text = d.text == null ? "" : d.text;
            d.paintWidth = paint.measureText(text.toString());
            d.paintHeight = paint.descent() - paint.ascent();
        }
    }
}
