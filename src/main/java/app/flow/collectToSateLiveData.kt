package app.flow

import app.state.AvatarAssetRepository
import app.state.StateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

suspend fun <T> Flow<T>.collectAsStateLiveData(liveData: StateLiveData<T>) {
    // flowOn and catch act only upstream, so exceptions thrown while posting in onStart or collect
    // do not become ERROR.
    flowOn(Dispatchers.IO)
        .catch { cause: Throwable ->
            val errorStateRecord = AvatarAssetRepository<T>()
            errorStateRecord.status = AvatarAssetRepository.AvatarLoadState.ERROR
            errorStateRecord.data = null
            liveData.postValue(errorStateRecord)
        }
        .onStart {
            // LOADING is posted before the upstream starts; SUCCESS for each value, or ERROR,
            // follows.
            val loadingStateRecord = AvatarAssetRepository<T>()
            loadingStateRecord.status = AvatarAssetRepository.AvatarLoadState.LOADING
            loadingStateRecord.data = null
            liveData.postValue(loadingStateRecord)

        }
        .collect { value ->
            val successStateRecord = AvatarAssetRepository<T>()
            successStateRecord.status = AvatarAssetRepository.AvatarLoadState.SUCCESS
            successStateRecord.data = value
            liveData.postValue(successStateRecord)
        }
}
