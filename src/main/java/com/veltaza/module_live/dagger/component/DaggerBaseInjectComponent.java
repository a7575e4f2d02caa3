/*
 * Supplies the concrete injector behind BaseInjectComponent: create or builder().build() returns a
 * BaseInjectComponentImpl, whose public inject overloads each forward to a private injectX method
 * for that screen type. That method builds the screen's presenter and stores it through
 * BaseInjectActivity_MembersInjector or BaseInjectFragment_MembersInjector. Six presenter types
 * come from their _Factory.newInstance() and then get a freshly constructed model through
 * injectModol; the remaining ones are built directly with new and get no model from here. Nothing
 * is cached or shared: every inject call, even on the same screen, builds a new presenter and,
 * where used, a new model.
 */
package com.veltaza.module_live.dagger.component;

import com.veltaza.module_live.activity.LivePayResultActivity;
import com.veltaza.module_live.activity.LiveShopDetailActivity;
import com.veltaza.module_live.activity.LiveSocialDetailActivity;
import com.veltaza.module_live.activity.MineLiveCenterActivity;
import com.veltaza.module_live.activity.MineVideoCenterActivity;
import com.veltaza.module_live.activity.OtherLiveCenterActivity;
import com.veltaza.module_live.activity.VideoDataDetailActivity;
import com.veltaza.module_live.activity.VideoVipDataDetailActivity;
import com.veltaza.module_live.activity.newlive.present.MineLiveCenterPresenter;
import com.veltaza.module_live.activity.newlive.present.MineVideoCenterPresenter;
import com.veltaza.module_live.activity.newlive.present.OtherLiveCenterPresenter;
import com.veltaza.module_live.base.BaseInjectActivity_MembersInjector;
import com.veltaza.module_live.base.BaseInjectFragment_MembersInjector;
import com.veltaza.module_live.mvp.activity.ForbiddenWordsSearchActivity;
import com.veltaza.module_live.mvp.activity.LiveAnchorListActivity;
import com.veltaza.module_live.mvp.activity.LiveSearchActivity;
import com.veltaza.module_live.mvp.activity.LiveVideoPlayerActivity;
import com.veltaza.module_live.mvp.fragment.GoodLiveFocusListFragment;
import com.veltaza.module_live.mvp.fragment.LiveCommentFragment;
import com.veltaza.module_live.mvp.fragment.LiveRecommondFragment;
import com.veltaza.module_live.mvp.fragment.MineLiveCenterFragment;
import com.veltaza.module_live.mvp.fragment.MineVideoCenterFragment;
import com.veltaza.module_live.mvp.fragment.OtherLiveCenterFragment;
import com.veltaza.module_live.mvp.fragment.RealCommentFragment;
import com.veltaza.module_live.mvp.fragment.RedPacketHistoryFragment;
import com.veltaza.module_live.mvp.fragment.ShortVideoLikesFragment;
import com.veltaza.module_live.mvp.model.ForbiddenWordsSearchModel;
import com.veltaza.module_live.mvp.model.GoodLiveFocusListModel;
import com.veltaza.module_live.mvp.model.LiveAnchorModel;
import com.veltaza.module_live.mvp.model.LiveCommentModel;
import com.veltaza.module_live.mvp.model.LiveRoomModel;
import com.veltaza.module_live.mvp.model.LiveSearchModel;
import com.veltaza.module_live.mvp.presenter.ForbiddenWordsSearchPresenter;
import com.veltaza.module_live.mvp.presenter.ForbiddenWordsSearchPresenter_Factory;
import com.veltaza.module_live.mvp.presenter.ForbiddenWordsSearchPresenter_MembersInjector;
import com.veltaza.module_live.mvp.presenter.GoodLiveFocusListPresenter;
import com.veltaza.module_live.mvp.presenter.GoodLiveFocusListPresenter_Factory;
import com.veltaza.module_live.mvp.presenter.GoodLiveFocusListPresenter_MembersInjector;
import com.veltaza.module_live.mvp.presenter.LiveAnchorListPresenter;
import com.veltaza.module_live.mvp.presenter.LiveAnchorListPresenter_Factory;
import com.veltaza.module_live.mvp.presenter.LiveAnchorListPresenter_MembersInjector;
import com.veltaza.module_live.mvp.presenter.LiveCenterPresenter;
import com.veltaza.module_live.mvp.presenter.LiveCommentPresenter;
import com.veltaza.module_live.mvp.presenter.LiveCommentPresenter_Factory;
import com.veltaza.module_live.mvp.presenter.LiveCommentPresenter_MembersInjector;
import com.veltaza.module_live.mvp.presenter.LiveRoomPresenter;
import com.veltaza.module_live.mvp.presenter.LiveRoomPresenter_Factory;
import com.veltaza.module_live.mvp.presenter.LiveRoomPresenter_MembersInjector;
import com.veltaza.module_live.mvp.presenter.LiveSearchPresenter;
import com.veltaza.module_live.mvp.presenter.LiveSearchPresenter_Factory;
import com.veltaza.module_live.mvp.presenter.LiveSearchPresenter_MembersInjector;
import com.veltaza.module_live.mvp.presenter.RedPacketHistoryPresenter;
import com.veltaza.module_live.mvp.presenter.ShortVideoLikesPresenter;
import com.veltaza.module_live.presenter.ChatRoomMutePresenter;
import com.veltaza.module_live.presenter.LiveDataDetailPresenter;
import com.veltaza.module_live.presenter.LiveRecommPresenter;
import com.veltaza.module_live.presenter.SocialLiveMemberPresenter;
import com.veltaza.module_live.presenter.SocialLiveMemberRankingFrgPresenter;
import com.veltaza.module_live.presenter.SoldGoodsRankPresenter;
import com.veltaza.module_live.presenter.VideoDataDetailPresenter;
import com.veltaza.module_live.subview.frgment.LiveStatisticsContributeFrgment;
import com.veltaza.module_live.subview.frgment.LiveStatisticsMemberListFrgment;
import com.veltaza.module_live.subview.frgment.LiveStatisticsMuteListFrgment;
import com.veltaza.module_live.subview.frgment.SoldGoodsRankFragment;
import com.veltaza.module_live.subview.frgment.VideoRewardRankFragment;

