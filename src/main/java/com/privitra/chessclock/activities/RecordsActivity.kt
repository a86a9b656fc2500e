/*
 * Shows saved game records grouped under date headers and lets the user mark favourites,
 * multi-select and delete records. init runs once from onCreate. It fetches records through the
 * DAO and builds a flat list in which a RecordWithDate header comes before each day's
 * ClockRecords, then hands that list to RecordsAdapter with a listener. Selection state is kept in
 * selectedCount, allSelected and each ClockRecord's isSelection flag. The listener callbacks,
 * toggleSelectAll, the delete dialog and onBackRequested each update these together and then
 * refresh the adapter.
 */
package com.privitra.chessclock.activities

import app.adapters.RecordsAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ActivityRecordsBinding
import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper
import com.privitra.chessclock.datalayers.database.models.RecordDataModel
import com.privitra.chessclock.datalayers.database.models.RecordDataModel.ClockRecord
import com.privitra.chessclock.datalayers.database.models.RecordDataModel.RecordWithDate
import app.listeners.ClockEventListener
import app.listeners.RecordClickListener
import app.resources.DrawableIds
import app.resources.StringIds
import app.ui.ActivityHelper
import app.ui.showTwoButtonDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordsActivity : BaseClockActivity<ActivityRecordsBinding>(ActivityRecordsBinding::inflate), ClockEventListener {
    private var databaseHelper: ClockDatabaseHelper? = null
    private lateinit var lstRecordList: ArrayList<RecordDataModel>
    private var adapter: RecordsAdapter? = null
    /**
     * A running counter that changes by one per selection callback rather than being recounted
     * from the list. Select-all, delete and back set it directly to the record count or 0.
     */
    private var selectedCount = 0
    /**
     * Decides the Select All / Deselect All label and which way toggleSelectAll flips.
     */
    private var allSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        databaseHelper = ClockDatabaseHelper.getInstance(this)
        setUpToolbar()
        loadRecords()
        setUpClickListeners()
        setUpAdView()
    }

    override fun getCompletionListener(): ClockEventListener =this

    /**
     * When the base activity reports completion through this listener, the banner and interstitial
     * ads are loaded again.
     */
    override fun onComplete() {
        setUpAdView()
    }

    private fun setUpAdView() {
        ActivityHelper.loadBannerAd(this, binding.includeAds.adContainer)
        ActivityHelper.loadInterstitialAd(this)
    }

    private fun setUpToolbar() {
        configureToolbar()
        binding.ivBack.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE

        binding.ivDelete.visibility = View.GONE
        binding.tvSelectAll.visibility = View.GONE
    }

    /**
     * Sorting newest first puts records from the same day next to each other, so the loop below
     * needs only one header per date.
     */
    private fun loadRecords() {
        // Fetch all records from DB, sorted by time, newest first
        val records = databaseHelper?.addClockDetailsDao()?.getAllRecords()?.sortedByDescending { it.time } ?: emptyList()

        // Build the grouped record list
        lstRecordList = ArrayList()
        // Holds the previous record's formatted date, so a header is added only when the day
        // changes. For example, records on 10 May 18:00, 10 May 09:00 and 9 May produce header,
        // record, record, header, record.
        var lastDateString = ""

        for (record in records) {
            val dateString = formatDate(record.time)

            // moves is passed twice, once as display text and once as the raw number. The duration
            // is pre-formatted for display.
            val recordModel = ClockRecord(
                record.id,
                record.winnerName,
                record.winType,
                record.loserName,
                record.moves.toString(),
                formatDuration(record.duration),
                record.time,
                record.themePosition,
                record.moves,
                record.incrementType,
                record.mode,
                record.isFavourite
            )


            if (lastDateString != dateString) {
                // Insert header first
                lstRecordList.add(RecordWithDate(record.time))
                // Then the actual record under it
                lstRecordList.add(recordModel)
                lastDateString = dateString
            } else {
                // Just add the detail record under current date section
                lstRecordList.add(recordModel)
            }
        }

        // Set listener for selection/favorite changes
        val listener = object : RecordClickListener {
            override fun onRecordSelected(record: ClockRecord, isSelected: Boolean) {
                updateSelectionState(isSelected)
            }

            override fun onFavoriteChanged(isFavorite: Boolean, recordId: Int) {
                updateFavorite(isFavorite, recordId)
            }
        }

        adapter = RecordsAdapter(lstRecordList, listener)
        binding.rvRecords.adapter = adapter
        binding.rvRecords.setEmptyView(binding.layoutEmpty.root)
        binding.rvRecords.setEmptyData("Empty Records",
            "There are no records added yet",
            DrawableIds.emptyRecords, false
        )
    }

    private fun formatDate(time: Long): String {
        // Dates are compared at day granularity in the device locale and time zone, so records
        // from the same calendar day share one header.
        val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        return sdf.format(Date(time))
    }

    /**
     * For example, 3725 seconds gives hour 1, remainingMin 2 and sec 5, so the hours format is
     * used. 125 seconds gives hour 0, so the minutes format shows 2 and 5.
     */
    private fun formatDuration(seconds: Int): String {
        val sec = seconds % 60
        val hour = seconds / 3600
        val remainingMin = (seconds % 3600) / 60

        return if (hour > 0) {
            String.format(getString(StringIds.durationHoursFormat), hour, remainingMin, sec)
        } else {
            String.format(getString(StringIds.durationMinutesFormat), remainingMin, sec)
        }
    }

    private fun updateFavorite(isFavorite: Boolean, recordId: Int) {
        // Only the database row is updated here; the in-memory ClockRecord is left unchanged.
        databaseHelper?.addClockDetailsDao()?.updateFavoriteRecord(recordId, isFavorite)
    }

    private fun updateSelectionState(isSelected: Boolean) {
        selectedCount += if (isSelected) 1 else -1
        // Derived from the records' flags, so headers are ignored and the adapter must have set
        // isSelection before this callback. With no records at all, all() returns true.
        allSelected = lstRecordList.filterIsInstance<ClockRecord>().all { it.isSelection }

        // Clearing the last selection leaves selection mode and hides the delete and select-all
        // controls.
        if (selectedCount == 0) {
            adapter?.setSelectionMode(false)
            setSelectionButtonsVisible(false)
        } else {
            setSelectionButtonsVisible(true)
        }

        binding.tvSelectAll.text = if (allSelected) "Deselect All" else "Select All"

        adapter?.notifyDataSetChanged()
    }

    private fun setSelectionButtonsVisible(visible: Boolean) {
        if (visible) {
            binding.ivDelete.visibility = View.VISIBLE
            binding.tvSelectAll.visibility = View.VISIBLE
        } else {
            binding.ivDelete.visibility = View.GONE
            binding.tvSelectAll.visibility = View.GONE
        }
    }

    private fun toggleSelectAll() {
        val all = lstRecordList.filterIsInstance<ClockRecord>()
        // Flips the stored flag instead of reading the records. Selecting all enters selection
        // mode with the count equal to the number of records. Deselecting leaves selection mode
        // and hides the controls.
        allSelected = !allSelected

        all.forEach { it.isSelection = allSelected }
        selectedCount = if (allSelected) all.size else 0
        adapter?.setSelectionMode(allSelected)
        adapter?.notifyDataSetChanged()

        setSelectionButtonsVisible(allSelected)
        binding.tvSelectAll.text = if (selectedCount > 0) "Deselect All" else "Select All"
    }

    private fun setUpClickListeners() {
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.ivDelete.setOnClickListener {
            // Runs only when the dialog's callback fires. The list and database change first, then
            // selection mode and the counter are reset.
            showTwoButtonDialog { _ ->
                deleteSelectedRecords()
                setSelectionButtonsVisible(false)
                adapter?.setSelectionMode(false)
                selectedCount = 0
            }
        }

        binding.tvSelectAll.setOnClickListener {
            toggleSelectAll()
        }
    }

    private fun deleteSelectedRecords() {
        val selectedRecords = lstRecordList.filterIsInstance<ClockRecord>()
            .filter { it.isSelection }

        val affectedDates = mutableSetOf<Long>()

        // Each selected record is deleted from the database by its id and then removed from the
        // list, one at a time.
        selectedRecords.forEach {
            // Remove from DB
            databaseHelper?.addClockDetailsDao()?.deleteRecords(it.id)
            lstRecordList.remove(it)
            affectedDates.add(it.time)
        }

        // Now remove any empty date headers
        val itemsToRemove = mutableListOf<RecordDataModel>()

        // Empty headers are collected and removed after the loop, because removing them from
        // lstRecordList during iteration would throw ConcurrentModificationException. Matching
        // uses the formatted date, so a header stamped 10 May 18:00 is kept while a 10 May 09:00
        // record remains.
        for (item in lstRecordList) {
            if (item is RecordWithDate) {
                // Check if any ClockRecords remain for this date
                val remainingItems = lstRecordList.any {
                    it is ClockRecord && formatDate(it.time) == formatDate(item.recordDate)
                }

                if (!remainingItems) {
                    itemsToRemove.add(item)
                }
            }
        }

        // Remove empty date headers from list
        lstRecordList.removeAll(itemsToRemove)

        adapter?.notifyDataSetChanged()
    }

    override fun onBackRequested(): Boolean {
        // A back press while records are selected only clears the selection and returns false.
        // With nothing selected, it opens MainActivity, shows an interstitial, finishes every
        // activity in the task's affinity and returns true.
        if (selectedCount != 0) {
            selectedCount = 0
            adapter?.setSelectionMode(false)
            setSelectionButtonsVisible(false)
            lstRecordList.filterIsInstance<ClockRecord>().forEach { it.isSelection = false }
            adapter?.notifyDataSetChanged()
        } else {
            startActivityWithOptions(
                Intent(this, MainActivity::class.java)
            )
            ActivityHelper.showInterstitialAd(this)
            setResult(Activity.RESULT_CANCELED)
            finishAffinity()
            return true
        }
        return false
    }


}
