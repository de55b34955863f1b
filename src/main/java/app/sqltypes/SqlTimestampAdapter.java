/*
 * Reads and writes java.sql.Timestamp by delegating to whatever adapter this Gson instance uses
 * for java.util.Date, so the JSON form follows that adapter's settings. The factory answers only
 * for the exact Timestamp raw type and looks up the Date adapter once, when it creates the
 * Timestamp adapter.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapter to handle java.sql.Timestamp properly
 *
 */
public class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

        public <T> TypeAdapter<T> create(Gson gson, reflect.GenericTypeToken<T> type) {
            if (type.rawType != Timestamp.class) {
                return null;
            }

            TypeAdapter<Date> dateTypeAdapter = gson.d(new reflect.GenericTypeToken<>(Date.class));
            return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
        }
    };

    public final TypeAdapter<Date> dateTypeAdapter;

    private SqlTimestampAdapter(TypeAdapter<Date> dateTypeAdapter) {
        this.dateTypeAdapter = dateTypeAdapter;
    }

    @Override
    public Timestamp read(jsonio.JsonStreamReader in) {
        Date date = dateTypeAdapter.read(in);
        // Rebuilt from the parsed Date's millisecond value, so precision finer than a millisecond
        // is not restored; null stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter out, Timestamp value) {
        dateTypeAdapter.write(out, value);
    }
}
