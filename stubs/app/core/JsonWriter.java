// Stands in for Firebase encoders' ObjectEncoderContext under the other shrunk name its callers use.
package app.core;

public interface JsonWriter extends JsonWriter2 {
}
