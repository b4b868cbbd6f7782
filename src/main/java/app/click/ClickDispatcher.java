/*
 * Routes a click to one of many unrelated screens and list items, chosen by the integer kind fixed
 * at construction. onSafeClick, the override of DebouncedClickListener, switches on kind and casts
 * target to the type that case expects. It then either forwards the click to a listener field held
 * by that object or closes the page. Cases that forward check their listener for null first and do
 * nothing when none is set. The pairing of kind and target type is the only contract: a mismatched
 * pair fails with ClassCastException at click time, not at construction.
 */
package app.click;

import app.timer.DebouncedClickListener;

import app.dialogaction.BackButtonListener2;

import app.callback.ItemClickHandler;
import app.callback.ItemEventListener;

import app.ui.ImageClickListener;

import com.amap.api.col._2sl.RegeocodeCallback;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.library.amap.model.BoundModel;
import com.library.amap.model.PoiModel;
import com.library.glue.component.cell.GlueIconCell;
import com.library.glue.component.panel.GlueTextPanel;
import com.library.glue2.component.selection.GlueTextSelection;
import com.library.glue.scaffold.searchbar.GlueSearchBar;
import com.velromex.heybang.framework.component.EnhanceBanner;
import com.velromex.heybang.framework.component.view.AlbumItem2;
import com.velromex.heybang.framework.component.view.CateTableItem;
import com.velromex.heybang.framework.component.view.CheckItem;
import com.velromex.heybang.framework.component.view.WaresItem;
import com.velromex.heybang.framework.component.view.WaresItem2;
import com.velromex.heybang.framework.component.view.WaresItem3;
import com.velromex.heybang.framework.component2.view.IconCellItem;
import com.velromex.heybang.framework.component2.view.IconCellItem2;
import com.velromex.heybang.framework.component2.view.RoundCornerImageItem;
import com.velromex.heybang.framework.repository.model.SupplierOrderModel;
import com.velromex.heybang.general.SearchMapActivity;
import com.velromex.heybang.general.VideoPlayActivity;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;
import com.velromex.heybang.settled.cate.ReplenishDrinksAdapterItem;
import com.velromex.heybang.settled.cate.CatePage;
import com.velromex.heybang.settled.mall.MyShoppeActivity;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderAdapterItem;

import app.address.ui.ImagePairFragment;
import app.address.ui.ImagePanelFragment;

