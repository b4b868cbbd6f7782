package com.velromex.heybang.dining;

import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.cate.CatePageFragment;
import com.velromex.heybang.cate.CatePageListFragment;
import com.velromex.heybang.cate.TabCateFragment;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.order.label.OrderLabels;

/** C1: the dining tab's location is picked by searching a place on the map; C2: nearby stores follow it. */
@RunWith(RobolectricTestRunner.class)
public class PickDiningLocationTest {
    @Test
    public void searchedPlaceBecomesTheDiningLocation() throws Exception {
        MainActivity main = DiningSteps.openDining("13900000101");
        CatePageFragment dining = DiningSteps.dining(main);

        assertEquals("知味观(湖滨店)", DiningSteps.pickLocation(main, "知味观"));
        assertEquals("知味观(湖滨店)", dining.binding.tabLocation.getText().toString());
        assertEquals("知味观(湖滨店)", OrderLabels.loadSavedPoi().getTitle()); // kept for the next start

        // The dining list now shows the stores near the picked place, nearest first.
        CatePageListFragment list = (CatePageListFragment) ((TabCateFragment) dining.pages.get(0)).fragments.get(0);
        waitFor(() -> {
            AppFlow.idle(100); // the list reloads through its refresh animation
            return !list.items.isEmpty();
        });
        AppFlow.idle(100);
        assertTrue(AppFlow.shows(list.getView(), "湖滨小馆"));
        assertEquals("湖滨小馆", ((StoreModel) ((MultiAdapterModel) list.items.get(0)).getItemEntity()).getStoreName());
    }
}
