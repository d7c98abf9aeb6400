package app.background.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBgrActivity;

import app.settings.AppUtils;

/**
 * Listener for the click event on the pick image button.
 *
 * This class handles the click event and initiates the image picking process
 * if storage permission is granted. If not, it requests storage permission from the user.
 *
 * @param activity The reference to the DeepEditBgrActivity instance.
 */
public final class PickImageClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Each click works on this one activity.
     */
    public final DeepEditBgrActivity activity;

    /**
     * Constructor to initialize the PickImageClickListener with the activity.
     *
     * @param activity The reference to the DeepEditBgrActivity instance.
     */
    public PickImageClickListener(DeepEditBgrActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the pick image button is clicked.
     *
     * Checks for storage permission, and if granted, launches the image picker.
     * If not granted, requests storage permission.
     */
    @Override
    public final void onClick(View view) {
        // Permission is checked again on every tap. A grant made later takes effect on the next
        // tap without rebuilding this listener.

        // Check if storage permission is granted
        if (AppUtils.INSTANCE.hasStoragePermission(activity)) {
            // Create Intent to pick an image from the external content
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // ACTION_PICK already points at external images. The MIME type keeps the picker to
            // image entries of any format.
            intent.setType("image/*");
            // The picker is launched only when permission is present. A tap without permission
            // only requests it and launches nothing from this method.
            activity.getPickImageLauncher().launch(intent);  // Launch image picker
        } else {
            // Request storage permission if not granted
            activity.requestStoragePermission();
        }
    }
}
