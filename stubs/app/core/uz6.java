// Stands in for a shrunk media3 HTTP data source factory: OkHttpDataSource.Factory over the given client, with the
// user agent set as a field (c).
package app.core;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import java.util.HashMap;
import java.util.Map;
import okhttp3.Call;

public final class uz6 implements HttpDataSource.Factory {
    private final Call.Factory client;
    private final Map<String, String> properties = new HashMap<>();
    public String c;

    public uz6(Call.Factory client) {
        this.client = client;
    }

    @Override
    public HttpDataSource createDataSource() {
        return new OkHttpDataSource.Factory(client).setUserAgent(c).setDefaultRequestProperties(properties).createDataSource();
    }

    @Override
    public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
        properties.clear();
        properties.putAll(defaultRequestProperties);
        return this;
    }
}
