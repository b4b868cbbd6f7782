/*
 * Static helpers for store and goods editing screens: saving bitmaps to the gallery or to a file,
 * reading file details from content URIs through the content resolver, theme color and drawable
 * lookup, small geometry and color math, packed float pairs and argument checks. The two submit
 * helpers read a multi-page editor activity whose fragments list is indexed by pager page. They
 * validate page by page and jump the ViewPager to the first page that fails. Once every page
 * passes, they map local URIs to uploaded URLs and hand the model to the activity's view model.
 * The navigation and store-state helpers downcast the given FragmentActivity and do nothing for
 * other activity types. The only shared mutable state is the vectorCompatEnabled flag and the
 * per-thread scratch array used by isLightColor.
 */
package app.util2;

import kotlin.jvm.functions.Function1;

import app.binding.DishesSpecFormBinding;
import app.binding.EditPanelBinding2;
import app.binding.PagerBinding;
import app.binding.PagerPageBinding;
import app.binding.PagerStateBinding;
import app.binding.PageViewBinding;
import app.binding.UploadFormBinding4;
import app.binding.ViewPagerPageBinding;

import androidx.core.graphics.ColorUtils;

import androidx.core.content.ContextCompat;

import app.dialog.UiUtils;

import app.dialog.UiUtils;

import app.helper.AppUtils;

import keyboard.KeyboardUtils;

import app.keys.ResourceUtils;

import com.google.android.material.resources.MaterialAttributes;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.view.ContextThemeWrapper;

import app.util.CommonUtils;

import app.util3.AppUtils2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.mine.PartnerCenterActivity;
import com.velromex.heybang.settled.StoreEntryFragment;
import com.velromex.heybang.settled.cate.EditDishesActivity;
import com.velromex.heybang.settled.cate.EditDishesDescFragment;
import com.velromex.heybang.settled.cate.EditDishesInfoFragment;
import com.velromex.heybang.settled.cate.EditDishesMenuFragment;
import com.velromex.heybang.settled.cate.EditDishesSpecFragment;
import com.velromex.heybang.settled.cate.MyDelicacyActivity;
import com.velromex.heybang.settled.mall.MyShoppeActivity;
import com.velromex.heybang.settled.supplier.EditWaresActivity;
import com.velromex.heybang.settled.supplier.EditWaresDescFragment;
import com.velromex.heybang.settled.supplier.EditWaresInfoFragment;
import com.velromex.heybang.settled.supplier.EditWaresSpecFragment;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplyEntryFragment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Abstract and made only of static members, so the shown code never creates an instance; callers
 * use the methods directly.
 */
public abstract class ImageUtils {

    /**
     * Gate for the themed drawable path in loadDrawableCompat. It is volatile so that a switch-off
     * on one thread is seen by others. The shown code only ever sets it to false, after a
     * NoClassDefFoundError.
     */
    public static volatile boolean vectorCompatEnabled = true;

