/* Stand-in for HighLight (guide overlay), which is not served: a small replacement that lays a dimmed overlay over the activity with the tip layout placed by the position callback; callbacks. */
package zhy.com.highlight.interfaces;

public interface HighLightInterface {
    interface OnLayoutCallback {
        void onLayouted();
    }

    interface OnClickCallback {
        void onClick();
    }
}
