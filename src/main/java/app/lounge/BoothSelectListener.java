/*
 * Single-method callback that hands its implementer a PeopleListFragment.
 */
package app.lounge;

public interface BoothSelectListener {
    void onBoothSelected(PeopleListFragment peopleListFragment);
}
