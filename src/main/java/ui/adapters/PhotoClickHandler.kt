/*
 * Routes a tile click to the adapter's add callback when the photo id is -1, and otherwise to its
 * photo callback.
 */
package ui.adapters

import android.view.View
import com.belvarex.themes.dialercolor3.data.dto.PhotoModel

class PhotoClickHandler(
    private val photo: PhotoModel,
    private val adapter: PhotoAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (photo.id == -1) adapter.onAddClick?.invoke(photo)
        else adapter.onPhotoClick?.invoke(photo)
    }
}
