// Stands in for Firebase sessions' DataCollectionState (Firebase is not served); no file builds one.
package app.core;

public enum CollectionSetting {
}
