/*
 * Generated-component hook injecting members into a CreateContestFragment instance.
 */
package contest.ui;

public interface ServiceInjector {
    void injectService(CreateContestFragment createContestFragment);
}
