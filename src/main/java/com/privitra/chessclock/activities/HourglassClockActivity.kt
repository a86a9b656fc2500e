/*
 * Runs a two-player hourglass chess clock. One CountDownTimer at a time counts the moving player
 * down and adds every millisecond lost to the opponent, so the two clocks keep the same sum while
 * play runs. Settings come from a favourite record or from the stored hourglass clock.
 * inflateGameLayout rebuilds the theme view from the millis, moves, names and turn fields, so a
 * theme change keeps the game. Taps on the moving side call run for the other player, and a
 * timeout saves a record and switches to the winner header.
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
import app.binding.ContentLayoutBinding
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
 * The hourglass clock: while one player's clock runs down, the other's runs up by the same time,
 * like sand flowing from one bulb to the other. The player whose clock runs out loses. It reuses
 * the T.P.M. theme layouts.
 */
class HourglassClockActivity : BaseClockActivity<ContentLayoutBinding>(ContentLayoutBinding::inflate), ClockEventListener {
    /**
     * Set only when launched from a favourite; its settings replay, and the mode and theme buttons
     * are hidden.
     */
    private var record: AddRecordDetailsModel? = null
    private var themePosition = 0
    /**
     * Per-player time left in milliseconds, indexed 0 and 1; run moves time between the two
     * entries.
     */
    private val millis = longArrayOf(0, 0)
    /**
     * Starting times in seconds, kept so that restart can reset millis.
     */
    private val times = intArrayOf(0, 0)
    private val moves = intArrayOf(0, 0)
    private var names = arrayOf<String?>(null, null)
    /**
     * 0 before the start, otherwise the player index plus one; showTimes and the tap and pause
     * guards read it.
     */
    private var turn = 0
    /**
     * The single timer; run cancels it before starting the next one, so only one clock counts at a
     * time.
     */
    private var timer: CountDownTimer? = null
    private var isPaused = false
    private var isFinished = false
    /**
     * startTime is rebased on resume so the saved duration leaves out pauses; elapsed holds the
     * playing time while the game is paused.
     */
    private var startTime = 0L
    private var elapsed = 0L
    /**
     * Id of the saved record, passed to the favourite toggle.
     */
    private var recordId: Long? = 0L
    private var gameView: View? = null
    private var timeViews = arrayOf<TextView?>(null, null)

