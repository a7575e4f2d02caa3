/*
 * Declares one injection entry point per shop screen; each inject overload fills the injectable
 * members of a single activity or fragment in a singleton-scoped Dagger component with no modules
 * listed.
 */
package com.veltaza.module_shop.dagger.component;

import com.veltaza.module_shop.ui.address.ShopAddressCreateActivity;
import com.veltaza.module_shop.ui.address.ShopAddressListActivity;
import com.veltaza.module_shop.ui.red_packet.myPacket.RedPacketListFragment;
import com.veltaza.module_shop.ui.red_packet.newYear.NewYearRedPackActivity;
import com.veltaza.module_shop.ui.red_packet.newYear.ShopRedPacketDetailActivity;
import com.veltaza.module_shop.ui.red_transition.TransitionActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface BaseInjectComponent {
    /**
     * Overloads are chosen by static type, so a screen must pass itself as its concrete class for
     * the matching overload to be picked.
     */
    void inject(ShopAddressCreateActivity activity);
    void inject(ShopAddressListActivity activity);
    void inject(RedPacketListFragment fragment);
    void inject(NewYearRedPackActivity activity);
    void inject(ShopRedPacketDetailActivity activity);
    void inject(TransitionActivity activity);
}
