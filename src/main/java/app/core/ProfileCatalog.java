/*
 * Defines a fixed catalog of profile avatars as two static tables built once when the class
 * initializes. The packs table groups avatar name strings into nine named sets. The avatars table
 * maps each of those same 103 names to the R.drawable field spelled the same way. A name taken
 * from a pack resolves to its drawable through avatars, so the two tables must be edited together;
 * a name listed in a pack but missing from the map has no entry to find. Neither table reads the
 * other, so their initialization order has no effect on the result.
 */
package app.core;

import java.util.List;
import java.util.Map;

import tv.iptvtitan.app.R;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract with no constructor and no instance members, so it only holds the two static
 * tables and cannot be instantiated itself. Both fields use raw List and Map types, so the
 * compiler does not check element or value types and every reader has to cast what it takes out.
 * Adding an instance member here would change nothing for the static tables, which belong to the
 * class rather than to any object.
 */
public abstract class ProfileCatalog {

    /**
     * Nine packs, each built from an R.string field, a short key string, a list of avatar names
     * and a boolean. Each name is pa_, then the pack key, an underscore and a two-digit index
     * counting from 01, so the pack keyed "beast" holds pa_beast_01 through pa_beast_07. Pack
     * sizes run 5, 5, 7, 4 and 2, then four packs of 20, giving 103 names in total. The boolean is
     * false for the first five packs and true for the four 20-name packs. Both the outer array and
     * each inner array are wrapped as lists through CollectionsKt.listOf, so pack order and name
     * order stay exactly as written.
     */
    public static final List packs = CollectionsKt.listOf(new AvatarPack[]{
            new AvatarPack(R.string.profile_pack_fantasy, "fantasy",
                    CollectionsKt.listOf(new String[]{"pa_fantasy_01","pa_fantasy_02","pa_fantasy_03","pa_fantasy_04","pa_fantasy_05"}), false),
            new AvatarPack(R.string.profile_pack_scifi, "scifi",
                    CollectionsKt.listOf(new String[]{"pa_scifi_01","pa_scifi_02","pa_scifi_03","pa_scifi_04","pa_scifi_05"}), false),
            new AvatarPack(R.string.profile_pack_beast, "beast",
                    CollectionsKt.listOf(new String[]{"pa_beast_01","pa_beast_02","pa_beast_03","pa_beast_04","pa_beast_05","pa_beast_06","pa_beast_07"}), false),
            new AvatarPack(R.string.profile_pack_night, "night",
                    CollectionsKt.listOf(new String[]{"pa_night_01","pa_night_02","pa_night_03","pa_night_04"}), false),
            new AvatarPack(R.string.profile_pack_arcade, "arcade",
                    CollectionsKt.listOf(new String[]{"pa_arcade_01","pa_arcade_02"}), false),
            new AvatarPack(R.string.profile_pack_peeps, "peeps",
                    CollectionsKt.listOf(new String[]{"pa_peeps_01","pa_peeps_02","pa_peeps_03","pa_peeps_04","pa_peeps_05","pa_peeps_06","pa_peeps_07","pa_peeps_08","pa_peeps_09","pa_peeps_10","pa_peeps_11","pa_peeps_12","pa_peeps_13","pa_peeps_14","pa_peeps_15","pa_peeps_16","pa_peeps_17","pa_peeps_18","pa_peeps_19","pa_peeps_20"}), true),
            new AvatarPack(R.string.profile_pack_notion, "notion",
                    CollectionsKt.listOf(new String[]{"pa_notion_01","pa_notion_02","pa_notion_03","pa_notion_04","pa_notion_05","pa_notion_06","pa_notion_07","pa_notion_08","pa_notion_09","pa_notion_10","pa_notion_11","pa_notion_12","pa_notion_13","pa_notion_14","pa_notion_15","pa_notion_16","pa_notion_17","pa_notion_18","pa_notion_19","pa_notion_20"}), true),
            new AvatarPack(R.string.profile_pack_lorelei, "lorelei",
                    CollectionsKt.listOf(new String[]{"pa_lorelei_01","pa_lorelei_02","pa_lorelei_03","pa_lorelei_04","pa_lorelei_05","pa_lorelei_06","pa_lorelei_07","pa_lorelei_08","pa_lorelei_09","pa_lorelei_10","pa_lorelei_11","pa_lorelei_12","pa_lorelei_13","pa_lorelei_14","pa_lorelei_15","pa_lorelei_16","pa_lorelei_17","pa_lorelei_18","pa_lorelei_19","pa_lorelei_20"}), true),
            new AvatarPack(R.string.profile_pack_smile, "smile",
                    CollectionsKt.listOf(new String[]{"pa_smile_01","pa_smile_02","pa_smile_03","pa_smile_04","pa_smile_05","pa_smile_06","pa_smile_07","pa_smile_08","pa_smile_09","pa_smile_10","pa_smile_11","pa_smile_12","pa_smile_13","pa_smile_14","pa_smile_15","pa_smile_16","pa_smile_17","pa_smile_18","pa_smile_19","pa_smile_20"}), true)
    });