import app.util3.AppUtils2;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import listener.OnTextItemClickListener;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public final class ClickDispatcher extends DebouncedClickListener {
    /**
     * Object the click acts on; its runtime type must match the case chosen by kind, because every
     * case casts it without checking.
     */
    public final Object target;

    /**
     * Stores the pair without validation; kind values 0 to 22 select named cases, and any other
     * value falls to the default, which treats target as a MyShoppeActivity.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.timer.DebouncedClickListener
    public final void onSafeClick(View view) {

        switch (this.kind) {
            case 0:
                // Kind 0 hands the cell itself to its icon listener, so the callback can tell
                // which cell was hit.
                GlueIconCell glueIconCell = (GlueIconCell) this.target;
                ItemClickCallback itemClickCallback = glueIconCell.iconClickListener;
                if (itemClickCallback != null) {
                    itemClickCallback.onIconCellClicked(glueIconCell);
                }
                break;
            case 1:
                // Kind 1 ignores clicks from views that are not TextViews, since the index lives
                // in the text view's tag.
                if (view instanceof TextView) {
                    // The clicked TextView must carry an Integer tag holding its index; a null tag
                    // throws NullPointerException on unboxing and any other tag type throws
                    // ClassCastException.
                    int intValue = ((Integer) view.getTag()).intValue();
                    GlueTextPanel glueTextPanel = (GlueTextPanel) this.target;
                    // Selection changes even when no listener is set; when one is set, it runs
                    // afterwards and sees the new state.
                    glueTextPanel.updateSelection(intValue);
                    OnTextItemClickListener onTextItemClickListener = glueTextPanel.itemClickListener;
                    if (onTextItemClickListener != null) {
                        ((TextView) view).getText().toString();
                        onTextItemClickListener.onTextItemClick(intValue);
                    }
                    break;
                }
                break;
            case 2:
                int i = GlueTextSelection.DEFAULT_STATE;
                break;
            case 3:
                GlueSearchBar glueSearchBar = (GlueSearchBar) this.target;
                EditText editText = glueSearchBar.editText;
                if (editText != null && glueSearchBar.editorActionListener != null) {
                    Editable text = editText.getText();
                    // A null Editable is sent as an empty string, so the search callback never
                    // receives null; without an edit text or a callback the press is dropped.
                    glueSearchBar.editorActionListener.onSearch(text != null ? text.toString() : "");
                    break;
                }
                break;
            case 4:
                EnhanceBanner enhanceBanner = (EnhanceBanner) this.target;
                BackButtonListener2 backButtonListener2 = enhanceBanner.backButtonListener;
                if (backButtonListener2 != null) {
                    // Passes the clicked view, not the banner, to the back listener.
                    backButtonListener2.onBackButtonClicked(view);
                    break;
                }
                break;
            case 5:
                AlbumItem2 albumItem2 = (AlbumItem2) this.target;
                ItemClickHandler itemClickHandler = albumItem2.clickHandler;
                if (itemClickHandler != null) {
                    // Both the clicked view and the album item go to the handler.
                    itemClickHandler.onAlbumItemClick(view, albumItem2);
                    break;
                }
                break;
            case 6:
                CateTableItem cateTableItem = (CateTableItem) this.target;
                ItemEventListener itemEventListener = cateTableItem.callback;
                if (itemEventListener != null) {
                    // Kinds 6 and 8 pass the item itself to onItemSelected, while kinds 11 and 12
                    // pass the item's getData() result instead.
                    itemEventListener.onItemSelected(cateTableItem);
                    break;
                }
                break;
            case 7:
                CheckItem checkItem = (CheckItem) this.target;
                View view2 = checkItem.checkBox;
                if (view2 != null) {
                    // The toggle happens only when a check box exists and is enabled, so a
                    // disabled box keeps its state when the item is clicked.
                    if (view2.isEnabled()) {
                        checkItem.checkBox.toggle();
                        break;
                    }
                }
                break;
            case 8:
                WaresItem waresItem = (WaresItem) this.target;
                ItemEventListener eventListener = waresItem.listener;
                if (eventListener != null) {
                    eventListener.onItemSelected(waresItem);
                    break;
                }
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                IconCellItem iconCellItem = (IconCellItem) this.target;
                ItemEventListener itemEventListener2 = iconCellItem.listener;
                if (itemEventListener2 != null) {
                    itemEventListener2.onItemSelected(iconCellItem.getData());
                    break;
                }
                break;
            case 12:
                IconCellItem2 iconCellItem2 = (IconCellItem2) this.target;
                ItemEventListener itemEventListener3 = iconCellItem2.listener;
                if (itemEventListener3 != null) {
                    itemEventListener3.onItemSelected(iconCellItem2.getData());
                    break;
                }
                break;
            case 13:
                RoundCornerImageItem roundCornerImageItem = (RoundCornerImageItem) this.target;
                ImageClickListener imageClickListener = roundCornerImageItem.listener;
                if (imageClickListener != null) {
                    // Only the item from getItem() reaches the listener; the clicked view is not
                    // passed.
                    imageClickListener.onImageClicked(roundCornerImageItem.getItem());
                    break;
                }
                break;
            // Kinds 14, 17, 22 and the default end the activity with finish(); kinds 15, 20 and 21
            // call closePage() on their page or fragment instead.
            case 14:
                ((MyDelicacyActivity) this.target).finish();
                break;
            case 15:
                ((CatePage) this.target).closePage();
                break;
            case 16:
                ReplenishDrinksAdapterItem replenishDrinksAdapterItem = (ReplenishDrinksAdapterItem) this.target;
                if (replenishDrinksAdapterItem.mClickListener != null) {
                    // The adapter position from getBindPosition() is passed with the view, so the
                    // listener receives an index rather than the item.
                    replenishDrinksAdapterItem.mClickListener.onItemViewClick(view, replenishDrinksAdapterItem.getBindPosition());
                    break;
                }
                break;
            case 17:
                ((MySupplierActivity) this.target).finish();
                break;
            case 18:
                SupplierOrderAdapterItem supplierOrderAdapterItem = (SupplierOrderAdapterItem) this.target;
                if (supplierOrderAdapterItem.mItemClickListener != null) {
                    // Passes the item, the view, its bound position and its bound model, giving
                    // the listener both index and data in one call.
                    supplierOrderAdapterItem.mItemClickListener.onItemClick(supplierOrderAdapterItem, view, supplierOrderAdapterItem.getBindPosition(), supplierOrderAdapterItem.getBindModel());
                    break;
                }
                break;
            case 19:
                SearchMapActivity searchMapActivity = (SearchMapActivity) this.target;
                PoiModel poiModel = searchMapActivity.selectedPoi;
                // Kind 19 confirms a map choice in three ways: no selected point shows a short
                // toast and stays on the screen; with hasInitialPoi set, the point is
                // reverse-geocoded first; otherwise the point is published at once and the
                // activity finishes.
                if (poiModel == null) {
                    AppUtils2.showToast(searchMapActivity, 2131954853, Toast.LENGTH_SHORT);
                    break;
                } else if (searchMapActivity.hasInitialPoi) {
                    // The loading indicator is shown before the lookup starts; the catch branch
                    // below dismisses it when setup throws.
                    UiUtils.showLoading(searchMapActivity);
                    // The query area is centred on the selected point with a radius of 100;
                    // BoundModel takes longitude first while LatLonPoint below takes latitude
                    // first, so the getters keep the two orders apart.
                    BoundModel boundModel = new BoundModel(searchMapActivity.selectedPoi.getLongitude(), searchMapActivity.selectedPoi.getLatitude(), 100);
                    try {
                        GeocodeSearch geocodeSearch = new GeocodeSearch(searchMapActivity);
                        // Results arrive in RegeocodeCallback, which holds the bound model and the
                        // activity; this method returns before any result.
                        RegeocodeCallback listener = new RegeocodeCallback(boundModel, 1, searchMapActivity);
                        geocodeSearch.setOnGeocodeSearchListener(listener);
                        LatLonPoint latLonPoint = new LatLonPoint(boundModel.getLatitude(), boundModel.getLongitude());
                        // Runs the reverse lookup off the calling thread
                        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, boundModel.getRadius(), GeocodeSearch.AMAP));
                        break;
                    } catch (Exception unused) {
                        // Any exception while building or starting the search closes the loading
                        // indicator and shows a different short toast, leaving the activity open.
                        UiUtils.dismissLoading();
                        AppUtils2.showToast(searchMapActivity, 2131954774, Toast.LENGTH_SHORT);
                        break;
                    }
                } else {
                    // Publishing runs while holding the ActivityNavigator class lock, so it cannot
                    // interleave with other code synchronized on that class.
                    synchronized (ActivityNavigator.class) {
                        ActivityLauncher.publishPoi(searchMapActivity, poiModel);
                    }
                    // finish() runs only after the point is published, so the point is handed over
                    // before the screen closes.
                    searchMapActivity.finish();
                    break;
                }
            case 20:
                ((ImagePanelFragment) this.target).closePage();
                break;
            case 21:
                ((ImagePairFragment) this.target).closePage();
                break;
            case 22:
                ((VideoPlayActivity) this.target).finish();
                break;
            // Any kind outside 0 to 22 lands here, so target must then be a MyShoppeActivity.
            default:
                ((MyShoppeActivity) this.target).finish();
                break;
        }
    }

    // Selects which view's click this instance handles
    public final int kind;
}