    /**
     * Writes the bitmap as a lossless PNG to shared storage and returns whether the write
     * succeeded. On Android 10 and later it goes through a MediaStore insert. On older versions it
     * writes a file into the public Pictures directory and then asks the media scanner to index
     * it.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp){
        // 首先保存图片
        String appname="IMG_";
        // The name has second resolution. Two saves within the same second share a name, and on
        // the older path the second FileOutputStream truncates and overwrites the first file.
        SimpleDateFormat formatter =new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String fileDT=formatter.format(new Date());
        String fileExt=".png";
        String scannerTarget=appname+fileDT;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, scannerTarget);
        values.put(MediaStore.Images.Media.MIME_TYPE,"image/png");
        // The relative path is put into values on every version, but values is only used by the
        // Android 10+ branch.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){ // 大于等于10
            // IS_PENDING set to 1 keeps the new row hidden from other apps while its bytes are
            // still being written.
            values.put(MediaStore.MediaColumns.IS_PENDING,1);
            //创建一个image文件的存储用的URI标识
            Uri external = MediaStore.Images.Media.getContentUri("external_primary");
            ContentResolver resolver = context.getContentResolver();
            Uri insertUri;
            try{
                insertUri = resolver.insert(external, values);
                // The try-with-resources closes the stream before the pending flag is cleared
                // below, so the whole PNG is on disk before the row becomes visible.
                try (OutputStream os = resolver.openOutputStream(insertUri)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                // Clearing first makes the update change only IS_PENDING instead of re-sending the
                // name, type and path.
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING,0);
                resolver.update(insertUri,values,null,null);
            }catch (IOException e){
                return false;
            }
        }else{
            File storeDirectory = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);
            // Here the file name carries the .png extension, whereas the MediaStore display name
            // above does not.
            File file = new File(storeDirectory, scannerTarget+fileExt);
            try(FileOutputStream out=new FileOutputStream(file);){
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                //更新相册
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                context.sendBroadcast(intent);
            }catch (Exception e){
                return false;
            }
        }
        return true;
    }

    /**
     * Validates the dish editor's pages in pager order and stops at the first failure, showing
     * that page and sometimes a toast. If every page passes, it fills a DelicacyDishesModel, maps
     * local media to uploaded URLs and starts saveDishes. Other activity types are ignored. The
     * whole run holds the activity's monitor.
     */
    public static void submitDishesForm(FragmentActivity fragmentActivity) {
        if (fragmentActivity instanceof EditDishesActivity) {
            synchronized ((EditDishesActivity) fragmentActivity) {
                EditDishesActivity editDishesActivity = (EditDishesActivity) fragmentActivity;
                DelicacyDishesModel model = new DelicacyDishesModel();
                model.setId(editDishesActivity.dishId);
                boolean comboType = editDishesActivity.isComboType();
                model.setGoodsType(comboType ? "SET_MENU" : "PHYSICAL_GOODS");
                if (editDishesActivity.dish != null) {
                    model.setMarketEnable(editDishesActivity.dish.getMarketEnable());
                }

                // Fragment indexes equal pager pages. The casts assume 0 is the info page, 1 the
                // spec page, 2 the menu page and 3 the description page; any other layout throws
                // ClassCastException.
                BaseFragment key0 = editDishesActivity.fragments.get(0);
                // fillDishesModel writes fields into the model and returns false on invalid input,
                // in which case page 0 is shown.
                if (!((EditDishesInfoFragment) key0).fillDishesModel(model)) {
                    editDishesActivity.binding.viewPager.setCurrentItem(0, false);
                    return;
                }

                EditDishesSpecFragment defaultIndex = (EditDishesSpecFragment) editDishesActivity.fragments.get(1);
                // At least one image is required. This check is also what makes uploadList.get(0)
                // for the thumbnail further down never fail.
                ArrayList uploadList = defaultIndex.collectUploadUris();
                if (uploadList.isEmpty()) {
                    editDishesActivity.binding.viewPager.setCurrentItem(1, false);
                    AppUtils2.showToast(editDishesActivity, R.string.must_upload_img, Toast.LENGTH_SHORT);
                    return;
                }

                if (!defaultIndex.collectSpecOptions(model)) {
                    editDishesActivity.binding.viewPager.setCurrentItem(1, false);
                    return;
                }

                List updatePathList = null;
                // A video list is only required when the spec section is expanded. Otherwise
                // updatePathList stays null and is passed to saveDishes as null.
                if (defaultIndex.specExpanded) {
                    synchronized (defaultIndex) {
                        updatePathList = defaultIndex.binding.panel2Item1.getUploadList();
                    }
                    if (updatePathList == null || updatePathList.isEmpty()) {
                        editDishesActivity.binding.viewPager.setCurrentItem(1, false);
                        AppUtils2.showToast(editDishesActivity, R.string.must_upload_video, Toast.LENGTH_SHORT);
                        return;
                    }

                    Iterator iterator = updatePathList.iterator();
                    boolean vFile;

                    // Ends with vFile true only when every entry has a non-empty string form. For
                    // example, [a, "", b] stops at the second entry with vFile false. The empty
                    // list was already rejected above.
                    do {
                        if (!iterator.hasNext()) {
                            vFile = true;
                            break;
                        }

                        UriString uriString = (UriString) iterator.next();
                        if (TextUtils.isEmpty(uriString.toString())) {
                            vFile = false;
                            break;
                        }
                    } while (true);

                    if (!vFile) {
                        editDishesActivity.binding.viewPager.setCurrentItem(1, false);
                        AppUtils2.showToast(editDishesActivity, R.string.must_upload_video, Toast.LENGTH_SHORT);
                        return;
                    }
                }

                if (!defaultIndex.collectSkus(model)) {
                    editDishesActivity.binding.viewPager.setCurrentItem(1, false);
                    return;
                }

                // The menu page is validated only for combo dishes; plain dishes skip page 2
                // entirely.
                if (comboType) {
                    BaseFragment menuFragment = editDishesActivity.fragments.get(2);
                    if (!((EditDishesMenuFragment) menuFragment).fillGroupList(model)) {
                        editDishesActivity.binding.viewPager.setCurrentItem(2, false);
                        return;
                    }
                }

                BaseFragment descFragment = editDishesActivity.fragments.get(3);

                // The intro is set only for non-empty text, converted into HTML paragraphs; empty
                // text leaves it unset on the model.
                synchronized (descFragment) {
                    String text = AppUtils.getTextString(((EditDishesDescFragment) descFragment).binding.panel1Edit1);
                    if (!TextUtils.isEmpty(text)) {
                        model.setIntro(AppUtils.toHtmlParagraphs(text));
                    }
                }

                // The loading indicator appears only after every check has passed, so no early
                // return above leaves it showing.
                UiUtils.showLoading(editDishesActivity);
                int i;
                UriString uriString;
                String mappingUrl;

                // For each entry that is not yet a URL, the uploaded URL found for its Uri is
                // stored on the element itself. The lists passed to saveDishes therefore carry
                // these mappings. Entries without a mapping are left unchanged.
                for (i = 0; i < uploadList.size(); ++i) {
                    uriString = (UriString) uploadList.get(i);
                    if (!uriString.isUrl()) {
                        mappingUrl = editDishesActivity.findMappingUrl(uriString.toUri());
                        if (!TextUtils.isEmpty(mappingUrl)) {
                            uriString.setMappingUrl(mappingUrl);
                        }
                    }
                }

                if (updatePathList != null && !updatePathList.isEmpty()) {
                    for (i = 0; i < updatePathList.size(); ++i) {
                        uriString = (UriString) updatePathList.get(i);
                        if (!uriString.isUrl()) {
                            mappingUrl = editDishesActivity.findMappingUrl(uriString.toUri());
                            if (!TextUtils.isEmpty(mappingUrl)) {
                                uriString.setMappingUrl(mappingUrl);
                            }
                        }
                    }
                }

                // Single upload taken from the spec page's panel1UploadView2. It stays null when
                // that fragment's binding is gone, and is then passed to saveDishes as null.
                UriString uriString1 = null;
                synchronized (defaultIndex) {
                    boolean mappingUrl1 = false;
                    if (defaultIndex.binding != null) {
                        mappingUrl1 = true;
                    }

                    if (mappingUrl1) {
                        uriString1 = defaultIndex.binding.panel1UploadView2.getUriString();
                    }
                }

                if (uriString1 != null && !uriString1.isUrl()) {
                    String mappingUrl2 = editDishesActivity.findMappingUrl(uriString1.toUri());
                    if (!TextUtils.isEmpty(mappingUrl2)) {
                        uriString1.setMappingUrl(mappingUrl2);
                    }
                }

                // The thumbnail comes from the first image's getMappingUrlFirst value; the sales
                // model and template id are fixed strings.
                model.setThumbnail(((UriString) uploadList.get(0)).getMappingUrlFirst());
                model.setSalesModel("RETAIL");
                model.setTemplateId("0");

                // The result is observed with the activity as owner. ActionCallback receives the
                // activity, the code 27 and the same model.
                editDishesActivity.viewModel.saveDishes(model, uploadList, uriString1, updatePathList).observe(editDishesActivity, new ActionCallback(editDishesActivity, 27, model));
            }
        }
    }

