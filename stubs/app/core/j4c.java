// Stands in for a callback of the script runtime's array helpers: a(interpreter, args).
package app.core;

import java.util.List;

public interface j4c {
    x4c a(xca interpreter, List args);
}
