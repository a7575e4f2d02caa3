/*
 * Builds RedPacketListPresenter instances for Dagger. get() makes a presenter with the no-argument
 * constructor, then sets its model field from the provider through the members injector. Each
 * get() call returns a new presenter and asks the provider for one model.
 */
package com.veltaza.module_shop.ui.red_packet.myPacket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPacketListPresenter_Factory implements Factory<RedPacketListPresenter> {
    private final Provider<RedPacketModel> modelProvider;

    public RedPacketListPresenter_Factory(Provider<RedPacketModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public RedPacketListPresenter get() {
        RedPacketListPresenter instance = newInstance();
        // The model is set right after construction, so the presenter returned here never has a
        // null model.
        RedPacketListPresenter_MembersInjector.injectModel(instance, modelProvider.get());
        return instance;
    }

    public static RedPacketListPresenter_Factory create(
            Provider<RedPacketModel> modelProvider){
        return new RedPacketListPresenter_Factory(modelProvider);
    }

    public static RedPacketListPresenter newInstance(){
        return new RedPacketListPresenter();
    }
}
