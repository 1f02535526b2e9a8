// Stands in for the script runtime's interpreter as the array helpers read it: c = its evaluator (an h6c).
package app.core;

public class xca {
    public Object c;
}
