/* Stand-in for SVGAPlayer, which is not served: a small replacement that reads the file but draws no frames; a started animation runs its length (one second a loop) and then reports finished; texts and images put into named slots. */
package com.opensource.svgaplayer;

import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    public final Map<String, Object> slots = new HashMap<>();

    public void setDynamicText(StaticLayout layout, String key) {
        slots.put(key, layout);
    }

    public void setDynamicImage(String url, String key) {
        slots.put(key, url);
    }
}
