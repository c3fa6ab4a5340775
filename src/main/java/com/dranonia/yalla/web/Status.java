package com.dranonia.yalla.web;

/**
 * State of a Resource: a request is loading, or it ended in success or in error.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
