package app.state

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of a load's state; collectAsStateLiveData feeds it from a Flow.
 */
class StateLiveData<T> : MutableLiveData<Resource<T>>()