    /**
     * Wares counterpart of submitDishesForm. It has no menu page, so only pages 0, 1 and 3 are
     * read. It also collects an extra upload from the info page and the guarantee list, and starts
     * submitWares.
     */
    public static void submitWaresForm(FragmentActivity fragmentActivity) {
        if (fragmentActivity instanceof EditWaresActivity) {
            synchronized ((EditWaresActivity) fragmentActivity) {
                EditWaresActivity editWaresActivity = (EditWaresActivity) fragmentActivity;
                WaresModel model = new WaresModel();
                model.setId(editWaresActivity.waresId);
                model.setGoodsType("PHYSICAL_GOODS");
                if (editWaresActivity.wares != null) {
                    model.setMarketEnable(editWaresActivity.wares.getMarketEnable());
                }

                BaseFragment waresModel0 = (BaseFragment) editWaresActivity.fragments.get(0);
                // validateAndFill returns false on invalid input, which sends the user back to
                // page 0.
                if (!((EditWaresInfoFragment) waresModel0).validateAndFill(model)) {
                    editWaresActivity.binding.viewPager.setCurrentItem(0, false);
                    return;
                }

                EditWaresSpecFragment defaultIndex = (EditWaresSpecFragment) editWaresActivity.fragments.get(1);
                // The same non-empty rule as for dishes: the thumbnail later reads index 0 of this
                // list.
                ArrayList uploadList = defaultIndex.collectUploadUris();
                if (uploadList.isEmpty()) {
                    editWaresActivity.binding.viewPager.setCurrentItem(1, false);
                    AppUtils2.showToast(editWaresActivity, R.string.must_upload_img, Toast.LENGTH_SHORT);
                    return;
                }

                if (!defaultIndex.collectSpecOptions(model)) {
                    editWaresActivity.binding.viewPager.setCurrentItem(1, false);
                    return;
                }

                List updatePathList = null;
                if (defaultIndex.specExpanded) {
                    synchronized (defaultIndex) {
                        updatePathList = defaultIndex.binding.panel2Item1.getUploadList();
                    }
                    if (updatePathList == null || updatePathList.isEmpty()) {
                        editWaresActivity.binding.viewPager.setCurrentItem(1, false);
                        AppUtils2.showToast(editWaresActivity, R.string.must_upload_video, Toast.LENGTH_SHORT);
                        return;
                    }

                    Iterator iterator = updatePathList.iterator();
                    // vFile starts true and drops to false at the first entry whose string form is
                    // empty, the same result as the dish loop.
                    boolean vFile = true;

                    while (iterator.hasNext()) {
                        UriString next = (UriString) iterator.next();
                        if (TextUtils.isEmpty(next.toString())) {
                            vFile = false;
                            break;
                        }
                    }

                    if (!vFile) {
                        editWaresActivity.binding.viewPager.setCurrentItem(1, false);
                        AppUtils2.showToast(editWaresActivity, R.string.must_upload_video, Toast.LENGTH_SHORT);
                        return;
                    }
                }

                if (!defaultIndex.collectSkus(model)) {
                    editWaresActivity.binding.viewPager.setCurrentItem(1, false);
                    return;
                }

                // The description fragment sits at index 3 even though page 2 is never validated
                // here.
                BaseFragment descFragment = (EditWaresDescFragment) editWaresActivity.fragments.get(3);

                synchronized (descFragment) {
                    String text = AppUtils.getTextString(((EditWaresDescFragment) descFragment).binding.panel1Edit1);
                    if (!TextUtils.isEmpty(text)) {
                        model.setIntro(AppUtils.toHtmlParagraphs(text));
                    }
                }

                UiUtils.showLoading(editWaresActivity);

                int i;
                UriString uriString;
                String mappingUrl;
                for (i = 0; i < uploadList.size(); ++i) {
                    uriString = (UriString) uploadList.get(i);
                    if (!uriString.isUrl()) {
                        mappingUrl = editWaresActivity.findMappingUrl(uriString.toUri());
                        if (!TextUtils.isEmpty(mappingUrl)) {
                            uriString.setMappingUrl(mappingUrl);
                        }
                    }
                }

                if (updatePathList != null && !updatePathList.isEmpty()) {
                    for (i = 0; i < updatePathList.size(); ++i) {
                        uriString = (UriString) updatePathList.get(i);
                        if (!uriString.isUrl()) {
                            mappingUrl = editWaresActivity.findMappingUrl(uriString.toUri());
                            if (!TextUtils.isEmpty(mappingUrl)) {
                                uriString.setMappingUrl(mappingUrl);
                            }
                        }
                    }
                }

                // The info fragment is read again for the upload in panel2UploadView6 and for
                // guaranteeList, both used in the model and the submit call.
                EditWaresInfoFragment fragment = (EditWaresInfoFragment) editWaresActivity.fragments.get(0);

                UriString uriString1 = null;
                synchronized (fragment) {
                    boolean mappingUrl1 = false;
                    if (fragment.binding != null) {
                        mappingUrl1 = true;
                    }

                    if (mappingUrl1) {
                        // uriString1 comes from the info page and uriString2 from the spec page.
                        // Each is null when its fragment's binding is null.
                        uriString1 = fragment.binding.panel2UploadView6.getUriString();
                    }
                }

                if (uriString1 != null && !uriString1.isUrl()) {
                    String mappingUrl2 = editWaresActivity.findMappingUrl(uriString1.toUri());
                    if (!TextUtils.isEmpty(mappingUrl2)) {
                        uriString1.setMappingUrl(mappingUrl2);
                    }
                }

                UriString uriString2 = null;
                synchronized (defaultIndex) {
                    boolean mappingUrl1 = false;
                    if (defaultIndex.binding != null) {
                        mappingUrl1 = true;
                    }

                    if (mappingUrl1) {
                        uriString2 = defaultIndex.binding.panel1UploadView2.getUriString();
                    }
                }

                if (uriString2 != null && !uriString2.isUrl()) {
                    String mappingUrl2 = editWaresActivity.findMappingUrl(uriString2.toUri());
                    if (!TextUtils.isEmpty(mappingUrl2)) {
                        uriString2.setMappingUrl(mappingUrl2);
                    }
                }

                model.setThumbnail(((UriString) uploadList.get(0)).getMappingUrlFirst());
                model.setGuaranteeList(fragment.guaranteeList);
                model.setSalesModel("RETAIL");
                model.setTemplateId("0");
                // The argument order differs from saveDishes: the info-page upload comes before
                // the image list. The callback is the ActionCallback from the cate package, with
                // code 3.
                editWaresActivity.viewModel.submitWares(model, uriString1, uploadList, uriString2, updatePathList)
                        .observe(editWaresActivity, new com.velromex.heybang.settled.cate.ActionCallback(editWaresActivity, 3, model));
            }
        }
    }


