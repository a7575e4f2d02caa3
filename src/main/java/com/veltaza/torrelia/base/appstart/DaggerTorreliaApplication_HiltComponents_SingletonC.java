/*
 * Builds the application's Hilt dependency graph: a root singleton component with child components
 * for activity-retained, activity, fragment, view, view-with-fragment, view-model and service
 * scopes. Each child builder takes its ancestors by reference plus one required Android object, so
 * all children read shared objects such as Retrofit and the repositories from the same
 * SingletonCImpl providers. Objects are made lazily by SwitchingProvider classes, which map an
 * integer id to one constructor call. Providers wrapped in DoubleCheck keep their first result;
 * the others build anew on each get(). A ViewModel request goes from an activity's key set and
 * factory to a fresh ViewModelCImpl, whose map is keyed by class name.
 */
package com.veltaza.torrelia.base.appstart;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.selrilio.ease_im_kit.common.di.EaseModule;
import com.selrilio.ease_im_kit.common.di.EaseModule_ProvideLoginRepositoryFactory;
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;
import com.hyphenate.easecallkit.net.EaseCallViewModel;
import com.hyphenate.easecallkit.net.EaseCallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.hyphenate.easecallkit.ui.EaseMultipleVideoActivity;
import com.veltaza.library.gm.RetrofitModule_ProvideBaseRetrofitFactory;
import com.veltaza.torrelia.base.BaseInjectActivity_MembersInjector;
import com.veltaza.torrelia.base.MainActivity;
import com.veltaza.torrelia.base.MainViewModel;
import com.veltaza.torrelia.base.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.fragment.FindRevisionFreament;
import com.veltaza.torrelia.im.IMFragment;
import com.veltaza.torrelia.im.component.chat.ChatActivity;
import com.veltaza.torrelia.im.component.chat.ChatViewModel;
import com.veltaza.torrelia.im.component.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.chat_set.ChatSetActivity;
import com.veltaza.torrelia.im.component.chat_set.MerchantChatSetActivity;
import com.veltaza.torrelia.im.component.collect.CollectActivity;
import com.veltaza.torrelia.im.component.collect.CollectViewModel;
import com.veltaza.torrelia.im.component.collect.CollectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.combine.CombineActivity;
import com.veltaza.torrelia.im.component.contact.ContactActivity;
import com.veltaza.torrelia.im.component.contact.ContactFragment;
import com.veltaza.torrelia.im.component.contact.ContactViewModel;
import com.veltaza.torrelia.im.component.contact.ContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.contact.activity.ChooseContactActivity;
import com.veltaza.torrelia.im.component.contact.activity.EMContactSendActivity;
import com.veltaza.torrelia.im.component.contact.activity.EMContactSendSearchActivity;
import com.veltaza.torrelia.im.component.contact.activity.EMSingleTeamSelectActivity;
import com.veltaza.torrelia.im.component.contact.activity.EMTeamSearchSelectActivity;
import com.veltaza.torrelia.im.component.contact.activity.MultiContactSelectForGruopActivity;
import com.veltaza.torrelia.im.component.contact.fragments.MulSelectContactFragment;
import com.veltaza.torrelia.im.component.contact.fragments.viewmodel.MulSelectContactViewModel;
import com.veltaza.torrelia.im.component.contact.fragments.viewmodel.MulSelectContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel;
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.contact_child.EMContactSendSearchViewModel;
import com.veltaza.torrelia.im.component.contact_child.EMContactSendSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.contact_child.EMContactSendViewModel;
import com.veltaza.torrelia.im.component.contact_child.EMContactSendViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.contact_child.EMContactViewModel;
import com.veltaza.torrelia.im.component.contact_child.EMContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.contact_child.EMSelectContactViewModel;
import com.veltaza.torrelia.im.component.contact_child.EMSelectContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.contact_child.activity.EMContactSelectActivity;
import com.veltaza.torrelia.im.component.contact_child.activity.EMMultiContactSelectActivityKt;
import com.veltaza.torrelia.im.component.contact_child.activity.EMMyGroupListActivity;
import com.veltaza.torrelia.im.component.contact_child.fragment.EMContactsFragment;
import com.veltaza.torrelia.im.component.contact_child.fragment.FriendFragment;
import com.veltaza.torrelia.im.component.contact_child.fragment.StoreGroupFragment;
import com.veltaza.torrelia.im.component.contact_select.GroupContactSearchFragment;
import com.veltaza.torrelia.im.component.contact_select.GroupContactSelectActivity;
import com.veltaza.torrelia.im.component.conversation.ConversationViewModel;
import com.veltaza.torrelia.im.component.conversation.ConversationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.conversation.MessageFragment;
import com.veltaza.torrelia.im.component.display_file.FileDisplayActivity;
import com.veltaza.torrelia.im.component.friend_new.NewFriendManageActivity;
import com.veltaza.torrelia.im.component.friend_new.NewFriendManageViewModel;
import com.veltaza.torrelia.im.component.friend_new.NewFriendManageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.friend_search.EMGlobalSearchActivity;
import com.veltaza.torrelia.im.component.friend_search.viewmodel.EMGlobalViewModel;
import com.veltaza.torrelia.im.component.friend_search.viewmodel.EMGlobalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.im_search.activity.EMSearchActivity;
import com.veltaza.torrelia.im.component.im_search.activity.EMSearchContactActivity;
import com.veltaza.torrelia.im.component.im_search.activity.EMSearchDetailActivity;
import com.veltaza.torrelia.im.component.im_search.viewmodel.EMSearchViewModel;
import com.veltaza.torrelia.im.component.im_search.viewmodel.EMSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.interactive.InteractiveNoticeActivity;
import com.veltaza.torrelia.im.component.interactive.LiveNoticeListActivity;
import com.veltaza.torrelia.im.component.interactive.fragment.InteractiveFragment;
import com.veltaza.torrelia.im.component.interactive.fragment.InteractiveVideoFragment;
import com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveVideoViewModel;
import com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveViewModel;
import com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.interactive.viewmodel.LiveNoticeListViewModel;
import com.veltaza.torrelia.im.component.interactive.viewmodel.LiveNoticeListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.location.LocationShowActivity;
import com.veltaza.torrelia.im.component.redPacket.group.SendGroupRedPacketActivity;
import com.veltaza.torrelia.im.component.redPacket.group.fragment.RandomRedPacketFragment;
import com.veltaza.torrelia.im.component.redPacket.single.SendRedPacketViewModel;
import com.veltaza.torrelia.im.component.redPacket.single.SendRedPacketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.redPacket.single.SendSingleRedPacketActivity;
import com.veltaza.torrelia.im.component.send_Location.LocationSendActivity;
import com.veltaza.torrelia.im.component.send_file.SendFileActivity;
import com.veltaza.torrelia.im.component.send_file.SendFileViewModel;
import com.veltaza.torrelia.im.component.send_file.SendFileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.setting.NewMessageSettingActivity;
import com.veltaza.torrelia.im.component.team_create.TeamCreateActivity;
import com.veltaza.torrelia.im.component.team_create.TeamCreateViewModel;
import com.veltaza.torrelia.im.component.team_create.TeamCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.team_join.EMJoinTeamSplashActivity;
import com.veltaza.torrelia.im.component.team_member.EMGroupMemberMutedActivity;
import com.veltaza.torrelia.im.component.team_member.EMGroupMemberNotMutedActivity;
import com.veltaza.torrelia.im.component.team_member.EMGroupMembersActivity;
import com.veltaza.torrelia.im.component.team_member.TeamMemberActivity;
import com.veltaza.torrelia.im.component.team_member.TeamMemberViewModel;
import com.veltaza.torrelia.im.component.team_member.TeamMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.im.component.team_set.EMAitContactSelectorActivity;
import com.veltaza.torrelia.im.component.team_set.EMAtiMemberActivity;
import com.veltaza.torrelia.im.component.team_set.EMGroupMuteActivity;
import com.veltaza.torrelia.im.component.team_set.EMTeamControllActivity;
import com.veltaza.torrelia.im.component.team_set.EMTeamManagerListActivity;
import com.veltaza.torrelia.im.component.team_set.EMTeamMemberMuteSearchActivity;
import com.veltaza.torrelia.im.component.team_set.EMTeamMemberSearchActivity;
import com.veltaza.torrelia.im.component.team_set.TeamSetActivity;
import com.veltaza.torrelia.im.component.userinfo.UserProfileActivity;
import com.veltaza.torrelia.im.component.userinfo.UserProflieViewModel;
import com.veltaza.torrelia.im.component.userinfo.UserProflieViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.ui.activity.DemoActivity;
import com.veltaza.torrelia.ui.activity.DemoViewModel;
import com.veltaza.torrelia.ui.activity.DemoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.ui.authorization.AuthorizationActivity;
import com.veltaza.torrelia.ui.authorization.AuthorizationViewModel;
import com.veltaza.torrelia.ui.authorization.AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.torrelia.ui.live.play.LiveListPlayerView;
import com.veltaza.torrelia.ui.live.play.LiveListPlayerView_MembersInjector;
import com.veltaza.torrelia.ui.live.play.LivePlayMainActivity;
import com.veltaza.torrelia.ui.live.play.LivePlayPresenter_Factory;
import com.veltaza.module_common.dagger.module.RetrofitModule;
import com.veltaza.module_common.dagger.module.RetrofitModule_ProvideFindServiceFactory;
import com.veltaza.module_common.dagger.module.RetrofitModule_ProvideOkHttpClientFactory;
import com.veltaza.module_common.network.service.FindService;
import com.veltaza.module_common.ui.activity.pic.PictureViewModel;
import com.veltaza.module_common.ui.activity.pic.PictureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_common.ui.qrcode.ScanQRCodeActivity;
import com.veltaza.module_common.ui.qrcode.ScanQRCodeViewModel;
import com.veltaza.module_common.ui.qrcode.ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_live.activity.album.AddAlbumActivity;
import com.veltaza.module_live.activity.album.AddVideoAlbumActivity;
import com.veltaza.module_live.activity.album.AlbumDetailsActivity;
import com.veltaza.module_live.activity.album.ManageAlbumActivity;
import com.veltaza.module_live.activity.album.MyAlbumActivity;
import com.veltaza.module_live.api.LiveService;
import com.veltaza.module_live.api.VodCommentService;
import com.veltaza.module_live.api.VodCommentServiceModule;
import com.veltaza.module_live.api.VodCommentServiceModule_ProvideVodCommentServiceFactory;
import com.veltaza.module_live.api.di.LiveServiceModule;
import com.veltaza.module_live.api.di.LiveServiceModule_ProvideLiveServiceFactory;
import com.veltaza.module_live.viewmodel.repository.AddAlbumRepository;
import com.veltaza.module_live.viewmodel.repository.AddVideoAlbumRepository;
import com.veltaza.module_live.viewmodel.repository.ManageAlbumRepository;
import com.veltaza.module_live.viewmodel.repository.MyAlbumRepository;
import com.veltaza.module_live.viewmodel.request.AddAlbumViewModel;
import com.veltaza.module_live.viewmodel.request.AddAlbumViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_live.viewmodel.request.AddVideoAlbumViewModel;
import com.veltaza.module_live.viewmodel.request.AddVideoAlbumViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_live.viewmodel.request.AlbumDetailsViewModel;
import com.veltaza.module_live.viewmodel.request.AlbumDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_live.viewmodel.request.ManageAlbumViewModel;
import com.veltaza.module_live.viewmodel.request.ManageAlbumViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_live.viewmodel.request.MyAlbumViewModel;
import com.veltaza.module_live.viewmodel.request.MyAlbumViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.course.CreatorCourseActivity;
import com.veltaza.module_mine.ui.creator.course.net.CreatorCourseApi;
import com.veltaza.module_mine.ui.creator.course.net.CreatorCourseApi_ApiModule_ProvideApiFactory;
import com.veltaza.module_mine.ui.creator.course.repository.CourseRepo;
import com.veltaza.module_mine.ui.creator.course.repository.CourseRepo_RepoModule_ProvideRepoFactory;
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseCategoryFragment;
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseCategoryViewModel;
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseFragment;
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseListViewModel;
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchFragment;
import com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel;
import com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.credit.CreditScoreActivity;
import com.veltaza.module_mine.ui.creator.credit.net.CreditApi;
import com.veltaza.module_mine.ui.creator.credit.net.CreditApi_ApiModule_ProvideApiFactory;
import com.veltaza.module_mine.ui.creator.credit.repository.CreditRepo;
import com.veltaza.module_mine.ui.creator.credit.repository.CreditRepo_RepoModule_ProvideRepoFactory;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintResultViewModel;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintViewModel;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationReasonViewModel;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationReasonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.credit.ui.ComplaintResultDialog;
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment;
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryDialog;
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel;
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreViewModel;
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.credit.ui.ViolationComplaintDialog;
import com.veltaza.module_mine.ui.creator.credit.ui.ViolationReasonDialog;
import com.veltaza.module_mine.ui.creator.credit.ui.ViolationStatusUpdateViewModel;
import com.veltaza.module_mine.ui.creator.credit.ui.ViolationStatusUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.dashboard.CreatorDashboardActivity;
import com.veltaza.module_mine.ui.creator.dashboard.net.CreatorDashboardApi;
import com.veltaza.module_mine.ui.creator.dashboard.net.CreatorDashboardApi_ApiModule_ProvideApiFactory;
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo;
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo_RepoModule_ProvideRepoFactory;
import com.veltaza.module_mine.ui.creator.dashboard.ui.BottomWheelViewModel;
import com.veltaza.module_mine.ui.creator.dashboard.ui.BottomWheelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryFragment;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryViewModel;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailFragment;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailViewModel;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeFragment;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeViewModel;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeFragment;
import com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeViewModel;
import com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashBoardViewModel;
import com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashBoardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashboardFragment;
import com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewFragment;
import com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewViewModel;
import com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.home.CreatorHomeActivity;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthFragment;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthViewModel;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeActModel;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeActModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeViewModel;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorReadContractFragment;
import com.veltaza.module_shop.ui.red_packet.send.ShopRedPacketDetailViewModel;
import com.veltaza.module_shop.ui.red_packet.send.ShopRedPacketDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.veltaza.module_shop.ui.red_packet.send.ShopRedPacketSendActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the root builder and every component implementation as nested classes. The private
 * constructor below means no instance of this outer class exists, so the static builder() is the
 * only way in.
 */
