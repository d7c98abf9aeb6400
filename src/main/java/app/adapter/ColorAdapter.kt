/*
 * Binds each colour string in colorList to the background of one item_color card, and editMode
 * decides whether every row shows its remove image. The adapter never calls a notify method
 * itself, so code that edits colorList or flips editMode must notify it afterwards.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.jalnetor.OnItemRemoveListener
import com.belvarex.themes.dialercolor3.R

/**
 * The edge colours as swatches (item_color); in edit mode each shows a remove button that reports
 * its row to removeListener.
 */
class ColorAdapter : RecyclerView.Adapter<ColorAdapter.ColorHolder>() {
    @JvmField
    var colorList: ArrayList<String> = ArrayList()

    @JvmField
    var editMode = false

    var removeListener: OnItemRemoveListener? = null

    override fun getItemCount(): Int = colorList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorHolder =
        ColorHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false))

    override fun onBindViewHolder(holder: ColorHolder, position: Int) {
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB"; an entry it can't parse
        // throws IllegalArgumentException while the row binds.
        holder.card.setCardBackgroundColor(Color.parseColor(colorList[position]))
        holder.remove.visibility = if (editMode) View.VISIBLE else View.GONE
        // The position is read at click time, so a row shifted by earlier removals reports its
        // current index, or NO_POSITION (-1) once detached.
        holder.remove.setOnClickListener { removeListener?.onItemRemove(holder.bindingAdapterPosition) }
    }

    class ColorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val card: CardView = itemView.findViewById(R.id.cardview)
        val remove: ImageView = itemView.findViewById(R.id.img_remove)
    }
}
