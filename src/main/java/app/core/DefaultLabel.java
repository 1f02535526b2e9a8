// The avatar ids a profile falls back to when its photo is cleared (DispatchTask6 kind 23): the entity's default avatar.
package app.core;

import java.util.List;

public final class DefaultLabel {
    public static final List<String> VALUES = List.of(ProfileEntity.DEFAULT_AVATAR_ID);
    /** The profile editor's built-in avatars (av_01 to av_12: a guess) and colours (ARGB; the first is the entity's default). */
    public static final List<String> avatars = List.of("av_01", "av_02", "av_03", "av_04", "av_05", "av_06", "av_07", "av_08", "av_09", "av_10", "av_11", "av_12");
    public static final List<Long> colors = List.of(ProfileEntity.DEFAULT_COLOR_ARGB, 0xFFE53935L, 0xFFFB8C00L, 0xFFFDD835L, 0xFF43A047L, 0xFF00ACC1L,
            0xFF1E88E5L, 0xFF3949ABL, 0xFFD81B60L, 0xFF6D4C41L, 0xFF546E7AL, 0xFF00897BL);
}
