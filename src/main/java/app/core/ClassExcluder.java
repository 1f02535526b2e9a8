/*
 * Gson adapter factory that decides per type whether values are left out when writing or reading.
 * create asks excludesClass for each direction and returns null when neither applies, so Gson goes
 * on to other factories. Both exclusion lists are the same empty list, so serialization is never
 * excluded. A non-null adapter therefore appears only when deserializing non-enum, non-static
 * anonymous or local classes.
 */
package app.core;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Selects which classes are left out of serialization or deserialization.
 */
public final class ClassExcluder implements TypeAdapterFactory, Cloneable
{
    public static final ClassExcluder INSTANCE = new ClassExcluder();

    public final List serializationExclusions = Collections.emptyList();
    public final List deserializationExclusions = serializationExclusions;

    @Override
    public final TypeAdapter create(final Gson engine, final TypeToken type)
    {
        final Class rawType = type.getRawType();

        final boolean skipSerialize = excludesClass(rawType, true);
        final boolean skipDeserialize = excludesClass(rawType, false);

        if (!skipSerialize && !skipDeserialize)
        {
            // Neither direction excludes this type.
            return null;
        }

        // The adapter gets both flags, the Gson instance and the type token.
        return new ExcludingAdapter(this, skipDeserialize, skipSerialize, engine, type);
    }

    /**
     * Determines whether the class is excluded from serialization or deserialization.
     *
     * @return {@code true} if the class is excluded
     */
    public final boolean excludesClass(final Class clazz, final boolean serialization)
    {
        // The anonymous or local class rule applies only to deserialization and skips enums.
        if (!serialization && !Enum.class.isAssignableFrom(clazz))
        {
            ReflectionAccessor accessor = ReflectionSupport.accessor;
            if (!Modifier.isStatic(clazz.getModifiers()) && (clazz.isAnonymousClass() || clazz.isLocalClass()))
            {
                return true;
            }
        }
        // With the empty lists this iterator has no elements; any element present would throw
        // rather than be evaluated.
        final Iterator iterator = (serialization ? serializationExclusions : deserializationExclusions).iterator();
        if (iterator.hasNext())
        {
            throw Failures.unexpectedElement(iterator);
        }
        return false;
    }

    @Override
    public final Object clone()
    {
        try
        {
            // Object.clone makes a shallow copy, so the copy shares the same exclusion list
            // instances.
            return (ClassExcluder) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Cannot happen
            Logger5.logError(e);
            // Callers get null rather than an exception if cloning fails.
            return null;
        }
    }
}
