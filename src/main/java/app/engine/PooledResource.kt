package app.engine

import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.util.pool.StateVerifier

/** An empty pooled slot that a resource is later locked into; the pool checks its state. */
class PooledResource : FactoryPools.Poolable {
    private val verifier = StateVerifier.newInstance()

    override fun getVerifier(): StateVerifier = verifier
}
