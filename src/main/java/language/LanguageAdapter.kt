/*
 * Shows the rows of items using the item_language layout. Each row displays the item's icon, name
 * and selected state. Callers own and change the list; the adapter never modifies it or sends
 * notifications, so callers must notify it after changing items or the selection.
 */
package language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactItemBinding
import com.belvarex.themes.dialercolor3.R

/**
 * Rows of item_language; a tap hands the row's item to onClick, which marks the selection.
 */
class LanguageAdapter(
    private val context: Context,
    private val onClick: (LanguageItem) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    val items: MutableList<LanguageItem> = mutableListOf()

    class ViewHolder(val binding: ContactItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ContactItemBinding>(
            LayoutInflater.from(context), R.layout.item_language, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // iconResId must be a drawable resource id.
        holder.binding.civAvatar.setImageResource(item.iconResId)
        holder.binding.tvName.text = item.name
        holder.binding.rbSelected.isChecked = item.isSelected
        // The click sends the item captured at bind time, not a position. The adapter changes no
        // selection itself; onClick decides that.
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
