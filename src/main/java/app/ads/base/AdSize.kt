package app.ads.base

import ads.ResultCallback

/**
 * The layout-inflated callback of a bottom banner request; the banner needs nothing done once its
 * layout is in, whatever the kind.
 */
class AdSize(val kind: Int) : ResultCallback {
    override fun onComplete() {}
}
