/*
 * RecyclerView holder typed by item, adding no behavior of its own.
 */
package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(
        itemView: View
) : RecyclerView.ViewHolder(itemView)
