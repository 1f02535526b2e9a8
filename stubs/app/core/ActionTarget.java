// Stands in for the target a captured callback is handed (ActionHandler3 case 11).
package app.core;

public interface ActionTarget {
    void perform();
}
