/*
 * Builds every modal dialog in the app as a Context extension. Each function inflates its binding,
 * sets it as a plain Dialog's content, wires buttons to private handlers, makes the window
 * background transparent and shows the dialog. Handlers that report a choice call their listener
 * before dismiss(), while pure close buttons call cancel() or dismiss() without notifying anyone.
 * The sound picker keeps its pending choice in a local variable that the radio listeners capture.
 * The number picker switches between time, increment and moves layouts by a literal tag, and
 * refuses zero values with a message instead of closing.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import app.binding.CheckmateDialogBinding
import app.binding.CloseDialogBinding
import app.binding.ConfirmDialogBinding
import app.binding.GameRecordDialogBinding
import app.binding.NoticeDialogBinding
import app.binding.NumberPickerDialogBinding
import app.binding.OptionDialogBinding
import app.binding.PlayerDialogBinding
import app.binding.PreviewDialogBinding
import app.binding.SimpleDialogBinding
import app.binding.SoundPickerDialogBinding
import app.binding.TwoButtonDialogBinding
import app.listeners.ClockTimerListener
import app.listeners.DialogCallback
import app.listeners.ModeCallback
import app.listeners.SoundClickListener
import app.resources.ColorIds
import app.resources.StringIds
import com.privitra.chessclock.activities.ModeSettingActivity
import com.privitra.chessclock.datalayers.database.models.AddRecordDetailsModel
import com.common.module.utils.SCREEN_WIDTH
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Confirm reports to onClickListener with the clicked button view, and cancel closes without
 * telling anyone. Outside taps are disabled after show(), but the back key can still cancel,
 * because cancelable stays at its default.
 */
fun Context.showConfirmDialog(onClickListener: View.OnClickListener) {
    val dialog = Dialog(this)
    val binding = OptionDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    binding.confirmButton.setOnClickListener { onConfirmClicked(onClickListener, dialog, it) }
    binding.cancelButton.setOnClickListener { onConfirmCancelClicked(dialog, it) }

    // A transparent window background means only the inflated layout's own background is drawn.
    dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    dialog.show()
    dialog.setCanceledOnTouchOutside(false)
}

/**
 * The listener is called with the clicked view before the dialog closes.
 */
private fun onConfirmClicked(listener: View.OnClickListener, dialog: Dialog, view: View) {
    listener.onClick(view)
    dialog.dismiss()
}

private fun onConfirmCancelClicked(dialog: Dialog, view: View) {
    // cancel() also dismisses the dialog; no cancel listener is set here.
    dialog.cancel()
}

/**
 * alreadySelectedSoundName is compared by exact equality with the localized names from getString.
 * A name stored in another language therefore falls to the else branch, even if it means the same
 * sound.
 */
fun Context.showSoundPickerDialog(onSoundClickInterface: SoundClickListener, alreadySelectedSoundName: String) {
    var selectedSound = alreadySelectedSoundName

    val dialog = Dialog(this)
    val binding = SoundPickerDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    // The initial radio is set before any change listener is attached, so opening the dialog fires
    // no toggle callbacks. An unknown name checks sound 1, but selectedSound keeps the unknown
    // name until a radio changes, and OK passes it through as is.
    when (alreadySelectedSoundName) {
        getString(StringIds.sound1) -> selectSoundRadio(binding, binding.rbSound1)
        getString(StringIds.sound2) -> selectSoundRadio(binding, binding.rbSound2)
        getString(StringIds.sound3) -> selectSoundRadio(binding, binding.rbSound3)
        else -> selectSoundRadio(binding, binding.rbSound1)
    }

    // Each listener reassigns the captured selectedSound. OK reads it at click time, so it always
    // sees the latest checked sound.
    binding.rbSound1.setOnCheckedChangeListener { button, isChecked ->
        selectedSound = onSound1Checked(binding, selectedSound, this, onSoundClickInterface, button, isChecked)
    }

    binding.rbSound2.setOnCheckedChangeListener { button, isChecked ->
        selectedSound = onSound2Checked(binding, selectedSound, this, onSoundClickInterface, button, isChecked)
    }

    binding.rbSound3.setOnCheckedChangeListener { button, isChecked ->
        selectedSound = onSound3Checked(binding, selectedSound, this, onSoundClickInterface, button, isChecked)
    }

    binding.okButton.setOnClickListener { onSoundOkClicked(onSoundClickInterface, selectedSound, dialog, it) }
    binding.cancelButton.setOnClickListener { onSoundCancelClicked(onSoundClickInterface, dialog, it) }

    // Outside taps cannot close the picker, but the back key can. That path skips
    // onSoundCancelClicked and reaches the listener only through the dismiss listener.
    dialog.setCanceledOnTouchOutside(false)
    // This listener runs on every close, including after OK and after cancel(), so
    // onSoundCancelled is also reached after onSoundSelected and must be harmless there.
    dialog.setOnDismissListener { onSoundDismissed(onSoundClickInterface, it) }

    dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    dialog.show()
}

