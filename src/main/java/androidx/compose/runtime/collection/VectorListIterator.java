/*
 * ListIterator over a List that keeps one cursor and performs every read and change directly on
 * the list, with no check for concurrent modification. next and previous move the cursor and read
 * the element there, and add inserts at the cursor and steps past the new element.
 */
package androidx.compose.runtime.collection;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

/**
 * The cursor index is the index that next() returns; every call reads or writes the backing list
 * directly.
 */
public final class VectorListIterator implements ListIterator, KMutableListIterator {
    public final List list;
    public int index;

    public VectorListIterator(int index, List list) {
        this.list = list;
        this.index = index;
    }

    @Override
    public final void add(Object element) {
        this.list.add(this.index, element);
        this.index = this.index + 1;
    }

    @Override
    public final boolean hasNext() {
        return (this.index < this.list.size());
    }

    @Override
    public final boolean hasPrevious() {
        return (this.index > 0);
    }

    @Override
    public final Object next() {
        // The cursor advances before list.get, so at the end the list's IndexOutOfBoundsException
        // still leaves the cursor one past size.
        List list = this.list;
        int index = this.index;
        this.index = this.index + 1;
        return list.get(index);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        List list = this.list;
        int index = this.index - 1;
        this.index = index;
        return list.get(index);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    /**
     * Removes the slot before the cursor and moves the cursor back onto it: with [a, b, c] and the
     * cursor at 2, b is removed, the cursor becomes 1, and next returns c.
     */
    @Override
    public final void remove() {
        List list = this.list;
        int index = this.index - 1;
        this.index = index;
        list.remove(index);
    }

    /**
     * Replaces the slot before the cursor and leaves the cursor where it is.
     */
    @Override
    public final void set(Object element) {
        this.list.set(this.index - 1, element);
    }
}
