package progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The round progress view of loader_dialog; LoaderDialog gives it a CircularLoaderDrawable.
 */
class CircularProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs)
