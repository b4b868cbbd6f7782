/*
 * Adds nothing to SignatureViewModel; the subscriber page sends its throttled requests through it.
 */
package com.velromex.heybang.home;

import app.address.ui.SignatureViewModel;

public final class SubscriberRequestHelper extends SignatureViewModel {
}
