package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps one audio row's root layout; no observable fields are tracked.
 */
public abstract class AudioItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    public AudioItemBinding(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
    }
}
