/*
 * Checks runtime permissions and shows a custom dialog that asks for them. One file-level Dialog
 * reference is set by showPermissionDialog and cleared by dismissPermissionDialog. The rationale
 * check looks only at the first denied permission in the array. Each dialog button closes its own
 * dialog and then hands control to the listener the caller supplied.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.resources.LayoutIds
import app.resources.ViewIds

import com.common.module.utils.SCREEN_WIDTH
import com.privitra.chessclock.R

/**
 * Holds only the most recently shown dialog, so dismissPermissionDialog can reach just that one.
 */
private var dialog: Dialog? = null

/**
 * Returns the first permission, in array order, that is not granted. It returns "" when all are
 * granted or the array is empty.
 */
private fun Context.findFirstDeniedPermission(permissions: Array<String>): String {
    permissions.forEach { permission ->
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            return permission
        }
    }
    return ""
}

/**
 * Returns false when nothing is denied. For [A granted, B denied, C denied], only B is passed to
 * the platform rationale check.
 */
fun Activity.shouldShowRationale(permissions: Array<String>): Boolean {
    val permission = findFirstDeniedPermission(permissions)
    return !TextUtils.isEmpty(permission) && shouldShowRequestPermissionRationale(permission)
}

/**
 * An empty array returns true, because all holds for no elements.
 */
fun Context.hasAllPermissions(permissions: Array<String>): Boolean {
    return permissions.all { permission ->
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Dismisses only a dialog that is still showing, but always clears the reference. Any exception is
 * printed and not rethrown.
 */
fun dismissPermissionDialog() {
    try {
        // Close dialog
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        Log.d("hideDialogWhenDeniedPermission", "dismiss")
        dialog = null
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.requestPermissions(permissions: Array<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(this, permissions, requestCode)
}

fun Activity.showPermissionDialog(
    requestMessage: String,
    purposeMessage: String,
    allowListener: View.OnClickListener,
    skipListener: View.OnClickListener
) {

    // A new call replaces the stored reference without dismissing any earlier dialog; the buttons
    // close the dialog they belong to.
    val permissionDialog = Dialog(this)
    dialog = permissionDialog
    dialog?.setContentView(LayoutIds.dialog_permission)

    val lp = WindowManager.LayoutParams()
    val window: Window? = dialog?.window
    if (window != null) {
        lp.copyFrom(window.attributes)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The final width is 90% of SCREEN_WIDTH, replacing MATCH_PARENT. For example, 1080 gives
        // 1080 - 108 = 972 pixels, while the height wraps its content.
        lp.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = lp
    }
    val dCardView: CardView? = dialog?.findViewById(ViewIds.card_permission)
    val dAllowButton: AppCompatTextView? = dialog?.findViewById(ViewIds.tv_allow)
    val dSkipButton: AppCompatTextView? = dialog?.findViewById(ViewIds.tv_skip)

    val dRequestMessage: AppCompatTextView? = dialog?.findViewById(ViewIds.tv_request_message)
    val dPurposeMessage: AppCompatTextView? = dialog?.findViewById(ViewIds.tv_purpose_message)

    dRequestMessage?.text = requestMessage
    // A blank purpose hides that view entirely instead of showing empty text.
    if (purposeMessage.isBlank())
        dPurposeMessage?.visibility = View.GONE
    else
        dPurposeMessage?.text = purposeMessage
    val animationZoomIn: Animation = AnimationUtils.loadAnimation(this,
        R.anim.zoom_in
    )
    dCardView?.startAnimation(animationZoomIn)
    // With cancel turned off, back presses and outside taps leave the dialog open, so only the two
    // buttons close it.
    dialog?.setCancelable(false)
    // The dialog is dismissed before allowListener runs, so the listener can start a permission
    // request with the dialog already gone.
    dAllowButton?.setOnClickListener {
        permissionDialog.dismiss()
        allowListener.onClick(it)
    }
    dSkipButton?.setOnClickListener {
        val animationZoomOut: Animation = AnimationUtils.loadAnimation(this,
            R.anim.zoom_out
        )
        dCardView?.startAnimation(animationZoomOut)
        // Dismissal waits 206 ms on the main looper after the zoom-out animation starts.
        // skipListener runs at once, while the dialog is still on screen.
        Handler(Looper.getMainLooper()).postDelayed({ permissionDialog.dismiss() }, 206)
        skipListener.onClick(it)
    }
    dialog?.show()

}
