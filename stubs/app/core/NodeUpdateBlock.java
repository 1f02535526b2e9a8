// Stands in for the shrunk type the profile editor reads ComposeUiNode's key-hash setter as (NodeSetter implements it).
package app.core;

public interface NodeUpdateBlock {
}
