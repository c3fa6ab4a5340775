/*
 * Single-method contract through which implementers hand out a Context.
 */
package com.dranonia.yalla.utils;

import android.content.Context;

public interface ActivityInterface {
    Context getPresentActivityContext();
}
