// Stands in for Coil 2's shrunk ImageRequest (not served; coil3's differs).
package app.core;

public class wx3 {
}
