/*
 * Shows four clock modes (classic, fide, tpm, hourglass), each with a horizontal list of five
 * theme drawables and a settings button and an info button. init loads every clock timer row from
 * the database, then each setUp*Themes reads themePosition from a fixed row index: 0 for classic,
 * 1 for fide, 2 for tpm and 3 for hourglass. The list must therefore hold at least four rows, or
 * indexing throws. Tapping a theme saves it through the DAO under the mode's name and opens a
 * preview dialog with settings and play actions. Settings and clock screens start through
 * modeLauncher, and a RESULT_OK from them reloads the rows and rebuilds all four lists.
 */
package com.privitra.chessclock.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ClassicThemesAdapter
import app.adapters.ThemePickerAdapter
import app.adapters.ThemesAdapter
import app.adapters.TpmThemesAdapter
import com.privitra.chessclock.databinding.ActivityChessBoardBinding
import app.listeners.ClockEventListener
import app.listeners.ModeCallback
import app.listeners.ThemesClickListener
import app.resources.DrawableIds
import app.resources.StringIds
import app.ui.ActivityHelper
import app.ui.showModePreviewDialog
import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper
import com.privitra.chessclock.datalayers.database.models.AddClockDetailModel

class ChessBoardActivity : BaseClockActivity<ActivityChessBoardBinding>(ActivityChessBoardBinding::inflate), ClockEventListener {

    /**
     * Assigned in init, and every DAO call on it goes through safe calls.
     */
    private var dbHelper: ClockDatabaseHelper? = null
    /**
     * Rows addressed by fixed index per mode; replaced in init and refilled in place after a
     * RESULT_OK return.
     */
    private var clockTimers = ArrayList<AddClockDetailModel>()
    /**
     * Last theme tapped in any of the four lists, shared across modes; openModeSettings sends it
     * whichever mode it is opened for, and it is 0 until something is tapped.
     */
    private var selectedTheme = 0
    private var classicAdapter: ClassicThemesAdapter? = null
    private var fideAdapter: ThemePickerAdapter? = null
    private var tpmAdapter: TpmThemesAdapter? = null
    private var hourglassAdapter: ThemesAdapter? = null
    /**
     * Overwritten by each setUp*Themes, so after init it holds the hourglass list; reassigning it
     * does not change the list already passed to an earlier adapter.
     */
    private var themeIds: List<Int> = ArrayList()

