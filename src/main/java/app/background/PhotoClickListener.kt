package app.background

import android.view.View
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel

/**
 * A tap on a server background moves the selection mark to its row and reports the photo.
 */
class PhotoClickListener(
    private val adapter: BackgroundPhotoAdapter,
    private val position: Int,
    private val item: PhotoModel,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.previousPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(adapter.previousPosition)
        adapter.notifyItemChanged(position)
        adapter.onPhotoClick?.invoke(item)
    }
}
