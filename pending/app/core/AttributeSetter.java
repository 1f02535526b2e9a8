/*
 * Wraps one of thirty setting writes as a Function1: the constructor fixes a string value and an
 * integer selector, and invoke applies that value to whatever object it is handed. Selector 0
 * passes an Event and the value to PrivacySettingsView.applyAttribute, while every other selector
 * casts its argument to BindableStatement and binds the value under one SettingsRepository
 * setting. Four of those settings, in cases 6, 13, 17 and 19, receive the value with surrounding
 * whitespace trimmed, and the rest get it unchanged. Invoke always returns Unit, so the object is
 * used only for its side effect.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttributeSetter implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the default branch that binds thetaSetting.
     */
    public final int classId;
    /**
     * The string written by every branch; only the four trimming branches alter it before use.
     */
    public final String value;

    /**
     * Takes the value first and the selector last, the reverse of the field order, so callers must
     * pass arguments in this order.
     */
    public AttributeSetter(String value, int classId) {
        this.classId = classId;
        this.value = value;
    }

    /**
     * Runs the branch chosen by classId against target; the cast in each branch throws
     * ClassCastException if target is not the expected type, which is Event for case 0 and
     * BindableStatement for all others.
     */
    @Override
    public final Object invoke(Object target) {
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        switch (this.classId) {
            // Only this branch expects an Event rather than a statement, and it delegates the work
            // to PrivacySettingsView.
            case 0:
                PrivacySettingsView.applyAttribute((Event) target, value);
                return unit;
            // Cases 1 to 28 and the default share one pattern: cast the target and bind the value
            // under a different SettingsRepository key, with only the key changing.
            case 1: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.alfaSetting, value);
                return unit;
            }
            case 2: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.bravoSetting, value);
                return unit;
            }
            case 3: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.charlieSetting, value);
                return unit;
            }
            case 4: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.deltaSetting, value);
                return unit;
            }
            case 5: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.echoSetting, value);
                return unit;
            }
            // StringsKt.trim removes leading and trailing whitespace and returns a CharSequence,
            // hence the toString call; for example "  abc " is bound as "abc".
            case 6: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.foxtrotSetting, StringsKt.trim(value).toString());
                return unit;
            }
            case 7: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.golfSetting, value);
                return unit;
            }
            case 8: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.hotelSetting, value);
                return unit;
            }
            case 9: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.indiaSetting, value);
                return unit;
            }
            case 10: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.julietSetting, value);
                return unit;
            }
            case 11: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.kiloSetting, value);
                return unit;
            }
            case 12: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.limaSetting, value);
                return unit;
            }
            // Second trimmed setting; a value made only of whitespace binds as an empty string.
            case 13: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.mikeSetting, StringsKt.trim(value).toString());
                return unit;
            }
            case 14: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.novemberSetting, value);
                return unit;
            }
            case 15: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.oscarSetting, value);
                return unit;
            }
            case 16: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.papaSetting, value);
                return unit;
            }
            // Third of the four trimming branches.
            case 17: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.quebecSetting, StringsKt.trim(value).toString());
                return unit;
            }
            case 18: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.romeoSetting, value);
                return unit;
            }
            // Last trimming branch; the cases after it bind the value untouched.
            case 19: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.sierraSetting, StringsKt.trim(value).toString());
                return unit;
            }
            case 20: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.tangoSetting, value);
                return unit;
            }
            case 21: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.uniformSetting, value);
                return unit;
            }
            case 22: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.victorSetting, value);
                return unit;
            }
            case 23: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.whiskeySetting, value);
                return unit;
            }
            case 24: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.xraySetting, value);
                return unit;
            }
            case 25: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.yankeeSetting, value);
                return unit;
            }
            case 26: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.zuluSetting, value);
                return unit;
            }
            case 27: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.omegaSetting, value);
                return unit;
            }
            case 28: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.sigmaSetting, value);
                return unit;
            }
            // Catches classId 29 and any value outside 0 to 28, so an unexpected selector still
            // binds a setting rather than failing.
            default: {
                BindableStatement statement = (BindableStatement) target;
                statement.bind(SettingsRepository.thetaSetting, value);
                return unit;
            }
        }
    }
}
