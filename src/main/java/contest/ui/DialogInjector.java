/*
 * Generated-component hook that injects members into a ContestFragment instance.
 */
package contest.ui;

public interface DialogInjector {
    void injectDialog(ContestFragment contestFragment);
}
