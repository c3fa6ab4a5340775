// Stand-in for the crystal range seek bar library's OnSeekbarChangeListener.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
