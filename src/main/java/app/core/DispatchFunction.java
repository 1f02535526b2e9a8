/*
 * A single Function1 whose behavior is fixed by kind and chosen by a switch in invoke. Many kinds
 * take an entity and return one key from it: a name lowercased with the root locale, a negated
 * flag, an id, a season, a position or a label. Other kinds build a SubtitleView, canonicalize a
 * File into an okio Path, return Unit after touching or ignoring the argument, call registered
 * listeners under a lock, or prune Set-valued preferences to today's date. Any kind above 28
 * returns true.
 */
package app.core;

import android.content.Context;

import androidx.media3.ui.SubtitleView;
import androidx.compose.ui.layout.Placeable;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;

public final class DispatchFunction implements Function1 {
    /**
     * Values 0 to 28 have their own branches. Any other value takes the default branch, which
     * expects a NavBackStackEntry.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    public DispatchFunction(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MatchedChannelInfo matchedChannelInfo = (MatchedChannelInfo) obj;
                // getClass() serves as a null check here and in later branches: a null argument
                // throws NullPointerException before any field is read.
                matchedChannelInfo.getClass();
                // Locale.ROOT keeps lowercasing independent of the device locale, so for example a
                // Turkish locale does not change how "I" is folded.
                String lowerCase = matchedChannelInfo.externalName.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            case 1:
                Episode episode = (Episode) obj;
                episode.getClass();
                String lowerCase2 = episode.getTitle().toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                return lowerCase2;
            case 2:
                Episode episode2 = (Episode) obj;
                episode2.getClass();
                // Returns true for episodes not yet watched, and false for watched ones.
                return Boolean.valueOf(!episode2.watched);
            case 3:
                Episode episode3 = (Episode) obj;
                episode3.getClass();
                return episode3.getSeason();
            case 4:
                EpgSourceEntity epgSourceEntity = (EpgSourceEntity) obj;
                epgSourceEntity.getClass();
                // Returns true when the EPG source is disabled.
                return Boolean.valueOf(!epgSourceEntity.isEnabled());
            case 5:
                EpgSourceEntity epgSourceEntity2 = (EpgSourceEntity) obj;
                epgSourceEntity2.getClass();
                return epgSourceEntity2.isProvider();
            case 6:
                EpgSourceEntity epgSourceEntity3 = (EpgSourceEntity) obj;
                epgSourceEntity3.getClass();
                return epgSourceEntity3.getId();
            case 7:
                Context context = (Context) obj;
                context.getClass();
                // A new SubtitleView is created for the given context on every call.
                return new SubtitleView(context);
            case 8:
                // Returns null without reading or checking the argument.
                return null;
            case 9:
                FavoriteEntity favoriteEntity = (FavoriteEntity) obj;
                favoriteEntity.getClass();
                return favoriteEntity.getName();
            case 10:
                FavoriteEntity favoriteEntity2 = (FavoriteEntity) obj;
                favoriteEntity2.getClass();
                return favoriteEntity2.getAddedAt();
            case 11:
                FavoriteEntity favoriteEntity3 = (FavoriteEntity) obj;
                favoriteEntity3.getClass();
                return favoriteEntity3.getPosition();
            case 12:
                File file = (File) obj;
                file.getClass();
                String absolutePath;
                try {
                    // The canonical form resolves relative segments and symbolic links, so two
                    // spellings of the same file give the same path string.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    // The IOException is rethrown unchanged and unwrapped, which lets invoke
                    // propagate it without declaring it.
                    throw sneakyThrow(e);
                }
                absolutePath.getClass();
                // Normalization is turned off because the canonical path is already resolved.
                return okio.Path.Companion.get(absolutePath, false);
            case 13:
                ((CorruptionException) obj).getClass();
                // Any corruption exception yields the same fixed value, whatever its contents.
                return Api29BoundsProvider.SessionCallDuration;
            case 14:
                // Sets the event's index to 0 and returns Unit.
                SemanticsUtils.setIndex((Event) obj, 0);
                return Unit.INSTANCE;
            case 15:
                Placeable.PlacementScope valueProvider = (Placeable.PlacementScope) obj;
                // These placement and animation branches only cast the argument and return Unit.
                return Unit.INSTANCE;
            case 16:
                Placeable.PlacementScope valueProvider2 = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 17:
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                return Unit.INSTANCE;
            case 18:
                AnimatedContentScope contentScope2 = (AnimatedContentScope) obj;
                return Unit.INSTANCE;
            case 19:
                NamedValue namedValue = (NamedValue) obj;
                // Formats as the quoted name, a space, then the value; for example, name x with
                // value 3 gives 'x' 3.
                return "'" + namedValue.getName() + "' " + namedValue.getValue();
            case 20:
                PlaylistSectionInfo playlistSectionInfo = (PlaylistSectionInfo) obj;
                playlistSectionInfo.getClass();
                return String.valueOf(playlistSectionInfo.getAccountId());
            case 21:
                LabeledItem labeledItem = (LabeledItem) obj;
                labeledItem.getClass();
                return labeledItem.getLabel();
            case 22:
                EnrichedCastMember enrichedCastMember = (EnrichedCastMember) obj;
                enrichedCastMember.getClass();
                return enrichedCastMember.getName();
            case 23:
                EnrichedCastMember enrichedCastMember2 = (EnrichedCastMember) obj;
                enrichedCastMember2.getClass();
                return enrichedCastMember2.getName();
            case 24:
                LabeledItem labeledItem2 = (LabeledItem) obj;
                labeledItem2.getClass();
                return labeledItem2.getLabel();
            case 25:
                EnrichedCastMember enrichedCastMember3 = (EnrichedCastMember) obj;
                enrichedCastMember3.getClass();
                return enrichedCastMember3.getName();
            case 26:
                EnrichedCastMember enrichedCastMember4 = (EnrichedCastMember) obj;
                enrichedCastMember4.getClass();
                return enrichedCastMember4.getName();
            case 27:
                // The listener list is walked by index with its size read once, all while holding
                // IdGenerator.lock. Each listener therefore runs with the lock held.
                synchronized (IdGenerator.lock) {
                    List list = IdGenerator.listeners;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) list.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 28:
                // Every Set-valued preference that contains today's formatted date is reduced to
                // that date alone, and every other Set-valued preference is removed. Preferences
                // of other types are kept. Example: with three sets of which two contain today,
                // both become single-element sets, the third is deleted, and countKey becomes 2.
                MutablePreferences it = (MutablePreferences) obj;
                Preferences.Key countKey = PreferenceKeys.countKey;
                long j = 0;
                for (Map.Entry entry : (Set<Map.Entry>) (Set) it.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        Preferences.Key preferenceKey = (Preferences.Key) entry.getKey();
                        Set set = (Set) entry.getValue();
                        // The date string comes from the current time, formatted by
                        // PreferenceKeys.formatDate.
                        String serializedValue = PreferenceKeys.formatDate(System.currentTimeMillis());
                        if (set.contains(serializedValue)) {
                            // Keep only today's value as an immutable one-element set.
                            HashSet singleton = new HashSet(1);
                            Object element = serializedValue;
                            Objects.requireNonNull(element);
                            if (!singleton.add(element)) {
                                Errors.fail(StringJoin.withPrefix(element, "duplicate element: "));
                                return null;
                            }
                            // Writes the one-element set back under the same key, replacing the
                            // old set.
                            it.set(preferenceKey, Collections.unmodifiableSet(singleton));
                            j++;
                        } else {
                            it.remove(preferenceKey);
                        }
                    }
                }
                // With no surviving sets, the count key is deleted rather than stored as 0.
                if (j == 0) {
                    it.remove(countKey);
                } else {
                    it.set(countKey, Long.valueOf(j));
                }
                // The preferences are edited in place, so the return value carries no result.
                return null;
            default:
                ((NavBackStackEntry) obj).getClass();
                // The entry is only null-checked, and the result is always true.
                return Boolean.TRUE;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so this throws the original checked exception
        // without a throws clause reaching callers. The RuntimeException return type is never
        // produced; it only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
