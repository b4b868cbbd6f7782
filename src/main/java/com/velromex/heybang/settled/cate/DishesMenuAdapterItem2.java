/*
 * Variant of DishesMenuAdapterItem that changes only the action label; the layout, the bound views
 * and the dish list all come from the parent.
 */
package com.velromex.heybang.settled.cate;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.framework.repository.model.SetMenuModel;

import java.util.List;

public class DishesMenuAdapterItem2 extends DishesMenuAdapterItem {

    public DishesMenuAdapterItem2() {
        super();
    }

    public DishesMenuAdapterItem2(Object context) {
        super(context);
    }

    @Override
    public void setItemAction(SetMenuGroupModel model) {
        List<SetMenuModel> itemList = model.getComboItemsListFirst();
        if (itemList != null && !itemList.isEmpty()) {
            itemAction.setTextColor(getResources().getColor(R.color.app_gray, null));
            itemAction.setText(model.isSelected() ?
                    R.string.text_dishes_menu_action_2 :
                    R.string.text_dishes_menu_action);
        } else {
            itemAction.setTextColor(getResources().getColor(R.color.app_black, null));
            itemAction.setText(R.string.text_dishes_menu_no_action);
        }
    }

    @Override
    public void registerListener(Object object) {
        super.registerListener(object);

    }

}
