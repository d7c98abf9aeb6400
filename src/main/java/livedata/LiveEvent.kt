package livedata

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for one-off events. The code only creates one (DeepEditBackgroundViewModel) and posts
 * nothing to it.
 */
class LiveEvent<T> : MutableLiveData<T>()
