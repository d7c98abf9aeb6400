/*
 * Abstract fragment error branch that takes the fragment and a message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentSupportException(
    fragment: Fragment,
    message: String
) : FragmentException(fragment, message)