    /**
     * Sets the app bar title only on PartnerCenterActivity; for any other activity it does
     * nothing.
     */
    public static void setPartnerCenterTitle(FragmentActivity fragmentActivity, int titleId) {
        if (fragmentActivity instanceof PartnerCenterActivity) {
            ((PartnerCenterActivity) fragmentActivity).binding.appbar.setTitle(titleId);
        }
    }

    /**
     * Forwards the previous state and the distribution model to the activity's tab update; it is a
     * no-op for other activity types.
     */
    public static void updatePartnerDistribution(FragmentActivity fragmentActivity, int lastState, DistributionInfoModel model) {
        if (fragmentActivity instanceof PartnerCenterActivity) {
            ((PartnerCenterActivity) fragmentActivity).updateTabState(lastState, model);
        }

    }

    /**
     * Moves each store-style activity into its reviewing presentation. The shop activity marks
     * itself changed, retitles its app bar and shows page 1. The delicacy activity enters edit
     * mode and the supplier activity shows its entry tab.
     */
    public static void showStoreReviewing(FragmentActivity fragmentActivity) {
        if (fragmentActivity instanceof MyShoppeActivity) {
            MyShoppeActivity myShoppeActivity = (MyShoppeActivity) fragmentActivity;
            myShoppeActivity.hasUnsavedChanges = true;
            // The title is given as a raw resource number, not through R.string.
            myShoppeActivity.binding.appbar.setTitle(2131953730);
            myShoppeActivity.binding.viewPager.setCurrentItem(1, false);
        } else if (fragmentActivity instanceof MyDelicacyActivity) {
            ((MyDelicacyActivity) fragmentActivity).enterEditMode(true);
        } else if (fragmentActivity instanceof MySupplierActivity) {
            ((MySupplierActivity) fragmentActivity).showEntryTab(true);
        }

    }

