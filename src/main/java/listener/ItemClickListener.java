package listener;

import app.callback.ItemEventListener;
import app.lock.ActivityNavigator;

import com.velromex.heybang.framework.repository.model.WaresModel;

/**
 * A tile's tap on the thing it shows, picked by kind: 1 opens the goods detail of the wares.
 */
public final class ItemClickListener implements ItemEventListener {
    public final Object model;
    public final int kind;

    public ItemClickListener(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(Object data) {
        switch (kind) {
            case 1:
                ActivityNavigator.openWaresDetail((WaresModel) model);
                break;
            default:
                break;
        }
    }
}
