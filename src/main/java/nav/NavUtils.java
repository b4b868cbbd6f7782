/*
 * Each method passes its call, with its arguments unchanged, to the ActivityNavigator method of
 * the same name.
 */
package nav;

import app.lock.ActivityNavigator;

import java.util.List;

/**
 * Opens the partner center's screens.
 */
public final class NavUtils {

    private NavUtils() {
    }

    public static void openPromotionPoster() {
        ActivityNavigator.openPromotionPoster();
    }

    public static void openDeductCardHolder() {
        ActivityNavigator.openDeductCardHolder();
    }

    public static void openCoupons() {
        ActivityNavigator.openCoupons();
    }

    public static void openDistributionDetail() {
        ActivityNavigator.openDistributionDetail();
    }

    /**
     * images and index are passed as given; index is not checked against the list here.
     */
    public static void openImagePreview(List<?> images, int index) {
        ActivityNavigator.openImagePreview(images, index);
    }
}
