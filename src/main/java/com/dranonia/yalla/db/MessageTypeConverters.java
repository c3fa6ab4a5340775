/*
 * Converts a Date to and from its epoch-millisecond Long for Room columns, and passes null through
 * unchanged in both directions.
 */
package com.dranonia.yalla.db;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

public class MessageTypeConverters {

    @TypeConverter public Date toDate(Long epoch){
        if (epoch == null) {
            return null;
        } else {
            return new Date(epoch);
        }
    }

    @TypeConverter public Long fromDate(Date date){
        if (date == null) {
            return null;
        } else {
            return date.getTime();
        }
    }
}
