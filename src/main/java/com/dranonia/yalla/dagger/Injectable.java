package com.dranonia.yalla.dagger;

/**
 * Marks a fragment that AppInjector injects when it is created.
 */
public interface Injectable {
}
