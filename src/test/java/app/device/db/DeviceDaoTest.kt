/*
 * Runs the device DAO on an in-memory Room database that allows main-thread queries, so plain
 * calls and runBlocking both work on the test thread. The tests cover inserts that replace on id,
 * a LiveData lookup that follows inserts and deletes, and loading one page from the paging source.
 */
package app.device.db

import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.data.local.AppDB
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import dev.pankaj.ylan.settleUntil

@RunWith(RobolectricTestRunner::class)
class DeviceDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDB::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.deviceDao()
    /**
     * The positional arguments are, in order, id, ip, port, model, fw_ver and support.
     */
    private val lamp = YLDevice("0x1", "10.0.0.5", 55443, "color", 18, listOf("set_power", "toggle"), name = "lamp")

    @After
    fun close() = db.close()

    private fun insert(vararg devices: YLDevice) = runBlocking { dao.insertDevices(arrayOf(*devices)) }

    @Test
    fun insertReplacesTheRowWithTheSameId() {
        insert(lamp, lamp.copy(id = "0x2"))
        // The same id 0x1 with a new name replaces its row, so two rows remain, not three.
        insert(lamp.copy(name = "desk"))
        assertEquals(setOf("0x1" to "desk", "0x2" to "lamp"), dao.getAllDevices().map { it.id to it.name }.toSet())
        // The support list survives the round trip through storage.
        assertEquals(listOf("set_power", "toggle"), dao.getAllDevices()[0].support)
    }

    @Test
    fun findByIdFollowsChangesAndGivesNullForAMissingRow() {
        val seen = mutableListOf<String?>()
        dao.findById("0x1").observeForever { seen.add(it?.name) }
        // The first emission is null because no row exists yet.
        settleUntil { seen.size == 1 }
        insert(lamp)
        settleUntil { seen.size == 2 }
        runBlocking { dao.deleteDevices(arrayOf(lamp)) }
        settleUntil { seen.size == 3 }
        assertEquals(listOf(null, "lamp", null), seen)
    }

    @Test
    fun pagedDevicesLoadsThePage() = runBlocking {
        insert(lamp, lamp.copy(id = "0x2"), lamp.copy(id = "0x3"))
        val page = dao.getPagedDevices().load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("0x1", "0x2"), page.data.map { it.id })
        // A refresh with a null key and a load size of 2 returns 0x1 and 0x2, and nextKey 2 points
        // past those two rows.
        assertEquals(2, page.nextKey)
    }

}
