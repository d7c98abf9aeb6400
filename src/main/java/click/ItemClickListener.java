package click;

import android.view.View;

import dordavo.OnColorSelectedListener;

/**
 * Passes the position fixed at creation to the adapter's color listener. It does nothing when no
 * listener is set.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final SettingsAdapter owner;
    public final int position;

    public ItemClickListener(SettingsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OnColorSelectedListener onColorSelectedListener = owner.onColorSelectedListener;
        if (onColorSelectedListener != null) onColorSelectedListener.onColorSelected(position);
    }
}
