// Stands in for Retrofit.Builder under its shrunk name and public fields: build hands them on to the real builder.
package app.core;

import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stands in for Retrofit.Builder as the shrunk code uses it (it sets the builder's client and converter list
 * as fields, which are private in the library): build() hands all of it on to the real Retrofit.Builder.
 */
public final class RestClientBuilder {
    public OkHttpClient client;
    public final List<Converter.Factory> converterFactories = new ArrayList<>();
    private String baseUrl;

    public RestClientBuilder baseUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    public Retrofit build() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (client != null) builder.client(client);
        for (Converter.Factory factory : converterFactories) builder.addConverterFactory(factory);
        return builder.build();
    }
}