public final class DaggerTorreliaApplication_HiltComponents_SingletonC {
  private DaggerTorreliaApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call, so modules set on one builder never leak into a graph
   * built by another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules that SingletonCImpl keeps as instance state. Every other setter only
   * rejects null and returns this builder, because the objects those modules describe are made
   * through static factory methods that take no module instance.
   */
  public static final class Builder {
    /**
     * Required. build() throws IllegalStateException while this is still null. Cases 4 and 7 of
     * the singleton SwitchingProvider later read the Application through it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. It stays null until set, and build() then stores a default instance here.
     * SingletonCImpl reads it when it makes the OkHttpClient (case 1) and the FindService (case
     * 8).
     */
    private RetrofitModule retrofitModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once rather than at build(). Calling the
     * setter twice keeps the last module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Takes the module_common RetrofitModule, the one imported above. Unlike the deprecated
     * overload below, it stores the instance, so a configured module changes how the shared
     * OkHttpClient and the FindService are made.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * The argument is only null-checked and then dropped, so passing a configured instance changes
     * nothing. This overload takes com.veltaza.library.gm.RetrofitModule, whose static factory builds
     * the Retrofit. Only the module_common overload above is kept and used.
     */
    @Deprecated
    public Builder retrofitModule(com.veltaza.library.gm.RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Only rejects null. LiveService is made by the static
     * LiveServiceModule_ProvideLiveServiceFactory from the shared Retrofit, so the module passed
     * here has no effect on it.
     */
    @Deprecated
    public Builder liveServiceModule(LiveServiceModule liveServiceModule) {
      Preconditions.checkNotNull(liveServiceModule);
      return this;
    }

    /**
     * Only rejects null. Case 3 makes VodCommentService through a static factory that takes only
     * Retrofit, so no module instance is needed.
     */
    @Deprecated
    public Builder vodCommentServiceModule(VodCommentServiceModule vodCommentServiceModule) {
      Preconditions.checkNotNull(vodCommentServiceModule);
      return this;
    }

    /**
     * One of three repoModule overloads, told apart by parameter type. Passing a bare null literal
     * would be ambiguous at compile time. The CreatorDashboardRepo comes from a static factory in
     * case 4, so the argument is dropped.
     */
    @Deprecated
    public Builder repoModule(CreatorDashboardRepo.RepoModule repoModule) {
      Preconditions.checkNotNull(repoModule);
      return this;
    }

    /**
     * One of three apiModule overloads. creatorDashboardApi() below calls the static factory
     * directly, so the instance passed here is never read.
     */
    @Deprecated
    public Builder apiModule(CreatorDashboardApi.ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Overload for the CourseRepo module. Case 7 makes the repository through a static factory, so
     * only the null check runs.
     */
    @Deprecated
    public Builder repoModule(CourseRepo.RepoModule repoModule) {
      Preconditions.checkNotNull(repoModule);
      return this;
    }

    /**
     * Overload for the CreatorCourseApi module. creatorCourseApi() uses the static factory and
     * needs no module object.
     */
    @Deprecated
    public Builder apiModule(CreatorCourseApi.ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Only rejects null. getDisableFragmentGetContextFix in SingletonCImpl returns an empty set
     * without consulting any module, so this argument has no effect.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Only rejects null. Case 2 calls
     * EaseModule_ProvideLoginRepositoryFactory.provideLoginRepository() with no arguments, so no
     * EaseModule instance is needed.
     */
    @Deprecated
    public Builder easeModule(EaseModule easeModule) {
      Preconditions.checkNotNull(easeModule);
      return this;
    }

    /**
     * Overload for the CreditRepo module. Case 6 builds the repository from creditApi() alone,
     * through a static factory.
     */
    @Deprecated
    public Builder repoModule(CreditRepo.RepoModule repoModule) {
      Preconditions.checkNotNull(repoModule);
      return this;
    }

    /**
     * Overload for the CreditApi module. The argument is checked for null and dropped, and
     * creditApi() uses the static factory.
     */
    @Deprecated
    public Builder apiModule(CreditApi.ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Example: builder().applicationContextModule(m).build() passes the null check, finds
     * retrofitModule null, stores new RetrofitModule() in the builder and returns a SingletonCImpl
     * holding m and that default. A second build() on the same builder reuses the stored default
     * but still makes a separate SingletonCImpl, with its own Retrofit and repositories.
     */
    public TorreliaApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      return new SingletonCImpl(applicationContextModule, retrofitModule);
    }
  }

  /**
   * Needs no Android object, only the root component. Each build() makes a new
   * ActivityRetainedCImpl with its own lifecycle provider, so two retained components never share
   * an ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCBuilder implements TorreliaApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public TorreliaApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * The two ancestors are fixed at construction. Only the activity must be supplied before
   * build(), and build() throws IllegalStateException when it was not.
   */
  private static final class ActivityCBuilder implements TorreliaApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this builder, so a call can be chained
     * straight into build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * The activity is handed to the ActivityCImpl constructor. The component shares the singleton
     * and retained parents this builder was made with.
     */
    @Override
    public TorreliaApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Made by ActivityCImpl.fragmentComponentBuilder with that activity as a parent. A Fragment must
   * be set before build() succeeds.
   */
  private static final class FragmentCBuilder implements TorreliaApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null immediately. Without this call, build() throws IllegalStateException that names
     * Fragment.class.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TorreliaApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Carries all four ancestors, so a view attached under a fragment can reach the fragment,
   * activity, retained and singleton components. The View is the only value the caller supplies.
   */
  private static final class ViewWithFragmentCBuilder implements TorreliaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * A null view throws NullPointerException here. A missing view throws IllegalStateException in
     * build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TorreliaApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * The View variant without a fragment ancestor: it is made from
   * ActivityCImpl.viewComponentBuilder, so the resulting ViewCImpl reaches only activity-level and
   * higher providers.
   */
  private static final class ViewCBuilder implements TorreliaApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null and returns this builder for chaining. The View reaches the ViewCImpl
     * constructor in build().
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TorreliaApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Hangs off the retained component rather than an activity, so no ActivityCImpl reaches a
   * ViewModelCImpl. The SavedStateHandle is required and becomes the handle read by the ViewModels
   * that take one.
   */
  private static final class ViewModelCBuilder implements TorreliaApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects a null handle. Without this call, build() throws IllegalStateException naming
     * SavedStateHandle.class.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Each build() makes a new ViewModelCImpl with fresh providers, so nothing created inside one
     * view-model component is shared with another.
     */
    @Override
    public TorreliaApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Services get only the root component as a parent, so a ServiceCImpl cannot reach any activity
   * or retained provider.
   */
  private static final class ServiceCBuilder implements TorreliaApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null. build() throws IllegalStateException when no service was set.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TorreliaApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds references to all four ancestors and declares no inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends TorreliaApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-scoped component. It reaches activity, retained and singleton providers through the
   * stored references, and it adds only the builder for view-with-fragment components and the
   * inject methods below.
   */
  private static final class FragmentCImpl extends TorreliaApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning activity, so a fragment gets the activity's ViewModel key set and a
     * ViewModelCBuilder tied to the same retained component. ViewModels requested from a fragment
     * therefore receive the same singleton objects as those requested from its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the innermost ancestor, so views created under the
     * fragment can reach fragment, activity, retained and singleton providers.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * No members are injected into FindRevisionFreament, and the fragment and dialog inject
     * methods that follow likewise return without touching their argument.
     */
    @Override
    public void injectFindRevisionFreament(FindRevisionFreament findRevisionFreament) {
    }

    @Override
    public void injectIMFragment(IMFragment imFragment) {
    }

    @Override
    public void injectContactFragment(ContactFragment contactFragment) {
    }

    @Override
    public void injectMulSelectContactFragment(MulSelectContactFragment mulSelectContactFragment) {
    }

    @Override
    public void injectEMContactsFragment(EMContactsFragment emContactsFragment) {
    }

    @Override
    public void injectFriendFragment(FriendFragment friendFragment) {
    }

    @Override
    public void injectStoreGroupFragment(StoreGroupFragment storeGroupFragment) {
    }

    @Override
    public void injectGroupContactSearchFragment(
        GroupContactSearchFragment groupContactSearchFragment) {
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
    }

    @Override
    public void injectInteractiveFragment(InteractiveFragment interactiveFragment) {
    }

    @Override
    public void injectInteractiveVideoFragment(InteractiveVideoFragment interactiveVideoFragment) {
    }

    @Override
    public void injectRandomRedPacketFragment(RandomRedPacketFragment randomRedPacketFragment) {
    }

    @Override
    public void injectCreatorCourseCategoryFragment(
        CreatorCourseCategoryFragment creatorCourseCategoryFragment) {
    }

    @Override
    public void injectCreatorCourseFragment(CreatorCourseFragment creatorCourseFragment) {
    }

    @Override
    public void injectCreatorCourseSearchFragment(
        CreatorCourseSearchFragment creatorCourseSearchFragment) {
    }

    /**
     * The dialog types ComplaintResultDialog, CreditScoreHistoryDialog, ViolationComplaintDialog
     * and ViolationReasonDialog are injected through this fragment component, with the same empty
     * body.
     */
    @Override
    public void injectComplaintResultDialog(ComplaintResultDialog complaintResultDialog) {
    }

    @Override
    public void injectCreditScoreFragment(CreditScoreFragment creditScoreFragment) {
    }

    @Override
    public void injectCreditScoreHistoryDialog(
        CreditScoreHistoryDialog creditScoreHistoryDialog) {
    }

    @Override
    public void injectViolationComplaintDialog(ViolationComplaintDialog violationComplaintDialog) {
    }

    @Override
    public void injectViolationReasonDialog(ViolationReasonDialog violationReasonDialog) {
    }

    @Override
    public void injectArtworkBenefitHistoryFragment(
        ArtworkBenefitHistoryFragment artworkBenefitHistoryFragment) {
    }

    @Override
    public void injectArtworkStatDetailFragment(
        ArtworkStatDetailFragment artworkStatDetailFragment) {
    }

    @Override
    public void injectCreatorDashBoardArtworkAnalyzeFragment(
        CreatorDashBoardArtworkAnalyzeFragment creatorDashBoardArtworkAnalyzeFragment) {
    }

    @Override
    public void injectCreatorDashBoardBenefitAnalyzeFragment(
        CreatorDashBoardBenefitAnalyzeFragment creatorDashBoardBenefitAnalyzeFragment) {
    }

    @Override
    public void injectCreatorDashboardFragment(CreatorDashboardFragment creatorDashboardFragment) {
    }

    @Override
    public void injectCreatorDashBoardOverViewFragment(
        CreatorDashBoardOverViewFragment creatorDashBoardOverViewFragment) {
    }

    @Override
    public void injectCreatorAuthFragment(CreatorAuthFragment creatorAuthFragment) {
    }

    @Override
    public void injectCreatorHomeFragment(CreatorHomeFragment creatorHomeFragment) {
    }

    @Override
    public void injectCreatorReadContractFragment(
        CreatorReadContractFragment creatorReadContractFragment) {
    }
  }

  /**
   * View-scoped component without a fragment ancestor. Its only injection target is
   * LiveListPlayerView.
   */
  private static final class ViewCImpl extends TorreliaApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Forwards to the private helper and discards the returned instance, since the caller already
     * holds it.
     */
    @Override
    public void injectLiveListPlayerView(LiveListPlayerView liveListPlayerView) {
      injectLiveListPlayerView2(liveListPlayerView);
    }

    /**
     * Sets the LiveService from the singleton's DoubleCheck provider. Every LiveListPlayerView in
     * one application graph therefore gets the same LiveService, built once in case 5 from the
     * shared Retrofit.
     */
    private LiveListPlayerView injectLiveListPlayerView2(LiveListPlayerView instance) {
      LiveListPlayerView_MembersInjector.injectLiveService(instance, singletonCImpl.provideLiveServiceProvider.get());
      return instance;
    }
  }

