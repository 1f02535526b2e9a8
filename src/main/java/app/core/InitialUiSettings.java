/*
 * Holds the UI preference values as one immutable snapshot that compares by value. equals and
 * hashCode both read all 30 fields, and toString prints them in constructor order. A new field
 * must therefore be added to the constructor and to all three methods together, or equal snapshots
 * could hash differently or print incompletely. equals and hashCode call methods on the string
 * fields and on globalSearchFilters, so those must not be null.
 */
package app.core;

public final class InitialUiSettings {
    /**
     * Layout and mode strings are compared by content, so any difference in case or spacing makes
     * two snapshots unequal.
     */
    public final String catalogLayout;
    public final boolean catalogueActionsHome;
    public final boolean catalogueActionsMovies;
    public final boolean catalogueActionsSeries;
    public final String catalogueCategoriesModeMovies;
    public final String catalogueCategoriesModeSeries;
    public final String classicCardSize;
    public final String classicCardStyle;
    public final String episodesLayout;
    public final boolean epgGridChannelNameTwoLines;
    public final boolean epgGridShowShortcuts;
    public final boolean fusionMergeContinue;
    public final boolean fusionMergeFavorites;
    public final boolean fusionMergeRecent;
    public final boolean fusionMergeRows;
    public final boolean fusionMergeSearch;
    /**
     * This is the only field of a custom type; equality and hashing defer to its own equals and
     * hashCode.
     */
    public final GlobalSearchFilters globalSearchFilters;
    public final boolean hideEpisodeSpoilers;
    public final boolean hideSpoilersInProgress;
    public final boolean hideVariantsOnContinueFavorites;
    public final boolean homeMergeContinue;
    public final boolean homeMergeFavorites;
    public final String liveTvLayout;
    public final String mobileNavPosition;
    public final String mobileViewMode;
    public final boolean modernCatalogSidebar;
    public final String navigationStyle;
    public final boolean playerOverlayShowLabels;
    public final boolean tmdbCastPhotoOnlyFocus;
    public final boolean tmdbRecoTitleBelow;

