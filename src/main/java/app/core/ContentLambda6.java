/*
 * Maps an integer id, fixed at construction, to one of thirty small Compose content blocks and
 * runs that block when invoked with a Composer and an integer argument. Each block follows the
 * same steps: it derives a flag from the low two bits of the integer, converts the Composer
 * through jh3.of, and asks S, given the integer's lowest bit and the flag, whether to emit. On
 * true, most blocks call either ow3.a with an icon or ela.d with a string resolved through p15.H.
 * On false, every block calls V. The only state kept between calls is the id, so one instance
 * always runs the same block.
 */
package app.core;

import app.core.ela;
import app.core.jh3;
import app.core.l51;
import kotlin.Unit;
import app.core.ow3;
import app.core.p15;
import androidx.compose.runtime.Composer;
import app.core.u6c;
import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function2;

// Merged composable lambdas selected by id; each draws an icon or a label unless the group can be skipped.
public final class ContentLambda6 implements Function2 {
    /**
     * Chooses the block that invoke runs: values 0 to 28 each pick their own case, and any other
     * value, including 29 or a negative one, falls to the default block.
     */
    public final int $id;

    /**
     * Stores the id with no range check, so an out-of-range id is accepted here and lands on the
     * default case in invoke.
     */
    public ContentLambda6(int i) {
        this.$id = i;
    }

