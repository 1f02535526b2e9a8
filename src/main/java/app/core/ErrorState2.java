/*
 * Error variant of UiState2 that carries a message; equality and hash use only the message, and
 * toString renders Error(message=...).
 */
package app.core;

public final class ErrorState2 extends UiState2 {
    public final String message;

    public ErrorState2(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other UiState2 subtype, even one holding the same text, is unequal.
        return (obj instanceof ErrorState2) && this.message.equals(((ErrorState2) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ChannelUtil.concat("Error(message=", this.message, ")");
    }
}
