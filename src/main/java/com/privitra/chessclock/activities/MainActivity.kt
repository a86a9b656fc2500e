/*
 * Main screen of the chess clock app: shows the saved clocks in a horizontal pager, opens the
 * clock screen for the tapped clock, and hosts toolbar actions for ads, rating and settings. On
 * creation, init seeds four clocks into the database on first run, builds the pager from the
 * database, wires buttons, schedules notification work, starts ad loading and asks for
 * notification permission. startPage is shared by the pager callback, the tap handler and the
 * result launcher, so a reload after returning from a clock screen lands on the last page shown.
 * Ad banner visibility is rechecked in onResume and onComplete.
 */
package com.privitra.chessclock.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.adapters.ClockTimerAdapter
import app.binding.ActivityMainBinding
import app.listeners.ClockEventListener
import app.listeners.ClockSelectListener
import app.resources.DimenIds
import app.resources.DrawableIds
import app.resources.StringIds
import app.ui.ActivityHelper
import app.ui.dismissPermissionDialog
import app.ui.hasAllPermissions
import app.ui.hasInternetAccess
import app.ui.openAppSettings
import app.ui.rateApp
import app.ui.ResultCodes
import app.ui.showCloseDialog
import app.ui.showPermissionDialog
import app.ui.showSimpleDialog
import com.privitra.chessclock.R
import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper
import com.privitra.chessclock.datalayers.database.models.AddClockDetailModel
import com.privitra.chessclock.datalayers.serverad.OnAdLoaded
import com.privitra.chessclock.notification.workmanager.NotificationWorkManager
import com.common.module.storage.AppPref
import com.common.module.utils.SCREEN_HEIGHT
import com.module.utils.showDialogBuyAdFree
import com.module.utils.showRateAppDialog
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Implements ClockEventListener so the base class can call onComplete here, and OnAdLoaded so ad
 * loading can report back through adLoad.
 */
