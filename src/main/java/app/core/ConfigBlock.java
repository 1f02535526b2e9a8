/*
 * Function applied to one argument, whose action is picked by variant and uses the stored int
 * value. The actions are resolver lookups, resetting a player view's resize mode and zoom, reading
 * a radio row or its stream URL through SQLite, binding clamped or labelled settings, or returning
 * the value itself. The argument's type depends on the variant, and a mismatch fails the cast. The
 * getClass calls on the argument throw NullPointerException on null before any work is done.
 */
package app.core;

import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ConfigBlock implements Function1 {
    public final int variant;
    public final int value;

    public ConfigBlock(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.variant;
        int i3 = this.value;
        switch (i2) {
            case 0:
                // Variants 0 to 3 all call fromIndex with the same value; 4 calls fromValue
                // instead.
                return ((ValueResolver) obj).fromIndex(i3);
            case 1:
                return ((ValueResolver) obj).fromIndex(i3);
            case 2:
                return ((ValueResolver) obj).fromIndex(i3);
            case 3:
                return ((ValueResolver) obj).fromIndex(i3);
            case 4:
                return ((ValueResolver) obj).fromValue(i3);
            case 5: {
                PlayerView playerView = (PlayerView) obj;
                playerView.getClass();
                // Sets the resize mode, then puts the content frame back to scale 1 and zero
                // offset, clearing any zoom or pan left from before.
                playerView.setResizeMode(i3);
                View aspectRatioFrameLayout = (AspectRatioFrameLayout) playerView.findViewById(R.id.exo_content_frame);
                // The frame lookup can return null, and then only the resize mode changes.
                if (aspectRatioFrameLayout != null) {
                    aspectRatioFrameLayout.setScaleX(1.0f);
                    aspectRatioFrameLayout.setScaleY(1.0f);
                    aspectRatioFrameLayout.setTranslationX(0.0f);
                    aspectRatioFrameLayout.setTranslationY(0.0f);
                }
                return unit;
            }
            case 6: {
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                databaseConnection.getClass();
                SQLiteStatement prepare = databaseConnection.prepare("SELECT * FROM radios WHERE syntheticStreamId = ? LIMIT 1");
                // The int is widened to long for bindLong, and LIMIT 1 means at most one row comes
                // back.
                long streamId = i3;
                RadioStation radioStation = null;
                try {
                    prepare.bindLong(1, streamId);
                    // Columns are located by name, so the query's column order does not matter
                    // here.
                    int columnIndex = CursorUtil.getColumnIndex(prepare, "stationUuid");
                    int columnIndex2 = CursorUtil.getColumnIndex(prepare, "syntheticStreamId");
                    int columnIndex3 = CursorUtil.getColumnIndex(prepare, "name");
                    int columnIndex4 = CursorUtil.getColumnIndex(prepare, "streamUrl");
                    int columnIndex5 = CursorUtil.getColumnIndex(prepare, "favicon");
                    int columnIndex6 = CursorUtil.getColumnIndex(prepare, "countryCode");
                    int columnIndex7 = CursorUtil.getColumnIndex(prepare, "codec");
                    int columnIndex8 = CursorUtil.getColumnIndex(prepare, "bitrate");
                    int columnIndex9 = CursorUtil.getColumnIndex(prepare, "tags");
                    int columnIndex10 = CursorUtil.getColumnIndex(prepare, "votes");
                    int columnIndex11 = CursorUtil.getColumnIndex(prepare, "normalizedName");
                    // With no matching row, step returns false and the method returns null.
                    if (prepare.step()) {
                        // stationUuid and syntheticStreamId are read without a null check; every
                        // other column maps SQL NULL to a Java null.
                        String text = prepare.getText(columnIndex);
                        int i9 = (int) prepare.getLong(columnIndex2);
                        String text2 = prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3);
                        String text3 = prepare.isNull(columnIndex4) ? null : prepare.getText(columnIndex4);
                        String text4 = prepare.isNull(columnIndex5) ? null : prepare.getText(columnIndex5);
                        String text5 = prepare.isNull(columnIndex6) ? null : prepare.getText(columnIndex6);
                        String text6 = prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7);
                        Integer valueOf = prepare.isNull(columnIndex8) ? null : Integer.valueOf((int) prepare.getLong(columnIndex8));
                        String text7 = prepare.isNull(columnIndex9) ? null : prepare.getText(columnIndex9);
                        Integer valueOf2 = prepare.isNull(columnIndex10) ? null : Integer.valueOf((int) prepare.getLong(columnIndex10));
                        String normalizedName = null;
                        if (!prepare.isNull(columnIndex11)) {
                            normalizedName = prepare.getText(columnIndex11);
                        }
                        radioStation = new RadioStation(text, i9, text2, text3, text4, text5, text6, valueOf, text7, valueOf2, normalizedName);
                    }
                } finally {
                    // The statement is closed even when binding or reading throws.
                    prepare.close();
                }
                return radioStation;
            }
            case 7: {
                SQLiteConnection databaseConnection2 = (SQLiteConnection) obj;
                databaseConnection2.getClass();
                SQLiteStatement prepare2 = databaseConnection2.prepare("SELECT streamUrl FROM radios WHERE syntheticStreamId = ? LIMIT 1");
                long streamId2 = i3;
                try {
                    prepare2.bindLong(1, streamId2);
                    // Returns null both when no row matches and when the stored streamUrl is NULL.
                    return prepare2.step() && !prepare2.isNull(0) ? prepare2.getText(0) : null;
                } finally {
                    prepare2.close();
                }
            }
            case 8: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                bindableStatement.getClass();
                // Clamped to 1..5, so 0 is stored as 1 and 9 as 5.
                bindableStatement.bind(SettingKeys.SCALE_STEP, RangesKt.coerceIn(i3, 1, 5));
                return unit;
            }
            case 9: {
                BindableStatement bindableStatement2 = (BindableStatement) obj;
                bindableStatement2.getClass();
                bindableStatement2.bind(SettingKeys.SIZE_PERCENT, i3);
                SettingKey settingKey = SettingKeys.SIZE_NAME;
                ReaderStyle.Companion.getClass();
                // Stores the percent and a size name: 84 gives small, 85 to 114 medium, 115 to 144
                // large, and 145 and above extra_large.
                bindableStatement2.bind(settingKey, i3 < 85 ? "small" : i3 < 115 ? "medium" : i3 < 145 ? "large" : "extra_large");
                return unit;
            }
            case 10: {
                BindableStatement bindableStatement3 = (BindableStatement) obj;
                bindableStatement3.getClass();
                bindableStatement3.bind(SettingKeys.INTENSITY, i3);
                SettingKey settingKey2 = SettingKeys.INTENSITY_NAME;
                ReaderStyle.Companion.getClass();
                // Same pattern for intensity: 3 and below is very_low, 4 to 6 low, 7 to 11 normal,
                // 12 to 20 high, and 21 and above very_high.
                bindableStatement3.bind(settingKey2, i3 < 4 ? "very_low" : i3 < 7 ? "low" : i3 < 12 ? "normal" : i3 < 21 ? "high" : "very_high");
                return unit;
            }
            case 11: {
                BindableStatement bindableStatement4 = (BindableStatement) obj;
                bindableStatement4.getClass();
                // Clamped to 0..2, so -1 becomes 0 and 3 becomes 2.
                bindableStatement4.bind(SettingKeys.MODE_INDEX, RangesKt.coerceIn(i3, 0, 2));
                return unit;
            }
            case 12: {
                BindableStatement bindableStatement5 = (BindableStatement) obj;
                bindableStatement5.getClass();
                // Clamped to plus or minus 5000, so 7000 is stored as 5000 and -8000 as -5000.
                bindableStatement5.bind(SettingKeys.OFFSET_MS, RangesKt.coerceIn(i3, -5000, 5000));
                return unit;
            }
            case 13: {
                BindableStatement bindableStatement6 = (BindableStatement) obj;
                bindableStatement6.getClass();
                // Stored without any clamping.
                bindableStatement6.bind(SettingKeys.SELECTED_VALUE, i3);
                return unit;
            }
            default: {
                ((Integer) obj).getClass();
                // The argument must be a non-null Integer but is otherwise ignored; the stored
                // value is returned boxed.
                return i3;
            }
        }
    }
}
