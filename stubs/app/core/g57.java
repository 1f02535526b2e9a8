// Stands in for the Compose runtime's composition-trace source under its shrunk name (ActionTask2 kind 23): a(key) the
// frames above a group, c() whether more follow.
package app.core;

import java.util.List;

public interface g57 {
    List a(Integer groupKey);

    boolean c();
}
