package helpers

/** App-wide switches read by the unlock flows. */
object AppHelpers {
    /** When off, locked items unlock without a reward ad. */
    @JvmField
    var rewardAdEnabled = true
}
