// Stands in for Fetch2 internals (com.tonyodev.fetch2, which no registry here serves) that download/ and app/download copy:
// the download settings under their obfuscated names (network type, priority, error, status, sort order, enqueue
// action; a is the code stored in the requests table), and the default listener and observer, which do nothing.
package sg

enum class l_2(@JvmField val a: Int) { ALL(0), GLOBAL_OFF(1) }

enum class m_2(@JvmField val a: Int) { NORMAL(0) }

enum class c_2(@JvmField val a: Int) { NONE(0) }

enum class q_2(@JvmField val a: Int) { NONE(0) }

enum class n_2 { ASC }

enum class b_2(@JvmField val a: Int) { UPDATE_ACCORDINGLY(0) }

open class k_2

open class e_2
