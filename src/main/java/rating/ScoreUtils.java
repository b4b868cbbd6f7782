package rating;

import app.order.label.OrderLabels;

/**
 * Goods scores as the detail screen shows them; the rules are OrderLabels'.
 */
public final class ScoreUtils {
    private ScoreUtils() {
    }

    /**
     * The combined score of the description, service and delivery scores.
     */
    public static double average(double description, double service, double delivery) {
        return OrderLabels.averageThreeScores(description, service, delivery);
    }

    /**
     * The word for a combined score; empty when it has none.
     */
    public static String ratingHint(double score) {
        return OrderLabels.ratingHint(score);
    }
}
