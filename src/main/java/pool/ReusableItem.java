package pool;

/**
 * An item kept in a pool (MultiTargetCallback.release): its data and state are cleared before it
 * goes back.
 */
public class ReusableItem {
    public Object data;
    public Object state;
}
