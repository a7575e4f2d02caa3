/*
 * Implements BaseInjectComponent by handing each screen a newly built presenter. builder and
 * create both return a new BaseInjectComponentImpl. Each inject overload forwards to a private
 * helper, which passes a new presenter to BaseInjectActivity_MembersInjector or
 * BaseInjectFragment_MembersInjector, depending on whether the screen is an activity or a
 * fragment. No presenter is cached, so two screens, or two inject calls on one screen, never
 * receive the same instance. Several screens reuse one presenter class, such as
 * VideoFollowPresenter for four fragments, yet each still gets its own instance.
 */
package com.veltaza.torrelia.dagger.component;

import com.veltaza.torrelia.base.BaseInjectActivity_MembersInjector;
import com.veltaza.torrelia.base.BaseInjectFragment_MembersInjector;
import com.veltaza.torrelia.contract.presenter.CityLocationPresenter;
import com.veltaza.torrelia.contract.presenter.ShopClusterPresenter;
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
import com.veltaza.torrelia.ui.live.presenter.CaptureLiveSocialPresenter;
import com.veltaza.torrelia.ui.live.presenter.InteractionLivePresenter;
import com.veltaza.torrelia.ui.live.presenter.LiveFollowPresenter;
import com.veltaza.torrelia.ui.live.presenter.LiveMainPresenter;
import com.veltaza.torrelia.ui.live.presenter.LiveRecommendPresenter;
import com.veltaza.torrelia.ui.live.presenter.NewLiveSearchPresenter;
import com.veltaza.torrelia.ui.live.presenter.VideoFollowPresenter;
import com.veltaza.torrelia.ui.shortvideo.play.ShortVideoMainFragment;
import com.veltaza.torrelia.ui.shortvideo.play.topic.ShortVideoTopicFragment;
import com.veltaza.torrelia.ui.shortvideo.play.topic.ShortVideoTopicPresenter;
import com.veltaza.module_live.presenter.LiveRecommPresenter;
import com.veltaza.module_live.presenter.LiveSearchPresenter;

public final class DaggerBaseInjectComponent {
  /**
   * Private constructor: the class is reached only through builder and create.
   */
  private DaggerBaseInjectComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(); the component takes no modules or dependencies, so there is
   * nothing to configure first.
   */
  public static BaseInjectComponent create() {
    return new Builder().build();
  }

  /**
   * Builder holds no state; each build returns a separate component, and separate components share
   * no objects.
   */
  public static final class Builder {
    private Builder() {
    }

    public BaseInjectComponent build() {
      return new BaseInjectComponentImpl();
    }
  }

  private static final class BaseInjectComponentImpl implements BaseInjectComponent {
    private final BaseInjectComponentImpl baseInjectComponentImpl = this;

    /**
     * Each public inject overload forwards to a typed private helper; the helper returns the same
     * instance, and that return value is ignored here.
     */
    @Override
    public void inject(LiveRecommendFragment fragment) {
      injectLiveRecommendFragment(fragment);
    }

    @Override
    public void inject(CaptureLiveSocialFragment fragment) {
      injectCaptureLiveSocialFragment(fragment);
    }

    @Override
    public void inject(InteractionLiveActivity activity) {
      injectInteractionLiveActivity(activity);
    }

    @Override
    public void inject(LiveMainFragment fragment) {
      injectLiveMainFragment(fragment);
    }

    @Override
    public void inject(LiveListRecommondFragment fragment) {
      injectLiveListRecommondFragment(fragment);
    }

    @Override
    public void inject(SearchLiveFragment fragment) {
      injectSearchLiveFragment(fragment);
    }

    @Override
    public void inject(VideoFollowFragment fragment) {
      injectVideoFollowFragment(fragment);
    }

    @Override
    public void inject(VideoFollowSubFragment fragment) {
      injectVideoFollowSubFragment(fragment);
    }

    @Override
    public void inject(VideoVIPFragment fragment) {
      injectVideoVIPFragment(fragment);
    }

    @Override
    public void inject(VideoVIPSubFragment fragment) {
      injectVideoVIPSubFragment(fragment);
    }

    @Override
    public void inject(ShortVideoMainFragment fragment) {
      injectShortVideoMainFragment(fragment);
    }

    @Override
    public void inject(ShopClusterActivity activity) {
      injectShopClusterActivity(activity);
    }

    @Override
    public void inject(CityLocationActivity activity) {
      injectCityLocationActivity(activity);
    }

