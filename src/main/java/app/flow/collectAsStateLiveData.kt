/*
 * Runs a flow on the IO dispatcher and reports its progress to a StateLiveData as Resource
 * records: LOADING at start, SUCCESS for each value, and ERROR when upstream throws.
 */
package app.flow

import app.state.Resource
import app.state.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

suspend fun <T> Flow<T>.collectAsStateLiveData(liveData: StateLiveData<T>) {
    // Only the upstream moves to IO, and the later operators run in the caller's context;
    // postValue lets any thread update the LiveData.
    flowOn(Dispatchers.IO)
        .catch { cause: Throwable ->
            val errorStateRecord = Resource<T>()
            errorStateRecord.status = Resource.Status.ERROR
            errorStateRecord.data = null
            // The exception is swallowed after ERROR is posted, so this function returns normally.
            liveData.postValue(errorStateRecord)
        }
        .onStart {
            val loadingStateRecord = Resource<T>()
            loadingStateRecord.status = Resource.Status.LOADING
            loadingStateRecord.data = null
            liveData.postValue(loadingStateRecord)

        }
        .collect { value ->
            val successStateRecord = Resource<T>()
            successStateRecord.status = Resource.Status.SUCCESS
            successStateRecord.data = value
            liveData.postValue(successStateRecord)
        }
}
