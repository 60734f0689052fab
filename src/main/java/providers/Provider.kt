package providers

import transition.Transition

/** Provides the transition a swipe runs, once the swipe is allowed. */
interface Provider {
    fun canSwipe(f: Float): Boolean

    fun createTransition(): Transition
}
