// Stands in for Fetch2's settings enums (see Fetch.kt) that download/ and app/download copy: network type, priority,
// error, status, priority sort and enqueue action; value is the code stored in the requests table.
package com.tonyodev.fetch2

enum class NetworkType(@JvmField val value: Int) { ALL(0), GLOBAL_OFF(1) }

enum class Priority(@JvmField val value: Int) { NORMAL(0) }

enum class Error(@JvmField val value: Int) { UNKNOWN(-1), NONE(0), REQUEST_NOT_SUCCESSFUL(15) }

enum class Status(@JvmField val value: Int) { NONE(0) }

enum class PrioritySort { ASC }

enum class EnqueueAction(@JvmField val value: Int) { UPDATE_ACCORDINGLY(0) }
