/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern, and maps JSON null
 * and Java null to each other. FACTORY gives a new adapter only when the requested raw type is
 * exactly java.sql.Date and returns null for any other type. Both directions lock the adapter
 * because the shared SimpleDateFormat keeps mutable state.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonToken;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter to handle java.sql.Date properly
 *
 */
public final class SqlDateAdapter extends TypeAdapter<Date> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(Gson gson, reflect.GenericTypeToken<T> typeToken) {
      return typeToken.rawType == java.sql.Date.class
        ? (TypeAdapter<T>) new SqlDateAdapter()
        : null;
    }
  };

  /**
   * Built with the JVM's default locale and time zone, so month abbreviations are read and written
   * in that locale.
   */
  public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateAdapter() {
  }

  @Override public Date read(jsonio.JsonStreamReader in) {
    synchronized (this) {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      try {
        return new Date(format.parse(in.nextString()).getTime());
      } catch (ParseException e) {
        // A string that does not match the pattern surfaces as an unchecked JsonSyntaxException
        // rather than a ParseException.
        throw new JsonSyntaxException(e);
      }
    }
  }

  @Override public void write(com.google.gson.stream.JsonWriter out, Date sqlDate) {
    synchronized (this) {
      String dateStr = (sqlDate == null) ? null : format.format(sqlDate);
      out.w(dateStr);
    }
  }
}
