// Stands in for a shrunk node type that ElementComparator kind 16 orders by its order field after its comparator;
// PipUtils' translation helpers read it as Compose's SemanticsNode (id, config).
package app.core;

public class Payload {
    public int order;

    /** The semantics node's id, as PipUtils' translation helpers send it. */
    public int id;

    /** The node's semantics configuration: values by FieldKey (the node's texts, its actions as ActionHolders). */
    public final Config config = new Config();

    /** Compose's SemanticsConfiguration as the decompiled copies read it: its values by key. */
    public static final class Config {
        public final java.util.Map values = new java.util.HashMap();
    }
}
