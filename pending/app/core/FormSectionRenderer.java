/*
 * Wraps each call's state in a FormSlotImpl, asks it whether to render, and then draws one of
 * three things: a text label from a string resource, a text label from a fixed literal, or a
 * 20-unit icon. If it should not render, the branch calls skipToEnd instead. The int index is
 * fixed at construction and picks the branch, so one instance always draws the same piece. Callers
 * use the Function2 entry point invoke(state, changed), and every branch returns Unit.INSTANCE.
 * Cases 0 through 28 each have their own branch, and every other index falls to the default.
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Draws one piece of the playlist form (a label, a placeholder or a leading icon), chosen by index.
public final class FormSectionRenderer implements Function2 {
    /**
     * Picks the branch in invoke. It is final, so an instance never changes which piece it draws.
     */
    public final int index;

    /**
     * The index is not checked. A value outside 0 to 28, such as 29 or -1, is accepted here and
     * later falls into the default branch of invoke.
     */
    public FormSectionRenderer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormSlot state = (FormSlot) obj;
        // Only the two low bits of this value are read by any branch. Higher bits have no effect
        // on what is drawn.
        int changed = (Integer) obj2;
        // Every case repeats the same pattern: wrap the state, test shouldRender, then draw or
        // skip. A new case should follow that shape and end by returning Unit.INSTANCE.
        switch (this.index) {
        case 0: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            // Both arguments come from the low bits of changed. For changed = 3 the call gets (1,
            // true), for changed = 2 it gets (0, false), and for changed = 0 it gets (0, true). A
            // true result draws the label and a false result takes the skip path.
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render(ResourceText.getString(composer, R.string.fusion_slot_remove), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                // skipToEnd is reached only when shouldRender returned false, so in any one call
                // the composer sees either the draw or the skip, never both.
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 1: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            // Unlike the other cases, this one draws nothing when shouldRender is true. It only
            // calls skipToEnd on the false path, so index 1 produces an empty slot.
            if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 2: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render(ResourceText.getString(composer, R.string.account_name_optional_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 3: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                // Each icon branch passes the same size of 20.0f and the same trailing ints 432
                // and 8. Only the icon source differs between them, so keep these values matched
                // when adding another icon case.
                Icon1.render(IconSet.nameFieldIcon(), null, BoxFactory.withSize(DimensionsKt.INSTANCE, 20.0f), 0L, composer, 432, 8);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 4: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render(ResourceText.getString(composer, R.string.stalker_portal_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 5: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render(ResourceText.getString(composer, R.string.username_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 6: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                Icon1.render(PlayerUtils3.userFieldIcon(), null, BoxFactory.withSize(DimensionsKt.INSTANCE, 20.0f), 0L, composer, 432, 8);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 7: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render(ResourceText.getString(composer, R.string.password_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 8: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                Icon1.render(AppUtils2.passwordFieldIcon(), null, BoxFactory.withSize(DimensionsKt.INSTANCE, 20.0f), 0L, composer, 432, 8);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 9: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                // Labels built from a fixed literal pass 6 in the slot just after the composer,
                // while labels built from a string resource pass 0 there. When switching a case
                // between a literal and a resource, carry that value over with it.
                TextLabel.render("Server URL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 10: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                // This text is a fixed literal, so unlike the resource-based labels it does not
                // change with the app's string resources.
                TextLabel.render("http://host:port", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 11: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                // Cases 11 and 21 both draw the link icon from PlayerUtils3, so changing that icon
                // source changes both slots.
                Icon1.render(PlayerUtils3.linkFieldIcon(), null, BoxFactory.withSize(DimensionsKt.INSTANCE, 20.0f), 0L, composer, 432, 8);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 12: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render(ResourceText.getString(composer, R.string.m3u_name_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 13: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                // This default name is written inline rather than read through ResourceText, so it
                // stays the same whatever string resources are loaded.
                TextLabel.render("My Playlist", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 14: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render(ResourceText.getString(composer, R.string.stalker_mac_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 15: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                Icon1.render(UiComposablesKt.macFieldIcon(), null, BoxFactory.withSize(DimensionsKt.INSTANCE, 20.0f), 0L, composer, 432, 8);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 16: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                // Cases 9, 10, 13, 16, 17 and 20 are the only ones that pass literal text. Every
                // other text case resolves its string through ResourceText with the composer.
                TextLabel.render("M3U URL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 17: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                // Cases 17 and 20 show the same literal text. Editing one leaves the other
                // unchanged.
                TextLabel.render("http://...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 18: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                Icon1.render(AuthError.playlistFieldIcon(), null, BoxFactory.withSize(DimensionsKt.INSTANCE, 20.0f), 0L, composer, 432, 8);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 19: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render(ResourceText.getString(composer, R.string.m3u_epg_url_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 20: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render("http://...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 21: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                Icon1.render(PlayerUtils3.linkFieldIcon(), null, BoxFactory.withSize(DimensionsKt.INSTANCE, 20.0f), 0L, composer, 432, 8);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 22: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render(ResourceText.getString(composer, R.string.stalker_name_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 23: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                // This hint and the label in case 22 come from separate resources, so the label
                // text and the hint text can be changed independently.
                TextLabel.render(ResourceText.getString(composer, R.string.stalker_name_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 24: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render(ResourceText.getString(composer, R.string.stalker_user_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 25: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                // This draws the same MAC icon as case 15, since both call
                // UiComposablesKt.macFieldIcon with identical arguments.
                Icon1.render(UiComposablesKt.macFieldIcon(), null, BoxFactory.withSize(DimensionsKt.INSTANCE, 20.0f), 0L, composer, 432, 8);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 26: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                // This reads the same stalker_portal_label resource as case 4, so indices 4 and 26
                // draw identical text.
                TextLabel.render(ResourceText.getString(composer, R.string.stalker_portal_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 27: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render(ResourceText.getString(composer, R.string.stalker_portal_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        case 28: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                // This draws the same playlist icon as case 18, since both call
                // AuthError.playlistFieldIcon.
                Icon1.render(AuthError.playlistFieldIcon(), null, BoxFactory.withSize(DimensionsKt.INSTANCE, 20.0f), 0L, composer, 432, 8);
            } else {
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        // This branch handles index 29 and any other value outside 0 to 28, including negatives.
        // It draws the stalker_mac_label text exactly as case 14 does.
        default: {
            FormSlotImpl composer = FormSlotImpl.of(state);
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                TextLabel.render(ResourceText.getString(composer, R.string.stalker_mac_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                // As in every other branch, skipping here still ends by returning Unit.INSTANCE,
                // so the caller always gets the same return value whether or not anything was
                // drawn.
                composer.skipToEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
