/*
 * Single-method callback that hands its implementer a PeopleFilterFragment.
 */
package app.lounge;

public interface ItemsCallback {
    void onItemsLoaded(PeopleFilterFragment peopleFilterFragment);
}
