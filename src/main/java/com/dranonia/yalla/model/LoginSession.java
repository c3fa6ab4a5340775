/*
 * Mutable holder of a signed-in user's session details; regCompleted starts false.
 */
package com.dranonia.yalla.model;

/**
 * Session info
 */
public class LoginSession implements Cloneable {

    public boolean regCompleted = false;

    public String userId;

    public String name;

    public String email;

    public String phone;
}
