/*
 * Turns one method argument into the HTTP request body. apply converts the value with the stored
 * converter and puts the result on the request builder, reporting any failure against the method
 * and the parameter index.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.RequestBody;
import retrofit2.Converter;

public final class BodyParameterHandler extends ParameterHandler {
    public final Method method;
    public final int parameterIndex;
    public final Converter converter;

    public BodyParameterHandler(Method method, int parameterIndex, Converter converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object obj) {
        int index = this.parameterIndex;
        Method method = this.method;
        // Null is rejected before conversion, so the converter never receives it.
        if (obj == null) {
            throw ErrorUtils.parameterError(method, index, "Body parameter value must not be null.");
        }
        RequestBody requestBody;
        try {
            if (false) {
                throw (IOException) null;
            }
            requestBody = (RequestBody) this.converter.convert(obj);
        } catch (IOException e) {
            // An IOException from the converter is rethrown as a parameter error that keeps the
            // cause and names the value that failed.
            throw ErrorUtils.parameterErrorWithCause(method, e, index, "Unable to convert " + obj + " to RequestBody");
        }
        requestBuilder.body = requestBody;
    }
}
