package app.core

import androidx.compose.runtime.Composer

// PlaybackSettings.SettingsSheet's restart block (moved out of PlayerUtilsRestarts.kt's PlayerScreenRestart, whose other
// constructor replays PlayerUtils.LivePlayerScreen: PlaybackSettings would otherwise need PlayerUtils in the build).
// SettingsSheet is called only by this block, which nothing else builds.

class SettingsSheetRestart private constructor(private val replay: (Composer) -> Unit) : (Composer, Int) -> Unit {
    /** PlaybackSettings.SettingsSheet's restart: the overlay again with its 57 arguments, the changed words (the first forced) and the defaults. */
    constructor(
        p0: androidx.media3.common.Player, p1: String?, p2: String?, p3: Function1<*, *>?, p4: Function1<*, *>?, p5: String?, p6: Boolean, p7: Function0<*>?, p8: Boolean, p9: Boolean, p10: Boolean, p11: String?, p12: Long, p13: Function0<*>?, p14: Function0<*>?, p15: Boolean, p16: Boolean, p17: String?, p18: Function1<*, *>?, p19: Boolean, p20: Function0<*>?, p21: Function0<*>?, p22: Function0<*>?, p23: Function0<*>?, p24: Function0<*>?, p25: Function0<*>?, p26: Function0<*>?, p27: Boolean, p28: Boolean, p29: Function0<*>?, p30: Function0<*>?, p31: List<*>?, p32: Function1<*, *>?, p33: Function0<*>?, p34: Function0<*>?, p35: Boolean, p36: Boolean, p37: Boolean, p38: Function0<*>?, p39: Function0<*>?, p40: Function3<*, *, *, *>?, p41: Function0<*>?, p42: Float, p43: Float, p44: Boolean, p45: Function0<*>?, p46: Int, p47: Boolean, p48: Function0<*>?, p49: Function0<*>?, p50: Function2<*, *, *>?, p51: Function0<*>?, p52: Function0<*>?, p53: Boolean, p54: Boolean, p55: Function1<*, *>?, p56: androidx.compose.ui.Modifier?, p58: Int, p59: Int, p60: Int, p61: Int, p62: Int, p63: Int, p64: Int, p65: Int,
    ) : this({ composer ->
        PlaybackSettings.SettingsSheet(
            p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38, p39, p40, p41, p42, p43, p44, p45, p46, p47, p48, p49, p50, p51, p52, p53, p54, p55, p56, composer, ChangedFlags.update(p58 or 1), ChangedFlags.update(p59), ChangedFlags.update(p60), ChangedFlags.update(p61), ChangedFlags.update(p62), ChangedFlags.update(p63), p64, p65,
        )
    })

    override fun invoke(composer: Composer, force: Int) = replay(composer)
}
