// Stands in for Firebase Auth's internal JSON-request callback (Firebase is a remote SDK; its stand-ins call no host)
// as QueryUtil.postJsonRequest reports to it: the parsed response, or an error message.
package app.core;

public interface ResponseCallback {
    void onSuccess(Object response);

    void onFailure(String message);
}
