package com.privitra.chessclock

import android.os.Parcel
import app.ui.deleteDataFile
import app.ui.readDataFile
import app.ui.writeDataFile
import com.privitra.chessclock.datalayers.database.AddClockDetailModelDao
import com.privitra.chessclock.datalayers.database.ClockDatabaseHelper
import com.privitra.chessclock.datalayers.database.models.AddClockDetailModel
import com.privitra.chessclock.datalayers.database.models.AddRecordDetailsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var dao: AddClockDetailModelDao

    @Before
    fun openDatabase() {
        resetDatabase()
        dao = ClockDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).addClockDetailsDao()!!
        listOf("Classic", "FIDE", "T.P.M.", "Hourglass").forEach {
            dao.insertClock(AddClockDetailModel(it, "A", "B", 120, 120, "Delay", 12, 12, 0, 0, 0, 0, 0, 0))
        }
    }

    private fun record(winner: String) = AddRecordDetailsModel(
        0, "Classic", 1, "Won", winner, "B", 10, 95, 1_000L, 12, "Delay", false,
        "A", "B", 120, 120, 12, 12, null, null, null, null, null
    )

    @Test
    fun findsEachSeededClockByItsMode() {
        assertEquals(listOf("Classic", "FIDE", "T.P.M.", "Hourglass"), dao.getAllClockTimer().map { it.mode })
        assertEquals("Classic", dao.getClassicClock().mode)
        assertEquals("FIDE", dao.getFIDEClock().mode)
        assertEquals("T.P.M.", dao.getTPMClock().mode)
        assertEquals("Hourglass", dao.getHourGlassClock().mode)
        assertEquals(2, dao.getUpdatedClock("FIDE").single().id)
    }

    @Test
    fun updatesTouchOnlyTheMatchingRow() {
        val fide = dao.getFIDEClock()
        dao.updateClockByClockName(fide.id, "Ann", "Bob", 300, 240, "Fischer", 5, 6, 60, 30, 15, 40, 20)
        dao.setUpdatedTheme(3, "Hourglass")
        val rows = dao.getAllClockTimer().associateBy { it.mode }
        assertEquals(AddClockDetailModel(fide.id, "FIDE", "Ann", "Bob", 300, 240, "Fischer", 5, 6, 60, 30, 15, 40, 20, 0), rows["FIDE"])
        assertEquals(3, rows["Hourglass"]!!.themePosition)
        assertEquals(listOf("A", "A", "A"), listOf("Classic", "T.P.M.", "Hourglass").map { rows[it]!!.player1Name })
        assertEquals(listOf(0, 0, 0), listOf("Classic", "FIDE", "T.P.M.").map { rows[it]!!.themePosition })
    }

    @Test
    fun recordsAreInsertedFavouritedAndDeletedById() {
        val first = dao.insertRecordClock(record("A")).toInt()
        val second = dao.insertRecordClock(record("C")).toInt()
        assertEquals(first + 1, second)
        dao.updateFavoriteRecord(second, true)
        assertEquals(listOf("C"), dao.favouriteRecords().map { it.winnerName })
        dao.deleteRecords(second)
        assertTrue(dao.favouriteRecords().isEmpty())
        assertEquals(listOf(first), dao.getAllRecords().map { it.id })
    }

    @Test
    fun recordSurvivesAParcelRoundTrip() {
        val parcel = Parcel.obtain()
        val sent = record("A").copy(id = 7, isFavourite = true)
        parcel.writeParcelable(sent, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<AddRecordDetailsModel>(AddRecordDetailsModel::class.java.classLoader)
        assertEquals(sent, back)
        assertNull(back!!.stage1Move)
        parcel.recycle()
    }

    @Test
    fun dataFileIsWrittenReadAndDeleted() {
        val context = RuntimeEnvironment.getApplication()
        context.writeDataFile("{\"changeStatus\":null}")
        assertEquals("{\"changeStatus\":null}", context.readDataFile())
        context.deleteDataFile()
        assertEquals("", context.readDataFile())
    }
}
