package app.address.ui;

/**
 * The screen an AddressPickerFragment writes the chosen region to (see applySelection).
 */
public interface AddressPickerListener {
}
