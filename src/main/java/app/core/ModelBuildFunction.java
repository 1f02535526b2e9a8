/*
 * Maps an EventInfo to a new SessionEvent. The held event's application is rebuilt through
 * toBuilder with fresh ExecutionData, which copies threads, error, exitInfo, signal and binaries
 * from the current execution and places the input between exitInfo and signal. The application
 * builder is built first and set on the event builder, whose build is the result.
 */
package app.core;

import java.util.List;
import java.util.function.Function;

public final class ModelBuildFunction implements Function {
    public final SessionEvent holder;

    public ModelBuildFunction(SessionEvent holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not an EventInfo throws ClassCastException.
        EventInfo input = (EventInfo) obj;
        SessionEvent holder = this.holder;
        SessionEventBuilder outer = holder.toBuilder();
        EventApplication value = holder.valueSource;
        EventApplicationBuilder inner = value.toBuilder();
        ExecutionData current = (ExecutionData) ((ApplicationData) value).execution;
        List e = current.threads;
        ErrorInfo error = current.error;
        ExitInfo exitInfo = current.exitInfo;
        SignalInfo trace = current.signal;
        List bintrace = current.binaries;

        // binaries is the only field checked. When it is null, an IllegalStateException names it.
        if (bintrace == null) {
            StringBuilder sb = new StringBuilder();
            {
                if (bintrace == null) sb.append(" binaries");
            }
            String message = StringBuilderUtils.concat("Missing required properties:", sb);
            throw new IllegalStateException(message);
        }
        inner.execution = new ExecutionData(e, error, exitInfo, input, trace, bintrace);
        outer.app = inner.build();
        return outer.build();

    }
}
