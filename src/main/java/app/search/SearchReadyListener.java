/*
 * Single-method callback that receives a SearchActivity through onSearchReady.
 */
package app.search;

import com.torritra.ui.activity.search.SearchActivity;

public interface SearchReadyListener {
    void onSearchReady(SearchActivity activity);
}
