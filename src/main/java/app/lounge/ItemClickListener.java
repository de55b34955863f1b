/*
 * Single-method callback contract that passes a PeopleFragment to the implementer's onItemClicked.
 */
package app.lounge;

public interface ItemClickListener {
    void onItemClicked(PeopleFragment fragment);
}
