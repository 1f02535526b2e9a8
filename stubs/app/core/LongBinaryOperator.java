// Stands in for Compose's ContentScale under a shrunk name: combine(srcSize, dstSize) gives the packed scale factor.
package app.core;

public interface LongBinaryOperator {
    long combine(long a, long b);
}
