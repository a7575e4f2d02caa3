/* Stand-in for HighLight (guide overlay), which is not served: a small replacement that lays a dimmed overlay over the activity with the tip layout placed by the position callback; the lit rectangle round the target: offsets and corner radii. */
package zhy.com.highlight.shape;

public class RectLightShape {
    public final float dx;
    public final float dy;
    public final float blurRadius;
    public final float rx;
    public final float ry;

    public RectLightShape() {
        this(0, 0, 15, 6, 6);
    }

    public RectLightShape(float dx, float dy, float blurRadius, float rx, float ry) {
        this.dx = dx;
        this.dy = dy;
        this.blurRadius = blurRadius;
        this.rx = rx;
        this.ry = ry;
    }
}
