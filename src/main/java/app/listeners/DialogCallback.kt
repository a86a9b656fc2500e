/*
 * showCheckmateDialog calls onConfirm only from OK, before dismissing.
 */
package app.listeners

/**
 * The confirm button of the checkmate (result) dialog.
 */
interface DialogCallback {
    fun onConfirm()
}
