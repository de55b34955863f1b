/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour "hh:mm:ss a" pattern, and maps
 * JSON null and Java null to each other. FACTORY returns a fresh adapter only for the exact raw
 * type Time and null otherwise, which lets Gson try its other factories. Both directions
 * synchronize on the adapter because the shared SimpleDateFormat is not thread-safe.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonToken;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter to handle java.sql.Time properly
 *
 */
public final class SqlTimeAdapter extends TypeAdapter<Time> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(Gson gson, reflect.GenericTypeToken<T> typeToken) {
      return typeToken.rawType == Time.class
        ? (TypeAdapter<T>) new SqlTimeAdapter()
        : null;
    }
  };

  public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeAdapter() {
  }

  @Override public Time read(jsonio.JsonStreamReader in) {
    synchronized (this) {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      try {
        // Only time-of-day fields are parsed, so the resulting date part is the epoch day in the
        // default time zone, and the AM/PM marker must be present.
        java.util.Date date = format.parse(in.nextString());
        return new Time(date.getTime());
      } catch (ParseException e) {
        // Malformed input is rethrown as JsonSyntaxException so that callers see Gson's usual
        // parse failure.
        throw new JsonSyntaxException(e);
      }
    }
  }

  @Override public void write(com.google.gson.stream.JsonWriter out, Time sqlDate) {
    synchronized (this) {
      String timeStr = (sqlDate == null) ? null : format.format(sqlDate);
      out.w(timeStr);
    }
  }
}
