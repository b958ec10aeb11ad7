/*
 * Immutable value holding a found flag, a written flag and a message. Equality, hashing and the
 * text form are all built from these three fields.
 */
package aldalin.diaodu;

public final class RuntimeLicenseSyncResult {
    public final boolean found;
    public final String message;
    public final boolean written;

    /**
     * The arguments come in the order found, written, message, which differs from the order the
     * fields are declared in.
     */
    public RuntimeLicenseSyncResult(boolean found, boolean written, String message) {
        this.found = found;
        this.written = written;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two results match only when both flags and the message text are equal. A null message in
        // this object throws here, as it does in hashCode.
        if ((obj instanceof RuntimeLicenseSyncResult) && this.found == ((RuntimeLicenseSyncResult) obj).found && this.written == ((RuntimeLicenseSyncResult) obj).written && this.message.equals(((RuntimeLicenseSyncResult) obj).message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + A0.l_2.f(Boolean.hashCode(this.found) * 31, 31, this.written);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RuntimeLicenseSyncResult(found=");
        sb.append(this.found);
        sb.append(", written=");
        sb.append(this.written);
        sb.append(", message=");
        return A0.l_2.s(sb, this.message, ")");
    }
}
