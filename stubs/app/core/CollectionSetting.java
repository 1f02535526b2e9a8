// Stands in for Firebase sessions' DataCollectionState (firebase-sessions is not served); no file builds one.
package app.core;

public enum CollectionSetting {
}
