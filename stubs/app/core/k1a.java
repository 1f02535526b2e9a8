// Stands in for the shrunk name of media3's SCTE-35 SpliceCommand base (a metadata entry), which the
// first commit's copy SpliceInsertCommand extends; it adds nothing to the real class.
package app.core;

import androidx.media3.extractor.metadata.scte35.SpliceCommand;

public abstract class k1a extends SpliceCommand {
}
