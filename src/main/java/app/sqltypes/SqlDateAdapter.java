package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/** Adapt a SQL Date. Although this class appears stateless, it is not. DateFormat captures its
 * time zone and Locale when it is created, which gives this class state. DateFormat isn't
 * thread safe either, so this class has to synchronize its read and write methods.
 */
public final class SqlDateAdapter extends TypeAdapter<java.util.Date> {

    /**
     * Matches only when the raw type is exactly java.sql.Date, since subclasses fail the == test.
     * Any other type gets null so Gson moves on to other factories. Each match builds a new
     * adapter with its own format.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == java.sql.Date.class
                    ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };

    /**
     * Writes values like "Jan 5, 2020". Month names follow the default Locale read at
     * construction, so another locale can fail to parse this text.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    /**
     * A JSON null yields null; any other token must be a string or readString fails.
     */
    @Override public java.util.Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        synchronized (this) {
            TimeZone originalTimeZone = dateFormat.getTimeZone(); // Save the original time zone
            // Parsing can change the format's calendar zone. The finally block puts back the zone
            // captured at construction, whether the parse succeeds or not.
            try {
                java.util.Date utilDate = dateFormat.parse(s);
                // The time of day is midnight in the format's zone; the result keeps those epoch
                // milliseconds.
                return new Date(utilDate.getTime());
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path "
                        + in.getPath(), e);
            }finally {
                dateFormat.setTimeZone(originalTimeZone); // Restore the original time zone
            }
        }
    }

    @Override public void write(JsonWriter out, java.util.Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String dateFormatAsString;
        synchronized (this) {
            // Only java.sql.Date values are accepted; any other java.util.Date throws
            // ClassCastException here.
            Date d = (Date)value;
            dateFormatAsString = dateFormat.format(d);
        }
        out.value(dateFormatAsString);
    }
}
