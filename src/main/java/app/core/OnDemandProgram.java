/*
 * An immutable value type for an on-demand program, holding a title, an optional description,
 * start and stop timestamps, and an archive flag. equals compares all five fields. hashCode mixes
 * the same fields, so equal objects hash equally. toString prints them in Name(field=value) form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable on-demand program entry.
 */
public final class OnDemandProgram {

  public static final int $stable = 0;

  private final String title;
  private final String description;
  private final long startTimestamp;
  private final long stopTimestamp;
  private final boolean hasArchive;

  public OnDemandProgram(String title, String description, long startTimestamp, long stopTimestamp, boolean hasArchive) {
    // Throws NullPointerException for a null title. The description may be null.
    title.getClass();
    this.title = title;
    this.description = description;
    this.startTimestamp = startTimestamp;
    this.stopTimestamp = stopTimestamp;
    this.hasArchive = hasArchive;
  }

  public final String getDescription() {
    return this.description;
  }

  public final boolean getHasArchive() {
    return this.hasArchive;
  }

  public final long getStartTimestamp() {
    return this.startTimestamp;
  }

  public final long getStopTimestamp() {
    return this.stopTimestamp;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OnDemandProgram)) {
      return false;
    }
    OnDemandProgram onDemandProgram = (OnDemandProgram) obj;
    // Intrinsics.areEqual makes the comparison null-safe for the nullable description.
    if (!Intrinsics.areEqual(this.title, onDemandProgram.title) || !Intrinsics.areEqual(this.description, onDemandProgram.description) || this.startTimestamp != onDemandProgram.startTimestamp || this.stopTimestamp != onDemandProgram.stopTimestamp || this.hasArchive != onDemandProgram.hasArchive) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from the title hash times 31 plus the description hash (0 when the description is
    // null). It folds in both timestamps through HashUtils.combine, then adds the archive flag's
    // hash.
    return Boolean.hashCode(this.hasArchive) + HashUtils.combine(HashUtils.combine(((this.title.hashCode() * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31, this.startTimestamp, 31), this.stopTimestamp, 31);
  }

  @Override
  public final String toString() {
    String title = this.title;
    String description = this.description;
    long startTimestamp = this.startTimestamp;
    long stopTimestamp = this.stopTimestamp;
    boolean hasArchive = this.hasArchive;
    StringBuilder start = StringBuilderUtils.start("OnDemandProgram(title=", title, ", description=", description, ", startTimestamp=");
    start.append(startTimestamp);
    HashUtils.appendFields(start, ", stopTimestamp=", stopTimestamp, ", hasArchive=");
    return ComposeStrings.finish(start, hasArchive, ")");
  }
}
