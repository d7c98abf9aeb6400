package app.theme

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.CallCategoryItemBaseBinding
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.data.dto.CategoriesAPI
import category.CategoryItem

/**
 * The category chips of the theme tab (items_categories); the chosen one is drawn in the accent
 * colour, and a tap reports the category and its row.
 */
class CategoriesAdapter : BaseListAdapter<CategoryItem>() {

    var onCategoryClick: ((CategoriesAPI, Int) -> Unit)? = null

    override fun getLayoutRes(): Int = R.layout.items_categories

    override fun bindItem(binding: ViewDataBinding, item: CategoryItem, position: Int) {
        if (binding is CallCategoryItemBaseBinding) {
            binding.tvName.text = item.data.name
            binding.tvName.setTextColor(
                ContextCompat.getColor(binding.root.context, if (item.isSelect) R.color.color_E129FF else R.color.text_dark)
            )
            binding.root.setOnClickListener { onCategoryClick?.invoke(item.data, position) }
        }
    }
}
