/*
 * Four change kinds: REMOVED, ADDED, MODIFIED and METADATA, in ordinal order.
 */
package app.core;

public enum ChangeType {
   REMOVED,
   ADDED,
   MODIFIED,
   METADATA;
}