private fun selectSoundRadio(binding: SoundPickerDialogBinding, rb: RadioButton) {
    // Each assignment here fires that button's change listener when the state actually changes. So
    // when this runs from inside a listener, the unchecked buttons report onSoundNToggled(false)
    // and leave the selection as it was.
    binding.rbSound1.isChecked = false
    binding.rbSound2.isChecked = false
    binding.rbSound3.isChecked = false
    // The target is set last, so it ends checked even though it was among the buttons just
    // cleared.
    rb.isChecked = true
}

/**
 * The chosen name is delivered before dismissing, which then triggers the dismiss listener.
 */
private fun onSoundOkClicked(listener: SoundClickListener, selectedSound: String, dialog: Dialog, view: View) {
    listener.onSoundSelected(selectedSound)
    dialog.dismiss()
}

/**
 * cancel() goes on to dismiss the dialog, which also runs the dismiss listener.
 */
private fun onSoundCancelClicked(listener: SoundClickListener, dialog: Dialog, view: View) {
    listener.onSoundCancelled()
    dialog.cancel()
}

private fun onSoundDismissed(listener: SoundClickListener, dialogInterface: DialogInterface) {
    listener.onSoundCancelled()
}

/**
 * Returns the name to store: sound 1's name when checked, otherwise selectedSound unchanged, so an
 * uncheck never clears the choice. When this runs nested inside another radio's listener with
 * isChecked false, it hands back the old name. The outer listener then assigns its own result
 * afterwards, so the newly checked sound is what remains. The toggle callback runs after the
 * radios are reset, so it sees their final state.
 */
private fun onSound1Checked(binding: SoundPickerDialogBinding, selectedSound: String, context: Context, listener: SoundClickListener, button: CompoundButton, isChecked: Boolean): String {
    var sound = selectedSound
    if (isChecked) {
        selectSoundRadio(binding, binding.rbSound1)
        sound = context.getString(StringIds.sound1)
    }
    listener.onSound1Toggled(isChecked)
    return sound
}

/**
 * Does the same as onSound1Checked, for the second radio and its localized name.
 */
private fun onSound2Checked(binding: SoundPickerDialogBinding, selectedSound: String, context: Context, listener: SoundClickListener, button: CompoundButton, isChecked: Boolean): String {
    var sound = selectedSound
    if (isChecked) {
        selectSoundRadio(binding, binding.rbSound2)
        sound = context.getString(StringIds.sound2)
    }
    listener.onSound2Toggled(isChecked)
    return sound
}

/**
 * Does the same as onSound1Checked, for the third radio and its localized name.
 */
private fun onSound3Checked(binding: SoundPickerDialogBinding, selectedSound: String, context: Context, listener: SoundClickListener, button: CompoundButton, isChecked: Boolean): String {
    var sound = selectedSound
    if (isChecked) {
        selectSoundRadio(binding, binding.rbSound3)
        sound = context.getString(StringIds.sound3)
    }
    listener.onSound3Toggled(isChecked)
    return sound
}

/**
 * playerName fills the title and loserName fills the message. Only OK reaches the callback; cancel
 * closes without it, and back can also cancel since only outside taps are disabled.
 */
