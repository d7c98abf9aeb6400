/*
 * Illegal-state fragment error for lifecycle problems; the caller supplies the message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class FragmentLifecycleException(
    fragment: Fragment,
    message: String
) : FragmentIllegalStateException(fragment, message)
