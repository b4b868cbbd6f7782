/*
 * Builds cart and favourites requests through the buyer server and wraps each one in
 * throttledRequest, which returns the MutableLiveData the screen observes. When given SKUs,
 * fetchGoods first deletes them from the cart. It then adds the given goods through
 * DispatchingTask kind 0, but only if the deletion response is successful. With no SKUs it adds
 * the goods straight away. moveToFavorites adds the goods to the collection and then removes their
 * SKUs from the cart.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import app.util3.AppUtils2;

import java.util.ArrayList;

public final class OrderGoodsViewModel extends RequestViewModel {
    public final RestRepository api = new RestRepository();

    public final androidx.lifecycle.MutableLiveData fetchGoods(ArrayList goodsSnList, ArrayList orderModels) {
        // An empty list skips the delete call entirely.
        if (!goodsSnList.isEmpty()) {
            return throttledRequest(
                    AppUtils2.createServer("https://gateway.shop.example/").deleteCartGoodsBySkuIds(goodsSnList)
                            .flatMap(new DispatchingTask(this, 0, orderModels)));
        } else {
            return throttledRequest(AppUtils2.createServer("https://gateway.shop.example/").addGoodsBySkuIds(orderModels));
        }
    }

    /**
     * Collects the goods, then takes their SKUs out of the cart.
     */
    public final androidx.lifecycle.MutableLiveData moveToFavorites(ArrayList<String> goodsIds, ArrayList skuIds) {
        // The same server instance makes both calls. The cart removal runs only after the add
        // emits, and its result replaces the add's value, whatever that value was.
        com.velromex.heybang.framework.repository.server.BuyerService server =
                AppUtils2.createServer("https://gateway.shop.example/");
        return throttledRequest(server.addGoodsCollections(goodsIds)
                .flatMap(added -> server.deleteCartGoodsBySkuIds(skuIds)));
    }

}
