// Stands in for the onEditCommand lambda of foundation's TextFieldDelegate.restartInput (SwitchedLambda kind 2, kind 12
// here): the IME's edit commands go through the edit processor, and the new value goes to onValueChange (the holder
// gets the session once startInput has made it).
package app.core;

import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditHandler implements Function1<Object, Object> {
    public final EditProcessor processor;
    public final InputCallback onValueChange;
    public final ObjectHolder sessionRef;
    public final int kind;

    public EditHandler(EditProcessor processor, InputCallback onValueChange, ObjectHolder sessionRef, int kind) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.sessionRef = sessionRef;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object commands) {
        TextFieldValue value = processor.apply((List) commands);
        onValueChange.invoke(value);
        return Unit.INSTANCE;
    }
}
