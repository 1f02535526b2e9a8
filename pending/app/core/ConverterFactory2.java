/*
 * Picks converters by the variant fixed at construction, and returns null whenever the active
 * variant has nothing for the type. Variant 0 covers RequestBody types, the exact ResponseBody
 * class, Void and, when enabled, Kotlin Unit. Variant 1 handles a parameterized java.util.Optional
 * by asking Retrofit for the inner type's converter and wrapping it. Variant 2 maps String and the
 * primitive types, boxed or not, to scalar converters.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import kotlin.Unit;
import retrofit2.Converter;

public final class ConverterFactory2 extends ConverterFactory {
    /**
     * Chooses the branch in both methods. In defaultConverter, values other than 0 and 2 fall back
     * to the superclass. In createConverter, values other than 0 and 1 take the scalar branch.
     */
    public final int variant;

    public ConverterFactory2(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public Converter defaultConverter(Type type) {
        switch (variant) {
            case 0:
                // Tests the raw type with isAssignableFrom, so any RequestBody subclass or
                // parameterized form also matches, unlike the exact == checks used elsewhere.
                if (RequestBody.class.isAssignableFrom(NodeListUtils.getRawType(type))) {
                    return FontProvider.requestBodyConverter;
                }
                return null;

            case 2:
                // Matches String and both forms of each of the eight primitive types; any other
                // type, such as a List, gets null.
                if (type == String.class || type == Boolean.TYPE || type == Boolean.class || type == Byte.TYPE || type == Byte.class || type == Character.TYPE || type == Character.class || type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class || type == Integer.TYPE || type == Integer.class || type == Long.TYPE || type == Long.class || type == Short.TYPE || type == Short.class) {
                    return ScalarConverter.instance;
                }
                return null;

            default:
                return super.defaultConverter(type);
        }
    }

    @Override
    public final Converter createConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter converter = null;
        switch (variant) {
            case 0:
                if (type == ResponseBody.class) {
                    // Only the exact ResponseBody class matches. The streaming converter is picked
                    // when the annotations include StreamingAnnotation, otherwise ReplayUtil's
                    // converter.
                    return NodeListUtils.hasAnnotation(annotations, StreamingAnnotation.class)
                            ? ComposeColors.streamingConverter
                            : ReplayUtil.responseBodyConverter;
                }
                if (type == Void.class) {
                    return Api29BoundsProvider.voidConverter;
                }
                // Unit is handled only while NodeListUtils.kotlinUnitSupported is set; otherwise
                // Unit, like any unlisted type, yields null.
                return NodeListUtils.kotlinUnitSupported && type == Unit.class
                        ? Api28BoundsProvider.unitConverter
                        : null;

            case 1:
                if (NodeListUtils.getRawType(type) == Optional.class) {
                    // Needs a parameterized Optional, since a bare Optional class fails this cast.
                    // For Optional<User>, the upper bound of argument 0 is User, whose converter
                    // comes from retrofit.nextResponseConverter with the same annotations.
                    Type optionalType = NodeListUtils.getParameterUpperBound(0, (ParameterizedType) type);
                    Converter innerConverter = retrofit.nextResponseConverter(optionalType, annotations);
                    converter = new OptionalConverter(innerConverter);
                }
                return converter;

            default:
                // Each scalar type has its own converter. For example, Integer.TYPE and
                // Integer.class both return FontProvider.intConverter, and a type outside the list
                // returns null.
                if (type == String.class) {
                    return Api29BoundsProvider.stringConverter;
                }
                if (type == Boolean.class || type == Boolean.TYPE) {
                    return FontProvider.booleanConverter;
                }
                if (type == Byte.class || type == Byte.TYPE) {
                    return ComposeColors.byteConverter;
                }
                if (type == Character.class || type == Character.TYPE) {
                    return Api28BoundsProvider.charConverter;
                }
                if (type == Double.class || type == Double.TYPE) {
                    return Api29BoundsProvider.doubleConverter;
                }
                if (type == Float.class || type == Float.TYPE) {
                    return ReplayUtil.floatConverter;
                }
                if (type == Integer.class || type == Integer.TYPE) {
                    return FontProvider.intConverter;
                }
                if (type == Long.class || type == Long.TYPE) {
                    return ComposeColors.longConverter;
                }
                return type == Short.class || type == Short.TYPE
                        ? Api28BoundsProvider.shortConverter
                        : null;
        }
    }
}
