/*
 * Retrofit service method that turns a call into the result of a suspend function and reads the
 * coroutine continuation from the last argument. When the return type is nullable, it suspends on
 * its own callback so that a null body is delivered as null. Otherwise it defers to Retrofit's
 * await. Either way it returns the value or the suspension marker produced by
 * startCoroutineUninterceptedOrReturn.
 */
package retrofit2

import app.net.callback.ContinuationCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call as OkHttpCall
import okhttp3.ResponseBody

@Suppress("UNCHECKED_CAST")
internal class q_2(
    requestFactory: RequestFactory,
    callFactory: OkHttpCall.Factory,
    responseConverter: Converter<ResponseBody, Any?>,
    private val callAdapter: CallAdapter<Any?, Call<Any?>>,
    private val isNullable: Boolean
): HttpServiceMethod<Any?, Any?>(requestFactory, callFactory, responseConverter) {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun adapt(call: Call<Any?>, args: Array<Any?>): Any? {
        val sender = callAdapter.adapt(call) as Call<Any?>
        // Kotlin passes a suspend function's continuation as its trailing argument, so args ends
        // with it.
        val lastParam = args[args.size - 1] as Continuation<Any?>
        // VirtualMachineError, ThreadDeath and LinkageError escape directly; every other throwable
        // is delivered through the continuation instead.
        return try {
            if(isNullable){
                // Suspends until the enqueued call completes; cancelling the coroutine cancels the call.
                val awaitBody: suspend () -> Any? = {
                    suspendCancellableCoroutine { continuation ->
                        continuation.invokeOnCancellation(v_2(sender))
                        sender.enqueue(ContinuationCallback(continuation, 2))
                    }
                }
                awaitBody.startCoroutineUninterceptedOrReturn(lastParam)
            }
            else{
                // The non-nullable path is delegated to retrofit's await with the same call and continuation.
                (suspend { (sender as Call<Any>).await() }).startCoroutineUninterceptedOrReturn(lastParam)
            }
        } catch (ex: VirtualMachineError) {
            throw ex
        } catch (ex: ThreadDeath) {
            throw ex
        } catch (ex: LinkageError) {
            throw ex
        } catch (ex: Throwable) {
            // retrofit's suspendAndThrow: the exception reaches the caller after a dispatch.
            (suspend { (ex as Exception).suspendAndThrow() }).startCoroutineUninterceptedOrReturn(lastParam)
        }
    }
}
