/*
 * Callback shared by two menu actions on a SeriesDetailSync, chosen by $r8$classId: 0 switches to
 * the item at a given index, and any other value loads a subtitle file. Both paths close the menu
 * by setting $menuExpanded to false, whether or not anything else happens.
 */
package app.core;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandler implements Function1 {
    public final MutableValue $menuExpanded;
    public final int $r8$classId;
    public final SeriesDetailSync this$0;

    public SelectionHandler(SeriesDetailSync seriesDetailSync, MutableValue mutableValue, int i) {
        this.$r8$classId = i;
        this.this$0 = seriesDetailSync;
        this.$menuExpanded = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                int index = ((Integer) obj).intValue();
                this.$menuExpanded.setValue(Boolean.FALSE);
                SeriesDetailSync seriesDetailSync = this.this$0;
                int currentIndex = ((Number) seriesDetailSync.currentIndex.getValue()).intValue();
                // Re-selecting the current item, or an index outside items, is ignored: with 5
                // items and current index 2, inputs 2, -1 and 5 do nothing beyond closing the
                // menu.
                if (index != currentIndex && index >= 0 && index < seriesDetailSync.items.size()) {
                    long position = seriesDetailSync.currentPosition();
                    long duration = seriesDetailSync.duration();
                    // The old item's position is saved only when its duration is known and
                    // positive.
                    if (duration > 0) {
                        seriesDetailSync.savePosition(currentIndex, position, duration);
                    }
                    seriesDetailSync.selectItem(index);
                }
                return Unit.INSTANCE;
            default:
                File file = (File) obj;
                file.getClass();
                // Missing or zero-length files are skipped without adding a subtitle.
                if (file.exists() && file.length() > 0) {
                    String absolutePath = file.getAbsolutePath();
                    absolutePath.getClass();
                    String language = VlcSubtitleHelper.languageFromFileName(file);
                    SeriesDetailSync seriesDetailSync2 = this.this$0;
                    seriesDetailSync2.addSubtitle(absolutePath, language, true);
                    String absolutePath2 = file.getAbsolutePath();
                    absolutePath2.getClass();
                    // Selects the subtitle by a file: URI, so /sdcard/a.srt becomes
                    // file:/sdcard/a.srt.
                    seriesDetailSync2.selectSubtitle("file:".concat(absolutePath2));
                }
                this.$menuExpanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
