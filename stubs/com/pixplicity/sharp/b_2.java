/**
 * Stand-in for Sharp.loadString(String) (com.pixplicity.sharp), which the app's build calls under
 * this shrunk name: the Sharp of the given SVG text.
 */
package com.pixplicity.sharp;

public class b_2 extends Sharp {
    public b_2(String svg) {
        super(svg);
    }
}
