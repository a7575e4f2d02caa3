package com.veltaza.library.interceptor;

import com.veltaza.library.interceptor.chain.RequestHeaderChain;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app's interceptor on every client: each request goes out with the app's headers.
 */
public class GlobalHttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(RequestHeaderChain.addHeaders(chain.request()));
    }
}
