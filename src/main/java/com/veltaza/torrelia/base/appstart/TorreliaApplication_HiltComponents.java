/*
 * Declares the dependency-injection component tree that Dagger and Hilt use for the app: a root
 * singleton component and nested subcomponents for activity-retained, activity, view model,
 * fragment, view, view-with-fragment and service scopes. Each parent reaches a child through a
 * small builder module installed in the parent. That module names the child as a subcomponent and
 * binds the child's Builder to the Hilt builder interface that the runtime component managers
 * request. The chain is SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to ViewC and FragmentC, and FragmentC to ViewWithFragmentC.
 * So a child component can only be built from a live instance of its parent. The injector
 * interfaces a component implements decide which Android classes it can inject, and its module
 * list decides which bindings exist in that scope and in every scope below it.
 */
package com.veltaza.torrelia.base.appstart;

import com.selrilio.ease_im_kit.common.di.EaseModule;
import com.hyphenate.easecallkit.net.EaseCallViewModel_HiltModules;
import com.hyphenate.easecallkit.ui.EaseMultipleVideoActivity_GeneratedInjector;
import com.veltaza.library.gm.ExampleContentProviderEntryPoint;
import com.veltaza.library.gm.RetrofitModule;
import com.veltaza.torrelia.base.MainActivity_GeneratedInjector;
import com.veltaza.torrelia.base.MainViewModel_HiltModules;
import com.veltaza.torrelia.fragment.FindRevisionFreament_GeneratedInjector;
import com.veltaza.torrelia.im.IMFragment_GeneratedInjector;
import com.veltaza.torrelia.im.component.chat.ChatActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.chat.ChatViewModel_HiltModules;
import com.veltaza.torrelia.im.component.chat_set.ChatSetActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.chat_set.MerchantChatSetActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.collect.CollectActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.collect.CollectViewModel_HiltModules;
import com.veltaza.torrelia.im.component.combine.CombineActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact.ContactActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact.ContactFragment_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact.ContactViewModel_HiltModules;
import com.veltaza.torrelia.im.component.contact.activity.ChooseContactActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact.activity.EMContactSendActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact.activity.EMContactSendSearchActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact.activity.EMSingleTeamSelectActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact.activity.EMTeamSearchSelectActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact.activity.MultiContactSelectForGruopActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact.fragments.MulSelectContactFragment_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact.fragments.viewmodel.MulSelectContactViewModel_HiltModules;
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel_HiltModules;
import com.veltaza.torrelia.im.component.contact_child.EMContactSendSearchViewModel_HiltModules;
import com.veltaza.torrelia.im.component.contact_child.EMContactSendViewModel_HiltModules;
import com.veltaza.torrelia.im.component.contact_child.EMContactViewModel_HiltModules;
import com.veltaza.torrelia.im.component.contact_child.EMSelectContactViewModel_HiltModules;
import com.veltaza.torrelia.im.component.contact_child.activity.EMContactSelectActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact_child.activity.EMMultiContactSelectActivityKt_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact_child.activity.EMMyGroupListActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact_child.fragment.EMContactsFragment_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact_child.fragment.FriendFragment_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact_child.fragment.StoreGroupFragment_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact_select.GroupContactSearchFragment_GeneratedInjector;
import com.veltaza.torrelia.im.component.contact_select.GroupContactSelectActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.conversation.ConversationViewModel_HiltModules;
import com.veltaza.torrelia.im.component.conversation.MessageFragment_GeneratedInjector;
import com.veltaza.torrelia.im.component.display_file.FileDisplayActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.friend_new.NewFriendManageActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.friend_new.NewFriendManageViewModel_HiltModules;
import com.veltaza.torrelia.im.component.friend_search.EMGlobalSearchActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.friend_search.viewmodel.EMGlobalViewModel_HiltModules;
import com.veltaza.torrelia.im.component.im_search.activity.EMSearchActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.im_search.activity.EMSearchContactActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.im_search.activity.EMSearchDetailActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.im_search.viewmodel.EMSearchViewModel_HiltModules;
import com.veltaza.torrelia.im.component.interactive.InteractiveNoticeActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.interactive.LiveNoticeListActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.interactive.fragment.InteractiveFragment_GeneratedInjector;
import com.veltaza.torrelia.im.component.interactive.fragment.InteractiveVideoFragment_GeneratedInjector;
import com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveVideoViewModel_HiltModules;
import com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveViewModel_HiltModules;
import com.veltaza.torrelia.im.component.interactive.viewmodel.LiveNoticeListViewModel_HiltModules;
import com.veltaza.torrelia.im.component.location.LocationShowActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.redPacket.group.SendGroupRedPacketActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.redPacket.group.fragment.RandomRedPacketFragment_GeneratedInjector;
import com.veltaza.torrelia.im.component.redPacket.single.SendRedPacketViewModel_HiltModules;
import com.veltaza.torrelia.im.component.redPacket.single.SendSingleRedPacketActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.send_Location.LocationSendActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.send_file.SendFileActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.send_file.SendFileViewModel_HiltModules;
import com.veltaza.torrelia.im.component.setting.NewMessageSettingActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_create.TeamCreateActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_create.TeamCreateViewModel_HiltModules;
import com.veltaza.torrelia.im.component.team_join.EMJoinTeamSplashActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_member.EMGroupMemberMutedActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_member.EMGroupMemberNotMutedActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_member.EMGroupMembersActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_member.TeamMemberActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_member.TeamMemberViewModel_HiltModules;
import com.veltaza.torrelia.im.component.team_set.EMAitContactSelectorActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_set.EMAtiMemberActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_set.EMGroupMuteActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_set.EMTeamControllActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_set.EMTeamManagerListActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_set.EMTeamMemberMuteSearchActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_set.EMTeamMemberSearchActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.team_set.TeamSetActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.userinfo.UserProfileActivity_GeneratedInjector;
import com.veltaza.torrelia.im.component.userinfo.UserProflieViewModel_HiltModules;
import com.veltaza.torrelia.ui.activity.DemoActivity_GeneratedInjector;
import com.veltaza.torrelia.ui.activity.DemoViewModel_HiltModules;
import com.veltaza.torrelia.ui.authorization.AuthorizationActivity_GeneratedInjector;
import com.veltaza.torrelia.ui.authorization.AuthorizationViewModel_HiltModules;
import com.veltaza.torrelia.ui.live.play.LiveListPlayerView_GeneratedInjector;
import com.veltaza.torrelia.ui.live.play.LivePlayMainActivity_GeneratedInjector;
import com.veltaza.module_common.ui.activity.pic.PictureViewModel_HiltModules;
import com.veltaza.module_common.ui.qrcode.ScanQRCodeActivity_GeneratedInjector;
import com.veltaza.module_common.ui.qrcode.ScanQRCodeViewModel_HiltModules;
import com.veltaza.module_live.activity.album.AddAlbumActivity_GeneratedInjector;
import com.veltaza.module_live.activity.album.AddVideoAlbumActivity_GeneratedInjector;
import com.veltaza.module_live.activity.album.AlbumDetailsActivity_GeneratedInjector;
import com.veltaza.module_live.activity.album.ManageAlbumActivity_GeneratedInjector;
import com.veltaza.module_live.activity.album.MyAlbumActivity_GeneratedInjector;
import com.veltaza.module_live.api.VodCommentServiceEntryPoint;
import com.veltaza.module_live.api.VodCommentServiceModule;
import com.veltaza.module_live.api.di.LiveServiceModule;
import com.veltaza.module_live.viewmodel.request.AddAlbumViewModel_HiltModules;
import com.veltaza.module_live.viewmodel.request.AddVideoAlbumViewModel_HiltModules;
import com.veltaza.module_live.viewmodel.request.AlbumDetailsViewModel_HiltModules;
import com.veltaza.module_live.viewmodel.request.ManageAlbumViewModel_HiltModules;
import com.veltaza.module_live.viewmodel.request.MyAlbumViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.CreatorServiceEntryPoint;
import com.veltaza.module_mine.ui.creator.course.CreatorCourseActivity_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.course.net.CreatorCourseApi;
import com.veltaza.module_mine.ui.creator.course.repository.CourseRepo;
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseCategoryFragment_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseCategoryViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseFragment_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseListViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchFragment_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.credit.CreditScoreActivity_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.credit.net.CreditApi;
import com.veltaza.module_mine.ui.creator.credit.repository.CreditRepo;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintResultViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationComplaintViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.credit.ui.ArtworkViolationReasonViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.credit.ui.ComplaintResultDialog_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryDialog_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreHistoryViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.credit.ui.ViolationComplaintDialog_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.credit.ui.ViolationReasonDialog_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.credit.ui.ViolationStatusUpdateViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.dashboard.CreatorDashboardActivity_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.dashboard.net.CreatorDashboardApi;
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo;
import com.veltaza.module_mine.ui.creator.dashboard.ui.BottomWheelViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryFragment_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkBenefitHistoryViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailFragment_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.ArtworkStatDetailViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeFragment_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.CreatorDashBoardArtworkAnalyzeViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeFragment_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze.CreatorDashBoardBenefitAnalyzeViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashBoardViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashboardFragment_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewFragment_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.dashboard.ui.overview.CreatorDashBoardOverViewViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.home.CreatorHomeActivity_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthFragment_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorAuthViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeActModel_HiltModules;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment_GeneratedInjector;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeViewModel_HiltModules;
import com.veltaza.module_mine.ui.creator.home.ui.CreatorReadContractFragment_GeneratedInjector;
import com.veltaza.module_shop.ui.red_packet.send.ShopRedPacketDetailViewModel_HiltModules;
import com.veltaza.module_shop.ui.red_packet.send.ShopRedPacketSendActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the component and module types nested inside it, so it is final and
 * holds no state of its own.
 */
