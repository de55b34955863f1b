/*
 * Handles observed updates for an exhibitor list fragment, with one of three behaviours chosen by
 * the kind fixed at construction. Kinds 0 and 1 take a CommonResponse. On success they rebuild the
 * fragment's category or tag list of Tags, together with a parallel list of plain names, and push
 * the new list to the FilterListener if the fragment is visible. On error they show a toast. Any
 * other kind takes an Error and shows it only while the fragment's view is resumed. Every list
 * this observer clears and refills is owned by the fragment.
 */
package app.exhibitor;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.Tags;
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;
import com.torritra.models.dorteRex.ExhibitorTagListResponse;
import com.torritra.models.dorteRex.ListCategoryItem;
import com.torritra.models.dorteRex.ListTagItem;
import app.touch.NetworkUtils;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class ExhibitorObserver implements Observer {
    // 0: category list, 1: tag list, otherwise: error
    public final int kind;
    /**
     * This is the fragment whose lists and listener are updated; the observer reads and writes
     * them directly through its getters.
     */
    public final ExhibitorListFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // Each cast on value depends on kind matching what the observed source emits; a mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                ExhibitorListFragment fragment = this.fragment;
                CommonResponse response = (CommonResponse) value;
                int defaultIndex = ExhibitorListFragment.DEFAULT_INDEX;
                // An error object takes precedence over any success payload. The list is rebuilt
                // only when error is null and success, data and list are all non-null.
                if (response.getError() == null) {
                    Success success = response.getSuccess();
                    if (success != null) {
                        ExhibitorCategoryListResponse data = (ExhibitorCategoryListResponse) success.getData();
                        if (data != null) {
                            List<ListCategoryItem> list = data.getList();
                            if (list != null) {
                                // Both lists are cleared before the network check. When offline,
                                // the fragment is left with empty categories and the listener is
                                // not called.
                                fragment.getCategories().clear();
                                fragment.getUnusedCategoryBuffer().clear();
                                if (NetworkUtils.isNetworkConnected(fragment.requireContext())) {
                                    int index = 0;
                                    int last = list.size() - 1;
                                    // For an empty list last is -1, so the loop is skipped and
                                    // both lists stay empty. The do-while exits right after it
                                    // handles index last.
                                    if (last >= 0) {
                                        do {
                                            int current = index++;
                                            // Items missing a name or an id are skipped. Example:
                                            // with three items where the second has a null id,
                                            // current runs 0 to 2 and each list gets two entries.
                                            if (list.get(current).getName() != null && list.get(current).getId() != null) {
                                                ArrayList<String> names = fragment.getUnusedCategoryBuffer();
                                                String name = list.get(current).getName();
                                                if (name == null) {
                                                    name = "";
                                                }
                                                names.add(name);
                                                // Selection is restored by matching the name against
                                                // the titles the fragment already marks as selected,
                                                // so a refresh keeps earlier choices.
                                                boolean selected = fragment.getSelectedCategoryTitles().contains(list.get(current).getName());
                                                ArrayList<Tags> categories = fragment.getCategories();
                                                String tagName = list.get(current).getName();
                                                if (tagName == null) {
                                                    tagName = "";
                                                }

                                                String id = list.get(current).getId();
                                                if (id == null) {
                                                    id = "";
                                                }

                                                // Only the name, the selected state and the id come
                                                // from the item; the other arguments are fixed empty
                                                // strings and false flags.
                                                Tags tag = new Tags(tagName, selected, id, "", "", "", false, false);
                                                categories.add(tag);
                                            }

                                            if (current == last) {
                                                break;
                                            }
                                        } while (true);
                                    }

                                    // The listener is notified only while the fragment is visible;
                                    // a hidden fragment still keeps the rebuilt list in its
                                    // getters.
                                    if (fragment.isVisible()) {
                                        ExhibitorListFragment.FilterListener listener = fragment.getFilterListener();
                                        if (listener != null) {
                                            listener.onCategoriesUpdated(fragment.getCategories());
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    String message = response.getError().getMessage();
                    AppUtils utils = AppUtils.INSTANCE;
                    FragmentActivity activity = fragment.requireActivity();
                    if (message == null) {
                        // A null error message falls back to the SOMETHING_WENT_WRONG string
                        // resource.
                        message = fragment.getResources().getString(R.string.SOMETHING_WENT_WRONG);
                    }

                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the update arrives.
                    AppUtils.showToast(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                }
                return;
            }
            case 1: {
                ExhibitorListFragment fragment = this.fragment;
                CommonResponse response = (CommonResponse) value;
                int defaultIndex = ExhibitorListFragment.DEFAULT_INDEX;
                if (response.getError() == null) {
                    // Here the network check comes before any clearing, unlike kind 0, so when
                    // offline the previous tags stay in place.
                    if (NetworkUtils.isNetworkConnected(fragment.requireContext())) {
                        Success success = response.getSuccess();
                        if (success != null) {
                            ExhibitorTagListResponse data = (ExhibitorTagListResponse) success.getData();
                            if (data != null) {
                                List<ListTagItem> list = data.getList();
                                if (list != null) {
                                    fragment.getTags().clear();
                                    fragment.getUnusedTagBuffer().clear();
                                    int index = 0;
                                    int last = list.size() - 1;
                                    if (last >= 0) {
                                        do {
                                            int current = index++;
                                            // Every tag item is kept, with no name or id filter; a
                                            // null name or id becomes an empty string.
                                            ArrayList<String> names = fragment.getUnusedTagBuffer();
                                            String name = list.get(current).getName();
                                            if (name == null) {
                                                name = "";
                                            }
                                            names.add(name);
                                            // The lookup uses the raw name, which may be null
                                            // here, while the stored tag name falls back to an
                                            // empty string.
                                            boolean selected = fragment.getSelectedTagTitles().contains(list.get(current).getName());
                                            ArrayList<Tags> tags = fragment.getTags();
                                            String tagName = list.get(current).getName();
                                            if (tagName == null) {
                                                tagName = "";
                                            }

                                            String id = list.get(current).getId();
                                            if (id == null) {
                                                id = "";
                                            }

                                            Tags tag = new Tags(tagName, selected, id, "", "", "", false, false);
                                            tags.add(tag);
                                            if (current == last) {
                                                break;
                                            }
                                        } while (true);
                                    }

                                    // As with categories, the listener hears about new tags only
                                    // while the fragment is visible.
                                    if (fragment.isVisible()) {
                                        ExhibitorListFragment.FilterListener listener = fragment.getFilterListener();
                                        if (listener != null) {
                                            listener.onTagsUpdated(fragment.getTags());
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    AppUtils utils = AppUtils.INSTANCE;
                    FragmentActivity activity = fragment.requireActivity();
                    String message = response.getError().getMessage();
                    if (message == null) {
                        message = fragment.getResources().getString(R.string.SOMETHING_WENT_WRONG);
                    }

                    AppUtils.showToast(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                }
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                // The default path expects an Error object rather than a CommonResponse.
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int defaultIndex = ExhibitorListFragment.DEFAULT_INDEX;
                // The error is shown only while the view lifecycle is RESUMED.
                // getViewLifecycleOwner throws if the fragment has no view at that moment.
                if (fragment.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    AppUtils utils = AppUtils.INSTANCE;
                    FragmentActivity activity = fragment.requireActivity();
                    utils.showError(activity, error, "");
                }
                return;
            }
        }
    }

    /**
     * kind is fixed for the life of the observer; 0 and 1 pick the list paths and any other value
     * picks the error path.
     */
    public ExhibitorObserver(ExhibitorListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
