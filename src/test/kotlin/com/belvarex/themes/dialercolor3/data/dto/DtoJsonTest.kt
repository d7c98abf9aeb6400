/*
 * Decodes category JSON with a Moshi instance that has no reflection factory, so CategoriesAPI is
 * read by its generated adapter.
 */
package com.belvarex.themes.dialercolor3.data.dto

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DtoJsonTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun categoriesAreReadByTheirGeneratedAdapter() {
        val type = Types.newParameterizedType(List::class.java, CategoriesAPI::class.java)
        val list = moshi.adapter<List<CategoriesAPI>>(type).fromJson(
            """[{"created_at":"c","id":3,"name":"Neon","preview":"p.png","sort":1,"updated_at":"u","extra":0}]"""
        )!!
        assertEquals(CategoriesAPI("c", 3, "Neon", "p.png", 1, "u"), list[0])
    }

    @Test(expected = JsonDataException::class)
    fun aMissingKeyIsRefused() {
        // Only "id" is present, so the required fields are missing and decoding throws
        // JsonDataException.
        moshi.adapter(CategoriesAPI::class.java).fromJson("""{"id":3}""")
    }
}