    /**
     * Parameters arrive in a different order from the field declarations. For example,
     * catalogueActionsHome comes after the movies and series flags, and globalSearchFilters is
     * last. Callers must follow this signature, and since many neighbouring parameters share a
     * type, swapping two of them still compiles.
     */
    public InitialUiSettings(String navigationStyle, String catalogLayout, boolean modernCatalogSidebar, String liveTvLayout, String episodesLayout, boolean tmdbCastPhotoOnlyFocus, boolean tmdbRecoTitleBelow, String mobileViewMode, String mobileNavPosition, boolean catalogueActionsMovies, boolean catalogueActionsSeries, boolean catalogueActionsHome, String classicCardStyle, String classicCardSize, String catalogueCategoriesModeMovies, String catalogueCategoriesModeSeries, boolean homeMergeContinue, boolean homeMergeFavorites, boolean fusionMergeRows, boolean fusionMergeFavorites, boolean fusionMergeContinue, boolean fusionMergeRecent, boolean fusionMergeSearch, boolean epgGridShowShortcuts, boolean epgGridChannelNameTwoLines, boolean hideEpisodeSpoilers, boolean hideSpoilersInProgress, boolean hideVariantsOnContinueFavorites, boolean playerOverlayShowLabels, GlobalSearchFilters globalSearchFilters) {
        // Each argument is stored as given; nothing is checked or normalised, so a null string is
        // accepted here but breaks equals and hashCode later.
        this.navigationStyle = navigationStyle;
        this.catalogLayout = catalogLayout;
        this.modernCatalogSidebar = modernCatalogSidebar;
        this.liveTvLayout = liveTvLayout;
        this.episodesLayout = episodesLayout;
        this.tmdbCastPhotoOnlyFocus = tmdbCastPhotoOnlyFocus;
        this.tmdbRecoTitleBelow = tmdbRecoTitleBelow;
        this.mobileViewMode = mobileViewMode;
        this.mobileNavPosition = mobileNavPosition;
        this.catalogueActionsMovies = catalogueActionsMovies;
        this.catalogueActionsSeries = catalogueActionsSeries;
        this.catalogueActionsHome = catalogueActionsHome;
        this.classicCardStyle = classicCardStyle;
        this.classicCardSize = classicCardSize;
        this.catalogueCategoriesModeMovies = catalogueCategoriesModeMovies;
        this.catalogueCategoriesModeSeries = catalogueCategoriesModeSeries;
        this.homeMergeContinue = homeMergeContinue;
        this.homeMergeFavorites = homeMergeFavorites;
        this.fusionMergeRows = fusionMergeRows;
        this.fusionMergeFavorites = fusionMergeFavorites;
        this.fusionMergeContinue = fusionMergeContinue;
        this.fusionMergeRecent = fusionMergeRecent;
        this.fusionMergeSearch = fusionMergeSearch;
        this.epgGridShowShortcuts = epgGridShowShortcuts;
        this.epgGridChannelNameTwoLines = epgGridChannelNameTwoLines;
        this.hideEpisodeSpoilers = hideEpisodeSpoilers;
        this.hideSpoilersInProgress = hideSpoilersInProgress;
        this.hideVariantsOnContinueFavorites = hideVariantsOnContinueFavorites;
        this.playerOverlayShowLabels = playerOverlayShowLabels;
        this.globalSearchFilters = globalSearchFilters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialUiSettings)) {
            return false;
        }
        InitialUiSettings other = (InitialUiSettings) obj;
        // Fields are checked in constructor order, and the chain stops at the first mismatch;
        // strings compare by content and booleans by value.
        return this.navigationStyle.equals(other.navigationStyle) && this.catalogLayout.equals(other.catalogLayout) && this.modernCatalogSidebar == other.modernCatalogSidebar && this.liveTvLayout.equals(other.liveTvLayout) && this.episodesLayout.equals(other.episodesLayout) && this.tmdbCastPhotoOnlyFocus == other.tmdbCastPhotoOnlyFocus && this.tmdbRecoTitleBelow == other.tmdbRecoTitleBelow && this.mobileViewMode.equals(other.mobileViewMode) && this.mobileNavPosition.equals(other.mobileNavPosition) && this.catalogueActionsMovies == other.catalogueActionsMovies && this.catalogueActionsSeries == other.catalogueActionsSeries && this.catalogueActionsHome == other.catalogueActionsHome && this.classicCardStyle.equals(other.classicCardStyle) && this.classicCardSize.equals(other.classicCardSize) && this.catalogueCategoriesModeMovies.equals(other.catalogueCategoriesModeMovies) && this.catalogueCategoriesModeSeries.equals(other.catalogueCategoriesModeSeries) && this.homeMergeContinue == other.homeMergeContinue && this.homeMergeFavorites == other.homeMergeFavorites && this.fusionMergeRows == other.fusionMergeRows && this.fusionMergeFavorites == other.fusionMergeFavorites && this.fusionMergeContinue == other.fusionMergeContinue && this.fusionMergeRecent == other.fusionMergeRecent && this.fusionMergeSearch == other.fusionMergeSearch && this.epgGridShowShortcuts == other.epgGridShowShortcuts && this.epgGridChannelNameTwoLines == other.epgGridChannelNameTwoLines && this.hideEpisodeSpoilers == other.hideEpisodeSpoilers && this.hideSpoilersInProgress == other.hideSpoilersInProgress && this.hideVariantsOnContinueFavorites == other.hideVariantsOnContinueFavorites && this.playerOverlayShowLabels == other.playerOverlayShowLabels && this.globalSearchFilters.equals(other.globalSearchFilters);
    }

    @Override
    public final int hashCode() {
        // globalSearchFilters is added to the folded result rather than passed through combine, so
        // its hash carries no multiplier.
        return this.globalSearchFilters.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.navigationStyle.hashCode() * 31, 31, this.catalogLayout), 31, this.modernCatalogSidebar), 31, this.liveTvLayout), 31, this.episodesLayout), 31, this.tmdbCastPhotoOnlyFocus), 31, this.tmdbRecoTitleBelow), 31, this.mobileViewMode), 31, this.mobileNavPosition), 31, this.catalogueActionsMovies), 31, this.catalogueActionsSeries), 31, this.catalogueActionsHome), 31, this.classicCardStyle), 31, this.classicCardSize), 31, this.catalogueCategoriesModeMovies), 31, this.catalogueCategoriesModeSeries), 31, this.homeMergeContinue), 31, this.homeMergeFavorites), 31, this.fusionMergeRows), 31, this.fusionMergeFavorites), 31, this.fusionMergeContinue), 31, this.fusionMergeRecent), 31, this.fusionMergeSearch), 31, this.epgGridShowShortcuts), 31, this.epgGridChannelNameTwoLines), 31, this.hideEpisodeSpoilers), 31, this.hideSpoilersInProgress), 31, this.hideVariantsOnContinueFavorites), 31, this.playerOverlayShowLabels);
    }

    @Override
    public final String toString() {
        // start receives the opening label, the first value, the next label, the second value and
        // the label after it. This leaves the builder ready for modernCatalogSidebar's value.
        StringBuilder sbStart = StringBuilderUtils.start("InitialUiSettings(navigationStyle=", this.navigationStyle, ", catalogLayout=", this.catalogLayout, ", modernCatalogSidebar=");
        sbStart.append(this.modernCatalogSidebar);
        sbStart.append(", liveTvLayout=");
        sbStart.append(this.liveTvLayout);
        sbStart.append(", episodesLayout=");
        sbStart.append(this.episodesLayout);
        sbStart.append(", tmdbCastPhotoOnlyFocus=");
        sbStart.append(this.tmdbCastPhotoOnlyFocus);
        sbStart.append(", tmdbRecoTitleBelow=");
        sbStart.append(this.tmdbRecoTitleBelow);
        sbStart.append(", mobileViewMode=");
        sbStart.append(this.mobileViewMode);
        sbStart.append(", mobileNavPosition=");
        sbStart.append(this.mobileNavPosition);
        sbStart.append(", catalogueActionsMovies=");
        sbStart.append(this.catalogueActionsMovies);
        sbStart.append(", catalogueActionsSeries=");
        // Each helper call takes values interleaved with the label that follows each value. Every
        // call therefore ends on the label of the field whose value the next line appends.
        HashUtils.appendFields(sbStart, this.catalogueActionsSeries, ", catalogueActionsHome=", this.catalogueActionsHome, ", classicCardStyle=");
        StringBuilderUtils.appendPair(sbStart, this.classicCardStyle, ", classicCardSize=", this.classicCardSize, ", catalogueCategoriesModeMovies=");
        StringBuilderUtils.appendPair(sbStart, this.catalogueCategoriesModeMovies, ", catalogueCategoriesModeSeries=", this.catalogueCategoriesModeSeries, ", homeMergeContinue=");
        HashUtils.appendFields(sbStart, this.homeMergeContinue, ", homeMergeFavorites=", this.homeMergeFavorites, ", fusionMergeRows=");
        HashUtils.appendFields(sbStart, this.fusionMergeRows, ", fusionMergeFavorites=", this.fusionMergeFavorites, ", fusionMergeContinue=");
        HashUtils.appendFields(sbStart, this.fusionMergeContinue, ", fusionMergeRecent=", this.fusionMergeRecent, ", fusionMergeSearch=");
        HashUtils.appendFields(sbStart, this.fusionMergeSearch, ", epgGridShowShortcuts=", this.epgGridShowShortcuts, ", epgGridChannelNameTwoLines=");
        HashUtils.appendFields(sbStart, this.epgGridChannelNameTwoLines, ", hideEpisodeSpoilers=", this.hideEpisodeSpoilers, ", hideSpoilersInProgress=");
        HashUtils.appendFields(sbStart, this.hideSpoilersInProgress, ", hideVariantsOnContinueFavorites=", this.hideVariantsOnContinueFavorites, ", playerOverlayShowLabels=");
        // After the last helper call, the builder ends with the playerOverlayShowLabels label.
        // That value and the final field are then appended directly before the closing
        // parenthesis.
        sbStart.append(this.playerOverlayShowLabels);
        sbStart.append(", globalSearchFilters=");
        sbStart.append(this.globalSearchFilters);
        sbStart.append(")");
        return sbStart.toString();
    }
}
