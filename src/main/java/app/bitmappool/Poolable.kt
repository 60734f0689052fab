package app.bitmappool

/** An object that a pool keeps for reuse (ShimmerConfig.enqueueLimited). */
interface Poolable