/**
 * A holder for the static entry points only; the private constructor keeps it from being
 * instantiated.
 */
public final class DaggerBaseInjectComponent {
  private DaggerBaseInjectComponent() {
  }

  /**
   * The builder takes no modules or dependencies, so builder().build() and create() yield
   * equivalent components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new component; because the component holds no state besides a reference to
   * itself, separate components hand out the same kinds of presenters.
   */
  public static BaseInjectComponent create() {
    return new Builder().build();
  }

  /**
   * The public overloads hold no logic of their own, so changing what a screen receives means
   * editing its private injectX method below, not the overload.
   */
  private static final class BaseInjectComponentImpl implements BaseInjectComponent {
    private final BaseInjectComponentImpl baseInjectComponentImpl = this;

    /**
     * Builds a fresh LiveSearchPresenter per call in two steps: the factory creates the bare
     * instance, then injectLiveSearchPresenter writes its model before it is returned. Callers
     * therefore never get a presenter whose model is unset.
     */
    private LiveSearchPresenter liveSearchPresenter() {
      return injectLiveSearchPresenter(LiveSearchPresenter_Factory.newInstance());
    }

    private LiveAnchorListPresenter liveAnchorListPresenter() {
      return injectLiveAnchorListPresenter(LiveAnchorListPresenter_Factory.newInstance());
    }

    /**
     * Provides the presenter handed to LiveVideoPlayerActivity; follow
     * injectLiveVideoPlayerActivity below to see the link, since the names differ.
     */
    private LiveRoomPresenter liveRoomPresenter() {
      return injectLiveRoomPresenter(LiveRoomPresenter_Factory.newInstance());
    }

    /**
     * The one presenter provider called from two screens, LiveCommentFragment and
     * RealCommentFragment; each call still yields its own presenter and its own LiveCommentModel.
     */
    private LiveCommentPresenter liveCommentPresenter() {
      return injectLiveCommentPresenter(LiveCommentPresenter_Factory.newInstance());
    }

    private ForbiddenWordsSearchPresenter forbiddenWordsSearchPresenter() {
      return injectForbiddenWordsSearchPresenter(ForbiddenWordsSearchPresenter_Factory.newInstance());
    }