fun Context.showCheckmateDialog(onCheckmateInterface: DialogCallback
                                , playerName: String, whichPlayerWin: String, loserName: String) {
    val dialog = Dialog(this)
    val binding = CheckmateDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    binding.titleText.text = getString(StringIds.checkmateTitle, playerName)

    // The winner is matched against the localized player-one string, so any other value, including
    // an unmatched one, gets the player-two message.
    if (whichPlayerWin == getString(StringIds.playerOne)) {
        binding.messageText.text = getString(StringIds.checkmateMessagePlayerOne, loserName)
    } else {
        binding.messageText.text = getString(StringIds.checkmateMessagePlayerTwo, loserName)
    }

    binding.cancelButton.setOnClickListener { onCheckmateCancelClicked(dialog, it) }
    binding.okButton.setOnClickListener { onCheckmateOkClicked(onCheckmateInterface, dialog, it) }

    dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    dialog.show()
    dialog.setCanceledOnTouchOutside(false)
}

private fun onCheckmateCancelClicked(dialog: Dialog, view: View) {
    dialog.cancel()
}

private fun onCheckmateOkClicked(callback: DialogCallback, dialog: Dialog, view: View) {
    callback.onConfirm()
    dialog.dismiss()
}

/**
 * Follows the same flow as showConfirmDialog but with the yes/no layout. The listener receives the
 * confirm view before dismiss, and cancel closes silently.
 */
fun Context.showYesNoDialog(onClickListener: View.OnClickListener) {
    val dialog = Dialog(this)
    val binding = ConfirmDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    binding.confirmButton.setOnClickListener { onYesClicked(onClickListener, dialog, it) }
    binding.cancelButton.setOnClickListener { onYesNoCancelClicked(dialog, it) }

    dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    dialog.show()
    dialog.setCanceledOnTouchOutside(false)
}

private fun onYesClicked(listener: View.OnClickListener, dialog: Dialog, view: View) {
    listener.onClick(view)
    dialog.dismiss()
}

private fun onYesNoCancelClicked(dialog: Dialog, view: View) {
    dialog.cancel()
}

/**
 * The listener is called only from OK, with OK's view, and then the dialog is dismissed. Cancel
 * reports nothing.
 */
fun Context.showTwoButtonDialog(onClickListener: View.OnClickListener) {
    val dialog = Dialog(this)
    val binding = TwoButtonDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    binding.okButton.setOnClickListener { onTwoButtonOkClicked(onClickListener, dialog, it) }
    binding.cancelButton.setOnClickListener { onTwoButtonCancelClicked(dialog, it) }

    dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    dialog.show()
    dialog.setCanceledOnTouchOutside(false)
}

private fun onTwoButtonOkClicked(listener: View.OnClickListener, dialog: Dialog, view: View) {
    listener.onClick(view)
    dialog.dismiss()
}

private fun onTwoButtonCancelClicked(dialog: Dialog, view: View) {
    dialog.cancel()
}

fun Context.showSimpleDialog() {
    val dialog = Dialog(this)
    val binding = SimpleDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    // Window sizing runs after setContentView and before show(), and only when the dialog has a
    // window. A null window leaves the default size.
    dialog.window?.let { window ->
        val layoutParams = WindowManager.LayoutParams()
        // The window's existing attributes are copied first so that only width and height change
        // when they are written back.
        layoutParams.copyFrom(window.attributes)
        window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // This is about 90% of the screen width, for example 1080 - 108 = 972 px. It is the final
        // width written to the window.
        layoutParams.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = layoutParams
    }

    // Back and outside taps cannot close this dialog; OK is the only way out.
    dialog.setCancelable(false)
    binding.okButton.setOnClickListener { onSimpleOkClicked(dialog, it) }
    dialog.show()
}

private fun onSimpleOkClicked(dialog: Dialog, view: View) {
    dialog.dismiss()
}

/****
 * show the rate now dialog
 */
