package A3;

/**
 * Type of the listener that Map.setMapClickListener takes; the map keeps no such listener, so
 * nothing is called on it.
 */
public interface EvaluateCallback {
}
