/*
 * Walks an RFC 2253 distinguished name taken from an X500Principal, character by character. pos is
 * the cursor shared by all three methods, and beg and end bound the last attribute type read; the
 * constructor fills dn and length but not chars, which must hold dn's characters before any method
 * runs. nextAttributeType reads one type and leaves pos at its value, escapedChar decodes one
 * backslash escape, and hexByte turns two hex digits into a byte. Where an error is reported
 * through ParseErrors, the methods then return 0, '\0' or null.
 */
package app.core;

import javax.security.auth.x500.X500Principal;

public final class DnParser {

    public final String dn;

    public final int length;

    public char[] chars;

    public int pos;

    public int beg;

    public int end;

    public int cur;

    public DnParser(X500Principal x500Principal) {
        String name = x500Principal.getName("RFC2253");
        this.dn = name;
        this.length = name.length();
    }

    // Decodes the two hex digits starting at index i into one byte value
    public final int hexByte(int i) {
        char high;
        int next = i + 1;
        int length = this.length;
        String dn = this.dn;
        // Both digits must exist; when the second would fall past the end, the error is reported
        // and 0 returned.
        if (next >= length) {
            ParseErrors.report(dn, "Malformed DN: ");
            return 0;
        }
        char[] chars = this.chars;
        char first = chars[i];
        // Letters map by subtracting a character ten below them: 'a' minus 'W' and 'A' minus '7'
        // both give 10, so "4F" yields 4 * 16 + 15 = 79.
        if (first >= '0' && first <= '9') {
            high = (char) (first - '0');
        } else if (first >= 'a' && first <= 'f') {
            high = (char) (first - 'W');
        } else {
            if (first < 'A' || first > 'F') {
                ParseErrors.report(dn, "Malformed DN: ");
                return 0;
            }
            high = (char) (first - '7');
        }
        char second = chars[next];
        if (second >= '0' && second <= '9') {
            return (high << 4) + (second - '0');
        }
        if (second >= 'a' && second <= 'f') {
            return (high << 4) + (second - 'W');
        }
        if (second >= 'A' && second <= 'F') {
            return (high << 4) + (second - '7');
        }
        ParseErrors.report(dn, "Malformed DN: ");
        return 0;
    }

    // Reads the character after a backslash: either a special character or a hex-encoded UTF-8 sequence
    public final char escapedChar() {
        // pos moves onto the character after the backslash and ends on the last character
        // consumed, so the caller's next step starts past the escape.
        int i = this.pos + 1;
        this.pos = i;
        int length = this.length;
        if (i == length) {
            ParseErrors.raise(this.dn, "Unexpected end of DN: ");
            return '\0';
        }
        char c = this.chars[i];
        // These characters are taken literally; anything else must begin a two-digit hex byte.
        switch (c) {
            case ' ':
            case '"':
            case '#':
            case '%':
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
            case '\\':
            case '_':
                return c;
            default:
                break;
        }
        int first = hexByte(i);
        this.pos++;
        if (first < 128) {
            return (char) first;
        }
        // A lead byte of 192–223 expects one continuation byte, 224–239 two and 240–247 three,
        // each written as another backslash plus two hex digits with top bits 10, or '?' is
        // returned. For "\C3\A9", 0xC3 gives code 3 and count 1, then 0xA9 adds 41 to 3 << 6,
        // yielding 233.
        if (first >= 192 && first <= 247) {
            int code;
            int count;
            if (first <= 223) {
                code = first & 0x1f;
                count = 1;
            } else if (first <= 239) {
                code = first & 0xf;
                count = 2;
            } else {
                code = first & 7;
                count = 3;
            }
            for (int n = 0; n < count; n++) {
                int current = this.pos;
                int next = current + 1;
                this.pos = next;
                if (next == length || this.chars[next] != '\\') {
                    return '?';
                }
                current += 2;
                this.pos = current;
                int following = hexByte(current);
                this.pos++;
                if ((following & 0xc0) != 128) {
                    return '?';
                }
                code = (code << 6) + (following & 0x3f);
            }
            return (char) code;
        }
        // Bytes 128–191 and 248–255 cannot start a sequence and give '?'.
        return '?';
    }

    // Reads the next attribute type and skips past the following '='; strips a leading "OID." prefix
    public final String nextAttributeType() {
        int current;
        int length;
        // Leading spaces are skipped; reaching the end here means no attribute is left, and null
        // is returned without an error.
        while (true) {
            current = this.pos;
            length = this.length;
            if (current >= length || this.chars[current] != ' ') {
                break;
            }
            current++;
            this.pos = current;
        }
        if (current == length) {
            return null;
        }
        this.beg = current;
        current++;
        this.pos = current;
        int index;
        while (true) {
            index = this.pos;
            if (index >= length) {
                break;
            }
            char c = this.chars[index];
            if (c == '=' || c == ' ') {
                break;
            }
            index++;
            this.pos = index;
        }
        String dn = this.dn;
        if (index < length) {
            this.end = index;
            // Spaces between the type and '=' are allowed, but anything other than '=' after them
            // is reported as an error.
            if (this.chars[index] == ' ') {
                while (true) {
                    index = this.pos;
                    if (index >= length) {
                        break;
                    }
                    char c = this.chars[index];
                    if (c == '=' || c != ' ') {
                        break;
                    }
                    index++;
                    this.pos = index;
                }
                if (index == length || this.chars[index] != '=') {
                    ParseErrors.report(dn, "Unexpected end of DN: ");
                    return null;
                }
            }
            index++;
            this.pos = index;
            // Spaces after '=' are skipped so pos rests on the first character of the value.
            while (true) {
                int skip = this.pos;
                if (skip >= length || this.chars[skip] != ' ') {
                    break;
                }
                skip++;
                this.pos = skip;
            }
            int end = this.end;
            int beg = this.beg;
            if (end - beg > 4) {
                char[] chars = this.chars;
                if (chars[beg + 3] == '.') {
                    char c = chars[beg];
                    if ((c == 'O' || c == 'o') && (chars[beg + 1] == 'I' || chars[beg + 1] == 'i')
                            && (chars[beg + 2] == 'D' || chars[beg + 2] == 'd')) {
                        beg += 4;
                        this.beg = beg;
                    }
                }
            }
            return new String(this.chars, beg, end - beg);
        }
        // Reached when the type runs to the end of the string with no '='.
        ParseErrors.report(dn, "Unexpected end of DN: ");
        return null;
    }
}
