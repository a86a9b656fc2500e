/*
 * Drives the themes, records and favourites list screens through Robolectric, tapping rows as a
 * user would and checking both the views and what the DAO then holds. Every test starts with
 * startApp, which gives it a fresh database. It then seeds records with the record helper and
 * opens the screen with launch. Rows are reached through row, which scrolls first so that the
 * RecyclerView binds the holder. Each tap idles the main looper, so clicks, dialogs and list
 * updates are done before the next assertion.
 */
package com.privitra.chessclock

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FavoritesAdapter
import com.privitra.chessclock.activities.FavouritesActivity
import com.privitra.chessclock.activities.RecordsActivity
import com.privitra.chessclock.activities.ThemesActivity
import com.privitra.chessclock.activities.TpmClockActivity
import com.privitra.chessclock.datalayers.database.models.AddRecordDetailsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * One day in milliseconds (24 × 3600 × 1000 = 86,400,000). It is a Long like
 * System.currentTimeMillis(), so records can be dated whole days apart.
 */
private const val DAY = 24 * 3600 * 1000L

/**
 * Builds a finished game between Ann and Bob with fixed details. The game record dialog shows it
 * as "<winner> won against Bob" in 4 moves. Only the winner, the time stamp and the favourite flag
 * vary here; tests change other fields with copy.
 */
fun record(winner: String, time: Long, favourite: Boolean = false) = AddRecordDetailsModel(
    0, "T.P.M.", 2, "won against", winner, "Bob", 4, 95, time, 0, "", favourite,
    "Ann", "Bob", 30, 30, 0, 0, null, null, null, null, null
)

/**
 * Scrolls first because a RecyclerView binds holders only for rows on screen. After the idle lets
 * the layout run, the !! fails the test at once if the row still has no holder.
 */
private fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ListScreensTest {
    @Test
    fun aThemePickedFromAClockIsSavedAndReturned() {
        startApp()
        // The mode name tells the themes screen which clock's theme to store, here the FIDE clock.
        val screen = launch(ThemesActivity::class.java, Intent().putExtra("INTENT_PASS_MODE_NAME", "FIDE"))
        screen.binding.rvThemes.row(4).tap()
        // Picking row 4 must store theme 4 on the FIDE clock and also hand it back as the result
        // before the screen finishes. This is the result that pickTheme in TestSupport feeds to a
        // clock.
        assertEquals(4, dao().getFIDEClock().themePosition)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(4, shadowOf(screen).resultIntent.getIntExtra("INTENT_PASS_THEME", 0))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun recordsAreGroupedByDayNewestFirstAndCanBeFavouritedSelectedAndDeleted() {
        startApp()
        val now = System.currentTimeMillis()
        // Two records today, one second apart, and one two days earlier give two day groups. So
        // the list holds 5 items: the records sit at positions 1, 2 and 4, and the day rows at 0
        // and 3.
        dao().insertRecordClock(record("Old", now - 2 * DAY))
        dao().insertRecordClock(record("New", now))
        dao().insertRecordClock(record("Newer", now + 1000))
        val screen = launch(RecordsActivity::class.java)
        val list = screen.binding.rvRecords
        assertEquals(5, list.adapter!!.itemCount)
        // Reads a row's result text up to the first space, which is the winner; for example,
        // "Newer won against Bob" gives "Newer".
        val result = { position: Int -> text(list.row(position).findViewById(R.id.tvResult)).substringBefore(" ") }
        assertEquals(listOf("Newer", "New", "Old"), listOf(result(1), result(2), result(4)))
        // Favouriting the row at position 1 marks Newer, the newest record, and nothing else.
        list.row(1).findViewById<View>(R.id.ivFavorite).tap()
        assertEquals(listOf("Newer"), dao().favouriteRecords().map { it.winnerName })
        // A long press on Old starts selection, which shows the delete icon. The deletion itself
        // waits for OK in the confirm dialog.
        list.row(4).performLongClick()
        idle()
        assertEquals(View.VISIBLE, screen.binding.ivDelete.visibility)
        screen.binding.ivDelete.tap()
        dialog().click(R.id.okButton)
        // Sorted because the DAO's order is not part of this check. Descending order puts "Newer"
        // before its prefix "New".
        assertEquals(listOf("Newer", "New"), dao().getAllRecords().map { it.winnerName }.sortedDescending())
        // With Old gone, its day group goes too, leaving one header and two records: 3 items.
        assertEquals(3, list.adapter!!.itemCount)
        // After a new long press, select all must delete both remaining records and leave the
        // empty view shown.
        list.row(1).performLongClick()
        idle()
        screen.binding.tvSelectAll.tap()
        screen.binding.ivDelete.tap()
        dialog().click(R.id.okButton)
        assertTrue(dao().getAllRecords().isEmpty())
        assertEquals(View.VISIBLE, screen.binding.layoutEmpty.root.visibility)
    }

    @Test
    fun favouritesOpenTheirDetailsReplayTheirClockAndCanBeRemoved() {
        startApp()
        dao().insertRecordClock(record("Ann", System.currentTimeMillis(), favourite = true))
        val screen = launch(FavouritesActivity::class.java)
        val row = screen.binding.recyclerView.row(0)
        // In this adapter the view named ivEdit opens the details dialog, ivDelete replays the
        // game in the T.P.M. clock, and ivSelect removes the favourite, as the asserts below
        // require.
        row.findViewById<View>(R.id.ivEdit).tap()
        assertEquals("Ann won against Bob", text(dialog().findViewById(R.id.winnerText)))
        row.findViewById<View>(R.id.ivDelete).tap()
        val replay = nextIntent(screen)
        assertEquals(TpmClockActivity::class.java.name, replay.component!!.className)
        // The flag tells the clock that it is replaying a favourite; TpmClockTest checks that the
        // replay uses the record's settings.
        assertTrue(replay.getBooleanExtra("IS_COME_FROM_FAVOURITE", false))
        row.findViewById<View>(R.id.ivSelect).tap()
        assertTrue(dao().favouriteRecords().isEmpty())
        // Removing the only favourite must empty the list and bring up the empty view.
        assertEquals(View.VISIBLE, screen.binding.emptyView.root.visibility)
    }

    @Test
    fun aRecycledFavouriteRowShowsTheIncrementOfItsNewRecord() {
        startApp()
        // Ann's record has a Fischer increment of 5 and the older time stamp, while Bob's has no
        // increment. The holder bound at position 0 must hide tvIncrementTime.
        dao().insertRecordClock(record("Ann", 1L, favourite = true).copy(incrementType = "Fischer", incrementTime = 5))
        dao().insertRecordClock(record("Bob", 2L, favourite = true))
        val screen = launch(FavouritesActivity::class.java)
        val holder = screen.binding.recyclerView.findViewHolderForAdapterPosition(0) as FavoritesAdapter.FavoriteViewHolder
        assertEquals(View.GONE, holder.binding.tvIncrementTime.visibility)
        // Binding the same holder to position 1 reuses it the way a recycled row would be reused.
        // Both increment views must become visible again rather than keep the GONE left by the
        // previous bind.
        screen.favoriteTimerAdapter.onBindViewHolder(holder, 1)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(holder.binding.tvIncrementType.visibility, holder.binding.tvIncrementTime.visibility))
    }
}
