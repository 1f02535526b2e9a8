/*
 * Wraps a KeyListener and forwards every call unchanged except onKeyDown. There, Delete and
 * Forward Delete first go to FieldElementData.handleDeleteKey. If the helper handles the key, meta
 * state is adjusted and the delegate is never called. Otherwise the delegate receives the event as
 * usual.
 */
package app.core;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean handled;
        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
        if (i != 67) {
            if (i == 112) {
                // true selects forward deletion for KEYCODE_FORWARD_DEL.
                handled = FieldElementData.handleDeleteKey(editable, keyEvent, true);
            } else {
                handled = false;
            }
        } else {
            // false selects backward deletion for KEYCODE_DEL.
            handled = FieldElementData.handleDeleteKey(editable, keyEvent, false);
        }
        // When the helper consumes the key, adjustMetaAfterKeypress clears one-shot meta states,
        // since the delegate that would otherwise do so is skipped. Other keys, and delete keys
        // the helper declines, fall through to the delegate's result.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else if (this.delegate.onKeyDown(view, editable, i, keyEvent)) {
            return true;
        } else {
            return false;
        }
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
