/*
 * Declares the dependency-injection entry points of the live module. Each inject overload takes
 * one activity or fragment type and, when called with an instance, sets that screen's presenter.
 * For some screens that presenter also receives a new model. The implementation is
 * DaggerBaseInjectComponent, obtained through its create or builder methods.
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
import com.veltaza.module_live.subview.frgment.LiveStatisticsContributeFrgment;
import com.veltaza.module_live.subview.frgment.LiveStatisticsMemberListFrgment;
import com.veltaza.module_live.subview.frgment.LiveStatisticsMuteListFrgment;
import com.veltaza.module_live.subview.frgment.SoldGoodsRankFragment;
import com.veltaza.module_live.subview.frgment.VideoRewardRankFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 注入控制类
 */
@Singleton
@Component
public interface BaseInjectComponent {

    /**
     * Overloads are chosen by the argument's compile-time type, so a screen must pass itself as
     * its own concrete class. A new screen class needs its own overload here before its presenter
     * can be set this way.
     */
    void inject(LiveSearchActivity activity);

    void inject(LiveAnchorListActivity activity);

    void inject(LiveVideoPlayerActivity activity);

    /**
     * This comment fragment and the RealCommentFragment overload below are both served by a
     * LiveCommentPresenter, each call building its own instance.
     */
    void inject(LiveCommentFragment fragment);

    void inject(ForbiddenWordsSearchActivity activity);

    void inject(GoodLiveFocusListFragment fragment);

    void inject(RedPacketHistoryFragment fragment);

    void inject(LiveRecommondFragment fragment);

    void inject(MineLiveCenterActivity activity);

    /**
     * The three center fragments (mine live, other live, mine video) all receive a
     * LiveCenterPresenter, while their matching activities each receive a different presenter
     * type.
     */
    void inject(MineLiveCenterFragment fragment);

    void inject(OtherLiveCenterActivity activity);

    void inject(OtherLiveCenterFragment activity);

    void inject(MineVideoCenterActivity activity);

    void inject(MineVideoCenterFragment activity);

    void inject(LiveSocialDetailActivity activity);

    void inject(LiveShopDetailActivity activity);

    /**
     * The social, shop, video and VIP video detail activities, plus the pay result activity
     * further down, all receive a LiveDataDetailPresenter, so a change to that presenter reaches
     * all five screens.
     */
    void inject(VideoDataDetailActivity activity);

    void inject(VideoVipDataDetailActivity activity);

    void inject(VideoRewardRankFragment fragment);

    void inject(SoldGoodsRankFragment fragment);

    void inject(LiveStatisticsContributeFrgment frgment);

    void inject(LiveStatisticsMuteListFrgment frgment);

    void inject(RealCommentFragment realCommentFragment);

    void inject(ShortVideoLikesFragment shortVideoLikesFragment);

    void inject(LivePayResultActivity livePayResultActivity);

    void inject(LiveStatisticsMemberListFrgment liveStatisticsMemberListFrgment);
}
