/*
 * Runs a two-player FIDE-style chess clock screen. Settings load from a favourite record or from
 * the stored FIDE clock, and then a theme layout is inflated and wired to tap handlers. Each tap
 * on the running side goes through onClockTap, which stops all timers, applies the Fischer or
 * Bronstein bonus and any stage time, and calls startTurn for the other player. startTurn either
 * runs a delay timer first or goes straight to startMainTimer. The public millis fields, running
 * flags and startMainTimer are shared with the Player*Timer objects, which receive this activity.
 * Pause, resume, restart and theme changes all rebuild the view from these fields, so the fields
 * hold the clock's state.
 */
package com.privitra.chessclock.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import app.binding.ScreenLayoutBinding
import app.listeners.ClockEventListener
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds
import app.ui.ActivityHelper
import app.ui.setupFavoriteToggle
import app.ui.showConfirmDialog
import app.ui.showWinnerText
import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper
import com.privitra.chessclock.datalayers.database.models.AddRecordDetailsModel

/**
 * The FIDE clock: each player starts with stage 1's time; stage 2's time is added to a player's
 * clock after stage1Move moves and stage 3's after stage2Move more. Delay, Bronstein and Fischer
 * increments apply to every move. A player whose time runs out loses. It reuses the classic
 * theme layouts; the Player*Timer classes are its timers.
 */
class FideClockActivity : BaseClockActivity<ScreenLayoutBinding>(ClassicClockBindingInflater), ClockEventListener {
    /**
     * Handles of the running main and delay timers. stopTimers cancels all four, so every new
     * timer is stored here to be cancellable.
     */
    var player1Timer: CountDownTimer? = null
    var player2Timer: CountDownTimer? = null
    var player1IncrementTimer: CountDownTimer? = null
    var player2IncrementTimer: CountDownTimer? = null
    /**
     * Each player's main-clock time in milliseconds. loadClock and restart set it to stage 1's
     * time, and every move and pause writes it back.
     */
    var player1Millis = 0L
    var player2Millis = 0L
    /**
     * Set to the same value as the main millis when a main timer starts. For the none increment
     * type, remainingOf reads these instead of the main fields.
     */
    var player1IncrementMillis = 0L
    var player2IncrementMillis = 0L
    /**
     * These are looked up again on every inflateTheme, so after each inflation they point into the
     * current gameView.
     */
    var player1TimeView: TextView? = null
    var player2TimeView: TextView? = null
    var player1NameView: TextView? = null
    var player2NameView: TextView? = null
    var player1IncrementView: TextView? = null
    var player2IncrementView: TextView? = null
    /**
     * Running flags for the main and delay timers. onPauseRequested reads the delay flags to tell
     * whether a turn is still inside its delay.
     */
    var isPlayer1Running = false
    var isPlayer2Running = false
    var isPlayer1IncrementRunning = false
    var isPlayer2IncrementRunning = false

    /** The player whose main clock the delay last handed on to. */
    var pendingAction = 0

    /**
     * Non-null only when launched from a favourite. It then supplies the settings and names, and
     * the theme and settings buttons are hidden.
     */
    private var record: AddRecordDetailsModel? = null
    private var theme = 0
    /**
     * Compared against the localized increment-type strings, so its text decides whether Fischer,
     * Bronstein, delay or no increment handling applies.
     */
    private var incrementType = ""
    /**
     * Per-player increment in seconds. It is the bonus for Fischer and Bronstein and the delay
     * length in delay mode.
     */
    private var increments = intArrayOf(0, 0)
    /**
     * Stage times in seconds: index 0 is the starting time, and indexes 1 and 2 are added when the
     * stage move counts are reached.
     */
    private var stageTimes = intArrayOf(0, 0, 0)
    /**
     * Move counts that trigger the stages: stage 2 comes at stageMoves[0] and stage 3 at
     * stageMoves[0] + stageMoves[1].
     */
    private var stageMoves = intArrayOf(0, 0)
    private val moves = intArrayOf(0, 0)
    /**
     * Each player's time when their current turn began. It measures the time used for Bronstein
     * and restores the clock when a pause falls inside a delay.
     */
    private val turnStartMillis = longArrayOf(0, 0)
    /**
     * 0 before the start or after a restart; otherwise the player (1 or 2) whose clock runs.
     * highlight, showPaused and the start button all read it.
     */
    private var turn = 0
    private var isPaused = false
    private var isFinished = false
    /**
     * startTime is shifted on resume so that now minus startTime counts only unpaused play;
     * elapsed holds that span while the game is paused.
     */
    private var startTime = 0L
    private var elapsed = 0L
    /**
     * Id of the inserted game record, handed to the favourite toggle on the winner screen.
     */
    private var recordId: Long? = 0L
    private var gameView: View? = null

