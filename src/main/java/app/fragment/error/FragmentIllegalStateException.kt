/*
 * Abstract branch that groups the illegal-state kinds of fragment error.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentIllegalStateException(
    fragment: Fragment,
    message: String
) : FragmentException(fragment, message)
