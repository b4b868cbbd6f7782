package androidx.compose.runtime.collection;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

/**
 * The cursor b is the index that next() returns; every call reads or writes the backing list
 * directly.
 */
public final class d_2 implements ListIterator, KMutableListIterator {
    public final List a;
    public int b;

    public d_2(int index, List list) {
        this.a = list;
        this.b = index;
    }

    @Override
    public final void add(Object element) {
        // Inserts before the cursor and then steps past it, so next() still returns the element
        // that followed.
        this.a.add(this.b, element);
        this.b = this.b + 1;
    }

    @Override
    public final boolean hasNext() {
        return (this.b < this.a.size());
    }

    @Override
    public final boolean hasPrevious() {
        return (this.b > 0);
    }

    @Override
    public final Object next() {
        List list = this.a;
        int index = this.b;
        this.b = this.b + 1;
        return list.get(index);
    }

    @Override
    public final int nextIndex() {
        return this.b;
    }

    @Override
    public final Object previous() {
        List list = this.a;
        int index = this.b - 1;
        this.b = index;
        return list.get(index);
    }

    @Override
    public final int previousIndex() {
        return this.b - 1;
    }

    @Override
    public final void remove() {
        List list = this.a;
        // Removes the element just before the cursor and moves the cursor back onto that index.
        int index = this.b - 1;
        this.b = index;
        list.remove(index);
    }

    @Override
    public final void set(Object element) {
        this.a.set(this.b - 1, element);
    }
}
