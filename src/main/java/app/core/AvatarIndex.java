package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers over the app's pairs: the avatar catalogue built from (key, drawable) pairs, a map with one entry set. */
public final class AvatarIndex {
    private AvatarIndex() {
    }

    /** The shown / hidden eye icons (ComposeLambda kind 1's show-all / hide-all toggle). */
    public static androidx.compose.ui.graphics.vector.ImageVector getVisibilityIcon() {
        return androidx.compose.material.icons.filled.VisibilityKt.getVisibility(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector getVisibilityOffIcon() {
        return androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Whether the parser is at a start tag of [name] (media3's XmlPullParserUtil.isStartTag). */
    public static boolean isStartTag(org.xmlpull.v1.XmlPullParser parser, String name) throws org.xmlpull.v1.XmlPullParserException {
        return parser.getEventType() == org.xmlpull.v1.XmlPullParser.START_TAG && name.equals(parser.getName());
    }

    /** Whether the parser is at an end tag of [name]. */
    public static boolean isEndTag(org.xmlpull.v1.XmlPullParser parser, String name) throws org.xmlpull.v1.XmlPullParserException {
        return parser.getEventType() == org.xmlpull.v1.XmlPullParser.END_TAG && name.equals(parser.getName());
    }

    /** The value of the current tag's attribute [name], or null. */
    public static String getAttributeValue(org.xmlpull.v1.XmlPullParser parser, String name) {
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /** A map of the pairs in their order; a repeated key keeps the last value. */
    public static Map mapOf(ObjectPair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (ObjectPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A new map holding [map]'s entries and then [entry] (which replaces the value of an equal key). */
    public static Map withEntry(ObjectPair entry, Map map) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(entry.first, entry.second);
        return result;
    }

    /** The avatar glyph shown where a profile has no picture (material's Filled.Person), as OverlayContent reads it here. */
    public static androidx.compose.ui.graphics.vector.ImageVector getIcon() {
        return androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * The preferences file [name]'s delegate, as Kotlin's preferencesDataStore(name) builds it; the
     * decompiled callers pass no corruption handler, no migrations and the default-argument mask.
     */
    public static DataStoreDelegate preferencesDataStore(String name, Object corruptionHandler, Object produceMigrations, int defaults) {
        return new DataStoreDelegate(name);
    }

    /** A row icon of SettingsScreenLambda index 2 (the content rows; no file builds that index): refused. */
    public static androidx.compose.ui.graphics.vector.ImageVector spoilerIcon() {
        throw new UnsupportedOperationException();
    }
}
