// Stands in for the script runtime's callable value: a(interpreter, args) runs it; true as a boolean.
package app.core;

import java.util.List;

public abstract class h1c implements x4c {
    public abstract x4c a(xca interpreter, List args);

    @Override
    public Boolean zze() {
        return Boolean.TRUE;
    }
}
