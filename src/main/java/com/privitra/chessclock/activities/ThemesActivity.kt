/*
 * Shows a two-column grid of five theme images for one clock mode and saves the tapped theme in
 * the clock database. init reads the mode name from the launching intent and gets the database
 * helper. restoreThemeSelection then loads the saved clock rows, picks the row for that mode and
 * passes its theme position to one of four setUp…Themes methods, which build the adapter. A tap
 * writes the new theme for that mode through the DAO. When the screen was opened from a timer, the
 * tap also returns the mode name and theme as an OK result and closes the screen.
 */
package com.privitra.chessclock.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapters.ChangeThemesAdapter
import app.listeners.ClockEventListener
import app.listeners.ThemesChangeClickListener
import com.privitra.chessclock.R
import app.ui.ActivityHelper
import com.privitra.chessclock.databinding.ActivityThemesBinding
import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper
import com.privitra.chessclock.datalayers.database.models.AddClockDetailModel

class ThemesActivity : BaseClockActivity<ActivityThemesBinding>(ThemesBindingInflater), ClockEventListener {



    /**
     * Position of the last tapped theme, written both to the database and to the result intent.
     */
    private var selectedTheme = 0
    /**
     * Theme position read from the saved clock row and used to mark the starting item in the
     * adapter; it is 0 when there is no list or no value.
     */
    private var initialThemePosition = 0
    /**
     * Read from IS_COME_FROM_TIMER with a default of true; it decides whether a tap also finishes
     * the screen with a result.
     */
    private var isFromTimer = false
    /**
     * modeName picks which theme set is shown, while modeTitle fills the toolbar title; both come
     * from the same extra.
     */
    private var modeName: String? = null
    private var modeTitle: String? = null
    private var dbHelper: ClockDatabaseHelper? = null
    /**
     * Saved clock rows, read by a fixed index: 0 classic, 1 FIDE, 2 TPM and 3 hourglass, as used
     * in restoreThemeSelection.
     */
    private var clockTimers: List<AddClockDetailModel>? = null

    private var themeAdapter: ChangeThemesAdapter? = null

    /**
     * Drawable ids of the theme set on screen; whichever setUp…Themes method runs replaces the
     * whole list.
     */
    private var themeResIds: List<Int> = ArrayList()


    /**
     * Hands this activity to the base class as its listener, so its completion callback reaches
     * onComplete and loads the banner again.
     */
    override fun getCompletionListener(): ClockEventListener = this


    override fun isBackEnabled(): Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onComplete() = loadBanner()
    private fun loadBanner() =
        ActivityHelper.loadBannerAd(this,binding.adLayout.adContainer)


