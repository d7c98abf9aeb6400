/*
 * Feeds the edge-lighting grid: each item is a rounded rectangle filled with a gradient built from
 * one list of hex colours, with a check icon on the item whose index equals selectedPosition.
 * loadColorLists replaces colorLists from preferences, seeding four presets on first use, and puts
 * an add tile at index 0. Taps are passed to listener with the item index, and the fragment
 * updates selectedPosition and calls notifyDataSetChanged.
 */
package dordavo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.belvarex.themes.dialercolor3.R
import com.belvarex.themes.dialercolor3.app.GlobalApp

import app.settings.AppUtils

import util.ShimmerUtil

class EdgeColorAdapter (context: Context) : RecyclerView.Adapter<EdgeColorAdapter.ColorViewHolder>() {
    var colorLists: ArrayList<ArrayList<String>> = ArrayList()
    /**
     * When this is -1 no index equals it, so every check icon is hidden.
     */
    var selectedPosition = AppUtils.preferences.readInt(-1, "POSITION_COLOR_EDGE")
    var listener: OnColorSelectedListener? = null

    var edgeEnabled = false
    /**
     * One instance of each is shared by every holder showing it, so the corner radius set on bind
     * applies to all of them at once.
     */
    val purpleGradient: GradientDrawable
    val grayGradient: GradientDrawable
    // Gradient last applied to an item's background
    var itemGradient: GradientDrawable

    init {
        purpleGradient = GradientDrawable().apply {
            colors = intArrayOf(
                Color.parseColor("#790D5D"),
                Color.parseColor("#5A0B5B"),
                Color.parseColor("#390858")
            )
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
        }

        grayGradient = GradientDrawable().apply {
            // The same colour three times draws a solid gray through the gradient API.
            colors = intArrayOf(
                ContextCompat.getColor(context, R.color.color_C5C5C5),
                ContextCompat.getColor(context, R.color.color_C5C5C5),
                ContextCompat.getColor(context, R.color.color_C5C5C5)
            )
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
        }

        // No orientation is set, so GradientDrawable's default TOP_BOTTOM applies.
        itemGradient = GradientDrawable().apply {
            colors = intArrayOf(
                ContextCompat.getColor(context, R.color.red),
                ContextCompat.getColor(context, R.color.yellow),
                ContextCompat.getColor(context, R.color.green),
                ContextCompat.getColor(context, R.color.blue_600),
                ContextCompat.getColor(context, R.color.red)
            )
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
        }
    }

    /**
     * Index 0 is always the add tile, a copy of the first preset put ahead of the stored lists. On
     * first run the four presets are stored under LIST_COLOR_EDGE first.
     */
    fun loadColorLists() {
        val settings = AppUtils.preferences
        // Replaces the list object, so any reference held to the old list keeps its old contents.
        colorLists = settings.loadColorEdgeLists()
        if (colorLists.isEmpty()) {
            // The presets are written before the add tile is inserted at index 0, so the stored
            // JSON never contains the tile.
            colorLists.add(arrayListOf("#FF0000", "#FFFF00", "#4E6CEF", "#008000"))
            colorLists.add(arrayListOf("#FFCB77", "#618D63", "#FE6D7A", "#F07167"))
            colorLists.add(arrayListOf("#FF0035", "#70C2B4", "#068abf", "#cc0b4c"))
            colorLists.add(arrayListOf("#4cd964", "#ffcc00", "#ff3b30", "#03a9f4"))
            val editor = settings.prefs!!.edit()
            editor.putString("LIST_COLOR_EDGE", Gson().toJson(colorLists))
            editor.apply()
        }
        // With four stored lists the grid has five items, and grid indices 1 to 4 map to stored
        // indices 0 to 3; the tile reuses the first preset's colours.
        colorLists.add(0, arrayListOf("#FF0000", "#FFFF00", "#4E6CEF", "#008000"))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return  colorLists.size
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        // Five percent of the screen width, e.g. 1080 × 5 / 100 = 54 px.
        val radius = GlobalApp.screenWidth * 5 / 100f
        purpleGradient.cornerRadius = radius
        grayGradient.cornerRadius = radius

        // The add tile gets the gray background and add image; every other item gets the purple
        // background and the not-chosen image.
        if (position == 0) {
            holder.colorPreview.background = grayGradient
            holder.colorPreview.setImageResource(R.drawable.ic_add_background2)
        } else {
            holder.colorPreview.background = purpleGradient
            holder.colorPreview.setImageResource(R.drawable.background_title_no_choose)
        }

        // A fresh drawable per bind keeps each item's colours separate from the others.
        val gradient = GradientDrawable()
        val currentList = colorLists[position]
        val colors = IntArray(currentList.size)
        // An empty list leaves a zero-length colour array; Color.parseColor throws
        // IllegalArgumentException on any entry that is not a valid colour string.
        if (currentList.isNotEmpty()) {
            for (j in colors.indices) {
                colors[j] = Color.parseColor(currentList[j])
            }
        }
        gradient.colors = colors
        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradient.shape = GradientDrawable.RECTANGLE
        itemGradient = gradient

        gradient.cornerRadius = GlobalApp.screenWidth * 5 / 100f
        holder.rootLayout.background = itemGradient
        // Only the item whose index equals selectedPosition shows the check icon.
        if (selectedPosition == position) {
            ShimmerUtil.show(holder.checkIcon)
        } else {
            ShimmerUtil.hide(holder.checkIcon)
        }
        // The index is captured at bind time, and the fragment's full rebind after each change
        // refreshes it.
        holder.itemView.setOnClickListener {
            listener?.onColorSelected(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_edge, parent, false)
        return ColorViewHolder(itemView)
    }

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: RelativeLayout = itemView.findViewById(R.id.rAll)
        val colorPreview: ImageView = itemView.findViewById(R.id.imv)
        val checkIcon: ImageView = itemView.findViewById(R.id.image_check)
    }

}
