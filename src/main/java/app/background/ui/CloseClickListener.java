package app.background.ui;

import android.view.View;

import com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBgrActivity;

/**
 * A utility class that listens for click events on a close button and finishes the associated activity.
 *
 * <p>This class implements the View.OnClickListener interface to handle click events for the close button.
 * When the button is clicked, it calls the finish() method of the DeepEditBgrActivity instance,
 * thereby closing the activity.
 *
 * @param activity The reference to the DeepEditBgrActivity that this listener is associated with.
 */
public final class CloseClickListener implements View.OnClickListener {
    /**
     * Unlike the apply action, this listener sets no result before finishing, so no background
     * data is sent from this path.
     */
    public final DeepEditBgrActivity activity;

    /**
     * Constructs a CloseClickListener with the specified activity.
     *
     * @param activity The reference to the DeepEditBgrActivity that will be closed
     *                 when the click event occurs.
     */
    public CloseClickListener(DeepEditBgrActivity activity) {
        this.activity = activity;
    }

    /**
     * This method is triggered when the close button is clicked.
     *
     * <p>It finishes the DeepEditBgrActivity, effectively closing the activity and returning
     * the user to the previous screen.
     *
     * @param view The view that was clicked, in this case, the close button.
     */
    @Override
    public final void onClick(View view) {
        // Finish the activity to close it and return to the previous state
        activity.finish();
    }
}
