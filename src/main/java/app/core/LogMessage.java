/*
 * Immutable message that holds one content string; equality and hashing use only that string, and
 * toString renders it as Log{content=...}.
 */
package app.core;

public final class LogMessage extends MessageBase {
    public final String content;

    public LogMessage(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MessageBase) {
            return this.content.equals(((LogMessage) ((MessageBase) obj)).content);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on content, like equals, so equal messages share a hash; content
        // must not be null because both methods call into it.
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return ComposeStrings.join(new StringBuilder("Log{content="), this.content, "}");
    }
}
