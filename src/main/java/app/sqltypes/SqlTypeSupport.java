/*
 * Checks once, during class initialization, whether java.sql.Date can be loaded, and publishes the
 * result as static fields. If the class loads, SQL_TYPES_SUPPORTED is true, the two DateKind
 * fields convert a java.util.Date into java.sql.Date or Timestamp by its millisecond value, and
 * the three factories point at the SQL adapters. If it does not load, every field stays false or
 * null, so callers must check the flag before using the others.
 */
package app.sqltypes;

import com.google.gson.TypeAdapterFactory;

import dates.DateAdapters;

/**
 * Contains optional support for SQL data types provided in the java.sql package.
 *
 */
public final class SqlTypeSupport {
  public static final boolean SQL_TYPES_SUPPORTED;
  public static DateAdapters.DateKind<? extends java.util.Date> SQL_DATE_TYPE;
  public static DateAdapters.DateKind<? extends java.util.Date> SQL_TIMESTAMP_TYPE;

  public static TypeAdapterFactory DATE_FACTORY;
  public static TypeAdapterFactory TIME_FACTORY;
  public static TypeAdapterFactory TIMESTAMP_FACTORY;

  static {
    boolean sqlTypesSupported = false;
    DateAdapters.DateKind<? extends java.util.Date> sqlDateType = null;
    DateAdapters.DateKind<? extends java.util.Date> sqlTimestampType = null;
    TypeAdapterFactory dateFactory = null;
    TypeAdapterFactory timeFactory = null;
    TypeAdapterFactory timestampFactory = null;

    try {
      // Only this lookup throws ClassNotFoundException, so on failure nothing below it runs and
      // the locals keep their defaults.
      Class.forName("java.sql.Date");
      sqlTypesSupported = true;

      sqlDateType = new DateAdapters.DateKind(java.sql.Date.class) {
        @Override public java.util.Date convert(java.util.Date date) {
          return new java.sql.Date(date.getTime());
        }
      };

      sqlTimestampType = new DateAdapters.DateKind(java.sql.Timestamp.class) {
        @Override public java.util.Date convert(java.util.Date date) {
          return new java.sql.Timestamp(date.getTime());
        }
      };

      dateFactory = SqlDateAdapter.FACTORY;
      timeFactory = SqlTimeAdapter.FACTORY;
      timestampFactory = SqlTimestampAdapter.FACTORY;
    } catch (ClassNotFoundException ignored) {
    }

    SQL_TYPES_SUPPORTED = sqlTypesSupported;
    SQL_DATE_TYPE = sqlDateType;
    SQL_TIMESTAMP_TYPE = sqlTimestampType;
    DATE_FACTORY = dateFactory;
    TIME_FACTORY = timeFactory;
    TIMESTAMP_FACTORY = timestampFactory;
  }
}
