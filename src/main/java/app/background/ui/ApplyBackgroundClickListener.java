package app.background.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBgrActivity;

/**
 * Listener for the "Apply Background" action.
 * It sends the selected background data back to the calling activity.
 *
 * @param activity The reference to the DeepEditBgrActivity instance.
 */
public final class ApplyBackgroundClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. The values sent are read from this activity at click time.
     */
    public final DeepEditBgrActivity activity;

    /**
     * Constructor to initialize the ApplyBackgroundClickListener with the activity.
     *
     * @param activity The reference to the DeepEditBgrActivity instance.
     */
    public ApplyBackgroundClickListener(DeepEditBgrActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the "Apply" button is clicked.
     * Creates a result Intent with the selected background type and path, then finishes the activity.
     */
    @Override
    public final void onClick(View view) {
        // Create a new intent to send the selected background data back to the result
        Intent intent = new Intent();
        // These extra keys and the TYPE_LOAD_BACKGROUND value must match what the calling screen
        // reads from the result.
        intent.putExtra("TYPE_LOAD_THEME_ENTITY", "TYPE_LOAD_BACKGROUND");  // Define the type of background
        // Nothing checks that a selection exists. The current field values are sent as they are.
        intent.putExtra("PATH_IMAGE_BACKGROUND", activity.selectedPath);  // Send the selected image path
        intent.putExtra("TYPE_BGR", activity.selectedType);  // Send the selected background type

        // Set the result as successful (RESULT_OK) and include the data intent
        activity.setResult(Activity.RESULT_OK, intent);

        // Finish the activity after sending the data
        activity.finish();
    }
}
