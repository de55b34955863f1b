package com.torritra.database;

import androidx.room.InvalidationTracker;
import app.dao.ActiveUserRepository;
import dao.AgendaDao;
import app.dao.AnalyticsRepository;
import app.dao.BlockedUsersDataAccess;
import dao.EventBannerDao;
import dao.ExhibitorAddBookmarkDao;
import app.dao.ExhibitorAnalyticsActiveUserDao;
import app.dao.ExhibitorAnalyticsDao;
import dao.ExhibitorCategoryDao;
import app.dao.ExhibitorCategoryDaoImpl;
import dao.ExhibitorDao;
import app.dao.ExhibitorDaoImpl;
import dao.ExhibitorDetailDao;
import app.dao.ExhibitorDetailDao_Impl;
import dao.ExhibitorListDao;
import app.dao.ExhibitorListDaoImpl;
import app.dao.ExhibitorRatingDao;
import dao.ExhibitorRatingRepository;
import dao.ExhibitorRemoveBookmarkDao;
import app.dao.ExhibitorRemoveBookmarkDaoImpl;
import dao.ExhibitorTagDao;
import app.dao.ExhibitorTagDaoImpl;
import dao.ExhibitorTeamMemberDao;
import app.dao.ExhibitorTeamMemberDaoImpl;
import dao.FeedsDao;
import app.dao.FeedsDaoImpl;
import dao.LeaderboardDao;
import dao.LeaderboardDao2;
import app.dao.LeaderboardDaoImpl;
import app.dao.LeaderboardDaoImpl2;
import dao.LoginDao;
import app.dao.LoginDaoImpl;
import dao.LoungeDao;
import app.dao.LoungeDaoImpl;
import dao.MeetingJoinDao;
import app.dao.MeetingJoinDaoImpl;
import app.dao.MeetingsDao;
import dao.MeetingsRepository;
import app.dao.MySessionDao;
import dao.MySessionRepository;
import dao.NotificationDao;
import app.dao.NotificationDaoImpl;
import dao.PeopleFilterDao;
import app.dao.PeopleFilterDaoImpl;
import dao.QnaDao;
import dao.RatingRepository;
import dao.RecommendationDao;
import app.dao.RecommendationDaoImpl;
import dao.RoomDao;
import app.dao.RoomDaoImpl;
import dao.RoomDataDao;
import dao.RoomListDao;
import dao.SessionDao;
import app.dao.SessionDaoImpl;
import dao.SessionFilterDao;
import app.dao.SessionFilterDaoImpl;
import dao.SessionRepository;
import dao.SpeakerDao;
import app.dao.SpeakerDaoImpl;
import dao.StateCallDao;
import app.dao.StateCallDaoImpl;
import dao.ViewPdfDao;
import dao.VoteRepository;
import dao.WelcomeVideoDao;
import app.dao.WelcomeVideoDaoImpl;
import dao.WelcomeVideoRepository;
import java.util.HashMap;
import java.util.Set;

