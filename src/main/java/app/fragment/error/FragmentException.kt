/*
 * Root of these fragment errors: an unchecked exception that carries the fragment involved.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentException(val fragment: Fragment, message: String) : RuntimeException(message)
