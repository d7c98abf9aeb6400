package more

import androidx.fragment.app.Fragment
import com.belvarex.themes.dialercolor3.R

/**
 * The "more" page (layout fragment_setting, which holds no views yet).
 */
class MoreFragment : Fragment(R.layout.fragment_setting)
