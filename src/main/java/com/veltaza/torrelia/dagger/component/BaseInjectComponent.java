/*
 * Declares the Dagger component that supplies the presenter of each listed live, video, search,
 * store and location screen. A screen calls the inject overload for its own type before it uses
 * its presenter; the overload is chosen by the argument's compile-time type. A new screen needs
 * its own overload here, and DaggerBaseInjectComponent must give it a presenter in a matching
 * private helper.
 */
package com.veltaza.torrelia.dagger.component;

import com.veltaza.torrelia.ui.activity.CityLocationActivity;
import com.veltaza.torrelia.ui.activity.ShopClusterActivity;
import com.veltaza.torrelia.ui.live.activity.InteractionLiveActivity;
import com.veltaza.torrelia.ui.live.activity.NewLiveSearchActivity;
import com.veltaza.torrelia.ui.live.activity.NewVideoSearchActivity;
import com.veltaza.torrelia.ui.live.fragment.LiveListRecommondFragment;
import com.veltaza.torrelia.ui.live.fragment.LiveMainFragment;
import com.veltaza.torrelia.ui.live.fragment.LiveRecommendFragment;
import com.veltaza.torrelia.ui.live.fragment.SearchLiveFragment;
import com.veltaza.torrelia.ui.live.fragment.VideoFollowFragment;
import com.veltaza.torrelia.ui.live.fragment.VideoFollowSubAllFragment;
import com.veltaza.torrelia.ui.live.fragment.VideoFollowSubFragment;
import com.veltaza.torrelia.ui.live.fragment.VideoVIPFragment;
import com.veltaza.torrelia.ui.live.fragment.VideoVIPSubFragment;
import com.veltaza.torrelia.ui.live.fragment.capture.CaptureLiveSocialFragment;
import com.veltaza.torrelia.ui.shortvideo.play.ShortVideoMainFragment;
import com.veltaza.torrelia.ui.shortvideo.play.topic.ShortVideoTopicFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface BaseInjectComponent {

    /**
     * Members injection uses the declared parameter type, so passing a subclass screen here fills
     * only what this type declares.
     */
    void inject(LiveRecommendFragment fragment);

    void inject(CaptureLiveSocialFragment fragment);

    void inject(InteractionLiveActivity activity);

    void inject(LiveMainFragment fragment);

    void inject(LiveListRecommondFragment fragment);

    void inject(SearchLiveFragment fragment);

    void inject(VideoFollowFragment fragment);

    void inject(VideoFollowSubFragment fragment);

    void inject(VideoVIPFragment fragment);

    void inject(VideoVIPSubFragment fragment);

    void inject(ShortVideoMainFragment fragment);

    void inject(ShopClusterActivity activity);

    void inject(CityLocationActivity activity);

    void inject(NewLiveSearchActivity activity);

    void inject(NewVideoSearchActivity activity);

    void inject(ShortVideoTopicFragment fragment);

    void inject(VideoFollowSubAllFragment fragment);

}
