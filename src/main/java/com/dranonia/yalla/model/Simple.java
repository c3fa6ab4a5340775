/*
 * Empty type, used in LoginRepository as the result type of the updateToken call.
 */
package com.dranonia.yalla.model;

public class Simple {
}
