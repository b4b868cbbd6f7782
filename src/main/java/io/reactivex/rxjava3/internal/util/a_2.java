/*
 * Marker interface that gives Predicate a separate type name without adding methods.
 */
package io.reactivex.rxjava3.internal.util;

import io.reactivex.rxjava3.functions.Predicate;

public interface a_2 extends Predicate {}
