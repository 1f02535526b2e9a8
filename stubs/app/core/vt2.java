// Stands in for a shrunk Tink key holder (PrfHmacJce's state): d the algorithm name, e the key.
package app.core;

public class vt2 {
    public Object d;
    public Object e;
}
