package app.address.ui;

/**
 * The host of the deduct-card share sheet (DeductCardShareFragment): the screen that shows it and
 * hands it the share signature. The sheet casts it back to that screen, so it has no members.
 */
public interface ShareSignatureCallback2 {
}