  /**
   * Activity-scoped component. It supplies the ViewModel key set and factory that Hilt uses for
   * this activity, and the builders for fragment and view children.
   */
  private static final class ActivityCImpl extends TorreliaApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new InternalFactoryFactory on each call from the full key set and a new
     * ViewModelCBuilder. That builder gets only the singleton and retained components, never this
     * activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Each entry comes from one ViewModel's KeyModule factory, and the set must name the same
      // classes that ViewModelCImpl.getHiltViewModelMap supplies. Adding a ViewModel needs a key
      // here, a provider field and id in ViewModelCImpl, a map entry and a SwitchingProvider case.
      // The 52 passed to SetBuilder equals the number of add calls.
      return SetBuilder.<String>newSetBuilder(52).add(AddAlbumViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddVideoAlbumViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AlbumDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ArtworkBenefitHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ArtworkStatDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ArtworkViolationComplaintResultViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ArtworkViolationComplaintViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ArtworkViolationReasonViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BottomWheelViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CollectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ConversationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreatorAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreatorCourseCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreatorCourseListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreatorCourseSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreatorDashBoardArtworkAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreatorDashBoardBenefitAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreatorDashBoardOverViewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreatorDashBoardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreatorHomeActModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreatorHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreditScoreHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreditScoreViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DemoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EMContactSendSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EMContactSendViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EMContactViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EMGlobalViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EMSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EMSelectContactViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EaseCallViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GroupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InteractiveVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InteractiveViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LiveNoticeListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ManageAlbumViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MulSelectContactViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyAlbumViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewFriendManageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PictureViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScanQRCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SendFileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SendRedPacketViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopRedPacketDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TeamCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TeamMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserProflieViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ViolationStatusUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new builder with the same singleton and retained parents used by
     * getHiltInternalFactoryFactory, so both routes produce view-model components that share the
     * same singleton and retained parents.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component as a parent, so each fragment component shares it with the
     * fragment's siblings under the same activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Like fragmentComponentBuilder, except the resulting ViewCImpl has no fragment ancestor.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * EaseMultipleVideoActivity and the other activity inject methods with empty bodies receive no
     * members. In this component only LivePlayMainActivity below has a field set.
     */
    @Override
    public void injectEaseMultipleVideoActivity(EaseMultipleVideoActivity easeMultipleVideoActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
    }

    @Override
    public void injectChatSetActivity(ChatSetActivity chatSetActivity) {
    }

    @Override
    public void injectMerchantChatSetActivity(MerchantChatSetActivity merchantChatSetActivity) {
    }

    @Override
    public void injectCollectActivity(CollectActivity collectActivity) {
    }

    @Override
    public void injectCombineActivity(CombineActivity combineActivity) {
    }

    @Override
    public void injectContactActivity(ContactActivity contactActivity) {
    }

    @Override
    public void injectChooseContactActivity(ChooseContactActivity chooseContactActivity) {
    }

    @Override
    public void injectEMContactSendActivity(EMContactSendActivity eMContactSendActivity) {
    }

    @Override
    public void injectEMContactSendSearchActivity(
        EMContactSendSearchActivity eMContactSendSearchActivity) {
    }

    @Override
    public void injectEMSingleTeamSelectActivity(
        EMSingleTeamSelectActivity eMSingleTeamSelectActivity) {
    }

    @Override
    public void injectEMTeamSearchSelectActivity(
        EMTeamSearchSelectActivity eMTeamSearchSelectActivity) {
    }

    @Override
    public void injectMultiContactSelectForGruopActivity(
        MultiContactSelectForGruopActivity multiContactSelectForGruopActivity) {
    }

    @Override
    public void injectEMContactSelectActivity(EMContactSelectActivity eMContactSelectActivity) {
    }

    @Override
    public void injectEMMultiContactSelectActivityKt(
        EMMultiContactSelectActivityKt eMMultiContactSelectActivityKt) {
    }

    @Override
    public void injectEMMyGroupListActivity(EMMyGroupListActivity eMMyGroupListActivity) {
    }

    @Override
    public void injectGroupContactSelectActivity(
        GroupContactSelectActivity groupContactSelectActivity) {
    }

    @Override
    public void injectFileDisplayActivity(FileDisplayActivity fileDisplayActivity) {
    }

    @Override
    public void injectNewFriendManageActivity(NewFriendManageActivity newFriendManageActivity) {
    }

    @Override
    public void injectEMGlobalSearchActivity(EMGlobalSearchActivity eMGlobalSearchActivity) {
    }

    @Override
    public void injectEMSearchActivity(EMSearchActivity eMSearchActivity) {
    }

    @Override
    public void injectEMSearchContactActivity(EMSearchContactActivity eMSearchContactActivity) {
    }

    @Override
    public void injectEMSearchDetailActivity(EMSearchDetailActivity eMSearchDetailActivity) {
    }

    @Override
    public void injectInteractiveNoticeActivity(
        InteractiveNoticeActivity interactiveNoticeActivity) {
    }

    @Override
    public void injectLiveNoticeListActivity(LiveNoticeListActivity liveNoticeListActivity) {
    }

    @Override
    public void injectLocationShowActivity(LocationShowActivity locationShowActivity) {
    }

    @Override
    public void injectSendGroupRedPacketActivity(
        SendGroupRedPacketActivity sendGroupRedPacketActivity) {
    }

    @Override
    public void injectSendSingleRedPacketActivity(
        SendSingleRedPacketActivity sendSingleRedPacketActivity) {
    }

    @Override
    public void injectLocationSendActivity(LocationSendActivity locationSendActivity) {
    }

    @Override
    public void injectSendFileActivity(SendFileActivity sendFileActivity) {
    }

    @Override
    public void injectNewMessageSettingActivity(
        NewMessageSettingActivity newMessageSettingActivity) {
    }

    @Override
    public void injectTeamCreateActivity(TeamCreateActivity teamCreateActivity) {
    }

    @Override
    public void injectEMJoinTeamSplashActivity(EMJoinTeamSplashActivity eMJoinTeamSplashActivity) {
    }

    @Override
    public void injectEMGroupMemberMutedActivity(
        EMGroupMemberMutedActivity eMGroupMemberMutedActivity) {
    }

    @Override
    public void injectEMGroupMemberNotMutedActivity(
        EMGroupMemberNotMutedActivity eMGroupMemberNotMutedActivity) {
    }

    @Override
    public void injectEMGroupMembersActivity(EMGroupMembersActivity eMGroupMembersActivity) {
    }

    @Override
    public void injectTeamMemberActivity(TeamMemberActivity teamMemberActivity) {
    }

    @Override
    public void injectEMAitContactSelectorActivity(
        EMAitContactSelectorActivity eMAitContactSelectorActivity) {
    }

    @Override
    public void injectEMAtiMemberActivity(EMAtiMemberActivity eMAtiMemberActivity) {
    }

    @Override
    public void injectEMGroupMuteActivity(EMGroupMuteActivity eMGroupMuteActivity) {
    }

    @Override
    public void injectEMTeamControllActivity(EMTeamControllActivity eMTeamControllActivity) {
    }

    @Override
    public void injectEMTeamManagerListActivity(
        EMTeamManagerListActivity eMTeamManagerListActivity) {
    }

    @Override
    public void injectEMTeamMemberMuteSearchActivity(
        EMTeamMemberMuteSearchActivity eMTeamMemberMuteSearchActivity) {
    }

    @Override
    public void injectEMTeamMemberSearchActivity(
        EMTeamMemberSearchActivity eMTeamMemberSearchActivity) {
    }

    @Override
    public void injectTeamSetActivity(TeamSetActivity teamSetActivity) {
    }

    @Override
    public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
    }