    @Override
    public void inject(NewLiveSearchActivity activity) {
      injectNewLiveSearchActivity(activity);
    }

    @Override
    public void inject(NewVideoSearchActivity activity) {
      injectNewVideoSearchActivity(activity);
    }

    @Override
    public void inject(ShortVideoTopicFragment fragment) {
      injectShortVideoTopicFragment(fragment);
    }

    @Override
    public void inject(VideoFollowSubAllFragment fragment) {
      injectVideoFollowSubAllFragment(fragment);
    }

    /**
     * Presenter built with its no-argument constructor on every call and passed, with the
     * fragment, to the fragment members injector.
     */
    private LiveRecommendFragment injectLiveRecommendFragment(LiveRecommendFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new LiveRecommendPresenter());
      return instance;
    }

    private CaptureLiveSocialFragment injectCaptureLiveSocialFragment(
        CaptureLiveSocialFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new CaptureLiveSocialPresenter());
      return instance;
    }

    private InteractionLiveActivity injectInteractionLiveActivity(
        InteractionLiveActivity instance) {
      // Activities go through BaseInjectActivity_MembersInjector, while fragments use
      // BaseInjectFragment_MembersInjector.
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new InteractionLivePresenter());
      return instance;
    }

    private LiveMainFragment injectLiveMainFragment(LiveMainFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new LiveMainPresenter());
      return instance;
    }

    private LiveListRecommondFragment injectLiveListRecommondFragment(
        LiveListRecommondFragment instance) {
      // LiveRecommPresenter comes from module_live rather than this app's own presenter packages.
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new LiveRecommPresenter());
      return instance;
    }

    private SearchLiveFragment injectSearchLiveFragment(SearchLiveFragment instance) {
      // LiveSearchPresenter is also taken from module_live.
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new LiveSearchPresenter());
      return instance;
    }

    /**
     * VideoFollowPresenter serves this fragment and the next three, each receiving its own new
     * instance.
     */
    private VideoFollowFragment injectVideoFollowFragment(VideoFollowFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new VideoFollowPresenter());
      return instance;
    }

    private VideoFollowSubFragment injectVideoFollowSubFragment(VideoFollowSubFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new VideoFollowPresenter());
      return instance;
    }

    private VideoVIPFragment injectVideoVIPFragment(VideoVIPFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new VideoFollowPresenter());
      return instance;
    }

    private VideoVIPSubFragment injectVideoVIPSubFragment(VideoVIPSubFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new VideoFollowPresenter());
      return instance;
    }

    private ShortVideoMainFragment injectShortVideoMainFragment(ShortVideoMainFragment instance) {
      // LiveFollowPresenter also backs VideoFollowSubAllFragment further down, again as a separate
      // instance.
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new LiveFollowPresenter());
      return instance;
    }

    private ShopClusterActivity injectShopClusterActivity(ShopClusterActivity instance) {
      // Builds ShopClusterPresenter directly with new, the same result
      // ShopClusterPresenter_Factory.newInstance gives, so its page counter always starts at 1 for
      // a newly injected activity.
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new ShopClusterPresenter());
      return instance;
    }

    private CityLocationActivity injectCityLocationActivity(CityLocationActivity instance) {
      // CityLocationPresenter is built directly, the same way its factory's newInstance would
      // build it.
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new CityLocationPresenter());
      return instance;
    }

    private NewLiveSearchActivity injectNewLiveSearchActivity(NewLiveSearchActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new NewLiveSearchPresenter());
      return instance;
    }

    private NewVideoSearchActivity injectNewVideoSearchActivity(NewVideoSearchActivity instance) {
      // NewVideoSearchActivity uses the same NewLiveSearchPresenter class as
      // NewLiveSearchActivity, but gets its own instance.
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new NewLiveSearchPresenter());
      return instance;
    }

    private ShortVideoTopicFragment injectShortVideoTopicFragment(
        ShortVideoTopicFragment instance) {
      // ShortVideoTopicPresenter comes from the topic play package next to its fragment.
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new ShortVideoTopicPresenter());
      return instance;
    }

    private VideoFollowSubAllFragment injectVideoFollowSubAllFragment(
        VideoFollowSubAllFragment instance) {
      // Shares the LiveFollowPresenter class with ShortVideoMainFragment; the two fragments never
      // hold the same instance.
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new LiveFollowPresenter());
      return instance;
    }
  }
}
