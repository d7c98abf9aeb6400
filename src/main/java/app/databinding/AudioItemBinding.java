/*
 * Abstract base that keeps the layout's RelativeLayout as rootLayout. The 0 passed up means the
 * binding tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AudioItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    public AudioItemBinding(Object bindingComponent, View view, RelativeLayout rootLayout) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
    }
}