    /**
     * Reverses showStoreReviewing for the same three activity types. It clears the changed or
     * editing flag, calls applying() on the stored info when present and returns to page 0. It
     * then has the entry fragment at index 0 show its state.
     */
    public static void resetStoreApplying(FragmentActivity fragmentActivity) {
        if (fragmentActivity instanceof MyShoppeActivity) {
            MyShoppeActivity myShoppeActivity = (MyShoppeActivity) fragmentActivity;
            myShoppeActivity.hasUnsavedChanges = false;
            if (myShoppeActivity.storeInfo != null) {
                // The stored info is updated before the UI, so the entry fragment reads the
                // applying state when showState runs below.
                myShoppeActivity.storeInfo.applying();
            }
            // The page is switched before the entry fragment is asked to show its state.
            myShoppeActivity.binding.viewPager.setCurrentItem(0, false);
            ((StoreEntryFragment) myShoppeActivity.fragments.get(0)).showState(true);
        } else if (fragmentActivity instanceof MyDelicacyActivity) {
            MyDelicacyActivity myDeliciousActivity = (MyDelicacyActivity) fragmentActivity;
            myDeliciousActivity.dirty = false;
            if (myDeliciousActivity.storeInfo != null) {
                myDeliciousActivity.storeInfo.applying();
            }

            // Restores the back arrow, the normal title color and a white background, which the
            // shop branch does not touch.
            myDeliciousActivity.binding.appbar.setIcon(R.drawable.arrow_back);
            myDeliciousActivity.binding.appbar.setTitleColor(myDeliciousActivity.getColor(R.color.text_color));
            myDeliciousActivity.binding.rootLayout.setBackgroundColor(myDeliciousActivity.getColor(R.color.white));
            myDeliciousActivity.binding.viewPager.setCurrentItem(0, false);
            ((StoreEntryFragment) myDeliciousActivity.fragments.get(0)).showState(true);
        } else if (fragmentActivity instanceof MySupplierActivity) {
            MySupplierActivity fragment = (MySupplierActivity) fragmentActivity;
            fragment.editing = false;
            if (fragment.supplier != null) {
                fragment.supplier.applying();
            }
            fragment.binding.appbar.setIcon(R.drawable.arrow_back);
            fragment.binding.appbar.setTitleColor(fragment.getColor(R.color.text_color));
            fragment.binding.rootLayout.setBackgroundColor(fragment.getColor(R.color.white));
            fragment.binding.viewPager.setCurrentItem(0, false);
            ((SupplyEntryFragment) fragment.fragments.get(0)).showStateView(true);
        }
    }


    /**
     * Packs two floats into one long without changing their bits: f1 fills the high 32 bits and f2
     * the low 32 bits.
     */
    public static final long packFloatPair(float f1, float f2) {
        // The mask stops a negative int from sign-extending over the high half. For example, 1.0f
        // (0x3F800000) and 2.0f (0x40000000) pack to 0x3F80000040000000.
        return (long) Float.floatToRawIntBits(f1) << 32 | Float.floatToRawIntBits(f2) & 0xFFFFFFFFL;
    }

    /**
     * Appends o to sb. When f5 is given it converts the value first; otherwise null becomes
     * "null", text and chars are appended as they are, and anything else goes through
     * String.valueOf.
     */
    public static void appendValue(StringBuilder sb, Object o, Function1 f5) throws IOException {
        if (f5 != null) {
            // The transform's result is cast to CharSequence, so a transform returning any other
            // type throws ClassCastException.
            sb.append((CharSequence) f5.invoke(o));
        } else if (o == null) {
            sb.append((CharSequence) "null");
        } else if (o instanceof CharSequence) {
            sb.append((CharSequence) o);
        } else if (o instanceof Character) {
            sb.append(((Character) o).charValue());
        } else {
            sb.append((CharSequence) String.valueOf(o));
        }
    }

