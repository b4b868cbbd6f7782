package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;

/**
 * The store-entry pages' view model: their requests go through throttledRequest.
 */
public class StoreEntryViewModel extends RequestViewModel {
}
