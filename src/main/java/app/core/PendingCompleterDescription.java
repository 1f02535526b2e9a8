/*
 * Describes a pending future by its completer's tag, reading the completer through a reference
 * that may already be cleared.
 */
package app.core;

public final class PendingCompleterDescription extends TargetObject {
    public final CompleterHolder completer;

    public PendingCompleterDescription(CompleterHolder completerHolder) {
        this.completer = completerHolder;
    }

    @Override
    public final String describe() {
        FutureCompleter futureCompleter = (FutureCompleter) this.completer.reference.get();
        // A null reference means the completer was collected.
        if (futureCompleter == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return ChannelUtil.join("tag=[", String.valueOf(futureCompleter.tag), "]");
    }
}
