/*
 * Attaches click handling for mentions and hashtags to an AutoLinkTextView and then tells it to
 * process its tags. A mention opens another user's live centre by the matched item's id, and a
 * hashtag routes to the short-video topic screen with that id as an int. Modes other than these
 * two are registered but do nothing when clicked.
 */
package com.veltaza.module_live.util;

import android.text.TextUtils;
import android.util.Log;

import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_live.util.autolinktextview.AutoLinkMode;
import com.veltaza.module_live.util.autolinktextview.AutoLinkTextView;
import com.therouter.TheRouter;

public class AutoLinkHerfManager {



    public static void setContent(String content, AutoLinkTextView autoLinkTextView, AutoLinkMode ... modes){
        // Empty or null content returns before any mode, listener or handleTag() call; otherwise
        // content is not used further here.
        if(TextUtils.isEmpty(content)){
            return;
        }
        // Calling with no modes passes an empty array, not null, so the listener is still
        // attached.
        if(modes!=null){
            autoLinkTextView.addAutoLinkMode(modes);
            autoLinkTextView.setAutoLinkOnClickListener((autoLinkMode, item) -> {
                switch (autoLinkMode.getName()) {
                    case MODE_MENTION:
                        Log.i("minfo","at "+item.getId()+item.getMatchedtext());
                        ModuleLiveNavigator.navigaOtherLiveCenter(autoLinkTextView.getContext(),item.getId() , null);
                        break;
                    case MODE_HASHTAG:
                        Log.i("minfo","话题 "+item.getId()+item.getMatchedtext());

                        TheRouter.build("/app/shortvideo_topic_activity")
                                .withInt("topicId", Integer.parseInt(item.getId()))
                                .navigation(autoLinkTextView.getContext());
                        break;

                }
            });
        }
        autoLinkTextView.handleTag();
    }
}
