package app.data.dao

import app.data.entity.IconCall
import kotlinx.coroutines.flow.Flow

/**
 * icon_call: the call icon pairs; isCustom marks the ones the user made.
 */
interface IconCallDao {
    fun getAllIconCalls(): Flow<List<IconCall>>

    fun getNonCustomIconCalls(): Flow<List<IconCall>>

    fun getNonCustomCount(): Flow<Int?>

    fun insert(iconCall: IconCall)
}