fun Context.showRateDialog() {
    // Sized like showSimpleDialog, to about 90% of the screen width. Unlike that dialog, this one
    // stays cancelable with back, and only outside taps are turned off.
    val dialog = Dialog(this)
    val binding = NoticeDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    dialog.window?.let { window ->
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window.attributes)
        window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = layoutParams
    }

    binding.rateNowButton.setOnClickListener { onRateNowClicked(this, dialog, it) }
    binding.rateLaterButton.setOnClickListener { onRateLaterClicked(dialog, it) }
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

/**
 * Both rate buttons close the dialog with cancel().
 */
private fun onRateNowClicked(context: Context, dialog: Dialog, view: View) {
    context.rateApp()
    dialog.cancel()
}

private fun onRateLaterClicked(dialog: Dialog, view: View) {
    dialog.cancel()
}

/**
 * Unlike most dialogs here, neither cancelable nor cancel-on-outside-touch is changed, so the
 * Dialog's defaults decide how else it closes. The close button dismisses.
 */
fun Context.showCloseDialog() {
    val dialog = Dialog(this)
    val binding = CloseDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    dialog.window?.let { window ->
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window.attributes)
        window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // SCREEN_WIDTH / 10 is integer division, so a width of 1085 gives 1085 - 108 = 977 px.
        layoutParams.width = SCREEN_WIDTH - SCREEN_WIDTH / 10
        window.attributes = layoutParams
    }
    binding.closeButton.setOnClickListener { onCloseClicked(dialog, it) }
    dialog.show()
}

private fun onCloseClicked(dialog: Dialog, view: View) {
    dialog.dismiss()
}

/**
 * Every text view is filled from addRecordDetailsModel before show(). The increment fields are
 * then hidden or overridden, depending on incrementType. The close button cancels, and nothing is
 * reported back.
 */
fun Context.showGameRecordDialog(addRecordDetailsModel: AddRecordDetailsModel) {
    val dialog = Dialog(this)
    val binding = GameRecordDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    binding.closeButton.setOnClickListener { onRecordCloseClicked(dialog, it) }

    binding.modeIcon.setImageResource(getModeIconRes(addRecordDetailsModel.mode, addRecordDetailsModel.themePosition))

    val winnerName = addRecordDetailsModel.winnerName
    val winType = addRecordDetailsModel.winType
    val loserName = addRecordDetailsModel.loserName

    val winnerText = SpannableStringBuilder()
    // Each span starts at the length before its append and ends at the length after it. For
    // example, a 5-character winner gets [0,5) and the win type starts at 6, after the space.
    // EXCLUSIVE_EXCLUSIVE keeps later appends from taking on the earlier colour.
    var start = winnerText.length
    winnerText.append(winnerName)
    winnerText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, ColorIds.winnerColor)), start, winnerText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    winnerText.setSpan(UnderlineSpan(), start, winnerText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // The separating spaces fall between spans, so they keep the view's default colour.
    winnerText.append(" ")
    start = winnerText.length
    winnerText.append(winType)
    winnerText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, ColorIds.winTypeColor)), start, winnerText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    winnerText.append(" ")
    start = winnerText.length
    winnerText.append(loserName)
    winnerText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, ColorIds.loserColor)), start, winnerText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // A TextView marquee scrolls only while the view is selected.
    binding.winnerText.isSelected = true
    binding.winnerText.isFocusable = true    // long text to work marquee

    binding.modeText.text = addRecordDetailsModel.mode
    binding.winnerText.text = winnerText
    // Moves are shown as the plain integer, with no padding or formatting.
    binding.movesText.text = addRecordDetailsModel.moves.toString()
    binding.durationText.text = formatDuration(this, addRecordDetailsModel.duration)
    // Date and clock time both come from the same epoch value, formatted by two separate patterns.
    binding.dateText.text = formatDate(addRecordDetailsModel.time)
    binding.timeText.text = formatClockTime(addRecordDetailsModel.time)
    binding.incrementTypeText.text = addRecordDetailsModel.incrementType
    binding.incrementTimeText.text = formatIncrementTime(this, addRecordDetailsModel.incrementTime)

    // An empty increment type hides both labels and both values. INVISIBLE rather than GONE keeps
    // their space, so the rest of the layout does not shift.
    if (addRecordDetailsModel.incrementType == "") {
        binding.incrementLabel.visibility = View.INVISIBLE
        binding.incrementTimeLabel.visibility = View.INVISIBLE
        binding.incrementTypeText.visibility = View.INVISIBLE
        binding.incrementTimeText.visibility = View.INVISIBLE
    }

    // This must follow the earlier incrementTimeText assignment, because for this increment type
    // it replaces the formatted seconds with fixed text.
    if (addRecordDetailsModel.incrementType == getString(StringIds.incrementTypeOption)) {
        binding.incrementTimeText.text = getString(StringIds.incrementTimeOptionText)
    }

    dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    dialog.show()
    dialog.setCanceledOnTouchOutside(false)
}

