/*
 * Merges a local stream from loadFromDb with a network call from createCall into one
 * MediatorLiveData of Resource values. The constructor emits loading(null), waits for the first
 * database value, and lets shouldFetch choose. One path keeps reflecting database values as
 * success. The other calls fetchFromNetwork, which shows database data as loading until the API
 * answers. A successful response goes through processResponse and saveCallResult on diskIO, and
 * then a fresh loadFromDb stream is emitted as success. A failure calls onFetchFailed and emits
 * database data as error. Construction must happen on the main thread.
 */
package com.dranonia.yalla.respository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.dranonia.yalla.AppExecutors;
import com.dranonia.yalla.common.Objects;
import com.dranonia.yalla.web.ApiResponse;
import com.dranonia.yalla.web.Resource;

public abstract class NetworkDBBoundResource<ResultType, RequestType> {
    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    NetworkDBBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        // LiveData.setValue must run on the main thread, which is why the constructor is marked
        // @MainThread.
        result.setValue(Resource.loading(null));
        LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            // The source is detached after its first value so that shouldFetch runs only once;
            // later database emissions go to whichever observer is attached next.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource,
                        newData -> setValue(Resource.success(newData)));
            }
        });
    }

    @MainThread
    private void setValue(Resource<ResultType> newValue) {
        // A value that Objects.equals reports as equal to the current one is dropped, so repeated
        // identical emissions do not notify observers again.
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // we re-attach dbSource as a new source,
        // it will dispatch its latest value quickly

        result.addSource(dbSource,
                newData -> setValue(Resource.loading(newData)));
        result.addSource(apiResponse, response -> {
            // Both sources are detached on the first response, so the loading mirror stops and the
            // response is handled only once.
            result.removeSource(apiResponse);
            result.removeSource(dbSource);

            if (response.isSuccessful()) {
                // Saving runs on diskIO, and only afterwards is the new stream attached on
                // mainThread, because addSource and setValue need the main thread.
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(processResponse(response));
                    appExecutors.mainThread().execute(() ->
                            // we specially request a new live data,
                            // otherwise we will get immediately last cached value,
                            // which may not be updated with latest results received from network.
                            result.addSource(loadFromDb(),
                                    newData -> setValue(Resource.success(newData)))
                    );
                });
            } else {
                // The subclass hook runs before the database data is emitted again, now wrapped as
                // an error that carries response.errorMessage.
                onFetchFailed();
                result.addSource(dbSource,
                        newData -> setValue(Resource.error(response.errorMessage, newData)));
            }
        });
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @WorkerThread
    protected RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    /**
     * No-op hook called only when the API response is not successful.
     */
    protected void onFetchFailed() {
    }
}
