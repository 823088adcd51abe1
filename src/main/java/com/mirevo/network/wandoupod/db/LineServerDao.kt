/*
 * Declares the queries Room implements over LineInfoEntity, keyed by serverId. @Delete and @Update
 * match rows by that key, and the is_collect and is_dynamic filters compare the columns against
 * integer flags passed in by the caller.
 */
package com.mirevo.network.wandoupod.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * @description: 线路信息的数据访问
 */
@Dao
interface LineServerDao {
    /**
     * REPLACE: inserting a line whose serverId already exists overwrites the stored row, including
     * its flags and recent_accent.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LineInfoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(element: LineInfoEntity)

    @Delete
    fun delete(element: LineInfoEntity)

    @Delete
    fun deleteList(elements: List<LineInfoEntity>)

    @Delete
    fun deleteSome(vararg elements: LineInfoEntity)

    @Update
    fun update(element: LineInfoEntity)

    @Query("select * from LineInfoEntity")
    fun getAllLineServers(): List<LineInfoEntity>

    /**
     * Null when no row has that serverId.
     */
    @Query("select * from LineInfoEntity where serverId = :serverID")
    fun getLineServer(serverID: Int): LineInfoEntity?

    @Query("select * from LineInfoEntity order by serverId desc ")
    fun getAllByServerIdDesc(): List<LineInfoEntity>

    @Query("select * from LineInfoEntity where is_collect = :collect")
    fun getCollectLines(collect: Int): List<LineInfoEntity>

    @Query("select * from LineInfoEntity where is_collect = :collect and is_dynamic = :isdynamic")
    fun getCollectLines(collect: Int, isdynamic: Int): List<LineInfoEntity>

    /**
     * At most three rows, highest recent_accent first; rows that tie on it come back in no set
     * order.
     */
    @Query("select * from LineInfoEntity where is_dynamic = :isdynamic order by recent_accent desc limit 3")
    fun getRecentLines(isdynamic: Int): List<LineInfoEntity>

    @Query("select * from LineInfoEntity where is_dynamic = :isdynamic")
    fun getLinesByDynamic(isdynamic: Int): List<LineInfoEntity>

    @Query("select * from LineInfoEntity where is_dynamic = :isdynamic and is_collect = 1")
    fun getCollectWithDynamicLines(isdynamic: Int): List<LineInfoEntity>

    @Query("delete from LineInfoEntity")
    fun deleteAll()

    /**
     * Deleting a serverId that is not stored changes nothing and raises no error.
     */
    @Query("DELETE FROM LineInfoEntity WHERE serverId = :serverID")
    fun deleteByServerId(serverID: Int)
}
