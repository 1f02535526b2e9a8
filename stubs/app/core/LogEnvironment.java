// Stands in for firebase-sessions' LogEnvironment (firebase-sessions is not served); only the production value is read.
package app.core;

public enum LogEnvironment {
    LOG_ENVIRONMENT_PROD
}
