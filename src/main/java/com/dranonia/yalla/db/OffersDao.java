/*
 * Declares the Room queries for offers. One reads all rows as a LiveData list ordered by id
 * descending; the other bulk-inserts, and a row with a clashing key replaces the stored row.
 */
package com.dranonia.yalla.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.dranonia.yalla.model.Offeres;

import java.util.List;

@Dao
public abstract class OffersDao {
    @Query("SELECT * FROM Offeres ORDER BY id DESC")
    public abstract LiveData<List<Offeres>> loadSOfferes();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOfferes(List<Offeres> offList);

}
