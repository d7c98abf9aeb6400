/*
 * Fragment error raised while restoring a fragment; the caller supplies the message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class FragmentRestoreException(
    fragment: Fragment,
    message: String
) : FragmentException(fragment, message)
