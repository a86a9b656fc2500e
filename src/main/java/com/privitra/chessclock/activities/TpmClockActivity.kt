/*
 * Runs a two-player chess clock in which each turn starts from the player's full configured time.
 * Ending a turn resets the ending player's display to that full time and starts the opponent's
 * CountDownTimer from whatever the opponent's display shows. Settings come from the stored TPM
 * clock in the database or, when the screen is opened from a favourite, from a record model in the
 * intent; both paths fill the same fields and views. The start button starts player 1. Panel taps
 * hand the turn over and add warnings. The hint and action views pause the clock and open dialogs,
 * and with enough warnings the action view offers a checkmate confirmation. A timeout or a
 * confirmed checkmate saves a record and swaps the game layout for a winner header. Pause and
 * resume rely on was-running flags and a shifted start mark, and a theme change re-inflates the
 * layout while copying the visible texts into the new views.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import app.binding.ContentLayoutBinding
import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper
import com.privitra.chessclock.datalayers.database.models.AddClockDetailModel
import com.privitra.chessclock.datalayers.database.models.AddRecordDetailsModel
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
 * Implements ClockEventListener and hands itself out through getCompletionListener, so completion
 * callbacks arrive in onComplete.
 */
class TpmClockActivity : BaseClockActivity<ContentLayoutBinding>(ContentLayoutBinding::inflate), ClockEventListener {

    // -------- Data --------
    private var player1Time = 0
    /**
     * player1Time and player2Time hold each side's per-move time in seconds. formatTime renders
     * them, and resetGame multiplies them by 1000 for the millisecond fields.
     */
    private var player2Time = 0
    /**
     * Copied from the settings source and written into each saved record alongside the per-move
     * times.
     */
    private var player1Increment = 0
    private var player2Increment = 0

    /**
     * Milliseconds left on each side. A tick stores the value it receives, and a handover sets the
     * ending side back to its full time. A new countdown starts from the text on the display, not
     * from these fields.
     */
    private var player1RemainingMs = 0L
    private var player2RemainingMs = 0L

    /**
     * Raised by one whenever a handover runs with skipWarning false. Above 2, a hint tap hands the
     * turn over instead of pausing. At 2 or more, the action view opens the checkmate dialog.
     */
    private var player1Warnings = 0
    private var player2Warnings = 0

    /**
     * Counts hint-view handovers made after the warning limit. The count is shown in the hint view
     * as the hint text plus the count in parentheses.
     */
    private var player1Hints = 0
    private var player2Hints = 0

    /**
     * Chooses one of the five game layouts and the indicator rules. Values outside 0–4 fall back
     * to the theme 0 layout and only dim the controls.
     */
    private var themePosition = 0

    // -------- Views --------
    private var player1NameView: AppCompatTextView? = null
    private var player2NameView: AppCompatTextView? = null
    private var player1TimeView: AppCompatTextView? = null
    private var player2TimeView: AppCompatTextView? = null

    private var player1HintView: AppCompatTextView? = null
    private var player1ActionView: AppCompatTextView? = null
    private var player2HintView: AppCompatTextView? = null
    private var player2ActionView: AppCompatTextView? = null

    private var player1WarningView: AppCompatTextView? = null
    private var player2WarningView: AppCompatTextView? = null

    private var startButton: AppCompatTextView? = null
    private var pauseButton: AppCompatImageView? = null
    private var restartButton: AppCompatImageView? = null
    private var settingsButton: AppCompatImageView? = null
    private var modeButton: AppCompatImageView? = null
    private var themeButton: AppCompatImageView? = null

    private var player1Indicator: AppCompatImageView? = null
    private var player2Indicator: AppCompatImageView? = null
    private var player1SecondIndicator: AppCompatImageView? = null
    private var player2SecondIndicator: AppCompatImageView? = null

    // -------- Models --------
    private var clockDetails: AddClockDetailModel? = null
    private var recordDetails: AddRecordDetailsModel? = null

    // -------- Timers --------
    private var player1Timer: CountDownTimer? = null
    private var player2Timer: CountDownTimer? = null

    private var player1Panel: View? = null
    private var player2Panel: View? = null

    private var gameView: View? = null
    private var contentContainer: View? = null
    private var layoutInflater: LayoutInflater? = null

    /**
     * True from startPlayerXTimer until a handover, pause or destroy. A handover returns early
     * when the receiving side is already running, and each tick skips its update while the other
     * side's flag is set.
     */
    private var player1Running = false
    private var player2Running = false
    /**
     * Picks recordDetails over clockDetails as the settings source and hides the mode and theme
     * buttons.
     */
    private var fromFavourite = false

    /**
     * Set by the start button and cleared by resetGame. refreshLayout uses it to choose between
     * rebinding every in-game control and rebinding only the pre-start listeners.
     */
    private var gameStarted = false
    /**
     * handleTimerTap reads this to decide between pausing and resuming. pauseClock sets it, and
     * the resume path and restart clear it.
     */
    private var pausedByUser = false

    /**
     * Snapshot of the running flags taken by pauseClock. resumeClock and refreshLayout use it to
     * know whose turn was interrupted.
     */
    private var wasPlayer1Running = false
    private var wasPlayer2Running = false

    // -------- Persistence --------
    private var clockDatabase: ClockDatabaseHelper? = null

    /**
     * Gate for panel, hint and action taps; while it is false they show the paused message
     * instead. Opening another screen, stopping, pausing and the exit dialog all clear it.
     */
    private var clockActive = false
    private var mode: String? = null
    /**
     * While true, back pauses the game and asks for confirmation instead of leaving. Start sets
     * it, and reset and the confirm callback clear it.
     */
    private var confirmExit = false

