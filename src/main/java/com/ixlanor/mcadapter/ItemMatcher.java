/*
 * Decides whether an object at a given position matches, returning true when it does.
 */
package com.ixlanor.mcadapter;

public interface ItemMatcher {
    boolean matches(int position, Object obj);
}
