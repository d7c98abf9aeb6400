/*
 * Fragment error for adding to a container that is not a FragmentContainerView.
 */
package app.fragment.error

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentContainerViewException(
    fragment: Fragment,
    val container: ViewGroup
) : FragmentException(fragment,
    "Attempting to add fragment $fragment to container $container which is " +
        "not a FragmentContainerView")
