package app.background.ui;

import android.view.View;

import com.belvarex.themes.dialercolor3.R;
import com.belvarex.themes.dialercolor3.ui.component.create_theme.background.DeepEditBgrActivity;

import app.background.UserBackgroundAdapter;
import app.databinding.AbstractBackgroundBinding;

/**
 * Listener for toggling between edit mode and normal mode for the background adapter.
 * It updates the title and toggles the editing state of items.
 *
 * @param activity The reference to the DeepEditBgrActivity instance.
 */
public final class EditToggleClickListener implements View.OnClickListener {
    public final DeepEditBgrActivity activity;

    /**
     * Constructor to initialize the EditToggleClickListener with the activity.
     *
     * @param activity The reference to the DeepEditBgrActivity instance.
     */
    public EditToggleClickListener(DeepEditBgrActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the edit toggle button is clicked.
     * Toggles the edit mode and updates the UI accordingly.
     */
    @Override
    public final void onClick(View view) {
        // isReady is the edit-mode flag here. Flipping it first means the adapter and the title
        // both read the new state.
        activity.isReady = !activity.isReady;  // Toggle edit mode

        // Update the edit mode for the user background adapter
        UserBackgroundAdapter userBackgroundAdapter = activity.userBackgroundAdapter;
        // The adapter keeps its own copy of the mode. Setting it before the toggle would leave it
        // one state behind.
        userBackgroundAdapter.editMode = activity.isReady;
        // The whole list is refreshed because the mode applies to every row, not to a single item.
        userBackgroundAdapter.notifyDataSetChanged();

        // Update the title text based on the current edit mode
        if (activity.isReady) {
            // Both branches fetch the binding again. Only the string resource differs between
            // them.
            AbstractBackgroundBinding binding = activity.getBinding();
            String title = activity.getString(R.string.done);  // Change to "Done" when in edit mode
            binding.tvTitle.setText(title);
        } else {
            AbstractBackgroundBinding binding = activity.getBinding();
            String title = activity.getString(R.string.edit);  // Change to "Edit" when not in edit mode
            binding.tvTitle.setText(title);
        }
    }
}
