/*
 * Fragment error for a fragment that is not attached; extends FragmentException directly.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class FragmentNotAttachedException(fragment: Fragment, message: String) : FragmentException(fragment, message)
