/*
 * Lists the audio files of the app's external Music folder and shows each file name in a row, with
 * the selected row highlighted. The folder is read each time the adapter is attached to a
 * RecyclerView. The owner sets selectedPosition and the playing flag through their setters, and
 * each setter redraws every row. A tapped row's position goes through AudioItemClickListener to
 * onRowClickListener.
 */
package click

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppUtils
import com.belvarex.themes.dialercolor3.R
import dordavo.OnColorSelectedListener
import java.io.File

/**
 * The ringtone list (items_sound): the audio files of the app's Music folder, read when the list is
 * attached. The selected row is drawn in the accent colour with the playing state on its icon; a tap
 * reports the row to onRowClickListener.
 */
class AudioAdapter : RecyclerView.Adapter<AudioAdapter.AudioHolder>() {
    @JvmField
    val audioPaths = ArrayList<String>()

    /**
     * Positions start at 0, so -1 means no row is selected and every row is drawn plain.
     */
    @JvmField
    var selectedPosition = -1

    @JvmField
    var onRowClickListener: OnColorSelectedListener? = null

    /**
     * This flag only changes the icon of the selected row; every other row keeps the volume-down
     * icon.
     */
    private var playing = false

    fun setOnRowClickListener(listener: OnColorSelectedListener) {
        onRowClickListener = listener
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is redrawn because the row that was selected before must lose its colour too.
        notifyDataSetChanged()
    }

    fun setPlaying(isPlaying: Boolean) {
        playing = isPlaying
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val musicFolder = recyclerView.context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).toString()
        // Clearing first means attaching the adapter again replaces the list instead of adding
        // duplicate rows.
        audioPaths.clear()
        audioPaths.addAll(AppUtils.listFilesInDir(musicFolder))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = audioPaths.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioHolder =
        AudioHolder(LayoutInflater.from(parent.context).inflate(R.layout.items_sound, parent, false))

    override fun onBindViewHolder(holder: AudioHolder, position: Int) {
        val selected = position == selectedPosition
        holder.name.text = File(audioPaths[position]).name
        holder.name.setTextColor(
            ContextCompat.getColor(holder.itemView.context, if (selected) R.color.color_E129FF else R.color.text_dark)
        )
        holder.play.setImageResource(if (selected && playing) R.drawable.ic_volume_up_vector else R.drawable.ic_volume_down_vector)
        // Each bind creates a new listener holding this position, so a recycled row reports its
        // current position.
        holder.itemView.setOnClickListener(AudioItemClickListener(this, position))
    }

    class AudioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val play: ImageView = itemView.findViewById(R.id.img_play)
        val name: TextView = itemView.findViewById(R.id.tv_audio_name)
    }
}
