/*
 * Connection status carrying the target service and an optional message. It compares, hashes and
 * prints by both fields, so two statuses with the same service and message are equal.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class NeedPin implements ConnectionStatus {
    public final String message;
    public final FoundService to;

    public NeedPin(FoundService to, String message) {
        // to is required and a null is rejected at construction, which is what lets hashCode call
        // to.hashCode() without a check.
        Intrinsics.checkNotNullParameter(to, "to");
        this.to = to;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedPin)) {
            return false;
        }
        NeedPin needPin = (NeedPin) obj;
        return Intrinsics.areEqual(this.to, needPin.to) && Intrinsics.areEqual(this.message, needPin.message);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.to.hashCode() * 31;
        String message = this.message;
        // A null message contributes 0, so NeedPin(s, null) hashes to s.hashCode() * 31.
        return hashCode + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "NeedPin(to=" + this.to + ", message=" + this.message + ")";
    }
}
