/*
 * Holds the view references of a calendar filter layout: left and right panels, a calendar view,
 * day, month, year and week containers, navigation and close buttons, a radio group for filter
 * choices, and count labels. Subclasses collect these views and pass them in. The constructor
 * forwards the component, root and local field count to ViewDataBinding and stores the views in
 * public final fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CalendarView;
import com.torritra.utils.DigitTextView;

/**
 * Abstract, so a concrete subclass must supply the collected views.
 */
public abstract class CalendarFilterBinding extends ViewDataBinding {
  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final CalendarView calendarView;

  public final FrameLayout dayContainer;

  public final FrameLayout monthContainer;

  public final FrameLayout yearContainer;

  public final FrameLayout weekContainer;

  public final ImageView prevButton;

  public final ImageView nextButton;

  public final ImageView todayButton;

  public final ImageView closeButton;

  public final RadioButton allRadio;

  public final RadioGroup filterRadioGroup;

  public final RadioButton upcomingRadio;

  public final RelativeLayout headerLayout;

  public final DigitTextView selectedCountView;

  public final DigitTextView totalCountView;

  public CalendarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftPanel, LinearLayout rightPanel,
      NestedScrollView nestedScrollView, CalendarView calendarView, FrameLayout dayContainer,
      FrameLayout monthContainer, FrameLayout yearContainer, FrameLayout weekContainer,
      ImageView prevButton, ImageView nextButton, ImageView todayButton, ImageView closeButton,
      RelativeLayout navLayout, RadioButton allRadio, RadioGroup filterRadioGroup,
      RadioButton upcomingRadio, RelativeLayout headerLayout, TextView titleText,
      DigitTextView selectedCountView, DigitTextView totalCountView) {
    // The superclass call must come first; it records the component and root and sets up observer
    // slots for the given number of local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // These fields are final, so each reference is fixed for the binding's lifetime and cannot be
    // swapped after construction.
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.calendarView = calendarView;
    this.dayContainer = dayContainer;
    this.monthContainer = monthContainer;
    this.yearContainer = yearContainer;
    this.weekContainer = weekContainer;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.todayButton = todayButton;
    this.closeButton = closeButton;
    this.allRadio = allRadio;
    this.filterRadioGroup = filterRadioGroup;
    this.upcomingRadio = upcomingRadio;
    this.headerLayout = headerLayout;
    this.selectedCountView = selectedCountView;
    this.totalCountView = totalCountView;
  }
}
