package app.lounge;

/**
 * The name PeopleFilterFragment gives its base: the people filter page's Hilt base is
 * {@link HiltFragmentU}, which wraps its context, injects it once when it is first attached and
 * gives it the component's ViewModel factory.
 */
public abstract class BaseFragment extends HiltFragmentU {
}
