package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The no-argument action a channel row's category jump runs after selecting the category (ActionTask2 kinds 1, 2, 4). */
public interface ChannelCallback extends Function0<Unit> {
}
