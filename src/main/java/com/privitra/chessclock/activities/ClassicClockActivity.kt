/*
 * Runs a two-player classic chess clock screen where a start tap begins player 1's countdown and
 * each tap on a clock area stops that side and starts the other under the configured increment
 * type: delay, Fischer, Bronstein or none. Between turns the remaining time lives in the timer
 * texts, which each handover parses back into milliseconds. A pause snapshots the running flags so
 * that resume can restart the same side by ending the other side's turn with isResume set. Theme
 * changes re-inflate the layout and copy the displayed texts into the new views, while settings
 * changes relaunch the activity. A confirmed checkmate saves a record through the database helper
 * and swaps the clock for a winner header.
 */
package com.privitra.chessclock.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper
import com.privitra.chessclock.datalayers.database.models.AddClockDetailModel
import com.privitra.chessclock.datalayers.database.models.AddRecordDetailsModel
import app.binding.ScreenLayoutBinding
import app.listeners.ClockEventListener
import app.listeners.DialogCallback
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds
import app.ui.ActivityHelper
import app.ui.setupFavoriteToggle
import app.ui.showCheckmateDialog
import app.ui.showConfirmDialog
import app.ui.showPlayerDialog
import app.ui.showWinnerText

/**
 * Implements ClockEventListener itself and hands itself to the base class through
 * getCompletionListener. All clock state is kept in fields shared by click handlers, lifecycle
 * callbacks and the CountDownTimer callbacks.
 */
