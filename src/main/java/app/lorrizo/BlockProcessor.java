package app.lorrizo;

/**
 * Turns an index and a seed byte array into a byte array, and reports an int block size.
 */
public interface BlockProcessor {
    int blockSize();
    byte[] process(int index, byte[] seed);
}
