/*
 * Builds the object graph for the shop screens behind BaseInjectComponent. A caller gets a
 * component from create() or builder().build(), then calls inject with a screen; the private
 * implementation routes each overload to a helper that builds that screen's presenter and stores
 * it on the screen through the shared base-activity or base-fragment member injector. Presenters
 * that need a model are made by their factory and given a new model before being handed over. No
 * presenter or model is kept, so every inject call builds fresh instances.
 */
package com.veltaza.module_shop.dagger.component;

import com.veltaza.module_shop.base.BaseInjectActivity_MembersInjector;
import com.veltaza.module_shop.base.BaseInjectFragment_MembersInjector;
import com.veltaza.module_shop.ui.address.AddressCreatePresenter;
import com.veltaza.module_shop.ui.address.AddressCreatePresenter_Factory;
import com.veltaza.module_shop.ui.address.AddressCreatePresenter_MembersInjector;
import com.veltaza.module_shop.ui.address.AddressListPresenter;
import com.veltaza.module_shop.ui.address.AddressListPresenter_Factory;
import com.veltaza.module_shop.ui.address.AddressListPresenter_MembersInjector;
import com.veltaza.module_shop.ui.address.AddressModel;
import com.veltaza.module_shop.ui.address.ShopAddressCreateActivity;
import com.veltaza.module_shop.ui.address.ShopAddressListActivity;
import com.veltaza.module_shop.ui.red_packet.myPacket.RedPacketListFragment;
import com.veltaza.module_shop.ui.red_packet.myPacket.RedPacketListPresenter;
import com.veltaza.module_shop.ui.red_packet.myPacket.RedPacketListPresenter_Factory;
import com.veltaza.module_shop.ui.red_packet.myPacket.RedPacketListPresenter_MembersInjector;
import com.veltaza.module_shop.ui.red_packet.myPacket.RedPacketModel;
import com.veltaza.module_shop.ui.red_packet.newYear.NewYearRedPackActivity;
import com.veltaza.module_shop.ui.red_packet.newYear.NewYearRedPackPresenter;
import com.veltaza.module_shop.ui.red_packet.newYear.ShopRedPacketDetailActivity;
import com.veltaza.module_shop.ui.red_packet.newYear.ShopRedPacketDetailPresenter;
import com.veltaza.module_shop.ui.red_transition.TransitionActivity;
import com.veltaza.module_shop.ui.red_transition.TransitionPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseInjectComponent {
  private DaggerBaseInjectComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Shortcut for builder().build(); both give an equivalent component because the builder takes no
  // configuration.
  public static BaseInjectComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * Each call returns a new, independent implementation; no presenter or model is shared between
     * components.
     */
    public BaseInjectComponent build() {
      return new BaseInjectComponentImpl();
    }
  }

  // Each inject overload delegates to a private helper named after its target type; the helpers
  // return the instance, although the overloads ignore that result.
  private static final class BaseInjectComponentImpl implements BaseInjectComponent {
    private final BaseInjectComponentImpl baseInjectComponentImpl = this;

    private BaseInjectComponentImpl() {
    }

    @Override
    public void inject(ShopAddressCreateActivity activity) {
      injectShopAddressCreateActivity(activity);
    }

    @Override
    public void inject(ShopAddressListActivity activity) {
      injectShopAddressListActivity(activity);
    }

    @Override
    public void inject(RedPacketListFragment fragment) {
      injectRedPacketListFragment(fragment);
    }

    @Override
    public void inject(ShopRedPacketDetailActivity activity) {
      injectShopRedPacketDetailActivity(activity);
    }

    @Override
    public void inject(TransitionActivity activity) {
      injectTransitionActivity(activity);
    }

    @Override
    public void inject(NewYearRedPackActivity activity) {
      injectNewYearRedPackActivity(activity);
    }

    /**
     * Sets the presenter's model through its members injector with a new AddressModel per
     * presenter, so two address screens never share a model.
     */
    private AddressCreatePresenter injectAddressCreatePresenter(
        AddressCreatePresenter instance) {
      AddressCreatePresenter_MembersInjector.injectModol(instance, new AddressModel());
      return instance;
    }

    /**
     * Creation is two-step, factory first and member injection second, so the model is not yet set
     * while the presenter's constructor runs.
     */
    private AddressCreatePresenter addressCreatePresenter() {
      return injectAddressCreatePresenter(AddressCreatePresenter_Factory.newInstance());
    }

    private ShopAddressCreateActivity injectShopAddressCreateActivity(
        ShopAddressCreateActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, addressCreatePresenter());
      return instance;
    }

    private AddressListPresenter injectAddressListPresenter(AddressListPresenter instance) {
      // Same pattern as the create screen: a fresh AddressModel, so the list and create screens
      // each hold their own model.
      AddressListPresenter_MembersInjector.injectModol(instance, new AddressModel());
      return instance;
    }

    private AddressListPresenter addressListPresenter() {
      return injectAddressListPresenter(AddressListPresenter_Factory.newInstance());
    }

    private ShopAddressListActivity injectShopAddressListActivity(ShopAddressListActivity instance) {
      BaseInjectActivity_MembersInjector.injectPresenter(instance, addressListPresenter());
      return instance;
    }

    private RedPacketListPresenter injectRedPacketListPresenter(RedPacketListPresenter instance) {
      // A new RedPacketModel is made for every fragment injection, so a recreated fragment that is
      // injected again gets a new presenter and model.
      RedPacketListPresenter_MembersInjector.injectModel(instance, new RedPacketModel());
      return instance;
    }

    private RedPacketListPresenter redPacketListPresenter() {
      return injectRedPacketListPresenter(RedPacketListPresenter_Factory.newInstance());
    }

    private RedPacketListFragment injectRedPacketListFragment(RedPacketListFragment instance) {
      // Fragments go through the base-fragment injector instead of the activity one; otherwise the
      // flow matches the activity helpers.
      BaseInjectFragment_MembersInjector.injectPresenter(instance, redPacketListPresenter());
      return instance;
    }

    private ShopRedPacketDetailActivity injectShopRedPacketDetailActivity(
        ShopRedPacketDetailActivity instance) {
      // This presenter is built with a plain constructor and gets no member injection, unlike the
      // address and red-packet list presenters.
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new ShopRedPacketDetailPresenter());
      return instance;
    }

    private TransitionActivity injectTransitionActivity(TransitionActivity instance) {
      // Plain construction as for the detail screen, with no model injected.
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new TransitionPresenter());
      return instance;
    }

    private NewYearRedPackActivity injectNewYearRedPackActivity(NewYearRedPackActivity instance) {
      // Constructed directly like the other two red-packet screens, with no members injected into
      // the presenter.
      BaseInjectActivity_MembersInjector.injectPresenter(instance, new NewYearRedPackPresenter());
      return instance;
    }
  }
}
