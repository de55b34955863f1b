/*
 * Immutable value that holds a token string with expiration and creation timestamps, exposed
 * through the b_2 accessors a(), c() and b() respectively.
 */
package app.installations;

import com.google.firebase.installations.b_2;

public final class InstallationTokenResult extends b_2 {
    public final String token;
    public final long expirationTimestamp;
    public final long creationTimestamp;

    public InstallationTokenResult(String str, long j, long j2) {
        this.token = str;
        this.expirationTimestamp = j;
        this.creationTimestamp = j2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) obj;
        // Compares through the accessors, so any b_2 with the same token and timestamps counts as
        // equal, not only this class.
        return this.token.equals(other.a()) && this.expirationTimestamp == other.c() && this.creationTimestamp == other.b();
    }

    @Override
    public String a() {
        return this.token;
    }

    @Override
    public long b() {
        return this.creationTimestamp;
    }

    @Override
    public long c() {
        return this.expirationTimestamp;
    }

    @Override
    public int hashCode() {
        int hashCode = (this.token.hashCode() ^ 1000003) * 1000003;
        long j = this.expirationTimestamp;
        long j2 = this.creationTimestamp;
        // Each long is folded to an int by XORing its halves, e.g. (1L<<32)|5 gives 5 ^ 1 = 4, and
        // the parts are then mixed with the multiplier 1000003.
        return ((hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public String toString() {
        return "InstallationTokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.expirationTimestamp + ", tokenCreationTimestamp=" + this.creationTimestamp + "}";
    }
}