    /**
     * Builds the classic set; position is the saved theme index that the adapter marks first.
     */
    private fun setUpClassicThemes(position: Int) {
        themeResIds = listOf(
            R.drawable.classic_theme_1,
            R.drawable.classic_theme_2,
            R.drawable.classic_theme_3,
            R.drawable.classic_theme_4,
            R.drawable.classic_theme_5
        )
        binding.rvThemes.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        themeAdapter = ChangeThemesAdapter(position, themeResIds, object : ThemesChangeClickListener {
            override fun onThemeSelected(themePosition: Int, isSelected: Boolean) {
                selectedTheme = themePosition

                // Saves the theme under the classic mode name; when dbHelper is null the safe call
                // skips the write.
                dbHelper?.addClockDetailsDao()?.setUpdatedTheme(selectedTheme, getString(R.string.classic_timer))

                val intent = Intent(this@ThemesActivity, ClassicClockActivity::class.java).apply {
                    putExtra("INTENT_PASS_MODE_NAME", getString(R.string.classic_timer))
                    putExtra("INTENT_PASS_THEME", selectedTheme)
                }
                // The intent is returned as an OK result and the screen popped only when it was
                // opened from a timer; otherwise the choice is saved and the grid stays open.
                if (isFromTimer) {
                    setResult(Activity.RESULT_OK, intent)
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })


        binding.rvThemes.adapter = themeAdapter
    }

    private fun setUpBackButton() = binding.toolbar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }



    /**
     * Follows the same flow as the classic set, but with the FIDE drawables, the fide mode name
     * and FideClockActivity in the result intent.
     */
    private fun setUpFideThemes(position: Int) {
        themeResIds = listOf(
            R.drawable.fide_theme_1,
            R.drawable.fide_theme_2,
            R.drawable.fide_theme_3,
            R.drawable.fide_theme_4,
            R.drawable.fide_theme_5
        )
        binding.rvThemes.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

        themeAdapter = ChangeThemesAdapter(position, themeResIds, object : ThemesChangeClickListener {
            override fun onThemeSelected(themePosition: Int, isSelected: Boolean) {
                selectedTheme = themePosition

                dbHelper?.addClockDetailsDao()?.setUpdatedTheme(selectedTheme, getString(R.string.fide))

                val intent = Intent(this@ThemesActivity, FideClockActivity::class.java).apply {
                    putExtra("INTENT_PASS_MODE_NAME", getString(R.string.fide))
                    putExtra("INTENT_PASS_THEME", selectedTheme)
                }
                if (isFromTimer) {
                    setResult(Activity.RESULT_OK, intent)
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })


        binding.rvThemes.adapter = themeAdapter
    }



    /**
     * Follows the same flow for hourglass; here the intent is built and handed on through also
     * instead of a local variable.
     */
    private fun setUpHourglassThemes(position: Int) {
        themeResIds = listOf(
            R.drawable.hourglass_theme_1,
            R.drawable.hourglass_theme_2,
            R.drawable.hourglass_theme_3,
            R.drawable.hourglass_theme_4,
            R.drawable.hourglass_theme_5
        )
        binding.rvThemes.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

        themeAdapter =
            ChangeThemesAdapter(position, themeResIds, object : ThemesChangeClickListener {
                override fun onThemeSelected(themePosition: Int, isSelected: Boolean) {
                    selectedTheme = themePosition
                    dbHelper?.addClockDetailsDao()?.setUpdatedTheme(
                        selectedTheme,
                        getString(R.string.hour_glass)
                    )

                    Intent(this@ThemesActivity, HourglassClockActivity::class.java).apply {
                        putExtra("INTENT_PASS_MODE_NAME", getString(R.string.hour_glass))
                        putExtra("INTENT_PASS_THEME", selectedTheme)
                    }.also {
                        if (isFromTimer) {
                            setResult(Activity.RESULT_OK, it)
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            })

        binding.rvThemes.adapter = themeAdapter
    }



    /**
     * Follows the same flow for TPM, with its own drawables, mode name and TpmClockActivity in the
     * result intent.
     */
    private fun setUpTpmThemes(position: Int) {
        themeResIds = listOf(
            R.drawable.tpm_theme_1,
            R.drawable.tpm_theme_2,
            R.drawable.tpm_theme_3,
            R.drawable.tpm_theme_4,
            R.drawable.tpm_theme_5
        )
        binding.rvThemes.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

        themeAdapter = ChangeThemesAdapter(position, themeResIds, object : ThemesChangeClickListener {
            override fun onThemeSelected(themePosition: Int, isSelected: Boolean) {
                selectedTheme = themePosition
                dbHelper?.addClockDetailsDao()?.setUpdatedTheme(selectedTheme, getString(R.string.tpm_timer))

                val intent = Intent(this@ThemesActivity, TpmClockActivity::class.java).apply {
                    putExtra("INTENT_PASS_MODE_NAME", getString(R.string.tpm_timer))
                    putExtra("INTENT_PASS_THEME", selectedTheme)
                }
                if (isFromTimer) {
                    setResult(Activity.RESULT_OK, intent)
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
        binding.rvThemes.adapter = themeAdapter
    }



    private fun restoreThemeSelection() {
        // A missing extra becomes the text "null" through toString. That text matches no mode
        // string, so it falls through to the classic branch.
        modeName = intent.getStringExtra("INTENT_PASS_MODE_NAME").toString()
        isFromTimer = intent.getBooleanExtra("IS_COME_FROM_TIMER", true)

        // Loads every saved clock row. It relies on init having set dbHelper first; without it the
        // list stays null and every branch starts at position 0.
        clockTimers = dbHelper?.addClockDetailsDao()?.allClockTimer
        // Compares against resource strings, so the extra must carry the same text. For example,
        // the fide name with row 1 holding themePosition 3 opens the FIDE grid with item 3 marked.
        when (modeName) {
            getString(R.string.classic_timer) -> {
                initialThemePosition = clockTimers?.get(0)?.themePosition ?: 0
                setUpClassicThemes(initialThemePosition)
            }

            getString(R.string.fide) -> {
                initialThemePosition = clockTimers?.get(1)?.themePosition ?: 0
                setUpFideThemes(initialThemePosition)
            }

            getString(R.string.tpm_timer) -> {
                initialThemePosition = clockTimers?.get(2)?.themePosition ?: 0
                setUpTpmThemes(initialThemePosition)
            }

            getString(R.string.hour_glass) -> {
                initialThemePosition = clockTimers?.get(3)?.themePosition ?: 0
                setUpHourglassThemes(initialThemePosition)
            }

            else -> {
                // default fallback
                initialThemePosition = clockTimers?.get(0)?.themePosition ?: 0

                setUpClassicThemes(initialThemePosition)
            }
        }
    }

    /**
     * Order matters: dbHelper is set before restoreThemeSelection queries it, and modeTitle is set
     * before setUpToolbar formats the title.
     */
    private fun init() {
        modeTitle = intent.getStringExtra("INTENT_PASS_MODE_NAME").toString()
        dbHelper = ClockDatabaseHelper.getInstance(this)

        restoreThemeSelection()
        setUpToolbar()
        setUpBackButton()
        loadBanner()
    }

    private fun setUpToolbar() {
        configureToolbar()
        binding.toolbar.apply {
            // Hides every toolbar action, so only the back arrow and the title remain.
            actionPrimary.visibility = View.GONE
            actionSecondary.visibility = View.GONE
            actionTertiary.visibility = View.GONE

            ivBack.run {
                visibility = View.VISIBLE
            }

            tvTitle.run {
                visibility = View.VISIBLE
                // select_theme is a format string, and modeTitle fills its placeholder.
                text = getString(R.string.select_theme, modeTitle)
            }

            actionGroup.visibility = View.GONE
        }
    }


}
