package com.ixlanor.mcadapter;

/**
 * The row item that a list click came from, as handed to g_2.z.
 */
public interface d_2 {
}
