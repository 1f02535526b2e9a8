/*
 * Reads a payment commitment from a JSON object into two public counts, and construction fails if
 * the first count is missing.
 */
package app.core;

import org.json.JSONObject;

public final class PaymentCommitment {
    public final int commitmentPaymentsCount;
    public final int subsequentCommitmentPaymentsCount;

    public PaymentCommitment(JSONObject jSONObject) {
        try {
            // getInt throws when the key is absent or not numeric, and the catch rethrows that
            // same exception, so no object is built.
            this.commitmentPaymentsCount = jSONObject.getInt("commitmentPaymentsCount");
            // optInt yields 0 when this key is absent or unparsable.
            this.subsequentCommitmentPaymentsCount = jSONObject.optInt("subsequentCommitmentPaymentsCount");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
