/*
 * Callback that receives an AutoLinkMode together with the AutoLinkItem it matched.
 */
package com.veltaza.module_live.util.autolinktextview;

public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, AutoLinkItem matchedText);
}
