package com.torritra.database

import androidx.room.RoomDatabase
import app.dao.AnalyticsRepository
import app.dao.ActiveUserRepository
import app.dao.BlockedUsersDataAccess
import app.dao.Dao2
import app.dao.Dao3
import app.dao.Dao6
import app.dao.Dao7
import app.dao.Dao8
import app.dao.Dao9
import app.dao.Dao10
import app.dao.Dao11
import app.dao.Dao12
import app.dao.Dao13
import app.dao.Dao14
import app.dao.Dao15
import app.dao.Dao16
import app.dao.Dao17
import app.dao.Dao18
import app.dao.Dao19
import app.dao.Dao20
import app.dao.Dao21
import app.dao.Dao22
import app.dao.Dao23
import app.dao.Dao24
import app.dao.Dao25
import app.dao.Dao26
import app.dao.Dao27
import app.dao.Dao28
import app.dao.Dao30
import app.dao.Dao31
import app.dao.Dao32
import app.dao.Dao33
import app.dao.Dao34
import app.dao.Dao35
import app.dao.Dao36
import dao.Dao37
import app.dao.Dao38
import app.dao.Dao39
import app.dao.Dao40

/**
 * Room database exposing one abstract accessor per DAO; Room generates each implementation.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao1(): BlockedUsersDataAccess
    abstract fun getDao2(): Dao2
    abstract fun getDao3(): Dao3
    abstract fun getDao4(): ActiveUserRepository
    abstract fun getDao5(): AnalyticsRepository
    abstract fun getDao6(): Dao6
    abstract fun getDao7(): Dao7
    abstract fun getDao8(): Dao8
    abstract fun getDao9(): Dao9
    abstract fun getDao10(): Dao10
    abstract fun getDao11(): Dao11
    abstract fun getDao12(): Dao12
    abstract fun getDao13(): Dao13
    abstract fun getDao14(): Dao14
    abstract fun getDao15(): Dao15
    abstract fun getDao16(): Dao16
    abstract fun getDao17(): Dao17
    abstract fun getDao18(): Dao18
    abstract fun getDao19(): Dao19
    abstract fun getDao20(): Dao20
    abstract fun getDao21(): Dao21
    abstract fun getDao22(): Dao22
    abstract fun getDao23(): Dao23
    abstract fun getDao24(): Dao24
    abstract fun getDao25(): Dao25
    abstract fun getDao26(): Dao26
    abstract fun getDao27(): Dao27
    abstract fun getDao28(): Dao28
    /**
     * From here each accessor number is one below its DAO type number, so getDao29 returns Dao30
     * and getDao39 returns Dao40.
     */
    abstract fun getDao29(): Dao30
    abstract fun getDao30(): Dao31
    abstract fun getDao31(): Dao32
    abstract fun getDao32(): Dao33
    abstract fun getDao33(): Dao34
    abstract fun getDao34(): Dao35
    abstract fun getDao35(): Dao36
    /**
     * Dao37 is imported from the dao package, not app.dao like the other DAO types.
     */
    abstract fun getDao36(): Dao37
    abstract fun getDao37(): Dao38
    abstract fun getDao38(): Dao39
    abstract fun getDao39(): Dao40
}
