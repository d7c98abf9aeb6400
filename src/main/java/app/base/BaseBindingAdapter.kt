/*
 * Base for paged RecyclerView lists whose rows are data-bound layouts: each row is inflated from
 * getLayoutRes into a ViewDataBinding held by a BindingViewHolder. Items arrive through
 * PagingDataAdapter and are diffed with the callback passed in, and binding runs the subclass
 * hooks in a fixed order: onPreBind, onPreBindItem, bindItem, bindImages, loadAvatar.
 */
package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class BaseBindingAdapter<T : Any>(
        callback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, BaseBindingAdapter<T>.BindingViewHolder>(callback) {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun bindItem(binding: ViewDataBinding, item: T, position: Int) {}

    open fun onPreBind(binding: ViewDataBinding) {}

    open fun onPreBindItem(binding: ViewDataBinding, item: T, position: Int) {}

    // Further bind hooks under the names the adapters override; called after bindItem, in this
    // order.
    open fun bindImages(binding: ViewDataBinding, item: T, position: Int) {}

    open fun loadAvatar(binding: ViewDataBinding, item: T, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutRes(), parent, false)
        return BindingViewHolder(binding)
    }

    final override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // getItem returns null for a paging placeholder; then no hook runs and the recycled row
        // keeps its previous content.
        getItem(position)?.let { item ->
            val binding = holder.binding

            onPreBind(binding)
            // The hooks receive holder.layoutPosition, not the position argument.
            onPreBindItem(binding, item, holder.layoutPosition)
            bindItem(binding, item, holder.layoutPosition)
            bindImages(binding, item, holder.layoutPosition)
            loadAvatar(binding, item, holder.layoutPosition)
        }
    }

    inner class BindingViewHolder(
            val binding: ViewDataBinding
    ) : BaseViewHolder<T>(binding.root)
}
