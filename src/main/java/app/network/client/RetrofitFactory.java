/*
 * Builds a finished Retrofit instance from a NetworkConfig using RetrofitBuilders' converters and
 * call adapters.
 */
package app.network.client;

import app.network.api.NetworkConfig;
import app.network.api.RetrofitBuilders;

import retrofit2.Retrofit;

public class RetrofitFactory {

    public static Retrofit createRetrofit(NetworkConfig config) {
        return RetrofitBuilders.createBuilder(config).build();
    }
}
