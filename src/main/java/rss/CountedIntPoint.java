/*
 * An IntPoint that also carries a mutable count and an RssPair; equality still compares only x and
 * y, since IntPoint's equals is final.
 */
package rss;

public final class CountedIntPoint extends IntPoint {
    public int count;
    public final RssPair pattern;
    public CountedIntPoint(final int x, final int y, final RssPair pattern) {
        super(x,y);
        this.pattern = pattern;
    }
}
