/*
 * Declares a callback contract with four argumentless calls (pause, release, resume, stop) and
 * several taking text-field types: configure takes TextFieldValue, OffsetMapping,
 * TextLayoutResult, a Function1 and two Rects, setListener a Rect, and prepare and bind take
 * TextFieldValue plus app types.
 */
package app.core;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

public interface PlayerCallbacks {
    void configure(TextFieldValue req, OffsetMapping hotState, TextLayoutResult seekAction, Function1 marker, Rect imeState, Rect focusManagerImpl);

    void pause();

    void release();

    void resume();

    void setListener(Rect listener);

    void stop();

    void prepare(TextFieldValue request, ImeOptions requestResult, SeekAction requestConfig, Marker isPreparing);

    void bind(TextFieldValue secondaryAudio, TextFieldValue currentPlaying);
}
