/*
 * Declares the two boolean key callbacks that KeyEventNode implements.
 */
package app.keys;

import android.view.KeyEvent;

import androidx.compose.ui.node.j_2;

public interface KeyHandler extends j_2 {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
