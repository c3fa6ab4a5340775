/*
 * Pairs a Status with optional data and message. The three static builders fix what each state
 * fills: success and loading carry no message, while error carries one. equals and hashCode
 * compare status, message and data but leave out error, which stays consistent because error
 * follows from status.
 */
package com.dranonia.yalla.web;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dranonia.yalla.common.Objects;

/**
 * A value with its loading state. error is true only for an ERROR resource; the loading view binds
 * to it.
 */
public class Resource<T> {

    @NonNull
    public final Status status;
    @Nullable
    public final String message;
    @Nullable
    public final T data;
    public final boolean error;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
        // This is computed once from status, so the two can never disagree.
        this.error = status == Status.ERROR;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Resource<?> resource = (Resource<?>) o;
        return status == resource.status && Objects.equals(message, resource.message)
                && Objects.equals(data, resource.data);
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        // This is the usual multiply-by-31 fold, and a null field adds 0. For example, status hash
        // h with no message and no data gives 31*(31*h) = 961h.
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{status=" + status + ", message='" + message + "', data=" + data + '}';
    }
}
