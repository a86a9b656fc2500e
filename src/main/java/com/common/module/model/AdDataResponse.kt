/*
 * Models the ad server's JSON reply. Every field is nullable and defaults to null, so JSON keys
 * that are missing come out as nulls.
 */
package com.common.module.model

/**
 * The ad server's answer to /app/getAds, read with Gson; changeStatus is absent when the app is unchanged.
 */
data class AdDataResponse(val changeStatus: ChangeStatus? = null) {
    data class ChangeStatus(
        val playStoreUrl: String? = null,
        val appLogo: String? = null,
        val description: String? = null,
        val buttonText: String? = null
    )
}