/**
 * Hands out one DAO instance per accessor, created on first call and bound to this database, then
 * reused for the lifetime of this object.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each field stays null until its accessor first runs. Fields are volatile because the accessors
   * read them without holding a lock.
   */
  public volatile ExhibitorListDao exhibitorListDao;

  public volatile ExhibitorCategoryDao exhibitorCategoryDao;

  public volatile ExhibitorDao exhibitorDao;

  public volatile ExhibitorDetailDao exhibitorDetailDao;

  public volatile ExhibitorRatingRepository exhibitorRatingDao;

  public volatile ExhibitorRemoveBookmarkDao exhibitorRemoveBookmarkDao;

  public volatile ExhibitorTagDao exhibitorTagDao;

  public volatile ExhibitorTeamMemberDao exhibitorTeamMemberDao;

  public volatile FeedsDao feedsDao;

  public volatile LeaderboardDao leaderboardDao;

  public volatile LeaderboardDao2 leaderboardDao2;

  public volatile LoungeDao loungeDao;

  public volatile MeetingsRepository meetingsDao;

  public volatile MeetingJoinDao meetingJoinDao;

  public volatile MySessionRepository mySessionDao;

  public volatile NotificationDao notificationDao;

  public volatile PeopleFilterDao peopleFilterDao;

  public volatile RecommendationDao recommendationDao;

  public volatile RoomDao roomDao;

  public volatile SessionDao sessionDao;

  public volatile SessionFilterDao sessionFilterDao;

  public volatile SpeakerDao speakerDao;

  public volatile StateCallDao stateCallDao;

  public volatile LoginDao loginDao;

  public volatile WelcomeVideoDao welcomeVideoDao;

  public volatile RatingRepository ratingRepository;

  public volatile RoomDataDao roomDataDao;

  public volatile RoomListDao roomListDao;

  public volatile SessionRepository sessionRepository;

  public volatile ViewPdfDao viewPdfDao;

  public volatile VoteRepository voteRepository;

  public volatile WelcomeVideoRepository welcomeVideoRepository;

  public volatile BlockedUsersDataAccess blockedUsersDao;

  public volatile ActiveUserRepository activeUserRepository;

  public volatile AnalyticsRepository analyticsRepository;

  public volatile AgendaDao agendaDao;

  public volatile ExhibitorAddBookmarkDao exhibitorAddBookmarkDao;

  public volatile QnaDao qnaDao;

  public volatile EventBannerDao eventBannerDao;

  @Override
  public ExhibitorListDao exhibitorListDao() {
    // This is the lock-free fast path of double-checked locking. Once the field is set, callers
    // never block. Volatile ensures a thread that sees a non-null reference also sees the fully
    // constructed DAO.
    if (exhibitorListDao != null) {
      return exhibitorListDao;
    } else {
      // Every accessor locks on this same instance. First-time creation of different DAOs is
      // therefore serialized, while later reads are not.
      synchronized(this) {
        // Checking again under the lock is required because another thread may have created the
        // DAO while this one waited. Without the recheck, two instances could be built and one
        // caller would keep a stale copy.
        if(exhibitorListDao == null) {
          exhibitorListDao = new ExhibitorListDaoImpl(this);
        }
        // Returning inside the lock hands back whichever instance won, so every caller gets the
        // same object.
        return exhibitorListDao;
      }
    }
  }

  @Override
  public ExhibitorCategoryDao exhibitorCategoryDao() {
    if (exhibitorCategoryDao != null) {
      return exhibitorCategoryDao;
    } else {
      synchronized(this) {
        if(exhibitorCategoryDao == null) {
          exhibitorCategoryDao = new ExhibitorCategoryDaoImpl(this);
        }
        return exhibitorCategoryDao;
      }
    }
  }

  @Override
  public ActiveUserRepository activeUserRepository() {
    // This follows the same double-checked pattern as exhibitorListDao(), and so do the accessors
    // below it.
    if (activeUserRepository != null) {
      return activeUserRepository;
    } else {
      synchronized(this) {
        if(activeUserRepository == null) {
          // The declared type is ActiveUserRepository, but the instance is an
          // ExhibitorAnalyticsActiveUserDao. Changing either side requires that the class still
          // implements the interface.
          activeUserRepository = new ExhibitorAnalyticsActiveUserDao(this);
        }
        return activeUserRepository;
      }
    }
  }

  @Override
  public AnalyticsRepository analyticsRepository() {
    if (analyticsRepository != null) {
      return analyticsRepository;
    } else {
      synchronized(this) {
        if(analyticsRepository == null) {
          // AnalyticsRepository is backed by ExhibitorAnalyticsDao. The field type and the
          // constructed class must stay compatible.
          analyticsRepository = new ExhibitorAnalyticsDao(this);
        }
        return analyticsRepository;
      }
    }
  }

  @Override
  public ExhibitorDao exhibitorDao() {
    if (exhibitorDao != null) {
      return exhibitorDao;
    } else {
      synchronized(this) {
        if(exhibitorDao == null) {
          exhibitorDao = new ExhibitorDaoImpl(this);
        }
        return exhibitorDao;
      }
    }
  }

  @Override
  public ExhibitorDetailDao exhibitorDetailDao() {
    if (exhibitorDetailDao != null) {
      return exhibitorDetailDao;
    } else {
      synchronized(this) {
        if(exhibitorDetailDao == null) {
          // The concrete class uses the _Impl suffix, unlike most neighbours that use Impl, so a
          // rename must follow the name as it stands.
          exhibitorDetailDao = new ExhibitorDetailDao_Impl(this);
        }
        return exhibitorDetailDao;
      }
    }
  }

  @Override
  public ExhibitorRatingRepository exhibitorRatingDao() {
    if (exhibitorRatingDao != null) {
      return exhibitorRatingDao;
    } else {
      synchronized(this) {
        if(exhibitorRatingDao == null) {
          // The field is named exhibitorRatingDao but typed ExhibitorRatingRepository, and the
          // object created is an ExhibitorRatingDao. The interface and the implementation have
          // swapped naming compared with the pattern elsewhere.
          exhibitorRatingDao = new ExhibitorRatingDao(this);
        }
        return exhibitorRatingDao;
      }
    }
  }

  @Override
  public ExhibitorRemoveBookmarkDao exhibitorRemoveBookmarkDao() {
    if (exhibitorRemoveBookmarkDao != null) {
      return exhibitorRemoveBookmarkDao;
    } else {
      synchronized(this) {
        if(exhibitorRemoveBookmarkDao == null) {
          exhibitorRemoveBookmarkDao = new ExhibitorRemoveBookmarkDaoImpl(this);
        }
        return exhibitorRemoveBookmarkDao;
      }
    }
  }

  @Override
  public ExhibitorTagDao exhibitorTagDao() {
    if (exhibitorTagDao != null) {
      return exhibitorTagDao;
    } else {
      synchronized(this) {
        if(exhibitorTagDao == null) {
          exhibitorTagDao = new ExhibitorTagDaoImpl(this);
        }
        return exhibitorTagDao;
      }
    }
  }

  @Override
  public ExhibitorTeamMemberDao exhibitorTeamMemberDao() {
    if (exhibitorTeamMemberDao != null) {
      return exhibitorTeamMemberDao;
    } else {
      synchronized(this) {
        if(exhibitorTeamMemberDao == null) {
          exhibitorTeamMemberDao = new ExhibitorTeamMemberDaoImpl(this);
        }
        return exhibitorTeamMemberDao;
      }
    }
  }

  @Override
  public FeedsDao feedsDao() {
    if (feedsDao != null) {
      return feedsDao;
    } else {
      synchronized(this) {
        if(feedsDao == null) {
          feedsDao = new FeedsDaoImpl(this);
        }
        return feedsDao;
      }
    }
  }

  @Override
  public LeaderboardDao leaderboardDao() {
    if (leaderboardDao != null) {
      return leaderboardDao;
    } else {
      synchronized(this) {
        if(leaderboardDao == null) {
          leaderboardDao = new LeaderboardDaoImpl(this);
        }
        return leaderboardDao;
      }
    }
  }

  @Override
  public LeaderboardDao2 leaderboardDao2() {
    if (leaderboardDao2 != null) {
      return leaderboardDao2;
    } else {
      synchronized(this) {
        if(leaderboardDao2 == null) {
          leaderboardDao2 = new LeaderboardDaoImpl2(this);
        }
        return leaderboardDao2;
      }
    }
  }

  @Override
  public LoungeDao loungeDao() {
    if (loungeDao != null) {
      return loungeDao;
    } else {
      synchronized(this) {
        if(loungeDao == null) {
          loungeDao = new LoungeDaoImpl(this);
        }
        return loungeDao;
      }
    }
  }

  @Override
  public MeetingsRepository meetingsDao() {
    if (meetingsDao != null) {
      return meetingsDao;
    } else {
      synchronized(this) {
        if(meetingsDao == null) {
          // The MeetingsRepository interface is implemented here by MeetingsDao, the reverse of
          // the usual Dao/Impl naming.
          meetingsDao = new MeetingsDao(this);
        }
        return meetingsDao;
      }
    }
  }

  @Override
  public MeetingJoinDao meetingJoinDao() {
    if (meetingJoinDao != null) {
      return meetingJoinDao;
    } else {
      synchronized(this) {
        if(meetingJoinDao == null) {
          meetingJoinDao = new MeetingJoinDaoImpl(this);
        }
        return meetingJoinDao;
      }
    }
  }

  @Override
  public MySessionRepository mySessionDao() {
    if (mySessionDao != null) {
      return mySessionDao;
    } else {
      synchronized(this) {
        if(mySessionDao == null) {
          // The MySessionRepository interface is implemented by MySessionDao, again with the
          // naming reversed.
          mySessionDao = new MySessionDao(this);
        }
        return mySessionDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  @Override
  public PeopleFilterDao peopleFilterDao() {
    if (peopleFilterDao != null) {
      return peopleFilterDao;
    } else {
      synchronized(this) {
        if(peopleFilterDao == null) {
          peopleFilterDao = new PeopleFilterDaoImpl(this);
        }
        return peopleFilterDao;
      }
    }
  }

  @Override
  public RecommendationDao recommendationDao() {
    if (recommendationDao != null) {
      return recommendationDao;
    } else {
      synchronized(this) {
        if(recommendationDao == null) {
          recommendationDao = new RecommendationDaoImpl(this);
        }
        return recommendationDao;
      }
    }
  }

  @Override
  public RoomDao roomDao() {
    if (roomDao != null) {
      return roomDao;
    } else {
      synchronized(this) {
        if(roomDao == null) {
          roomDao = new RoomDaoImpl(this);
        }
        return roomDao;
      }
    }
  }

  @Override
  public SessionDao sessionDao() {
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          sessionDao = new SessionDaoImpl(this);
        }
        return sessionDao;
      }
    }
  }

  @Override
  public SessionFilterDao sessionFilterDao() {
    if (sessionFilterDao != null) {
      return sessionFilterDao;
    } else {
      synchronized(this) {
        if(sessionFilterDao == null) {
          sessionFilterDao = new SessionFilterDaoImpl(this);
        }
        return sessionFilterDao;
      }
    }
  }

  @Override
  public SpeakerDao speakerDao() {
    if (speakerDao != null) {
      return speakerDao;
    } else {
      synchronized(this) {
        if(speakerDao == null) {
          speakerDao = new SpeakerDaoImpl(this);
        }
        return speakerDao;
      }
    }
  }

  @Override
  public StateCallDao stateCallDao() {
    if (stateCallDao != null) {
      return stateCallDao;
    } else {
      synchronized(this) {
        if(stateCallDao == null) {
          stateCallDao = new StateCallDaoImpl(this);
        }
        return stateCallDao;
      }
    }
  }

  @Override
  public LoginDao loginDao() {
    if (loginDao != null) {
      return loginDao;
    } else {
      synchronized(this) {
        if(loginDao == null) {
          loginDao = new LoginDaoImpl(this);
        }
        return loginDao;
      }
    }
  }

  @Override
  public WelcomeVideoDao welcomeVideoDao() {
    if (welcomeVideoDao != null) {
      return welcomeVideoDao;
    } else {
      synchronized(this) {
        if(welcomeVideoDao == null) {
          welcomeVideoDao = new WelcomeVideoDaoImpl(this);
        }
        return welcomeVideoDao;
      }
    }
  }

  /**
   * Builds the tracker that records which tables changed, so that observers of those tables can be
   * notified.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty with capacity 0. This declares that no table has a shadow table and that
    // no database views are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here are observed. A write to a table left out of this list will not
    // notify observers or refresh queries that depend on it. A new table therefore has to be added
    // to this list as well as to the schema. The names are passed exactly as written, mixed casing
    // included.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","StateCall","event_banner","Rooms","MySession","Leaderboard","Speaker","Meetings","exhibitorList","exhibitorCategory","exhibitorTag","exhibitorAddBookmark","exhibitorRemoveBookmark","Session","AgendaInfo","AgendaItemItem","RoomData","exhibitorDetails","exhibitorRating","exhibitorTeamMember","SessionFilter","SessionTagsItem","poll","getPollList","submitVote","actionPoll","qnaQuestion","qnaVote","getQnaQuestion","feedsItem","Navigate","Lounge","Leaderboardpoint","exhibitorAnalytics","ExhibitorData","MeetingsJoin","ListSchedule","Recommendation","exhibitorAnalyticsActiveUser","LoungePeople","PeopleFilter","Notification","multi_event_list","WelcomeVideo","BlockedUsers");
  }
}
