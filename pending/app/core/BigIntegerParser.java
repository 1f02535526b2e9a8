/*
 * Parses the decimal digits in input[start, end) into a BigInteger and applies the sign flag at
 * the end. Runs of more than 18 digits go through a split parse driven by a map of powers; shorter
 * runs are built in a long, eight digits at a time.
 */
package app.core;

import java.math.BigInteger;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class BigIntegerParser extends NumberParserBase {
    public static BigInteger parseBigInteger(CharSequence input, int start, int end, boolean negative) {
        boolean valid;
        // 18 digits is the most that always fits in a long, since 10^18 - 1 is below
        // Long.MAX_VALUE.
        if (end - start > 18) {
            // Leading zeros are stripped only on this path, so the length limit counts significant
            // digits.
            while (start < end && input.charAt(start) == '0') {
                start++;
            }
            if (end - start > 646456993) {
                throw new NumberFormatException("value exceeds limits");
            }
            BigInteger bigIntegerConstant = PowerTable.seed;
            TreeMap treeMap = new TreeMap();
            treeMap.put(0, BigInteger.valueOf(5));
            treeMap.put(16, PowerTable.power16);
            PowerTable.fill(treeMap, start, end);
            for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                entry.setValue(((BigInteger) entry.getValue()).shiftLeft(((Integer) entry.getKey()).intValue()));
            }
            BigInteger bigIntegerParseBigIntegerSplit = MediaScreenUtils.parseBigIntegerSplit(input, start, end, treeMap);
            if (negative) {
                return bigIntegerParseBigIntegerSplit.negate();
            }
            return bigIntegerParseBigIntegerSplit;
        }
        // The head holds length mod 8 digits, so the rest splits evenly into 8-digit chunks; for
        // "12345678901" the head is "123", then 123 * 100000000 + 45678901 gives 12345678901.
        int headLength = (end - start) & 7;
        long decimalRange = ComposeUtils.parseDecimalRange(input, start, start + headLength);
        if (decimalRange >= 0) {
            valid = true;
        } else {
            valid = false;
        }
        int pos = start + headLength;
        while (pos < end) {
            int eightDigits = ComposeUtils.parseEightDigits(input, pos);
            // A negative chunk result marks bad syntax; validity is accumulated and checked once
            // after the loop rather than ending the loop early.
            valid = valid & (eightDigits >= 0) == true;
            decimalRange = (decimalRange * 100000000) + eightDigits;
            pos += 8;
        }
        if (valid) {
            if (negative) {
                decimalRange = -decimalRange;
            }
            return BigInteger.valueOf(decimalRange);
        }
        throw new NumberFormatException("illegal syntax");
    }
}
