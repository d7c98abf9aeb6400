package api

import com.belvarex.themes.dialercolor3.data.dto.CategoriesAPI
import com.belvarex.themes.dialercolor3.data.dto.ThemeApplyAPI
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The theme server's API (Retrofit, base URL https://backend.example). Every endpoint path lives here.
 */
interface ThemeApiHelper {
    @GET("api/categories")
    fun fetchCategories(): Flow<List<CategoriesAPI>>

    /**
     * One page of items, pages counted from 1; a null category means all of them.
     */
    @GET("api/themes")
    suspend fun getThemes(@Query("page") page: Int, @Query("category_id") categoryId: Int?): ThemeApplyAPI
}
