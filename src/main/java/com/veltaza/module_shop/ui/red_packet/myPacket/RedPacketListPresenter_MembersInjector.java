/*
 * Fills the injected model field of an existing RedPacketListPresenter. injectMembers asks the
 * provider for one model per call, and the static injectModel writes the field directly, which
 * works because the field is package-private and this class is in the same package.
 */
package com.veltaza.module_shop.ui.red_packet.myPacket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketListPresenter_MembersInjector implements MembersInjector<RedPacketListPresenter> {
    private final Provider<RedPacketModel> modelProvider;

    public RedPacketListPresenter_MembersInjector(Provider<RedPacketModel> modelProvider) {
        this.modelProvider = modelProvider;
    }
    public static MembersInjector<RedPacketListPresenter> create(Provider<RedPacketModel> modelProvider){
        return new RedPacketListPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(RedPacketListPresenter instance) {
        injectModel(instance, modelProvider.get());
    }

    public static void injectModel(RedPacketListPresenter instance, RedPacketModel model) {
        // Plain assignment, so calling it again replaces the earlier model.
        instance.model = model;
    }
}
