/*
 * Fragment error for a <fragment> tag aimed at a container; keeps that container.
 */
package app.fragment.error

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentContainerTagException(
    fragment: Fragment,
    val container: ViewGroup
) : FragmentException(fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $container")
