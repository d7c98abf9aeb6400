/*
 * A Gson factory and adapter that convert between JSON and Timestamp by reusing whatever adapter
 * the Gson instance has for java.util.Date. The text format therefore follows that adapter.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;

/** Adapt a SQL Timestamp by delegating to the adapter Gson provides for java.util.Date. */
public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Matches only the exact Timestamp class, not subclasses. For any other type the
            // factory returns null, so Gson tries its other factories.
            if (typeToken.getRawType() == Timestamp.class) {
                TypeAdapter<java.util.Date> dateAdapter = gson.getAdapter(TypeToken.get(java.util.Date.class));
                return (TypeAdapter<T>) new SqlTimestampAdapter(dateAdapter);
            }
            return null;
        }
    };

    public final TypeAdapter<java.util.Date> dateAdapter;

    public SqlTimestampAdapter(TypeAdapter<java.util.Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override public Timestamp read(JsonReader in) throws IOException {
        java.util.Date date = dateAdapter.read(in);
        // Converts through epoch milliseconds, and a null from the date adapter stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override public void write(JsonWriter out, Timestamp value) throws IOException {
        // Timestamp is a subclass of Date, so the value passes straight to the date adapter.
        dateAdapter.write(out, value);
    }
}