class MainActivity :
    BaseClockActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    ClockEventListener,
    OnAdLoaded {

    lateinit var clockDatabaseHelper: ClockDatabaseHelper
    lateinit var lstClockTimerList: ArrayList<AddClockDetailModel>
    private var clockAdapter: ClockTimerAdapter? = null
    /**
     * True when the starting Intent carries a comeFromDemo extra; only its presence counts, not
     * its value.
     */
    private var comeFromDemo: Boolean = false
    /**
     * Only requested on API 33 and above, where POST_NOTIFICATIONS exists as a runtime permission.
     */
    private var permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    private val pageDuration = 1500
    /**
     * Pager index to show after a build; updated on every page change. With four clocks, 40 % 4 =
     * 0, so the first clock's dot starts active.
     */
    private var startPage = 40
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // Reloads the clock list when a clock screen returns with RESULT_OK
    private var modeLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Replaces the adapter's data, then rebuilds the whole pager, which reloads the
                // list and creates a new adapter.
                val clockTimers = clockDatabaseHelper.addClockDetailsDao().getAllClockTimer()
                lstClockTimerList.clear()
                lstClockTimerList.addAll(clockTimers)
                clockAdapter?.setClockTimers(lstClockTimerList)

                setUpClockPager()
                // Jumps without animation back to the page that was showing before the clock
                // screen opened.
                binding.vpClockTypes.setCurrentItem(startPage, false)
            }
        }

    /**
     * ExitActivity is launched from onBackRequested; when it returns the exit code, the app is
     * marked as no longer in the background.
     */
    private var exitLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == ResultCodes.exitCode()) {
                BaseClockActivity.setAppInBackground(false)
            }
        }


    private fun setUpPager(pager: ViewPager2, scale: Boolean) {

        // With clipping off, neighbouring pages drawn into the padding set in setUpClockPager stay
        // visible beside the current one.
        pager.clipChildren = false
        pager.clipToPadding = false
        // Keeps three pages on each side bound, so the partly visible neighbours are already laid
        // out while swiping.
        pager.offscreenPageLimit = 3
        binding.vpClockTypes.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_ALWAYS
        // 1dp in pixels, split across both sides by SpacingItemDecoration. At density 3.0 this is
        // 3px, so each side gets 1px. A reload keeps the one decoration already added.
        val offsetPx = (1 * pager.resources.displayMetrics.density).toInt()
        // Without this check, each pager rebuild would stack another decoration and widen the
        // gaps.
        if (pager.itemDecorationCount == 0) pager.addItemDecoration(SpacingItemDecoration(offsetPx))

        (pager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER


        val compositePageTransformer = CompositePageTransformer()
        // The margin uses the system density, so 14dp becomes 42px at density 3.0.
        compositePageTransformer.addTransformer(
            MarginPageTransformer((14 * Resources.getSystem().displayMetrics.density).toInt())
        )

        if (scale) {
            // Only applied when scale is true; setUpClockPager passes false. The centred page
            // (position 0) keeps full height, and a page one step away (position ±1) is 0.8 of it;
            // at position 0.5 it is 0.9.
            compositePageTransformer.addTransformer { page, position ->
                val r = 1 - abs(position)
                page.scaleY = 0.8f + r * 0.2f
            }
        }
        pager.setPageTransformer(compositePageTransformer)
    }


    private fun setUpAds() {
        loadAds()
    }

    private fun loadAds() {
        // Passes this activity, which implements OnAdLoaded, so the ad result can reach adLoad.
        loadServerAds(this)
    }

    private fun updateAdBanner() {
        // Clears any earlier banner before deciding again, so repeated calls from onResume and
        // onComplete do not stack ads.
        binding.adContainer.adFrame.removeAllViews()
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback, so each call measures the layout exactly once.
                binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Height left for a banner once the header, footer and bottom bar are taken away.
                // For example, with a 2400px screen, a 300px header, a 600px footer and a 150px
                // bar, 1350px is left.
                val freeSpace = SCREEN_HEIGHT - binding.headerView.height - binding.footerView.height - resources.getDimensionPixelSize(DimenIds.bottomBarHeight)

                // A banner loads only when the free space is strictly larger than the minimum ad
                // height; otherwise the frame is hidden.
                if(freeSpace > resources.getDimensionPixelSize(DimenIds.adMinHeight)) {
                    ActivityHelper.loadBannerAd(this@MainActivity, binding.adContainer.adFrame)
                } else {
                    ActivityHelper.hideBanner(this@MainActivity, binding.adContainer.adFrame)
                }
            }
        })
    }

    private fun seedFirstRunClocks() {
        val prefs = AppPref.getInstance().sharedPreferences
        // The flag defaults to true, so a fresh install seeds four clock rows here; it is set to
        // false only after all four inserts.
        if (prefs.getBoolean("IS_FIST_TIME", true)) {
            clockDatabaseHelper = ClockDatabaseHelper.getInstance(this)
            val clockHelper = clockDatabaseHelper.addClockDetailsDao()

            clockHelper.insertClock(
                AddClockDetailModel(
                    getString(StringIds.titleFirst),
                    getString(StringIds.subtitleOne),
                    getString(StringIds.subtitleTwo),
                    120,
                    120,
                    getString(StringIds.descriptionOne),
                    12, 12, 0, 0, 0, 0, 0, 0,
                )
            )
            clockHelper.insertClock(
                AddClockDetailModel(
                    getString(StringIds.titleSecond),
                    getString(StringIds.subtitleOne),
                    getString(StringIds.subtitleTwo),
                    0,
                    0,
                    getString(StringIds.descriptionOne),
                    10, 10, 102, 130, 150, 12, 10, 0,
                )
            )

            clockHelper.insertClock(
                AddClockDetailModel(
                    getString(StringIds.titleThird),
                    getString(StringIds.subtitleOne),
                    getString(StringIds.subtitleTwo),
                    120,
                    120,
                    getString(StringIds.descriptionTwo),
                    0, 0, 0, 0, 0, 0, 0, 0,
                )
            )

            clockHelper.insertClock(
                AddClockDetailModel(
                    getString(StringIds.titleFourth),
                    getString(StringIds.subtitleOne),
                    getString(StringIds.subtitleTwo),
                    120,
                    120,
                    getString(StringIds.descriptionTwo),
                    0, 0, 0, 0, 0, 0, 0, 0,
                )
            )
            // Written after the inserts, so seeding runs again on the next launch if an insert
            // throws first.
            AppPref.getInstance().setValue("IS_FIST_TIME", false)
        }
    }

    private fun openChessBoard() {
        val intent = Intent(this, ChessBoardActivity::class.java)
        intent.putExtra("INTENT_PASS_MODE_NAME", getString(StringIds.modeName))
        // Uses modeLauncher, so the pager reloads when the board returns RESULT_OK.
        modeLauncher?.launch(intent)
    }

    private fun openFavourites() {
        val intent = Intent(this, FavouritesActivity::class.java)
        startActivity(intent)
    }

    private fun openRecords() {
        val intent = Intent(this, RecordsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Gives the active drawable only to the child at selectedIndex and the inactive one to every
     * other child; an index outside the range leaves all dots inactive.
     */
    fun updateIndicator(container: LinearLayout, selectedIndex: Int) {
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            child.background = ContextCompat.getDrawable(
                child.context,
                if (i == selectedIndex) DrawableIds.dotActive else DrawableIds.dotInactive
            )
        }
    }

    private fun openSettings() {
        val intent = Intent(this, SettingActivity::class.java)
        startActivityWithOptions(intent)
    }

    private fun onRemoveAdsClick() {
        // With a connection, the buy dialog's confirm starts the remove-ads flow; without one,
        // only the close dialog is shown.
        if (hasInternetAccess()) {
            showDialogBuyAdFree(this) { startRemoveAdsFlow() }
        } else {
            showCloseDialog()
        }
    }


    private fun onRateClick() {
        showRateAppDialog(this) {
            rateApp()
        }
    }

    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasAllPermissions(permissions)) {
                // The request code 1234 is the one onRequestPermissionsResult checks.
                requestPermissions(permissions, 1234)
            }
        }
    }

    /**
     * Runs once per creation. The database helper must be set before seeding and building the
     * pager, because both read from it.
     */
    private fun init() {
        displayCutOutInsets(binding.toolbar.cutoutView)
        clockDatabaseHelper = ClockDatabaseHelper.getInstance(this)
        comeFromDemo = intent.hasExtra("comeFromDemo")

        seedFirstRunClocks()
        setUpClockPager()
        setUpClickListeners()

        setUpToolbar()
        scheduleNotificationWork()

        setUpAds()
        checkPendingPurchase()

        requestNotificationPermission()
        updateAdBanner()
    }

    private fun setUpClockPager() {
        // Re-read on every build. The cast requires the DAO to return an ArrayList.
        lstClockTimerList = clockDatabaseHelper.addClockDetailsDao().getAllClockTimer() as ArrayList<AddClockDetailModel>
        clockAdapter = ClockTimerAdapter(this, lstClockTimerList, object : ClockSelectListener {
            override fun onClockSelected(position: Int, isLongPress: Boolean) {
                val wrappedPosition = clockAdapter?.getWrappedPosition(position)

                // The adapter reports -1 for a position it cannot map, and the tap is then
                // ignored.
                if (wrappedPosition != null && wrappedPosition == -1) return

                // For example, with four clocks, wrappedPosition 2 gives startPage 6, and 6 % 4 =
                // 2 keeps the same dot active when the pager is rebuilt.
                if(wrappedPosition != null) { startPage = wrappedPosition + 4 }
                val model = lstClockTimerList[position]

                val intent =
                    when (model.id) {
                        1 -> Intent(this@MainActivity, ClassicClockActivity::class.java)
                        2 -> Intent(this@MainActivity, FideClockActivity::class.java)
                        3 -> Intent(this@MainActivity, TpmClockActivity::class.java)
                        4 -> Intent(this@MainActivity, HourglassClockActivity::class.java)
                        else -> Intent(this@MainActivity, ClassicClockActivity::class.java).apply {
                            putExtra("INTENT_PASS_THEME", lstClockTimerList[1].themePosition)
                        }
                    }
                intent.putExtra("INTENT_PASS_ADD_CLOCK_DETAILS_MODEL", model)
                intent.putExtra("INTENT_PASS_MODE_NAME", model.mode)
                intent.putExtra("IS_COME_FROM_FAVOURITE", false)
                intent.putExtra("IS_COME_FROM_HOME", true)
                // The result comes back through modeLauncher, which reloads the list when the
                // screen ends with RESULT_OK.
                modeLauncher?.launch(intent)
            }
        })
        binding.vpClockTypes.adapter = clockAdapter

        // The padding is in raw pixels, not dp. It leaves room on both sides where the
        // neighbouring pages show.
        binding.vpClockTypes.setPadding(130, 0, 130, 0)
        binding.vpClockTypes.clipToPadding = false
        binding.vpClockTypes.clipChildren = false

        setUpPager(binding.vpClockTypes, false)

        binding.vpClockTypes.setCurrentItem(startPage, false)

        val size = lstClockTimerList.size
        // One dot is added for each stored clock, not for each pager page.
        addIndicatorDots(this, binding.lpvIndicator, size)

        // A reload replaces the callback of the previous list.
        pageChangeCallback?.let { binding.vpClockTypes.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Saving the raw page here lets the next rebuild or return from a clock screen
                // restore it.
                startPage = position
                // Maps the page back onto a clock. With four clocks, page 41 lights dot 1.
                val realIndex = position % size
                updateIndicator(binding.lpvIndicator, realIndex)
                super.onPageSelected(position)
            }
        }
        binding.vpClockTypes.registerOnPageChangeCallback(pageChangeCallback!!)


        // The callback was registered after setCurrentItem, so the dot for the starting page is
        // set here directly.
        val realIndex = startPage % size
        updateIndicator(binding.lpvIndicator, realIndex)
    }

    private fun addIndicatorDots(context: Context, container: LinearLayout, count: Int) {
        // Clearing the container first keeps a rebuild from adding a second set of dots.
        container.removeAllViews()
        for (i in 0 until count) {
            val dot = View(context).apply {
                // Sizes and margins are raw pixels, so each dot takes 32px of width: four dots
                // need 128px.
                val params = LinearLayout.LayoutParams(16, 16).apply {
                    marginStart = 8
                    marginEnd = 8
                }
                layoutParams = params
                background = ContextCompat.getDrawable(context, DrawableIds.dotInactive)
            }
            container.addView(dot)
        }
    }

    private fun checkPendingPurchase() {
        // Checked on start and again in onComplete, so a purchase still pending is announced each
        // time.
        val pendingPurchase = AppPref.getInstance().sharedPreferences.getBoolean("IS_PURCHASE_PENDING", false)
        if (pendingPurchase) {
            showSimpleDialog()
        }
    }

    private fun setUpToolbar() {
        configureToolbar()
        binding.toolbar.buyAdFreeButton.visibility = View.VISIBLE
        binding.toolbar.logoView.visibility = View.GONE
        binding.toolbar.titleView.visibility = View.GONE
        binding.toolbar.settingsButton.visibility = View.VISIBLE
        binding.toolbar.rateButton.visibility = View.VISIBLE
    }

    private fun scheduleNotificationWork() {
        // A six-hour periodic job. The KEEP policy under a fixed unique name means a later
        // onCreate does not restart or duplicate a schedule that already exists.
        val notificationWork =
            PeriodicWorkRequestBuilder<NotificationWorkManager>(6, TimeUnit.HOURS)
                .addTag(NotificationWorkManager::class.java.name)
                .build()

        val workManager = WorkManager.getInstance(applicationContext)

        workManager.enqueueUniquePeriodicWork(
            NotificationWorkManager::class.java.name,
            ExistingPeriodicWorkPolicy.KEEP,
            notificationWork
        )
    }

    private fun setUpClickListeners() {
        binding.toolbar.buyAdFreeButton.setOnClickListener { onRemoveAdsClick() }
        binding.toolbar.rateButton.setOnClickListener { onRateClick() }
        binding.toolbar.settingsButton.setOnClickListener { openSettings() }
        binding.playButton.setOnClickListener { openChessBoard() }
        binding.favouritesButton.setOnClickListener { openFavourites() }
        binding.recordsButton.setOnClickListener { openRecords() }
    }

    /**
     * Returns this activity, so completion events from the base class arrive in onComplete.
     */
    override fun getCompletionListener(): ClockEventListener = this

    override fun adLoad(isLoaded: Boolean) {
        // Only when this activity was not started with the comeFromDemo extra does a stored status
        // change send the user to DemoActivity and close this screen.
        if (!comeFromDemo) {
            val sharedPreferences = AppPref.getInstance().sharedPreferences
            val isStatusChanged = sharedPreferences.getBoolean("isStatusChanged", false)
            if (isStatusChanged) {
                val intent = Intent(this, DemoActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onBackRequested():Boolean {
        val intent = Intent(this, ExitActivity::class.java)
        // Goes through exitLauncher, so an exit-code result clears the background flag.
        exitLauncher.launch(intent)
        return false
    }

    override fun onComplete() {
        // When offline, the ad frame is hidden without measuring the layout.
        if (ActivityHelper.isOnline()) { updateAdBanner() } else { binding.adContainer.adFrame.visibility = View.GONE }

        val purchased = AppPref.getInstance().sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)
        if (purchased) { binding.toolbar.buyAdFreeButton.visibility = View.GONE }
        checkPendingPurchase()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * A refused notification permission brings up the permission dialog, whose Allow opens the
     * app's settings.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, which occurs when the request is cancelled, makes any() false, so
        // no dialog is shown.
        if (requestCode == 1234 && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            showPermissionDialog(getString(R.string.notification_permission_request), getString(R.string.notification_permission_purpose),
                { openAppSettings(0) }, { dismissPermissionDialog() })
        }
    }

    override fun onResume() {

        // Runs on every resume, so the banner decision follows the current connection and layout.
        if (ActivityHelper.isOnline()) {updateAdBanner()} else {binding.adContainer.adFrame.visibility = View.GONE}

        val sharedPreferences = AppPref.getInstance().sharedPreferences
        val adsPurchased = sharedPreferences.getBoolean("REMOVE_ADS_KEY", false)
        if (adsPurchased) { binding.toolbar.buyAdFreeButton.visibility = View.GONE }
        val isFromStore = sharedPreferences.getBoolean("IS_FROM_PLAY_STORE", false)
        // The buy button stays visible only while ads are not purchased and the flag for the Play
        // Store is set; either check alone hides it, and nothing here shows it again.
        if (!isFromStore) { binding.toolbar.buyAdFreeButton.visibility = View.GONE }
        super.onResume()
    }
}
