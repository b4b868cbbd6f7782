/*
 * Result callback for share signatures; onResult always calls onSigned and then onFailed,
 * whichever argument is null.
 */
package app.address.ui;

import com.velromex.heybang.framework.repository.model.ShareSignatureModel;

public interface ShareSignatureCallback {
    default void onSigned(ShareSignatureModel model) {}
    default void onFailed(String error) {}
    default void onResult(ShareSignatureModel model, String error) {
        onSigned(model);
        onFailed(error);
    }
}
