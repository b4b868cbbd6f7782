package state;

/**
 * Something with a numbered state, reset to 0 by the merged DeferredUiAction (case 14).
 */
public interface StateHolder {

    void setState(int state);
}