    /**
     * Throws IllegalArgumentException carrying msg when expression is false; a true expression
     * returns with no effect.
     */
    public static void checkArgument(String msg, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(msg);
        }
    }


    /**
     * Throws a {@link NullPointerException} when the given expression is {@code null}.
     *
     * @param expression The expression to be checked.
     * @param message    The message to be set to the exception.
     * @throws NullPointerException When the given expression is {@code null}.
     */
    public static void checkNotNull(Object expression, String message) {
        if (expression == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Throws a {@link IllegalArgumentException} if the given value is negative.
     *
     * @param value The value.
     * @throws IllegalArgumentException When the given value is negative.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /** Scales alpha amount. */
    public static int scaleAlpha(int baseColor, int scaleFactor) {
        // Multiplies the existing alpha by scaleFactor / 255 using integer division. For example,
        // alpha 255 with factor 128 gives 128, and alpha 100 with factor 128 gives 50 (12800 / 255
        // rounded down).
        return ColorUtils.setAlphaComponent(baseColor, (Color.alpha(baseColor) * scaleFactor) / 255);
    }


    /**
     * Euclidean distance between the two points, computed with Math.hypot and narrowed to float.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Returns the greatest distance from the point (centerX, centerY) to the corners of the
     * rectangle spanning (0, 0) to (originX, originY).
     */
    public static float maxDistanceToCorners(
            float centerX, float centerY, float originX, float originY) {
        // This local holds the distance to the top-left corner (0, 0); the other three locals hold
        // the remaining corners.
        float distance = distance(centerX, centerY, 0, 0);
        float toTopRight = distance(centerX, centerY, originX, 0);
        float toBottomRight = distance(centerX, centerY, originX, originY);
        float toBottomLeft = distance(centerX, centerY, 0, originY);

        // The comparisons are strict, so a tie falls through to a later branch; the value returned
        // is the same either way. For example, center (0, 0) with origin (3, 4) gives distances 0,
        // 3, 5 and 4, and 5 is returned.
        if (distance > toTopRight && distance > toBottomRight && distance > toBottomLeft) {
            return distance;
        } else if (toTopRight > toBottomRight && toTopRight > toBottomLeft) {
            return toTopRight;
        } else {
            return toBottomRight > toBottomLeft ? toBottomRight : toBottomLeft;
        }
    }


    /**
     * Unpacks two floats from the high and low 32 bits of j, halves each and repacks them with
     * CommonUtils.packFloats. The one packed value compared below is rejected with an exception
     * instead.
     */
    public static final long centerOffset(long j) {
        if (j == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // For example, a pair holding 100f and 50f yields packFloats(50f, 25f).
        return CommonUtils.packFloats(Float.intBitsToFloat((int) (j >> 32)) / 2.0f, Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f);
    }

    /**
     * Reads a color attribute from the context's theme and returns defaultValue when the attribute
     * does not resolve.
     */
    public static int resolveThemeColorOrDefault(Context context, int attr, int defaultValue) {
        TypedValue resolve = MaterialAttributes.resolve(context, attr);
        if (resolve != null) {
            int i = resolve.resourceId;
            // A non-zero resourceId means the attribute points at a color resource, which
            // ContextCompat loads. Otherwise the inline data field already holds the color.
            return i != 0 ? ContextCompat.getColor(context, i) : resolve.data;
        }
        return defaultValue;
    }

    /**
     * Same lookup as resolveThemeColorOrDefault but without a fallback. The attribute must resolve
     * in the view's theme, because the result is dereferenced directly.
     */
    public static int resolveThemeColor(View view, int i) {
        Context context = view.getContext();
        TypedValue a = MaterialAttributes.resolve(view.getContext(), i);
        int i2 = a.resourceId;
        return i2 != 0 ? ContextCompat.getColor(context, i2) : a.data;
    }

    /**
     * Loads resId through context2, first through the themed loader while vectorCompatEnabled is
     * set, then falling back to ResourcesCompat. The context argument is used only to compare
     * package names when the themed loader throws IllegalStateException.
     */
    public static Drawable loadDrawableCompat(Context context, Context context2, int resId, Resources.Theme theme) {
        Drawable b;
        try {
            // With the flag off, control skips straight to the ResourcesCompat lookup after the
            // try block.
            if (vectorCompatEnabled) {
                b = getDrawableWithTheme(context2, resId, theme);
                return b;
            }
        } catch (NoClassDefFoundError e) {
            // Stop trying the themed loader from now on.
            vectorCompatEnabled = false;
        } catch (IllegalStateException e2) {
            if (context.getPackageName().equals(context2.getPackageName())) {
                // Rethrow when both contexts belong to the same package.
                throw e2;
            }
            // For a different package, the drawable is loaded unthemed from context2 instead.
            b = ContextCompat.getDrawable(context2, resId);
            return b;
        } catch (Resources.NotFoundException e3) {
            // fall back to loading from the resources with a theme.
        }
        // A null theme falls back to context2's own theme before the final lookup.
        if (theme == null) {
            theme = context2.getTheme();
        }
        Resources resources = context2.getResources();
        return ResourcesCompat.getDrawable(resources, resId, theme);
    }

    /**
     * Tries three lookups and returns null if all fail. The first two read the DATA column and
     * accept only an existing regular file. The last rewrites FileProvider URIs into an
     * app-private path and accepts only paths under this app's own data dir. Exceptions from
     * the queries are swallowed.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] strings = new String[]{MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, strings, null, null, null);
            if (cursor != null) {
                // The result of moveToFirst is not checked. An empty cursor makes getString throw,
                // the catch below absorbs it, and the method moves on to the next lookup.
                cursor.moveToFirst();
                String imgPath = cursor.getString(cursor.getColumnIndex(strings[0]));
                File file = new File(imgPath);
                // Only an existing regular file is returned from this lookup.
                if (file.isFile() && file.exists()) {
                    return file;
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The second lookup repeats the same query and leaves file null unless it ends up as an
        // existing regular file.
        File file = null;
        try {
            String[] strings = new String[]{MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, strings, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                String imgPath = cursor.getString(cursor.getColumnIndex(strings[0]));
                cursor.close();
                file = new File(imgPath);
                if (!file.isFile()) {
                    file = null;
                }
                if (file != null) {
                    if (!file.exists()) {
                        file = null;
                    }
                }
            }


        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (file != null) {
            return file;
        }
        String mUrl = uri.toString();
        String dataDir = context.getCacheDir().getParent();
        if (mUrl.startsWith("content://")) {
            String providerApp = ".fileprovider/";
            if (mUrl.contains(providerApp)) {
                mUrl = mUrl.replace("content://", new File(dataDir).getParent() + "/");
                mUrl = mUrl.replace(providerApp, "/files/");
            }
        }
        if (mUrl.startsWith(dataDir + "/")) {
            file = new File(mUrl);
            if (!file.isFile() || !file.exists()) {
                file = null;
            }
        }
        return file;
    }

    /**
     * Copies everything readable from uri into the file at path and returns that file. It returns
     * null when the provider gives no descriptor or when any step throws.
     */
    public static File copyUriToFile(Context context, Uri uri, String path) {
        try (ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                File file = new File(path);
                // An existing file at path is deleted first; the FileOutputStream below would
                // truncate it anyway.
                if (file.exists()) {
                    file.delete();
                }
                // The resources close in reverse order, so the BufferedOutputStream is flushed
                // into the file before it is returned.
                try (FileInputStream fis = new FileInputStream(fileDescriptor);
                     BufferedInputStream inp = new BufferedInputStream(fis);
                     FileOutputStream outStream = new FileOutputStream(file);
                     BufferedOutputStream outputStream = new BufferedOutputStream(outStream)) {

                    // Copies in 1 KB chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[1024];
                    int length;

                    while ((length = inp.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                }
                return file;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns the DISPLAY_NAME column of the first row, or null when the query fails, returns no
     * cursor or has no rows.
     */
    public static String getDisplayName(Context context, Uri uri) {
        String mimeType = null;
        Cursor cursor = null;
        try {
            String[] strings = new String[]{MediaStore.Images.Media.DISPLAY_NAME};
            cursor = context.getContentResolver().query(uri, strings, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                mimeType = cursor.getString(cursor.getColumnIndex(strings[0]));
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return mimeType;
    }

    /**
     * Returns {width, height} from the WIDTH and HEIGHT columns of the first row, or {0, 0} when
     * the query fails. Either value of above produces the same query and the same result shape.
     */
    public static int[] getImageSize(Context context, Uri uri, boolean above) {
        Cursor cursor;
        if (!above) {
            int[] size = {0, 0};
            cursor = null;
            try {
                String[] strings = new String[]{MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT};
                cursor = context.getContentResolver().query(uri, strings, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    int widthIndex = cursor.getColumnIndex(strings[0]);
                    int heightIndex = cursor.getColumnIndex(strings[1]);
                    // A missing column gives index -1, and getInt then throws. If the width column
                    // is missing, both values stay 0; if only the height column is missing, the
                    // width is kept and the height stays 0.
                    size[0] = cursor.getInt(widthIndex);
                    size[1] = cursor.getInt(heightIndex);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return size;
        } else {
            int[] size = {0, 0};
            cursor = null;
            try {
                String[] strings = new String[]{MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT};
                cursor = context.getContentResolver().query(uri, strings, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    int widthIndex = cursor.getColumnIndex(strings[0]);
                    int heightIndex = cursor.getColumnIndex(strings[1]);
                    size[0] = cursor.getInt(widthIndex);
                    size[1] = cursor.getInt(heightIndex);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return size;
        }
    }

    /**
     * Returns the SIZE column of the first row in bytes, or -1 when the query fails, returns no
     * cursor or has no rows.
     */
    public static long getFileSize(Context context, Uri uri) {
        long mimeType = -1;
        Cursor cursor = null;
        try {
            String[] strings = new String[]{MediaStore.Images.Media.SIZE};
            cursor = context.getContentResolver().query(uri, strings, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                mimeType = cursor.getLong(cursor.getColumnIndex(strings[0]));
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return mimeType;
    }

    /**
     * Maps the URL's extension to a MIME type through MimeTypeMap, for example photo.jpg gives jpg
     * and then image/jpeg. It returns defValue on any exception.
     */
    public static String getMimeType(String uri, String defValue) {
        String value;
        try {
            value = MimeTypeMap.getFileExtensionFromUrl(uri);
            value = MimeTypeMap.getSingleton().getMimeTypeFromExtension(value);
            // An unknown extension gives null, and any result without a slash is also treated as
            // unknown.
            if (TextUtils.isEmpty(value) || !value.contains("/")) {
                value = defValue;
            }
        } catch (Exception e) {
            value = defValue;
        }
        return value;
    }

    /**
     * Per-thread scratch array for isLightColor. It avoids allocating on each call and keeps
     * threads from overwriting each other's values.
     */
    private static final ThreadLocal<double[]> TEMP_XYZ = new ThreadLocal<>();

    /**
     * Returns true when the color's relative luminance (the Y of CIE XYZ, scaled to 0..1) is above
     * 0.5. Alpha is ignored except that the int 0 counts as dark.
     */
    public static boolean isLightColor(int color) {
        double luminosity;
        // Color 0 (fully transparent black) short-circuits to luminosity 0, so it is reported as
        // not light.
        if (color == 0) {
            luminosity = 0;
        } else {
            ThreadLocal threadLocal = TEMP_XYZ;
            double[] reusedXyz = (double[]) threadLocal.get();
            if (reusedXyz == null) {
                reusedXyz = new double[3];
                threadLocal.set(reusedXyz);
            }
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            if (reusedXyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each sRGB channel is linearized: values below 0.04045 are divided by 12.92, and the
            // rest use the 2.4 power curve.
            double d = r / 255.0d;
            if (d < 0.04045d) {
                d /= 12.92d;
            } else {
                d = Math.pow((d + 0.055d) / 1.055d, 2.4d);
            }
            double d2 = g / 255.0d;
            if (d2 < 0.04045d) {
                d2 /= 12.92d;
            } else {
                d2 = Math.pow((d2 + 0.055d) / 1.055d, 2.4d);
            }
            double d3 = b / 255.0d;
            if (d3 < 0.04045d) {
                d3 /= 12.92d;
            } else {
                d3 = Math.pow((d3 + 0.055d) / 1.055d, 2.4d);
            }
            // The full XYZ triple is stored in the scratch array, but only Y decides the result.
            // For example, white gives Y = 100 and luminosity 1.0, so true. Gray 128 linearizes to
            // about 0.216 per channel, so luminosity is about 0.216 and the result is false.
            reusedXyz[0] = ((d * 0.4124d) + (d2 * 0.3576d) + (d3 * 0.1805d)) * 100.0d;
            reusedXyz[1] = ((d * 0.2126d) + (d2 * 0.7152d) + (d3 * 0.0722d)) * 100.0d;
            reusedXyz[2] = ((d * 0.0193d) + (d2 * 0.1192d) + (d3 * 0.9505d)) * 100.0d;
            luminosity = reusedXyz[1] / 100.0d;
        }
        return luminosity > 0.5d;
    }

    /** Alpha overlay of a color. */
    public static int applyAlphaOverlay(float overlayAlphaPct, int baseColor, int overlayColor) {
        // Scales the overlay's own alpha by overlayAlphaPct, rounded, then composites it over
        // baseColor. For example, an opaque overlay at 0.5 gets alpha round(127.5) = 128.
        return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlphaPct)), baseColor);
    }

    /**
     * With a theme, the context is wrapped so the drawable resolves attributes against that theme,
     * and ResourceUtils then loads it from the wrapper. With a null theme the context is used as
     * given.
     */
    public static Drawable getDrawableWithTheme(Context context, int resId, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            // Applies the configuration of the theme's resources to the wrapper so it resolves
            // resources under the same configuration as the theme.
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return ResourceUtils.getDrawable(context, resId);
    }

    /**
     * Moves the editor pager one step forward after hiding the soft keyboard. Dish pages go 0 to
     * 1, 1 to 2 for combos or to 3 otherwise, and 2 to 3. Wares pages go 0 to 1 and 1 to 3. Any
     * other page stays where it is.
     */
    public static void advanceEditStep(FragmentActivity fragmentActivity) {
        if (fragmentActivity instanceof EditDishesActivity) {
            synchronized ((EditDishesActivity) fragmentActivity) {
                EditDishesActivity editDishesActivity = (EditDishesActivity) fragmentActivity;
                KeyboardUtils.hideSoftInput(editDishesActivity.getWindow());
                if (editDishesActivity.binding != null) {
                    int currentItem = editDishesActivity.binding.viewPager.getCurrentItem();
                    if (currentItem == 0) {
                        editDishesActivity.binding.viewPager.setCurrentItem(1, false);
                    } else if (currentItem == 1) {
                        if (editDishesActivity.isComboType()) {
                            editDishesActivity.binding.viewPager.setCurrentItem(2, false);
                        } else {
                            editDishesActivity.binding.viewPager.setCurrentItem(3, false);
                        }
                    } else if (currentItem == 2) {
                        editDishesActivity.binding.viewPager.setCurrentItem(3, false);
                    }

                }
            }
        } else if (fragmentActivity instanceof EditWaresActivity) {
            synchronized ((EditWaresActivity) fragmentActivity) {
                EditWaresActivity editWaresActivity = (EditWaresActivity) fragmentActivity;
                KeyboardUtils.hideSoftInput(editWaresActivity.getWindow());
                if (editWaresActivity.binding != null) {
                    int currentItem = editWaresActivity.binding.viewPager.getCurrentItem();
                    if (currentItem == 0) {
                        editWaresActivity.binding.viewPager.setCurrentItem(1, false);
                    } else if (currentItem == 1) {
                        // Wares editing has no page 2, so step 1 jumps straight to the description
                        // page.
                        editWaresActivity.binding.viewPager.setCurrentItem(3, false);
                    }
                }
            }

        }
    }

    /**
     * Hides the keyboard and opens the detail page: page 2 for combo dishes, page 1 for other
     * dishes and for wares.
     */
    public static void navigateToDetailStep(FragmentActivity fragmentActivity) {
        if (fragmentActivity instanceof EditDishesActivity) {
            synchronized ((EditDishesActivity) fragmentActivity) {
                EditDishesActivity editDishesActivity = (EditDishesActivity) fragmentActivity;
                KeyboardUtils.hideSoftInput(editDishesActivity.getWindow());
                if (editDishesActivity.binding != null) {
                    if (editDishesActivity.isComboType()) {
                        editDishesActivity.binding.viewPager.setCurrentItem(2, false);
                    } else {
                        editDishesActivity.binding.viewPager.setCurrentItem(1, false);
                    }
                }
            }
        } else if (fragmentActivity instanceof EditWaresActivity) {
            synchronized ((EditWaresActivity) fragmentActivity) {
                EditWaresActivity editWaresActivity = (EditWaresActivity) fragmentActivity;
                KeyboardUtils.hideSoftInput(editWaresActivity.getWindow());
                if (editWaresActivity.binding != null) {
                    editWaresActivity.binding.viewPager.setCurrentItem(1, false);
                }
            }

        }
    }



    /**
     * Writes bmp as PNG into targetFile, creating or truncating it. An IOException from opening,
     * writing or closing is swallowed, so the caller cannot tell whether the write succeeded.
     */
    public static void saveBitmapToFile(Bitmap bmp, File targetFile) {
        try (FileOutputStream out = new FileOutputStream(targetFile)) {
            // The quality argument has no effect for PNG, which is lossless.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {

        }
    }

}
