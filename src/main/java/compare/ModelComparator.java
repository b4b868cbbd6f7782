package compare;

import com.velromex.heybang.framework.repository.model.FollowerModel;

import java.util.Comparator;

/**
 * Orders list rows by kind. Kind 4: new followers, newest first (FollowerModel.timestamp, which
 * the list fills from the follow time before sorting). Other kinds keep the order they came in.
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
        return 0;
    }
}
