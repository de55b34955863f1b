/*
 * Declares one abstract Dagger Hilt component type whose methods all come from the interfaces it
 * implements, plus ViewModelFactoryResolver.Holder; the class body adds nothing. Those interfaces
 * are the sheet, lounge, contest, schedule, bookmark, exhibitor and other injector, callback and
 * listener types in the list. Holders of the component object reach any of these methods by
 * casting the object to the interface that declares it. That cast works only for interfaces the
 * component's class carries, so dropping one from the list breaks every caller that casts to it. A
 * concrete subclass must implement every abstract method these interfaces declare.
 */
package app.di;

import app.sheets.ItemSelectionListener;
import app.sheets.PayloadListener;
import app.sheets.JoinResultRegistrar;
import app.sheets.SheetFragmentInjector;
import app.sheets.SheetResultCallback;
import app.sheets.SelectionCallback;
import app.sheets.SheetResultListener;
import app.sheets.ItemPositionListener;
import app.sheets.DataCallback;
import app.sheets.ResponseListener;
import app.sheets.StateListener;
import app.sheets.ProfileEntryPoint;
import app.sheets.FilterResultListener;
import app.sheets.SheetResultCallback2;
import app.sheets.LeaveRoomSheetInjector;
import app.sheets.ItemCallback;
import app.sheets.ContentListener;
import app.sheets.FilterFragmentInjector;
import app.sheets.RoomFragmentInjector;
import app.sheets.ActionListener;

import app.meetings.MeetingScheduleInjector;

import app.dorterex.DorteRexInjector;
import app.dorterex.DorteRexListInjector;
import app.dorterex.DorteRexDetailInjector;
import app.dorterex.DorteRexTabInjector;

import app.lounge.ComponentInjector;
import app.lounge.EventListener;
import app.lounge.LoungeResultCallback;
import app.lounge.FragmentComponentEntry;
import app.lounge.LoungeListener;
import app.lounge.ItemClickListener;
import app.lounge.BoothSelectListener;
import app.lounge.ViewModelComponentEntry;
import app.lounge.LoungeFragmentInjector;
import app.lounge.SessionSelectListener;
import app.lounge.ExhibitorTabListener;
import app.lounge.LoungeResultListener;
import app.lounge.ActivityComponentEntry;
import app.lounge.ItemsCallback;
import app.lounge.EventSelectListener;
import app.lounge.LoungeResultCallback2;
import app.lounge.SessionInjector;

import app.dialog.ChatCallback;
import app.dialog.DialogCallback;

import contest.ui.ContestFeedInjector;
import contest.ui.ContestFragmentInjector;
import contest.ui.DialogInjector;
import contest.ui.ContestServiceInjector;
import contest.ui.ContestActivityInjector;

import app.feeds2.FeedsInjector;

import app.weldetec.ViewInjector;
import app.weldetec.RouteInjector;
import app.weldetec.ReadyCallback;
import app.weldetec.ExhibitorActivityInjector;
import app.weldetec.PollVoteSource;
import app.weldetec.ScopeInjector;
import app.weldetec.HandlerCallback;
import app.weldetec.ExhibitorEventCallback;
import app.weldetec.InitCallback;
import app.weldetec.ExhibitorServiceInjector;
import app.weldetec.ExhibitorResultCallback;
import app.weldetec.LoadCallback;
import app.weldetec.UpdateCallback;
import app.weldetec.CompleteCallback;

import app.schedule.ui.ScheduleInjector;
import app.schedule.ui.ScheduleCallback;

import app.ui.bottomsheet.BottomSheetInjector;

