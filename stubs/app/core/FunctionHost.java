// Stands in for a shrunk measure scope that hands its placement scope to a layout's placement block.
package app.core;

public class FunctionHost {
    public Object scope;
}
