package calls

import app.flow.BodyCallAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets API methods return Flow<T>: the call runs when the flow is collected.
 */
class AppCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        return BodyCallAdapter<Any>(getParameterUpperBound(0, returnType as ParameterizedType))
    }
}
