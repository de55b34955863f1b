/*
 * The app's own event class that its build moved into package
 * com.google.firebase.crashlytics.internal.common under the name f0_2 (no readable copy is left),
 * written from its callers: the Q&A and poll screens post it on the event bus when a new question
 * or poll arrives, with the title of the tab it belongs to (R.string.QNA, R.string.POLLS) and how
 * many new items it adds.
 */
package com.google.firebase.crashlytics.internal.common;

public final class f0_2 {

    /** The title of the tab that has new items. */
    public final String title;

    /** How many new items arrived. */
    public final int count;

    public f0_2(String title, int count) {
        this.title = title;
        this.count = count;
    }
}
