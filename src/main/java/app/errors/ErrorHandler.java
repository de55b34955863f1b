/*
 * Observer with six shared instances built at class load, indexed 0 to 5, whose onChanged chooses
 * its branch from that index.
 */
package app.errors;

import androidx.lifecycle.Observer;

import app.sheets.PeopleProfileSheet;

import app.lounge.PeopleDelegateFragment;
import app.lounge.PeopleFragment;

import com.torritra.models.error.Error;
import com.torritra.ui.activity.event_list.EventListActivity;
import com.torritra.ui.activity.search.SearchActivity;

import contest.ui.ContestListFragment;

public final class ErrorHandler implements Observer {
   public static final ErrorHandler eventListHandler;
   public static final ErrorHandler searchHandler;
   public static final ErrorHandler dialogHandler;
   public static final ErrorHandler mainHandler;
   public static final ErrorHandler sessionHandler;
   public static final ErrorHandler profileHandler;
   /**
    * Fixed at construction. Values outside 0 to 4, including 5 for profileHandler, all take the
    * default branch.
    */
   public final int index;

   static {
      eventListHandler = new ErrorHandler(0);
      searchHandler = new ErrorHandler(1);
      dialogHandler = new ErrorHandler(2);
      mainHandler = new ErrorHandler(3);
      sessionHandler = new ErrorHandler(4);
      profileHandler = new ErrorHandler(5);
   }

   /**
    * Public, so callers can build more instances with any index; an index outside 0 to 4 behaves
    * like profileHandler.
    */
   public ErrorHandler(int index) {
      this.index = index;
   }

   // Each branch only casts the error and reads a static field of its screen
   @Override
   public final void onChanged(Object error) {
   // A null value passes every cast. A value that is not an Error throws ClassCastException, so
   // attach these only to sources that emit Error.
   switch (index) {
          case 0:
              Error error2 = (Error) error;
              int i = EventListActivity.DEFAULT_FLAG2;
              break;

          case 1:
              Error error3 = (Error) error;
              int j = SearchActivity.DEFAULT_FLAG;
              break;

          case 2:
              Error error4 = (Error) error;
              PeopleProfileSheet.Companion profileSheet = PeopleProfileSheet.Companion;
              break;

          case 3:
              Error error5 = (Error) error;
              int k = PeopleDelegateFragment.DEFAULT_INDEX;
              break;

          case 4:
              Error error6 = (Error) error;
              int l = PeopleFragment.DEFAULT_VALUE;
              break;

          default:
              Error error7 = (Error) error;
              int i1 = ContestListFragment.START_INDEX;
              break;

      }
  }
}
