/*
 * Mutable holder for two boolean flags; the no-argument constructor leaves both false.
 */
package app.web;

/**
 * Pair<Boolean,Boolean> for state.
 */
public final class FlagPair {
  public boolean first;
  public boolean second;

  public FlagPair(boolean first, boolean second) {
    this.first = first;
    this.second = second;
  }

  public FlagPair() {
  }
}
