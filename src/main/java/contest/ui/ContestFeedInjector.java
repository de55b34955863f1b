/*
 * Generated-component hook that injects members into a ContestDetailFragment.
 */
package contest.ui;

public interface ContestFeedInjector {
    void injectContestFeed(ContestDetailFragment contestDetailFragment);
}
