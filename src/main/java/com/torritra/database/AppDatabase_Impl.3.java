package com.torritra.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.dao.ActionPollDao;
import dao.ActionPollDataAccess;
import app.dao.ActiveUserRepository;
import dao.AnalyticsDao;
import app.dao.AnalyticsRepository;
import dao.AnalyticsRequestDao;
import dao.AuditoriumDao;
import app.dao.BlockedUsersDao;
import app.dao.BlockedUsersDataAccess;
import dao.DateDao;
import dao.DateSessionDao;
import dao.DateWiseDao;
import dao.DocumentDao;
import dao.EmojiDao;
import dao.EmojiFavouriteDao;
import dao.EmojiUsedDao;
import dao.EventAttendeeDao;
import dao.EventBannerDao;
import app.dao.EventBannerDaoImpl;
import dao.EventDao;
import dao.EventHostDao;
import dao.ExhibitorBookmarkDao;
import app.dao.ExhibitorBookmarkDaoImpl;
import dao.ExhibitorDao;
import dao.FavouriteDao;
import dao.FileDao;
import dao.FilterDao;
import dao.FilterMetaDao;
import dao.FloorDao;
import dao.HistoryDao;
import dao.MagicLinkDao;
import dao.MultiEventListDao;
import app.dao.MultiEventListDaoImpl;
import dao.NavigateDao;
import app.dao.NavigateDaoImpl;
import dao.PollDao;
import dao.PollDao2;
import app.dao.PollDaoImpl;
import app.dao.PollDaoImpl2;
import dao.QnaQuestionDao;
import app.dao.QnaQuestionDaoImpl;
import dao.QnaQuestionsDao;
import app.dao.QnaQuestionsDaoImpl;
import dao.QnaVoteDao;
import app.dao.QnaVoteDaoImpl;
import dao.RelativeContentDao;
import dao.SessionQuestionDao;
import dao.SpeakerDao;
import app.dao.SubmitVoteDao;
import dao.SubmitVoteDataAccess;
import dao.UserPricingDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Lazily created DAO accessors and the auto-migration and type-converter hooks.
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every cached DAO field is volatile so that a thread reading a non-null reference outside the
   * lock also sees the fully constructed object. Dropping volatile would break the double-checked
   * locking in the accessors below.
   */
  public volatile PollDao _pollDao;

  public volatile PollDao2 _pollDao2;

  public volatile SubmitVoteDataAccess _submitVoteDataAccess;

  public volatile ActionPollDataAccess _actionPollDataAccess;

  public volatile QnaQuestionDao _qnaQuestionDao;

  public volatile QnaVoteDao _qnaVoteDao;

  public volatile QnaQuestionsDao _qnaQuestionsDao;

  public volatile NavigateDao _navigateDao;

  public volatile MultiEventListDao _multiEventListDao;

  public volatile BlockedUsersDataAccess _blockedUsersDataAccess;

  public volatile EventBannerDao _eventBannerDao;

  public volatile FilterMetaDao _filterMetaDao;

  public volatile EventDao _eventDao;

  public volatile ExhibitorDao _exhibitorDao;

  public volatile FloorDao _floorDao;

  public volatile FileDao _fileDao;

  public volatile HistoryDao _historyDao;

  public volatile FavouriteDao _favouriteDao;

  public volatile DateWiseDao _dateWiseDao;

  public volatile ExhibitorBookmarkDao _exhibitorBookmarkDao;

  public volatile DateSessionDao _dateSessionDao;

  public volatile FilterDao _filterDao;

  /**
   * No automatic schema migrations are supplied. The map of spec instances is ignored and an empty
   * list is returned, so any schema change must be covered by explicit migrations or by recreating
   * the database.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * This returns an empty, fresh set, which means no AutoMigrationSpec classes must be provided
   * when the database is built. It has to stay in step with getAutoMigrations, which also uses
   * none.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Each listed DAO class maps to an empty list, which records that it needs no type converters. A
   * DAO added to the database but left out of this map has no entry here at all, so keep the list
   * in step with the DAOs the database exposes.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on every call, so callers may modify the result without affecting later
    // calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserPricingDao.class, Collections.emptyList());
    _typeConvertersMap.put(AuditoriumDao.class, Collections.emptyList());
    _typeConvertersMap.put(EventBannerDao.class, Collections.emptyList());
    _typeConvertersMap.put(FilterMetaDao.class, Collections.emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    _typeConvertersMap.put(ExhibitorDao.class, Collections.emptyList());
    _typeConvertersMap.put(FloorDao.class, Collections.emptyList());
    _typeConvertersMap.put(FileDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(FavouriteDao.class, Collections.emptyList());
    _typeConvertersMap.put(DateWiseDao.class, Collections.emptyList());
    _typeConvertersMap.put(ExhibitorBookmarkDao.class, Collections.emptyList());
    _typeConvertersMap.put(DateSessionDao.class, Collections.emptyList());
    _typeConvertersMap.put(FilterDao.class, Collections.emptyList());
    _typeConvertersMap.put(SpeakerDao.class, Collections.emptyList());
    _typeConvertersMap.put(DateDao.class, Collections.emptyList());
    _typeConvertersMap.put(EventHostDao.class, Collections.emptyList());
    _typeConvertersMap.put(RelativeContentDao.class, Collections.emptyList());
    _typeConvertersMap.put(EventAttendeeDao.class, Collections.emptyList());
    _typeConvertersMap.put(PollDao.class, Collections.emptyList());
    _typeConvertersMap.put(PollDao2.class, Collections.emptyList());
    _typeConvertersMap.put(SubmitVoteDataAccess.class, Collections.emptyList());
    _typeConvertersMap.put(ActionPollDataAccess.class, Collections.emptyList());
    _typeConvertersMap.put(QnaQuestionDao.class, Collections.emptyList());
    _typeConvertersMap.put(QnaVoteDao.class, Collections.emptyList());
    _typeConvertersMap.put(QnaQuestionsDao.class, Collections.emptyList());
    _typeConvertersMap.put(NavigateDao.class, Collections.emptyList());
    _typeConvertersMap.put(AnalyticsRequestDao.class, Collections.emptyList());
    _typeConvertersMap.put(AnalyticsDao.class, Collections.emptyList());
    _typeConvertersMap.put(AnalyticsRepository.class, Collections.emptyList());
    _typeConvertersMap.put(ActiveUserRepository.class, Collections.emptyList());
    _typeConvertersMap.put(SessionQuestionDao.class, Collections.emptyList());
    _typeConvertersMap.put(DocumentDao.class, Collections.emptyList());
    _typeConvertersMap.put(EmojiUsedDao.class, Collections.emptyList());
    _typeConvertersMap.put(EmojiFavouriteDao.class, Collections.emptyList());
    _typeConvertersMap.put(EmojiDao.class, Collections.emptyList());
    _typeConvertersMap.put(MultiEventListDao.class, Collections.emptyList());
    _typeConvertersMap.put(MagicLinkDao.class, Collections.emptyList());
    _typeConvertersMap.put(BlockedUsersDataAccess.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ActionPollDataAccess actionPollDataAccess() {
    // Once set, a cached DAO is never cleared in this class, so each accessor returns the same
    // instance for the life of this database object.
    if (_actionPollDataAccess != null) {
      return _actionPollDataAccess;
    } else {
      // Double-checked locking: the unsynchronized read above is the fast path, and this second
      // null check under the lock stops two threads that both saw null from each building their
      // own instance. Without it, callers could end up holding different DAO objects for the same
      // database.
      synchronized(this) {
        if(_actionPollDataAccess == null) {
          // The DAO receives this database instance, so it shares the database's lifetime.
          _actionPollDataAccess = new ActionPollDao(this);
        }
        // The return sits inside the synchronized block, so a caller that had to take the lock
        // reads the field after any concurrent assignment has finished.
        return _actionPollDataAccess;
      }
    }
  }

  @Override
  public PollDao pollDao() {
    // The same lazy pattern applies, here creating PollDaoImpl on first use.
    if (_pollDao != null) {
      return _pollDao;
    } else {
      synchronized(this) {
        if(_pollDao == null) {
          _pollDao = new PollDaoImpl(this);
        }
        return _pollDao;
      }
    }
  }

  @Override
  public QnaQuestionDao qnaQuestionDao() {
    if (_qnaQuestionDao != null) {
      return _qnaQuestionDao;
    } else {
      synchronized(this) {
        if(_qnaQuestionDao == null) {
          _qnaQuestionDao = new QnaQuestionDaoImpl(this);
        }
        return _qnaQuestionDao;
      }
    }
  }

  /**
   * PollDao2 is a separate interface with its own cached field, so it is not shared with
   * pollDao().
   */
  @Override
  public PollDao2 pollDao2() {
    if (_pollDao2 != null) {
      return _pollDao2;
    } else {
      synchronized(this) {
        if(_pollDao2 == null) {
          _pollDao2 = new PollDaoImpl2(this);
        }
        return _pollDao2;
      }
    }
  }

  @Override
  public QnaQuestionsDao qnaQuestionsDao() {
    if (_qnaQuestionsDao != null) {
      return _qnaQuestionsDao;
    } else {
      synchronized(this) {
        if(_qnaQuestionsDao == null) {
          _qnaQuestionsDao = new QnaQuestionsDaoImpl(this);
        }
        return _qnaQuestionsDao;
      }
    }
  }

  @Override
  public QnaVoteDao qnaVoteDao() {
    if (_qnaVoteDao != null) {
      return _qnaVoteDao;
    } else {
      synchronized(this) {
        if(_qnaVoteDao == null) {
          _qnaVoteDao = new QnaVoteDaoImpl(this);
        }
        return _qnaVoteDao;
      }
    }
  }

  @Override
  public NavigateDao navigateDao() {
    if (_navigateDao != null) {
      return _navigateDao;
    } else {
      synchronized(this) {
        if(_navigateDao == null) {
          _navigateDao = new NavigateDaoImpl(this);
        }
        return _navigateDao;
      }
    }
  }

  /**
   * The field type is the SubmitVoteDataAccess interface, while the object constructed is
   * SubmitVoteDao. Callers only see the interface.
   */
  @Override
  public SubmitVoteDataAccess submitVoteDataAccess() {
    if (_submitVoteDataAccess != null) {
      return _submitVoteDataAccess;
    } else {
      synchronized(this) {
        if(_submitVoteDataAccess == null) {
          _submitVoteDataAccess = new SubmitVoteDao(this);
        }
        return _submitVoteDataAccess;
      }
    }
  }

  /**
   * The field type is the BlockedUsersDataAccess interface, backed by a BlockedUsersDao instance.
   */
  @Override
  public BlockedUsersDataAccess blockedUsersDataAccess() {
    if (_blockedUsersDataAccess != null) {
      return _blockedUsersDataAccess;
    } else {
      synchronized(this) {
        if(_blockedUsersDataAccess == null) {
          _blockedUsersDataAccess = new BlockedUsersDao(this);
        }
        return _blockedUsersDataAccess;
      }
    }
  }

  @Override
  public EventBannerDao eventBannerDao() {
    if (_eventBannerDao != null) {
      return _eventBannerDao;
    } else {
      synchronized(this) {
        if(_eventBannerDao == null) {
          _eventBannerDao = new EventBannerDaoImpl(this);
        }
        return _eventBannerDao;
      }
    }
  }

  @Override
  public MultiEventListDao multiEventListDao() {
    if (_multiEventListDao != null) {
      return _multiEventListDao;
    } else {
      synchronized(this) {
        if(_multiEventListDao == null) {
          _multiEventListDao = new MultiEventListDaoImpl(this);
        }
        return _multiEventListDao;
      }
    }
  }

  @Override
  public ExhibitorBookmarkDao exhibitorBookmarkDao() {
    if (_exhibitorBookmarkDao != null) {
      return _exhibitorBookmarkDao;
    } else {
      synchronized(this) {
        if(_exhibitorBookmarkDao == null) {
          _exhibitorBookmarkDao = new ExhibitorBookmarkDaoImpl(this);
        }
        return _exhibitorBookmarkDao;
      }
    }
  }
}
