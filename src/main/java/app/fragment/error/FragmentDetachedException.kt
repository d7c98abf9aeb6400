/*
 * Illegal-state fragment error for a detached fragment; the caller supplies the message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class FragmentDetachedException(
    fragment: Fragment,
    message: String
) : FragmentIllegalStateException(fragment, message)
