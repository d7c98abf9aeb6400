package category

import com.belvarex.themes.dialercolor3.data.dto.CategoriesAPI

/**
 * A category chip of the theme screen and whether it is the chosen one.
 */
data class CategoryItem(var isSelect: Boolean, val data: CategoriesAPI)
