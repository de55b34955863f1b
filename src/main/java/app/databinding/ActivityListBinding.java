/*
 * Holds typed references to the views of a list screen, so callers reach them without
 * findViewById. It declares no variables and no binding logic of its own. A concrete subclass maps
 * the inflated layout into an array and passes each entry to the constructor, which copies it once
 * into a public final field. After that the references never change. Three fields hold
 * Binding-typed objects instead of views, so the views inside them are reached through those
 * objects.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Abstract, so an instance only exists through a subclass that supplies views for the actual
 * layout; rebind scheduling and lifecycle come from ViewDataBinding.
 */
public abstract class ActivityListBinding extends ViewDataBinding {
	public final ShimmerRecyclerView shimmerRecycler;
	/**
	 * This field, loadingStateBinding and appBarBinding hold objects of the Binding types, not
	 * views, so code reaches their contents through those objects.
	 */
	public final SponsorAdBinding emptyStateBinding;
	public final LinearContainerBinding2 loadingStateBinding;
	/**
	 * There are nine sibling layouts, from firstTabLayout to ninthTabLayout. Nothing in this class
	 * links them to tabRecycler or to each other, so any switching between them is done by the
	 * caller.
	 */
	public final LinearLayout firstTabLayout;
	public final LinearLayout secondTabLayout;
	public final LinearLayout thirdTabLayout;
	public final LinearLayout fourthTabLayout;
	public final LinearLayout fifthTabLayout;
	public final LinearLayout sixthTabLayout;
	public final LinearLayout seventhTabLayout;
	public final LinearLayout eighthTabLayout;
	public final LinearLayout ninthTabLayout;
	public final RecyclerView tabRecycler;
	public final NestedScrollView scrollContainer;
	/**
	 * There are four separate ShimmerRecyclerView fields: shimmerRecycler, shimmerGrid,
	 * shimmerList and listShimmer. The last two differ only in word order, so check which one a
	 * caller means before editing.
	 */
	public final ShimmerRecyclerView shimmerGrid;
	public final RadioButton firstRadio;
	public final RadioButton secondRadio;
	/**
	 * The three RadioButton fields and two RadioGroup fields are stored independently; which
	 * button belongs to which group is fixed by the layout, not by this class.
	 */
	public final RadioGroup firstRadioGroup;
	public final RadioGroup secondRadioGroup;
	public final HorizontalScrollView chipScroll;
	public final RadioButton thirdRadio;
	public final RelativeLayout headerLayout;
	public final CustomThemeRelativeLayout rootLayout;
	public final ShimmerRecyclerView shimmerList;
	public final SearchBarBinding3 appBarBinding;
	public final ShimmerRecyclerView listShimmer;
	public final SwipeRefreshLayout swipeRefresh;
	/**
	 * The ten text fields are plain references. Nothing here formats or fills them, so any text,
	 * including dayText, hourText and minuteText, is set by the code that holds this binding.
	 */
	public final CustomThemeTextView titleText;
	public final CustomThemeTextView subtitleText;
	public final CustomThemeTextView descriptionText;
	public final CustomThemeTextView statusText;
	public final CustomThemeTextView countText;
	public final CustomThemeTextView dayText;
	public final CustomThemeTextView hourText;
	public final CustomThemeTextView minuteText;
	public final CustomThemeTextView labelText;
	public final CustomThemeTextView buttonText;
	public final RecyclerView categoryList;
	public final RecyclerView subCategoryList;
	/**
	 * localFieldCount_ goes straight to ViewDataBinding, which sizes its table of observed fields
	 * with it. The subclass must cast each view to the declared type before calling. A null
	 * argument leaves the matching field null, which is what happens when the layout lacks that
	 * view.
	 */
	public ActivityListBinding(Object component_, View root_, int localFieldCount_
			,ShimmerRecyclerView shimmerRecycler, SponsorAdBinding emptyStateBinding, LinearContainerBinding2 loadingStateBinding, LinearLayout firstTabLayout, LinearLayout secondTabLayout, LinearLayout thirdTabLayout, LinearLayout fourthTabLayout, LinearLayout fifthTabLayout, LinearLayout sixthTabLayout, LinearLayout seventhTabLayout, LinearLayout eighthTabLayout, LinearLayout ninthTabLayout, RecyclerView tabRecycler, NestedScrollView scrollContainer, ShimmerRecyclerView shimmerGrid, RadioButton firstRadio, RadioButton secondRadio, RadioGroup firstRadioGroup, RadioGroup secondRadioGroup, HorizontalScrollView chipScroll, RadioButton thirdRadio, RelativeLayout headerLayout, CustomThemeRelativeLayout rootLayout, RelativeLayout shimmerChipContainer, ShimmerRecyclerView shimmerList, AppBarLayout appBarLayout, SearchBarBinding3 appBarBinding, ShimmerRecyclerView listShimmer, SwipeRefreshLayout swipeRefresh, Toolbar toolbarNew, CustomThemeTextView titleText, CustomThemeTextView subtitleText, CustomThemeTextView descriptionText, CustomThemeTextView statusText, CustomThemeTextView countText, CustomThemeTextView dayText, CustomThemeTextView hourText, CustomThemeTextView minuteText, CustomThemeTextView labelText, CustomThemeTextView buttonText, RecyclerView categoryList, RecyclerView subCategoryList){
		super( component_, root_, localFieldCount_);
		this.shimmerRecycler =shimmerRecycler;
		this.emptyStateBinding =emptyStateBinding;
		this.loadingStateBinding =loadingStateBinding;
		this.firstTabLayout =firstTabLayout;
		this.secondTabLayout =secondTabLayout;
		this.thirdTabLayout =thirdTabLayout;
		this.fourthTabLayout =fourthTabLayout;
		this.fifthTabLayout =fifthTabLayout;
		this.sixthTabLayout =sixthTabLayout;
		this.seventhTabLayout =seventhTabLayout;
		this.eighthTabLayout =eighthTabLayout;
		this.ninthTabLayout =ninthTabLayout;
		this.tabRecycler =tabRecycler;
		this.scrollContainer =scrollContainer;
		this.shimmerGrid =shimmerGrid;
		this.firstRadio =firstRadio;
		this.secondRadio =secondRadio;
		this.firstRadioGroup =firstRadioGroup;
		this.secondRadioGroup =secondRadioGroup;
		this.chipScroll =chipScroll;
		this.thirdRadio =thirdRadio;
		this.headerLayout =headerLayout;
		this.rootLayout =rootLayout;
		this.shimmerList =shimmerList;
		this.appBarBinding =appBarBinding;
		this.listShimmer =listShimmer;
		this.swipeRefresh =swipeRefresh;
		this.titleText =titleText;
		this.subtitleText =subtitleText;
		this.descriptionText =descriptionText;
		this.statusText =statusText;
		this.countText =countText;
		this.dayText =dayText;
		this.hourText =hourText;
		this.minuteText =minuteText;
		this.labelText =labelText;
		this.buttonText =buttonText;
		this.categoryList =categoryList;
		this.subCategoryList =subCategoryList;

	}
}
