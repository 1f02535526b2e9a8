// Stands in for foundation's TextContextMenuBuilderScope as ActionHandler3's kind-12 constructor receives it (and
// drops it).
package app.core;

public class ContextMenuScope {
}
