/*
 * Checks the line DAO on the queries the line screens use. The helper builds lines that differ
 * only in id, favourite flag, recency and dynamic flag.
 */
package com.mirevo.network.wandoupod.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LineServerDaoTest {
    private val dao = AppDatabase.getDBInstance().lineDao()

    private fun line(id: Int, collect: Int, recent: Long, dynamic: Int = 0) =
        LineInfoEntity(id, "line$id", "127.0.0.$id", 0, 1, 0, dynamic, collect, recent, "12")

    @Test
    fun favouritesAndRecentLinesAsTheLineScreensReadThem() {
        listOf(line(1, 1, 10), line(2, 0, 40), line(3, 1, 30), line(4, 0, 20), line(5, 1, 50, dynamic = 1))
            .forEach(dao::insert)
        // a second insert of the same line replaces it (favourite toggled off)
        dao.insert(line(3, 0, 30))

        assertEquals(listOf(1), dao.getCollectLines(1, 0).map { it.serverId })
        assertEquals(listOf(1, 5), dao.getCollectLines(1).mapNotNull { it.serverId }.sorted())
        // newest three non-dynamic lines, newest first
        assertEquals(listOf(2, 3, 4), dao.getRecentLines(0).map { it.serverId })
        assertEquals("127.0.0.2", dao.getLineServer(2)?.serverIP)

        dao.deleteByServerId(2)
        assertNull(dao.getLineServer(2))
        assertEquals(listOf(3, 4, 1), dao.getRecentLines(0).map { it.serverId })
    }
}
