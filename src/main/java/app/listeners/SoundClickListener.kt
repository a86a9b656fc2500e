/*
 * showSoundPickerDialog drives these. onSoundCancelled fires on every close, so it also follows
 * onSoundSelected.
 */
package app.listeners

/**
 * The sound picker dialog: the chosen sound, each radio's toggle and the dialog's close.
 */
interface SoundClickListener {
    fun onSoundSelected(soundName: String)
    fun onSoundCancelled()
    fun onSound1Toggled(isChecked: Boolean)
    fun onSound2Toggled(isChecked: Boolean)
    fun onSound3Toggled(isChecked: Boolean)
}
