/*
 * Composable content lambda for a set of form slots: the type chosen at construction picks the
 * single text label or icon that the lambda draws when Compose invokes it with a composer and an
 * integer flag value. Text slots look up a string resource through CursorUtil.stringResource and
 * pass it to TextComposables.text, with every other argument null, zero or false. Icon slots draw
 * a vector through IconComposables.icon, mostly at size 20 on EmptyModifier. Several types repeat
 * the same content, and types 18, 22 and 23 draw nothing. Every call returns Unit.
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class StalkerFormLambda implements Function2 {
    public final int type;

    /**
     * The type is fixed for the lambda's life: values 0 through 28 select a case, and any other
     * value falls to the default icon.
     */
    public StalkerFormLambda(int type) {
        this.type = type;
    }

    // Each case is one composable slot; it is skipped when the composer reports nothing to execute.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the base modifier that the icon slots size, kept in one local so each case
        // starts from it.
        Modifier modifier = EmptyModifier.INSTANCE;
        // Every case returns this, because Function2 needs an Object result.
        Unit unit = Unit.INSTANCE;
        // The switch runs on each invocation, but since type is final, one instance always draws
        // the same slot.
        switch (this.type) {
            case 0: {
                // The first argument is the composer, unwrapped to UiComposerImpl before any
                // drawing call.
                UiComposerImpl composer = UiComposerImpl.of(obj);
                // The second argument must be a boxed Integer: another type raises
                // ClassCastException, and null raises NullPointerException on unboxing.
                int intValue = (Integer) obj2;
                // Only the low two bits of the flag value reach shouldExecute. For 0 it receives
                // (0, true), for 1 (1, true), for 2 (0, false) and for 3 (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // MAC hint text; the other resource-backed text slots use this same argument
                    // layout, and only the string resource differs.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.stalker_mac_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Title text for confirming an account as active; the matching message text is
                    // drawn by type 13.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.edit_account_confirm_active_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Icon from CoroutineScopes.getIcon at size 20 with no content description;
                    // icon types 2, 4, 7, 9, 11, 14 and 17 all share this argument layout.
                    IconComposables.icon(CoroutineScopes.getIcon(), null, BoxFactory.size(modifier, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // User label text, from stalker_user_label.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.stalker_user_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Person icon from PersonIcons at size 20.
                    IconComposables.icon(PersonIcons.getPersonIcon(), null, BoxFactory.size(modifier, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Password label text; type 6 draws the identical label.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.stalker_pass_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Uses the same resource as type 5, so the two slots render the same text.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.stalker_pass_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Lock icon from AppUtils2; type 17 draws the same icon.
                    IconComposables.icon(AppUtils2.getLockIcon(), null, BoxFactory.size(modifier, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Serial label text; type 16 uses the same resource.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.stalker_serial_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Info icon from AppUtils2; types 11 and 14 draw the same one.
                    IconComposables.icon(AppUtils2.getInfoIcon(), null, BoxFactory.size(modifier, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // First device id label; type 20 repeats it.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.stalker_deviceid1_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Info icon again, identical to type 9.
                    IconComposables.icon(AppUtils2.getInfoIcon(), null, BoxFactory.size(modifier, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Second device id label; type 21 repeats it.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.stalker_deviceid2_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Message text for the active-account confirmation whose title is type 1.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.edit_account_confirm_active_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Info icon, identical to types 9 and 11.
                    IconComposables.icon(AppUtils2.getInfoIcon(), null, BoxFactory.size(modifier, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Signature label text; no other type uses this resource.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.stalker_signature_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Serial label, the same resource as type 8.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.stalker_serial_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Lock icon, the same as type 7.
                    IconComposables.icon(AppUtils2.getLockIcon(), null, BoxFactory.size(modifier, 20.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                // Types 18, 22 and 23 draw nothing when the slot executes and only skip the group
                // otherwise, so on either path this lambda emits no content.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Text from the fusion_slot_add resource.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.fusion_slot_add), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // First device id label, the same resource as type 10.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.stalker_deviceid1_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Second device id label, the same resource as type 12.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.stalker_deviceid2_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                // Empty slot, like type 18.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                // Empty slot, like types 18 and 22.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike the other icon slots, this one has a content description from
                    // cd_epg_guide, an explicit tint from Colors.DEFAULT_TINT, size 22 and
                    // different trailing integers.
                    ImageVector icon = CharClassifier.getEpgGuideIcon();
                    // The description is resolved through the composer, just as the text labels
                    // are.
                    String description = CursorUtil.stringResource(composer, R.string.cd_epg_guide);
                    long tint = Colors.DEFAULT_TINT;
                    IconComposables.icon(icon, description, BoxFactory.size(modifier, 22.0F), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Passes a size-20 modifier, the divider color read through the composer and
                    // 2.0F as the third argument to nz7.a.
                    nz7.a(BoxFactory.size(modifier, 20.0F), Colors.dividerColor(composer), 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Hint text from cloud_email_hint.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.cloud_email_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Hint text from cloud_password_hint.
                    TextComposables.text(CursorUtil.stringResource(composer, R.string.cloud_password_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // This is the only slot whose text is a fixed literal rather than a string
                    // resource, so it does not vary with the app's resources; it also passes 6
                    // where the other text slots pass 0.
                    TextComposables.text("Email", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposerImpl composer = UiComposerImpl.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Any type outside 0 to 28, negative ones included, lands here: an ExtraIcons
                    // icon with no description and a null modifier instead of a sized one.
                    IconComposables.icon(ExtraIcons.getIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
