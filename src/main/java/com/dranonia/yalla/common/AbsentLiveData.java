package com.dranonia.yalla.common;

import android.arch.lifecycle.LiveData;

/**
 * A LiveData that holds null, for a switchMap branch that makes no request.
 */
public class AbsentLiveData<T> extends LiveData<T> {
    private AbsentLiveData() {
        postValue(null);
    }

    public static <T> LiveData<T> create(Object ignored) {
        return new AbsentLiveData<>();
    }
}
