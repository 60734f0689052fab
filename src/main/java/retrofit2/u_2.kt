/*
 * Cancellation handler that cancels the wrapped call; the cause argument is ignored.
 */
package retrofit2

class u_2(private val call: Call<*>) : (Throwable?) -> Unit {

    override fun invoke(localBackupListener: Throwable?) {
        call.cancel()
    }
}
