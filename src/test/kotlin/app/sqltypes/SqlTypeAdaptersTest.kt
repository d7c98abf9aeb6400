/*
 * Registers the three factories from SqlTypeSupport on Gson and checks that java.sql.Time, Date
 * and Timestamp survive a write followed by a read. Date is also pinned to the text "Jan 5, 2020"
 * in both directions.
 */
package app.sqltypes

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.sql.Time
import java.sql.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Test

class SqlTypeAdaptersTest {
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(SqlTypeSupport.dateFactory)
        .registerTypeAdapterFactory(SqlTypeSupport.timeFactory)
        .registerTypeAdapterFactory(SqlTypeSupport.timestampFactory)
        .create()

    @Test
    fun sqlDateTimeAndTimestampWriteAndReadBack() {
        // Each value comes from valueOf with no fractional seconds, so equality after the round
        // trip has no milliseconds to lose.
        val time = Time.valueOf("13:05:09")
        assertEquals(time, gson.fromJson(gson.toJson(time), Time::class.java))
        val date = java.sql.Date.valueOf("2020-01-05")
        assertEquals("\"Jan 5, 2020\"", gson.toJson(date))
        assertEquals(date, gson.fromJson("\"Jan 5, 2020\"", java.sql.Date::class.java))
        val stamp = Timestamp.valueOf("2020-01-05 13:05:09")
        assertEquals(stamp, gson.fromJson(gson.toJson(stamp), Timestamp::class.java))
    }
}
