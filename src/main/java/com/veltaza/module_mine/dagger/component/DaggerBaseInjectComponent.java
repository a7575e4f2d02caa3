/*
 * Implements BaseInjectComponent: build returns an implementation whose twelve inject methods each
 * create a presenter and assign it through BaseInjectActivity_MembersInjector.injectPresenter. No
 * state is kept between calls. Calling inject twice on one activity therefore replaces its
 * presenter with a second instance, and separate components never share presenters.
 */
package com.veltaza.module_mine.dagger.component;

import com.veltaza.module_mine.dagger.base.BaseInjectActivity_MembersInjector;
import com.veltaza.module_mine.ui.integral.MineIntegralActivity;
import com.veltaza.module_mine.ui.integral.MineIntegralPresenter;
import com.veltaza.module_mine.ui.miaodou.MiaodouExchangeActivity;
import com.veltaza.module_mine.ui.miaodou.MiaodouExchangePresenter;
import com.veltaza.module_mine.ui.miaodou.MineMdActivity;
import com.veltaza.module_mine.ui.miaodou.MineMdPresenter;
import com.veltaza.module_mine.ui.redpoint.RedPointActivity;
import com.veltaza.module_mine.ui.redpoint.RedPointPresenter;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountConfirmActivity;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountConfirmPresenter;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountDataActivity;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountDataPresenter;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountResultActivity;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountResultPresenter;
import com.veltaza.module_mine.ui.wallet.BrokerageItemDetailActivity;
import com.veltaza.module_mine.ui.wallet.MineWalletAccountActivity;
import com.veltaza.module_mine.ui.wallet.MineWalletActivity;
import com.veltaza.module_mine.ui.wallet.MineWithdrawActivity;
import com.veltaza.module_mine.ui.wallet.WalletDetailInfoActivity;
import com.veltaza.module_mine.ui.wallet.presenter.BrokerageItemDetailPresenter_Factory;
import com.veltaza.module_mine.ui.wallet.presenter.MineWalletPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.MineWithdrawPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.WalletDetailInfoPresenter;

public final class DaggerBaseInjectComponent {
  /**
   * Not instantiable; builder and create are the only entry points.
   */
  private DaggerBaseInjectComponent() {}

  public static Builder builder() {
    // Each builder is independent and holds no configuration.
    return new Builder();
  }

  /**
   * Same result as builder().build(); every call yields a separate implementation.
   */
  public static BaseInjectComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    /**
     * The builder accepts no modules or dependencies, matching the empty module list.
     */
    private Builder() {}

    public BaseInjectComponent build() {
      // A new implementation on each build with nothing cached, so each BaseInjectActivity
      // constructor call gets its own.
      return new BaseInjectComponentImpl();
    }
  }

  /**
   * Each private injectX method builds the presenter, stores it in the activity's presenter field
   * and returns the same instance; the public inject overrides only delegate to them.
   */
  private static final class BaseInjectComponentImpl implements BaseInjectComponent {
    private final BaseInjectComponentImpl baseInjectComponentImpl = this;

    private CancelAccountDataActivity injectCancelAccountDataActivity(CancelAccountDataActivity instance) {
      // Presenters are built with no-argument constructors, so no other dependency reaches them
      // through this component.
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new CancelAccountDataPresenter());
      return instance;
    }

    private CancelAccountConfirmActivity injectCancelAccountConfirmActivity(CancelAccountConfirmActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new CancelAccountConfirmPresenter());
      return instance;
    }

    private CancelAccountResultActivity injectCancelAccountResultActivity(CancelAccountResultActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new CancelAccountResultPresenter());
      return instance;
    }

    private MineWalletActivity injectMineWalletActivity(MineWalletActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new MineWalletPresenter());
      return instance;
    }

    /**
     * Uses MineWalletPresenter like MineWalletActivity, but as a separate instance: the two
     * screens share the type, not the object.
     */
    private MineWalletAccountActivity injectMineWalletAccountActivity(MineWalletAccountActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new MineWalletPresenter());
      return instance;
    }

    private MineWithdrawActivity injectMineWithdrawActivity(MineWithdrawActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new MineWithdrawPresenter());
      return instance;
    }

    /**
     * MineMdActivity and MiaodouExchangeActivity come from the same ui package but receive
     * different presenter types.
     */
    private MineMdActivity injectMineMdActivity(MineMdActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new MineMdPresenter());
      return instance;
    }

    private MineIntegralActivity injectMineIntegralActivity(MineIntegralActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new MineIntegralPresenter());
      return instance;
    }

    private RedPointActivity injectRedPointActivity(RedPointActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new RedPointPresenter());
      return instance;
    }

    private WalletDetailInfoActivity injectWalletDetailInfoActivity(WalletDetailInfoActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new WalletDetailInfoPresenter());
      return instance;
    }

    /**
     * The only presenter obtained through a factory's newInstance instead of a direct constructor
     * call.
     */
    private BrokerageItemDetailActivity injectBrokerageItemDetailActivity(BrokerageItemDetailActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, BrokerageItemDetailPresenter_Factory.newInstance());
      return instance;
    }

    private MiaodouExchangeActivity injectMiaodouExchangeActivity(MiaodouExchangeActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new MiaodouExchangePresenter());
      return instance;
    }

    /**
     * Public entry point; the delegate's return value, the same activity, is discarded.
     */
    @Override
    public void inject(CancelAccountDataActivity activity) {
      injectCancelAccountDataActivity(activity);
    }

    @Override
    public void inject(CancelAccountConfirmActivity activity) {
      injectCancelAccountConfirmActivity(activity);
    }

    @Override
    public void inject(CancelAccountResultActivity activity) {
      injectCancelAccountResultActivity(activity);
    }

    /**
     * Each override is a one-line forward, so adding an activity needs both a declaration in
     * BaseInjectComponent and a matching pair of methods here.
     */
    @Override
    public void inject(MineWalletActivity activity) {
      injectMineWalletActivity(activity);
    }

    @Override
    public void inject(MineWalletAccountActivity activity) {
      injectMineWalletAccountActivity(activity);
    }

    @Override
    public void inject(MineWithdrawActivity activity) {
      injectMineWithdrawActivity(activity);
    }

    @Override
    public void inject(MineMdActivity activity) {
      injectMineMdActivity(activity);
    }

    @Override
    public void inject(MineIntegralActivity activity) {
      injectMineIntegralActivity(activity);
    }

    @Override
    public void inject(RedPointActivity activity) {
      injectRedPointActivity(activity);
    }

    @Override
    public void inject(WalletDetailInfoActivity activity) {
      injectWalletDetailInfoActivity(activity);
    }

    /**
     * Goes through the factory path above; the resulting presenter is assigned the same way as the
     * others.
     */
    @Override
    public void inject(BrokerageItemDetailActivity activity) {
      injectBrokerageItemDetailActivity(activity);
    }

    @Override
    public void inject(MiaodouExchangeActivity activity) {
      // Last of the twelve overrides, one per inject declaration in the interface.
      injectMiaodouExchangeActivity(activity);
    }
  }
}