    /**
     * A changed theme only re-inflates the layout; the clock state lives in the fields and
     * survives.
     */
    private val themeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            theme = result.data?.getIntExtra("INTENT_PASS_THEME", 0) ?: 0
            inflateTheme()
        }
    }

    /**
     * A saved settings change restarts the activity afresh, carrying only the came-from-home flag,
     * so the game in progress is dropped.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            finish()
            startActivityWithOptions(Intent(this, FideClockActivity::class.java)
                .putExtra("IS_COME_FROM_HOME", intent.getBooleanExtra("IS_COME_FROM_HOME", false)))
        }
    }

    override fun getCompletionListener(): ClockEventListener = this

    /**
     * Reloads the banner into the bottom container when the base class reports completion through
     * the listener returned above.
     */
    override fun onComplete() {
        ActivityHelper.loadBannerAd(this, binding.toolbarSection.bottomContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen awake for the whole game.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Settings must load before inflation, because inflateTheme reads the theme, the times and
        // the increment settings.
        loadClock()
        inflateTheme()
        ActivityHelper.loadBannerAd(this, binding.toolbarSection.bottomContainer)
        if (intent.getBooleanExtra("IS_COME_FROM_HOME", false)) ActivityHelper.loadInterstitialAd(this)
    }

    /** Settings come from the favourite record when replayed, otherwise from the stored FIDE clock. */
    private fun loadClock() {
        if (intent.getBooleanExtra("IS_COME_FROM_FAVOURITE", false)) {
            // API 33 and later use the typed getParcelableExtra; older releases fall back to the
            // deprecated untyped form.
            record = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", AddRecordDetailsModel::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL")
            }
        }
        val saved = record
        if (saved != null) {
            theme = saved.themePosition
            incrementType = saved.incrementType
            // Missing values in the record count as zero.
            increments = intArrayOf(saved.player1IncrementTimer ?: 0, saved.player2IncrementTimer ?: 0)
            stageTimes = intArrayOf(saved.stage1Time ?: 0, saved.stage2Time ?: 0, saved.stage3Time ?: 0)
            stageMoves = intArrayOf(saved.stage1Move ?: 0, saved.stage2Move ?: 0)
        } else {
            // With no stored FIDE clock the method returns early, leaving every setting and both
            // clocks at zero.
            val clock = ClockDatabaseHelper.getInstance(this).addClockDetailsDao().getFIDEClock() ?: return
            theme = clock.themePosition
            incrementType = clock.incrementType
            increments = intArrayOf(clock.player1Increment, clock.player2Increment)
            stageTimes = intArrayOf(clock.stage1Time, clock.stage2Time, clock.stage3Time)
            stageMoves = intArrayOf(clock.stage1Move, clock.stage2Move)
        }
        // Both players start from stage 1's time, converted from seconds; for example, 5400 s
        // gives 5,400,000 ms.
        player1Millis = stageTimes[0] * 1000L
        player2Millis = player1Millis
    }

    /**
     * Names come from the favourite record when there is one, otherwise from the stored FIDE
     * clock; either name may be null.
     */
    private fun playerNames(): Pair<String?, String?> {
        val saved = record
        if (saved != null) return saved.player1Name to saved.player2Name
        val clock = ClockDatabaseHelper.getInstance(this).addClockDetailsDao().getFIDEClock()
        return clock?.player1Name to clock?.player2Name
    }

    /** Inflates the classic theme layout for theme into the container, keeping the clocks' state. */
    private fun inflateTheme() {
        // Removes the previous theme view, if any, before adding the new one, so only one layout
        // sits in the container.
        binding.container.removeView(gameView)
        val layout = listOf(LayoutIds.themeLayout0, LayoutIds.themeLayout1, LayoutIds.themeLayout2, LayoutIds.themeLayout3, LayoutIds.themeLayout4)
        // A theme index outside 0..4 falls back to the first layout.
        val view = layoutInflater.inflate(layout.getOrElse(theme) { LayoutIds.themeLayout0 }, binding.container, false)
        gameView = view
        binding.container.addView(view)
        val toolbar = view.findViewById<Toolbar>(ViewIds.toolbar)
        setInChessScreen(toolbar)
        setStatusBar(toolbar)
        // Reads the names from the old views before they are replaced, so a theme change keeps the
        // shown names. On the first inflation both values are null.
        val names = listOf(player1NameView?.text, player2NameView?.text)
        player1NameView = view.findViewById(ViewIds.tvPlayer1Name)
        player2NameView = view.findViewById(ViewIds.tvPlayer2Name)
        player1TimeView = view.findViewById(ViewIds.tvPlayer1Timer)
        player2TimeView = view.findViewById(ViewIds.tvPlayer2Timer)
        player1IncrementView = view.findViewById(ViewIds.tvPlayer1Increment)
        player2IncrementView = view.findViewById(ViewIds.tvPlayer2Increment)
        // Only the first inflation, when no old name view existed, loads the names from the record
        // or the database.
        if (names[0] == null) {
            val (name1, name2) = playerNames()
            player1NameView?.text = name1
            player2NameView?.text = name2
        } else {
            player1NameView?.text = names[0]
            player2NameView?.text = names[1]
        }
        formatTimerText(player1Millis, player1TimeView)
        formatTimerText(player2Millis, player2TimeView)
        // Move labels and tap targets are wired per player. player is 0-based here, while
        // onClockTap and showIncrement take 1 or 2.
        for (player in 0..1) {
            showIncrement(player + 1)
            val movesView = view.findViewById<TextView>(if (player == 0) ViewIds.tvPlayer1Moves else ViewIds.tvPlayer2Moves)
            movesView?.text = "${getString(StringIds.movesLabel)} ${moves[player]}"
            view.findViewById<View>(if (player == 0) ViewIds.player1Clock else ViewIds.player2Clock)
                ?.setOnClickListener { onClockTap(player + 1) }
        }
        // The classic layout's move counters and per-player restart controls are not used by this
        // clock, so they are hidden.
        listOf(ViewIds.player1MoveCounter, ViewIds.player1MoveLayout, ViewIds.player2MoveCounter, ViewIds.player2MoveLayout,
            ViewIds.ivPlayer1RestartIcon, ViewIds.ivPlayer1RestartBg, ViewIds.ivPlayer2RestartIcon, ViewIds.ivPlayer2RestartBg)
            .forEach { view.findViewById<View>(it)?.visibility = View.GONE }
        val start = view.findViewById<View>(ViewIds.btnStart)
        // The start button shows only before the first turn; once tapped, it hides itself before
        // starting player 1.
        start?.visibility = if (turn == 0) View.VISIBLE else View.GONE
        start?.setOnClickListener { it.visibility = View.GONE; onStartClick() }
        // One button toggles pause and resume, chosen by isPaused at the moment of the tap.
        view.findViewById<View>(ViewIds.ivPlay)?.setOnClickListener { if (isPaused) resumeClock() else onPauseRequested() }
        view.findViewById<View>(ViewIds.ivRestart)?.setOnClickListener { restart() }
        showPaused()
        view.findViewById<View>(ViewIds.ivBack)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        view.findViewById<View>(ViewIds.ivTheme)?.setOnClickListener { openThemes() }
        view.findViewById<View>(ViewIds.ivSettings)?.setOnClickListener { openSettings() }
        // A replayed favourite keeps its saved settings, so theme and settings changes are not
        // offered.
        if (record != null) {
            view.findViewById<View>(ViewIds.ivTheme)?.visibility = View.GONE
            view.findViewById<View>(ViewIds.ivSettings)?.visibility = View.GONE
        }
        highlight()
    }

    /** Play shows while paused or before the start; restart shows only while paused, as on the classic clock. */
    private fun showPaused() {
        // For example, turn 0 shows play, turn 1 not paused shows pause, and a paused game shows
        // play and reveals restart.
        gameView?.findViewById<AppCompatImageView>(ViewIds.ivPlay)?.setImageResource(if (isPaused || turn == 0) DrawableIds.icPlay else DrawableIds.icPause)
        gameView?.findViewById<View>(ViewIds.ivRestart)?.visibility = if (isPaused) View.VISIBLE else View.GONE
    }

    /** The player's increment label; the delay count writes into the same view. */
    private fun showIncrement(player: Int) {
        val incrementView = if (player == 1) player1IncrementView else player2IncrementView
        // The increment is stored in seconds; for example, 30 becomes 30000 ms and is formatted
        // with minutes 0 and seconds 30, after the type name.
        incrementView?.text = "$incrementType ${formatMillis(increments[player - 1] * 1000L)}"
    }

    private fun highlight() {
        // Dims the clock of the player who is waiting; with turn 0 both clocks stay at full
        // opacity.
        player1TimeView?.alpha = if (turn == 2) 0.2f else 1f
        player2TimeView?.alpha = if (turn == 1) 0.2f else 1f
    }

    /**
     * The game's duration is timed from here, and player 1 always moves first.
     */
    private fun onStartClick() {
        startTime = System.currentTimeMillis()
        playBackgroundMusic()
        startTurn(1)
        showPaused()
    }

    /** A tap on the running player's clock ends that player's move. */
    private fun onClockTap(player: Int) {
        // Ignores taps on the waiting player's clock, taps while paused and taps after the game
        // ends.
        if (turn != player || isPaused || isFinished) return
        stopTimers()
        val index = player - 1
        // The time left comes from whichever field remainingOf picks for the current increment
        // type.
        var left = remainingOf(player)
        moves[index]++
        val used = turnStartMillis[index] - left
        val increment = increments[index] * 1000L
        // Fischer always adds the full increment. Bronstein adds back at most the time used: with
        // a 10 s increment, 12000 ms used adds 10000 and 4000 ms used adds 4000. Delay and none
        // add nothing here.
        left += when (incrementType) {
            getString(StringIds.incrementFischer) -> increment
            getString(StringIds.incrementBronstein) -> minOf(increment, used)
            else -> 0L
        }
        // Stage times are added once, when the move count first equals a stage boundary. With
        // stageMoves 40 and 20, stage 2 is added at move 40 and stage 3 at move 60. When
        // stageMoves[0] is 0 the first check never matches, since the count is at least 1 here.
        if (moves[index] == stageMoves[0]) left += stageTimes[1] * 1000L
        if (moves[index] == stageMoves[0] + stageMoves[1]) left += stageTimes[2] * 1000L
        if (player == 1) player1Millis = left else player2Millis = left
        formatTimerText(left, if (player == 1) player1TimeView else player2TimeView)
        gameView?.findViewById<TextView>(if (player == 1) ViewIds.tvPlayer1Moves else ViewIds.tvPlayer2Moves)
            ?.text = "${getString(StringIds.movesLabel)} ${moves[index]}"
        // 3 - player switches 1 to 2 and 2 to 1.
        startTurn(3 - player)
    }

    /** The player's time left, as the timer that runs the player's main clock records it. */
    private fun remainingOf(player: Int): Long = when {
        // For the none type this reads the increment-millis fields, which startMainTimer seeds
        // with the same value as the main fields.
        incrementType == getString(StringIds.incrementNone) -> if (player == 1) player1IncrementMillis else player2IncrementMillis
        player == 1 -> player1Millis
        else -> player2Millis
    }

    /**
     * Used for the first turn, for every move and for resume. It records the turn's starting time
     * before any timer runs.
     */
    private fun startTurn(player: Int) {
        turn = player
        val left = if (player == 1) player1Millis else player2Millis
        turnStartMillis[player - 1] = left
        highlight()
        playTapSound()
        vibrate()
        // In delay mode a positive increment starts the delay timer first and passes it the time
        // left. A zero delay, or any other type, goes straight to the main timer.
        val delay = increments[player - 1] * 1000L
        if (incrementType == getString(StringIds.incrementDelay) && delay > 0) {
            startDelay(player, delay, left)
        } else {
            startMainTimer(player, left)
        }
    }

    /**
     * Only the delay's running flag is set here; startMainTimer clears it when the main clock
     * takes over.
     */
    private fun startDelay(player: Int, delay: Long, left: Long) {
        if (player == 1) {
            isPlayer1IncrementRunning = true
            player1IncrementTimer = PlayerOneTimer(delay, left, this).start()
        } else {
            isPlayer2IncrementRunning = true
            player2IncrementTimer = PlayerTwoTimer(delay, left, this).start()
        }
    }

    /** Starts the main clock: after a delay the final timer, with Fischer or Bronstein the timeout check, else the display timer. */
    fun startMainTimer(player: Int, millis: Long) {
        // Refreshes the increment label, which the delay count may have overwritten.
        showIncrement(player)
        if (player == 1) {
            isPlayer1IncrementRunning = false
            isPlayer1Running = true
            player1Millis = millis
            // Both fields start equal, so remainingOf gives the same starting value whichever
            // field it reads.
            player1IncrementMillis = millis
            // The timer class is chosen by comparing incrementType with the localized strings; any
            // type that matches none of them gets the display timer.
            player1Timer = when (incrementType) {
                getString(StringIds.incrementDelay) -> PlayerOneFinalTimer(millis, this)
                getString(StringIds.incrementFischer), getString(StringIds.incrementBronstein) -> PlayerOneTimeoutCheckTimer(millis, this)
                else -> PlayerOneDisplayTimer(millis, this)
            }.start()
        } else {
            isPlayer2IncrementRunning = false
            isPlayer2Running = true
            player2Millis = millis
            player2IncrementMillis = millis
            player2Timer = when (incrementType) {
                getString(StringIds.incrementDelay) -> PlayerTwoFinalTimer(millis, this)
                getString(StringIds.incrementFischer), getString(StringIds.incrementBronstein) -> PlayerTwoTimeoutCheckTimer(millis, this)
                else -> PlayerTwoDisplayTimer(millis, this)
            }.start()
        }
    }

    /**
     * Cancels all four timers whatever the turn, clears every running flag and restores both
     * increment labels.
     */
    private fun stopTimers() {
        listOf(player1Timer, player2Timer, player1IncrementTimer, player2IncrementTimer).forEach { it?.cancel() }
        isPlayer1Running = false
        isPlayer2Running = false
        isPlayer1IncrementRunning = false
        isPlayer2IncrementRunning = false
        showIncrement(1)
        showIncrement(2)
    }

    /** Pauses the running clock; resume starts it again from where it stood. */
    fun onPauseRequested() {
        // Does nothing before the start, when already paused or after the end, so onStop and the
        // theme and settings buttons can call it at any time.
        if (turn == 0 || isPaused || isFinished) return
        // A pause during a delay puts the clock back to its time at the turn's start, because the
        // main clock has not yet run. Resume then plays the full delay again.
        if (turn == 1 && isPlayer1IncrementRunning || turn == 2 && isPlayer2IncrementRunning) {
            if (turn == 1) player1Millis = turnStartMillis[0] else player2Millis = turnStartMillis[1]
        } else {
            if (turn == 1) player1Millis = remainingOf(1) else player2Millis = remainingOf(2)
        }
        stopTimers()
        releaseMusicPlayer()
        // Records the playing time so far, so that resume can rebase startTime.
        elapsed = System.currentTimeMillis() - startTime
        isPaused = true
        showPaused()
    }

    /** Resume leaves the paused span out of the game's duration. */
    private fun resumeClock() {
        // Resume restarts the current player's turn through startTurn, so turnStartMillis resets
        // to the paused time and any delay plays again.
        if (isFinished || turn == 0) return
        isPaused = false
        showPaused()
        startTime = System.currentTimeMillis() - elapsed
        playBackgroundMusic()
        startTurn(turn)
    }

    /** Sets both clocks back to stage 1's time, to start again. */
    private fun restart() {
        // All timers stop before the clocks and move counts reset, and re-inflation brings back
        // the start button.
        stopTimers()
        turn = 0
        isPaused = false
        moves.fill(0)
        player1Millis = stageTimes[0] * 1000L
        player2Millis = player1Millis
        inflateTheme()
    }

    /**
     * Marks the game finished first so that later taps and pauses are ignored, then stores a
     * record. Any winnerLabel other than the player1 string counts as player 2.
     */
    fun saveRecord(winnerLabel: String, winType: String) {
        isFinished = true
        val isPlayer1 = winnerLabel == getString(StringIds.player1)
        val names = listOf(player1NameView?.text.toString(), player2NameView?.text.toString())
        val winner = if (isPlayer1) 0 else 1
        val saved = record
        // The stored clock is read only when no favourite is being replayed; its per-player times
        // fill the record's timer fields.
        val clock = if (saved == null) ClockDatabaseHelper.getInstance(this).addClockDetailsDao().getFIDEClock() else null
        // The duration is whole seconds since the rebased startTime. The winner's move count and
        // increment are stored with the winner and loser names.
        recordId = ClockDatabaseHelper.getInstance(this).addClockDetailsDao().insertRecordClock(
            AddRecordDetailsModel(
                0, getString(StringIds.fide), theme, winType, names[winner], names[1 - winner], moves[winner],
                ((System.currentTimeMillis() - startTime) / 1000).toInt(), System.currentTimeMillis(), increments[winner],
                incrementType, false, names[0], names[1],
                saved?.player1Timer ?: clock?.player1Time, saved?.player2Timer ?: clock?.player2Time,
                increments[0], increments[1], stageTimes[0], stageTimes[1], stageTimes[2], stageMoves[0], stageMoves[1]
            )
        )
    }

    /**
     * Stops play, hides the game sections and view, and turns the header into the winner screen.
     */
    fun showWinner(winnerName: String) {
        stopTimers()
        releaseMusicPlayer()
        onUserAction()
        listOf(binding.sectionTitle.root, binding.sectionSubtitle.root, binding.sectionAction.root, binding.sectionMedia.root, binding.sectionStatus.root)
            .forEach { it.visibility = View.GONE }
        binding.container.removeView(gameView)
        binding.header.root.visibility = View.VISIBLE
        setStatusBar(binding.header.toolbar)
        setStatusBarIcons()
        showWinnerText(binding.header.subtitle, winnerName)
        // Uses the recordId from saveRecord; before saveRecord runs it is 0.
        setupFavoriteToggle(binding.header, ClockDatabaseHelper.getInstance(this).addClockDetailsDao(), recordId)
        binding.header.iconLeft.setOnClickListener { returnToHome() }
        binding.header.title.setOnClickListener {
            startActivityWithOptions(Intent(this, RecordsActivity::class.java))
            finish()
        }
    }

    private fun openThemes() {
        onPauseRequested()
        themeLauncher.launch(Intent(this, ThemesActivity::class.java)
            .putExtra("INTENT_PASS_MODE_NAME", getString(StringIds.fide)).putExtra("IS_COME_FROM_TIMER", true))
    }

    private fun openSettings() {
        onPauseRequested()
        settingsLauncher.launch(Intent(this, ModeSettingActivity::class.java)
            .putExtra("INTENT_PASS_MODE_NAME", getString(StringIds.fideMode)).putExtra("INTENT_PASS_THEME", theme)
            .putExtra("IS_COME_FROM_TIMER", true))
    }

    /** Back asks first while a game runs; from the winner screen it goes home. */
    override fun onBackRequested(): Boolean {
        // The header is visible only on the winner screen, so its visibility marks that state.
        if (binding.header.root.visibility == View.VISIBLE) {
            returnToHome()
            return true
        }
        // Back during a game pauses and asks first; confirming marks the game finished, so the
        // repeated back press gets past this check.
        if (turn != 0 && !isFinished) {
            onPauseRequested()
            showConfirmDialog {
                isFinished = true
                onBackPressedDispatcher.onBackPressed()
            }
            // Returning false leaves the activity open while the dialog shows.
            return false
        }
        if (intent.getBooleanExtra("IS_COME_FROM_HOME", false)) ActivityHelper.showInterstitialAd(this)
        return true
    }

    /**
     * Leaving the screen pauses a running game; the guard in onPauseRequested makes this a no-op
     * otherwise.
     */
    override fun onStop() {
        super.onStop()
        onPauseRequested()
    }

    /**
     * Cancels the timers and releases the music before the activity goes away.
     */
    override fun onDestroy() {
        stopTimers()
        releaseMusicPlayer()
        super.onDestroy()
    }

    fun formatTimerText(millis: Long, view: TextView?) {
        view?.text = formatMillis(millis)
    }

    /** The whole seconds left, rounded down as the classic clock shows them. */
    fun formatMillis(millis: Long): String {
        // For example, 3725000 ms is 3725 s, with hours 1, so the format gets 1, 2 and 5. 59999 ms
        // is 59 s and uses the minutes format with 0 and 59.
        val seconds = millis / 1000
        val hours = seconds / 3600
        return if (hours > 0) getString(StringIds.timeFormatHours).format(hours, seconds % 3600 / 60, seconds % 60)
        else getString(StringIds.timeFormatMinutes).format(seconds / 60, seconds % 60)
    }
}