    /**
     * Re-inflates with the new theme and leaves the game fields untouched.
     */
    private val themeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            themePosition = result.data?.getIntExtra("INTENT_PASS_THEME", 0) ?: 0
            inflateGameLayout()
        }
    }

    /**
     * A saved mode change restarts the activity with fresh settings and drops the game in
     * progress.
     */
    private val modeSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            finish()
            startActivityWithOptions(Intent(this, HourglassClockActivity::class.java)
                .putExtra("IS_COME_FROM_HOME", intent.getBooleanExtra("IS_COME_FROM_HOME", false)))
        }
    }

    override fun getCompletionListener(): ClockEventListener = this

    override fun onComplete() {
        // Reloads the banner into the toolbar section when the base class reports completion
        // through this listener.
        ActivityHelper.loadBannerAd(this, binding.toolbarSection.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen awake for the whole game.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Settings load first, because inflation reads the names, millis and themePosition.
        loadClockDetails()
        inflateGameLayout()
        ActivityHelper.loadBannerAd(this, binding.toolbarSection.toolbar)
        if (intent.getBooleanExtra("IS_COME_FROM_HOME", false)) ActivityHelper.loadInterstitialAd(this)
    }

    /** From a favourite the record's settings replay; otherwise the stored hourglass clock's. */
    private fun loadClockDetails() {
        if (intent.getBooleanExtra("IS_COME_FROM_FAVOURITE", false)) {
            // API 33 and later use the typed getParcelableExtra; older releases use the deprecated
            // untyped form.
            record = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", AddRecordDetailsModel::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL")
            }
        }
        val saved = record
        if (saved != null) {
            themePosition = saved.themePosition
            // Missing record times count as zero seconds.
            times[0] = saved.player1Timer ?: 0
            times[1] = saved.player2Timer ?: 0
            names = arrayOf(saved.player1Name, saved.player2Name)
        } else {
            // Without a stored hourglass clock the method returns early, so both clocks stay at
            // zero.
            val clock = ClockDatabaseHelper.getInstance(this).addClockDetailsDao().getHourGlassClock() ?: return
            themePosition = clock.themePosition
            times[0] = clock.player1Time
            times[1] = clock.player2Time
            names = arrayOf(clock.player1Name, clock.player2Name)
        }
        // Converts seconds to milliseconds; for example, 180 s becomes 180000.
        millis[0] = times[0] * 1000L
        millis[1] = times[1] * 1000L
    }

    /** Inflates the T.P.M. theme layout into the container, keeping the clocks as they stand. */
    private fun inflateGameLayout() {
        binding.container.removeView(gameView)
        val layouts = listOf(LayoutIds.tpmThemeOne, LayoutIds.tpmThemeTwo, LayoutIds.tpmThemeThree, LayoutIds.tpmThemeFour, LayoutIds.tpmThemeFive)
        // Theme indexes outside 0..4 fall back to the first layout.
        val view = layoutInflater.inflate(layouts.getOrElse(themePosition) { LayoutIds.tpmThemeOne }, binding.container, false)
        gameView = view
        binding.container.addView(view)
        val toolbar = view.findViewById<Toolbar>(ViewIds.toolbar)
        setInChessScreen(toolbar)
        setStatusBar(toolbar)
        view.findViewById<TextView>(ViewIds.tvPlayer1Name)?.text = names[0]
        view.findViewById<TextView>(ViewIds.tvPlayer2Name)?.text = names[1]
        // The time views are fetched again on each inflation, so showTimes writes into the current
        // layout.
        timeViews = arrayOf(view.findViewById(ViewIds.tvPlayer1Time), view.findViewById(ViewIds.tvPlayer2Time))
        showTimes()
        // The layout's hint, action, warning and indicator views are not used by this clock, so
        // they are hidden.
        listOf(ViewIds.tvPlayer1Hint, ViewIds.tvPlayer1Action, ViewIds.tvPlayer1Warning, ViewIds.tvPlayer2Hint, ViewIds.tvPlayer2Action,
            ViewIds.tvPlayer2Warning, ViewIds.ivPlayer1Indicator, ViewIds.ivPlayer2Indicator, ViewIds.ivPlayer1SecondIndicator, ViewIds.ivPlayer2SecondIndicator)
            .forEach { view.findViewById<View>(it)?.visibility = View.GONE }
        view.findViewById<View>(ViewIds.viewPlayer1)?.setOnClickListener { onPlayerTap(0) }
        view.findViewById<View>(ViewIds.viewPlayer2)?.setOnClickListener { onPlayerTap(1) }
        // Start shows only before the first turn, and player index 0 always moves first.
        view.findViewById<View>(ViewIds.tvStart)?.apply {
            visibility = if (turn == 0) View.VISIBLE else View.GONE
            setOnClickListener {
                it.visibility = View.GONE
                startTime = System.currentTimeMillis()
                playBackgroundMusic()
                run(0)
            }
        }
        // One button toggles pause and resume, chosen by isPaused at the moment of the tap.
        view.findViewById<View>(ViewIds.ivPause)?.setOnClickListener { if (isPaused) resume() else pause() }
        // This button restarts the game; showPaused shows it only while the game is paused.
        view.findViewById<View>(ViewIds.ivResume)?.setOnClickListener { restart() }
        showPaused()
        // This button acts as back, going through onBackRequested.
        view.findViewById<View>(ViewIds.ivSettings)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        view.findViewById<View>(ViewIds.ivMode)?.setOnClickListener { openModeSettings() }
        view.findViewById<View>(ViewIds.ivTheme)?.setOnClickListener { openThemes() }
        if (record != null) {
            view.findViewById<View>(ViewIds.ivMode)?.visibility = View.GONE
            view.findViewById<View>(ViewIds.ivTheme)?.visibility = View.GONE
        }
    }

    /** As on the T.P.M. clock, the pause button shows play while paused and restart shows only then. */
    private fun showPaused() {
        gameView?.findViewById<AppCompatImageView>(ViewIds.ivPause)?.setImageResource(if (isPaused) DrawableIds.icPlay else DrawableIds.icPause)
        gameView?.findViewById<View>(ViewIds.ivResume)?.visibility = if (isPaused) View.VISIBLE else View.INVISIBLE
    }

    private fun showTimes() {
        for (player in 0..1) {
            // Seconds are rounded down; for example, 3725000 ms shows hours 1, minutes 2 and
            // seconds 5, while 59999 ms shows 0 and 59.
            val seconds = millis[player] / 1000
            timeViews[player]?.text = if (seconds >= 3600) {
                getString(StringIds.timeFormatHours).format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
            } else {
                getString(StringIds.timeFormatMinutes).format(seconds / 60, seconds % 60)
            }
            // Dims the waiting player; before the start, at turn 0, both clocks stay bright.
            timeViews[player]?.alpha = if (turn != 0 && turn - 1 != player) 0.2f else 1f
        }
    }

    /** Runs the player's clock down; every second it loses flows to the opponent's clock. */
    private fun run(player: Int) {
        turn = player + 1
        timer?.cancel()
        playTapSound()
        vibrate()
        // Counts down from the mover's current time with one-second ticks.
        timer = object : CountDownTimer(millis[player], 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The drop since the last update goes to the opponent. For example, 60000 falling
                // to 58995 adds 1005 ms, which keeps the sum of both clocks unchanged.
                millis[1 - player] += millis[player] - millisUntilFinished
                millis[player] = millisUntilFinished
                showTimes()
            }

            override fun onFinish() {
                // The rest of the mover's time moves over before the mover's clock is set to 0, so
                // the sum still holds.
                millis[1 - player] += millis[player]
                millis[player] = 0L
                showTimes()
                // The player whose time ran out is passed as the loser.
                onTimeout(player)
            }
        }.start()
        // Shows the new turn's dimming at once, before any tick.
        showTimes()
    }

    /** A tap on the running player's side ends that player's move. */
    private fun onPlayerTap(player: Int) {
        // Only the moving player's side counts, and only while not paused and before the end.
        if (turn != player + 1 || isPaused || isFinished) return
        // The tapper's move count rises before the opponent's clock starts.
        moves[player]++
        run(1 - player)
    }

    private fun pause() {
        // Does nothing before the start, when already paused or after the end, so onStop and the
        // menu buttons can call it at any time.
        if (turn == 0 || isPaused || isFinished) return
        // After cancelling, millis keeps the values from the last update, and resume starts from
        // those.
        timer?.cancel()
        releaseMusicPlayer()
        elapsed = System.currentTimeMillis() - startTime
        isPaused = true
        showPaused()
    }

    /** Resume leaves the paused span out of the game's duration. */
    private fun resume() {
        if (!isPaused) return
        isPaused = false
        showPaused()
        startTime = System.currentTimeMillis() - elapsed
        playBackgroundMusic()
        // turn - 1 turns the stored turn back into the player index.
        run(turn - 1)
    }

    /** Sets both clocks back to their starting times, to start again. */
    private fun restart() {
        // Cancels the timer before resetting, then rebuilds the layout so the start button shows
        // again.
        timer?.cancel()
        turn = 0
        isPaused = false
        moves.fill(0)
        millis[0] = times[0] * 1000L
        millis[1] = times[1] * 1000L
        inflateGameLayout()
    }

    private fun onTimeout(loser: Int) {
        isFinished = true
        val winner = 1 - loser
        // Stores a time-out record with no increment or stage values. The duration is whole
        // seconds since the rebased startTime, and the winner's move count goes with it.
        recordId = ClockDatabaseHelper.getInstance(this).addClockDetailsDao().insertRecordClock(
            AddRecordDetailsModel(
                0, getString(StringIds.hourglass), themePosition, getString(StringIds.timeOut), names[winner].toString(),
                names[loser].toString(), moves[winner], ((System.currentTimeMillis() - startTime) / 1000).toInt(),
                System.currentTimeMillis(), 0, "", false, names[0], names[1], times[0], times[1], 0, 0, null, null, null, null, null
            )
        )
        showWinner(names[winner].toString())
    }

    /**
     * Hides the game sections and view and turns the header into the winner screen, with a
     * favourite toggle for the saved record.
     */
    private fun showWinner(winnerName: String) {
        releaseMusicPlayer()
        onUserAction()
        listOf(binding.sectionHeader.root, binding.sectionSearch.root, binding.sectionList.root, binding.sectionFooter.root, binding.sectionFilter.root)
            .forEach { it.visibility = View.GONE }
        binding.container.removeView(gameView)
        binding.header.root.visibility = View.VISIBLE
        setStatusBar(binding.header.toolbar)
        showBanner()
        showWinnerText(binding.header.subtitle, winnerName)
        setupFavoriteToggle(binding.header, ClockDatabaseHelper.getInstance(this).addClockDetailsDao(), recordId)
        binding.header.iconLeft.setOnClickListener { returnToHome() }
        binding.header.title.setOnClickListener {
            startActivityWithOptions(Intent(this, RecordsActivity::class.java))
            finish()
        }
    }

    private fun openThemes() {
        pause()
        themeLauncher.launch(Intent(this, ThemesActivity::class.java)
            .putExtra("INTENT_PASS_MODE_NAME", getString(StringIds.hourglass)).putExtra("IS_COME_FROM_TIMER", true))
    }

    private fun openModeSettings() {
        pause()
        modeSettingLauncher.launch(Intent(this, ModeSettingActivity::class.java)
            .putExtra("INTENT_PASS_MODE_NAME", getString(StringIds.hourglassMode)).putExtra("INTENT_PASS_THEME", themePosition)
            .putExtra("IS_COME_FROM_TIMER", true))
    }

    /** Back asks first while a game runs; from the winner screen it goes home. */
    override fun onBackRequested(): Boolean {
        // The header is visible only on the winner screen, so its visibility marks that state.
        if (binding.header.root.visibility == View.VISIBLE) {
            returnToHome()
            return true
        }
        // During a game, back pauses and asks first; confirming marks the game finished, so the
        // repeated back press gets past this check.
        if (turn != 0 && !isFinished) {
            pause()
            showConfirmDialog {
                isFinished = true
                onBackPressedDispatcher.onBackPressed()
            }
            // Returning false keeps the activity open while the dialog shows.
            return false
        }
        if (intent.getBooleanExtra("IS_COME_FROM_HOME", false)) ActivityHelper.showInterstitialAd(this)
        return true
    }

    /**
     * Leaving the screen pauses a running game; pause's guard makes this a no-op otherwise.
     */
    override fun onStop() {
        super.onStop()
        pause()
    }

    override fun onDestroy() {
        // Stops the countdown and releases the music before the activity is destroyed.
        timer?.cancel()
        releaseMusicPlayer()
        super.onDestroy()
    }
}
