// Stands in for androidx.arch.core's DefaultTaskExecutor (shrunk), the delegate of SharedRegistry (ArchTaskExecutor's copy):
// its disk-IO pool is private in the library, so `instance` hands on to the library's public disk-IO executor.
package app.core;

import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.concurrent.Executor;

public final class AppExecutors {
    public final Executor instance = ArchTaskExecutor.getIOThreadExecutor();
}
