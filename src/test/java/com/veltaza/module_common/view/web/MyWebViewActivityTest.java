/*
 * Tests MyWebViewActivity. It loads the address from a "url" extra, or from the url query
 * parameter of a VIEW intent's data, and registers itself as the "android" JavaScript interface.
 * Through that interface changeTitle renames the title bar from JSON and ignores other text. open
 * runs a full setup of the activity, and texts collects every TextView text under the title view,
 * so a check does not depend on which child shows the title.
 */
package com.veltaza.module_common.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.MYWebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {
    @Before
    public void setUp() {
    }

    private MyWebViewActivity open(Intent intent) {
        // Fills in the component, so callers can pass intents built only from extras or a data
        // URI.
        intent.setClass(RuntimeEnvironment.getApplication(), MyWebViewActivity.class);
        return Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
    }

    /**
     * Walks the tree depth first: a view's own text is added before the texts of its children.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private List<String> titleTexts(MyWebViewActivity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.titleView, out);
        return out;
    }

    @Test
    public void thePageLoadsAndItsScriptRenamesTheTitle() {
        MyWebViewActivity activity = open(new Intent().putExtra("url", "https://example.test/help"));
        MYWebView web = activity.findViewById(R.id.webView);
        assertEquals("https://example.test/help", shadowOf(web).getLastLoadedUrl());
        assertSame(activity, shadowOf(web).getJavascriptInterface("android"));

        // This is the call the page's script makes. The looper is idled before reading, so the
        // rename can arrive through it.
        activity.changeTitle("{\"name\":\"帮助中心\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(titleTexts(activity).toString(), titleTexts(activity).contains("帮助中心"));

        // Text that is not JSON leaves the earlier title in place.
        activity.changeTitle("not json");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(titleTexts(activity).contains("帮助中心"));
    }

    @Test
    public void aLinkCarriesThePageInItsUrlParameter() {
        // The url parameter is percent-encoded, and the address loaded is its decoded form.
        MyWebViewActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("torrelia://web?url=https%3A%2F%2Fexample.test%2Fa")));
        assertEquals("https://example.test/a", shadowOf((MYWebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test(expected = Exception.class)
    public void aPageWithoutAnAddressIsRefused() {
        // With neither a url extra nor data, setup is expected to throw.
        open(new Intent());
    }
}
