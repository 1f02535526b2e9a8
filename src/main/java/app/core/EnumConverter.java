/*
 * Converts strings to constants of one enum class, rejecting non-enum classes at construction and
 * scanning the constants for a case-insensitive name match when parsing.
 */
package app.core;

import kotlin.text.StringsKt;
import retrofit2.Converter;

/**
 * Converter for enum types; parses a value by its name, ignoring case.
 */
public final class EnumConverter extends TypeConverter {

    public final Class enumClass;

    public EnumConverter(Class enumClass) {
        super(enumClass, 0);
        // Fails fast so that later getEnumConstants calls can rely on an enum class, for which
        // that call returns a non-null array.
        if (!enumClass.isEnum()) {
            Failures.fail(enumClass, " is not an Enum type.");
            throw null;
        }
        this.enumClass = enumClass;
    }

    /**
     * Key of the converted type: the fully qualified name of the enum class.
     */
    @Override
    public final String getClassName() {
        return this.enumClass.getName();
    }

    @Override
    public final Enum parseEnum(String name) {
        Enum match = null;
        Class enumClass = this.enumClass;
        Object[] constants = enumClass.getEnumConstants();
        constants.getClass();
        int i = 0;
        while (true) {
            if (i >= constants.length) {
                break;
            }
            Enum candidate = (Enum) constants[i];
            // Comparison ignores case, so for a constant named ON the input "on" matches; the
            // first constant in declaration order that matches wins.
            if (StringsKt.equals(candidate.name(), name, true)) {
                match = candidate;
                break;
            }
            i++;
        }
        if (match != null) {
            return match;
        }
        // No match, including a null name, ends in an exception naming the input and the enum
        // type.
        throw new IllegalArgumentException("Enum value " + name + " not found for type " + enumClass.getName() + '.');
    }
}
