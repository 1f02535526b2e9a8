/*
 * Exposes playback flag values as long constants, most of them read from FlagConstants. Fourteen
 * of the forty-seven fields instead repeat the value of a field declared above them. Some of these
 * aliases chain: flag18 takes flag07, which takes flag06, and flag42 takes flag35, which takes
 * flag01. Several names therefore hold one value, and a comparison by value cannot tell aliased
 * names apart.
 */
package app.core;

public abstract class PlaybackFlags {
    public static final long flag01 = FlagConstants.FLAG_01;
    public static final long flag02 = FlagConstants.FLAG_02;
    public static final long flag03 = FlagConstants.FLAG_03;
    public static final long flag04 = FlagConstants.FLAG_04;
    public static final long flag05 = FlagConstants.FLAG_05;
    public static final long flag06 = FlagConstants.FLAG_06;
    /**
     * Every alias names a field declared earlier, so that field is already initialised when the
     * alias reads it. Moving an alias above its source would make it read 0, unless the source is
     * a compile-time constant.
     */
    public static final long flag07 = PlaybackFlags.flag06;
    public static final long flag08 = FlagConstants.FLAG_08;
    public static final long flag09 = FlagConstants.FLAG_09;
    public static final long flag10 = FlagConstants.FLAG_10;
    public static final long flag11 = FlagConstants.FLAG_11;
    public static final long flag12 = FlagConstants.FLAG_12;
    public static final long flag13 = FlagConstants.FLAG_13;
    public static final long flag14 = FlagConstants.FLAG_14;
    public static final long flag15 = FlagConstants.FLAG_15;
    public static final long flag16 = FlagConstants.FLAG_16;
    public static final long flag17 = FlagConstants.FLAG_17;
    public static final long flag18 = PlaybackFlags.flag07;
    public static final long flag19 = FlagConstants.FLAG_19;
    public static final long flag20 = FlagConstants.FLAG_20;
    public static final long flag21 = FlagConstants.FLAG_21;
    public static final long flag22 = FlagConstants.FLAG_22;
    public static final long flag23 = FlagConstants.FLAG_23;
    public static final long flag24 = FlagConstants.FLAG_24;
    public static final long flag25 = FlagConstants.FLAG_25;
    public static final long flag26 = FlagConstants.FLAG_26;
    public static final long flag27 = PlaybackFlags.flag13;
    public static final long flag28 = PlaybackFlags.flag11;
    public static final long flag29 = PlaybackFlags.flag26;
    public static final long flag30 = FlagConstants.FLAG_30;
    public static final long flag31 = FlagConstants.FLAG_31;
    public static final long flag32 = PlaybackFlags.flag17;
    public static final long flag33 = PlaybackFlags.flag15;
    public static final long flag34 = PlaybackFlags.flag31;
    public static final long flag35 = PlaybackFlags.flag01;
    public static final long flag36 = FlagConstants.FLAG_36;
    public static final long flag37 = FlagConstants.FLAG_37;
    public static final long flag38 = FlagConstants.FLAG_38;
    public static final long flag39 = FlagConstants.FLAG_39;
    public static final long flag40 = FlagConstants.FLAG_40;
    public static final long flag41 = FlagConstants.FLAG_41;
    public static final long flag42 = PlaybackFlags.flag35;
    public static final long flag43 = PlaybackFlags.flag25;
    public static final long flag44 = FlagConstants.FLAG_44;
    public static final long flag45 = PlaybackFlags.flag23;
    public static final long flag46 = PlaybackFlags.flag21;
    public static final long flag47 = PlaybackFlags.flag44;
}
