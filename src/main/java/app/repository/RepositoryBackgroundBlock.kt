package app.repository

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import repository.MainRepository

/**
 * The block that fills icon_call before the icons are read (run on the IO dispatcher).
 */
class RepositoryBackgroundBlock(private val repository: MainRepository, completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.seedIconCalls()
}