    /**
     * Built from 103 ObjectPair entries, one for each name listed in packs and in the same order.
     * Each entry pairs the name string with the R.drawable field spelled the same way, for example
     * "pa_night_03" with R.drawable.pa_night_03. The key string and the field reference are typed
     * separately. A rename must therefore change the string, the field and the pack entry
     * together, or a lookup by the pack's name finds no entry. All keys are distinct, so no entry
     * replaces another. A new pack needs its names appended here as well as a new AvatarPack
     * above.
     */
    public static final Map avatars = AvatarIndex.mapOf(new ObjectPair[]{
            new ObjectPair("pa_fantasy_01", R.drawable.pa_fantasy_01),
            new ObjectPair("pa_fantasy_02", R.drawable.pa_fantasy_02),
            new ObjectPair("pa_fantasy_03", R.drawable.pa_fantasy_03),
            new ObjectPair("pa_fantasy_04", R.drawable.pa_fantasy_04),
            new ObjectPair("pa_fantasy_05", R.drawable.pa_fantasy_05),
            new ObjectPair("pa_scifi_01", R.drawable.pa_scifi_01),
            new ObjectPair("pa_scifi_02", R.drawable.pa_scifi_02),
            new ObjectPair("pa_scifi_03", R.drawable.pa_scifi_03),
            new ObjectPair("pa_scifi_04", R.drawable.pa_scifi_04),
            new ObjectPair("pa_scifi_05", R.drawable.pa_scifi_05),
            new ObjectPair("pa_beast_01", R.drawable.pa_beast_01),
            new ObjectPair("pa_beast_02", R.drawable.pa_beast_02),
            new ObjectPair("pa_beast_03", R.drawable.pa_beast_03),
            new ObjectPair("pa_beast_04", R.drawable.pa_beast_04),
            new ObjectPair("pa_beast_05", R.drawable.pa_beast_05),
            new ObjectPair("pa_beast_06", R.drawable.pa_beast_06),
            new ObjectPair("pa_beast_07", R.drawable.pa_beast_07),
            new ObjectPair("pa_night_01", R.drawable.pa_night_01),
            new ObjectPair("pa_night_02", R.drawable.pa_night_02),
            new ObjectPair("pa_night_03", R.drawable.pa_night_03),
            new ObjectPair("pa_night_04", R.drawable.pa_night_04),
            new ObjectPair("pa_arcade_01", R.drawable.pa_arcade_01),
            new ObjectPair("pa_arcade_02", R.drawable.pa_arcade_02),
            new ObjectPair("pa_peeps_01", R.drawable.pa_peeps_01),
            new ObjectPair("pa_peeps_02", R.drawable.pa_peeps_02),
            new ObjectPair("pa_peeps_03", R.drawable.pa_peeps_03),
            new ObjectPair("pa_peeps_04", R.drawable.pa_peeps_04),
            new ObjectPair("pa_peeps_05", R.drawable.pa_peeps_05),
            new ObjectPair("pa_peeps_06", R.drawable.pa_peeps_06),
            new ObjectPair("pa_peeps_07", R.drawable.pa_peeps_07),
            new ObjectPair("pa_peeps_08", R.drawable.pa_peeps_08),
            new ObjectPair("pa_peeps_09", R.drawable.pa_peeps_09),
            new ObjectPair("pa_peeps_10", R.drawable.pa_peeps_10),
            new ObjectPair("pa_peeps_11", R.drawable.pa_peeps_11),
            new ObjectPair("pa_peeps_12", R.drawable.pa_peeps_12),
            new ObjectPair("pa_peeps_13", R.drawable.pa_peeps_13),
            new ObjectPair("pa_peeps_14", R.drawable.pa_peeps_14),
            new ObjectPair("pa_peeps_15", R.drawable.pa_peeps_15),
            new ObjectPair("pa_peeps_16", R.drawable.pa_peeps_16),
            new ObjectPair("pa_peeps_17", R.drawable.pa_peeps_17),
            new ObjectPair("pa_peeps_18", R.drawable.pa_peeps_18),
            new ObjectPair("pa_peeps_19", R.drawable.pa_peeps_19),
            new ObjectPair("pa_peeps_20", R.drawable.pa_peeps_20),
            new ObjectPair("pa_notion_01", R.drawable.pa_notion_01),
            new ObjectPair("pa_notion_02", R.drawable.pa_notion_02),
            new ObjectPair("pa_notion_03", R.drawable.pa_notion_03),
            new ObjectPair("pa_notion_04", R.drawable.pa_notion_04),
            new ObjectPair("pa_notion_05", R.drawable.pa_notion_05),
            new ObjectPair("pa_notion_06", R.drawable.pa_notion_06),
            new ObjectPair("pa_notion_07", R.drawable.pa_notion_07),
            new ObjectPair("pa_notion_08", R.drawable.pa_notion_08),
            new ObjectPair("pa_notion_09", R.drawable.pa_notion_09),
            new ObjectPair("pa_notion_10", R.drawable.pa_notion_10),
            new ObjectPair("pa_notion_11", R.drawable.pa_notion_11),
            new ObjectPair("pa_notion_12", R.drawable.pa_notion_12),
            new ObjectPair("pa_notion_13", R.drawable.pa_notion_13),
            new ObjectPair("pa_notion_14", R.drawable.pa_notion_14),
            new ObjectPair("pa_notion_15", R.drawable.pa_notion_15),
            new ObjectPair("pa_notion_16", R.drawable.pa_notion_16),
            new ObjectPair("pa_notion_17", R.drawable.pa_notion_17),
            new ObjectPair("pa_notion_18", R.drawable.pa_notion_18),
            new ObjectPair("pa_notion_19", R.drawable.pa_notion_19),
            new ObjectPair("pa_notion_20", R.drawable.pa_notion_20),
            new ObjectPair("pa_lorelei_01", R.drawable.pa_lorelei_01),
            new ObjectPair("pa_lorelei_02", R.drawable.pa_lorelei_02),
            new ObjectPair("pa_lorelei_03", R.drawable.pa_lorelei_03),
            new ObjectPair("pa_lorelei_04", R.drawable.pa_lorelei_04),
            new ObjectPair("pa_lorelei_05", R.drawable.pa_lorelei_05),
            new ObjectPair("pa_lorelei_06", R.drawable.pa_lorelei_06),
            new ObjectPair("pa_lorelei_07", R.drawable.pa_lorelei_07),
            new ObjectPair("pa_lorelei_08", R.drawable.pa_lorelei_08),
            new ObjectPair("pa_lorelei_09", R.drawable.pa_lorelei_09),
            new ObjectPair("pa_lorelei_10", R.drawable.pa_lorelei_10),
            new ObjectPair("pa_lorelei_11", R.drawable.pa_lorelei_11),
            new ObjectPair("pa_lorelei_12", R.drawable.pa_lorelei_12),
            new ObjectPair("pa_lorelei_13", R.drawable.pa_lorelei_13),
            new ObjectPair("pa_lorelei_14", R.drawable.pa_lorelei_14),
            new ObjectPair("pa_lorelei_15", R.drawable.pa_lorelei_15),
            new ObjectPair("pa_lorelei_16", R.drawable.pa_lorelei_16),
            new ObjectPair("pa_lorelei_17", R.drawable.pa_lorelei_17),
            new ObjectPair("pa_lorelei_18", R.drawable.pa_lorelei_18),
            new ObjectPair("pa_lorelei_19", R.drawable.pa_lorelei_19),
            new ObjectPair("pa_lorelei_20", R.drawable.pa_lorelei_20),
            new ObjectPair("pa_smile_01", R.drawable.pa_smile_01),
            new ObjectPair("pa_smile_02", R.drawable.pa_smile_02),
            new ObjectPair("pa_smile_03", R.drawable.pa_smile_03),
            new ObjectPair("pa_smile_04", R.drawable.pa_smile_04),
            new ObjectPair("pa_smile_05", R.drawable.pa_smile_05),
            new ObjectPair("pa_smile_06", R.drawable.pa_smile_06),
            new ObjectPair("pa_smile_07", R.drawable.pa_smile_07),
            new ObjectPair("pa_smile_08", R.drawable.pa_smile_08),
            new ObjectPair("pa_smile_09", R.drawable.pa_smile_09),
            new ObjectPair("pa_smile_10", R.drawable.pa_smile_10),
            new ObjectPair("pa_smile_11", R.drawable.pa_smile_11),
            new ObjectPair("pa_smile_12", R.drawable.pa_smile_12),
            new ObjectPair("pa_smile_13", R.drawable.pa_smile_13),
            new ObjectPair("pa_smile_14", R.drawable.pa_smile_14),
            new ObjectPair("pa_smile_15", R.drawable.pa_smile_15),
            new ObjectPair("pa_smile_16", R.drawable.pa_smile_16),
            new ObjectPair("pa_smile_17", R.drawable.pa_smile_17),
            new ObjectPair("pa_smile_18", R.drawable.pa_smile_18),
            new ObjectPair("pa_smile_19", R.drawable.pa_smile_19),
            new ObjectPair("pa_smile_20", R.drawable.pa_smile_20)
    });

}
