/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: a plain WebView. */
package game.core;

import android.content.Context;
import android.webkit.WebView;

public class FallbackWebView extends WebView {
    public FallbackWebView(Context context) {
        super(context);
    }
}
