/*
 * Executor subtype that adds no members, so any Executor-style lambda fits it.
 */
package app.core;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {}