    /**
     * obj must be a Composer that can be cast to jh3, and obj2 must be an Integer, or the casts throw
     * ClassCastException. A null obj2 throws NullPointerException when unboxed. Every branch
     * returns the same m2b.a value, so the result never shows which case ran.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Held in a local so that each case can return it directly after its drawing step or its V
        // step.
        Unit unit = Unit.INSTANCE;
        // Starts false, and only the case that runs can set it to true; since a call runs exactly
        // one case, no case sees a value left by another.
        boolean z = false;
        // Cases 0, 3 and 5 make the same info-icon call, and cases 2, 11 and 17 the same
        // back-arrow call; they are separate copies, so editing one leaves its twins unchanged.
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                // The flag is true unless the low two bits equal 2. For example, 2 (binary 10) and
                // 6 (binary 110) both give 2 and leave z false, while 0, 1 and 3 give 0, 1 and 3
                // and set z true.
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                // Every case converts the Composer through jh3.of before calling S or V, and the
                // drawing calls below receive this converted value rather than the raw Composer.
                jh3 composerImpl = jh3.of(composer);
                // S receives the lowest bit of the same integer together with the flag: obj2 = 3
                // gives S(1, true), and obj2 = 2 gives S(0, false). Its boolean result alone
                // decides whether the icon is drawn.
                if (composerImpl.S(((Integer) obj2).intValue() & 1, z)) {
                    // Passes the info icon with a null second argument. The trailing 48 and 12 are
                    // the same pair used by the other icon cases without a description, while the
                    // back-arrow cases use 48 and 4.
                    ow3.a(AppUtils2.getInfoIcon(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    // When S returns false, nothing is drawn and V is called instead, so exactly
                    // one of the two paths runs per call.
                    composerImpl.V();
                }
                // Each case returns directly, so no case falls through into the next one.
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl2 = jh3.of(composer2);
                if (composerImpl2.S(((Integer) obj2).intValue() & 1, z)) {
                    // The label text is looked up through p15.H with the composer and a string
                    // resource id, then passed to ela.d as its first argument. All the remaining
                    // arguments are constants identical in every text case, so only the resource
                    // id tells these cases apart.
                    ela.d(p15.H(composerImpl2, R.string.stalker_deviceid1_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.V();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl3 = jh3.of(composer3);
                if (composerImpl3.S(((Integer) obj2).intValue() & 1, z)) {
                    // Unlike the plain icon cases, this call passes the literal "Back" as its
                    // second argument and l51.e as its fourth, with 4 instead of 12 as the last
                    // value; cases 11 and 17 repeat this call exactly.
                    ow3.a(AppUtils4.getArrowBackIcon(), "Back", null, l51.e, composerImpl3, 48, 4);
                } else {
                    composerImpl3.V();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl4 = jh3.of(composer4);
                if (composerImpl4.S(((Integer) obj2).intValue() & 1, z)) {
                    // Makes the same call as case 0, kept as an independent copy.
                    ow3.a(AppUtils2.getInfoIcon(), null, null, 0L, composerImpl4, 48, 12);
                } else {
                    composerImpl4.V();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl5 = jh3.of(composer5);
                if (composerImpl5.S(((Integer) obj2).intValue() & 1, z)) {
                    ela.d(p15.H(composerImpl5, R.string.stalker_deviceid2_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl5, 0, 0, 262142);
                } else {
                    composerImpl5.V();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl6 = jh3.of(composer6);
                if (composerImpl6.S(((Integer) obj2).intValue() & 1, z)) {
                    ow3.a(AppUtils2.getInfoIcon(), null, null, 0L, composerImpl6, 48, 12);
                } else {
                    composerImpl6.V();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl7 = jh3.of(composer7);
                if (composerImpl7.S(((Integer) obj2).intValue() & 1, z)) {
                    ela.d(p15.H(composerImpl7, R.string.stalker_signature_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl7, 0, 0, 262142);
                } else {
                    composerImpl7.V();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl8 = jh3.of(composer8);
                if (composerImpl8.S(((Integer) obj2).intValue() & 1, z)) {
                    // Passes the lock icon with the same argument layout as the info icon in case
                    // 0.
                    ow3.a(AppUtils2.getLockIcon(), null, null, 0L, composerImpl8, 48, 12);
                } else {
                    composerImpl8.V();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl9 = jh3.of(composer9);
                if (composerImpl9.S(((Integer) obj2).intValue() & 1, z)) {
                    // Takes the icon from PlayerUtils3 here and in case 15, rather than from
                    // AppUtils2 or AppUtils4.
                    ow3.a(PlayerUtils3.getPublicIcon(), null, null, 0L, composerImpl9, 48, 12);
                } else {
                    composerImpl9.V();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl10 = jh3.of(composer10);
                if (composerImpl10.S(((Integer) obj2).intValue() & 1, z)) {
                    // Cases 9, 10, 12, 14, 16, 18, 19, 21, 22 and 26 to 28 follow this same text
                    // pattern, with only the resource id changing.
                    ela.d(p15.H(composerImpl10, R.string.cloud_email_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl10, 0, 0, 262142);
                } else {
                    composerImpl10.V();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl11 = jh3.of(composer11);
                if (composerImpl11.S(((Integer) obj2).intValue() & 1, z)) {
                    ela.d(p15.H(composerImpl11, R.string.cloud_password_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl11, 0, 0, 262142);
                } else {
                    composerImpl11.V();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl12 = jh3.of(composer12);
                if (composerImpl12.S(((Integer) obj2).intValue() & 1, z)) {
                    ow3.a(AppUtils4.getArrowBackIcon(), "Back", null, l51.e, composerImpl12, 48, 4);
                } else {
                    composerImpl12.V();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl13 = jh3.of(composer13);
                if (composerImpl13.S(((Integer) obj2).intValue() & 1, z)) {
                    ela.d(p15.H(composerImpl13, R.string.account_name_optional_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl13, 0, 0, 262142);
                } else {
                    composerImpl13.V();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl14 = jh3.of(composer14);
                if (composerImpl14.S(((Integer) obj2).intValue() & 1, z)) {
                    // Obtains the icon from u6c.G() with no arguments; u6c also supplies the call
                    // made in case 23.
                    ow3.a(u6c.G(), null, null, 0L, composerImpl14, 48, 12);
                } else {
                    composerImpl14.V();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl15 = jh3.of(composer15);
                if (composerImpl15.S(((Integer) obj2).intValue() & 1, z)) {
                    ela.d(p15.H(composerImpl15, R.string.login_username), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl15, 0, 0, 262142);
                } else {
                    composerImpl15.V();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl16 = jh3.of(composer16);
                if (composerImpl16.S(((Integer) obj2).intValue() & 1, z)) {
                    ow3.a(PlayerUtils3.getPersonIcon(), null, null, 0L, composerImpl16, 48, 12);
                } else {
                    composerImpl16.V();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl17 = jh3.of(composer17);
                if (composerImpl17.S(((Integer) obj2).intValue() & 1, z)) {
                    ela.d(p15.H(composerImpl17, R.string.login_password), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl17, 0, 0, 262142);
                } else {
                    composerImpl17.V();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl18 = jh3.of(composer18);
                if (composerImpl18.S(((Integer) obj2).intValue() & 1, z)) {
                    ow3.a(AppUtils4.getArrowBackIcon(), "Back", null, l51.e, composerImpl18, 48, 4);
                } else {
                    composerImpl18.V();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl19 = jh3.of(composer19);
                if (composerImpl19.S(((Integer) obj2).intValue() & 1, z)) {
                    // Cases 18 and 19 are neighbouring ids for two different resources, and so are
                    // 21 and 22. Renumbering the cases changes which text each existing instance
                    // shows.
                    ela.d(p15.H(composerImpl19, R.string.m3u_name_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl19, 0, 0, 262142);
                } else {
                    composerImpl19.V();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl20 = jh3.of(composer20);
                if (composerImpl20.S(((Integer) obj2).intValue() & 1, z)) {
                    ela.d(p15.H(composerImpl20, R.string.m3u_name_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl20, 0, 0, 262142);
                } else {
                    composerImpl20.V();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl21 = jh3.of(composer21);
                if (composerImpl21.S(((Integer) obj2).intValue() & 1, z)) {
                    // Takes the icon from UiComposablesKt.tvIcon() and passes it like the other
                    // icons that have no description.
                    ow3.a(UiComposablesKt.tvIcon(), null, null, 0L, composerImpl21, 48, 12);
                } else {
                    composerImpl21.V();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl22 = jh3.of(composer22);
                if (composerImpl22.S(((Integer) obj2).intValue() & 1, z)) {
                    ela.d(p15.H(composerImpl22, R.string.m3u_url_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl22, 0, 0, 262142);
                } else {
                    composerImpl22.V();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl23 = jh3.of(composer23);
                if (composerImpl23.S(((Integer) obj2).intValue() & 1, z)) {
                    ela.d(p15.H(composerImpl23, R.string.m3u_url_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl23, 0, 0, 262142);
                } else {
                    composerImpl23.V();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl24 = jh3.of(composer24);
                // The operands of the AND are written in the reverse order from the other cases,
                // which gives the same bit: for obj2 = 5, both orders yield 1.
                if (composerImpl24.S(1 & ((Integer) obj2).intValue(), z)) {
                    // Instead of an icon or a text call, this case hands the whole content to
                    // u6c.k, passing the converted composer and 0.
                    u6c.k(composerImpl24, 0);
                } else {
                    composerImpl24.V();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl25 = jh3.of(composer25);
                // The condition is negated and there is no drawing branch. When S returns true
                // nothing is emitted, and when it returns false V is called as in the other cases,
                // so this id produces no content either way.
                if (!composerImpl25.S(((Integer) obj2).intValue() & 1, z)) {
                    composerImpl25.V();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl26 = jh3.of(composer26);
                if (composerImpl26.S(((Integer) obj2).intValue() & 1, z)) {
                    // This is the only ow3.a call whose first argument is
                    // ModifiersKt.defaultModifier() and whose third argument is built by
                    // BoxFactory.padding with 16.0f. Its last two values, 432 and 8, also differ
                    // from the 48 and 12 used by the other icon cases.
                    ow3.a(ModifiersKt.defaultModifier(), null, BoxFactory.padding(DimensionsKt.companion, 16.0f), 0L, composerImpl26, 432, 8);
                } else {
                    composerImpl26.V();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl27 = jh3.of(composer27);
                if (composerImpl27.S(((Integer) obj2).intValue() & 1, z)) {
                    ela.d(p15.H(composerImpl27, R.string.download_paused), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl27, 0, 0, 262142);
                } else {
                    composerImpl27.V();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl28 = jh3.of(composer28);
                if (composerImpl28.S(((Integer) obj2).intValue() & 1, z)) {
                    // Cases 26 to 28 and the default each show one download-related text. Because
                    // the id cannot change after construction, each of these texts needs its own
                    // instance.
                    ela.d(p15.H(composerImpl28, R.string.download_paused_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl28, 0, 0, 262142);
                } else {
                    composerImpl28.V();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl29 = jh3.of(composer29);
                if (composerImpl29.S(((Integer) obj2).intValue() & 1, z)) {
                    ela.d(p15.H(composerImpl29, R.string.delete_download), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl29, 0, 0, 262142);
                } else {
                    composerImpl29.V();
                }
                return unit;
            // Reached by id 29 and by every id outside 0 to 28, so an unexpected id still renders
            // this text instead of throwing.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z = true;
                }
                jh3 composerImpl30 = jh3.of(composer30);
                if (composerImpl30.S(((Integer) obj2).intValue() & 1, z)) {
                    // As the last text case, it differs from the other text cases only in the
                    // string resource id passed to p15.H.
                    ela.d(p15.H(composerImpl30, R.string.delete_download_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl30, 0, 0, 262142);
                } else {
                    composerImpl30.V();
                }
                return unit;
        }
    }
}
