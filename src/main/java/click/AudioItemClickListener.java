package click;

import android.view.View;

import dordavo.OnColorSelectedListener;

/**
 * Passes the position fixed at creation to the adapter's row listener. It does nothing when no
 * listener is set.
 */
public final class AudioItemClickListener implements View.OnClickListener {
    public final AudioAdapter owner;
    public final int position;

    public AudioItemClickListener(AudioAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OnColorSelectedListener onRowClickListener = owner.onRowClickListener;
        if (onRowClickListener != null) onRowClickListener.onColorSelected(position);
    }
}
