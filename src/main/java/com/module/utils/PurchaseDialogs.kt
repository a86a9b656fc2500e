/*
 * Builds two two-button dialogs from view bindings. Each one inflates its layout and shows it in a
 * plain Dialog with a transparent window background. Both buttons dismiss the dialog, and one of
 * them also runs the caller's callback.
 */
package com.module.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.module.databinding.CacDialogBuyAdfreeBinding
import com.module.databinding.CacDialogForRateUsBinding

/**
 * The dialog is shown at once, and the transparent background lets the layout's own shape show
 * through.
 */
private fun Context.showDialog(binding: ViewBinding): Dialog = Dialog(this).apply {
    setContentView(binding.root)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    show()
}

/**
 * The buy ad-free offer: Buy runs onBuy and closes the dialog, Cancel only closes it.
 */
fun showDialogBuyAdFree(context: Context, onBuy: () -> Unit) {
    val binding = CacDialogBuyAdfreeBinding.inflate(LayoutInflater.from(context))
    val dialog = context.showDialog(binding)
    // Dismissing first means the callback runs while the dialog is already closing.
    binding.tvBuy.setOnClickListener { dialog.dismiss(); onBuy() }
    binding.tvCancel.setOnClickListener { dialog.dismiss() }
}

/**
 * The rate-us dialog: Rate now runs onRate and closes the dialog, No only closes it.
 */
fun showRateAppDialog(context: Context, onRate: () -> Unit) {
    val binding = CacDialogForRateUsBinding.inflate(LayoutInflater.from(context))
    val dialog = context.showDialog(binding)
    binding.tvRateNow.setOnClickListener { dialog.dismiss(); onRate() }
    binding.tvNo.setOnClickListener { dialog.dismiss() }
}
