/*
 * Mutable record of a response code, retry count and debug message, with a readable text form.
 */
package app.core;

public final class ErrorInfo {
    public int responseCode;
    public int retryCount;
    public String debugMessage;

    public static ErrorInfo create() {
        ErrorInfo audioConfig = new ErrorInfo();
        // responseCode keeps the int default of 0; create sets only the other two fields.
        audioConfig.retryCount = 0;
        audioConfig.debugMessage = "";
        return audioConfig;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        ResponseCodeMap responseCodeMap = ResponseCode.BY_CODE;
        Integer key = Integer.valueOf(code);
        // A code with no entry in ResponseCode.BY_CODE prints as RESPONSE_CODE_UNSPECIFIED instead
        // of failing the lookup.
        ResponseCode responseCode = !responseCodeMap.containsKey(key) ? ResponseCode.RESPONSE_CODE_UNSPECIFIED : (ResponseCode) responseCodeMap.get(key);
        return ChannelUtil.concat("Response Code: ", responseCode.toString(), ", Debug Message: ", this.debugMessage);
    }
}
