/*
 * Forwards key events to two optional Selector callbacks, wrapping each event in KeyEventWrapper;
 * a missing callback reports the event as not handled.
 */
package app.keys;

import app.functions.Selector;

import android.view.KeyEvent;

import androidx.compose.ui.p_2;

public final class KeyEventNode extends p_2 implements KeyHandler {
    public Selector onKeyHandler;
    public Selector onPreKeyHandler;

    @Override // app.keys.KeyHandler
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Selector selector = this.onKeyHandler;
        // The selector must return a Boolean; anything else throws ClassCastException.
        return selector != null ? ((Boolean) selector.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }

    @Override // app.keys.KeyHandler
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Selector selector = this.onPreKeyHandler;
        return selector != null ? ((Boolean) selector.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }
}