    /**
     * Supplies this activity as the listener, whose onComplete below reloads the ads.
     */
    override fun getCompletionListener() = this
    override fun onBackRequested(): Boolean {
        return ActivityHelper.showExitAd(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()

    }

    /**
     * Registered as a property initializer so that registration happens during construction,
     * before the activity is started, as registerForActivityResult requires.
     */
    private val modeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            // Other result codes leave the lists as they were; this reloads every row from the
            // DAO.
            val list = dbHelper?.addClockDetailsDao()?.getAllClockTimer() as ArrayList<AddClockDetailModel>
            clockTimers.clear()
            clockTimers.addAll(list)

            // New adapters are built for all four lists so that each one starts from the reloaded
            // themePosition.
            setUpClassicThemes()
            setUpFideThemes()
            setUpTpmThemes()
            setUpHourglassThemes()

        }


    }

    private fun setUpAds() {
        ActivityHelper.loadBannerAd(this, binding.adLayout.adContainer)
        ActivityHelper.loadInterstitialAd(this)
    }

    /**
     * Uses startActivityWithOptions rather than modeLauncher, so returning from the info screen
     * triggers no reload.
     */
    private fun openInfo(modeName: String) {
        val intent = Intent(this, InfoActivity::class.java)
        intent.putExtra("INTENT_PASS_MODE_NAME", modeName)
        startActivityWithOptions(intent)
    }

    /**
     * The theme sent is selectedTheme, the last pick from any list, and IS_COME_FROM_TIMER is
     * false because the screen is opened from this board.
     */
    private fun openModeSettings(modeName: String) {
        val intent = Intent(this, ModeSettingActivity::class.java)
        intent.putExtra("INTENT_PASS_MODE_NAME", modeName)
        intent.putExtra("INTENT_PASS_THEME", selectedTheme)
        intent.putExtra("IS_COME_FROM_TIMER", false)

        modeLauncher.launch(intent)
        // Marks this activity's own result as OK for its caller whenever a mode screen is
        // launched.
        setResult(Activity.RESULT_OK)
    }

    /**
     * Matches modeName against localized strings, so a name that matches none launches nothing;
     * position is the theme index passed to the clock screen.
     */
    private fun launchClock(modeName: String, position: Int) {
        if (modeName == getString(StringIds.classic)) {
            val intent = Intent(this, ClassicClockActivity::class.java)
            intent.putExtra("INTENT_PASS_MODE_NAME", modeName)
            intent.putExtra("INTENT_PASS_THEME", position)
            modeLauncher.launch(intent)
            setResult(Activity.RESULT_OK)
        }
        if (modeName == getString(StringIds.fide)) {
            val intent = Intent(this, FideClockActivity::class.java)

            intent.putExtra("INTENT_PASS_MODE_NAME", modeName)
            intent.putExtra("INTENT_PASS_THEME", position)
            modeLauncher.launch(intent)
            setResult(Activity.RESULT_OK)
        }
        if (modeName == getString(StringIds.tpm)) {
            val intent = Intent(this, TpmClockActivity::class.java)

            intent.putExtra("INTENT_PASS_MODE_NAME", modeName)
            intent.putExtra("INTENT_PASS_THEME", position)
            modeLauncher.launch(intent)
            setResult(Activity.RESULT_OK)
        }
        if (modeName == getString(StringIds.hourglass)) {
            val intent = Intent(this, HourglassClockActivity::class.java)
            intent.putExtra("INTENT_PASS_MODE_NAME", modeName)
            intent.putExtra("INTENT_PASS_THEME", position)
            modeLauncher.launch(intent)
            setResult(Activity.RESULT_OK)
        }
    }

    private fun setUpClassicButtons() {
        val modeName = getString(StringIds.classic)
        binding.btnClassicSettings.setOnClickListener {
            openModeSettings(modeName)
        }
        binding.btnClassicInfo.setOnClickListener {
            openInfo(modeName)
        }
    }

    /**
     * Reads row 0, uses its themePosition as the adapter's initial selection and scroll target,
     * and wires the selection callback. For example, themePosition 2 opens the list scrolled to
     * the third drawable.
     */
    private fun setUpClassicThemes() {
        themeIds = listOf(
            DrawableIds.classicTheme1,
            DrawableIds.classicTheme2,
            DrawableIds.classicTheme3,
            DrawableIds.classicTheme4,
            DrawableIds.classicTheme5
        )
        val position = clockTimers[0].themePosition
        // A fresh layout manager is set on each call, because the modeLauncher callback runs this
        // setup again.
        binding.rvClassicThemes.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        classicAdapter = ClassicThemesAdapter(position, themeIds, object : ThemesClickListener {
            // Inside this callback the parameter position shadows the outer val, so the preview
            // and launchClock use the theme just tapped, not the stored one.
            override fun onThemeSelected(position: Int, isCheck: Boolean) {
                selectedTheme = position

                // Persists the pick under the mode's localized name; it is skipped if dbHelper is
                // still null.
                val addClockDetailsDao = dbHelper?.addClockDetailsDao()
                addClockDetailsDao?.setUpdatedTheme(
                    selectedTheme, getString(StringIds.classic)
                )
                binding.rvClassicThemes.scrollToPosition(selectedTheme)
                showModePreviewDialog(
                    callback = object : ModeCallback {
                        override fun onSettingsClicked() {
                            openModeSettings(getString(StringIds.classic))
                        }

                        override fun onPlayClicked() {
                            launchClock(getString(StringIds.classic), position)
                        }
                    },
                    themePosition = position,
                    isFromChessBoard = true,
                    mode = getString(StringIds.classic))
            }
        })
        binding.rvClassicThemes.adapter = classicAdapter
        // Scrolls to the stored theme, not to selectedTheme, so a rebuild shows each mode's own
        // saved choice.
        binding.rvClassicThemes.scrollToPosition(position)
    }

    private fun setUpFideButtons() {
        val modeName = getString(StringIds.fide)
        binding.btnFideSettings.setOnClickListener {
            openModeSettings(modeName)
        }
        binding.btnFideInfo.setOnClickListener {
            openInfo(modeName)
        }
    }

    private fun setUpFideThemes() {
        themeIds = listOf(
            DrawableIds.fideTheme1,
            DrawableIds.fideTheme2,
            DrawableIds.fideTheme3,
            DrawableIds.fideTheme4,
            DrawableIds.fideTheme5
        )
        // Row 1 is read for this mode; like the other modes it uses a fixed index and does not
        // look the row up by name.
        val position = clockTimers[1].themePosition
        binding.rvFideThemes.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        fideAdapter = ThemePickerAdapter(position, themeIds, object : ThemesClickListener {
            override fun onThemeSelected(position: Int, isCheck: Boolean) {
                selectedTheme = position

                val addClockDetailsDao = dbHelper?.addClockDetailsDao()
                addClockDetailsDao?.setUpdatedTheme(
                    selectedTheme, getString(StringIds.fide)
                )
                binding.rvFideThemes.scrollToPosition(selectedTheme)
                showModePreviewDialog(
                    callback = object : ModeCallback {
                        override fun onSettingsClicked() {
                            openModeSettings(getString(StringIds.fide))
                        }

                        override fun onPlayClicked() {
                            launchClock(getString(StringIds.fide), position)
                        }
                    },
                    themePosition = position,
                    isFromChessBoard = true,
                    mode = getString(StringIds.fide))
            }
        })
        binding.rvFideThemes.adapter = fideAdapter
        binding.rvFideThemes.scrollToPosition(position)
    }

    private fun setUpHourglassButtons() {
        val modeName = getString(StringIds.hourglass)
        binding.btnHourglassSettings.setOnClickListener {
            openModeSettings(modeName)
        }
        binding.btnHourglassInfo.setOnClickListener {
            openInfo(modeName)
        }
    }

    private fun setUpHourglassThemes() {
        themeIds = listOf(
            DrawableIds.hourglassTheme1,
            DrawableIds.hourglassTheme2,
            DrawableIds.hourglassTheme3,
            DrawableIds.hourglassTheme4,
            DrawableIds.hourglassTheme5
        )

        // Row 3, although hourglass is set up after tpm; the setup order and the row indices are
        // independent.
        val position = clockTimers[3].themePosition
        binding.rvHourglassThemes.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        hourglassAdapter = ThemesAdapter(position, themeIds, object : ThemesClickListener {
            override fun onThemeSelected(position: Int, isCheck: Boolean) {
                selectedTheme = position

                val addClockDetailsDao = dbHelper?.addClockDetailsDao()
                addClockDetailsDao?.setUpdatedTheme(
                    selectedTheme, getString(StringIds.hourglass)
                )
                binding.rvHourglassThemes.scrollToPosition(selectedTheme)
                showModePreviewDialog(
                    callback = object : ModeCallback {
                        override fun onSettingsClicked() {
                            openModeSettings(getString(StringIds.hourglass))
                        }

                        override fun onPlayClicked() {
                            launchClock(getString(StringIds.hourglass), position)
                        }
                    },
                    themePosition = position,
                    isFromChessBoard = true,
                    mode = getString(StringIds.hourglass))
            }
        })
        binding.rvHourglassThemes.adapter = hourglassAdapter
        binding.rvHourglassThemes.scrollToPosition(position)
    }

    private fun setUpTpmButtons() {
        val modeName = getString(StringIds.tpm)
        binding.btnTpmSettings.setOnClickListener {
            openModeSettings(modeName)
        }
        binding.btnTpmInfo.setOnClickListener {
            openInfo(modeName)
        }
    }

    private fun setUpTpmThemes() {
        themeIds = listOf(
            DrawableIds.tpmTheme1,
            DrawableIds.tpmTheme2,
            DrawableIds.tpmTheme3,
            DrawableIds.tpmTheme4,
            DrawableIds.tpmTheme5
        )

        // Row 2 is read for this mode.
        val position = clockTimers[2].themePosition
        binding.rvTpmThemes.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        tpmAdapter = TpmThemesAdapter(position, themeIds, object : ThemesClickListener {
            override fun onThemeSelected(position: Int, isCheck: Boolean) {
                selectedTheme = position

                val addClockDetailsDao = dbHelper?.addClockDetailsDao()
                addClockDetailsDao?.setUpdatedTheme(
                    selectedTheme, getString(StringIds.tpm)
                )
                binding.rvTpmThemes.scrollToPosition(selectedTheme)
                showModePreviewDialog(
                    callback = object : ModeCallback {
                        override fun onSettingsClicked() {
                            openModeSettings(getString(StringIds.tpm))
                        }

                        override fun onPlayClicked() {
                            launchClock(getString(StringIds.tpm), position)
                        }
                    },
                    themePosition = position,
                    isFromChessBoard = true,
                    mode = getString(StringIds.tpm))
            }
        })
        binding.rvTpmThemes.adapter = tpmAdapter
        binding.rvTpmThemes.scrollToPosition(position)
    }

    /**
     * Starts from the base configureToolbar, then leaves only the back icon and the title visible.
     */
    private fun setUpToolbar() {
        configureToolbar()
        binding.toolbar.ivMenu.visibility = View.GONE
        binding.toolbar.ivSettings.visibility = View.GONE
        binding.toolbar.ivFavourite.visibility = View.GONE
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = getString(StringIds.chessBoard)
        binding.toolbar.ivSave.visibility = View.GONE
    }

    private fun setUpListeners() {
        // Routes through onBackPressedDispatcher, so the toolbar icon follows the same path as the
        // system back button.
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        setUpClassicButtons()
        setUpFideButtons()
        setUpTpmButtons()
        setUpHourglassButtons()
    }

    /**
     * Order matters: dbHelper must exist before the rows are loaded, and clockTimers must be
     * filled before any setUp*Themes indexes into it.
     */
    private fun init() {
        dbHelper = ClockDatabaseHelper.getInstance(this)
        clockTimers = dbHelper?.addClockDetailsDao()?.getAllClockTimer() as ArrayList<AddClockDetailModel>
        setUpAds()
        setUpClassicThemes()
        setUpFideThemes()
        setUpTpmThemes()
        setUpHourglassThemes()
        setUpToolbar()
        setUpListeners()
    }

    /**
     * Called through the listener returned by getCompletionListener; it loads the banner ad and
     * the interstitial ad again.
     */
    override fun onComplete() {
        setUpAds()
    }
}
