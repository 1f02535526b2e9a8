// Stand-in for the Play-services task source behind TaskAwaiter.await(): hands out a Task by kind.
package app.core;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
    Task<?> requestTask(int kind);
}
