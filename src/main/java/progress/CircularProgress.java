package progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The round loading indicator of the loader dialog and the theme list; LoaderDialog gives it its
 * indeterminate drawable.
 */
public class CircularProgress extends ProgressBar {
    public CircularProgress(Context context) {
        super(context);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
