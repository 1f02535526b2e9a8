/*
 * Immutable value holding a splice insert's PTS, its playback position in microseconds and a list
 * of components. The list is wrapped read-only, and toString prints the two longs but not the
 * components.
 */
package app.core;

import java.util.Collections;
import java.util.List;

import androidx.media3.extractor.metadata.scte35.SpliceCommand;

/**
 * Represents a SCTE-35 splice insert command.
 */
public final class SpliceInsertCommand extends SpliceCommand {

  public final long programSplicePts;
  public final long programSplicePlaybackPositionUs;
  public final List spliceComponents;

  public SpliceInsertCommand(long programSplicePts, long programSplicePlaybackPositionUs,
      List spliceComponents) {
    this.programSplicePts = programSplicePts;
    this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
    // unmodifiableList wraps rather than copies, so changes the caller later makes to the passed
    // list still show through; a null list throws NullPointerException.
    this.spliceComponents = Collections.unmodifiableList(spliceComponents);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("SCTE-35 SpliceInsertCommand { programSplicePts=")
        .append(programSplicePts).append(", programSplicePlaybackPositionUs= ");
    return ChannelUtil.appendAndBuild(programSplicePlaybackPositionUs, " }", builder);
  }
}
