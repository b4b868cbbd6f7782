package compare;

import com.velromex.heybang.framework.repository.model.FollowerModel;
import com.velromex.heybang.framework.repository.model.NewcomerDoingsModel;

import java.util.Comparator;

/**
 * Orders list rows by kind. Kind 4: new followers, newest first (FollowerModel.timestamp, which
 * the list fills from the follow time before sorting). Kind 5: recharge presets, largest amount
 * first (the recharge screen adds each in front, so its grid runs from the smallest). Other kinds
 * keep the order they came in.
 */
public final class ModelComparator implements Comparator<Object> {
    public final int kind;

    public ModelComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 4) {
            return Long.compare(((FollowerModel) second).getTimestamp(), ((FollowerModel) first).getTimestamp());
        }
        if (kind == 5) {
            return Double.compare(((NewcomerDoingsModel) second).getAmount(), ((NewcomerDoingsModel) first).getAmount());
        }
        return 0;
    }
}
