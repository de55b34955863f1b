package com.torritra.models

import androidx.fragment.app.Fragment

/**
 * A page of a tab pager: the tab's title and the fragment shown under it.
 */
data class FragmentWithTitle(val title: String, val fragment: Fragment)