    @Override
    public void injectDemoActivity(DemoActivity demoActivity) {
    }

    @Override
    public void injectAuthorizationActivity(AuthorizationActivity authorizationActivity) {
    }

    /**
     * Forwards to the private helper, which does the actual member assignment.
     */
    @Override
    public void injectLivePlayMainActivity(LivePlayMainActivity livePlayMainActivity) {
      injectLivePlayMainActivity2(livePlayMainActivity);
    }

    /**
     * Calls LivePlayPresenter_Factory.newInstance() on every injection without caching, so two
     * LivePlayMainActivity instances, or one injected twice, get separate presenters. The
     * presenter is set through BaseInjectActivity_MembersInjector.
     */
    private LivePlayMainActivity injectLivePlayMainActivity2(LivePlayMainActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, LivePlayPresenter_Factory.newInstance());
      return instance;
    }

    @Override
    public void injectScanQRCodeActivity(ScanQRCodeActivity scanQRCodeActivity) {
    }

    @Override
    public void injectAddAlbumActivity(AddAlbumActivity addAlbumActivity) {
    }

    @Override
    public void injectAddVideoAlbumActivity(AddVideoAlbumActivity addVideoAlbumActivity) {
    }

    @Override
    public void injectAlbumDetailsActivity(AlbumDetailsActivity albumDetailsActivity) {
    }

