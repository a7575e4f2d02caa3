/*
 * Holds one lazily created MineHttpMethod through the holder idiom. The nested class, and with it
 * the instance and its MineService client built against Constants.HTTP_BASE_URL, is loaded on the
 * first getInstance call.
 */
package com.veltaza.module_mine.api;

import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;

public class MineHttpMethod extends BaseRtHttpMethod {
    MineService mineService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, MineService.class);


    public static MineHttpMethod getInstance() {
        return MineHttpMethodHolder.INSTANCE;
    }

    private static class MineHttpMethodHolder {
        private static final MineHttpMethod INSTANCE = new MineHttpMethod();
    }

}
