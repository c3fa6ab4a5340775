/*
 * The shared MediatorLiveData result is the only output; it starts as loading and then changes
 * once per request. The work runs on three threads in turn: createCall and the response callback
 * on the main thread, processResponse and saveCallResult on the disk executor, then the final
 * setValue back on the main thread. The constructor starts the fetch itself, so shouldFetch and
 * createCall must not rely on fields the subclass constructor assigns.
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

/**
 * A network-only resource: emits loading, sends createCall, hands a successful body to
 * saveCallResult on the disk executor and then publishes it as success; a failed call is
 * published as error with the response's message. NetworkDBBoundResource is the variant that
 * also reads a local source.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.loading(null));
        // No local data exists here, so shouldFetch always gets null. If it returns false, the
        // result stays at loading.
        if (shouldFetch(null)) {
            fetchFromNetwork();
        }
    }

    @MainThread
    private void setValue(Resource<ResultType> newValue) {
        // Skips equal values, so observers are not notified again about an unchanged resource.
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    @SuppressWarnings("unchecked")
    private void fetchFromNetwork() {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        result.addSource(apiResponse, response -> {
            // Detaching before anything else means only the first response is handled.
            result.removeSource(apiResponse);
            if (response.isSuccessful()) {
                appExecutors.diskIO().execute(() -> {
                    RequestType item = processResponse(response);
                    // A null body skips saving but still ends as success with null data.
                    if (item != null) {
                        saveCallResult(item);
                    }
                    // The cast assumes RequestType and ResultType match. setValue needs the main
                    // thread, which is why the work hops back to it here.
                    appExecutors.mainThread().execute(() -> setValue(Resource.success((ResultType) item)));
                });
            } else {
                onFetchFailed();
                setValue(Resource.error(response.errorMessage, null));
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
    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    protected void onFetchFailed() {
    }
}
