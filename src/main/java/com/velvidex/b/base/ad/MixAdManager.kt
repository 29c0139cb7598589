/*
 * Reports whether the ad SDK can be used, and the answer is always true.
 */
package com.velvidex.b.base.ad

/**
 * Stand-in for the ad SDK layer, which is not rebuilt here: the SDK counts as ready.
 */
object MixAdManager {

    fun adSdkIsValid(): Boolean {
        return true
    }
}
