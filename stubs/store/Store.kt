/*
 * Stand-in for the app store's billing service, which is not reachable here. Every purchase
 * answers unpaid; only a test's own call may set paid.
 */
package store

import android.app.Activity

object Store {
    var paid = false

    /** Asks the store to buy productId; onResult gets whether it was paid. */
    fun purchase(activity: Activity, productId: String, onResult: (Boolean) -> Unit) {
        onResult(paid)
    }
}
