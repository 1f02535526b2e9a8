/*
 * Forwards a request, a response or a flags value into the inherited target, cast to
 * MessageHelper; each setter first calls ensureEditable, so every write passes that base-class
 * check.
 */
package app.core;

public final class ContentSetter extends BaseSetter {
    public final void setRequest(CreditSortController creditSortController) {
        ensureEditable();
        // The request comes from the controller and is cast, so a controller holding another type
        // throws ClassCastException.
        MessageHelper.setRequest((MessageHelper) target, (ParcelableRequest) creditSortController.getRequest());
    }

    public final void setResponse(ResponseWrapper responseWrapper) {
        ensureEditable();
        MessageHelper.setResponse((MessageHelper) target, (ResponseValue) responseWrapper.getResponse());
    }

    public final void setFlags(int flags) {
        ensureEditable();
        MessageHelper.setFlags((MessageHelper) target, flags);
    }

    public ContentSetter(ResolutionContext resolutionContext) {
        super(resolutionContext);
    }
}