/**
 * timeMillis is epoch milliseconds, formatted in the device's default locale and time zone.
 */
private fun formatDate(timeMillis: Long): String {
    // A new SimpleDateFormat is made per call, so no formatter instance is shared. dd pads the day
    // to two digits, and MMMM spells out the month name in the default locale.
    val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    return sdf.format(Date(timeMillis))
}

/**
 * For example, 3725 s gives 1 h 2 min 5 s and uses the three-part format, while 125 s gives 0 h
 * and uses minutes and seconds only.
 */
private fun formatDuration(context: Context, durationSeconds: Int): String {
    val hours = durationSeconds / 3600
    val minutes = (durationSeconds % 3600) / 60
    val seconds = durationSeconds % 60
    // Hours are not capped at 23; 90000 s gives 25 h 0 min 0 s.
    return if (hours > 0) {
        context.getString(StringIds.hourMinuteSecondFormat).format(hours, minutes, seconds)
    } else {
        context.getString(StringIds.minuteSecondFormat).format(minutes, seconds)
    }
}

/**
 * Minutes are not capped at 59. For example, 3725 s gives 62 min 5 s.
 */
private fun formatIncrementTime(context: Context, durationSeconds: Int): String {
    val minutes = durationSeconds / 60
    val seconds = durationSeconds % 60
    return context.getString(StringIds.minuteSecondFormat).format(minutes, seconds)
}

/**
 * "hh" is the 12-hour clock, and "a" adds the am/pm marker.
 */
private fun formatClockTime(timeMillis: Long): String {
    // An hour of 13 prints as 01, followed by the locale's pm marker.
    val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
    return sdf.format(Date(timeMillis))
}

private fun onRecordCloseClicked(dialog: Dialog, view: View) {
    dialog.cancel()
}

/**
 * playerName is substituted into the playerMessage string. OK cancels the dialog, so no result
 * goes back to the caller.
 */
fun Context.showPlayerDialog(playerName: String) {
    val dialog = Dialog(this)
    val binding = PlayerDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    binding.messageText.text = getString(StringIds.playerMessage, playerName)

    binding.okButton.setOnClickListener { onPlayerOkClicked(dialog, it) }
    dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    dialog.show()
    dialog.setCanceledOnTouchOutside(false)
}

private fun onPlayerOkClicked(dialog: Dialog, view: View) {
    dialog.cancel()
}

/**
 * Two contexts are in play here. The receiver inflates the layout and supplies strings, while
 * context, the settings activity, shows the zero-value message. time picks the layout and which OK
 * handler is attached, and alreadySelectedTime seeds the pickers.
 */
