package app.remote;

/**
 * Status naming the host that asks for a PIN, with an optional message; equality compares both
 * fields.
 */
public final class NeedPin implements ConnectionStatus {
    public final String message;
    public final RemoteHost to;

    public NeedPin(RemoteHost to, String message) {
        w6.j_2.e(to, "to");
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
        return w6.j_2.a(this.to, needPin.to) && w6.j_2.a(this.message, needPin.message);
    }

    @Override
    public final int hashCode() {
        // Calls to.hashCode() directly, so to must be non-null; a null message contributes 0.
        int hashCode = this.to.hashCode() * 31;
        String message = this.message;
        return hashCode + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "NeedPin(to=" + this.to + ", message=" + this.message + ")";
    }
}
