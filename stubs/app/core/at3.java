// Stands in for media3 HLS playlist tracker's listener (shrunk): c the callback it reports to.
package app.core;

public class at3 {
    public nsb c;
}
