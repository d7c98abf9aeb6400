/*
 * Fragment error for transitions; the caller supplies the message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class FragmentTransitionException(
    fragment: Fragment,
    message: String
) : FragmentException(fragment, message)