class ClassicClockActivity : BaseClockActivity<ScreenLayoutBinding>(ClassicClockBindingInflater),
    ClockEventListener {

    /**
     * Remaining milliseconds last reported by each player's main countdown tick. Handovers parse
     * the timer text instead, and every tick rewrites that text from the same value.
     */
    private var player1Millis: Long = 0
    private var player2Millis: Long = 0
    /**
     * Remaining milliseconds of each delay countdown, updated per tick and refilled to the
     * configured delay when that player's delay turn ends.
     */
    private var player1IncrementMillis: Long = 0
    private var player2IncrementMillis: Long = 0

    // Clock values at the start of a turn, used to cap the Bronstein refund
    private var player2StartMillis: Long = 0
    private var player1StartMillis: Long = 0
    /**
     * Move counts rise only when a turn ends without isResume. They gate the counter taps, which
     * need more than 2 moves, and the checkmate dialog, which needs at least 2.
     */
    private var player1Moves = 0
    /**
     * Taps counted from the move counter views, shown as the tap label followed by the count in
     * brackets.
     */
    private var player1Taps = 0
    private var player2Taps = 0
    private var player2Moves = 0
    /**
     * Theme index 0–4 chooses the layout and the highlight style; any other value falls back to
     * layout 2 and the plain highlight.
     */
    private var themePosition = 0
    private var databaseHelper: ClockDatabaseHelper? = null
    /**
     * Mode and increment type strings, compared against string resources to pick the turn logic.
     * They are set in setupClockValues, which must run before any turn ends.
     */
    private lateinit var clockMode: String
    private lateinit var incrementType: String
    /**
     * Configured times and increments in whole seconds. resetClock multiplies them by 1000 for the
     * millisecond fields and formats them for the texts.
     */
    private var player1Time = 0
    private var player2Time = 0
    private var player1Increment = 0
    private var player2Increment = 0
    /**
     * Row id returned by the record insert, handed to the favourite toggle on the winner header.
     */
    private var recordId: Long? = 0L
    private var player1Name: AppCompatTextView? = null
    private var player2Name: AppCompatTextView? = null
    private var player1IncrementText: AppCompatTextView? = null
    private var player2IncrementText: AppCompatTextView? = null
    private var player1TimerText: AppCompatTextView? = null
    private var player2TimerText: AppCompatTextView? = null
    private var player1MoveCounter: AppCompatTextView? = null
    private var player1MoveLayout: AppCompatTextView? = null
    private var player2MoveCounter: AppCompatTextView? = null
    private var player2MoveLayout: AppCompatTextView? = null
    private var player1MovesTv: AppCompatTextView? = null
    private var player2MovesTv: AppCompatTextView? = null
    private var btnStart: AppCompatTextView? = null
    private var ivPlay: AppCompatImageView? = null
    private var btnRestart: AppCompatImageView? = null
    private var btnBack: AppCompatImageView? = null
    private var btnSettings: AppCompatImageView? = null
    private var btnTheme: AppCompatImageView? = null
    private var ivPlayer1RestartIcon: AppCompatImageView? = null
    private var ivPlayer2RestartIcon: AppCompatImageView? = null
    private var ivPlayer1RestartBg: AppCompatImageView? = null
    private var ivPlayer2RestartBg: AppCompatImageView? = null
    private var gameView: View? = null
    private var containerView: View? = null
    private var player1ClockView: View? = null
    private var player2ClockView: View? = null
    /**
     * Used with containerView as the inflation parent, so each theme layout gets layout params
     * without being attached to it.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Main countdown and delay countdown per player. A turn end or a pause stops a side by
     * cancelling both its display timer and its increment timer.
     */
    private var player1DisplayTimer: CountDownTimer? = null
    private var player2DisplayTimer: CountDownTimer? = null
    private var player1IncrementTimer: CountDownTimer? = null
    private var player2IncrementTimer: CountDownTimer? = null
    private var clockDetails: AddClockDetailModel? = null
    private var recordDetails: AddRecordDetailsModel? = null
    /**
     * Running flags mirror which countdowns are live. Turn-ending code checks the opponent's pair
     * and allows a handover only when the other side is idle.
     */
    private var player1TimerRunning = false
    private var player2TimerRunning = false
    private var player1IncrementRunning = false
    private var player2IncrementRunning = false
    /**
     * Marks a launch that replays a saved record: values come from the parcelled record, and the
     * settings and theme buttons are hidden.
     */
    private var isFromFav = false
    /**
     * isPaused drives the play button toggle in pauseClock, while isClockRunning gates every tap
     * that would end a turn.
     */
    private var isPaused = false
    /**
     * Snapshot of the running flags taken by pauseTimers. resumeTimers and setupClockUi use it to
     * restart or highlight the side that was running.
     */
    private var wasPlayer1Running = false
    private var wasPlayer2Running = false
    private var wasPlayer1IncrementRunning = false
    private var wasPlayer2IncrementRunning = false
    /**
     * isGameStarted makes a back press ask for confirmation. isStartPressed tells setupClockUi
     * whether to wire the clock screen or the start screen after a theme change.
     */
    private var isClockRunning = false
    private var isGameStarted = false
    private var isStartPressed = false
    /**
     * Wall-clock game duration. startTime is shifted forward on resume by the paused span so that
     * elapsed leaves pauses out, and isTiming says startTime is live.
     */
    private var startTime: Long = 0L
    private var elapsed: Long = 0L
    private var isTiming = false

    /**
     * Both launchers are created in property initializers, during construction, because androidx
     * requires registerForActivityResult to be called before the activity reaches the started
     * state.
     */
    private var modeSettingLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onModeSettingResult(result)
        }

    /**
     * Returns the chosen theme index, which onThemeResult applies by rebuilding the views without
     * relaunching the activity.
     */
    private var themeLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onThemeResult(result)
        }

    /**
     * Highlights player 1 as the side to move. Every branch first brightens player 1's views and
     * dims player 2's to 0.2, then adds the theme's own touches: restart icon alphas for themes 0
     * and 4, icon swaps for themes 1 and 3, and the timer background for theme 4.
     */
    private fun applyPlayer1Theme() {
        when (themePosition) {
            0 -> {
                activatePlayer1Views()
                ivPlayer1RestartIcon?.alpha = 1f
                ivPlayer2RestartIcon?.alpha = 0.5f
                ivPlayer1RestartBg?.alpha = 1f
                ivPlayer2RestartBg?.alpha = 0.1f
            }

            1 -> {
                activatePlayer1Views()
                player1Name?.alpha = 0.8f
                ivPlayer1RestartIcon?.setImageResource(DrawableIds.themeOneActive)
                ivPlayer2RestartIcon?.setImageResource(DrawableIds.themeOneInactive)
            }

            2 -> activatePlayer1Views()

            3 -> {
                activatePlayer1Views()
                // Runs after activatePlayer1Views, so theme 3 dims player 2's move text further,
                // to 0.1, than the shared 0.2.
                player2MovesTv?.alpha = 0.1f
                player1MovesTv?.alpha = 1f
                ivPlayer1RestartIcon?.setImageResource(DrawableIds.themeThreeActive)
                ivPlayer2RestartIcon?.setImageResource(DrawableIds.themeThreeInactive)
            }

            4 -> {
                activatePlayer1Views()
                // Theme 4 marks the active side by moving the active timer background from player
                // 2's text to player 1's.
                player2TimerText?.background = null
                player1TimerText?.setBackgroundResource(DrawableIds.bgActiveTimer)
                ivPlayer1RestartIcon?.alpha = 1f
                ivPlayer2RestartIcon?.alpha = 0.2f
            }

            else -> activatePlayer1Views()
        }
    }

    /**
     * Mirror of applyPlayer1Theme for player 2. It is called when player 1's turn ends, so the
     * highlight follows the side whose clock starts.
     */
    private fun applyPlayer2Theme() {
        when (themePosition) {
            0 -> {
                activatePlayer2Views()
                ivPlayer1RestartIcon?.alpha = 0.5f
                ivPlayer2RestartIcon?.alpha = 1f
                ivPlayer1RestartBg?.alpha = 0.1f
                ivPlayer2RestartBg?.alpha = 1f
            }

            1 -> {
                activatePlayer2Views()
                player1Name?.alpha = 0.8f
                ivPlayer1RestartIcon?.setImageResource(DrawableIds.themeOneInactive)
                ivPlayer2RestartIcon?.setImageResource(DrawableIds.themeOneActive)
            }

            2 -> activatePlayer2Views()

            3 -> {
                activatePlayer2Views()
                player2MovesTv?.alpha = 1f
                player1MovesTv?.alpha = 0.1f
                ivPlayer1RestartIcon?.setImageResource(DrawableIds.themeThreeInactive)
                ivPlayer2RestartIcon?.setImageResource(DrawableIds.themeThreeActive)
            }

            4 -> {
                activatePlayer2Views()
                player1TimerText?.background = null
                player2TimerText?.setBackgroundResource(DrawableIds.bgActiveTimer)
                ivPlayer1RestartIcon?.alpha = 0.2f
                ivPlayer2RestartIcon?.alpha = 1f
            }

            else -> activatePlayer2Views()
        }
    }

    /**
     * Both tap counters persist until resetClock, which restores the bare label.
     */
    private fun incrementPlayer1Taps() {
        player1Taps++
        player1MoveCounter?.text = "${getString(StringIds.tapLabel)} ($player1Taps)"
    }

    private fun incrementPlayer2Taps() {
        player2Taps++
        player2MoveCounter?.text = "${getString(StringIds.tapLabel)} ($player2Taps)"
    }

    /**
     * Handles a tap on player 1's move counter. It acts only while the clock runs and player 2's
     * countdowns are idle. After more than 2 moves it counts a tap and ends player 1's turn by the
     * mode's rule; otherwise it pauses and shows the player dialog. For example, with player1Moves
     * at 2 the tap pauses instead of passing the turn.
     */
    private fun onPlayer1CounterClick() {
        if (isClockRunning) {
            if (!player2IncrementRunning && !player2TimerRunning) {
                vibrate()
                if (player1Moves > 2) {
                    incrementPlayer1Taps()
                    if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementDelay)) {
                        endPlayer1TurnWithDelay(false)
                    } else if (incrementType == getString(StringIds.incrementNone)) {
                        endPlayer1TurnWithDelay(false)
                    }
                    if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementFischer)) {
                        endPlayer1TurnWithFischer(false)
                    }
                    if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementBronstein)) {
                        endPlayer1TurnWithBronstein(false)
                    }
                } else {
                    pauseClock()
                    showPlayerDialog(player1Name?.text.toString())
                }
            }
            return
        }
        showMessage("Timer is currently paused.", true)
    }

    /**
     * Mirror of onPlayer1CounterClick for player 2, gated on player 1's countdowns being idle.
     */
    private fun onPlayer2CounterClick() {
        if (isClockRunning) {
            if (!player1IncrementRunning && !player1TimerRunning) {
                vibrate()
                if (player2Moves > 2) {
                    incrementPlayer2Taps()
                    if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementDelay)) {
                        endPlayer2TurnWithDelay(false)
                    } else if (incrementType == getString(StringIds.incrementNone)) {
                        endPlayer2TurnWithDelay(false)
                    }
                    if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementFischer)) {
                        endPlayer2TurnWithFischer(false)
                    }
                    if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementBronstein)) {
                        endPlayer2TurnWithBronstein(false)
                    }
                } else {
                    pauseClock()
                    showPlayerDialog(player2Name?.text.toString())
                }
            }
            return
        }
        showMessage("Timer is currently paused.", true)
    }

    /**
     * A tap on player 1's move area claims the win for player 1: player 1's name and label go in
     * as the winner and player 2's name as the loser. Like the counter, it is ignored while player
     * 2's countdowns run.
     */
    private fun onPlayer1MoveClick() {
        if (isClockRunning) {
            if (!player2IncrementRunning && !player2TimerRunning) {
                vibrate()
                showMoveConfirmDialog(
                    player1Moves,
                    player1Name?.text.toString(),
                    getString(StringIds.player1),
                    player2Name?.text.toString()
                )
            }
            return
        }
        showMessage("Timer is currently paused.", true)
    }

    /**
     * Mirror for player 2, passing player 2 as the claimed winner.
     */
    private fun onPlayer2MoveClick() {
        if (isClockRunning) {
            if (!player1IncrementRunning && !player1TimerRunning) {
                vibrate()
                showMoveConfirmDialog(
                    player2Moves,
                    player2Name?.text.toString(),
                    getString(StringIds.player2),
                    player1Name?.text.toString()
                )
            }
            return
        }
        showMessage("Timer is currently paused.", true)
    }

    /**
     * Ends player 1's turn after a clock tap, a resume or the start path. Each check needs a
     * different incrementType, so one value selects at most one path. With a mode other than
     * classic only the button updates happen. isResume restarts the opponent without counting a
     * move.
     */
    private fun endPlayer1Turn(isResume: Boolean) {
        btnRestart?.visibility = View.INVISIBLE
        ivPlay?.setImageResource(DrawableIds.icPause)
        if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementDelay)) {
            endPlayer1TurnWithDelay(isResume)
        }
        if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementBronstein)) {
            endPlayer1TurnWithBronstein(isResume)
        }
        if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementFischer)) {
            endPlayer1TurnWithFischer(isResume)
        }
        if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementNone)) {
            // In none mode both increment texts are replaced with the empty-increment resource
            // before the delay path reads player 2's increment text.
            player1IncrementText?.text = getString(StringIds.emptyIncrement)
            player2IncrementText?.text = getString(StringIds.emptyIncrement)
            endPlayer1TurnWithDelay(isResume)
        }
    }

    /**
     * Mirror of endPlayer1Turn that starts player 1's clock. It also calls bindClickListeners on
     * every call, and this is what wires the clock, move and counter taps after the start tap or a
     * restart.
     */
    private fun endPlayer2Turn(isResume: Boolean) {
        bindClickListeners()
        btnRestart?.visibility = View.INVISIBLE
        ivPlay?.setImageResource(DrawableIds.icPause)
        if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementDelay)) {
            endPlayer2TurnWithDelay(isResume)
        }
        if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementBronstein)) {
            endPlayer2TurnWithBronstein(isResume)
        }
        if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementFischer)) {
            endPlayer2TurnWithFischer(isResume)
        }
        if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementNone)) {
            player1IncrementText?.text = getString(StringIds.emptyIncrement)
            player2IncrementText?.text = getString(StringIds.emptyIncrement)
            endPlayer2TurnWithDelay(isResume)
        }
    }

    /**
     * Ends the game view. It releases music, hides the five binding sections, removes the clock
     * layout from the container, and shows the header with the winner text and the winner
     * handlers. showMoveConfirmDialog, its only caller, has already paused the timers.
     */
    private fun showWinner(winnerName: String) {
        releaseMusicPlayer()
        onUserAction()
        binding.sectionTitle.root.visibility = View.GONE
        binding.sectionSubtitle.root.visibility = View.GONE
        binding.sectionAction.root.visibility = View.GONE
        binding.sectionMedia.root.visibility = View.GONE
        binding.sectionStatus.root.visibility = View.GONE
        binding.container.removeView(gameView)
        binding.header.root.visibility = View.VISIBLE
        setStatusBar(binding.header.toolbar)
        setStatusBarIcons()
        showWinnerText(binding.header.subtitle, winnerName)
        showWinnerLayout()
    }

    /**
     * Returns false only while a started game waits for confirmation. On the winner screen it goes
     * home and shows an interstitial. During a started game it pauses and asks for confirmation;
     * the dialog's confirm clears isGameStarted and dispatches back again, so the next pass
     * reaches a branch returning true.
     */
    private fun handleBackPress(): Boolean {
        onUserAction()
        // RESULT_OK is set on every back press, whichever branch follows.
        setResult(RESULT_OK)
        if (binding.header.root.visibility == View.VISIBLE) {
            returnToHome()
            ActivityHelper.showInterstitialAd(this)
            return true
        }
        // For a favourite replay with no started game, the back press goes through without the ad
        // that the home-launch path shows below.
        if (isFromFav) {
            if (isGameStarted) {
                pauseTimers()
                isClockRunning = false
                showConfirmDialog {
                    isGameStarted = false
                    onBackPressedDispatcher.onBackPressed()
                }
                return false
            }
            return true
        }
        if (isGameStarted) {
            pauseTimers()
            isClockRunning = false
            showConfirmDialog {
                isGameStarted = false
                onBackPressedDispatcher.onBackPressed()
            }
            return false
        }
        // The interstitial is shown here only for a launch from home, the same flag that made
        // setupToolbar load it.
        if (intent.getBooleanExtra("IS_COME_FROM_HOME", false)) {
            ActivityHelper.showInterstitialAd(this)
        }
        return true
    }

    /**
     * Returns the clock to its pre-start state. It stops all four countdowns, reloads millis and
     * texts from the configured seconds and zeroes moves and taps. It also replaces the clock
     * listeners with onUserAction, so taps no longer end turns until start runs again.
     */
    private fun resetClock() {
        isGameStarted = false
        isStartPressed = false
        startTime = 0L
        elapsed = 0L
        isTiming = false
        player1DisplayTimer?.cancel()
        player2DisplayTimer?.cancel()
        player1IncrementTimer?.cancel()
        player2IncrementTimer?.cancel()
        player1TimerRunning = false
        player2TimerRunning = false
        player1IncrementRunning = false
        player2IncrementRunning = false
        // For example, player1Time 300 gives 300000 ms and the text from
        // formatHoursMinutesSeconds(300), five minutes and zero seconds.
        player1Millis = player1Time * 1000L
        player2Millis = player2Time * 1000L
        player1TimerText?.text = formatHoursMinutesSeconds(player1Time)
        player2TimerText?.text = formatHoursMinutesSeconds(player2Time)
        player1IncrementText?.text = formatMinutesSeconds(player1Increment)
        player2IncrementText?.text = formatMinutesSeconds(player2Increment)
        player1Moves = 0
        player2Moves = 0
        player1MovesTv?.text = "${getString(StringIds.movesLabel)} $player1Moves"
        player2MovesTv?.text = "${getString(StringIds.movesLabel)} $player2Moves"
        player1Taps = 0
        player2Taps = 0
        player1MoveCounter?.text = getString(StringIds.tapLabel)
        player2MoveCounter?.text = getString(StringIds.tapLabel)
        btnRestart?.visibility = View.INVISIBLE
        player1ClockView?.setOnClickListener { onUserAction() }
        player2ClockView?.setOnClickListener { onUserAction() }
    }

    /**
     * Stops both sides and records which countdowns were live, so a later resume restarts the
     * right one from the frozen texts.
     */
    private fun pauseTimers() {
        // When nothing runs, elapsed, isPaused and the was* snapshot keep their earlier values.
        if (!player1TimerRunning && !player2TimerRunning && !player1IncrementRunning && !player2IncrementRunning) {
            return
        }
        // Captures game duration up to now. resumeTimers subtracts it from the resume time, so the
        // paused span is left out.
        elapsed = System.currentTimeMillis() - startTime
        player1IncrementTimer?.cancel()
        player2IncrementTimer?.cancel()
        player1DisplayTimer?.cancel()
        player2DisplayTimer?.cancel()
        // The snapshot must be taken before the flags are cleared below, or resume would find
        // nothing to restart.
        wasPlayer1Running = player1TimerRunning
        wasPlayer2Running = player2TimerRunning
        wasPlayer1IncrementRunning = player1IncrementRunning
        wasPlayer2IncrementRunning = player2IncrementRunning
        player1TimerRunning = false
        player2TimerRunning = false
        player1IncrementRunning = false
        player2IncrementRunning = false
        releaseMusicPlayer()
        ivPlay?.setImageResource(DrawableIds.icPlay)
        btnRestart?.visibility = View.VISIBLE
        isPaused = true
    }

    /**
     * Restarts play from the snapshot. If player 1 had a countdown live, ending player 2's turn
     * with isResume restarts player 1's clock from its text; likewise for player 2. isResume keeps
     * the move counts unchanged and skips the Fischer increment.
     */
    private fun resumeTimers() {
        playBackgroundMusic()
        isClockRunning = true
        // For example, a game started at 0 s and paused with elapsed 60000 is resumed at 100 s.
        // startTime becomes 40000, so a save at 130 s yields 90 s of play.
        startTime = System.currentTimeMillis() - elapsed
        if (wasPlayer1IncrementRunning || wasPlayer1Running) {
            endPlayer2Turn(true)
        }
        if ((wasPlayer2IncrementRunning || wasPlayer2Running) && isClockRunning) {
            endPlayer1Turn(true)
        }
    }

    /**
     * Applies a theme picked in ThemesActivity; the index defaults to 0 when the extra is missing.
     */
    private fun onThemeResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            themePosition = result.data?.getIntExtra("INTENT_PASS_THEME", 0) ?: 0
            reloadTheme()
        }
    }

    /**
     * Wires taps for a running game. Clock areas end the tapped side's turn while isClockRunning,
     * restart re-runs init and resetClock, and play toggles pause. The move and counter views go
     * to their handlers.
     */
    private fun bindClickListeners() {
        player1ClockView?.setOnClickListener {
            if (isClockRunning) {
                endPlayer1Turn(false)
            } else {
                showMessage("Timer is currently paused.", true)
            }
        }
        player2ClockView?.setOnClickListener {
            if (isClockRunning) {
                endPlayer2Turn(false)
            } else {
                showMessage("Timer is currently paused.", true)
            }
        }
        // init comes before resetClock so that the reset uses times freshly reloaded from the
        // settings and writes them into the views of the newly inflated layout.
        btnRestart?.setOnClickListener {
            isPaused = false
            isClockRunning = false
            init()
            resetClock()
        }
        ivPlay?.setOnClickListener { pauseClock() }
        player1MoveLayout?.setOnClickListener { onPlayer1MoveClick() }
        player2MoveLayout?.setOnClickListener { onPlayer2MoveClick() }
        player1MoveCounter?.setOnClickListener { onPlayer1CounterClick() }
        player2MoveCounter?.setOnClickListener { onPlayer2CounterClick() }
    }

    /**
     * Stores a finished game. Duration comes from elapsed, closed off here if the wall clock is
     * still running. The winner is chosen by comparing winner with the player 1 and player 2 label
     * strings; any other value stores zero moves, zero seconds and empty names.
     */
    private fun saveRecord(winner: String, winnerSide: String) {
        if (isTiming) {
            elapsed = System.currentTimeMillis() - startTime
            isTiming = false
        }
        // Whole seconds, truncated: 90999 ms gives 90.
        var totalSeconds = (elapsed / 1000).toInt()
        val winnerName: String
        val loserName: String
        val winnerMoves: Int
        val winnerIncrementTime: Int
        if (winner == getString(StringIds.player1)) {
            winnerName = player1Name?.text.toString()
            loserName = player2Name?.text.toString()
            winnerMoves = player1Moves
            // The increment saved is whatever player 1's increment text shows now, parsed by
            // parseTimeToSeconds, not the configured value.
            winnerIncrementTime = parseTimeToSeconds(player1IncrementText?.text.toString())
        } else if (winner == getString(StringIds.player2)) {
            winnerName = player2Name?.text.toString()
            loserName = player1Name?.text.toString()
            winnerMoves = player2Moves
            winnerIncrementTime = parseTimeToSeconds(player2IncrementText?.text.toString())
        } else {
            winnerMoves = 0
            totalSeconds = 0
            winnerIncrementTime = 0
            winnerName = ""
            loserName = ""
        }
        // The returned row id is kept for the favourite toggle. With no database helper, recordId
        // becomes null.
        recordId = databaseHelper?.addClockDetailsDao()?.insertRecordClock(
            AddRecordDetailsModel(
                0,
                clockDetails?.mode ?: "",
                themePosition,
                winnerSide,
                winnerName,
                loserName,
                winnerMoves,
                totalSeconds,
                System.currentTimeMillis(),
                winnerIncrementTime,
                incrementType,
                false,
                player1Name?.text.toString(),
                player2Name?.text.toString(),
                player1Time,
                player2Time,
                player1Increment,
                player2Increment,
                clockDetails?.stage1Time,
                clockDetails?.stage2Time,
                clockDetails?.stage3Time,
                clockDetails?.stage1Move,
                clockDetails?.stage2Move
            )
        )
    }

    /**
     * Runs player 1's delay, ticking the increment text each second. When it ends and player 1
     * still holds the delay turn, the main clock starts from timerMillis, the value parsed before
     * the delay began. For example, a 5000 ms delay with timerMillis 240000 counts the delay down
     * and then starts four minutes.
     */
    private fun startPlayer1Increment(incrementMillis: Long, timerMillis: Long) {
        player1IncrementTimer = object : CountDownTimer(incrementMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                player1IncrementMillis = millisUntilFinished
                formatTimerText(millisUntilFinished, player1IncrementText)
            }

            override fun onFinish() {
                player1IncrementMillis = 0L
                formatTimerText(0L, player1IncrementText)
                // The main clock starts only while player1IncrementRunning is still set; ending
                // the turn, pausing and destroying all clear it.
                if (player1IncrementRunning) {
                    player1IncrementTimer?.cancel()
                    startPlayer1TimerAfterDelay(timerMillis)
                }
            }
        }.start()
        player1IncrementRunning = true
    }

    /**
     * Mirror of startPlayer1Increment for player 2's delay.
     */
    private fun startPlayer2Increment(incrementMillis: Long, timerMillis: Long) {
        player2IncrementTimer = object : CountDownTimer(incrementMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                player2IncrementMillis = millisUntilFinished
                formatTimerText(millisUntilFinished, player2IncrementText)
            }

            override fun onFinish() {
                player2IncrementMillis = 0L
                formatTimerText(0L, player2IncrementText)
                if (player2IncrementRunning) {
                    player2IncrementTimer?.cancel()
                    startPlayer2TimerAfterDelay(timerMillis)
                }
            }
        }.start()
        player2IncrementRunning = true
    }

    /**
     * Dims every player 1 view to 0.2 and brings player 2's views to full opacity; the theme
     * functions layer their extras on top of this.
     */
    private fun activatePlayer2Views() {
        player1TimerText?.alpha = 0.2f
        player1IncrementText?.alpha = 0.2f
        player1MovesTv?.alpha = 0.2f
        player1MoveCounter?.alpha = 0.2f
        player1MoveLayout?.alpha = 0.2f
        player2TimerText?.alpha = 1f
        player2IncrementText?.alpha = 1f
        player2MovesTv?.alpha = 1f
        player2MoveCounter?.alpha = 1f
        player2MoveLayout?.alpha = 1f
    }

    private fun activatePlayer1Views() {
        player1TimerText?.alpha = 1f
        player1IncrementText?.alpha = 1f
        player1MovesTv?.alpha = 1f
        player1MoveCounter?.alpha = 1f
        player1MoveLayout?.alpha = 1f
        player2TimerText?.alpha = 0.2f
        player2IncrementText?.alpha = 0.2f
        player2MovesTv?.alpha = 0.2f
        player2MoveCounter?.alpha = 0.2f
        player2MoveLayout?.alpha = 0.2f
    }

    /**
     * Inflates one layout per theme index 0–4. The view is inflated against containerView only for
     * its layout params, then added to clockContainer in place of the previous one.
     */
    private fun inflateChessLayout() {
        // Removing the previous layout first keeps a single clock layout in the container.
        binding.container.removeView(gameView)
        when (themePosition) {
            0 -> {
                gameView = inflater?.inflate(LayoutIds.themeLayout0, containerView as ViewGroup, false)
                val toolbar = gameView?.findViewById<Toolbar>(ViewIds.toolbar)
                binding.container.addView(gameView)
                setInChessScreen(toolbar)
                setStatusBar(toolbar)
                setStatusBarIcons(false)
            }

            1 -> {
                gameView = inflater?.inflate(LayoutIds.themeLayout1, containerView as ViewGroup, false)
                val toolbar = gameView?.findViewById<Toolbar>(ViewIds.toolbar)
                binding.container.addView(gameView)
                setInChessScreen(toolbar)
                setStatusBar(toolbar)
                setStatusBarIcons(false)
            }

            2 -> {
                gameView = inflater?.inflate(LayoutIds.themeLayout2, containerView as ViewGroup, false)
                val toolbar = gameView?.findViewById<Toolbar>(ViewIds.toolbar)
                binding.container.addView(gameView)
                setInChessScreen(toolbar)
                setStatusBar(toolbar)
                setStatusBarIcons(false)
            }

            // Theme 3's layout is used without a toolbar lookup: setInChessScreen gets null and
            // setStatusBar is not called.
            3 -> {
                gameView = inflater?.inflate(LayoutIds.themeLayout3, containerView as ViewGroup, false)
                binding.container.addView(gameView)
                setInChessScreen(null)
                setStatusBarIcons(false)
            }

            // Theme 4 is the only branch calling setStatusBarIcons without an argument, so it
            // takes that method's default.
            4 -> {
                gameView = inflater?.inflate(LayoutIds.themeLayout4, containerView as ViewGroup, false)
                val toolbar = gameView?.findViewById<Toolbar>(ViewIds.toolbar)
                binding.container.addView(gameView)
                setInChessScreen(toolbar)
                setStatusBar(toolbar)
                setStatusBarIcons()
            }

            else -> {
                // Unknown indexes reuse theme 2's layout but skip setInChessScreen.
                gameView = inflater?.inflate(LayoutIds.themeLayout2, containerView as ViewGroup, false)
                val toolbar = gameView?.findViewById<Toolbar>(ViewIds.toolbar)
                binding.container.addView(gameView)
                setStatusBar(toolbar)
                setStatusBarIcons(false)
            }
        }
    }

    /**
     * Formats seconds as minutes and seconds with no hour split, so 90 gives 1 and 30, and 3723
     * gives 62 and 3. parseTimeToMillis reads the result back only if the format resource joins
     * its parts with colons.
     */
    private fun formatMinutesSeconds(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(getString(StringIds.timeFormatMinutes), minutes, seconds)
    }

    /**
     * For example, 3723 gives 1, 2, 3 with the hour format, and 300 gives 5, 0 with the minute
     * format.
     */
    private fun formatHoursMinutesSeconds(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        if (hours > 0) {
            return String.format(getString(StringIds.timeFormatHours), hours, minutes, seconds)
        }
        return String.format(getString(StringIds.timeFormatMinutes), minutes, seconds)
    }

    // Rebinds the views of a newly inflated layout while keeping the displayed clock state
    private fun bindViews(view: View?) {
        // The texts are read from the old views before the fields are repointed, then written into
        // the new ones. Alpha and visibility are not carried over; setupClockUi reapplies them
        // once the game has started.
        val player1TimerValue = player1TimerText?.text
        val player2TimerValue = player2TimerText?.text
        val player1IncrementValue = player1IncrementText?.text
        val player2IncrementValue = player2IncrementText?.text
        val player1CounterValue = player1MoveCounter?.text
        val player2CounterValue = player2MoveCounter?.text
        val player1MovesValue = player1MovesTv?.text
        val player2MovesValue = player2MovesTv?.text
        val player1NameValue = player1Name?.text
        val player2NameValue = player2Name?.text
        // Any id missing from the new layout leaves its field null, and the safe calls then skip
        // that view.
        player1Name = view?.findViewById(ViewIds.tvPlayer1Name)
        player2Name = view?.findViewById(ViewIds.tvPlayer2Name)
        player2TimerText = view?.findViewById(ViewIds.tvPlayer2Timer)
        player1TimerText = view?.findViewById(ViewIds.tvPlayer1Timer)
        player1IncrementText = view?.findViewById(ViewIds.tvPlayer1Increment)
        player2IncrementText = view?.findViewById(ViewIds.tvPlayer2Increment)
        player1ClockView = view?.findViewById(ViewIds.player1Clock)
        player2ClockView = view?.findViewById(ViewIds.player2Clock)
        player1MoveCounter = view?.findViewById(ViewIds.player1MoveCounter)
        player1MoveLayout = view?.findViewById(ViewIds.player1MoveLayout)
        player2MoveCounter = view?.findViewById(ViewIds.player2MoveCounter)
        player2MoveLayout = view?.findViewById(ViewIds.player2MoveLayout)
        player1MovesTv = view?.findViewById(ViewIds.tvPlayer1Moves)
        player2MovesTv = view?.findViewById(ViewIds.tvPlayer2Moves)
        ivPlay = view?.findViewById(ViewIds.ivPlay)
        btnRestart = view?.findViewById(ViewIds.ivRestart)
        btnBack = view?.findViewById(ViewIds.ivBack)
        btnSettings = view?.findViewById(ViewIds.ivSettings)
        btnTheme = view?.findViewById(ViewIds.ivTheme)
        ivPlayer1RestartIcon = view?.findViewById(ViewIds.ivPlayer1RestartIcon)
        ivPlayer2RestartIcon = view?.findViewById(ViewIds.ivPlayer2RestartIcon)
        ivPlayer1RestartBg = view?.findViewById(ViewIds.ivPlayer1RestartBg)
        ivPlayer2RestartBg = view?.findViewById(ViewIds.ivPlayer2RestartBg)
        btnStart = view?.findViewById(ViewIds.btnStart)
        player1TimerText?.text = player1TimerValue
        player2TimerText?.text = player2TimerValue
        player1IncrementText?.text = player1IncrementValue
        player2IncrementText?.text = player2IncrementValue
        player1MoveCounter?.text = player1CounterValue
        player2MoveCounter?.text = player2CounterValue
        player1MovesTv?.text = player1MovesValue
        player2MovesTv?.text = player2MovesValue
        player1Name?.text = player1NameValue
        player2Name?.text = player2NameValue
    }

    /**
     * Loads the game setup into fields and texts: from the parcelled record for a favourite
     * replay, otherwise from the stored classic settings. findViews must have run first, or the
     * texts stay unset. A missing mode or type becomes the text "null" through toString, which
     * matches none of the mode strings.
     */
    private fun setupClockValues() {
        if (isFromFav) {
            clockMode = recordDetails?.mode.toString()
            player1Time = recordDetails?.player1Timer ?: 0
            player2Time = recordDetails?.player2Timer ?: 0
            player1Increment = recordDetails?.player1IncrementTimer ?: 0
            player2Increment = recordDetails?.player2IncrementTimer ?: 0
            incrementType = recordDetails?.incrementType.toString()
            if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementNone)) {
                player1IncrementText?.visibility = View.GONE
                player2IncrementText?.visibility = View.GONE
            }
            player1Name?.text = recordDetails?.player1Name
            player2Name?.text = recordDetails?.player2Name
            player2TimerText?.text = formatHoursMinutesSeconds(player2Time)
            player1TimerText?.text = formatHoursMinutesSeconds(player1Time)
            player1IncrementText?.text = formatMinutesSeconds(player1Increment)
            player2IncrementText?.text = formatMinutesSeconds(player2Increment)
            // A replay keeps its recorded setup, so the settings and theme buttons are hidden.
            btnSettings?.visibility = View.GONE
            btnTheme?.visibility = View.GONE
        } else {
            clockMode = clockDetails?.mode.toString()
            player1Time = clockDetails?.player1Time ?: 0
            player2Time = clockDetails?.player2Time ?: 0
            player1Increment = clockDetails?.player1Increment ?: 0
            player2Increment = clockDetails?.player2Increment ?: 0
            incrementType = clockDetails?.incrementType.toString()
            player1Name?.text = clockDetails?.player1Name
            player2Name?.text = clockDetails?.player2Name
            player2TimerText?.text = formatHoursMinutesSeconds(player2Time)
            player1TimerText?.text = formatHoursMinutesSeconds(player1Time)
            player1IncrementText?.text = formatMinutesSeconds(player1Increment)
            player2IncrementText?.text = formatMinutesSeconds(player2Increment)
        }
    }

    /**
     * Rewires the freshly bound views after a theme change. Once start was pressed, it restores
     * the highlight of the side the pause snapshot recorded and shows the timer views with the
     * play icon and the restart button. It also attaches the same handlers as bindClick and
     * bindClickListeners. Before start, only the start-screen buttons are wired.
     */
    private fun setupClockUi() {
        if (isStartPressed) {
            // The highlight is restored only while the clock is not running. Both checks use the
            // snapshot from the last pauseTimers call.
            if ((wasPlayer1IncrementRunning || wasPlayer1Running) && !isClockRunning) {
                activatePlayer1Views()
                applyPlayer1Theme()
            }
            if ((wasPlayer2IncrementRunning || wasPlayer2Running) && !isClockRunning) {
                activatePlayer2Views()
                applyPlayer2Theme()
            }
            btnStart?.visibility = View.GONE
            ivPlay?.setImageResource(DrawableIds.icPlay)
            showTimerUi()
            ivPlay?.setOnClickListener { pauseClock() }
            btnBack?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            btnSettings?.setOnClickListener { openModeSettings() }
            btnTheme?.setOnClickListener { openThemes() }
            player1ClockView?.setOnClickListener {
                if (isClockRunning) {
                    endPlayer1Turn(false)
                } else {
                    showMessage("Timer is currently paused.", true)
                }
            }
            player2ClockView?.setOnClickListener {
                if (isClockRunning) {
                    endPlayer2Turn(false)
                } else {
                    showMessage("Timer is currently paused.", true)
                }
            }
            player1MoveLayout?.setOnClickListener { onPlayer1MoveClick() }
            player2MoveLayout?.setOnClickListener { onPlayer2MoveClick() }
            player1MoveCounter?.setOnClickListener { onPlayer1CounterClick() }
            player2MoveCounter?.setOnClickListener { onPlayer2CounterClick() }
            btnRestart?.visibility = View.VISIBLE
            btnRestart?.setOnClickListener {
                isPaused = false
                isClockRunning = false
                init()
                resetClock()
            }
            return
        }
        bindClick()
    }

    /**
     * Looks up every view in gameView without carrying old texts over. init uses it right after a
     * fresh inflate, and setupClockValues or resetClock then fill the texts.
     */
    private fun findViews() {
        player1Name = gameView?.findViewById(ViewIds.tvPlayer1Name)
        player2Name = gameView?.findViewById(ViewIds.tvPlayer2Name)
        player2TimerText = gameView?.findViewById(ViewIds.tvPlayer2Timer)
        player1TimerText = gameView?.findViewById(ViewIds.tvPlayer1Timer)
        player1IncrementText = gameView?.findViewById(ViewIds.tvPlayer1Increment)
        player2IncrementText = gameView?.findViewById(ViewIds.tvPlayer2Increment)
        player1ClockView = gameView?.findViewById(ViewIds.player1Clock)
        player2ClockView = gameView?.findViewById(ViewIds.player2Clock)
        player1MoveCounter = gameView?.findViewById(ViewIds.player1MoveCounter)
        player1MoveLayout = gameView?.findViewById(ViewIds.player1MoveLayout)
        player2MoveCounter = gameView?.findViewById(ViewIds.player2MoveCounter)
        player2MoveLayout = gameView?.findViewById(ViewIds.player2MoveLayout)
        player1MovesTv = gameView?.findViewById(ViewIds.tvPlayer1Moves)
        player2MovesTv = gameView?.findViewById(ViewIds.tvPlayer2Moves)
        ivPlay = gameView?.findViewById(ViewIds.ivPlay)
        btnRestart = gameView?.findViewById(ViewIds.ivRestart)
        btnBack = gameView?.findViewById(ViewIds.ivBack)
        btnSettings = gameView?.findViewById(ViewIds.ivSettings)
        btnTheme = gameView?.findViewById(ViewIds.ivTheme)
        ivPlayer1RestartIcon = gameView?.findViewById(ViewIds.ivPlayer1RestartIcon)
        ivPlayer2RestartIcon = gameView?.findViewById(ViewIds.ivPlayer2RestartIcon)
        ivPlayer1RestartBg = gameView?.findViewById(ViewIds.ivPlayer1RestartBg)
        ivPlayer2RestartBg = gameView?.findViewById(ViewIds.ivPlayer2RestartBg)
        btnStart = gameView?.findViewById(ViewIds.btnStart)
    }

    /**
     * Turns a displayed time back into milliseconds: 04:52 gives 292000 and 1:02:03 gives 3723000.
     * A part that is not a number counts as 0. A text with neither one nor two colons gives 0,
     * which in Bronstein mode leaves the matching clock unstarted.
     */
    private fun parseTimeToMillis(time: String): Long {
        val parts = time.split(":").map { it.toIntOrNull() ?: 0 }
        return when (parts.size) {
            2 -> (parts[0] * 60 + parts[1]) * 1000L
            3 -> (parts[0] * 3600 + parts[1] * 60 + parts[2]) * 1000L
            else -> 0L
        }
    }

    /**
     * Loads the banner into the bottom container. For a launch from home it also loads the
     * interstitial that handleBackPress shows later.
     */
    private fun setupToolbar() {
        ActivityHelper.loadBannerAd(this, binding.toolbarSection.bottomContainer)
        if (intent.getBooleanExtra("IS_COME_FROM_HOME", false)) {
            ActivityHelper.loadInterstitialAd(this)
        }
    }

    /**
     * A confirmed settings change is applied by finishing this instance and starting a new one,
     * which re-reads the stored classic settings through init. The theme and the home flag are
     * carried over, and the favourite flag is cleared.
     */
    private fun onModeSettingResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            finish()
            val newIntent = Intent(this, ClassicClockActivity::class.java)
            newIntent.putExtra("INTENT_PASS_MODE_NAME", getString(StringIds.modeClassic))
            newIntent.putExtra("INTENT_PASS_THEME", themePosition)
            newIntent.putExtra("IS_COME_FROM_FAVOURITE", false)
            newIntent.putExtra("IS_COME_FROM_HOME", intent.getBooleanExtra("IS_COME_FROM_HOME", false))
            startActivityWithOptions(newIntent)
        }
    }

    /**
     * The stored classic settings are always read, even for a replay; a replay only takes its
     * record from the intent. The theme index comes from whichever source is used, defaulting to
     * 0. The method ends by inflating the theme layout, so findViews must follow it.
     */
    private fun loadClockData() {
        clockDetails = databaseHelper?.addClockDetailsDao()?.getClassicClock()
        isFromFav = intent.getBooleanExtra("IS_COME_FROM_FAVOURITE", false)
        if (isFromFav) {
            // API 33 and later use the typed getParcelableExtra; older versions fall back to the
            // deprecated untyped call.
            recordDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", AddRecordDetailsModel::class.java
                )
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL")
            }
            themePosition = recordDetails?.themePosition ?: 0
        } else {
            themePosition = clockDetails?.themePosition ?: 0
        }
        inflateChessLayout()
    }

    /**
     * The order matters: the new layout must be in gameView before bindViews copies the texts into
     * it, and listeners are attached last.
     */
    private fun reloadTheme() {
        inflateChessLayout()
        bindViews(gameView)
        setupClockUi()
    }

    /**
     * Opens the records list and finishes this screen so it is not left on the back stack.
     */
    private fun openRecords() {
        startActivityWithOptions(Intent(this, RecordsActivity::class.java))
        finish()
    }

    /**
     * Shows the timer, increment, move and counter views. For classic none the increment views are
     * hidden again.
     */
    private fun showTimerUi() {
        ivPlay?.alpha = 1f
        player2TimerText?.visibility = View.VISIBLE
        player1TimerText?.visibility = View.VISIBLE
        player1IncrementText?.visibility = View.VISIBLE
        player2IncrementText?.visibility = View.VISIBLE
        player1MovesTv?.visibility = View.VISIBLE
        player2MovesTv?.visibility = View.VISIBLE
        player1MoveCounter?.visibility = View.VISIBLE
        player2MoveCounter?.visibility = View.VISIBLE
        player1MoveLayout?.visibility = View.VISIBLE
        player2MoveLayout?.visibility = View.VISIBLE
        if (clockMode == getString(StringIds.modeClassic) && incrementType == getString(StringIds.incrementNone)) {
            player1IncrementText?.visibility = View.GONE
            player2IncrementText?.visibility = View.GONE
        }
    }

    /**
     * Play button toggle. It first marks the clock not running, so taps are refused while paused.
     * If not yet paused it pauses; otherwise it resumes, and resumeTimers sets isClockRunning back
     * to true. Countdown onFinish callbacks also call it, pausing the game when a clock reaches
     * zero.
     */
    private fun pauseClock() {
        isClockRunning = false
        if (!isPaused) {
            pauseTimers()
            return
        }
        resumeTimers()
        ivPlay?.setImageResource(DrawableIds.icPause)
        btnRestart?.visibility = View.GONE
        isPaused = false
    }

    /**
     * Plain countdown used by Bronstein. player1TimerRunning is still set when onFinish calls
     * pauseClock, so pauseTimers records player 1 as the running side.
     */
    private fun startPlayer1Timer(millis: Long) {
        player1DisplayTimer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                player1Millis = millisUntilFinished
                setTimerText(millisUntilFinished, player1TimerText)
            }

            override fun onFinish() {
                player1Millis = 0L
                setTimerText(0L, player1TimerText)
                pauseClock()
            }
        }.start()
        player1TimerRunning = true
    }

    /**
     * Launches settings and marks the clock not running, so taps are refused while away. RESULT_OK
     * is set for the caller of this activity.
     */
    private fun openModeSettings() {
        val settingsIntent = Intent(this, ModeSettingActivity::class.java)
        settingsIntent.putExtra("INTENT_PASS_MODE_NAME", getString(StringIds.modeClassic))
        settingsIntent.putExtra("INTENT_PASS_THEME", themePosition)
        settingsIntent.putExtra("IS_COME_FROM_HOME", intent.getBooleanExtra("IS_COME_FROM_HOME", false))
        settingsIntent.putExtra("IS_COME_FROM_TIMER", true)
        modeSettingLauncher?.launch(settingsIntent)
        isClockRunning = false
        setResult(RESULT_OK)
    }

    private fun startPlayer2Timer(millis: Long) {
        player2DisplayTimer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                player2Millis = millisUntilFinished
                setTimerText(millisUntilFinished, player2TimerText)
            }

            override fun onFinish() {
                player2Millis = 0L
                setTimerText(0L, player2TimerText)
                pauseClock()
            }
        }.start()
        player2TimerRunning = true
    }

    /**
     * Bronstein handover from player 1 to player 2. It stops player 1, counts the move unless
     * resuming, and starts player 2 from its displayed time, recording that value as player 2's
     * turn start. It then refunds player 1 from the increment text, capped at player 1's own turn
     * start.
     */
    private fun endPlayer1TurnWithBronstein(isResume: Boolean) {
        btnRestart?.visibility = View.GONE
        // The flags are cleared before the checks below, so the first inner check always passes;
        // only the opponent check can block the handover.
        player1IncrementRunning = false
        player1TimerRunning = false
        player1DisplayTimer?.cancel()
        player1IncrementTimer?.cancel()
        applyPlayer2Theme()
        if (!player1IncrementRunning && !player1TimerRunning) {
            player1IncrementTimer?.cancel()
            if (!player2IncrementRunning && !player2TimerRunning) {
                playTapSound()
                vibrate()
                if (!isResume) {
                    player1Moves++
                    player1MovesTv?.text = "${getString(StringIds.movesLabel)} $player1Moves"
                }
                val millis = parseTimeToMillis(player2TimerText?.text.toString())
                // Read later by endPlayer2TurnWithBronstein as the cap for player 2's refund.
                player2StartMillis = millis
                if (millis > 0L) {
                    startPlayer2Timer(millis)
                }
                // Holds the value player 1's clock showed when player 2 last handed over, the
                // start tap included. The refund is skipped while it is 0.
                if (player1StartMillis > 0L) {
                    // Add the increment back, but never above the time the turn started with
                    val incrementMillis = parseTimeToMillis(player1IncrementText?.text.toString())
                    // Adds the increment text to the time player 1 stopped at, still shown from
                    // the cancelled timer's last tick.
                    val totalMillis = parseTimeToMillis(player1TimerText?.text.toString()) + incrementMillis
                    val totalSeconds = totalMillis / 1000
                    val hours = totalSeconds / 3600
                    val minutes = totalSeconds % 3600 / 60
                    val seconds = totalSeconds % 60
                    val newText = if (hours > 0L) {
                        String.format(getString(StringIds.timeFormatHours), hours, minutes, seconds)
                    } else {
                        String.format(getString(StringIds.timeFormatMinutes), minutes, seconds)
                    }
                    player1TimerText?.text = newText
                    val startSeconds = player1StartMillis / 1000
                    val startHours = startSeconds / 3600
                    val startMinutes = startSeconds % 3600 / 60
                    val startRest = startSeconds % 60
                    val startText = if (startHours > 0L) {
                        String.format(getString(StringIds.timeFormatHours), startHours, startMinutes, startRest)
                    } else {
                        String.format(getString(StringIds.timeFormatMinutes), startMinutes, startRest)
                    }
                    // The start text is written first and replaced by the new text only when the
                    // new total is not above the start time, compared in whole seconds. With a
                    // 05:00 start, 04:52 plus 00:05 gives 04:57, which is kept.
                    // 04:52 plus 00:10 gives 05:02, so 05:00 stays. Only the text changes;
                    // player1Millis is untouched. The refund takes effect because player 1's next
                    // turn is started from this text.
                    player1TimerText?.text = startText
                    if (totalSeconds <= startSeconds) {
                        player1TimerText?.text = newText
                    }
                }
            }
        }
    }

    /**
     * Fischer countdown, starting from the displayed time plus the increment. With 04:30 shown and
     * 5000 ms added, it counts down from 04:35.
     */
    private fun startPlayer1TimerWithIncrement(millis: Long, incrementMillis: Long) {
        player1DisplayTimer = object : CountDownTimer(millis + incrementMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                player1Millis = millisUntilFinished
                setTimerText(millisUntilFinished, player1TimerText)
            }

            override fun onFinish() {
                player1Millis = 0L
                setTimerText(0L, player1TimerText)
                pauseClock()
            }
        }.start()
        player1TimerRunning = true
    }

    /**
     * Delay handover. It stops player 1, refills player 1's delay display to the configured value,
     * counts the move unless resuming, then runs player 2's remaining delay before player 2's main
     * clock. On resume, player 2's increment text holds the delay left at pause, so the delay
     * continues from there.
     */
    private fun endPlayer1TurnWithDelay(isResume: Boolean) {
        player1IncrementRunning = false
        player1TimerRunning = false
        btnRestart?.visibility = View.GONE
        // Cancelling both of player 1's countdowns stops whichever phase, delay or main, was
        // running.
        player1DisplayTimer?.cancel()
        player1IncrementTimer?.cancel()
        applyPlayer2Theme()
        if (!player1IncrementRunning && !player1TimerRunning) {
            player1IncrementTimer?.cancel()
            // The seconds are formatted and parsed back to get milliseconds, so 5 becomes 5000.
            player1IncrementMillis = parseTimeToMillis(formatMinutesSeconds(player1Increment))
            showTimerText(player1IncrementMillis, player1IncrementText)
            if (!player2IncrementRunning && !player2TimerRunning) {
                playTapSound()
                vibrate()
                if (!isResume) {
                    player1Moves++
                    player1MovesTv?.text = "${getString(StringIds.movesLabel)} $player1Moves"
                }
                val timerMillis = parseTimeToMillis(player2TimerText?.text.toString())
                val incrementMillis = parseTimeToMillis(player2IncrementText?.text.toString())
                // A positive delay runs first and starts the main clock when it finishes;
                // otherwise the main clock starts at once.
                if (incrementMillis > 0L) {
                    startPlayer2Increment(incrementMillis, timerMillis)
                    return
                }
                startPlayer2TimerAfterDelay(timerMillis)
            }
        }
    }

    private fun startPlayer2TimerWithIncrement(millis: Long, incrementMillis: Long) {
        player2DisplayTimer = object : CountDownTimer(millis + incrementMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                player2Millis = millisUntilFinished
                setTimerText(millisUntilFinished, player2TimerText)
            }

            override fun onFinish() {
                player2Millis = 0L
                setTimerText(0L, player2TimerText)
                pauseClock()
            }
        }.start()
        player2TimerRunning = true
    }

    /**
     * Fischer handover. It stops player 1, counts the move unless resuming, and starts player 2
     * with player 2's configured increment added. No increment is added on a resume, nor while
     * player 2 has no moves yet, so player 2's first turn starts from the bare time.
     */
    private fun endPlayer1TurnWithFischer(isResume: Boolean) {
        btnRestart?.visibility = View.GONE
        player1IncrementRunning = false
        player1TimerRunning = false
        player1DisplayTimer?.cancel()
        player1IncrementTimer?.cancel()
        applyPlayer2Theme()
        if (!player1IncrementRunning && !player1TimerRunning) {
            player1IncrementTimer?.cancel()
            if (!player2IncrementRunning && !player2TimerRunning) {
                playTapSound()
                vibrate()
                if (!isResume) {
                    player1Moves++
                    player1MovesTv?.text = "${getString(StringIds.movesLabel)} $player1Moves"
                }
                // Player 2's time comes from the text frozen at player 2's last tick, or from the
                // value written at reset.
                val timerMillis = parseTimeToMillis(player2TimerText?.text.toString())
                if (player2Moves == 0) {
                    startPlayer2TimerWithIncrement(timerMillis, 0L)
                    return
                }
                if (isResume) {
                    startPlayer2TimerWithIncrement(timerMillis, 0L)
                    return
                }
                // For example, player2Increment 3 with 02:00 shown gives a countdown of 123000 ms.
                startPlayer2TimerWithIncrement(timerMillis, parseTimeToMillis(formatMinutesSeconds(player2Increment)))
            }
        }
    }

    /**
     * Main countdown started after a delay; it behaves the same as startPlayer1Timer.
     */
    private fun startPlayer1TimerAfterDelay(millis: Long) {
        player1DisplayTimer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                player1Millis = millisUntilFinished
                setTimerText(millisUntilFinished, player1TimerText)
            }

            override fun onFinish() {
                player1Millis = 0L
                setTimerText(0L, player1TimerText)
                pauseClock()
            }
        }.start()
        player1TimerRunning = true
    }

    /**
     * Loads settings, inflates the theme layout, binds the views, fills the texts and wires the
     * start-screen buttons, in that order, since each step uses fields the one before sets. It
     * runs from onCreate and again from the restart button.
     */
    private fun init() {
        databaseHelper = ClockDatabaseHelper.getInstance(this)
        loadClockData()
        // A banner is also loaded into the toolbar section root here, separately from
        // setupToolbar's bottom container.
        ActivityHelper.loadBannerAd(this, binding.toolbarSection.root)
        findViews()
        setupClockValues()
        bindClick()
        setupToolbar()
    }

    /**
     * Mirror of endPlayer1TurnWithBronstein. It starts player 1 from its displayed time, saves
     * that as player 1's turn start and refunds player 2, capped at player2StartMillis. On a first
     * game the start tap comes through here with player2StartMillis still 0, so no refund is made
     * then.
     */
    private fun endPlayer2TurnWithBronstein(isResume: Boolean) {
        btnRestart?.visibility = View.GONE
        player2IncrementRunning = false
        player2TimerRunning = false
        player2DisplayTimer?.cancel()
        player2IncrementTimer?.cancel()
        applyPlayer1Theme()
        if (!player2IncrementRunning && !player2TimerRunning) {
            player2IncrementTimer?.cancel()
            if (!player1IncrementRunning && !player1TimerRunning) {
                playTapSound()
                vibrate()
                if (!isResume) {
                    player2Moves++
                    player2MovesTv?.text = "${getString(StringIds.movesLabel)} $player2Moves"
                }
                val millis = parseTimeToMillis(player1TimerText?.text.toString())
                player1StartMillis = millis
                if (millis > 0L) {
                    startPlayer1Timer(millis)
                }
                if (player2StartMillis > 0L) {
                    // Add the increment back, but never above the time the turn started with
                    val incrementMillis = parseTimeToMillis(player2IncrementText?.text.toString())
                    val totalMillis = parseTimeToMillis(player2TimerText?.text.toString()) + incrementMillis
                    val totalSeconds = totalMillis / 1000
                    val hours = totalSeconds / 3600
                    val minutes = totalSeconds % 3600 / 60
                    val seconds = totalSeconds % 60
                    val newText = if (hours > 0L) {
                        String.format(getString(StringIds.timeFormatHours), hours, minutes, seconds)
                    } else {
                        String.format(getString(StringIds.timeFormatMinutes), minutes, seconds)
                    }
                    player2TimerText?.text = newText
                    val startSeconds = player2StartMillis / 1000
                    val startHours = startSeconds / 3600
                    val startMinutes = startSeconds % 3600 / 60
                    val startRest = startSeconds % 60
                    val startText = if (startHours > 0L) {
                        String.format(getString(StringIds.timeFormatHours), startHours, startMinutes, startRest)
                    } else {
                        String.format(getString(StringIds.timeFormatMinutes), startMinutes, startRest)
                    }
                    // As in player 1's version, the start text is written first and replaced by
                    // the refunded text only when the refund stays within the start time in whole
                    // seconds.
                    player2TimerText?.text = startText
                    if (totalSeconds <= startSeconds) {
                        player2TimerText?.text = newText
                    }
                }
            }
        }
    }

    private fun startPlayer2TimerAfterDelay(millis: Long) {
        player2DisplayTimer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                player2Millis = millisUntilFinished
                setTimerText(millisUntilFinished, player2TimerText)
            }

            override fun onFinish() {
                player2Millis = 0L
                setTimerText(0L, player2TimerText)
                pauseClock()
            }
        }.start()
        player2TimerRunning = true
    }

    /**
     * Mirror of endPlayer1TurnWithDelay. The start tap and a resume of player 1 come through here
     * with isResume set.
     */
    private fun endPlayer2TurnWithDelay(isResume: Boolean) {
        player2IncrementRunning = false
        player2TimerRunning = false
        btnRestart?.visibility = View.GONE
        player2DisplayTimer?.cancel()
        player2IncrementTimer?.cancel()
        applyPlayer1Theme()
        if (!player2IncrementRunning && !player2TimerRunning) {
            player2IncrementTimer?.cancel()
            player2IncrementMillis = parseTimeToMillis(formatMinutesSeconds(player2Increment))
            showTimerText(player2IncrementMillis, player2IncrementText)
            if (!player1IncrementRunning && !player1TimerRunning) {
                playTapSound()
                vibrate()
                if (!isResume) {
                    player2Moves++
                    player2MovesTv?.text = "${getString(StringIds.movesLabel)} $player2Moves"
                }
                val timerMillis = parseTimeToMillis(player1TimerText?.text.toString())
                val incrementMillis = parseTimeToMillis(player1IncrementText?.text.toString())
                if (incrementMillis > 0L) {
                    startPlayer1Increment(incrementMillis, timerMillis)
                    return
                }
                startPlayer1TimerAfterDelay(timerMillis)
            }
        }
    }

    /**
     * Writes the remaining delay as hours, minutes and seconds, using the hour format only when a
     * full hour remains; a null view is left alone. For example, 65000 ms gives 1 and 5.
     */
    private fun formatTimerText(millis: Long, view: AppCompatTextView?) {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        if (view != null) {
            view.text = if (hours > 0L) {
                String.format(getString(StringIds.timeFormatHours), hours, minutes, seconds)
            } else {
                String.format(getString(StringIds.timeFormatMinutes), minutes, seconds)
            }
        }
    }

    /**
     * Mirror of endPlayer1TurnWithFischer that checks only isResume. The start tap already passes
     * isResume, which keeps the increment off player 1's first turn.
     */
    private fun endPlayer2TurnWithFischer(isResume: Boolean) {
        btnRestart?.visibility = View.GONE
        player2IncrementRunning = false
        player2TimerRunning = false
        player2DisplayTimer?.cancel()
        player2IncrementTimer?.cancel()
        applyPlayer1Theme()
        if (!player2IncrementRunning && !player2TimerRunning) {
            player2IncrementTimer?.cancel()
            if (!player1IncrementRunning && !player1TimerRunning) {
                playTapSound()
                vibrate()
                if (!isResume) {
                    player2Moves++
                    player2MovesTv?.text = "${getString(StringIds.movesLabel)} $player2Moves"
                }
                val timerMillis = parseTimeToMillis(player1TimerText?.text.toString())
                if (isResume) {
                    startPlayer1TimerWithIncrement(timerMillis, 0L)
                    return
                }
                startPlayer1TimerWithIncrement(timerMillis, parseTimeToMillis(formatMinutesSeconds(player1Increment)))
            }
        }
    }

    /**
     * Formats a countdown tick for a main timer text, which the next handover parses. For example,
     * 3723000 ms gives 1, 2, 3 in the hour format.
     */
    private fun setTimerText(millis: Long, view: AppCompatTextView?) {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        val text = if (hours > 0L) {
            String.format(getString(StringIds.timeFormatHours), hours, minutes, seconds)
        } else {
            String.format(getString(StringIds.timeFormatMinutes), minutes, seconds)
        }
        view?.text = text
    }

    /**
     * Pauses, then shows the player dialog when fewer than 2 moves were made, or otherwise asks
     * for checkmate confirmation. Confirming stores the record with the won result and switches to
     * the winner view.
     */
    private fun showMoveConfirmDialog(moves: Int, winnerName: String, winnerLabel: String, loserName: String) {
        pauseClock()
        if (moves < 2) {
            showPlayerDialog(winnerName)
            return
        }
        showCheckmateDialog(object : DialogCallback {
            override fun onConfirm() {
                saveRecord(winnerLabel, getString(StringIds.resultWon))
                showWinner(winnerName)
            }
        }, winnerName, winnerLabel, loserName)
    }

    /**
     * Shows the refilled delay, using the same arithmetic as formatTimerText.
     */
    private fun showTimerText(millis: Long, view: AppCompatTextView?) {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        if (view != null) {
            view.text = if (hours > 0L) {
                String.format(getString(StringIds.timeFormatHours), hours, minutes, seconds)
            } else {
                String.format(getString(StringIds.timeFormatMinutes), minutes, seconds)
            }
        }
    }

    /**
     * Start-screen wiring only: start, back, settings and theme. Clock taps are not wired here;
     * bindClickListeners does that once start runs.
     */
    private fun bindClick() {
        btnStart?.setOnClickListener { onStartClick() }
        btnBack?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        btnSettings?.setOnClickListener { openModeSettings() }
        btnTheme?.setOnClickListener { openThemes() }
    }

    /**
     * Starts the game. It sets the running flags, starts wall-clock timing and ends player 2's
     * turn with isResume set, which starts player 1's clock without counting a move and wires the
     * game taps.
     */
    private fun onStartClick() {
        isStartPressed = true
        btnStart?.visibility = View.GONE
        isClockRunning = true
        isGameStarted = true
        showTimerUi()
        startTime = System.currentTimeMillis()
        isTiming = true
        if (isClockRunning) {
            endPlayer2Turn(true)
            playBackgroundMusic()
        }
    }

    /**
     * Binds the winner header: the favourite toggle uses recordId from saveRecord, the left icon
     * goes home and the title opens the records list.
     */
    private fun showWinnerLayout() {
        setupFavoriteToggle(binding.header, databaseHelper?.addClockDetailsDao(), recordId)
        binding.header.iconLeft.setOnClickListener { returnToHome() }
        binding.header.title.setOnClickListener { openRecords() }
    }

    /**
     * Like openModeSettings, marks the clock not running before the result arrives; the chosen
     * index comes back through onThemeResult.
     */
    private fun openThemes() {
        val themeIntent = Intent(this, ThemesActivity::class.java)
        themeIntent.putExtra("INTENT_PASS_MODE_NAME", getString(StringIds.modeClassic))
        themeIntent.putExtra("IS_COME_FROM_TIMER", true)
        themeLauncher?.launch(themeIntent)
        isClockRunning = false
        setResult(RESULT_OK)
    }

    /**
     * Same parsing as parseTimeToMillis but in seconds, so 01:30 gives 90.
     */
    private fun parseTimeToSeconds(time: String): Int {
        val parts = time.split(":").map { it.toIntOrNull() ?: 0 }
        return when (parts.size) {
            2 -> parts[0] * 60 + parts[1]
            3 -> parts[0] * 3600 + parts[1] * 60 + parts[2]
            else -> 0
        }
    }

    override fun getCompletionListener(): ClockEventListener = this

    /**
     * Back handling is delegated to handleBackPress.
     */
    override fun onBackRequested(): Boolean = handleBackPress()

    /**
     * Reloads the banner, and for a home launch the interstitial, each time onComplete is invoked.
     */
    override fun onComplete() {
        setupToolbar()
    }

    /**
     * containerView is never added to the screen; inflateChessLayout uses it only as the parent
     * for layout params. The screen is kept on while this window is shown, and init then builds
     * the whole clock.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflater = LayoutInflater.from(this)
        containerView = inflater?.inflate(LayoutIds.rootContainer, null)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        init()
    }

    /**
     * Clears all running flags and cancels all four countdowns so no tick touches the views after
     * destroy, then releases the music player.
     */
    override fun onDestroy() {
        player1TimerRunning = false
        player2TimerRunning = false
        player1IncrementRunning = false
        player2IncrementRunning = false
        player1DisplayTimer?.cancel()
        player1IncrementTimer?.cancel()
        player2DisplayTimer?.cancel()
        player2IncrementTimer?.cancel()
        releaseMusicPlayer()
        super.onDestroy()
    }

    /**
     * Leaving the screen pauses any running side and records the snapshot. The play button, or
     * setupClockUi after a theme change, uses it to restore the right side.
     */
    override fun onStop() {
        super.onStop()
        pauseTimers()
        releaseMusicPlayer()
        isClockRunning = false
    }
}