    // -------- Game time --------
    private var startTime = 0L
    /**
     * startTime is the wall-clock mark of the game start, shifted on resume. elapsedMs is the play
     * time measured at the last pause or save.
     */
    private var elapsedMs = 0L

    /**
     * True only between the start button and the first saveGameRecord, so elapsed time is measured
     * once per game.
     */
    private var isTiming = false

    // =================================================================================

    private val modeSettingLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Restarts this screen so that loadClockDetails reads the newly saved settings
                // from the database. The current theme and the home flag carry over, and the
                // favourite flag is forced off.
                finish()
                val intent = Intent(this, TpmClockActivity::class.java).apply {
                    putExtra("INTENT_PASS_MODE_NAME", getString(StringIds.tpmClock))
                    putExtra("INTENT_PASS_THEME", themePosition)
                    putExtra("IS_COME_FROM_FAVOURITE", false)
                    putExtra(
                        "IS_COME_FROM_HOME",
                        this@TpmClockActivity.intent.getBooleanExtra("IS_COME_FROM_HOME", false)
                    )
                }
                startActivityWithOptions(intent)
            }
        }

    /**
     * A returned theme index replaces themePosition, falling back to 0 when the extra is missing.
     * The layout is then rebuilt in place, keeping the game's current texts.
     */
    private val themeLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                themePosition = result.data?.getIntExtra("INTENT_PASS_THEME", 0) ?: 0
                refreshAfterThemeChange()
            }
        }

    /**
     * Database id of the record saved at game over, which the winner header's favourite toggle
     * acts on.
     */
    private var winnerRecordId: Long? = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        init()
    }

    /**
     * Called through the ClockEventListener handed out by getCompletionListener; it reloads the
     * banner and, when opened from home, the interstitial.
     */
    override fun onComplete() {
        setupStatusBar()
    }

    override fun getCompletionListener(): ClockEventListener = this

    /**
     * Back handling is delegated to onExitRequested, which decides between leaving, going home and
     * asking for confirmation.
     */
    override fun onBackRequested(): Boolean = onExitRequested()

    // =================================================================================
    //  INITIALIZATION
    // =================================================================================

    private fun init() {
        // The order matters: loadClockDetails inflates gameView, bindViews then looks views up
        // inside it, and only then can the settings be written into those views and listeners
        // attached. Restart calls this again to rebuild everything from the database.
        clockDatabase = ClockDatabaseHelper.getInstance(this)
        layoutInflater = LayoutInflater.from(this)
        // Serves only as the parent that supplies layout params in inflateLayout; it is never
        // added to the screen.
        contentContainer = layoutInflater?.inflate(LayoutIds.tpmContainer, null)

        loadClockDetails()
        ActivityHelper.loadBannerAd(this, binding.toolbarSection.root)
        bindViews()
        loadModelIntoViews()
        bindClickListeners()
        setupStatusBar()
    }

    private fun loadClockDetails() {
        // Read on every path, including the favourite one, because saveGameRecord takes the mode
        // and stage values from it.
        clockDetails = clockDatabase?.addClockDetailsDao()?.getTPMClock()

        fromFavourite = intent.getBooleanExtra("IS_COME_FROM_FAVOURITE", false)

        themePosition = if (fromFavourite) {
            recordDetails =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "INTENT_PASS_ADD_CLOCK_DETAILS_MODEL",
                        AddRecordDetailsModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<AddRecordDetailsModel>(
                        "INTENT_PASS_ADD_CLOCK_DETAILS_MODEL"
                    )
                }
            // A missing record or clock row gives theme 0.
            recordDetails?.themePosition ?: 0
        } else {
            clockDetails?.themePosition ?: 0
        }

        // The game layout must exist before bindViews runs, so it is inflated here as the last
        // step of loading.
        inflateGameLayout()
    }

    private fun inflateGameLayout() {
        // Themes 1 to 3 carry their own toolbar for the status bar, while 0 and 4 pass null. The
        // banner shows for themes 1, 3 and 4. Any other position falls back to the theme 0 layout.
        // The new layout takes the place of the previous one.
        binding.container.removeView(gameView)
        when (themePosition) {

            0 -> {
                gameView = inflateLayout(LayoutIds.tpmThemeOne)
                binding.container.addView(gameView)
                setInChessScreen(null)
                setBannerVisible(false)
            }

            1 -> {
                gameView = inflateLayout(LayoutIds.tpmThemeTwo)
                val toolbar = gameView?.findViewById<Toolbar>(ViewIds.toolbar)

                binding.container.addView(gameView)
                setInChessScreen(toolbar)
                setStatusBar(toolbar)
                showBanner()
            }

            2 -> {
                gameView = inflateLayout(LayoutIds.tpmThemeThree)
                val toolbar = gameView?.findViewById<Toolbar>(ViewIds.toolbar)

                binding.container.addView(gameView)
                setInChessScreen(toolbar)
                setStatusBar(toolbar)
                setBannerVisible(false)
            }

            3 -> {
                gameView = inflateLayout(LayoutIds.tpmThemeFour)
                val toolbar = gameView?.findViewById<Toolbar>(ViewIds.toolbar)

                binding.container.addView(gameView)
                setInChessScreen(toolbar)
                setStatusBar(toolbar)
                showBanner()
            }

            4 -> {
                gameView = inflateLayout(LayoutIds.tpmThemeFive)
                binding.container.addView(gameView)
                setInChessScreen(null)
                showBanner()
            }

            else -> {
                gameView = inflateLayout(LayoutIds.tpmThemeOne)
                binding.container.addView(gameView)
                setInChessScreen(null)
                setBannerVisible(false)
            }
        }
    }

    /**
     * The parent only provides layout params because attachToRoot is false; inflateGameLayout adds
     * the result to the container itself.
     */
    private fun inflateLayout(layoutRes: Int): View? =
        layoutInflater?.inflate(layoutRes, contentContainer as ViewGroup, false)

    /**
     * Every lookup runs on the current gameView. An id missing from a theme's layout leaves the
     * field null, and later safe calls on that field then do nothing.
     */
    private fun bindViews() {
        player1NameView = gameView?.findViewById(ViewIds.tvPlayer1Name)
        player2NameView = gameView?.findViewById(ViewIds.tvPlayer2Name)
        player2TimeView = gameView?.findViewById(ViewIds.tvPlayer2Time)
        player1TimeView = gameView?.findViewById(ViewIds.tvPlayer1Time)

        player1Panel = gameView?.findViewById(ViewIds.viewPlayer1)
        player2Panel = gameView?.findViewById(ViewIds.viewPlayer2)

        player1HintView = gameView?.findViewById(ViewIds.tvPlayer1Hint)
        player1ActionView = gameView?.findViewById(ViewIds.tvPlayer1Action)
        player2HintView = gameView?.findViewById(ViewIds.tvPlayer2Hint)
        player2ActionView = gameView?.findViewById(ViewIds.tvPlayer2Action)
        player1WarningView = gameView?.findViewById(ViewIds.tvPlayer1Warning)
        player2WarningView = gameView?.findViewById(ViewIds.tvPlayer2Warning)

        pauseButton = gameView?.findViewById(ViewIds.ivPause)
        restartButton = gameView?.findViewById(ViewIds.ivResume)
        settingsButton = gameView?.findViewById(ViewIds.ivSettings)
        modeButton = gameView?.findViewById(ViewIds.ivMode)
        themeButton = gameView?.findViewById(ViewIds.ivTheme)

        player1Indicator = gameView?.findViewById(ViewIds.ivPlayer1Indicator)
        player2Indicator = gameView?.findViewById(ViewIds.ivPlayer2Indicator)
        player1SecondIndicator = gameView?.findViewById(ViewIds.ivPlayer1SecondIndicator)
        player2SecondIndicator = gameView?.findViewById(ViewIds.ivPlayer2SecondIndicator)

        startButton = gameView?.findViewById(ViewIds.tvStart)
    }

    private fun loadModelIntoViews() {
        if (fromFavourite) {
            // A null mode becomes the text "null" through toString on a nullable receiver.
            mode = recordDetails?.mode.toString()

            player1Time = recordDetails?.player1Timer ?: 0
            player2Time = recordDetails?.player2Timer ?: 0
            player1Increment = recordDetails?.player1IncrementTimer ?: 0
            player2Increment = recordDetails?.player2IncrementTimer ?: 0

            player1NameView?.text = recordDetails?.player1Name
            player2NameView?.text = recordDetails?.player2Name
            player2TimeView?.text = formatTime(player2Time)
            player1TimeView?.text = formatTime(player1Time)

            // Favourite games run with fixed settings, so the buttons that change mode or theme
            // are hidden.
            modeButton?.visibility = View.GONE
            themeButton?.visibility = View.GONE

            player1NameView?.isSelected = true
            player1NameView?.isFocusable = true
            player2NameView?.isSelected = true
            player2NameView?.isFocusable = true

        } else {
            mode = clockDetails?.mode.toString()

            player1Time = clockDetails?.player1Time ?: 0
            player2Time = clockDetails?.player2Time ?: 0
            player1Increment = clockDetails?.player1Increment ?: 0
            player2Increment = clockDetails?.player2Increment ?: 0

            player1NameView?.text = clockDetails?.player1Name
            player2NameView?.text = clockDetails?.player2Name
            player2TimeView?.text = formatTime(player2Time)
            player1TimeView?.text = formatTime(player1Time)

            player1NameView?.isSelected = true
            player1NameView?.isFocusable = true
            player2NameView?.isSelected = true
            player2NameView?.isFocusable = true
        }
    }

    // =================================================================================
    //  CLICK HANDLING
    // =================================================================================

    private fun bindClickListeners() {

        // Start is the only way into the running state. It marks the game as started, enables taps
        // and back confirmation, begins elapsed timing, and hands the first turn to player 1.
        startButton?.setOnClickListener {
            gameStarted = true
            startButton?.visibility = View.GONE
            clockActive = true
            confirmExit = true

            showControls()

            startTime = System.currentTimeMillis()
            isTiming = true

            if (clockActive) {
                // Ending player 2's turn with no warning binds the in-game controls and starts
                // player 1's countdown.
                endPlayer2Turn(true)
                playBackgroundMusic()
            }
        }

        settingsButton?.setOnClickListener {
            // Goes through the back dispatcher, the same route as the system back action.
            onBackPressedDispatcher.onBackPressed()
        }

        themeButton?.setOnClickListener {
            openThemes()
        }

        modeButton?.setOnClickListener {
            openModeSettings()
        }
    }

    private fun bindControlClicks() {
        // A panel tap ends that side's turn and counts a warning for it.
        player1Panel?.setOnClickListener {
            if (clockActive) endPlayer1Turn(false)
            else showMessage("Timer is currently paused.", true)
        }

        player2Panel?.setOnClickListener {
            if (clockActive) endPlayer2Turn(false)
            else showMessage("Timer is currently paused.", true)
        }

        // init rebuilds the layout and rereads the settings first, so that resetGame then writes
        // its zeroed counters and full times into the new views.
        restartButton?.setOnClickListener {
            pausedByUser = false
            clockActive = false
            init()
            resetGame()
        }

        pauseButton?.setOnClickListener {
            handleTimerTap()
        }

        player1ActionView?.setOnClickListener {
            onPlayer1Action()
        }

        player2ActionView?.setOnClickListener {
            onPlayer2Action()
        }

        player1HintView?.setOnClickListener {
            onPlayer1Tap()
        }

        player2HintView?.setOnClickListener {
            onPlayer2Tap()
        }
    }

    // =================================================================================
    //  START / STOP CLOCK
    // =================================================================================

    private fun endPlayer1Turn(skipWarning: Boolean) {
        // Unlike endPlayer2Turn, this does not rebind the control listeners, which the start
        // button's first call has already bound.
        restartButton?.visibility = View.INVISIBLE
        pauseButton?.setImageResource(DrawableIds.icPause)
        handOverToPlayer2(skipWarning)
    }

    private fun endPlayer2Turn(skipWarning: Boolean) {
        // Rebinding here is what activates the panels, hints and actions after start, replacing
        // the placeholder listeners set by resetGame.
        bindControlClicks()
        restartButton?.visibility = View.INVISIBLE
        pauseButton?.setImageResource(DrawableIds.icPause)
        handOverToPlayer1(skipWarning)
    }

    private fun handOverToPlayer2(skipWarning: Boolean) {
        // A tap that would hand over to the side already running does nothing: no sound, no
        // vibration, no warning.
        if (player2Running) return

        player1Running = false

        player1Timer?.cancel()

        applyPlayer2Theme()
        playTapSound()
        vibrate()

        // Example: player 1 with 2 warnings taps their panel, player1Warnings becomes 3, and the
        // view shows the warnings text followed by 3.
        if (!skipWarning) {
            player1Warnings++
            player1WarningView?.text = getString(StringIds.warnings) + " " + player1Warnings
        }

        // Turns the full per-move seconds into milliseconds by formatting and then parsing. This
        // relies on the time format strings producing two or three colon-separated numbers;
        // otherwise the result is 0.
        player1RemainingMs = parseTimeToMillis(formatTime(player1Time))
        setFormattedTime(player1RemainingMs, player1TimeView)

        // Starts player 2 from the time on their display: the full time after a normal handover,
        // or the remaining time after a pause. A display that parses to 0 starts no timer, while
        // player1Running has already been cleared.
        val p2 = parseTimeToMillis(player2TimeView?.text.toString())
        if (p2 > 0) startPlayer2Timer(p2)
    }

    /**
     * Mirror of handOverToPlayer2. It is ignored while player 1's clock runs, resets player 2's
     * display to the full per-move time, and starts player 1 from the time shown on player 1's
     * display.
     */
    private fun handOverToPlayer1(skipWarning: Boolean) {
        if (player1Running) return

        player2Running = false

        player2Timer?.cancel()

        applyPlayer1Theme()
        playTapSound()
        vibrate()

        if (!skipWarning) {
            player2Warnings++
            player2WarningView?.text = getString(StringIds.warnings) + " " + player2Warnings
        }

        player2RemainingMs = parseTimeToMillis(formatTime(player2Time))
        setFormattedTime(player2RemainingMs, player2TimeView)

        val p1 = parseTimeToMillis(player1TimeView?.text.toString())
        if (p1 > 0) startPlayer1Timer(p1)
    }

    private fun startPlayer1Timer(millis: Long) {
        // The countdown ticks once per second, and each tick receives the milliseconds remaining.
        player1Timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(ms: Long) {
                // Player 1's ticks only update the display and cancel player 2's timer while
                // player 2 is not flagged as running.
                if (!player2Running) {
                    player2Timer?.cancel()
                    player1RemainingMs = ms
                    setFormattedTime(player1RemainingMs, player1TimeView)
                }
            }
            // Player 1 ran out of time, so player 2 wins by timeout. The record is saved before
            // the winner view so that winnerRecordId is set when the favourite toggle is bound.
            override fun onFinish() {
                saveGameRecord(getString(StringIds.player2), getString(StringIds.timeOut))
                showWinner(player2NameView?.text.toString())
            }
        }.start()

        // The flag is set only after start, so a display of 0 never marks the side as running.
        player1Running = true
    }

    private fun startPlayer2Timer(millis: Long) {
        player2Timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(ms: Long) {
                if (!player1Running) {
                    player1Timer?.cancel()
                    player2RemainingMs = ms
                    setFormattedTime(player2RemainingMs, player2TimeView)
                }
            }
            override fun onFinish() {
                saveGameRecord(getString(StringIds.player1), getString(StringIds.timeOut))
                showWinner(player1NameView?.text.toString())
            }
        }.start()

        player2Running = true
    }

    // =================================================================================
    //  HINT / WARNING / ACTION LOGIC
    // =================================================================================

    private fun onPlayer1Tap() {
        // The same guards as onPlayer1Action: a paused clock shows a message, and during player
        // 2's turn the tap is ignored.
        if (!clockActive) {
            showMessage("Timer is currently paused.", true)
            return
        }
        if (player2Running) return

        vibrate()

        // More than 2 means three or more warnings. The hint then costs the player a hint count,
        // and the turn passes to player 2 with a further warning.
        if (player1Warnings > 2) {
            incrementPlayer1Hints()
            handOverToPlayer2(false)
        } else {
            // Toggles the clock: it pauses if the clock is running and not paused by the user, and
            // resumes if it was paused by the user. The player dialog is then shown.
            handleTimerTap()
            showPlayerDialog(getString(StringIds.player1))
        }
    }

    private fun onPlayer2Tap() {
        if (!clockActive) {
            showMessage("Timer is currently paused.", true)
            return
        }
        if (player1Running) return

        vibrate()

        if (player2Warnings > 2) {
            incrementPlayer2Hints()
            handOverToPlayer1(false)
        } else {
            handleTimerTap()
            showPlayerDialog(getString(StringIds.player2))
        }
    }

    private fun onPlayer1Action() {
        if (!clockActive) {
            showMessage("Timer is currently paused.", true)
            return
        }
        if (player2Running) return

        vibrate()

        showMoveConfirmDialog(
            player1Warnings,
            player1NameView?.text.toString(),
            getString(StringIds.player1),
            player2NameView?.text.toString()
        )
    }

    private fun onPlayer2Action() {
        if (!clockActive) {
            showMessage("Timer is currently paused.", true)
            return
        }
        if (player1Running) return

        vibrate()

        showMoveConfirmDialog(
            player2Warnings,
            player2NameView?.text.toString(),
            getString(StringIds.player2),
            player1NameView?.text.toString()
        )
    }

    private fun showMoveConfirmDialog(
        warnings: Int,
        playerName: String,
        title: String,
        opponentName: String
    ) {
        // Toggles the clock as handleTimerTap does, so a running clock stops while the dialog is
        // shown.
        handleTimerTap()

        // Example: with 1 warning the player dialog opens; with 2 or more the checkmate dialog
        // opens.
        if (warnings < 2) {
            showPlayerDialog(playerName)
        } else {
            showCheckmateDialog(object : DialogCallback {
                override fun onConfirm() {
                    // title is the player1 or player2 string, which saveGameRecord maps to that
                    // side's name, so the acting player is recorded as the winner.
                    saveGameRecord(title, getString(StringIds.checkmate))
                    showWinner(playerName)
                }
            }, playerName, title, opponentName)
        }
    }

    /**
     * Example: a third hint makes the view read the hint text followed by (3).
     */
    private fun incrementPlayer1Hints() {
        player1Hints++
        player1HintView?.text = getString(StringIds.hint) + " (" + player1Hints + ")"
    }

    private fun incrementPlayer2Hints() {
        player2Hints++
        player2HintView?.text = getString(StringIds.hint) + " (" + player2Hints + ")"
    }

    // =================================================================================
    //  GAME OVER
    // =================================================================================

    private fun saveGameRecord(winner: String, message: String) {

        // Elapsed time is measured from the start mark only once. isTiming is set by the
        // start button and cleared here, so a later save in the same game reuses the earlier
        // elapsedMs.
        if (isTiming) {
            elapsedMs = System.currentTimeMillis() - startTime
            isTiming = false
        }

        // Only the player1 and player2 strings get a duration. Example: an elapsedMs of 125400
        // gives 125 seconds; any other winner string gives 0.
        val elapsedSeconds: Int = when (winner) {
            getString(StringIds.player1), getString(StringIds.player2) -> (elapsedMs / 1000).toInt()
            else -> 0
        }

        // The names are read from the name views, so they match what was shown on screen.
        val winnerName: String = when (winner) {
            getString(StringIds.player1) -> player1NameView?.text.toString()
            getString(StringIds.player2) -> player2NameView?.text.toString()
            else -> ""
        }

        val loserName: String = when (winner) {
            getString(StringIds.player1) -> player2NameView?.text.toString()
            getString(StringIds.player2) -> player1NameView?.text.toString()
            else -> ""
        }

        val warnings: Int = when (winner) {
            getString(StringIds.player1) -> player1Warnings
            getString(StringIds.player2) -> player2Warnings
            else -> 0
        }

        // The returned id is kept for the favourite toggle. The mode and stage values come from
        // clockDetails on both entry paths, and the per-move and increment values come from the
        // fields in use.
        winnerRecordId = clockDatabase?.addClockDetailsDao()?.insertRecordClock(
            AddRecordDetailsModel(
                0,
                clockDetails?.mode ?: "",
                themePosition,
                message,
                winnerName,
                loserName,
                warnings,
                elapsedSeconds,
                System.currentTimeMillis(),
                0,
                "",
                false,
                player1NameView?.text.toString(),
                player2NameView?.text.toString(),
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

    // =================================================================================
    //  WINNER UI
    // =================================================================================

    private fun showWinner(winnerName: String) {

        // Music stops first. Then every list section is hidden and the game layout removed, so
        // only the header with the winner text and the banner remains.
        releaseMusicPlayer()
        onUserAction()

        binding.sectionHeader.root.visibility = View.GONE
        binding.sectionSearch.root.visibility = View.GONE
        binding.sectionList.root.visibility = View.GONE
        binding.sectionFooter.root.visibility = View.GONE
        binding.sectionFilter.root.visibility = View.GONE
        binding.container.removeView(gameView)

        binding.header.root.visibility = View.VISIBLE
        setStatusBar(binding.header.toolbar)
        showBanner()

        showWinnerText(binding.header.subtitle, winnerName)

        showWinnerLayout()
    }

    /**
     * The favourite toggle acts on the record saved just before. The left icon leads home, and the
     * title leads to the records screen.
     */
    private fun showWinnerLayout() {
        setupFavoriteToggle(
            binding.header,
            clockDatabase?.addClockDetailsDao(),
            winnerRecordId
        )

        binding.header.iconLeft.setOnClickListener {
            goHome()
        }

        binding.header.title.setOnClickListener {
            openRecords()
        }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task that share its
     * affinity, so the new home screen stands alone. The cancelled result is set before that
     * happens.
     */
    private fun goHome() {
        startActivityWithOptions(Intent(this, MainActivity::class.java))
        ActivityHelper.showInterstitialAd(this)
        setResult(RESULT_CANCELED)
        finishAffinity()
    }

    /**
     * Finishes this screen so back from the records screen does not return to a finished game.
     */
    private fun openRecords() {
        startActivityWithOptions(Intent(this, RecordsActivity::class.java))
        finish()
    }

    // =================================================================================
    //  RESET
    // =================================================================================

    private fun resetGame() {

        // Back no longer asks for confirmation after a reset, and the game starts again from the
        // start button.
        confirmExit = false
        gameStarted = false

        startTime = 0
        elapsedMs = 0
        isTiming = false

        // Timers are cancelled before the running flags are cleared, so no tick or finish arrives
        // after the reset.
        player1Timer?.cancel()
        player2Timer?.cancel()

        player1Running = false
        player2Running = false

        // Example: a per-move time of 300 s gives 300000 ms.
        player1RemainingMs = player1Time * 1000L
        player2RemainingMs = player2Time * 1000L

        player1TimeView?.text = formatTime(player1Time)
        player2TimeView?.text = formatTime(player2Time)

        player1Warnings = 0
        player2Warnings = 0

        player1WarningView?.text = getString(StringIds.warnings) + " " + player1Warnings
        player2WarningView?.text = getString(StringIds.warnings) + " " + player2Warnings

        player1Hints = 0
        player2Hints = 0

        player1HintView?.text = getString(StringIds.hint)
        player2HintView?.text = getString(StringIds.hint)

        restartButton?.visibility = View.INVISIBLE

        // Until start is pressed again, panel taps only report user activity. The start button's
        // call to endPlayer2Turn restores the game listeners.
        player1Panel?.setOnClickListener {
            onUserAction()
        }
        player2Panel?.setOnClickListener {
            onUserAction()
        }
    }

    // =================================================================================
    //  LAYOUT REFRESH / RESUME / PAUSE CLOCK
    // =================================================================================

    private fun refreshAfterThemeChange() {
        // The order matters: inflateGameLayout swaps gameView, bindGameViews copies texts from the
        // old views it still references into the new ones, and refreshLayout attaches listeners to
        // the new views.
        inflateGameLayout()
        bindGameViews(gameView)
        refreshLayout()
    }

    private fun bindGameViews(view: View?) {

        // The texts must be read before the fields are reassigned; reading afterwards would return
        // the new layout's defaults.
        val savedPlayer1Time = player1TimeView?.text
        val savedPlayer2Time = player2TimeView?.text
        val savedPlayer1Hint = player1HintView?.text
        val savedPlayer2Hint = player2HintView?.text
        val savedPlayer1Warning = player1WarningView?.text
        val savedPlayer2Warning = player2WarningView?.text
        val savedPlayer1Name = player1NameView?.text
        val savedPlayer2Name = player2NameView?.text

        player1NameView = view?.findViewById(ViewIds.tvPlayer1Name)
        player2NameView = view?.findViewById(ViewIds.tvPlayer2Name)
        player2TimeView = view?.findViewById(ViewIds.tvPlayer2Time)
        player1TimeView = view?.findViewById(ViewIds.tvPlayer1Time)

        player1Panel = view?.findViewById(ViewIds.viewPlayer1)
        player2Panel = view?.findViewById(ViewIds.viewPlayer2)

        player1HintView = view?.findViewById(ViewIds.tvPlayer1Hint)
        player1ActionView = view?.findViewById(ViewIds.tvPlayer1Action)
        player2HintView = view?.findViewById(ViewIds.tvPlayer2Hint)
        player2ActionView = view?.findViewById(ViewIds.tvPlayer2Action)
        player1WarningView = view?.findViewById(ViewIds.tvPlayer1Warning)
        player2WarningView = view?.findViewById(ViewIds.tvPlayer2Warning)

        pauseButton = view?.findViewById(ViewIds.ivPause)
        restartButton = view?.findViewById(ViewIds.ivResume)
        settingsButton = view?.findViewById(ViewIds.ivSettings)
        modeButton = view?.findViewById(ViewIds.ivMode)
        themeButton = view?.findViewById(ViewIds.ivTheme)

        player1Indicator = view?.findViewById(ViewIds.ivPlayer1Indicator)
        player2Indicator = view?.findViewById(ViewIds.ivPlayer2Indicator)
        player1SecondIndicator = view?.findViewById(ViewIds.ivPlayer1SecondIndicator)
        player2SecondIndicator = view?.findViewById(ViewIds.ivPlayer2SecondIndicator)

        startButton = view?.findViewById(ViewIds.tvStart)

        player1TimeView?.text = savedPlayer1Time
        player2TimeView?.text = savedPlayer2Time
        player1HintView?.text = savedPlayer1Hint
        player2HintView?.text = savedPlayer2Hint
        player1WarningView?.text = savedPlayer1Warning
        player2WarningView?.text = savedPlayer2Warning
        player1NameView?.text = savedPlayer1Name
        player2NameView?.text = savedPlayer2Name

        player1NameView?.isSelected = true
        player1NameView?.isFocusable = true
        player2NameView?.isSelected = true
        player2NameView?.isFocusable = true
    }

    private fun refreshLayout() {

        // A started game arrives here after onStop has paused it, so the layout is restored in its
        // paused state.
        if (gameStarted) {

            // The side that was running when the game paused is shown as active again, provided
            // the clock is inactive.
            if (wasPlayer1Running && !clockActive) {
                dimPlayer2Controls()
                applyPlayer1Theme()
            }

            if (wasPlayer2Running && !clockActive) {
                dimPlayer1Controls()
                applyPlayer2Theme()
            }

            startButton?.visibility = View.GONE
            // The play icon matches the paused state, and the next pause-button tap resumes
            // through handleTimerTap because pausedByUser is set.
            pauseButton?.setImageResource(DrawableIds.icPlay)

            showControls()

            // Toggles through handleTimerTap, which leaves clockActive true only when it resumed.
            pauseButton?.setOnClickListener {
                handleTimerTap()
            }

            settingsButton?.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            modeButton?.setOnClickListener {
                openModeSettings()
            }

            themeButton?.setOnClickListener {
                openThemes()
            }

            player1Panel?.setOnClickListener {
                if (clockActive) endPlayer1Turn(false)
                else showMessage("Timer is currently paused.", true)
            }

            player2Panel?.setOnClickListener {
                if (clockActive) endPlayer2Turn(false)
                else showMessage("Timer is currently paused.", true)
            }

            player1ActionView?.setOnClickListener { onPlayer1Action() }
            player2ActionView?.setOnClickListener { onPlayer2Action() }
            player1HintView?.setOnClickListener { onPlayer1Tap() }
            player2HintView?.setOnClickListener { onPlayer2Tap() }

            // The restart button is visible as it is after any pause, and restarting works the
            // same way as from bindControlClicks.
            restartButton?.visibility = View.VISIBLE
            restartButton?.setOnClickListener {
                pausedByUser = false
                clockActive = false
                init()
                resetGame()
            }

        } else {
            // Before start, only the start, settings, theme and mode listeners are needed.
            bindClickListeners()
        }
    }

    private fun resumeClock() {
        // Music restarts before the timers, matching pauseClock, which releases it.
        playBackgroundMusic()

        clockActive = true
        // Moves the start mark so that elapsed time excludes pauses. For example, after 40 s of
        // play and a 10 s pause, startTime becomes now − 40000, and the next now −
        // startTime continues from 40 s.
        startTime = System.currentTimeMillis() - elapsedMs

        // endPlayer2Turn(true) ends player 2's turn, which restarts player 1 from its displayed
        // time; the second call does the reverse. pauseClock cleared both running flags, so
        // neither turn method returns early. clockActive is already true here.
        if (wasPlayer1Running) endPlayer2Turn(true)
        if (wasPlayer2Running && clockActive) endPlayer1Turn(true)
    }

    private fun pauseClock() {
        // With nothing running, the elapsed time, the was-running flags, the music and
        // pausedByUser stay as they are, so a second pause adds no paused time.
        if (!player1Running && !player2Running) return

        // Measures play time up to now. resumeClock later shifts startTime so this amount carries
        // forward.
        elapsedMs = System.currentTimeMillis() - startTime

        player1Timer?.cancel()
        player2Timer?.cancel()

        // These flags must be captured before the running flags are cleared, because resumeClock
        // and refreshLayout decide whose turn to restore from them.
        wasPlayer1Running = player1Running
        wasPlayer2Running = player2Running

        player1Running = false
        player2Running = false

        releaseMusicPlayer()

        pauseButton?.setImageResource(DrawableIds.icPlay)
        restartButton?.visibility = View.VISIBLE
        // Setting this makes the next handleTimerTap resume instead of pausing again.
        pausedByUser = true
    }

    // =================================================================================
    //  THEMES
    // =================================================================================

    private fun openThemes() {
        // Taps are disabled while the themes screen is open, and a success result is set for
        // whoever receives this activity's result.
        val intent = Intent(this, ThemesActivity::class.java).apply {
            putExtra("INTENT_PASS_MODE_NAME", getString(StringIds.tpmClock))
        }

        themeLauncher?.launch(intent)

        clockActive = false
        setResult(RESULT_OK)
    }

    // =================================================================================
    //  MODE SETTINGS
    // =================================================================================

    private fun openModeSettings() {
        // The screen receives the current theme and mode name, and is told it was opened from a
        // running timer and whether this screen came from home.
        val intent = Intent(this, ModeSettingActivity::class.java).apply {
            putExtra("INTENT_PASS_MODE_NAME", getString(StringIds.tpmClock))
            putExtra("INTENT_PASS_THEME", themePosition)
            putExtra("IS_COME_FROM_TIMER", true)
            putExtra(
                "IS_COME_FROM_HOME",
                this@TpmClockActivity.intent.getBooleanExtra("IS_COME_FROM_HOME", false)
            )
        }

        modeSettingLauncher?.launch(intent)

        clockActive = false
        setResult(RESULT_OK)
    }

    // =================================================================================
    //  EXIT HANDLING
    // =================================================================================

    private fun onExitRequested(): Boolean {

        // Reports user activity and sets a success result before choosing a branch.
        onUserAction()
        setResult(RESULT_OK)

        // A visible header means the winner screen is showing, so back goes home instead of back
        // into the finished game.
        if (binding.header.root.visibility == View.VISIBLE) {
            goHome()
            ActivityHelper.showInterstitialAd(this)
            return true
        }

        if (fromFavourite) {
            // Identical to the normal branch below except that no interstitial is shown when
            // leaving.
            return if (confirmExit) {
                pauseClock()
                clockActive = false
                // The callback clears confirmExit and dispatches back again, so the next call here
                // takes the branch that returns true.
                showConfirmDialog {
                    confirmExit = false
                    onBackPressedDispatcher.onBackPressed()
                }
                false
            } else true
        }

        if (confirmExit) {
            pauseClock()
            clockActive = false
            showConfirmDialog {
                confirmExit = false
                onBackPressedDispatcher.onBackPressed()
            }
        } else {

            // A screen opened from home shows the interstitial before back proceeds.
            if (intent.getBooleanExtra("IS_COME_FROM_HOME", false)){
                ActivityHelper.showInterstitialAd(this)
            }
            return true
        }

        // Reached only after the confirmation dialog is shown, so back does not proceed yet.
        return false
    }

    // =================================================================================
    //  BACKGROUNDS & CONTROL ALPHA
    // =================================================================================

    private fun applyPlayer2Theme() {
        // Player 1's controls are dimmed in every theme. Themes 0 to 4 also fade player 1's
        // indicator to half alpha, and theme 1 fades its second indicator too.
        when (themePosition) {
            0 -> {
                dimPlayer1Controls()
                player1Indicator?.alpha = 0.5f
                player2Indicator?.alpha = 1f
            }
            1 -> {
                dimPlayer1Controls()
                player1Indicator?.alpha = 0.5f
                player2Indicator?.alpha = 1f
                player1SecondIndicator?.alpha = 0.5f
                player2SecondIndicator?.alpha = 1f
            }
            2, 3, 4 -> {
                dimPlayer1Controls()
                player1Indicator?.alpha = 0.5f
                player2Indicator?.alpha = 1f
            }
            else -> {
                dimPlayer1Controls()
            }
        }
    }

    /**
     * Player 1's side at 0.1 alpha and player 2's fully opaque, the inverse of dimPlayer2Controls.
     */
    private fun dimPlayer1Controls() {
        player1TimeView?.alpha = 0.1f
        player1WarningView?.alpha = 0.1f
        player1HintView?.alpha = 0.1f
        player1ActionView?.alpha = 0.1f
        player2TimeView?.alpha = 1f
        player2WarningView?.alpha = 1f
        player2HintView?.alpha = 1f
        player2ActionView?.alpha = 1f
    }

    /**
     * The mirror of applyPlayer2Theme. The dimming happens before the when, so unknown theme
     * positions still dim player 2's side.
     */
    private fun applyPlayer1Theme() {
        dimPlayer2Controls()

        when (themePosition) {
            0 -> {
                player1Indicator?.alpha = 1f
                player2Indicator?.alpha = 0.5f
            }
            1 -> {
                player1Indicator?.alpha = 1f
                player2Indicator?.alpha = 0.5f
                player1SecondIndicator?.alpha = 1f
                player2SecondIndicator?.alpha = 0.5f
            }
            2, 3, 4 -> {
                player1Indicator?.alpha = 1f
                player2Indicator?.alpha = 0.5f
            }
        }
    }

    /**
     * Player 2's side at 0.1 alpha and player 1's side fully opaque.
     */
    private fun dimPlayer2Controls() {
        player1TimeView?.alpha = 1f
        player1WarningView?.alpha = 1f
        player1HintView?.alpha = 1f
        player1ActionView?.alpha = 1f
        player2TimeView?.alpha = 0.1f
        player2WarningView?.alpha = 0.1f
        player2HintView?.alpha = 0.1f
        player2ActionView?.alpha = 0.1f
    }

    /**
     * Reveals the in-game readouts and controls that the layouts keep hidden until start or a
     * restored game.
     */
    private fun showControls() {
        pauseButton?.alpha = 1f
        player2TimeView?.visibility = View.VISIBLE
        player1TimeView?.visibility = View.VISIBLE
        player1WarningView?.visibility = View.VISIBLE
        player2WarningView?.visibility = View.VISIBLE
        player1HintView?.visibility = View.VISIBLE
        player2HintView?.visibility = View.VISIBLE
        player1ActionView?.visibility = View.VISIBLE
        player2ActionView?.visibility = View.VISIBLE
        player1SecondIndicator?.visibility = View.VISIBLE
        player2SecondIndicator?.visibility = View.VISIBLE
    }

    // =================================================================================
    //  HELPERS
    // =================================================================================

    private fun setupStatusBar() {
        // The banner goes into the toolbar section. The interstitial is loaded only for screens
        // opened from home, which are the ones that later show it.
        ActivityHelper.loadBannerAd(this, binding.toolbarSection.toolbar)

        if (intent.getBooleanExtra("IS_COME_FROM_HOME", false)){
            ActivityHelper.loadInterstitialAd(this)
        }
    }

    private fun handleTimerTap() {
        // The clock is marked inactive first. It becomes active again only through resumeClock, so
        // after a pause, or when nothing was running, it stays inactive.
        clockActive = false

        if (!pausedByUser) {
            pauseClock()
        } else {
            resumeClock()
            pauseButton?.setImageResource(DrawableIds.icPause)
            restartButton?.visibility = View.GONE
            pausedByUser = false
        }
    }

    /**
     * Example: 3725 s gives h=1, m=2, s=5 and uses the hours format; 125 s gives h=0 and uses the
     * minutes format with 2 and 5.
     */
    private fun formatTime(seconds: Int): String {
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return if (h > 0) {
            String.format(getString(StringIds.timeFormatHours), h, m, s)
        } else {
            String.format(getString(StringIds.timeFormatMinutes), m, s)
        }
    }

    private fun parseTimeToMillis(timeStr: String): Long {
        // Non-numeric fields count as 0. Example: "02:05" gives (2×60+5)×1000 = 125000, "1:02:05"
        // gives 3725000, and any other field count gives 0.
        val parts = timeStr.split(":").map { it.toIntOrNull() ?: 0 }
        return when (parts.size) {
            2 -> (parts[0] * 60 + parts[1]) * 1000L
            3 -> (parts[0] * 3600 + parts[1] * 60 + parts[2]) * 1000L
            else -> 0L
        }
    }

    private fun setFormattedTime(millis: Long, target: AppCompatTextView?) {
        // Whole seconds are truncated. Example: 125999 ms gives 125 s, shown as 2 minutes 5
        // seconds.
        val totalSeconds = millis / 1000
        val h = totalSeconds / 3600
        val m = (totalSeconds % 3600) / 60
        val s = totalSeconds % 60

        target?.text =
            if (h > 0) String.format(
                getString(StringIds.timeFormatHours),
                h,
                m,
                s
            )
            else String.format(getString(StringIds.timeFormatMinutes), m, s)
    }

    // =================================================================================

    override fun onDestroy() {
        // The flags are cleared and both timers cancelled so that no tick or finish callback runs
        // against a destroyed activity.
        player1Running = false
        player2Running = false

        player1Timer?.cancel()
        player2Timer?.cancel()

        releaseMusicPlayer()

        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen pauses the game, keeping the was-running flags and elapsed time.
        // Clearing clockActive makes taps show the paused message until the clock is resumed.
        pauseClock()
        releaseMusicPlayer()
        clockActive = false
    }
}
