/*
 * Names which panel the detail screen shows once an exercise is finished.
 */
package com.meltavio.kajou.ui.klms.landing.exercise.detail;

public enum CompleteType {
    NEXT_EXERCISE,
    NEXT_SERIES,
    COMPLETE
}
