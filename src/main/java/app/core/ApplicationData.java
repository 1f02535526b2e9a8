/*
 * Immutable application report holding execution info, attribute and key lists, a background flag,
 * process details and UI orientation, with value equality, hashing and a readable text form.
 * toBuilder copies every field into a new builder and sets its setFlags to 1, so a report can be
 * edited and rebuilt. Every field except execution and the int orientation may be null.
 */
package app.core;

import java.util.List;

public final class ApplicationData extends ApplicationReport {
    public final List appProcessDetails;
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final ExecutionInfo execution;
    public final List internalKeys;
    public final List customAttributes;
    public final int uiOrientation;

    public ApplicationData(ExecutionInfo execution, List customAttributes, List internalKeys, Boolean background, ProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public final ApplicationDataBuilder toBuilder() {
        ApplicationDataBuilder builder = new ApplicationDataBuilder();
        builder.execution = this.execution;
        builder.customAttributes = this.customAttributes;
        builder.internalKeys = this.internalKeys;
        builder.background = this.background;
        builder.currentProcessDetails = this.currentProcessDetails;
        builder.appProcessDetails = this.appProcessDetails;
        builder.uiOrientation = this.uiOrientation;
        builder.setFlags = (byte) 1;
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ApplicationReport) {
            // After the instanceof check against ApplicationReport, the argument is cast to this
            // class. execution is compared with equals directly, so it must be non-null. Each
            // nullable field matches only when both sides are null or both are equal.
            ApplicationData other = (ApplicationData) (ApplicationReport) obj;
            List list = this.customAttributes;
            List list2 = this.internalKeys;
            Boolean bool = this.background;
            ProcessDetails details = this.currentProcessDetails;
            List list3 = this.appProcessDetails;
            if (this.execution.equals(other.execution) && (list != null ? list.equals(other.customAttributes) : other.customAttributes == null) && (list2 != null ? list2.equals(other.internalKeys) : other.internalKeys == null) && (bool != null ? bool.equals(other.background) : other.background == null) && (details != null ? details.equals(other.currentProcessDetails) : other.currentProcessDetails == null) && (list3 != null ? list3.equals(other.appProcessDetails) : other.appProcessDetails == null) && this.uiOrientation == other.uiOrientation) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each step XORs a field's hash into the running value, counting null as 0, then
        // multiplies by 1000003, following declaration order from execution to appProcessDetails.
        // uiOrientation is XORed in at the end with no multiply after it.
        int iHashCode = (this.execution.hashCode() ^ 1000003) * 1000003;
        List list = this.customAttributes;
        int iHashCode2 = (iHashCode ^ (list == null ? 0 : list.hashCode())) * 1000003;
        List list2 = this.internalKeys;
        int iHashCode3 = (iHashCode2 ^ (list2 == null ? 0 : list2.hashCode())) * 1000003;
        Boolean bool = this.background;
        int iHashCode4 = (iHashCode3 ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
        ProcessDetails details = this.currentProcessDetails;
        int iHashCode5 = (iHashCode4 ^ (details == null ? 0 : details.hashCode())) * 1000003;
        List list3 = this.appProcessDetails;
        return this.uiOrientation ^ ((iHashCode5 ^ (list3 != null ? list3.hashCode() : 0)) * 1000003);
    }

    public final String toString() {
        // Builds Application{execution=..., ..., uiOrientation=N}. HashUtils.finishWithInt
        // receives the orientation, the closing brace and the builder to produce the final string.
        StringBuilder sbU = new StringBuilder("Application{execution=");
        sbU.append(this.execution);
        sbU.append(", customAttributes=");
        sbU.append(this.customAttributes);
        sbU.append(", internalKeys=");
        sbU.append(this.internalKeys);
        sbU.append(", background=");
        sbU.append(this.background);
        sbU.append(", currentProcessDetails=");
        sbU.append(this.currentProcessDetails);
        sbU.append(", appProcessDetails=");
        sbU.append(this.appProcessDetails);
        sbU.append(", uiOrientation=");
        return HashUtils.finishWithInt(this.uiOrientation, "}", sbU);
    }
}
