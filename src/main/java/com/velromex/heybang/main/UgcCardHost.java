/*
 * Empty marker type for UgcCardFragment's host; the edit path casts it to MainActivity.
 */
package com.velromex.heybang.main;

public interface UgcCardHost {
}
