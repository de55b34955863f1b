/*
 * LiveData observer that turns server responses for a ReceptionFragment into visible lobby
 * sections, or into error messages. The success branches expect a CommonResponse whose success
 * payload is non-null and of the matching model type. If the payload is missing they throw
 * NullPointerException, and if it is the wrong type they throw ClassCastException. Most view
 * access goes through the nullable binding, so a null binding skips that view instead of failing.
 * The one exception is the banner slide task, which requires the pager. The banner branch also
 * keeps state on the fragment: a Timer and a slide task that advance the pager in the background.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.EventBannerAdapter;
import app.adapters.SessionListAdapter;
import app.adapters.SpeakersAdapter;
import app.databinding.ProfileFragmentBinding;
import app.util2.AppUtils;
import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.eventbanner.EventBannerItem;
import com.torritra.models.eventbanner.EventBannerResponse;
import com.torritra.models.eventbanner.EventDetails;
import com.torritra.models.session.AgendaItemItem;
import com.torritra.models.session.SessionResponse;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.models.speakers.SpeakersItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import kotlin.collections.EmptyList;
import sponsor.MarginPageTransformer;

public final class ResponseObserver implements Observer {
   public final int kind;
   public final ReceptionFragment owner;

   @Override
   public final void onChanged(Object value) {
      // list and group end up referring to the same view; group carries the null test and list the
      // typed RecyclerView call.
      RecyclerView list = null;
      ViewGroup group = null;
      // kind: 0 agenda, 1 and 3 errors, 2 speakers, anything else event banners
      switch (this.kind) {
         case 0: {
            ReceptionFragment fragment = this.owner;
            CommonResponse response = (CommonResponse) value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A non-null error skips the agenda update and shows the error message in a snackbar
            // instead.
            if (response.getError() == null) {
               Success success = response.getSuccess();
               SessionResponse sessionResponse;
               if (success == null) {
                  sessionResponse = null;
               } else {
                  sessionResponse = (SessionResponse) success.getData();
               }

               // An error-free response with no success data throws NullPointerException here.
               Intrinsics.checkNotNull(sessionResponse);
               // The fragment's list is cleared before refilling, so a repeated emission replaces
               // the agenda instead of appending to it; the same list object is handed to the
               // adapter below.
               fragment.agendaItems.clear();
               // Labeled block: a non-empty agenda shows rowTwo, copies its items and breaks out.
               // A null or empty agenda falls through and hides rowTwo. The adapter is set below
               // in both cases, and in the second case it gets an empty list.
               showAgenda: {
                  if (sessionResponse.getAgenda() != null) {
                     List<AgendaItemItem> agenda = sessionResponse.getAgenda();
                     Intrinsics.checkNotNull(agenda);
                     if (!agenda.isEmpty()) {
                        ProfileFragmentBinding binding = fragment.binding;
                        LinearLayout row;
                        if (binding == null) {
                           row = null;
                        } else {
                           row = binding.rowTwo;
                        }

                        if (row != null) {
                           row.setVisibility(View.VISIBLE);
                        }

                        ArrayList<AgendaItemItem> items = fragment.agendaItems;
                        List<AgendaItemItem> agendaItems = sessionResponse.getAgenda();
                        Intrinsics.checkNotNull(agendaItems);
                        items.addAll(agendaItems);
                        break showAgenda;
                     }
                  }

                  ProfileFragmentBinding binding = fragment.binding;
                  LinearLayout row;
                  if (binding == null) {
                     row = null;
                  } else {
                     row = binding.rowTwo;
                  }

                  if (row != null) {
                     row.setVisibility(View.GONE);
                  }
               }

               // Width comes from the system display metrics rather than the fragment's context
               // and is passed to the session adapter.
               int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
               ProfileFragmentBinding binding = fragment.binding;
               if (binding != null) {
                  list = binding.listOne;
                  group = list;
               }

               if (group != null) {
                  FragmentActivity activity = fragment.requireActivity();
                  Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                  Context context = fragment.requireContext();
                  Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                  ArrayList<AgendaItemItem> items = fragment.agendaItems;
                  String screenName = ReceptionFragment.class.getSimpleName();
                  // A new adapter is attached on every emission; the previous one is replaced, not
                  // updated.
                  list.setAdapter(new SessionListAdapter(activity, context, false, widthPixels, items, screenName));
               }
            } else {
               String message = response.getError().getMessage();
               // An error whose message is null throws NullPointerException here, before any
               // snackbar appears.
               Intrinsics.checkNotNull(message);
               AppUtils utils = AppUtils.INSTANCE;
               FragmentActivity activity = fragment.requireActivity();
               Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
               AppUtils.showSnackbar(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
            }
            return;
         }
         case 1: {
            Fragment fragment = this.owner;
            com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A null value is ignored. A non-null error goes to the shared error display with an
            // empty string and false as the remaining arguments.
            if (error != null) {
               AppUtils utils = AppUtils.INSTANCE;
               FragmentActivity activity = fragment.requireActivity();
               Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
               utils.showErrorMessage(activity, error, "", false);
            }
            return;
         }
         case 2: {
            ReceptionFragment fragment = this.owner;
            CommonResponse response = (CommonResponse) value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ProfileFragmentBinding binding = fragment.binding;
            ProgressBar progressBar;
            if (binding == null) {
               progressBar = null;
            } else {
               progressBar = binding.progressBar;
            }

            // The progress bar is hidden before the result is checked, so it disappears on error
            // as well as on success.
            if (progressBar != null) {
               progressBar.setVisibility(View.GONE);
            }

            if (response.getError() == null) {
               Success success = response.getSuccess();
               SpeakerResponse speakerResponse;
               if (success == null) {
                  speakerResponse = null;
               } else {
                  speakerResponse = (SpeakerResponse) success.getData();
               }

               // Missing success data or a null speakers list throws here. An empty list leaves
               // rowSeven as it was and sets no adapter.
               Intrinsics.checkNotNull(speakerResponse);
               List<SpeakersItem> speakers = speakerResponse.getSpeakers();
               Intrinsics.checkNotNull(speakers);
               if (!speakers.isEmpty()) {
                  ProfileFragmentBinding rowBinding = fragment.binding;
                  LinearLayout row;
                  if (rowBinding == null) {
                     row = null;
                  } else {
                     row = rowBinding.rowSeven;
                  }

                  if (row != null) {
                     row.setVisibility(View.VISIBLE);
                  }

                  ProfileFragmentBinding listBinding = fragment.binding;
                  if (listBinding != null) {
                     list = listBinding.listSix;
                     group = list;
                  }

                  if (group != null) {
                     FragmentActivity activity = fragment.requireActivity();
                     Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                     Context context = fragment.requireContext();
                     Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                     List<SpeakersItem> speakerItems = speakerResponse.getSpeakers();
                     EmptyList emptyList = EmptyList.INSTANCE;
                     String screenName = ReceptionFragment.class.getSimpleName();
                     SpeakerSelectionListener listener = new SpeakerSelectionListener(fragment);
                     // The adapter receives two empty lists and an empty string for its remaining
                     // arguments. The SpeakerSelectionListener it gets is built around this
                     // fragment.
                     list.setAdapter(new SpeakersAdapter(activity, context, speakerItems, emptyList, screenName, emptyList, listener, ""));
                  }
               }
            } else {
               // On error only the message is null-checked; nothing is shown, and the progress bar
               // stays hidden.
               Intrinsics.checkNotNull(response.getError().getMessage());
            }
            return;
         }
         case 3: {
            Fragment fragment = this.owner;
            com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Same handling as kind 1: null values are skipped, and non-null errors go to
            // showErrorMessage.
            if (error != null) {
               AppUtils utils = AppUtils.INSTANCE;
               FragmentActivity activity = fragment.requireActivity();
               Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
               utils.showErrorMessage(activity, error, "", false);
            }
            return;
         }
         default: {
            ReceptionFragment fragment = this.owner;
            CommonResponse response = (CommonResponse) value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ProfileFragmentBinding binding = fragment.binding;
            ProgressBar progressBar;
            if (binding == null) {
               progressBar = null;
            } else {
               progressBar = binding.progressBar;
            }

            if (progressBar != null) {
               progressBar.setVisibility(View.GONE);
            }

            if (response.getError() == null) {
               Success success = response.getSuccess();
               EventBannerResponse bannerResponse;
               if (success == null) {
                  bannerResponse = null;
               } else {
                  bannerResponse = (EventBannerResponse) success.getData();
               }

               Intrinsics.checkNotNull(bannerResponse);
               // The pager is set up and shown only for a non-null, non-empty banner list.
               // Otherwise it is hidden, and no timer is touched or started.
               if (bannerResponse.getEventBanner() != null && !bannerResponse.getEventBanner().isEmpty()) {
                  List<EventBannerItem> banners = bannerResponse.getEventBanner();
                  EventDetails eventDetails = bannerResponse.getEventDetails();
                  // Missing event details give a null event id, which the adapter receives as is.
                  Integer eventId = eventDetails == null ? null : eventDetails.getId();
                  FragmentActivity activity = fragment.requireActivity();
                  Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                  Context context = fragment.requireContext();
                  Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                  EventBannerAdapter adapter = new EventBannerAdapter(activity, context, banners, eventId);
                  // binding is re-read before each pager step, and each step tolerates a null
                  // binding on its own.
                  binding = fragment.binding;
                  ViewPager2 pager;
                  if (binding == null) {
                     pager = null;
                  } else {
                     pager = binding.pager;
                  }

                  if (pager != null) {
                     pager.setAdapter(adapter);
                  }

                  binding = fragment.binding;
                  if (binding == null) {
                     pager = null;
                  } else {
                     pager = binding.pager;
                  }

                  if (pager != null) {
                     // Horizontal orientation matches the sideways slide the timer task performs
                     // on this pager.
                     pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                  }

                  binding = fragment.binding;
                  if (binding == null) {
                     pager = null;
                  } else {
                     pager = binding.pager;
                  }

                  if (pager != null) {
                     // Keeps three pages on each side of the current one attached to the pager.
                     pager.setOffscreenPageLimit(3);
                  }

                  // Both resources are read as whole pixel offsets and widened to float;
                  // MarginPageTransformer takes offset first, then margin.
                  float pageMargin = fragment.getResources().getDimensionPixelOffset(R.dimen.pageMargin);
                  float offset = fragment.getResources().getDimensionPixelOffset(R.dimen.offset);
                  binding = fragment.binding;
                  if (binding != null) {
                     ViewPager2 transformPager = binding.pager;
                     if (transformPager != null) {
                        transformPager.setPageTransformer(new MarginPageTransformer(offset, pageMargin, fragment));
                     }
                  }

                  List<EventBannerItem> slideBanners = bannerResponse.getEventBanner();
                  // Each banner response creates a new timer and slide task; an earlier timer
                  // still held by the fragment is cancelled first.
                  if (fragment.refreshTimer != null) {
                     fragment.refreshTimer.cancel();
                  }
                  fragment.refreshTimer = new Timer();
                  FragmentActivity taskActivity = fragment.requireActivity();
                  Intrinsics.checkNotNullExpressionValue(taskActivity, "requireActivity()");
                  binding = fragment.binding;
                  if (binding == null) {
                     pager = null;
                  } else {
                     pager = binding.pager;
                  }

                  // Unlike the earlier steps, a missing pager throws NullPointerException here,
                  // because the slide task needs a real pager.
                  Intrinsics.checkNotNull(pager);
                  // The slide task starts at index 0 and receives the activity, the banner list
                  // and the pager.
                  fragment.bannerSlideTask = new ReceptionFragment.EventBannerSlideTask(taskActivity, 0, slideBanners, pager);
                  Timer timer = fragment.refreshTimer;
                  Intrinsics.checkNotNull(timer);
                  // First run at delay 0, then every 5 * 1000 = 5000 ms at a fixed rate.
                  // java.util.Timer runs the task on its own background thread, not the UI thread.
                  timer.scheduleAtFixedRate(fragment.bannerSlideTask, 0L, 5 * 1000L);
                  binding = fragment.binding;
                  if (binding != null) {
                     // group is reused here to show the pager once scheduling has succeeded.
                     group = binding.pager;
                  }

                  if (group != null) {
                     group.setVisibility(View.VISIBLE);
                  }
               } else {
                  binding = fragment.binding;
                  if (binding != null) {
                     group = binding.pager;
                  }

                  if (group != null) {
                     group.setVisibility(View.GONE);
                  }
               }
            } else {
               String message = response.getError().getMessage();
               Intrinsics.checkNotNull(message);
               AppUtils utils = AppUtils.INSTANCE;
               FragmentActivity activity = fragment.requireActivity();
               Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
               // Banner errors go to showErrorMessage with a null error object, the message text
               // and true, rather than to a snackbar as agenda errors do.
               utils.showErrorMessage(activity, null, message, true);
            }
            return;
         }
      }
   }

   /**
    * kind 0 to 3 pick their own branches; any other value takes the event-banner branch.
    */
   public ResponseObserver(ReceptionFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