import app.bookmarks.BookmarkFragmentInjector;
import app.bookmarks.BookmarkListInjector;
import app.bookmarks.BookmarkDetailInjector;
import app.bookmarks.BookmarkTabInjector;
import app.bookmarks.BookmarkResultCallback;
import app.bookmarks.AnalyticsComparator;
import app.bookmarks.BookmarkSheetInjector;
import app.bookmarks.BookmarkEventCallback;
import app.bookmarks.BookmarkFilterInjector;
import app.bookmarks.BookmarkSearchInjector;
import app.bookmarks.BookmarkItemInjector;
import app.bookmarks.BookmarkPageInjector;
import app.bookmarks.BookmarkActivityInjector;
import app.bookmarks.BookmarkServiceInjector;
import app.bookmarks.BookmarkDialogInjector;
import app.bookmarks.BookmarkViewInjector;
import app.bookmarks.BookmarkFileInjector;
import app.bookmarks.BookmarkProfileInjector;

import app.exhibitor.ExhibitorFragmentInjector;
import app.exhibitor.NetworkFragmentInjector;
import app.exhibitor.ProfileFragmentInjector;

import dagger.hilt.internal.GeneratedComponent;
import app.hilt.viewmodel.ViewModelFactoryResolver;

/**
 * The order of this implements list has no effect on behaviour, and naming the same interface
 * twice is a compile error, so check the list before adding one. Interfaces that declare an
 * identical method signature share a single implementation. The same name and parameters with
 * incompatible return types, or two default bodies for one signature left without an override,
 * stop the class compiling.
 */
public abstract class ViewModelComponent
  implements ItemSelectionListener,
          PayloadListener,
          JoinResultRegistrar,
          SheetFragmentInjector,
          SheetResultCallback,
          SelectionCallback,
          SheetResultListener,
          ItemPositionListener,
          DataCallback,
          ResponseListener,
          StateListener,
          ProfileEntryPoint,
          FilterResultListener,
          SheetResultCallback2,
          LeaveRoomSheetInjector,
          ItemCallback,
          ContentListener,
          FilterFragmentInjector,
          RoomFragmentInjector,
          ActionListener,
          MeetingScheduleInjector,
          DorteRexInjector,
          DorteRexListInjector,
          DorteRexDetailInjector,
          DorteRexTabInjector,
          ComponentInjector,
          EventListener,
          LoungeResultCallback,
          FragmentComponentEntry,
          LoungeListener,
          ItemClickListener,
          BoothSelectListener,
          ViewModelComponentEntry,
          LoungeFragmentInjector,
          SessionSelectListener,
          ExhibitorTabListener,
          LoungeResultListener,
          ActivityComponentEntry,
          ItemsCallback,
          EventSelectListener,
          LoungeResultCallback2,
          SessionInjector,
          DialogCallback,
          ChatCallback,
          ContestFeedInjector,
          ContestFragmentInjector,
          DialogInjector,
          ContestServiceInjector,
          ContestActivityInjector,
          FeedsInjector,
          ViewInjector,
          RouteInjector,
          ReadyCallback,
          ExhibitorActivityInjector,
          PollVoteSource,
          ScopeInjector,
          HandlerCallback,
          ExhibitorEventCallback,
          InitCallback,
          ExhibitorServiceInjector,
          ExhibitorResultCallback,
          LoadCallback,
          UpdateCallback,
          CompleteCallback,
          ScheduleInjector,
          ScheduleCallback,
          BottomSheetInjector,
          BookmarkFragmentInjector,
          BookmarkListInjector,
          BookmarkDetailInjector,
          BookmarkTabInjector,
          BookmarkResultCallback,
          AnalyticsComparator,
          BookmarkSheetInjector,
          BookmarkEventCallback,
          BookmarkFilterInjector,
          BookmarkSearchInjector,
          BookmarkItemInjector,
          BookmarkPageInjector,
          BookmarkActivityInjector,
          BookmarkServiceInjector,
          BookmarkDialogInjector,
          BookmarkViewInjector,
          BookmarkFileInjector,
          BookmarkProfileInjector,
          ExhibitorFragmentInjector,
          NetworkFragmentInjector,
          ProfileFragmentInjector,
          ViewModelFactoryResolver.Holder,
          GeneratedComponent {
}
