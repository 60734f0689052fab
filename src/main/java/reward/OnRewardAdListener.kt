package reward

/** Told when the user has watched a reward ad through, so the locked item can be unlocked. */
fun interface OnRewardAdListener {
    fun onRewarded()
}
