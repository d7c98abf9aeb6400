/*
 * Room database base class that exposes the theme-apply and icon-call DAOs, plus a nullable static
 * INSTANCE that other code assigns and shares.
 */
package com.belvarex.themes.dialercolor3.data

import androidx.room.RoomDatabase

import app.data.dao.IconCallDao
import app.data.dao.ThemeApplyDao

abstract class AppDatabase() : RoomDatabase(){
    abstract fun themeApplyDao() : ThemeApplyDao
    abstract fun iconCallDao(): IconCallDao

    //singleton
    companion object {
        @JvmField
        var INSTANCE: AppDatabase? = null
    }
}
