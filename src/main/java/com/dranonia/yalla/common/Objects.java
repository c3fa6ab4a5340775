/*
 * Compares two references, counting two nulls as equal and a null against any object as unequal.
 */
package com.dranonia.yalla.common;

/**
 * Null-safe equality.
 */
public class Objects {
    public static boolean equals(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        }
        return o1.equals(o2);
    }
}
