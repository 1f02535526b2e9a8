/*
 * Base for service methods that hold a request spec, an OkHttp call factory and a response
 * converter. Subclasses turn a retrofit2 Call and the method arguments into the value returned.
 */
package app.core;

import okhttp3.Call;

public abstract class AdaptedServiceMethod extends MethodHandler {
    public final Call.Factory callFactory;
    public final ResponseConverter converter;
    public final RequestSpec retrofit;

    public AdaptedServiceMethod(RequestSpec retrofit, Call.Factory callFactory, ResponseConverter converter) {
        this.retrofit = retrofit;
        this.callFactory = callFactory;
        this.converter = converter;
    }

    public abstract Object adapt(retrofit2.Call call, Object[] args);
}
