package app.core;

/**
 * Static helpers for building billing log entries.
 */
public abstract class BillingLogUtils {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        // Reading this field makes sure BillingDefaults is initialized.
        int defaultFlags = BillingDefaults.defaultFlags;
    }

    /**
     * Builds a billing log entry from a result's details.
     *
     * @return the built entry, or {@code null} if building fails.
     */
    public static MessageHelper buildBillingLog(
            final int uiId,
            final int parentCsId,
            final ErrorInfo serviceResponseProto,
            final String disamb,
            final BroadcastActionType broadcastActionType) {
        try {
            CreditSortBuilder requestBuilder = ParcelableRequest.newBuilder();
            requestBuilder.setSortOrder(serviceResponseProto.status);
            String debugMessage = serviceResponseProto.rawError;
            requestBuilder.ensureMutable();
            ParcelableRequest.setDebugMessage((ParcelableRequest) requestBuilder.builder, debugMessage);

            // Zero is the default value, so it is only set when non-zero.
            int retryCount = serviceResponseProto.retries;
            if (retryCount != 0) {
                requestBuilder.ensureMutable();
                ParcelableRequest.setRetryCount((ParcelableRequest) requestBuilder.builder, retryCount);
            }

            if (uiId != 0) {
                requestBuilder.setRating(uiId);
            }
            if (disamb != null) {
                requestBuilder.ensureMutable();
                ParcelableRequest.setMessage((ParcelableRequest) requestBuilder.builder, disamb);
            }

            ContentSetter messageHelperBuilder = MessageHelper.newSetter();
            messageHelperBuilder.setRequest(requestBuilder);
            messageHelperBuilder.setFlags(parentCsId);

            if (!broadcastActionType.equals(BroadcastActionType.BROADCAST_ACTION_UNSPECIFIED)) {
                messageHelperBuilder.ensureMutable();
                MessageHelper.setAction((MessageHelper) messageHelperBuilder.builder, broadcastActionType);
            }

            return (MessageHelper) messageHelperBuilder.build();
        } catch (Throwable e) {
            BillingLogger.logError("BillingLogger");
        }
        return null;
    }

    /**
     * Builds the log details.
     * @param merchant value stored in the details.
     * @param type action type, left out when unspecified.
     * @return the built details, or {@code null} if building fails.
     */
    public static CreditEnvelope buildDetails(final int merchant, final BroadcastActionType type) {
        try {
            ResolutionBase builder = CreditEnvelope.newBuilder();
            builder.ensureMutable();
            CreditEnvelope.setMode((CreditEnvelope) builder.builder, merchant);

            // Set the action type if one is specified.
            if (!type.equals(BroadcastActionType.BROADCAST_ACTION_UNSPECIFIED)) {
                builder.ensureMutable();
                CreditEnvelope.setSortKey((CreditEnvelope) builder.builder, type);
            }
            return (CreditEnvelope) builder.build();
        } catch (Exception e) {
            BillingLogger.logError("BillingLogger");
        }
        return null;
    }

    /**
     * Describes an {@link Exception} as "SimpleName:message", truncated to 40 characters.
     * @param e The {@link Exception} to describe. Will not be modified.
     * @return A string description of {@code e}, or {@code null} if {@code e} is null or
     *     describing it fails.
     */
    public static String describeException(Exception e) {
        if (e == null) {
            return null;
        }

        try {
            String simpleName = e.getClass().getSimpleName();
            String message = e.getMessage();
            String exceptionInfo = simpleName + ":" + (message == null ? "" : message);
            int verbosity = BillingLogger.verbosity;
            return exceptionInfo.length() > 40 ? exceptionInfo.substring(0, 40) : exceptionInfo;
        } catch (Throwable ie) {
            BillingLogger.logError("BillingLogger");
        }
        return null;
    }
}
