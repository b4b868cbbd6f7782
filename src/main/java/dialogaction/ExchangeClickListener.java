package dialogaction;

/**
 * What CustomEditText.setOnInputConnectionListener takes; the field keeps none, so it declares no
 * method.
 */
public interface ExchangeClickListener {
}