fun Context.showNumberPickerDialog(context: ModeSettingActivity, onClockTimerListener: ClockTimerListener, time: String, alreadySelectedTime: String) {
    val dialog = Dialog(this)
    dialog.setTitle("NumberPicker")

    val binding = NumberPickerDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    // Init NumberPicker Hour
    val hourValues = Array(24) { index -> String.format("%02d", index) } // Format to 2 digits
    // The range is set before displayedValues, and the array holds exactly maxValue - minValue + 1
    // labels, so every value has a label.
    binding.hourPicker.minValue = 0
    binding.hourPicker.maxValue = 23
    binding.hourPicker.displayedValues = hourValues

    // Init NumberPicker for minute
    val minuteValues = Array(60) { index -> String.format("%02d", index) }
    binding.minutePicker.minValue = 0
    binding.minutePicker.maxValue = 59
    binding.minutePicker.displayedValues = minuteValues

    // Init NumberPicker Second
    binding.secondPicker.minValue = 0
    binding.secondPicker.maxValue = 59
    // This reuses the minute labels because seconds have the same 0..59 range.
    binding.secondPicker.displayedValues = minuteValues

    // Init NumberPicker Moves
    val movesValues = Array(999) { index -> String.format("%02d", index) }
    // The 999 labels cover values 0 to 998. %02d pads only below 10, so 5 shows as 05 and 123 as
    // 123.
    binding.movesPicker.minValue = 0
    binding.movesPicker.maxValue = 998
    binding.movesPicker.displayedValues = movesValues

    // The mode is chosen by these literal tags. Any other value shows the full hour, minute and
    // second picker.
    if (time == "Increment") {
        // Only the minute and second pickers stay visible, so the value is read and reported as
        // minute then second.
        binding.hourPicker.visibility = View.GONE
        binding.hourLabel.visibility = View.GONE
        binding.movesPicker.visibility = View.GONE

        // show 2 center number picker
        binding.minutePicker.visibility = View.VISIBLE
        binding.minuteLabel.visibility = View.VISIBLE
        binding.secondPicker.visibility = View.VISIBLE

        // "05:30" gives minute 5 and second 30. Missing or non-numeric parts become 0.
        val parts = alreadySelectedTime.split(":")

        val minute = parts.getOrNull(0)?.toIntOrNull() ?: 0
        val second = parts.getOrNull(1)?.toIntOrNull() ?: 0

        binding.minutePicker.value = minute
        binding.secondPicker.value = second

        binding.okButton.setOnClickListener {
            onIncrementOkClicked(this, binding, onClockTimerListener, dialog, context, it)
        }
    } else if (time == "Moves") {
        // Only the moves picker stays visible, and the moves title replaces whatever the title
        // view held.
        binding.titleText.text = getString(StringIds.movesTitle)
        binding.movesPicker.visibility = View.VISIBLE
        binding.minutePicker.visibility = View.GONE
        binding.hourPicker.visibility = View.GONE
        binding.secondPicker.visibility = View.GONE
        binding.hourLabel.visibility = View.GONE
        binding.minuteLabel.visibility = View.GONE

        // Non-numeric text starts the picker at 0.
        val moves = alreadySelectedTime.toIntOrNull() ?: 0
        binding.movesPicker.value = moves

        binding.okButton.setOnClickListener {
            onMovesOkClicked(binding, onClockTimerListener, dialog, context, it)
        }
    } else {
        binding.hourPicker.visibility = View.VISIBLE
        binding.minutePicker.visibility = View.VISIBLE
        binding.secondPicker.visibility = View.VISIBLE

        // show all major number picker
        binding.hourLabel.visibility = View.VISIBLE
        binding.minuteLabel.visibility = View.VISIBLE
        binding.movesPicker.visibility = View.GONE

        // The text is read as hour:minute:second, for example "01:05:30" gives 1, 5 and 30.
        // Missing or non-numeric parts become 0.
        val parts = alreadySelectedTime.split(":")

        val hour = parts.getOrNull(0)?.toIntOrNull() ?: 0
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0
        val second = parts.getOrNull(2)?.toIntOrNull() ?: 0

        binding.hourPicker.value = hour
        binding.minutePicker.value = minute
        binding.secondPicker.value = second

        binding.okButton.setOnClickListener { onTimeOkClicked(this, binding, onClockTimerListener, dialog, context, it) }
    }

    // Cancel is wired the same way in every mode and closes without reporting.
    binding.cancelButton.setOnClickListener { onPickerCancelClicked(dialog, it) }

    dialog.setCanceledOnTouchOutside(false)
    dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    dialog.show()
}

/**
 * Formats the two picker values with the minute-second string and reports the text only when it is
 * non-zero. The same text is returned whether or not it was accepted. For example, 0 min 15 s is
 * accepted, because only both parts being zero is refused.
 */