    @Override
    public void injectManageAlbumActivity(ManageAlbumActivity manageAlbumActivity) {
    }

    @Override
    public void injectMyAlbumActivity(MyAlbumActivity myAlbumActivity) {
    }

    @Override
    public void injectCreatorCourseActivity(CreatorCourseActivity creatorCourseActivity) {
    }

    @Override
    public void injectCreditScoreActivity(CreditScoreActivity creditScoreActivity) {
    }

    @Override
    public void injectCreatorDashboardActivity(CreatorDashboardActivity creatorDashboardActivity) {
    }

    @Override
    public void injectCreatorHomeActivity(CreatorHomeActivity creatorHomeActivity) {
    }

    @Override
    public void injectShopRedPacketSendActivity(
        ShopRedPacketSendActivity shopRedPacketSendActivity) {
    }
  }

  /**
   * View-model component. It owns one SavedStateHandle and one provider per ViewModel class, and
   * hands out those providers by class name through getHiltViewModelMap.
   */
  private static final class ViewModelCImpl extends TorreliaApplication_HiltComponents.ViewModelC {
    /**
     * The single handle this component was built with. ViewModels made by this component's
     * providers that take a handle all receive this same object.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider field per ViewModel. None is wrapped in DoubleCheck, so each get() constructs a
     * new ViewModel. The fields are assigned in initialize(), before the constructor returns, and
     * getHiltViewModelMap reads them.
     */
    private Provider<AddAlbumViewModel> addAlbumViewModelProvider;

    private Provider<AddVideoAlbumViewModel> addVideoAlbumViewModelProvider;

    private Provider<AlbumDetailsViewModel> albumDetailsViewModelProvider;

    private Provider<ArtworkBenefitHistoryViewModel> artworkBenefitHistoryViewModelProvider;

    private Provider<ArtworkStatDetailViewModel> artworkStatDetailViewModelProvider;

    private Provider<ArtworkViolationComplaintResultViewModel> artworkViolationComplaintResultViewModelProvider;

    private Provider<ArtworkViolationComplaintViewModel> artworkViolationComplaintViewModelProvider;

    private Provider<ArtworkViolationReasonViewModel> artworkViolationReasonViewModelProvider;

    private Provider<AuthorizationViewModel> authorizationViewModelProvider;

    private Provider<BottomWheelViewModel> bottomWheelViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<CollectViewModel> collectViewModelProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<ConversationViewModel> conversationViewModelProvider;

    private Provider<CreatorAuthViewModel> creatorAuthViewModelProvider;

    private Provider<CreatorCourseCategoryViewModel> creatorCourseCategoryViewModelProvider;

    private Provider<CreatorCourseListViewModel> creatorCourseListViewModelProvider;

    private Provider<CreatorCourseSearchViewModel> creatorCourseSearchViewModelProvider;

    private Provider<CreatorDashBoardArtworkAnalyzeViewModel> creatorDashBoardArtworkAnalyzeViewModelProvider;

    private Provider<CreatorDashBoardBenefitAnalyzeViewModel> creatorDashBoardBenefitAnalyzeViewModelProvider;

    private Provider<CreatorDashBoardOverViewViewModel> creatorDashBoardOverViewViewModelProvider;

    private Provider<CreatorDashBoardViewModel> creatorDashBoardViewModelProvider;

    private Provider<CreatorHomeActModel> creatorHomeActModelProvider;

    private Provider<CreatorHomeViewModel> creatorHomeViewModelProvider;

    private Provider<CreditScoreHistoryViewModel> creditScoreHistoryViewModelProvider;

    private Provider<CreditScoreViewModel> creditScoreViewModelProvider;

    private Provider<DemoViewModel> demoViewModelProvider;

    private Provider<EMContactSendSearchViewModel> eMContactSendSearchViewModelProvider;

    private Provider<EMContactSendViewModel> eMContactSendViewModelProvider;

    private Provider<EMContactViewModel> eMContactViewModelProvider;

    private Provider<EMGlobalViewModel> eMGlobalViewModelProvider;

    private Provider<EMSearchViewModel> eMSearchViewModelProvider;

    private Provider<EMSelectContactViewModel> eMSelectContactViewModelProvider;

    private Provider<EaseCallViewModel> easeCallViewModelProvider;

    private Provider<GroupViewModel> groupViewModelProvider;

    private Provider<InteractiveVideoViewModel> interactiveVideoViewModelProvider;

    private Provider<InteractiveViewModel> interactiveViewModelProvider;

    private Provider<LiveNoticeListViewModel> liveNoticeListViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ManageAlbumViewModel> manageAlbumViewModelProvider;

    private Provider<MulSelectContactViewModel> mulSelectContactViewModelProvider;

    private Provider<MyAlbumViewModel> myAlbumViewModelProvider;

    private Provider<NewFriendManageViewModel> newFriendManageViewModelProvider;

    private Provider<PictureViewModel> pictureViewModelProvider;

    private Provider<ScanQRCodeViewModel> scanQRCodeViewModelProvider;

    private Provider<SendFileViewModel> sendFileViewModelProvider;

    private Provider<SendRedPacketViewModel> sendRedPacketViewModelProvider;

    private Provider<ShopRedPacketDetailViewModel> shopRedPacketDetailViewModelProvider;

    private Provider<TeamCreateViewModel> teamCreateViewModelProvider;

    private Provider<TeamMemberViewModel> teamMemberViewModelProvider;

    private Provider<UserProflieViewModel> userProflieViewModelProvider;

    private Provider<ViolationStatusUpdateViewModel> violationStatusUpdateViewModelProvider;

    /**
     * Both the handle and the parent references are set before initialize() runs. The providers
     * read them only inside get(), so they are in place before any provider can run.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * Makes a new AddAlbumRepository over the shared singleton Retrofit on every call. Only case 0
     * calls it, so each AddAlbumViewModel gets its own repository.
     */
    private AddAlbumRepository addAlbumRepository() {
      return new AddAlbumRepository(singletonCImpl.provideBaseRetrofitProvider.get());
    }

    /**
     * Called by case 1 and case 39. Each call makes its own repository, so an
     * AddVideoAlbumViewModel and a ManageAlbumViewModel never share one, though both wrap the same
     * Retrofit.
     */
    private AddVideoAlbumRepository addVideoAlbumRepository() {
      return new AddVideoAlbumRepository(singletonCImpl.provideBaseRetrofitProvider.get());
    }

    /**
     * Unscoped like the other repository helpers. Case 39 is its only caller.
     */
    private ManageAlbumRepository manageAlbumRepository() {
      return new ManageAlbumRepository(singletonCImpl.provideBaseRetrofitProvider.get());
    }

    /**
     * Builds the repository for case 41 (MyAlbumViewModel) and wraps the singleton Retrofit.
     */
    private MyAlbumRepository myAlbumRepository() {
      return new MyAlbumRepository(singletonCImpl.provideBaseRetrofitProvider.get());
    }

    /**
     * Gives each provider field an id equal to its position, from 0 to 51. The id becomes the case
     * label in SwitchingProvider.get(), so a field paired with the wrong number would return
     * another ViewModel class through an unchecked cast, failing only where the result is used.
     * Example: mainViewModelProvider gets 38, and case 38 builds MainViewModel from Retrofit and
     * the handle.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.addAlbumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addVideoAlbumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.albumDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.artworkBenefitHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.artworkStatDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.artworkViolationComplaintResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.artworkViolationComplaintViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.artworkViolationReasonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.authorizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.bottomWheelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.collectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.contactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.conversationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.creatorAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.creatorCourseCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.creatorCourseListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.creatorCourseSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.creatorDashBoardArtworkAnalyzeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.creatorDashBoardBenefitAnalyzeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.creatorDashBoardOverViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.creatorDashBoardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.creatorHomeActModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.creatorHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.creditScoreHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.creditScoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.demoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.eMContactSendSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.eMContactSendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.eMContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.eMGlobalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.eMSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.eMSelectContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.easeCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.groupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.interactiveVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.interactiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.liveNoticeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.manageAlbumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.mulSelectContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.myAlbumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.newFriendManageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.pictureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.scanQRCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.sendFileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.sendRedPacketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.shopRedPacketDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.teamCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.teamMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.userProflieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.violationStatusUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
    }

    /**
     * Builds a new map on each call. The raw (Provider) casts are needed because a
     * Provider<AddAlbumViewModel> is not a Provider<ViewModel> under Java generics. Example: the
     * key "com.veltaza.torrelia.im.component.chat.ChatViewModel" yields chatViewModelProvider,
     * whose get() reaches case 10. Each key must match the string its KeyModule factory adds in
     * ActivityCImpl.getViewModelKeys, or that class cannot be looked up.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(52).put("com.veltaza.module_live.viewmodel.request.AddAlbumViewModel", (Provider) addAlbumViewModelProvider).put("com.veltaza.module_live.viewmodel.request.AddVideoAlbumViewModel", (Provider) addVideoAlbumViewModelProvider).put("com.veltaza.module_live.viewmodel.request.AlbumDetailsViewModel", (Provider) albumDetailsViewModelProvider).put("com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryViewModel", (Provider) artworkBenefitHistoryViewModelProvider).put("com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailViewModel", (Provider) artworkStatDetailViewModelProvider).put("com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintResultViewModel", (Provider) artworkViolationComplaintResultViewModelProvider).put("com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintViewModel", (Provider) artworkViolationComplaintViewModelProvider).put("com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationReasonViewModel", (Provider) artworkViolationReasonViewModelProvider).put("com.veltaza.torrelia.ui.authorization.AuthorizationViewModel", (Provider) authorizationViewModelProvider).put("com.veltaza.module_mine.ui.creator.dashboard.ui.BottomWheelViewModel", (Provider) bottomWheelViewModelProvider).put("com.veltaza.torrelia.im.component.chat.ChatViewModel", (Provider) chatViewModelProvider).put("com.veltaza.torrelia.im.component.collect.CollectViewModel", (Provider) collectViewModelProvider).put("com.veltaza.torrelia.im.component.contact.ContactViewModel", (Provider) contactViewModelProvider).put("com.veltaza.torrelia.im.component.conversation.ConversationViewModel", (Provider) conversationViewModelProvider).put("com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthViewModel", (Provider) creatorAuthViewModelProvider).put("com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseCategoryViewModel", (Provider) creatorCourseCategoryViewModelProvider).put("com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseListViewModel", (Provider) creatorCourseListViewModelProvider).put("com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel", (Provider) creatorCourseSearchViewModelProvider).put("com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeViewModel", (Provider) creatorDashBoardArtworkAnalyzeViewModelProvider).put("com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeViewModel", (Provider) creatorDashBoardBenefitAnalyzeViewModelProvider).put("com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewViewModel", (Provider) creatorDashBoardOverViewViewModelProvider).put("com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashBoardViewModel", (Provider) creatorDashBoardViewModelProvider).put("com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeActModel", (Provider) creatorHomeActModelProvider).put("com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeViewModel", (Provider) creatorHomeViewModelProvider).put("com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel", (Provider) creditScoreHistoryViewModelProvider).put("com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreViewModel", (Provider) creditScoreViewModelProvider).put("com.veltaza.torrelia.ui.activity.DemoViewModel", (Provider) demoViewModelProvider).put("com.veltaza.torrelia.im.component.contact_child.EMContactSendSearchViewModel", (Provider) eMContactSendSearchViewModelProvider).put("com.veltaza.torrelia.im.component.contact_child.EMContactSendViewModel", (Provider) eMContactSendViewModelProvider).put("com.veltaza.torrelia.im.component.contact_child.EMContactViewModel", (Provider) eMContactViewModelProvider).put("com.veltaza.torrelia.im.component.friend_search.viewmodel.EMGlobalViewModel", (Provider) eMGlobalViewModelProvider).put("com.veltaza.torrelia.im.component.im_search.viewmodel.EMSearchViewModel", (Provider) eMSearchViewModelProvider).put("com.veltaza.torrelia.im.component.contact_child.EMSelectContactViewModel", (Provider) eMSelectContactViewModelProvider).put("com.hyphenate.easecallkit.net.EaseCallViewModel", (Provider) easeCallViewModelProvider).put("com.veltaza.torrelia.im.component.contact.model.GroupViewModel", (Provider) groupViewModelProvider).put("com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveVideoViewModel", (Provider) interactiveVideoViewModelProvider).put("com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveViewModel", (Provider) interactiveViewModelProvider).put("com.veltaza.torrelia.im.component.interactive.viewmodel.LiveNoticeListViewModel", (Provider) liveNoticeListViewModelProvider).put("com.veltaza.torrelia.base.MainViewModel", (Provider) mainViewModelProvider).put("com.veltaza.module_live.viewmodel.request.ManageAlbumViewModel", (Provider) manageAlbumViewModelProvider).put("com.veltaza.torrelia.im.component.contact.fragments.viewmodel.MulSelectContactViewModel", (Provider) mulSelectContactViewModelProvider).put("com.veltaza.module_live.viewmodel.request.MyAlbumViewModel", (Provider) myAlbumViewModelProvider).put("com.veltaza.torrelia.im.component.friend_new.NewFriendManageViewModel", (Provider) newFriendManageViewModelProvider).put("com.veltaza.module_common.ui.activity.pic.PictureViewModel", (Provider) pictureViewModelProvider).put("com.veltaza.module_common.ui.qrcode.ScanQRCodeViewModel", (Provider) scanQRCodeViewModelProvider).put("com.veltaza.torrelia.im.component.send_file.SendFileViewModel", (Provider) sendFileViewModelProvider).put("com.veltaza.torrelia.im.component.redPacket.single.SendRedPacketViewModel", (Provider) sendRedPacketViewModelProvider).put("com.veltaza.module_shop.ui.red_packet.send.ShopRedPacketDetailViewModel", (Provider) shopRedPacketDetailViewModelProvider).put("com.veltaza.torrelia.im.component.team_create.TeamCreateViewModel", (Provider) teamCreateViewModelProvider).put("com.veltaza.torrelia.im.component.team_member.TeamMemberViewModel", (Provider) teamMemberViewModelProvider).put("com.veltaza.torrelia.im.component.userinfo.UserProflieViewModel", (Provider) userProflieViewModelProvider).put("com.veltaza.module_mine.ui.creator.credit.ui.ViolationStatusUpdateViewModel", (Provider) violationStatusUpdateViewModelProvider).build();
    }

    /**
     * One class stands in for 52 separate factories. The id chooses the constructor call, and all
     * dependencies are fetched at get() time rather than at construction, which is why
     * initialize() can create the providers in any order.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid range is 0 to 51, matching the case labels below. Any other value reaches the
       * default branch and throws AssertionError on the first get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Singleton dependencies come through singletonCImpl providers, so any two cases that take
        // Retrofit, such as 10 and 11, receive the same Retrofit instance. Album repositories come
        // from viewModelCImpl helper methods instead and are new for each ViewModel.
        switch (id) {
          case 0: // com.veltaza.module_live.viewmodel.request.AddAlbumViewModel 
          return (T) new AddAlbumViewModel(viewModelCImpl.addAlbumRepository());

          case 1: // com.veltaza.module_live.viewmodel.request.AddVideoAlbumViewModel 
          return (T) new AddVideoAlbumViewModel(viewModelCImpl.addVideoAlbumRepository());

          case 2: // com.veltaza.module_live.viewmodel.request.AlbumDetailsViewModel 
          // Takes Retrofit directly, unlike cases 0 and 1, which reach it through a repository
          // made for that ViewModel alone.
          return (T) new AlbumDetailsViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 3: // com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryViewModel 
          // provideRepoProvider holds the CreatorDashboardRepo singleton, as singleton case 4
          // shows. Cases 4, 14, 18, 19, 20, 22 and 23 share the same instance.
          return (T) new ArtworkBenefitHistoryViewModel(singletonCImpl.provideRepoProvider.get(), viewModelCImpl.savedStateHandle);

          case 4: // com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailViewModel 
          return (T) new ArtworkStatDetailViewModel(singletonCImpl.provideRepoProvider.get(), viewModelCImpl.savedStateHandle);

          case 5: // com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintResultViewModel 
          // Needs only the handle and no network object, like cases 7 and 9.
          return (T) new ArtworkViolationComplaintResultViewModel(viewModelCImpl.savedStateHandle);

          case 6: // com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintViewModel 
          // provideRepoProvider2 is the CreditRepo singleton. It is shared with cases 24 and 25,
          // so complaint and credit-score ViewModels see one repository.
          return (T) new ArtworkViolationComplaintViewModel(singletonCImpl.provideRepoProvider2.get(), viewModelCImpl.savedStateHandle);

          case 7: // com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationReasonViewModel 
          return (T) new ArtworkViolationReasonViewModel(viewModelCImpl.savedStateHandle);

          case 8: // com.veltaza.torrelia.ui.authorization.AuthorizationViewModel 
          // Gets the shared Retrofit directly, with no repository layer.
          return (T) new AuthorizationViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 9: // com.veltaza.module_mine.ui.creator.dashboard.ui.BottomWheelViewModel 
          return (T) new BottomWheelViewModel(viewModelCImpl.savedStateHandle);

          case 10: // com.veltaza.torrelia.im.component.chat.ChatViewModel 
          // Receives the EMChatManagerRepository singleton and Retrofit in that order. Cases 11,
          // 12, 13, 45 and 50 take the same pair in the same order.
          return (T) new ChatViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideBaseRetrofitProvider.get());

          case 11: // com.veltaza.torrelia.im.component.collect.CollectViewModel 
          return (T) new CollectViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideBaseRetrofitProvider.get());

          case 12: // com.veltaza.torrelia.im.component.contact.ContactViewModel 
          return (T) new ContactViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideBaseRetrofitProvider.get());

          case 13: // com.veltaza.torrelia.im.component.conversation.ConversationViewModel 
          return (T) new ConversationViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideBaseRetrofitProvider.get());

          case 14: // com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthViewModel 
          return (T) new CreatorAuthViewModel(singletonCImpl.provideRepoProvider.get());

          case 15: // com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseCategoryViewModel 
          // provideRepoProvider3 is the CourseRepo singleton, shared with cases 16 and 17. Cases
          // 15 and 17 also take the handle and case 16 does not.
          return (T) new CreatorCourseCategoryViewModel(singletonCImpl.provideRepoProvider3.get(), viewModelCImpl.savedStateHandle);

          case 16: // com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseListViewModel 
          return (T) new CreatorCourseListViewModel(singletonCImpl.provideRepoProvider3.get());

          case 17: // com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel 
          return (T) new CreatorCourseSearchViewModel(singletonCImpl.provideRepoProvider3.get(), viewModelCImpl.savedStateHandle);

          case 18: // com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeViewModel 
          return (T) new CreatorDashBoardArtworkAnalyzeViewModel(singletonCImpl.provideRepoProvider.get());

          case 19: // com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeViewModel 
          return (T) new CreatorDashBoardBenefitAnalyzeViewModel(singletonCImpl.provideRepoProvider.get());

          case 20: // com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewViewModel 
          return (T) new CreatorDashBoardOverViewViewModel(singletonCImpl.provideRepoProvider.get());

          case 21: // com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashBoardViewModel 
          // No dependencies at all. Cases 43 and 51 are the other no-argument constructors.
          return (T) new CreatorDashBoardViewModel();

          case 22: // com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeActModel 
          return (T) new CreatorHomeActModel(singletonCImpl.provideRepoProvider.get());

          case 23: // com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeViewModel 
          return (T) new CreatorHomeViewModel(singletonCImpl.provideRepoProvider.get());

          case 24: // com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel 
          return (T) new CreditScoreHistoryViewModel(singletonCImpl.provideRepoProvider2.get());

          case 25: // com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreViewModel 
          return (T) new CreditScoreViewModel(singletonCImpl.provideRepoProvider2.get());

          case 26: // com.veltaza.torrelia.ui.activity.DemoViewModel 
          // FindService is made in singleton case 8 from the module_common RetrofitModule and
          // OkHttpClient, not from the shared base Retrofit.
          return (T) new DemoViewModel(singletonCImpl.provideFindServiceProvider.get());

          case 27: // com.veltaza.torrelia.im.component.contact_child.EMContactSendSearchViewModel 
          return (T) new EMContactSendSearchViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 28: // com.veltaza.torrelia.im.component.contact_child.EMContactSendViewModel 
          return (T) new EMContactSendViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 29: // com.veltaza.torrelia.im.component.contact_child.EMContactViewModel 
          return (T) new EMContactViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 30: // com.veltaza.torrelia.im.component.friend_search.viewmodel.EMGlobalViewModel 
          return (T) new EMGlobalViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 31: // com.veltaza.torrelia.im.component.im_search.viewmodel.EMSearchViewModel 
          return (T) new EMSearchViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 32: // com.veltaza.torrelia.im.component.contact_child.EMSelectContactViewModel 
          return (T) new EMSelectContactViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          // The only ViewModel outside the veltaza packages. It is still created through this same
          // map, with the shared Retrofit.
          case 33: // com.hyphenate.easecallkit.net.EaseCallViewModel 
          return (T) new EaseCallViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 34: // com.veltaza.torrelia.im.component.contact.model.GroupViewModel 
          return (T) new GroupViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 35: // com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveVideoViewModel 
          return (T) new InteractiveVideoViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 36: // com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveViewModel 
          return (T) new InteractiveViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 37: // com.veltaza.torrelia.im.component.interactive.viewmodel.LiveNoticeListViewModel 
          return (T) new LiveNoticeListViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 38: // com.veltaza.torrelia.base.MainViewModel 
          // Takes both Retrofit and this component's handle, like case 3 but with Retrofit in
          // place of a repository.
          return (T) new MainViewModel(singletonCImpl.provideBaseRetrofitProvider.get(), viewModelCImpl.savedStateHandle);

          case 39: // com.veltaza.module_live.viewmodel.request.ManageAlbumViewModel 
          // Gets two fresh repositories, one for managing and one for adding video albums. Both
          // wrap the same singleton Retrofit.
          return (T) new ManageAlbumViewModel(viewModelCImpl.manageAlbumRepository(), viewModelCImpl.addVideoAlbumRepository());

          case 40: // com.veltaza.torrelia.im.component.contact.fragments.viewmodel.MulSelectContactViewModel 
          return (T) new MulSelectContactViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 41: // com.veltaza.module_live.viewmodel.request.MyAlbumViewModel 
          return (T) new MyAlbumViewModel(viewModelCImpl.myAlbumRepository());

          case 42: // com.veltaza.torrelia.im.component.friend_new.NewFriendManageViewModel 
          return (T) new NewFriendManageViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 43: // com.veltaza.module_common.ui.activity.pic.PictureViewModel 
          return (T) new PictureViewModel();

          case 44: // com.veltaza.module_common.ui.qrcode.ScanQRCodeViewModel 
          return (T) new ScanQRCodeViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 45: // com.veltaza.torrelia.im.component.send_file.SendFileViewModel 
          return (T) new SendFileViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideBaseRetrofitProvider.get());

          case 46: // com.veltaza.torrelia.im.component.redPacket.single.SendRedPacketViewModel 
          return (T) new SendRedPacketViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 47: // com.veltaza.module_shop.ui.red_packet.send.ShopRedPacketDetailViewModel 
          return (T) new ShopRedPacketDetailViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 48: // com.veltaza.torrelia.im.component.team_create.TeamCreateViewModel 
          return (T) new TeamCreateViewModel(singletonCImpl.provideBaseRetrofitProvider.get());

          case 49: // com.veltaza.torrelia.im.component.team_member.TeamMemberViewModel 
          // The only IM ViewModel here that takes the chat repository without Retrofit.
          return (T) new TeamMemberViewModel(singletonCImpl.provideLoginRepositoryProvider.get());

          case 50: // com.veltaza.torrelia.im.component.userinfo.UserProflieViewModel 
          return (T) new UserProflieViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideBaseRetrofitProvider.get());

          case 51: // com.veltaza.module_mine.ui.creator.credit.ui.ViolationStatusUpdateViewModel 
          return (T) new ViolationStatusUpdateViewModel();

          // Reached only for ids outside 0 to 51, which initialize() never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component. It sits between the singleton and each activity, and owns the
   * ActivityRetainedLifecycle that getActivityRetainedLifecycle returns.
   */
  private static final class ActivityRetainedCImpl extends TorreliaApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize() and wrapped in DoubleCheck, so it yields one lifecycle object per
     * retained component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * initialize() runs in the constructor, so the provider exists before any caller can ask for
     * the lifecycle.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    private void initialize() {
      // DoubleCheck makes the first get() build the lifecycle and every later call, from any
      // thread, return that same object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component made here shares this retained component and its lifecycle, plus the
     * root singleton.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle after the first call, so repeated calls on one retained
     * component return the same object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Single-entry variant of the switching pattern. Only id 0 is valid.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case 0 creates the lifecycle through its Hilt factory. Any other id throws
        // AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It holds only the root reference, so a service can reach singleton
   * providers but no activity or retained scope.
   */
  private static final class ServiceCImpl extends TorreliaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. It owns the two builder-supplied modules and nine singleton providers. All are
   * wrapped in DoubleCheck, so each object is created once per SingletonCImpl and then shared by
   * every child component.
   */
  private static final class SingletonCImpl extends TorreliaApplication_HiltComponents.SingletonC {
    /**
     * Never null: Builder.build supplies a default when none was set. Cases 1 and 8 read it.
     */
    private final RetrofitModule retrofitModule;

    /**
     * Source of the Application passed to the CreatorDashboardRepo and CourseRepo factories in
     * cases 4 and 7.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Backs case 1. It is read by the Retrofit in case 0 and the FindService in case 8, so both
     * use one client.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The shared Retrofit. Most ViewModels, the three API helpers below, VodCommentService and
     * LiveService all read this one instance.
     */
    private Provider<Retrofit> provideBaseRetrofitProvider;

    /**
     * Holds the EMChatManagerRepository from EaseModule despite its name. The IM ViewModels and
     * analyticsEMChatManagerRepository share it.
     */
    private Provider<EMChatManagerRepository> provideLoginRepositoryProvider;

    private Provider<VodCommentService> provideVodCommentServiceProvider;

    /**
     * CreatorDashboardRepo. The numeric suffixes on the repository providers carry no order; the
     * type parameter tells which repository each one holds.
     */
    private Provider<CreatorDashboardRepo> provideRepoProvider;

    private Provider<LiveService> provideLiveServiceProvider;

    /**
     * CreditRepo, built in case 6 without the Application.
     */
    private Provider<CreditRepo> provideRepoProvider2;

    /**
     * CourseRepo, built in case 7 with the CreatorCourseApi and the Application.
     */
    private Provider<CourseRepo> provideRepoProvider3;

    /**
     * FindService, built in case 8 from the module and client rather than from the base Retrofit.
     */
    private Provider<FindService> provideFindServiceProvider;

    /**
     * Stores both modules before initialize(), and the provider cases read them only later inside
     * get(), when they are already set.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        RetrofitModule retrofitModuleParam) {
      this.retrofitModule = retrofitModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, retrofitModuleParam);

    }

    /**
     * Not scoped: each call makes a new API object from the shared Retrofit. Its only caller is
     * case 4, which runs behind DoubleCheck, so after a successful first get() it is not called
     * again.
     */
    private CreatorDashboardApi creatorDashboardApi() {
      return CreatorDashboardApi_ApiModule_ProvideApiFactory.provideApi(provideBaseRetrofitProvider.get());
    }

    /**
     * Same pattern as creatorDashboardApi, for case 6 only.
     */
    private CreditApi creditApi() {
      return CreditApi_ApiModule_ProvideApiFactory.provideApi(provideBaseRetrofitProvider.get());
    }

    /**
     * Same pattern, for case 7 only.
     */
    private CreatorCourseApi creatorCourseApi() {
      return CreatorCourseApi_ApiModule_ProvideApiFactory.provideApi(provideBaseRetrofitProvider.get());
    }

    /**
     * Assignment order is not dependency order: the OkHttpClient provider (id 1) is set before
     * Retrofit (id 0). That is fine because cases read fields only at get() time and all nine are
     * set before the constructor returns. Example: the first provideBaseRetrofitProvider.get()
     * runs case 0, which calls provideOkHttpClientProvider.get() and runs case 1; both results are
     * then cached.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final RetrofitModule retrofitModuleParam) {
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 1));
      this.provideBaseRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 0));
      this.provideLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EMChatManagerRepository>(singletonCImpl, 2));
      this.provideVodCommentServiceProvider = DoubleCheck.provider(new SwitchingProvider<VodCommentService>(singletonCImpl, 3));
      this.provideRepoProvider = DoubleCheck.provider(new SwitchingProvider<CreatorDashboardRepo>(singletonCImpl, 4));
      this.provideLiveServiceProvider = DoubleCheck.provider(new SwitchingProvider<LiveService>(singletonCImpl, 5));
      this.provideRepoProvider2 = DoubleCheck.provider(new SwitchingProvider<CreditRepo>(singletonCImpl, 6));
      this.provideRepoProvider3 = DoubleCheck.provider(new SwitchingProvider<CourseRepo>(singletonCImpl, 7));
      this.provideFindServiceProvider = DoubleCheck.provider(new SwitchingProvider<FindService>(singletonCImpl, 8));
    }

    /**
     * No value is contributed to this set, so it is always empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call starts a new retained component under this root. The root's singleton providers
     * are shared by all of them.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Service components made here share this root's providers.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the same Retrofit every ViewModel receives, built on the first call if nothing
     * earlier needed it.
     */
    @Override
    public Retrofit analyticsService() {
      return provideBaseRetrofitProvider.get();
    }

    /**
     * The same EMChatManagerRepository instance given to cases 10 to 13, 45, 49 and 50 of the
     * view-model switch.
     */
    @Override
    public EMChatManagerRepository analyticsEMChatManagerRepository() {
      return provideLoginRepositoryProvider.get();
    }

    /**
     * The application object receives no members from this component.
     */
    @Override
    public void injectTorreliaApplication(TorreliaApplication torreliaApplication) {
    }

    /**
     * Builds the VodCommentService lazily, on the first call. In this component, this entry point
     * is the only reader of its provider.
     */
    @Override
    public VodCommentService service() {
      return provideVodCommentServiceProvider.get();
    }

    /**
     * The same CreatorDashboardRepo instance that the creator dashboard and home ViewModels
     * receive.
     */
    @Override
    public CreatorDashboardRepo creatorRepo() {
      return provideRepoProvider.get();
    }

    /**
     * Ids 0 to 8. Cases 3 to 7 depend on case 0 (case 4 also needs the Application), case 0 and
     * case 8 depend on case 1, and case 1 depends only on the module. The dependencies form no
     * cycle, so any first get() finishes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // retrofit2.Retrofit 
          // The Retrofit comes from the static factory of com.veltaza.library.gm.RetrofitModule. Its
          // OkHttpClient comes from the com.veltaza.module_common RetrofitModule instance held by
          // this component. A change to either module reaches every Retrofit consumer in the
          // application.
          return (T) RetrofitModule_ProvideBaseRetrofitFactory.provideBaseRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 1: // okhttp3.OkHttpClient 
          // Reads the stored module instance, so a RetrofitModule passed to Builder.retrofitModule
          // changes the client used by both the base Retrofit and FindService.
          return (T) RetrofitModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.retrofitModule);

          case 2: // com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository 
          // Takes no arguments, so no EaseModule instance is ever needed, which is why the
          // builder's easeModule setter can drop its argument.
          return (T) EaseModule_ProvideLoginRepositoryFactory.provideLoginRepository();

          case 3: // com.veltaza.module_live.api.VodCommentService 
          // Built from the shared Retrofit. Only the service() entry point requests it.
          return (T) VodCommentServiceModule_ProvideVodCommentServiceFactory.provideVodCommentService(singletonCImpl.provideBaseRetrofitProvider.get());

          case 4: // com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo 
          // Needs both a fresh CreatorDashboardApi and the Application from the stored
          // ApplicationContextModule. It runs once, and later gets return the cached repository.
          return (T) CreatorDashboardRepo_RepoModule_ProvideRepoFactory.provideRepo(singletonCImpl.creatorDashboardApi(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // com.veltaza.module_live.api.LiveService 
          // The LiveService read by ViewCImpl for every LiveListPlayerView.
          return (T) LiveServiceModule_ProvideLiveServiceFactory.provideLiveService(singletonCImpl.provideBaseRetrofitProvider.get());

          case 6: // com.veltaza.module_mine.ui.creator.credit.repository.CreditRepo 
          // Unlike cases 4 and 7, the CreditRepo factory takes no Application.
          return (T) CreditRepo_RepoModule_ProvideRepoFactory.provideRepo(singletonCImpl.creditApi());

          case 7: // com.veltaza.module_mine.ui.creator.course.repository.CourseRepo 
          // Mirrors case 4 with the course API: the API is built fresh here, and the result is
          // cached by DoubleCheck.
          return (T) CourseRepo_RepoModule_ProvideRepoFactory.provideRepo(singletonCImpl.creatorCourseApi(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // com.veltaza.module_common.network.service.FindService 
          // Does not go through provideBaseRetrofitProvider. It gets the module and the shared
          // OkHttpClient, so settings that exist only on the base Retrofit do not carry over to
          // FindService.
          return (T) RetrofitModule_ProvideFindServiceFactory.provideFindService(singletonCImpl.retrofitModule, singletonCImpl.provideOkHttpClientProvider.get());

          // Only ids 0 to 8 are assigned in initialize(). Any other value throws AssertionError on
          // first use.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
