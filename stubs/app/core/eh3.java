// Stands in for the Compose runtime's slot-table Anchor under its shrunk name (ActionTask2 kind 23).
package app.core;

public class eh3 {
}
