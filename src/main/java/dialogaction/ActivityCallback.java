package dialogaction;

/**
 * What CustomEditText.setOnMenuItemListener takes; the field keeps none, so it declares no method.
 */
public interface ActivityCallback {
}
