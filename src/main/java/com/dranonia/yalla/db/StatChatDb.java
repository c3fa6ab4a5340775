/*
 * Room database with Offeres as its only entity at schema version 1, exposing the offers DAO.
 */
package com.dranonia.yalla.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.dranonia.yalla.model.Offeres;

@Database(entities = {Offeres.class}, version = 1, exportSchema = false)
public abstract class StatChatDb extends RoomDatabase {

    public abstract OffersDao offersDao();
}
