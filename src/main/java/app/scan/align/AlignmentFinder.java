/*
 * Geometry helpers over a ZXing BitMatrix. An AlignmentSearchRegion is built at construction,
 * points can be bounds-checked, and point distances are rounded to int. countTransitions walks the
 * pixels on the line between two points and counts colour changes; it returns a TransitionEdge,
 * and CountComparator orders these edges by count. sampleGrid passes four corner points and
 * matching grid coordinates on to hb.c_2.a.
 */
package app.scan.align;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import detection.AlignmentSearchRegion;
import geometry.ValueBound;
import app.touch.NetworkUtils;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class AlignmentFinder {

    public final BitMatrix image;
    public final AlignmentSearchRegion searchRegion;

    public AlignmentFinder(BitMatrix image) throws NotFoundException {
        this.image = image;
        // Only the AlignmentSearchRegion constructor here can raise the declared
        // NotFoundException; both halves use integer division.
        this.searchRegion = new AlignmentSearchRegion(image, 10, image.h / 2, image.i / 2);
    }

    public final boolean isInImage(ValueBound packet) {
        float x = packet.x;
        // x must lie in [0, image.h) and y in (0, image.i); points outside fail the check.
        if (x >= 0F && x < this.image.h) {
            float y = packet.y;
            return y > 0F && y < this.image.i;
        }
        return false;
    }

    public static int distance(ValueBound a, ValueBound b) {
        // NetworkUtils.distance gives the raw value, and roundHalfAway turns it into an int.
        return NetworkUtils.roundHalfAway(NetworkUtils.distance(a.x, a.y, b.x, b.y));
    }

    public static void incrementCount(Map<ValueBound, Integer> table, ValueBound packet) {
        Integer count = table.get(packet);
        // A missing key counts as 0, so the first call stores 1 and each later call adds 1.
        table.put(packet, 1 + (count == null ? 0 : count));
    }

    public final TransitionEdge countTransitions(ValueBound a, ValueBound b) {
        // The int casts truncate toward zero, so 3.9 becomes 3.
        int startX = (int) a.x;
        int startY = (int) a.y;
        int endX = (int) b.x;
        int endY = (int) b.y;
        boolean steep = Math.abs(endY - startY) > Math.abs(endX - startX);

        // A steep line is walked along y by swapping the axes, so each iteration advances one
        // pixel on the longer axis; pixel reads swap the axes back.
        if (steep) {
            int temp;
            temp = startX;
            startX = startY;
            startY = temp;
            temp = endX;
            endX = endY;
            endY = temp;
        }

        int dx = Math.abs(endX - startX);
        int dy = Math.abs(endY - startY);
        // Starting the error at -dx/2 makes y step at the midpoints. From (0,0) to (4,2), dx is 4
        // and dy is 2, and the pixels read are (0,0), (1,0), (2,1) and (3,1); the end pixel itself
        // is never read.
        int error = -dx / 2;
        int ystep = startY < endY ? 1 : -1;
        int xstep = startX < endX ? 1 : -1;
        // The starting colour is taken from the start pixel, so the first iteration, which reads
        // that same pixel, never counts a change.
        boolean inBlack = this.image.get(steep ? startY : startX, steep ? startX : startY);
        int tn = 0;

        for (int x = startX, y = startY; x != endX; x += xstep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            boolean isBlack = this.image.get(realX, realY);

            if (isBlack != inBlack) {
                tn++;
                inBlack = isBlack;
            }

            error += dy;
            if (error > 0) {
                // Stops the walk once y has already reached endY and would step past it.
                if (y == endY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        // A walk that starts on white, crosses one black bar and is back on white before the end
        // point yields 2.
        return new TransitionEdge(a, b, tn);
    }

    public static BitMatrix sampleGrid(
            BitMatrix image,
            ValueBound topLeft,
            ValueBound bottomLeft,
            ValueBound bottomRight,
            ValueBound topRight,
            int dimensionX,
            int dimensionY) throws NotFoundException {

        hb.c_2 sampler = hb.c_2.a;
        // The first eight arguments are (0.5,0.5), (dimensionX-0.5,0.5),
        // (dimensionX-0.5,dimensionY-0.5) and (0.5,dimensionY-0.5). They are listed in the same
        // order as the corner points that follow: top-left, top-right, bottom-right, bottom-left.
        // With dimensionX 21, the x values run from 0.5 to 20.5.
        return sampler.a(
                image,
                dimensionX,
                dimensionY,
                a0.a_2.c(
                        0.5F,
                        0.5F,
                        dimensionX - 0.5F,
                        0.5F,
                        dimensionX - 0.5F,
                        dimensionY - 0.5F,
                        0.5F,
                        dimensionY - 0.5F,
                        topLeft.x,
                        topLeft.y,
                        topRight.x,
                        topRight.y,
                        bottomRight.x,
                        bottomRight.y,
                        bottomLeft.x,
                        bottomLeft.y));
    }

    /**
     * Pairs two points with the colour-change count found between them; toString prints
     * from/to/count.
     */
    public static final class TransitionEdge {
        public final ValueBound to;
        public final ValueBound from;
        public final int transitions;

        public TransitionEdge(ValueBound from, ValueBound to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        @Override
        public String toString() {
            return from + "/" + to + '/' + transitions;
        }
    }

    /**
     * Orders edges by ascending count. Counts from countTransitions are never negative, so the
     * subtraction cannot overflow.
     */
    public static final class CountComparator implements Serializable, Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            TransitionEdge finder1 = (TransitionEdge) o1;
            TransitionEdge finder2 = (TransitionEdge) o2;
            return finder1.transitions - finder2.transitions;
        }
    }
}
