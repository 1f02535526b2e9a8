// The avatar ids a profile falls back to when its photo is cleared (DispatchTask6 kind 23): the entity's default avatar.
package app.core;

import java.util.List;

public final class DefaultLabel {
    public static final List<String> VALUES = List.of(ProfileEntity.DEFAULT_AVATAR_ID);
}
