/*
 * Holds one live channel as an immutable record that Gson fills from a playlist JSON object.
 * Annotated fields take the JSON keys given. accountId, originalEpgChannelId, normalizedName,
 * sortName and refreshGeneration carry no annotation, so Gson maps them by field name. Equality
 * and hashing cover all sixteen fields. Getters come in raw nullable forms, in forms with
 * fallbacks ("live", "Unknown", "", 0), and as aliases that other screens read under their own
 * names.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Channel2 {
  public static final int $stable = 0;
  private final long accountId;

  @SerializedName("added")
  private final String added;

  @SerializedName("category_id")
  private final String categoryId;

  @SerializedName("direct_source")
  private final String directSource;

  @SerializedName("epg_channel_id")
  private final String epgChannelId;

  @SerializedName("name")
  private final String name;
  private final String normalizedName;

  @SerializedName("num")
  private final Integer num;
  private final String originalEpgChannelId;
  /**
   * This value is part of equals and hashCode, so two records of one stream with different
   * generations are unequal.
   */
  private final long refreshGeneration;
  private final String sortName;

  @SerializedName("stream_icon")
  private final String streamIcon;

  /**
   * A primitive field: when the key is absent from the JSON, Gson leaves the default of 0 set by
   * the no-argument constructor.
   */
  @SerializedName("stream_id")
  private final int streamId;

  @SerializedName("stream_type")
  private final String streamType;

  @SerializedName("tv_archive")
  private final Integer tvArchive;

  @SerializedName("tv_archive_duration")
  private final Integer tvArchiveDuration;

  public Channel2() {
    // Mask 65535 sets all sixteen bits, so every argument falls back. accountId, streamId and
    // refreshGeneration become 0 and the rest become null. Gson starts from this state, because it
    // uses a no-argument constructor when one exists.
    this(0L, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 65535, null);
  }

  public Channel2(long accountId, int streamId, Integer num, String name, String streamType, String streamIcon, String epgChannelId, String originalEpgChannelId, String added, String categoryId, Integer tvArchive, Integer tvArchiveDuration, String directSource, String normalizedName, String sortName, long refreshGeneration) {
    this.accountId = accountId;
    this.streamId = streamId;
    this.num = num;
    this.name = name;
    this.streamType = streamType;
    this.streamIcon = streamIcon;
    this.epgChannelId = epgChannelId;
    this.originalEpgChannelId = originalEpgChannelId;
    this.added = added;
    this.categoryId = categoryId;
    this.tvArchive = tvArchive;
    this.tvArchiveDuration = tvArchiveDuration;
    this.directSource = directSource;
    this.normalizedName = normalizedName;
    this.sortName = sortName;
    this.refreshGeneration = refreshGeneration;
  }

  // Each set bit in mask replaces the matching argument with its default value.
  public Channel2(long accountId, int streamId, Integer num, String name, String streamType, String streamIcon, String epgChannelId, String originalEpgChannelId, String added, String categoryId, Integer tvArchive, Integer tvArchiveDuration, String directSource, String normalizedName, String sortName, long refreshGeneration, int mask, DefaultConstructorMarker marker) {
    // For example, mask 8 clears only name, and mask 0 keeps every argument as passed.
    this((mask & 1) != 0 ? 0L : accountId, (mask & 2) != 0 ? 0 : streamId, (mask & 4) != 0 ? null : num, (mask & 8) != 0 ? null : name, (mask & 16) != 0 ? null : streamType, (mask & 32) != 0 ? null : streamIcon, (mask & 64) != 0 ? null : epgChannelId, (mask & 128) != 0 ? null : originalEpgChannelId, (mask & 256) != 0 ? null : added, (mask & 512) != 0 ? null : categoryId, (mask & 1024) != 0 ? null : tvArchive, (mask & 2048) != 0 ? null : tvArchiveDuration, (mask & 4096) != 0 ? null : directSource, (mask & 8192) != 0 ? null : normalizedName, (mask & 16384) != 0 ? null : sortName, (mask & 32768) != 0 ? 0L : refreshGeneration);
  }

  // Copies the channel; bit 1 keeps the old accountId, bit 0x8000 keeps the old refreshGeneration.
  public static Channel2 copy$default(Channel2 channel2, long accountId, long refreshGeneration, int mask) {
    // The other fourteen fields are always taken from channel2. For example, mask 1 with
    // refreshGeneration 7 keeps the old accountId and sets the generation to 7, while mask 0
    // replaces both.
    return new Channel2((mask & 1) != 0 ? channel2.accountId : accountId, channel2.streamId, channel2.num, channel2.name, channel2.streamType, channel2.streamIcon, channel2.epgChannelId, channel2.originalEpgChannelId, channel2.added, channel2.categoryId, channel2.tvArchive, channel2.tvArchiveDuration, channel2.directSource, channel2.normalizedName, channel2.sortName, (mask & 32768) != 0 ? channel2.refreshGeneration : refreshGeneration);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Channel2)) {
      return false;
    }
    Channel2 channel2 = (Channel2) obj;
    // The fields are compared in constructor order. Nullable ones go through Intrinsics.areEqual,
    // which treats two nulls as equal.
    if (this.accountId != channel2.accountId || this.streamId != channel2.streamId || !Intrinsics.areEqual(this.num, channel2.num) || !Intrinsics.areEqual(this.name, channel2.name) || !Intrinsics.areEqual(this.streamType, channel2.streamType) || !Intrinsics.areEqual(this.streamIcon, channel2.streamIcon) || !Intrinsics.areEqual(this.epgChannelId, channel2.epgChannelId) || !Intrinsics.areEqual(this.originalEpgChannelId, channel2.originalEpgChannelId) || !Intrinsics.areEqual(this.added, channel2.added) || !Intrinsics.areEqual(this.categoryId, channel2.categoryId) || !Intrinsics.areEqual(this.tvArchive, channel2.tvArchive) || !Intrinsics.areEqual(this.tvArchiveDuration, channel2.tvArchiveDuration) || !Intrinsics.areEqual(this.directSource, channel2.directSource) || !Intrinsics.areEqual(this.normalizedName, channel2.normalizedName) || !Intrinsics.areEqual(this.sortName, channel2.sortName) || this.refreshGeneration != channel2.refreshGeneration) {
      return false;
    }
    return true;
  }

  public final String getAdded() {
    return this.added;
  }

  public final long getAccountId() {
    return this.accountId;
  }

  /** The account (playlist) of the channel, as the live TV view model names it. */
  public final long getPlaylistId() {
    return this.accountId;
  }

  /** The channel row holds its category's id only: the id stands for its name (in the analytics event). */
  public final String getCategoryName() {
    return this.categoryId;
  }

  public final String getCategoryId() {
    return this.categoryId;
  }

  public final String getCategoryIdOrEmpty() {
    String categoryId = this.categoryId;
    // A null category id gives "".
    return categoryId == null ? "" : categoryId;
  }

  public final String getDirectSource() {
    return this.directSource;
  }

  public final String getEpgChannelId() {
    return this.epgChannelId;
  }

  public final String getName() {
    return this.name;
  }

  public final String getNameOrUnknown() {
    String name = this.name;
    // A null name gives "Unknown".
    return name == null ? "Unknown" : name;
  }

  public final String getNormalizedName() {
    return this.normalizedName;
  }

  public final Integer getNum() {
    return this.num;
  }

  public final String getOriginalEpgChannelId() {
    return this.originalEpgChannelId;
  }

  public final long getRefreshGeneration() {
    return this.refreshGeneration;
  }

  public final String getSortName() {
    return this.sortName;
  }

  public final String getLogo() {
    return streamIcon;
  }

  /** The channel's logo address as the media cards read it: its stream icon. */
  public final String getLogoUrl() {
    return streamIcon;
  }

  /** The channel's number as the media cards read it (the search results' dedup key with the id). */
  public final Integer getNumber() {
    return this.num;
  }

  public final String getType() {
    // A channel with no stream type reports "live".
    return getStreamTypeOrLive();
  }

  public final String getStreamIcon() {
    return this.streamIcon;
  }

  public final int getStreamId() {
    return this.streamId;
  }

  /** The channel's id as the guide actions read it (ActionContinuation): its stream id, boxed. */
  public final Integer getId() {
    // The int is boxed, so this alias never returns null, even where getNum would.
    return this.streamId;
  }

  /** The guide key the programme loaders look the channel up by (ActionContinuation passes it as "url"): its EPG channel id. */
  public final String getUrl() {
    return this.epgChannelId;
  }

  public final String getStreamType() {
    return this.streamType;
  }

  public final String getStreamTypeOrLive() {
    String streamType = this.streamType;
    return streamType == null ? "live" : streamType;
  }

  public final Integer getTvArchive() {
    return this.tvArchive;
  }

  public final Integer getTvArchiveDuration() {
    return this.tvArchiveDuration;
  }

  public final int getTvArchiveDurationOrZero() {
    Integer tvArchiveDuration = this.tvArchiveDuration;
    // A null duration counts as 0.
    if (tvArchiveDuration != null) {
      return tvArchiveDuration.intValue();
    }
    return 0;
  }

  @Override
  public final int hashCode() {
    // The hash follows the same field order as equals: each step adds a field's hash and
    // multiplies by 31, and a null field adds 0.
    int hash = ChannelUtil.mixInt(this.streamId, Long.hashCode(this.accountId) * 31, 31);
    Integer num = this.num;
    hash = (hash + (num == null ? 0 : num.hashCode())) * 31;
    String name = this.name;
    hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
    String streamType = this.streamType;
    hash = (hash + (streamType == null ? 0 : streamType.hashCode())) * 31;
    String streamIcon = this.streamIcon;
    hash = (hash + (streamIcon == null ? 0 : streamIcon.hashCode())) * 31;
    String epgChannelId = this.epgChannelId;
    hash = (hash + (epgChannelId == null ? 0 : epgChannelId.hashCode())) * 31;
    String originalEpgChannelId = this.originalEpgChannelId;
    hash = (hash + (originalEpgChannelId == null ? 0 : originalEpgChannelId.hashCode())) * 31;
    String added = this.added;
    hash = (hash + (added == null ? 0 : added.hashCode())) * 31;
    String categoryId = this.categoryId;
    hash = (hash + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
    Integer tvArchive = this.tvArchive;
    hash = (hash + (tvArchive == null ? 0 : tvArchive.hashCode())) * 31;
    Integer tvArchiveDuration = this.tvArchiveDuration;
    hash = (hash + (tvArchiveDuration == null ? 0 : tvArchiveDuration.hashCode())) * 31;
    String directSource = this.directSource;
    hash = (hash + (directSource == null ? 0 : directSource.hashCode())) * 31;
    String normalizedName = this.normalizedName;
    hash = (hash + (normalizedName == null ? 0 : normalizedName.hashCode())) * 31;
    String sortName = this.sortName;
    // refreshGeneration is added last, without a further multiplication by 31.
    return Long.hashCode(this.refreshGeneration) + ((hash + (sortName != null ? sortName.hashCode() : 0)) * 31);
  }

  public final boolean isTvArchive() {
    Integer tvArchive = this.tvArchive;
    // Only the value 1 counts as archived. Null is read as 0, so both null and 2 give false.
    return (tvArchive != null ? tvArchive.intValue() : 0) == 1;
  }

  @Override
  public final String toString() {
    long accountId = this.accountId;
    int streamId = this.streamId;
    Integer num = this.num;
    String name = this.name;
    String streamType = this.streamType;
    String streamIcon = this.streamIcon;
    String epgChannelId = this.epgChannelId;
    String originalEpgChannelId = this.originalEpgChannelId;
    String added = this.added;
    String categoryId = this.categoryId;
    Integer tvArchive = this.tvArchive;
    Integer tvArchiveDuration = this.tvArchiveDuration;
    String directSource = this.directSource;
    String normalizedName = this.normalizedName;
    String sortName = this.sortName;
    long refreshGeneration = this.refreshGeneration;
    // The text is labeled "Channel" and lists all sixteen fields in constructor order. The helper
    // calls append label and value pairs.
    StringBuilder builder = new StringBuilder("Channel(accountId=");
    builder.append(accountId);
    builder.append(", streamId=");
    builder.append(streamId);
    builder.append(", num=");
    builder.append(num);
    builder.append(", name=");
    builder.append(name);
    StringBuilderUtils.appendPair(builder, ", streamType=", streamType, ", streamIcon=", streamIcon);
    StringBuilderUtils.appendPair(builder, ", epgChannelId=", epgChannelId, ", originalEpgChannelId=", originalEpgChannelId);
    StringBuilderUtils.appendPair(builder, ", added=", added, ", categoryId=", categoryId);
    builder.append(", tvArchive=");
    builder.append(tvArchive);
    builder.append(", tvArchiveDuration=");
    builder.append(tvArchiveDuration);
    StringBuilderUtils.appendPair(builder, ", directSource=", directSource, ", normalizedName=", normalizedName);
    // The sortName pair, the refreshGeneration label, its value and the closing parenthesis are
    // handed to helpers that finish and return the string.
    ComposeStrings.appendAll(builder, ", sortName=", sortName, ", refreshGeneration=");
    return ChannelUtil.appendAndBuild(refreshGeneration, ")", builder);
  }

  /** The edit dialog of [channel] with its stored [edit] and guide logo (ChannelPlayerScreen.renderMainScreen, the TV tab): ChannelEditDialog.show. */
  public static void show(Channel2 channel, ChannelEditEntity edit, String epgLogo, kotlin.jvm.functions.Function2 onSave, kotlin.jvm.functions.Function0 onDismiss,
      kotlin.jvm.functions.Function2 onSearch, androidx.compose.runtime.Composer composer, int changed) {
    ChannelEditDialog.show(channel, edit, epgLogo, onSave, onDismiss, onSearch, composer, changed);
  }
}