    private GoodLiveFocusListPresenter goodLiveFocusListPresenter() {
      return injectGoodLiveFocusListPresenter(GoodLiveFocusListPresenter_Factory.newInstance());
    }

    /**
     * Each override forwards to its helper and discards the helper's return value, because
     * injection changes the passed screen itself.
     */
    @Override
    public void inject(LiveSearchActivity activity) {
      injectLiveSearchActivity(activity);
    }

    @Override
    public void inject(LiveAnchorListActivity activity) {
      injectLiveAnchorListActivity(activity);
    }

    @Override
    public void inject(LiveVideoPlayerActivity activity) {
      injectLiveVideoPlayerActivity(activity);
    }

    @Override
    public void inject(LiveCommentFragment fragment) {
      injectLiveCommentFragment(fragment);
    }

    @Override
    public void inject(ForbiddenWordsSearchActivity activity) {
      injectForbiddenWordsSearchActivity(activity);
    }

    @Override
    public void inject(GoodLiveFocusListFragment fragment) {
      injectGoodLiveFocusListFragment(fragment);
    }

    @Override
    public void inject(RedPacketHistoryFragment fragment) {
      injectRedPacketHistoryFragment(fragment);
    }

    @Override
    public void inject(LiveRecommondFragment fragment) {
      injectLiveRecommondFragment(fragment);
    }

    @Override
    public void inject(MineLiveCenterActivity activity) {
      injectMineLiveCenterActivity(activity);
    }

    @Override
    public void inject(MineLiveCenterFragment fragment) {
      injectMineLiveCenterFragment(fragment);
    }

    @Override
    public void inject(OtherLiveCenterActivity activity) {
      injectOtherLiveCenterActivity(activity);
    }

    @Override
    public void inject(OtherLiveCenterFragment activity) {
      injectOtherLiveCenterFragment(activity);
    }

    @Override
    public void inject(MineVideoCenterActivity activity) {
      injectMineVideoCenterActivity(activity);
    }

    @Override
    public void inject(MineVideoCenterFragment activity) {
      injectMineVideoCenterFragment(activity);
    }

    @Override
    public void inject(LiveSocialDetailActivity activity) {
      injectLiveSocialDetailActivity(activity);
    }

    @Override
    public void inject(LiveShopDetailActivity activity) {
      injectLiveShopDetailActivity(activity);
    }

    @Override
    public void inject(VideoDataDetailActivity activity) {
      injectVideoDataDetailActivity(activity);
    }

    @Override
    public void inject(VideoVipDataDetailActivity activity) {
      injectVideoVipDataDetailActivity(activity);
    }

    @Override
    public void inject(VideoRewardRankFragment fragment) {
      injectVideoRewardRankFragment(fragment);
    }

    @Override
    public void inject(SoldGoodsRankFragment fragment) {
      injectSoldGoodsRankFragment(fragment);
    }

    @Override
    public void inject(LiveStatisticsContributeFrgment frgment) {
      injectLiveStatisticsContributeFrgment(frgment);
    }

    @Override
    public void inject(LiveStatisticsMuteListFrgment frgment) {
      injectLiveStatisticsMuteListFrgment(frgment);
    }

    @Override
    public void inject(RealCommentFragment realCommentFragment) {
      injectRealCommentFragment(realCommentFragment);
    }

    @Override
    public void inject(ShortVideoLikesFragment shortVideoLikesFragment) {
      injectShortVideoLikesFragment(shortVideoLikesFragment);
    }

    @Override
    public void inject(LivePayResultActivity livePayResultActivity) {
      injectLivePayResultActivity(livePayResultActivity);
    }

    @Override
    public void inject(LiveStatisticsMemberListFrgment liveStatisticsMemberListFrgment) {
      injectLiveStatisticsMemberListFrgment(liveStatisticsMemberListFrgment);
    }

    /**
     * Takes the presenter straight from the factory and writes a new LiveSearchModel into it, so
     * each search presenter gets its own model rather than sharing one.
     */
    private LiveSearchPresenter injectLiveSearchPresenter(LiveSearchPresenter instance) {
      LiveSearchPresenter_MembersInjector.injectModol(instance, new LiveSearchModel());
      return instance;
    }

