/*
 * Lets the user view and edit the stored settings of one clock mode (classic, FIDE, TPM or
 * hourglass, chosen by the INTENT_PASS_MODE_NAME extra) and write them back to the clock database.
 * onCreate runs init, which opens the database, shapes the layout for the mode in updateModeUi,
 * fills every field from the stored row in loadClockDetails and only then binds listeners, so the
 * first fill fires no change callbacks. Pickers, name edits and increment choices all lead to
 * updateSaveButton, which reveals the edit (revert) button and, when opened from a timer, the save
 * bar. Saving reads every value back from the displayed text, updates the row, and hands the
 * refreshed model to the matching clock screen as an activity result or a fresh launch.
 */
package com.privitra.chessclock.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.privitra.chessclock.databinding.ActivityModeSettingBinding
import app.listeners.ClockEventListener
import app.listeners.ClockTimerListener
import app.resources.DrawableIds
import app.resources.StringIds
import app.ui.ActivityHelper
import app.ui.showNumberPickerDialog
import app.ui.showYesNoDialog
import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper
import com.privitra.chessclock.datalayers.database.models.AddClockDetailModel

/**
 * Acts as its own ClockEventListener, handed out through getCompletionListener, so completion
 * callbacks arrive in onComplete.
 */
class ModeSettingActivity :
    BaseClockActivity<ActivityModeSettingBinding>(ActivityModeSettingBinding::inflate),
    ClockEventListener {
    /**
     * Registered in the init block at construction; its callback is onResultSaved.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Set to true only by updateSaveButton for timer launches; when true, onSaveClick asks through
     * a yes/no dialog before saving. Nothing in this class sets it back to false.
     */
    private var needsSaveConfirmation: Boolean = false
    /**
     * Compared against the mode string resources to pick the layout, the database query and the
     * target clock screen; a value matching none of them makes each of those steps do nothing.
     */
    private var modeName: String? = null
    /**
     * Stored row for the mode, loaded in loadClockDetails; when null every field shows zero and
     * saving updates id 0.
     */
    private var clockDetails: AddClockDetailModel? = null
    /**
     * Set only through selectIncrementOption; while null, saving falls back to the stored type.
     */
    private var incrementType: String? = null
    /**
     * Set in init; loadClockDetails reaches the DAO through safe calls, while saveClockDetails
     * fetches the instance again itself.
     */
    private var clockDbHelper: ClockDatabaseHelper? = null
    /**
     * Read from IS_COME_FROM_TIMER with a default of true; it keeps the save bar hidden until an
     * edit and sends saving back through the back dispatcher instead of launching a clock screen.
     */
    private var isFromTimer: Boolean = false

    /**
     * Returns this activity so completion events reach onComplete below.
     */
    override fun getCompletionListener(): ClockEventListener? {
        return this
    }

    /**
     * Returning true lets back go on and close the screen, after the ads' exit step.
     */
    override fun onBackRequested(): Boolean {
        return ActivityHelper.showExitAd(this)
    }

    /**
     * Reloads the banner when a completion event arrives; init also loads it once at start.
     */
    override fun onComplete() {
        loadBannerAd()
    }

    /**
     * Registration runs at construction, before the activity is started, which the activity result
     * API requires of launchers.
     */
    init {
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResultSaved(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs after super.onCreate; see init for why its steps run in that order.
        init()
    }

    /**
     * Handles the keyboard's Next action on the player 1 name: focus moves to the player 2 name
     * and true is returned so the action counts as handled; any other action returns false and
     * keeps the default behavior.
     */
    private fun handleNameEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.player2NameInput.requestFocus()
            // Posted so the cursor is placed after the focus change has been processed rather than
            // during it.
            binding.player2NameInput.post {
                moveCursorToEnd()
            }
            return true
        }
        return false
    }

    private fun moveCursorToEnd() {
        // Places the cursor after the last character; null or empty text gives position 0.
        binding.player2NameInput.setSelection(binding.player2NameInput.text?.length ?: 0)
    }

    /**
     * Seeds the picker with the time now shown and writes the picked string into the label as is;
     * saveClockDetails later parses this text with parseTimeToSeconds, so it has to stay in a
     * colon-separated form that method accepts.
     */
    private fun showPlayer1TimePicker(view: View?) {
        val message = getString(StringIds.selectTimeTitle)
        showNumberPickerDialog(
            this,
            object : ClockTimerListener {
                override fun onValueSelected(addSelectedTime: String) {
                    binding.player1TimeValue.text = addSelectedTime
                    updateSaveButton(true)
                }
            }, message, binding.player1TimeValue.text.toString()
        )
    }

    /**
     * Same flow as the player 1 picker, for player 2's main time.
     */
    private fun showPlayer2TimePicker(view: View?) {
        val message = getString(StringIds.selectTimeTitle)
        showNumberPickerDialog(
            this,
            object : ClockTimerListener {
                override fun onValueSelected(addSelectedTime: String) {
                    binding.player2TimeValue.text = addSelectedTime
                    updateSaveButton(true)
                }
            }, message, binding.player2TimeValue.text.toString()
        )
    }

    /**
     * Stage times are wrapped in an underline span; toString on the span gives back the plain
     * text, so parsing on save is unaffected.
     */
    private fun showStage1TimePicker(view: View?) {
        val message = getString(StringIds.selectTimeTitle)
        showNumberPickerDialog(
            this,
            object : ClockTimerListener {
                override fun onValueSelected(addSelectedTime: String) {
                    binding.stage1TimeValue.text = underlineText(addSelectedTime)
                    updateSaveButton(true)
                }
            }, message, binding.stage1TimeValue.text.toString()
        )
    }

    /**
     * Same flow as the stage 1 time picker, for stage 2.
     */
    private fun showStage2TimePicker(view: View?) {
        val message = getString(StringIds.selectTimeTitle)
        showNumberPickerDialog(
            this,
            object : ClockTimerListener {
                override fun onValueSelected(addSelectedTime: String) {
                    binding.stage2TimeValue.text = underlineText(addSelectedTime)
                    updateSaveButton(true)
                }
            }, message, binding.stage2TimeValue.text.toString()
        )
    }

    /**
     * Same flow as the stage 1 time picker, for stage 3, whose row only FIDE shows.
     */
    private fun showStage3TimePicker(view: View?) {
        val message = getString(StringIds.selectTimeTitle)
        showNumberPickerDialog(
            this,
            object : ClockTimerListener {
                override fun onValueSelected(addSelectedTime: String) {
                    binding.stage3TimeValue.text = underlineText(addSelectedTime)
                    updateSaveButton(true)
                }
            }, message, binding.stage3TimeValue.text.toString()
        )
    }

    /**
     * Each of the four blocks matches one mode string and sets icon, title and row visibilities; a
     * name that matches none leaves the layout as inflated. loadClockDetails runs after this and
     * may hide increment rows again for the saved type.
     */
    private fun updateModeUi() {
        if (modeName == getString(StringIds.classicMode)) {
            binding.modeIcon.setImageResource(DrawableIds.classicModeIcon)
            binding.modeTitle.text = getString(StringIds.classicModeTitle)

            binding.incrementTitle.visibility = View.VISIBLE
            binding.incrementRadioGroup.visibility = View.VISIBLE
            binding.stageSection.visibility = View.VISIBLE
            binding.player1TimeRow.visibility = View.VISIBLE
            binding.player2TimeRow.visibility = View.VISIBLE
            binding.player1IncrementContainer.visibility = View.VISIBLE
            binding.player1IncrementLabel.visibility = View.VISIBLE
            binding.stage1Section.visibility = View.VISIBLE
            binding.stage1MoveRow.visibility = View.VISIBLE
            binding.stage2MoveRow.visibility = View.VISIBLE
            binding.player2IncrementContainer.visibility = View.VISIBLE
            binding.player2IncrementLabel.visibility = View.VISIBLE
            // Classic removes the stage 3 row, while stage3Extra only becomes INVISIBLE and so
            // still takes up its space in the layout.
            binding.stage3Row.visibility = View.GONE
            binding.stage3Extra.visibility = View.INVISIBLE
        }
        if (modeName == getString(StringIds.fideMode)) {
            binding.modeIcon.setImageResource(DrawableIds.fideModeIcon)
            binding.modeTitle.text = getString(StringIds.fideModeTitle)

            binding.incrementTitle.visibility = View.VISIBLE
            binding.incrementRadioGroup.visibility = View.VISIBLE
            binding.stageSection.visibility = View.VISIBLE
            binding.player1TimeRow.visibility = View.VISIBLE
            binding.player1IncrementLabel.visibility = View.VISIBLE
            binding.stage1Section.visibility = View.VISIBLE
            binding.stage1MoveRow.visibility = View.VISIBLE
            binding.player2IncrementLabel.visibility = View.VISIBLE

            // FIDE is the one mode that shows stage 3 and hides the player 2 time row; its
            // increment containers are hidden while the labels stay visible.
            binding.stage3Row.visibility = View.VISIBLE
            binding.stage3Extra.visibility = View.VISIBLE

            binding.player2TimeRow.visibility = View.GONE
            binding.player1IncrementContainer.visibility = View.GONE
            binding.stage2MoveRow.visibility = View.GONE
            binding.player2IncrementContainer.visibility = View.GONE
        }
        // TPM sets the same visibilities as hourglass below and differs only in icon and title;
        // both hide every increment control and stage 3.
        if (modeName == getString(StringIds.tpmMode)) {
            binding.modeIcon.setImageResource(DrawableIds.tpmModeIcon)
            binding.modeTitle.text = getString(StringIds.tpmModeTitle)

            binding.stageSection.visibility = View.VISIBLE
            binding.player1TimeRow.visibility = View.VISIBLE
            binding.player2TimeRow.visibility = View.VISIBLE

            binding.stage1Section.visibility = View.VISIBLE
            binding.stage1MoveRow.visibility = View.VISIBLE
            binding.stage2MoveRow.visibility = View.VISIBLE

            binding.incrementTitle.visibility = View.GONE
            binding.incrementRadioGroup.visibility = View.GONE
            binding.player1IncrementContainer.visibility = View.GONE
            binding.player1IncrementLabel.visibility = View.GONE

            binding.player2IncrementContainer.visibility = View.GONE
            binding.player2IncrementLabel.visibility = View.GONE

            binding.stage3Row.visibility = View.GONE
            binding.stage3Extra.visibility = View.GONE
        }
        if (modeName == getString(StringIds.hourglassMode)) {
            binding.modeIcon.setImageResource(DrawableIds.hourglassModeIcon)
            binding.modeTitle.text = getString(StringIds.hourglassModeTitle)

            binding.stageSection.visibility = View.VISIBLE
            binding.player1TimeRow.visibility = View.VISIBLE
            binding.player2TimeRow.visibility = View.VISIBLE

            binding.stage1Section.visibility = View.VISIBLE
            binding.stage1MoveRow.visibility = View.VISIBLE
            binding.stage2MoveRow.visibility = View.VISIBLE

            binding.incrementTitle.visibility = View.GONE
            binding.incrementRadioGroup.visibility = View.GONE
            binding.player1IncrementContainer.visibility = View.GONE
            binding.player1IncrementLabel.visibility = View.GONE

            binding.player2IncrementContainer.visibility = View.GONE
            binding.player2IncrementLabel.visibility = View.GONE

            binding.stage3Row.visibility = View.GONE
            binding.stage3Extra.visibility = View.GONE
        }
    }

    /**
     * The span covers the whole text from index 0 to its length.
     */
    private fun underlineText(text: String): SpannableString {
        val spannable = SpannableString(text)
        spannable.setSpan(UnderlineSpan(), 0, text.length, 0)
        return spannable
    }

    // Marks the screen dirty on edits and keeps the cursor at the end of the given name input.
    private fun inputWatcher(input: EditText): TextWatcher = object : TextWatcher {
        // updateSaveButton(true) here undoes the hide done by the two calls below, so the edit
        // button is visible after any change; the cursor is then moved to the end of this input.
        override fun afterTextChanged(s: Editable?) {
            updateSaveButton(true)
            input.setSelection(input.length())
        }

        // Hides the edit button while the change is under way; afterTextChanged shows it again.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            updateSaveButton(false)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSaveButton(false)
        }
    }

    /**
     * Applies an increment choice in classic mode. Both branches reset the increment labels from
     * the stored row, so a value picked in an increment picker but not saved is replaced by the
     * stored one. None hides both players' increment rows; any other type shows them.
     */
    private fun updateClassicIncrementVisibility(type: String?) {
        val isNoneSelected = type == getString(StringIds.incrementNone)
        if (isNoneSelected) {
            binding.player1IncrementValue.text = formatMinutesSeconds(
                clockDetails?.player1Increment ?: 0
            )
            binding.player2IncrementValue.text = formatMinutesSeconds(
                clockDetails?.player2Increment ?: 0
            )

            binding.player1IncrementContainer.visibility = View.GONE
            binding.player1IncrementLabel.visibility = View.GONE
            binding.player2IncrementContainer.visibility = View.GONE
            binding.player2IncrementLabel.visibility = View.GONE
            return
        }

        binding.player1IncrementContainer.visibility = View.VISIBLE
        binding.player1IncrementLabel.visibility = View.VISIBLE
        binding.player2IncrementContainer.visibility = View.VISIBLE
        binding.player2IncrementLabel.visibility = View.VISIBLE

        binding.player1IncrementValue.text = formatMinutesSeconds(
            clockDetails?.player1Increment ?: 0
        )
        binding.player2IncrementValue.text = formatMinutesSeconds(
            clockDetails?.player2Increment ?: 0
        )
    }

    /**
     * FIDE variant: None hides containers and labels as in classic, but any other type shows only
     * the labels and leaves the containers as they were, which updateModeUi and loadClockDetails
     * keep hidden for FIDE.
     */
    private fun updateFideIncrementVisibility(type: String?) {
        val isNoneSelected = type == getString(StringIds.incrementNone)
        if (isNoneSelected) {
            binding.player1IncrementValue.text = formatMinutesSeconds(
                clockDetails?.player1Increment ?: 0
            )
            binding.player2IncrementValue.text = formatMinutesSeconds(
                clockDetails?.player2Increment ?: 0
            )

            binding.player1IncrementContainer.visibility = View.GONE
            binding.player1IncrementLabel.visibility = View.GONE
            binding.player2IncrementContainer.visibility = View.GONE
            binding.player2IncrementLabel.visibility = View.GONE
            return
        }

        binding.player1IncrementLabel.visibility = View.VISIBLE
        binding.player2IncrementLabel.visibility = View.VISIBLE

        binding.player1IncrementValue.text = formatMinutesSeconds(
            clockDetails?.player1Increment ?: 0
        )
        binding.player2IncrementValue.text = formatMinutesSeconds(
            clockDetails?.player2Increment ?: 0
        )
    }

    /**
     * Splits seconds into whole minutes and leftover seconds for the format resource: 125 gives 2
     * and 5. Minutes are not capped at 59, so 3725 gives 62 and 5.
     */
    private fun formatMinutesSeconds(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(getString(StringIds.minutesSecondsFormat), minutes, seconds)
    }

    /**
     * Splits into hours, minutes within the hour and seconds: 3725 gives 1, 2 and 5.
     */
    private fun formatHoursMinutesSeconds(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format(getString(StringIds.hoursMinutesSecondsFormat), hours, minutes, seconds)
    }


    /**
     * Fills every field from the stored row. At start it runs before listeners are bound; when
     * called again from the edit button, the setText and isChecked calls below fire the text
     * watchers and radio callbacks.
     */
    private fun loadClockDetails() {
        modeName = intent.getStringExtra("INTENT_PASS_MODE_NAME")
        // A missing extra counts as coming from a timer.
        isFromTimer = intent.getBooleanExtra("IS_COME_FROM_TIMER", true)
        // For timer launches the save bar stays hidden until an edit reveals it through
        // updateSaveButton.
        if (isFromTimer) {
            binding.saveButton.visibility = View.GONE
            binding.bottomBar.visibility = View.GONE
        }

        // Picks the DAO query for the mode; if no mode matches, clockDetails keeps its previous
        // value.
        if (modeName == getString(StringIds.classicMode)) {
            clockDetails = clockDbHelper?.addClockDetailsDao()?.getClassicClock()
        } else if (modeName == getString(StringIds.fideMode)) {
            clockDetails = clockDbHelper?.addClockDetailsDao()?.getFIDEClock()
        } else if (modeName == getString(StringIds.tpmMode)) {
            clockDetails = clockDbHelper?.addClockDetailsDao()?.getTPMClock()
        } else if (modeName == getString(StringIds.hourglassMode)) {
            clockDetails = clockDbHelper?.addClockDetailsDao()?.getHourGlassClock()
        }
        binding.player1NameInput.clearFocus()
        binding.player2NameInput.clearFocus()
        binding.player1NameInput.setText(clockDetails?.player1Name)
        binding.player2NameInput.setText(clockDetails?.player2Name)
        // Main times use the hours-minutes-seconds format and increments the minutes-seconds one;
        // a null row shows zero in each.
        binding.player1TimeValue.text = formatHoursMinutesSeconds(
            clockDetails?.player1Time ?: 0
        )
        binding.player2TimeValue.text = formatHoursMinutesSeconds(
            clockDetails?.player2Time ?: 0
        )
        binding.player1IncrementValue.text = formatMinutesSeconds(
            clockDetails?.player1Increment ?: 0
        )
        binding.player2IncrementValue.text = formatMinutesSeconds(
            clockDetails?.player2Increment ?: 0
        )

        // Restores the saved type for classic: the matching radio is checked, None also hides the
        // increment rows, and a null or unknown type leaves no radio checked.
        if (modeName == getString(StringIds.classicMode)) {
            val savedType = clockDetails?.incrementType
            if (savedType == getString(StringIds.incrementDelay)) {
                binding.rbDelay.isChecked = true
            } else if (savedType == getString(StringIds.incrementBronstein)) {
                binding.rbBronstein.isChecked = true
            } else if (savedType == getString(StringIds.incrementFischer)) {
                binding.rbFischer.isChecked = true
            } else if (savedType == getString(StringIds.incrementNone)) {
                binding.rbNone.isChecked = true
                binding.player1IncrementContainer.visibility = View.GONE
                binding.player1IncrementLabel.visibility = View.GONE
                binding.player2IncrementContainer.visibility = View.GONE
                binding.player2IncrementLabel.visibility = View.GONE
            } else {
                binding.incrementRadioGroup.clearCheck()
            }
        }
        // FIDE differs in that any real increment type also hides both containers while keeping
        // the labels, matching updateFideIncrementVisibility.
        if (modeName == getString(StringIds.fideMode)) {
            val savedType = clockDetails?.incrementType

            if (savedType == getString(StringIds.incrementDelay)) {
                binding.rbDelay.isChecked = true
                binding.player1IncrementContainer.visibility = View.GONE
                binding.player2IncrementContainer.visibility = View.GONE
            } else if (savedType == getString(StringIds.incrementBronstein)) {
                binding.rbBronstein.isChecked = true
                binding.player1IncrementContainer.visibility = View.GONE
                binding.player2IncrementContainer.visibility = View.GONE
            } else if (savedType == getString(StringIds.incrementFischer)) {
                binding.rbFischer.isChecked = true
                binding.player1IncrementContainer.visibility = View.GONE
                binding.player2IncrementContainer.visibility = View.GONE
            } else if (savedType == getString(StringIds.incrementNone)) {
                binding.rbNone.isChecked = true
                binding.player1IncrementContainer.visibility = View.GONE
                binding.player1IncrementLabel.visibility = View.GONE
                binding.player2IncrementContainer.visibility = View.GONE
                binding.player2IncrementLabel.visibility = View.GONE
            } else {
                binding.incrementRadioGroup.clearCheck()
            }
        }

        // Move counts are shown as plain integers, which saveClockDetails reads back with toInt.
        binding.stage1MoveValue.text = underlineText(
            (clockDetails?.stage1Move ?: 0).toString()
        )
        binding.stage1TimeValue.text = underlineText(
            formatHoursMinutesSeconds(clockDetails?.stage1Time ?: 0)
        )

        binding.stage2MoveValue.text = underlineText(
            (clockDetails?.stage2Move ?: 0).toString()
        )
        binding.stage2TimeValue.text = underlineText(
            formatHoursMinutesSeconds(clockDetails?.stage2Time ?: 0)
        )

        // Stage 3 time is filled for every mode, though only FIDE shows its row.
        binding.stage3TimeValue.text = underlineText(
            formatHoursMinutesSeconds(clockDetails?.stage3Time ?: 0)
        )
    }

    /**
     * Converts displayed text back to seconds. Two colon-separated fields mean minutes and seconds
     * ("02:05" gives 125), three mean hours, minutes and seconds ("1:02:05" gives 3725), and any
     * other count gives 0. A field that is not a number counts as 0, so "1:xx:05" gives 3605.
     */
    private fun parseTimeToSeconds(text: String): Int {
        val parts = text.split(":")
        if (parts.size == 2) {
            val minutes = parts[0].toIntOrNull() ?: 0
            val seconds = parts[1].toIntOrNull() ?: 0
            return minutes * 60 + seconds
        }
        if (parts.size != 3) {
            return 0
        }
        val hours = parts[0].toIntOrNull() ?: 0
        val minutes = parts[1].toIntOrNull() ?: 0
        val seconds = parts[2].toIntOrNull() ?: 0
        return hours * 3600 + minutes * 60 + seconds
    }

    /**
     * Unchecks all four radios, then checks the chosen one and records its type. Checking it fires
     * its own checked listener, which calls here again; since it is already checked by then, no
     * further callback fires, and radios being unchecked reach their listeners with isChecked
     * false, which those listeners ignore.
     */
    private fun selectIncrementOption(selectedOption: RadioButton, type: String?) {
        binding.rbDelay.isChecked = false
        binding.rbBronstein.isChecked = false
        binding.rbFischer.isChecked = false
        binding.rbNone.isChecked = false
        selectedOption.isChecked = true
        incrementType = type
    }

    private fun loadBannerAd() {
        ActivityHelper.loadBannerAd(this@ModeSettingActivity, binding.adContainer.adView)
    }

    /**
     * dirty true shows the edit button and, for timer launches, reveals the save bar, relabels the
     * save button and turns on save confirmation. dirty false only hides the edit button and
     * leaves the save bar as it is.
     */
    private fun updateSaveButton(dirty: Boolean) {
        if (dirty) {
            if (isFromTimer) {
                binding.saveButton.visibility = View.VISIBLE
                binding.bottomBar.visibility = View.VISIBLE
                binding.saveButton.text = getString(StringIds.saveChanges)
                needsSaveConfirmation = true
            }

            binding.toolbar.editButton.visibility = View.VISIBLE
        } else {
            binding.toolbar.editButton.visibility = View.GONE
        }
    }

    /**
     * Callback for the clock screen launched from saveClockDetails: on RESULT_OK this screen
     * passes RESULT_OK to its own caller and closes; other result codes change nothing.
     */
    private fun onResultSaved(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Every value is parsed from the text on screen rather than from clockDetails, so what is
     * displayed is what gets stored. The names are checked only after parsing; an empty name shows
     * a message and nothing is written.
     */
    private fun saveClockDetails() {
        val db = ClockDatabaseHelper.getInstance(this)
        // Id of the row to update; 0 when no row was loaded.
        val id = clockDetails?.id ?: 0

        val player1Name = binding.player1NameInput.text.toString().trim()
        val player2Name = binding.player2NameInput.text.toString().trim()
        val player1Time = parseTimeToSeconds(binding.player1TimeValue.text.toString())
        val player2Time = parseTimeToSeconds(binding.player2TimeValue.text.toString())
        // A type picked on this screen takes precedence over the stored one.
        val incrementType =
            (this.incrementType ?: clockDetails?.incrementType).toString()
        val player1Increment = parseTimeToSeconds(binding.player1IncrementValue.text.toString())
        val player2Increment = parseTimeToSeconds(binding.player2IncrementValue.text.toString())
        val stage1Move = binding.stage1MoveValue.text.toString().toInt()
        val stage2Move = binding.stage2MoveValue.text.toString().toInt()
        val stage1Time = parseTimeToSeconds(binding.stage1TimeValue.text.toString())
        val stage2Time = parseTimeToSeconds(binding.stage2TimeValue.text.toString())
        val stage3Time = parseTimeToSeconds(binding.stage3TimeValue.text.toString())
        if (player1Name.isEmpty() || player2Name.isEmpty()) {
            showMessage("Please fill all clock timer details", true)
            return
        }
        // The argument order differs from the order the values were read above: stage times come
        // before stage moves.
        db.addClockDetailsDao().updateClockById(
            id,
            player1Name,
            player2Name,
            player1Time,
            player2Time,
            incrementType,
            player1Increment,
            player2Increment,
            stage1Time,
            stage2Time,
            stage3Time,
            stage1Move,
            stage2Move
        )
        // Re-reads the saved rows for the mode; the first one is passed on to the clock screen.
        val models = db.addClockDetailsDao().getUpdatedClock(modeName.toString())
        // Theme from the launching intent, 0 if absent, forwarded as is.
        val appThemeType: Int = intent.getIntExtra("INTENT_PASS_THEME", 0)
        // The four branches pass the same extras and differ only in the target clock activity.
        if (modeName == getString(StringIds.classicMode)) {
            val intent = Intent(
                this@ModeSettingActivity,
                ClassicClockActivity::class.java
            )
            intent.putExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", models[0])
            intent.putExtra(
                "IS_COME_FROM_HOME",
                intent.getBooleanExtra("IS_COME_FROM_HOME", false)
            )
            intent.putExtra("INTENT_PASS_THEME", appThemeType)
            // For timer launches the intent only carries the result back and the back dispatcher
            // closes this screen; otherwise the result is set, the clock screen is launched and
            // this screen finishes.
            if (isFromTimer) {
                setResult(RESULT_OK, intent)
                onBackPressedDispatcher.onBackPressed()
            } else {
                setResult(RESULT_OK, intent)
                resultLauncher.launch(intent)
                finish()
            }
        } else if (modeName == getString(StringIds.fideMode)) {
            val intent = Intent(
                this@ModeSettingActivity,
                FideClockActivity::class.java
            )
            intent.putExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", models[0])
            intent.putExtra("INTENT_PASS_THEME", appThemeType)
            intent.putExtra(
                "IS_COME_FROM_HOME",
                intent.getBooleanExtra("IS_COME_FROM_HOME", false)
            )
            if (isFromTimer) {
                setResult(RESULT_OK, intent)
                onBackPressedDispatcher.onBackPressed()
            } else {
                setResult(RESULT_OK, intent)
                resultLauncher.launch(intent)
                finish()
            }
        } else if (modeName == getString(StringIds.tpmMode)) {
            val intent = Intent(
                this@ModeSettingActivity,
                TpmClockActivity::class.java
            )
            intent.putExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", models[0])
            intent.putExtra("INTENT_PASS_THEME", appThemeType)
            intent.putExtra(
                "IS_COME_FROM_HOME",
                intent.getBooleanExtra("IS_COME_FROM_HOME", false)
            )
            if (isFromTimer) {
                setResult(RESULT_OK, intent)
                onBackPressedDispatcher.onBackPressed()
            } else {
                setResult(RESULT_OK, intent)
                resultLauncher.launch(intent)
                finish()
            }
        } else if (modeName == getString(StringIds.hourglassMode)) {
            val intent = Intent(
                this@ModeSettingActivity,
                HourglassClockActivity::class.java
            )
            intent.putExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", models[0])
            intent.putExtra("INTENT_PASS_THEME", appThemeType)
            intent.putExtra(
                "IS_COME_FROM_HOME",
                intent.getBooleanExtra("IS_COME_FROM_HOME", false)
            )
            if (isFromTimer) {
                setResult(RESULT_OK, intent)
                onBackPressedDispatcher.onBackPressed()
            } else {
                setResult(RESULT_OK, intent)
                resultLauncher.launch(intent)
                finish()
            }
        }
    }

    /**
     * Order matters: loadClockDetails needs the database, it has to run after updateModeUi so its
     * increment hiding is not undone by the mode defaults, and listeners are bound last so filling
     * the fields fires no callbacks.
     */
    private fun init() {
        clockDbHelper = ClockDatabaseHelper.getInstance(this)

        // The toolbar title set next uses this value; loadClockDetails reads the same extra again.
        modeName = intent.getStringExtra("INTENT_PASS_MODE_NAME").toString()
        setUpToolbar()
        updateModeUi()
        loadClockDetails()
        bindListeners()
        loadBannerAd()
    }

    /**
     * Each increment type has two listeners, one on the radio's checked state and one on its
     * surrounding option row, and both run the same selection steps.
     */
    private fun bindListeners() {
        binding.toolbar.backButton.setOnClickListener { onBackClick(it) }
        binding.toolbar.editButton.setOnClickListener { onEditToggleClick(it) }

        binding.player1NameInput.addTextChangedListener(inputWatcher(binding.player1NameInput))
        // Only player 1 gets the editor action handler, which moves focus on to player 2.
        binding.player1NameInput.setOnEditorActionListener { view, actionId, event ->
            handleNameEditorAction(view, actionId, event)
        }
        binding.player2NameInput.addTextChangedListener(inputWatcher(binding.player2NameInput))

        binding.player1TimeValue.setOnClickListener { showPlayer1TimePicker(it) }
        binding.player2TimeValue.setOnClickListener { showPlayer2TimePicker(it) }
        binding.stage1TimeValue.setOnClickListener { showStage1TimePicker(it) }
        binding.stage2TimeValue.setOnClickListener { showStage2TimePicker(it) }
        binding.stage3TimeValue.setOnClickListener { showStage3TimePicker(it) }

        binding.stage1MoveButton.setOnClickListener { onStage1MoveClick(it) }
        binding.stage2MoveButton.setOnClickListener { onStage2MoveClick(it) }


        binding.rbDelay.setOnCheckedChangeListener { compoundButton, isChecked -> onDelayChecked(compoundButton, isChecked) }
        binding.delayOption.setOnClickListener { onDelayClick(it) }
        binding.rbBronstein.setOnCheckedChangeListener { compoundButton, isChecked -> onBronsteinChecked(compoundButton, isChecked) }
        binding.bronsteinOption.setOnClickListener { onBronsteinClick(it) }
        binding.rbFischer.setOnCheckedChangeListener { compoundButton, isChecked -> onFischerChecked(compoundButton, isChecked) }
        binding.fischerOption.setOnClickListener { onFischerClick(it) }
        binding.rbNone.setOnCheckedChangeListener { compoundButton, isChecked -> onNoneChecked(compoundButton, isChecked) }
        binding.noneOption.setOnClickListener { onNoneClick(it) }

        binding.player1IncrementValue.setOnClickListener { showPlayer1IncrementPicker(it) }
        binding.player2IncrementValue.setOnClickListener { showPlayer2IncrementPicker(it) }

        binding.saveButton.setOnClickListener { onSaveClick(it) }
    }

    /**
     * Goes through the dispatcher so the toolbar button is handled the same way as the system back
     * action.
     */
    private fun onBackClick(view: View?) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The picked count is shown underlined and parsed with toInt when saving.
     */
    private fun onStage1MoveClick(view: View?) {
        val message = getString(StringIds.selectMovesTitle)
        showNumberPickerDialog(
            this,
            object : ClockTimerListener {
                override fun onValueSelected(addSelectedMove: String) {
                    binding.stage1MoveValue.text = underlineText(addSelectedMove)
                    updateSaveButton(true)
                }
            }, message, binding.stage1MoveValue.text.toString()
        )
    }

    /**
     * Same flow as the stage 1 move picker, for stage 2.
     */
    private fun onStage2MoveClick(view: View?) {
        val message = getString(StringIds.selectMovesTitle)
        showNumberPickerDialog(
            this,
            object : ClockTimerListener {
                override fun onValueSelected(addSelectedMove: String) {
                    binding.stage2MoveValue.text = underlineText(addSelectedMove)
                    updateSaveButton(true)
                }
            }, message, binding.stage2MoveValue.text.toString()
        )
    }

    /**
     * Acts only when the radio becomes checked; the unchecks done in selectIncrementOption are
     * ignored here.
     */
    private fun onDelayChecked(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            selectIncrementOption(binding.rbDelay, getString(StringIds.incrementDelay))
            // TPM and hourglass have no increment visibility handler; the type is still recorded
            // and the screen marked edited.
            if (modeName == getString(StringIds.classicMode)) {
                updateClassicIncrementVisibility(getString(StringIds.incrementDelay))
            } else if (modeName == getString(StringIds.fideMode)) {
                updateFideIncrementVisibility(getString(StringIds.incrementDelay))
            }
            updateSaveButton(true)
        }
    }

    /**
     * Tapping the row does what checking the radio does; the check inside selectIncrementOption
     * can also fire onDelayChecked, so these steps may run twice for one tap.
     */
    private fun onDelayClick(view: View?) {
        selectIncrementOption(binding.rbDelay, getString(StringIds.incrementDelay))
        if (modeName == getString(StringIds.classicMode)) {
            updateClassicIncrementVisibility(getString(StringIds.incrementDelay))
        } else if (modeName == getString(StringIds.fideMode)) {
            updateFideIncrementVisibility(getString(StringIds.incrementDelay))
        }
        updateSaveButton(true)
    }

    /**
     * Same steps as onDelayChecked, for the Bronstein type.
     */
    private fun onBronsteinChecked(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            selectIncrementOption(binding.rbBronstein, getString(StringIds.incrementBronstein))
            if (modeName == getString(StringIds.classicMode)) {
                updateClassicIncrementVisibility(getString(StringIds.incrementBronstein))
            } else if (modeName == getString(StringIds.fideMode)) {
                updateFideIncrementVisibility(getString(StringIds.incrementBronstein))
            }
            updateSaveButton(true)
        }
    }

    /**
     * Same steps as onDelayClick, for the Bronstein row.
     */
    private fun onBronsteinClick(view: View?) {
        selectIncrementOption(binding.rbBronstein, getString(StringIds.incrementBronstein))
        if (modeName == getString(StringIds.classicMode)) {
            updateClassicIncrementVisibility(getString(StringIds.incrementBronstein))
        } else if (modeName == getString(StringIds.fideMode)) {
            updateFideIncrementVisibility(getString(StringIds.incrementBronstein))
        }
        updateSaveButton(true)
    }

    /**
     * Same steps as onDelayChecked, for the Fischer type.
     */
    private fun onFischerChecked(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            selectIncrementOption(binding.rbFischer, getString(StringIds.incrementFischer))
            if (modeName == getString(StringIds.classicMode)) {
                updateClassicIncrementVisibility(getString(StringIds.incrementFischer))
            } else if (modeName == getString(StringIds.fideMode)) {
                updateFideIncrementVisibility(getString(StringIds.incrementFischer))
            }
            updateSaveButton(true)
        }
    }

    /**
     * Same steps as onDelayClick, for the Fischer row.
     */
    private fun onFischerClick(view: View?) {
        selectIncrementOption(binding.rbFischer, getString(StringIds.incrementFischer))
        if (modeName == getString(StringIds.classicMode)) {
            updateClassicIncrementVisibility(getString(StringIds.incrementFischer))
        } else if (modeName == getString(StringIds.fideMode)) {
            updateFideIncrementVisibility(getString(StringIds.incrementFischer))
        }
        updateSaveButton(true)
    }

    /**
     * Same steps as onDelayChecked; for classic and FIDE the None type hides both increment rows.
     */
    private fun onNoneChecked(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            selectIncrementOption(binding.rbNone, getString(StringIds.incrementNone))
            if (modeName == getString(StringIds.classicMode)) {
                updateClassicIncrementVisibility(getString(StringIds.incrementNone))
            } else if (modeName == getString(StringIds.fideMode)) {
                updateFideIncrementVisibility(getString(StringIds.incrementNone))
            }
            updateSaveButton(true)
        }
    }

    /**
     * Same steps as onDelayClick, for the None row.
     */
    private fun onNoneClick(view: View?) {
        selectIncrementOption(binding.rbNone, getString(StringIds.incrementNone))
        if (modeName == getString(StringIds.classicMode)) {
            updateClassicIncrementVisibility(getString(StringIds.incrementNone))
        } else if (modeName == getString(StringIds.fideMode)) {
            updateFideIncrementVisibility(getString(StringIds.incrementNone))
        }
        updateSaveButton(true)
    }

    /**
     * Shows only the back button and the mode name as title; the edit button starts hidden and
     * appears after the first edit.
     */
    private fun setUpToolbar() {
        configureToolbar()
        binding.toolbar.toolbarIconLeft.visibility = View.GONE
        binding.toolbar.toolbarIconRight.visibility = View.GONE
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.editButton.visibility = View.GONE
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.toolbarTitle.text = modeName
        binding.toolbar.toolbarMenu.visibility = View.GONE
    }

    /**
     * Acts as a revert: reloading the stored row replaces unsaved edits. Because listeners are
     * bound by now, the reload fires the watchers and radio callbacks, which show this button and
     * the save bar again, so they are hidden after the reload and not before.
     */
    private fun onEditToggleClick(view: View) {
        loadClockDetails()
        view.visibility = View.GONE
        if (isFromTimer) {
            binding.saveButton.visibility = View.GONE
            binding.bottomBar.visibility = View.GONE
        }
    }

    /**
     * Increment pickers write plain text without underline, seeded with the value now shown.
     */
    private fun showPlayer1IncrementPicker(view: View?) {
        val message = getString(StringIds.selectIncrementTitle)
        showNumberPickerDialog(
            this,
            object : ClockTimerListener {
                override fun onValueSelected(addIncrement: String) {
                    binding.player1IncrementValue.text = addIncrement
                    updateSaveButton(true)
                }
            }, message, binding.player1IncrementValue.text.toString()
        )
    }

    /**
     * Same flow as the player 1 increment picker, for player 2.
     */
    private fun showPlayer2IncrementPicker(view: View?) {
        val message = getString(StringIds.selectIncrementTitle)
        showNumberPickerDialog(
            this,
            object : ClockTimerListener {
                override fun onValueSelected(addIncrement: String) {
                    binding.player2IncrementValue.text = addIncrement
                    updateSaveButton(true)
                }
            }, message, binding.player2IncrementValue.text.toString()
        )
    }

    /**
     * For timer launches the names are checked up front and, once an edit has set
     * needsSaveConfirmation, a yes/no dialog decides whether to save; otherwise saving runs at
     * once and saveClockDetails does its own name check.
     */
    private fun onSaveClick(view: View?) {
        if (isFromTimer) {
            val player1Name = binding.player1NameInput.text.toString().trim()
            val player2Name = binding.player2NameInput.text.toString().trim()
            if (player1Name.isEmpty() || player2Name.isEmpty()) {
                showMessage("Please fill all clock timer details", true)
                return
            }
            if (needsSaveConfirmation) {
                showYesNoDialog { confirmSaveClick(it) }
                return
            }
            saveClockDetails()
        } else {
            saveClockDetails()
        }
    }

    /**
     * Runs the save once the dialog reports a confirmation.
     */
    private fun confirmSaveClick(it: View?) {
        saveClockDetails()
    }
}
