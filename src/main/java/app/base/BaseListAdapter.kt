/*
 * Base for RecyclerView lists of data-bound rows backed by an in-memory ArrayList. clearAndAddAll
 * replaces the contents and redraws every row; onCreateViewHolder inflates getLayoutRes into a
 * ListBindingViewHolder, and onBindViewHolder reads items[position] and runs the hooks in order:
 * onPreBind, onPreBindItem, bindItem, bindData, loadThumbnails, bindViewState, bindClickListeners.
 */
package app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T>  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until the first row is created, then the parent's context, which the bind hooks can
     * use.
     */
    var context: Context? = null;

    /**
     * Direct changes to this list are not shown until a notify call; clearAndAddAll makes that
     * call itself.
     */
    val items = ArrayList<T>()

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun bindItem(binding: ViewDataBinding, item: T, position: Int) {}

    open fun onPreBind(binding: ViewDataBinding) {}

    open fun onPreBindItem(binding: ViewDataBinding, item: T, position: Int) {}

    // Further bind hooks under the names the adapters override; called after bindItem, in this
    // order.
    open fun bindData(binding: ViewDataBinding, item: T, position: Int) {}

    open fun loadThumbnails(binding: ViewDataBinding, item: T, position: Int) {}

    open fun bindViewState(binding: ViewDataBinding, item: T, position: Int) {}

    open fun bindClickListeners(binding: ViewDataBinding, item: T, position: Int) {}

    /** Replaces the items and redraws the list. */
    fun clearAndAddAll(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Same as items.size; an empty list gives 0.
        return if(items.isNotEmpty()) items.size else 0
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                getLayoutRes(),
                parent,
                false
            )
        return ListBindingViewHolder(binding)
    }
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because the final onCreateViewHolder creates only ListBindingViewHolder.
        val item = items[position]
        (holder as BaseListAdapter<T>.ListBindingViewHolder).let { holder ->
            val binding = holder.binding

            onPreBind(binding)
            onPreBindItem(binding, item, holder.layoutPosition)
            bindItem(binding, item, holder.layoutPosition)
            bindData(binding, item, holder.layoutPosition)
            loadThumbnails(binding, item, holder.layoutPosition)
            bindViewState(binding, item, holder.layoutPosition)
            bindClickListeners(binding, item, holder.layoutPosition)
        }
    }

    inner class ListBindingViewHolder(
        val binding: ViewDataBinding
    ) : BaseViewHolder<T>(binding.root)
}