    /**
     * Activity screens go through BaseInjectActivity_MembersInjector, fragment screens through
     * BaseInjectFragment_MembersInjector. Because a presenter is built on every call, calling
     * inject twice on the same screen hands it a second, separate presenter.
     */
    private LiveSearchActivity injectLiveSearchActivity(LiveSearchActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, liveSearchPresenter());
      return instance;
    }

    /**
     * Pairs the anchor list presenter with a new LiveAnchorModel, following the same
     * factory-then-model order as the search presenter.
     */
    private LiveAnchorListPresenter injectLiveAnchorListPresenter(LiveAnchorListPresenter instance) {
      LiveAnchorListPresenter_MembersInjector.injectModol(instance, new LiveAnchorModel());
      return instance;
    }

    private LiveAnchorListActivity injectLiveAnchorListActivity(LiveAnchorListActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, liveAnchorListPresenter());
      return instance;
    }

    /**
     * The room presenter's model is a new LiveRoomModel per call, so two player screens never
     * share room state through this component.
     */
    private LiveRoomPresenter injectLiveRoomPresenter(LiveRoomPresenter instance) {
      LiveRoomPresenter_MembersInjector.injectModol(instance, new LiveRoomModel());
      return instance;
    }

    private LiveVideoPlayerActivity injectLiveVideoPlayerActivity(LiveVideoPlayerActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, liveRoomPresenter());
      return instance;
    }

    private LiveCommentPresenter injectLiveCommentPresenter(LiveCommentPresenter instance) {
      LiveCommentPresenter_MembersInjector.injectModol(instance, new LiveCommentModel());
      return instance;
    }

    /**
     * Fragment counterpart of the activity injectors above: the comment fragment's presenter
     * arrives with its model already set by liveCommentPresenter.
     */
    private LiveCommentFragment injectLiveCommentFragment(LiveCommentFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, liveCommentPresenter());
      return instance;
    }

    /**
     * Gives the forbidden-words presenter a new ForbiddenWordsSearchModel before the activity
     * receives it.
     */
    private ForbiddenWordsSearchPresenter injectForbiddenWordsSearchPresenter(ForbiddenWordsSearchPresenter instance) {
      ForbiddenWordsSearchPresenter_MembersInjector.injectModol(instance, new ForbiddenWordsSearchModel());
      return instance;
    }

    private ForbiddenWordsSearchActivity injectForbiddenWordsSearchActivity(ForbiddenWordsSearchActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, forbiddenWordsSearchPresenter());
      return instance;
    }

    /**
     * Gives the focus list presenter a new GoodLiveFocusListModel; this is the last of the six
     * presenters that receive a model here.
     */
    private GoodLiveFocusListPresenter injectGoodLiveFocusListPresenter(GoodLiveFocusListPresenter instance) {
      GoodLiveFocusListPresenter_MembersInjector.injectModol(instance, new GoodLiveFocusListModel());
      return instance;
    }

    private GoodLiveFocusListFragment injectGoodLiveFocusListFragment(GoodLiveFocusListFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, goodLiveFocusListPresenter());
      return instance;
    }

    /**
     * From here on presenters are created with new and get no model or other member from this
     * component; anything they depend on must come from their own code.
     */
    private RedPacketHistoryFragment injectRedPacketHistoryFragment(RedPacketHistoryFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new RedPacketHistoryPresenter());
      return instance;
    }

    /**
     * The recommendation fragment's presenter type is LiveRecommPresenter, built directly with no
     * model injection.
     */
    private LiveRecommondFragment injectLiveRecommondFragment(LiveRecommondFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new LiveRecommPresenter());
      return instance;
    }

    /**
     * The two live center activities and the video center activity each get a distinct presenter
     * type, unlike their fragments.
     */
    private MineLiveCenterActivity injectMineLiveCenterActivity(MineLiveCenterActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new MineLiveCenterPresenter());
      return instance;
    }

    /**
     * The three center fragments all receive LiveCenterPresenter, each as its own new instance.
     * Changing that class affects the mine live, other live and mine video fragments alike.
     */
    private MineLiveCenterFragment injectMineLiveCenterFragment(MineLiveCenterFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new LiveCenterPresenter());
      return instance;
    }

    private OtherLiveCenterActivity injectOtherLiveCenterActivity(OtherLiveCenterActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new OtherLiveCenterPresenter());
      return instance;
    }

    private OtherLiveCenterFragment injectOtherLiveCenterFragment(OtherLiveCenterFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new LiveCenterPresenter());
      return instance;
    }

    private MineVideoCenterActivity injectMineVideoCenterActivity(MineVideoCenterActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new MineVideoCenterPresenter());
      return instance;
    }

    private MineVideoCenterFragment injectMineVideoCenterFragment(MineVideoCenterFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new LiveCenterPresenter());
      return instance;
    }

    /**
     * LiveDataDetailPresenter is the presenter for the social, shop, video and VIP video detail
     * activities and the pay result activity. Each of the five gets a new instance.
     */
    private LiveSocialDetailActivity injectLiveSocialDetailActivity(LiveSocialDetailActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new LiveDataDetailPresenter());
      return instance;
    }

    private LiveShopDetailActivity injectLiveShopDetailActivity(LiveShopDetailActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new LiveDataDetailPresenter());
      return instance;
    }

    private VideoDataDetailActivity injectVideoDataDetailActivity(VideoDataDetailActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new LiveDataDetailPresenter());
      return instance;
    }

    private VideoVipDataDetailActivity injectVideoVipDataDetailActivity(VideoVipDataDetailActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new LiveDataDetailPresenter());
      return instance;
    }

    /**
     * The reward ranking fragment receives a VideoDataDetailPresenter, not a presenter named after
     * ranking.
     */
    private VideoRewardRankFragment injectVideoRewardRankFragment(VideoRewardRankFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new VideoDataDetailPresenter());
      return instance;
    }

    /**
     * The sold goods ranking fragment has its own SoldGoodsRankPresenter, built fresh per call.
     */
    private SoldGoodsRankFragment injectSoldGoodsRankFragment(SoldGoodsRankFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new SoldGoodsRankPresenter());
      return instance;
    }

    /**
     * Of the three statistics fragments, contribute gets SocialLiveMemberRankingFrgPresenter, mute
     * list gets ChatRoomMutePresenter and member list gets SocialLiveMemberPresenter. Each is a
     * separate type, so none of them share presenter logic through this component.
     */
    private LiveStatisticsContributeFrgment injectLiveStatisticsContributeFrgment(LiveStatisticsContributeFrgment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new SocialLiveMemberRankingFrgPresenter());
      return instance;
    }

    private LiveStatisticsMuteListFrgment injectLiveStatisticsMuteListFrgment(LiveStatisticsMuteListFrgment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new ChatRoomMutePresenter());
      return instance;
    }

    /**
     * Reuses liveCommentPresenter, so this fragment gets the same presenter and model types as
     * LiveCommentFragment, as a separate instance.
     */
    private RealCommentFragment injectRealCommentFragment(RealCommentFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, liveCommentPresenter());
      return instance;
    }

    /**
     * The short video likes fragment receives a new ShortVideoLikesPresenter with no model
     * injected here.
     */
    private ShortVideoLikesFragment injectShortVideoLikesFragment(ShortVideoLikesFragment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new ShortVideoLikesPresenter());
      return instance;
    }

    /**
     * The pay result activity shares the LiveDataDetailPresenter type with the four detail
     * activities above.
     */
    private LivePayResultActivity injectLivePayResultActivity(LivePayResultActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new LiveDataDetailPresenter());
      return instance;
    }

    /**
     * The member list fragment's presenter is SocialLiveMemberPresenter, unlike the contribute
     * fragment's SocialLiveMemberRankingFrgPresenter above.
     */
    private LiveStatisticsMemberListFrgment injectLiveStatisticsMemberListFrgment(LiveStatisticsMemberListFrgment instance) {
      BaseInjectFragment_MembersInjector.injectPresenter(instance, new SocialLiveMemberPresenter());
      return instance;
    }
  }

  /**
   * Holds no configuration; its private constructor means the only way to get one is builder().
   */
  public static final class Builder {
    private Builder() {
    }

    /**
     * Every build call returns a new, independent component; nothing is reused from an earlier
     * build.
     */
    public BaseInjectComponent build() {
      return new BaseInjectComponentImpl();
    }
  }
}
