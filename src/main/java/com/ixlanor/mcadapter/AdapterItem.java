package com.ixlanor.mcadapter;

/**
 * The adapter item that ItemClickDispatcher's kind 0 reports a row tap of: an McAdapterItem with
 * its item listener, root view, position and model.
 */
public abstract class AdapterItem<T> extends McAdapterItem<T> {

    public AdapterItem() {
        super();
    }

    public AdapterItem(Object listener) {
        super(listener);
    }
}
