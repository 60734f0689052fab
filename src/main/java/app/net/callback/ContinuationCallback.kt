/*
 * Turns the completion of a Play services Task or an asynchronous Retrofit call into the
 * resumption of one cancellable coroutine continuation. One object can serve as either listener.
 * The integer passed at construction only affects Retrofit responses: it chooses whether the
 * coroutine gets the raw Response, a possibly null body, or a body that must be non-null. Each
 * callback path resumes, fails or cancels the continuation exactly once, so an instance belongs to
 * just one task or call.
 */
package app.net.callback

import app.core.types.NullResponseBodyException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class ContinuationCallback(private val cancellableContinuationImpl: CancellableContinuation<Any?>,private val localBackupProcessHint:Int) : OnCompleteListener<Any>, Callback<Any?> {
    override fun onComplete(task: Task<Any>) {
        val apiName = task.exception

        // Failure is checked before cancellation and success, so task.result is only read from a
        // task that completed normally.
        if (apiName != null) {
            cancellableContinuationImpl.resumeWithException(apiName)
        } else {
            if (task.isCanceled) {
                cancellableContinuationImpl.cancel()
            } else {
                cancellableContinuationImpl.resume(task.result)
            }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when(localBackupProcessHint){
            2 -> {
                if (!response.isSuccessful) {
                    cancellableContinuationImpl.resumeWithException(HttpException(response))
                    return
                }
                cancellableContinuationImpl.resume(response.body())

            }

            1 -> {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        // For a null body in mode 1, the Invocation tag on the request names the
                        // service interface method for the error message.
                        val localBackupListener = call.request().tag(Invocation::class.java)!!
                        val e = NullResponseBodyException("Response from "
                                + localBackupListener.method().declaringClass.name
                                + '.' + localBackupListener.method().name
                                + " was null but response body type was declared as non-null")
                        cancellableContinuationImpl.resumeWithException(e)
                    } else {
                        cancellableContinuationImpl.resume(body)
                    }
                } else {
                    cancellableContinuationImpl.resumeWithException(HttpException(response))
                }
            }

            else -> {
                // Any other mode resumes with the Response itself, even for unsuccessful status
                // codes, and leaves the caller to check it.
                cancellableContinuationImpl.resume(response)
            }
        }


    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when(localBackupProcessHint){
            1 -> {
                cancellableContinuationImpl.resumeWithException(t)
            }

            2 -> {
                cancellableContinuationImpl.resumeWithException(t)
            }

            else -> {
                cancellableContinuationImpl.resumeWithException(t)
            }
        }

    }
}
