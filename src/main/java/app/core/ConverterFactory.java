/*
 * Abstract base for Retrofit converter factories. Subclasses build a Converter for a type and its
 * annotations, and defaultConverter returns null unless overridden.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class ConverterFactory {
    public abstract Converter createConverter(Type type, Annotation[] annotationArr, Retrofit converterConfig);

    public Converter defaultConverter(Type type) {
        return null;
    }
}
