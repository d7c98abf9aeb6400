package com.belvarex.themes.dialercolor3.data

import androidx.room.RoomDatabase

import app.data.dao.CategoryDao
import app.data.dao.LinkDao

abstract class AppDatabase() : RoomDatabase(){
    abstract fun linkDao() : LinkDao
    abstract fun categoryDao(): CategoryDao

    //singleton
    companion object {
        /**
         * Null until something assigns it, so callers must handle null.
         */
        var instance: AppDatabase? = null
    }
}