private fun onIncrementOkClicked(context: Context, binding: NumberPickerDialogBinding, listener: ClockTimerListener, dialog: Dialog, activity: ModeSettingActivity, view: View) : String {
    val convertedIncrementTime = context.getString(StringIds.minuteSecondFormat).format(binding.minutePicker.value, binding.secondPicker.value)
    // A zero increment is rejected by matching this exact text, which relies on the format
    // producing "00:00" for 0 and 0. On zero the dialog stays open and only a toast is shown.
    if (convertedIncrementTime != "00:00") {
        listener.onValueSelected(convertedIncrementTime)
        dialog.dismiss()
    } else {
        activity.showMessage("Oops! Increment Time can’t be zero", true)
    }
    return convertedIncrementTime
}

/**
 * The reported text is the raw integer, not the padded label, so a picker showing 05 reports "5".
 */
private fun onMovesOkClicked(binding: NumberPickerDialogBinding, listener: ClockTimerListener, dialog: Dialog, activity: ModeSettingActivity, view: View) : String {
    val convertedMovesTime = binding.movesPicker.value.toString()
    // The only rejected value is a picker value of 0. The dialog stays open in that case.
    if (convertedMovesTime != "0") {
        listener.onValueSelected(convertedMovesTime)
        dialog.dismiss()
    } else {
        activity.showMessage("Oops! Moves can’t be zero", true)
    }
    return convertedMovesTime
}

/**
 * Any single non-zero part is enough to accept the value; 0 h 0 min 1 s passes.
 */
private fun onTimeOkClicked(context: Context, binding: NumberPickerDialogBinding, listener: ClockTimerListener, dialog: Dialog, activity: ModeSettingActivity, view: View) : String {
    val convertedTime = context.getString(StringIds.hourMinuteSecondFormat).format(
        binding.hourPicker.value,
        binding.minutePicker.value,
        binding.secondPicker.value
    )

    // A zero total is rejected by matching the formatted text "00:00:00". The dialog then stays
    // open and only a toast is shown.
    if (convertedTime != "00:00:00") {
        listener.onValueSelected(convertedTime)
        dialog.dismiss()
    } else {
        activity.showMessage("Oops! Time can’t be zero", true)
    }
    return convertedTime
}

private fun onPickerCancelClicked(dialog: Dialog, view: View) {
    dialog.cancel()
}

/****
 * @param isFromChessBoard tells that we need to show the play button or not
 */
fun Context.showModePreviewDialog(callback: ModeCallback, themePosition: Int, isFromChessBoard: Boolean, mode: String) {
    // Close cancels without a callback, while play and next each report to the callback and then
    // dismiss.
    val dialog = Dialog(this)
    val binding = PreviewDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    // GONE removes the play button from the layout entirely instead of leaving an empty gap.
    if (isFromChessBoard) {
        binding.playButton.visibility = View.VISIBLE
    } else {
        binding.playButton.visibility = View.GONE
    }

    // mode and themePosition together pick the image, the same way showGameRecordDialog picks its
    // icon.
    binding.modeImage.setImageResource(getModeIconRes(mode, themePosition))

    binding.closeButton.setOnClickListener { onPreviewCloseClicked(dialog, it) }
    binding.playButton.setOnClickListener { onPreviewPlayClicked(callback, dialog, it) }
    binding.nextButton.setOnClickListener { onPreviewNextClicked(callback, dialog, it) }

    dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    dialog.show()
    dialog.setCanceledOnTouchOutside(false)
}

private fun onPreviewCloseClicked(dialog: Dialog, view: View) {
    dialog.cancel()
}

/**
 * The callback runs before the dialog is dismissed.
 */
private fun onPreviewPlayClicked(callback: ModeCallback, dialog: Dialog, view: View) {
    callback.onPlayClicked()
    dialog.dismiss()
}

private fun onPreviewNextClicked(callback: ModeCallback, dialog: Dialog, view: View) {
    callback.onSettingsClicked()
    dialog.dismiss()
}
