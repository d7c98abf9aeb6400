package download

import download.model.i_2

import sg.b_2
import sg.c_2
import sg.e_2
import sg.k_2
import sg.l_2
import sg.m_2
import sg.n_2
import sg.q_2

/**
 * Shared defaults for the download code; each value is created once, on first access to this
 * object.
 */
object DownloadDefaults {
    val allScope = l_2.ALL
    val globalOffScope = l_2.GLOBAL_OFF
    val normalPriority = m_2.NORMAL
    val noneFunc = c_2.NONE
    val noneStatus = q_2.NONE
    val ascSort = n_2.ASC
    val updateAccordingly = b_2.UPDATE_ACCORDINGLY
    val defaultFetchListener = k_2()
    val defaultFetchObserver = e_2()
    val defaultLogger = i_2(0)
}