public final class TorreliaApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; callers use only its nested types.
   */
  private TorreliaApplication_HiltComponents() {
  }

  /**
   * Installed in FragmentC, so a ViewWithFragmentC can only be created beneath a fragment
   * component and can see fragment-scoped bindings. Listing the subcomponent here is what makes
   * ViewWithFragmentC.Builder injectable inside FragmentC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete builder to the Hilt interface that ViewComponentManager asks for, so
     * the manager needs no knowledge of this app's component classes. With no body, Dagger treats
     * it purely as an alias.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which places every FragmentC beneath an activity component. Fragments
   * therefore inherit activity bindings, and the activity's bindings must exist before a fragment
   * component can be made.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder under the FragmentComponentBuilder type, which
     * FragmentComponentManager reaches through the FragmentComponentBuilderEntryPoint that
     * ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to the fragment builder module, so a plain ViewC sits directly
   * under the activity. Views injected through it see activity bindings but no fragment bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager obtain a ViewC builder by the Hilt interface type through the
     * ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC. Each ViewModelC is therefore a child of
   * the retained component and is built from the same parent whichever activity instance asks for
   * the view model.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Provides the ViewModelComponentBuilder that the Hilt view model factory uses to create a
     * fresh ViewModelC before pulling a view model out of it.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created from a retained component.
   * Building an activity component therefore requires that the retained component already exists.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager fetches this builder through the ActivityComponentBuilderEntryPoint
     * that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC the first level below the application
   * root on the activity side of the tree.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Reached by the retained-component manager through the
     * ActivityRetainedComponentBuilderEntryPoint wrapper that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components hang directly off the root and see only
   * singleton bindings, with no activity scopes between them.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager build a ServiceC through the ServiceComponentBuilderEntryPoint
     * on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }


  /**
   * Implements no injector interfaces and installs no modules, so as declared it only inherits
   * what FragmentC and its ancestors already bind. Its Builder is exposed to ViewComponentManager
   * through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends the Hilt builder interface, so the builder takes exactly the seed values that
     * interface declares and Dagger supplies the rest from the parent chain. The same pattern
     * holds for every Builder in this class.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector supertype adds an inject method for one fragment or dialog class. A
   * new injectable fragment must be added to this list, or it cannot be injected through this
   * component. FragmentEntryPoint lets a fragment obtain the view model factory wiring from its
   * component. The only module adds the builder for views that live inside fragments.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FindRevisionFreament_GeneratedInjector,
      IMFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector,
      MulSelectContactFragment_GeneratedInjector,
      EMContactsFragment_GeneratedInjector,
      FriendFragment_GeneratedInjector,
      StoreGroupFragment_GeneratedInjector,
      GroupContactSearchFragment_GeneratedInjector,
      MessageFragment_GeneratedInjector,
      InteractiveFragment_GeneratedInjector,
      InteractiveVideoFragment_GeneratedInjector,
      RandomRedPacketFragment_GeneratedInjector,
      CreatorCourseCategoryFragment_GeneratedInjector,
      CreatorCourseFragment_GeneratedInjector,
      CreatorCourseSearchFragment_GeneratedInjector,
      ComplaintResultDialog_GeneratedInjector,
      CreditScoreFragment_GeneratedInjector,
      CreditScoreHistoryDialog_GeneratedInjector,
      ViolationComplaintDialog_GeneratedInjector,
      ViolationReasonDialog_GeneratedInjector,
      ArtworkBenefitHistoryFragment_GeneratedInjector,
      ArtworkStatDetailFragment_GeneratedInjector,
      CreatorDashBoardArtworkAnalyzeFragment_GeneratedInjector,
      CreatorDashBoardBenefitAnalyzeFragment_GeneratedInjector,
      CreatorDashboardFragment_GeneratedInjector,
      CreatorDashBoardOverViewFragment_GeneratedInjector,
      CreatorAuthFragment_GeneratedInjector,
      CreatorHomeFragment_GeneratedInjector,
      CreatorReadContractFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager uses this builder through the FragmentComponentBuilder alias,
    // seeding it from the hosting fragment before the fragment's inject method runs.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Injects LiveListPlayerView, the only view class listed here. Any other view type that needs
   * injection directly under an activity must be added to this supertype list.
   */
  @Subcomponent
  public abstract static class ViewC implements LiveListPlayerView_GeneratedInjector, 
      ViewComponent, GeneratedComponent {
    /**
     * Obtained through ViewComponentManager using the ViewComponentBuilder alias that
     * ViewCBuilderModule binds in ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each view model contributes its BindsModule here and its KeyModule to ActivityRetainedC. Name
   * for name, the two lists pair up, apart from the factory wrapper module included only here.
   * Adding a view model means adding it to both lists. ViewModelFactoriesEntryPoint is how
   * HiltViewModelFactory reads the view model providers out of a ViewModelC instance.
   */
  @Subcomponent(
      modules = {
          AddAlbumViewModel_HiltModules.BindsModule.class,
          AddVideoAlbumViewModel_HiltModules.BindsModule.class,
          AlbumDetailsViewModel_HiltModules.BindsModule.class,
          ArtworkBenefitHistoryViewModel_HiltModules.BindsModule.class,
          ArtworkStatDetailViewModel_HiltModules.BindsModule.class,
          ArtworkViolationComplaintResultViewModel_HiltModules.BindsModule.class,
          ArtworkViolationComplaintViewModel_HiltModules.BindsModule.class,
          ArtworkViolationReasonViewModel_HiltModules.BindsModule.class,
          AuthorizationViewModel_HiltModules.BindsModule.class,
          BottomWheelViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CollectViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          ConversationViewModel_HiltModules.BindsModule.class,
          CreatorAuthViewModel_HiltModules.BindsModule.class,
          CreatorCourseCategoryViewModel_HiltModules.BindsModule.class,
          CreatorCourseListViewModel_HiltModules.BindsModule.class,
          CreatorCourseSearchViewModel_HiltModules.BindsModule.class,
          CreatorDashBoardArtworkAnalyzeViewModel_HiltModules.BindsModule.class,
          CreatorDashBoardBenefitAnalyzeViewModel_HiltModules.BindsModule.class,
          CreatorDashBoardOverViewViewModel_HiltModules.BindsModule.class,
          CreatorDashBoardViewModel_HiltModules.BindsModule.class,
          CreatorHomeActModel_HiltModules.BindsModule.class,
          CreatorHomeViewModel_HiltModules.BindsModule.class,
          CreditScoreHistoryViewModel_HiltModules.BindsModule.class,
          CreditScoreViewModel_HiltModules.BindsModule.class,
          DemoViewModel_HiltModules.BindsModule.class,
          EMContactSendSearchViewModel_HiltModules.BindsModule.class,
          EMContactSendViewModel_HiltModules.BindsModule.class,
          EMContactViewModel_HiltModules.BindsModule.class,
          EMGlobalViewModel_HiltModules.BindsModule.class,
          EMSearchViewModel_HiltModules.BindsModule.class,
          EMSelectContactViewModel_HiltModules.BindsModule.class,
          EaseCallViewModel_HiltModules.BindsModule.class,
          GroupViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InteractiveVideoViewModel_HiltModules.BindsModule.class,
          InteractiveViewModel_HiltModules.BindsModule.class,
          LiveNoticeListViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ManageAlbumViewModel_HiltModules.BindsModule.class,
          MulSelectContactViewModel_HiltModules.BindsModule.class,
          MyAlbumViewModel_HiltModules.BindsModule.class,
          NewFriendManageViewModel_HiltModules.BindsModule.class,
          PictureViewModel_HiltModules.BindsModule.class,
          ScanQRCodeViewModel_HiltModules.BindsModule.class,
          SendFileViewModel_HiltModules.BindsModule.class,
          SendRedPacketViewModel_HiltModules.BindsModule.class,
          ShopRedPacketDetailViewModel_HiltModules.BindsModule.class,
          TeamCreateViewModel_HiltModules.BindsModule.class,
          TeamMemberViewModel_HiltModules.BindsModule.class,
          UserProflieViewModel_HiltModules.BindsModule.class,
          ViolationStatusUpdateViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Built once per requested view model from the retained component's ViewModelComponentBuilder.
    // Each ViewModelC therefore serves one view model's construction rather than the whole
    // activity.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector supertype gives one activity class its inject method, and the entry
   * points let managers and the view model factory reach into the activity scope. Trace a
   * ChatActivity asking for ChatViewModel. ActivityEntryPoint and the creator entry point give the
   * factory the key set from ActivityRetainedC and a ViewModelComponentBuilder. The factory then
   * sees ChatViewModel among the keys, builds a ViewModelC and takes the instance contributed by
   * ChatViewModel_HiltModules.BindsModule.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements EaseMultipleVideoActivity_GeneratedInjector, 
      MainActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector, 
      ChatSetActivity_GeneratedInjector,
      MerchantChatSetActivity_GeneratedInjector, 
      CollectActivity_GeneratedInjector,
      CombineActivity_GeneratedInjector, 
      ContactActivity_GeneratedInjector,
      ChooseContactActivity_GeneratedInjector, EMContactSendActivity_GeneratedInjector, 
      EMContactSendSearchActivity_GeneratedInjector,
      EMSingleTeamSelectActivity_GeneratedInjector, EMTeamSearchSelectActivity_GeneratedInjector, 
      MultiContactSelectForGruopActivity_GeneratedInjector,
      EMContactSelectActivity_GeneratedInjector,
      EMMultiContactSelectActivityKt_GeneratedInjector, EMMyGroupListActivity_GeneratedInjector, 
      GroupContactSelectActivity_GeneratedInjector,
      FileDisplayActivity_GeneratedInjector, NewFriendManageActivity_GeneratedInjector, 
      EMGlobalSearchActivity_GeneratedInjector,
      EMSearchActivity_GeneratedInjector,
      EMSearchContactActivity_GeneratedInjector, EMSearchDetailActivity_GeneratedInjector, 
      InteractiveNoticeActivity_GeneratedInjector, LiveNoticeListActivity_GeneratedInjector,
      LocationShowActivity_GeneratedInjector,
      SendGroupRedPacketActivity_GeneratedInjector, 
      SendSingleRedPacketActivity_GeneratedInjector,
      LocationSendActivity_GeneratedInjector,
      SendFileActivity_GeneratedInjector, NewMessageSettingActivity_GeneratedInjector, 
      TeamCreateActivity_GeneratedInjector, EMJoinTeamSplashActivity_GeneratedInjector, 
      EMGroupMemberMutedActivity_GeneratedInjector, EMGroupMemberNotMutedActivity_GeneratedInjector,
      EMGroupMembersActivity_GeneratedInjector, TeamMemberActivity_GeneratedInjector, 
      EMAitContactSelectorActivity_GeneratedInjector, EMAtiMemberActivity_GeneratedInjector,
      EMGroupMuteActivity_GeneratedInjector, EMTeamControllActivity_GeneratedInjector, 
      EMTeamManagerListActivity_GeneratedInjector,
      EMTeamMemberMuteSearchActivity_GeneratedInjector, 
      EMTeamMemberSearchActivity_GeneratedInjector,
      TeamSetActivity_GeneratedInjector, UserProfileActivity_GeneratedInjector, 
      DemoActivity_GeneratedInjector, AuthorizationActivity_GeneratedInjector,
      LivePlayMainActivity_GeneratedInjector, ScanQRCodeActivity_GeneratedInjector, 
      AddAlbumActivity_GeneratedInjector, AddVideoAlbumActivity_GeneratedInjector,
      AlbumDetailsActivity_GeneratedInjector, ManageAlbumActivity_GeneratedInjector, 
      MyAlbumActivity_GeneratedInjector, CreatorCourseActivity_GeneratedInjector,
      CreditScoreActivity_GeneratedInjector, CreatorDashboardActivity_GeneratedInjector, 
      CreatorHomeActivity_GeneratedInjector, ShopRedPacketSendActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Used by ActivityComponentManager, which reaches it through the
    // ActivityComponentBuilderEntryPoint on the retained parent. An activity component cannot be
    // made without that parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the KeyModules that tell the view model factory which view model classes are served by
   * injection. They live here so every activity and ViewModelC beneath the component shares one
   * key set. The lifecycle module supplies the retained lifecycle object that the
   * ActivityRetainedLifecycle entry point exposes. The two builder modules make ActivityC and
   * ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AddAlbumViewModel_HiltModules.KeyModule.class,
          AddVideoAlbumViewModel_HiltModules.KeyModule.class,
          AlbumDetailsViewModel_HiltModules.KeyModule.class,
          ArtworkBenefitHistoryViewModel_HiltModules.KeyModule.class,
          ArtworkStatDetailViewModel_HiltModules.KeyModule.class,
          ArtworkViolationComplaintResultViewModel_HiltModules.KeyModule.class,
          ArtworkViolationComplaintViewModel_HiltModules.KeyModule.class,
          ArtworkViolationReasonViewModel_HiltModules.KeyModule.class,
          AuthorizationViewModel_HiltModules.KeyModule.class,
          BottomWheelViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          CollectViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          ConversationViewModel_HiltModules.KeyModule.class,
          CreatorAuthViewModel_HiltModules.KeyModule.class,
          CreatorCourseCategoryViewModel_HiltModules.KeyModule.class,
          CreatorCourseListViewModel_HiltModules.KeyModule.class,
          CreatorCourseSearchViewModel_HiltModules.KeyModule.class,
          CreatorDashBoardArtworkAnalyzeViewModel_HiltModules.KeyModule.class,
          CreatorDashBoardBenefitAnalyzeViewModel_HiltModules.KeyModule.class,
          CreatorDashBoardOverViewViewModel_HiltModules.KeyModule.class,
          CreatorDashBoardViewModel_HiltModules.KeyModule.class,
          CreatorHomeActModel_HiltModules.KeyModule.class,
          CreatorHomeViewModel_HiltModules.KeyModule.class,
          CreditScoreHistoryViewModel_HiltModules.KeyModule.class,
          CreditScoreViewModel_HiltModules.KeyModule.class,
          DemoViewModel_HiltModules.KeyModule.class,
          EMContactSendSearchViewModel_HiltModules.KeyModule.class,
          EMContactSendViewModel_HiltModules.KeyModule.class,
          EMContactViewModel_HiltModules.KeyModule.class,
          EMGlobalViewModel_HiltModules.KeyModule.class,
          EMSearchViewModel_HiltModules.KeyModule.class,
          EMSelectContactViewModel_HiltModules.KeyModule.class,
          EaseCallViewModel_HiltModules.KeyModule.class,
          GroupViewModel_HiltModules.KeyModule.class,
          InteractiveVideoViewModel_HiltModules.KeyModule.class,
          InteractiveViewModel_HiltModules.KeyModule.class,
          LiveNoticeListViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ManageAlbumViewModel_HiltModules.KeyModule.class,
          MulSelectContactViewModel_HiltModules.KeyModule.class,
          MyAlbumViewModel_HiltModules.KeyModule.class,
          NewFriendManageViewModel_HiltModules.KeyModule.class,
          PictureViewModel_HiltModules.KeyModule.class,
          ScanQRCodeViewModel_HiltModules.KeyModule.class,
          SendFileViewModel_HiltModules.KeyModule.class,
          SendRedPacketViewModel_HiltModules.KeyModule.class,
          ShopRedPacketDetailViewModel_HiltModules.KeyModule.class,
          TeamCreateViewModel_HiltModules.KeyModule.class,
          TeamMemberViewModel_HiltModules.KeyModule.class,
          UserProflieViewModel_HiltModules.KeyModule.class,
          ViolationStatusUpdateViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Requested by the retained-component manager through the builder alias bound in SingletonC's
    // ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Implements no injector interfaces, so as declared no service class is injected through it. It
   * still has to exist, because ServiceCBuilderModule names it and ServiceComponentManager depends
   * on its builder.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through the ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          ServiceCBuilderModule.class,
          ActivityRetainedCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LiveServiceModule.class,
          CourseRepo.RepoModule.class,
          CreatorCourseApi.ApiModule.class,
          RetrofitModule.class,
          EaseModule.class,
          com.veltaza.module_common.dagger.module.RetrofitModule.class,
          CreatorDashboardApi.ApiModule.class,
          CreatorDashboardRepo.RepoModule.class,
          CreditApi.ApiModule.class,
          CreditRepo.RepoModule.class,
          VodCommentServiceModule.class
      }
  )
  public abstract static class SingletonC implements ExampleContentProviderEntryPoint, TorreliaApplication_GeneratedInjector,
      VodCommentServiceEntryPoint,
      CreatorServiceEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
