/*
 * Supplies RedPacketModel instances for Dagger. create() returns one shared factory, while get()
 * still builds a new model on every call.
 */
package com.veltaza.module_shop.ui.red_packet.myPacket;

import dagger.internal.Factory;

public final class RedPacketModel_Factory implements Factory<RedPacketModel> {

    @Override
    public RedPacketModel get() {
        return newInstance();
    }

    /**
     * The JVM initializes this nested class only on first access, so the shared factory is created
     * lazily and exactly once, even across threads.
     */
    private static final class InstanceHolder {

        private static final RedPacketModel_Factory INSTANCE = new RedPacketModel_Factory();
    }

    public static RedPacketModel_Factory create(){
        return InstanceHolder.INSTANCE;
    }

    public static RedPacketModel newInstance(){
        return new RedPacketModel();
    }
}
