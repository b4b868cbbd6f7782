/*
 * Collects many unrelated callbacks in one class. kind picks the behaviour, and primary and
 * secondary hold that behaviour's objects, each cast to the type its kind needs. Kind 18, built by
 * the ModulusField constructor, is a polynomial over a ModulusField; its coefficients are stored
 * highest degree first, and add, subtract, multiply and scale return new instances or one of the
 * operands. Kind 5 holds an int colour array with matching float positions. The int-only
 * constructor (for any kind but 19) sets up an ordered tag list and a map from tag to entries for
 * getOrCreateList and findAssignable. Other kinds pass share-signature, payment, RxJava observer,
 * typeface and emoji span callbacks on to the objects in the two fields.
 */
package com.velromex.heybang.mall;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.main.MultiTargetCallback;
import com.velromex.heybang.mine.DeductCardHolderActivity;
import com.velromex.heybang.mine.PayRechargeOrderActivity;
import com.velromex.heybang.mine.PromotionPosterActivity;
import com.velromex.heybang.settled.cate.PayDrinksOrderActivity;

import common.KeyboardUtils;
import decoder.HeaderDecodedListener;
import download.DownloadResult;
import emoji.EmojiGlyph;
import emoji.EmojiGlyphSpan;
import emoji.EmojiSpanCallback;
import emoji.EmojiSpannable;
import fonts.TypefaceResult;
import functions.Mapper;
import functions.PairConsumer;
import handler.CallbackRunnable;
import app.order.label.ShareLinkUtils;
import observers.CompletionObserver;
import observers.ResultObserver;
import options.DecodeOptions;
import payment.PayResultListener;
import pdf417.ModulusField;
import registry.DecoderEntry;
import share.ShareImageHelper;
import app.address.ui.ShareSignatureCallback;
import app.prefs.TaskRunnable;
import tools.FileHasher;
import tools.ZipTools;
import app.util3.AppUtils2;
import webpay.WebPayResourceManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchingTask implements Mapper, ShareSignatureCallback, PayResultListener, PairConsumer, CompletionObserver, ResultObserver, EmojiSpanCallback {
    /**
     * Picks the branch in every switch below. Methods without a switch ignore it and depend only
     * on what primary and secondary hold.
     */
    public final int kind;
    /**
     * Its type depends on kind: a note or link string, a poly field, an emoji spannable, a colour
     * array, a tag list, an observer, a mapper, a goods list or a payment string.
     */
    public Object primary;
    public Object secondary;

    public DispatchingTask(int kind, Object primary, Object secondary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The argument order differs from the four-argument constructor: secondary comes first here.
     */
    public DispatchingTask(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 19 leaves both fields null. Every other kind gets an empty tag list and an empty
     * tag-to-list map, which is the state getOrCreateList and findAssignable need.
     */
    public DispatchingTask(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                return;
            default:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
        }
    }

    @Override
    public void onSigned(ShareSignatureModel shareSignatureModel) {
        // Kind 1 shares a note from DeductCardHolderActivity. Every other kind shares a link for a
        // PromotionPosterActivity.
        switch (this.kind) {
            case 1:
                DeductCardHolderActivity activity = (DeductCardHolderActivity) this.secondary;
                Bitmap bitmap;
                // Decoding the bitmap and closing the dialog each take the activity's lock, so
                // neither overlaps other code that locks the same activity.
                synchronized (activity) {
                    bitmap = BitmapFactory.decodeResource(activity.getResources(), 2131231523);
                }
                NoteModel note = (NoteModel) this.primary;
                // The signature, nonce and timestamp from the signing response go into the share
                // along with the note's link and title.
                ShareImageHelper.share(0, bitmap, ShareLinkUtils.buildShareLink(note.getId()), note.getTitleNonNull(), "", shareSignatureModel.getSignature(), shareSignatureModel.getNonceStr(), shareSignatureModel.getTimestamp());
                synchronized (activity) {
                    if (activity.shareDialog != null) {
                        activity.shareDialog.dismissDialog();
                    }
                }
                // The loading task is dismissed only if it exists; both paths then return.
                if (activity.shareLoadTask != null) {
                    activity.shareLoadTask.dismissSafely();
                    return;
                }
                return;
            default:
                PromotionPosterActivity posterActivity = (PromotionPosterActivity) this.secondary;
                Bitmap posterBitmap;
                synchronized (posterActivity) {
                    posterBitmap = BitmapFactory.decodeResource(posterActivity.getResources(), 2131231523);
                }
                // The same string resource is used as both title and description, and the link is
                // built from the String held in primary.
                ShareImageHelper.share(1, posterBitmap, ShareLinkUtils.buildShareLink((String) this.primary), posterActivity.getString(2131951791), posterActivity.getString(2131951791), shareSignatureModel.getSignature(), shareSignatureModel.getNonceStr(), shareSignatureModel.getTimestamp());
                return;
        }
    }

    public static com.bumptech.glide.load.resource.bitmap.AnimatedImageDrawableResource decodeAnimatedImage(ImageDecoder.Source source, int requestSizeX, int requestSizeY, DecodeOptions options)
            throws IOException {
        // ImageDecoder calls the HeaderDecodedListener once the header is read, passing along the
        // requested size and options.
        Drawable dr = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(requestSizeX, requestSizeY, options));
        // Only animated results are wrapped. A still drawable decoded from the same source raises
        // IOException.
        if (dr instanceof AnimatedImageDrawable) {
            return new com.bumptech.glide.load.resource.bitmap.AnimatedImageDrawableResource((AnimatedImageDrawable) dr, 2);
        } else {
            throw new IOException(
                    "Received unexpected drawable type for animated image, failing: " + dr);
        }
    }

    /**
     * Expects primary to hold the DownloadResult with the expected SHA-256, and secondary the
     * WebPayResourceManager whose temp and target directories are used. updating is cleared at the
     * end whatever happened, including when the result is null.
     */
    public void unzipAndCheckSHA256() {
        com.bumptech.glide.ScreenUtils.logDebug("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess");
        final WebPayResourceManager manager = (WebPayResourceManager) secondary;
        final DownloadResult result = (DownloadResult) this.primary;
        if (result != null) {
            final String dataSHA256 = result.sha256;
            com.bumptech.glide.ScreenUtils.logDebug("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256:" + dataSHA256);
            try {
                final File[] listFiles = new File(manager.tempDirPath).listFiles();
                File new_Zip_file = null;
                // When several files end in .zip, the loop keeps the last one in listing order.
                for (int index = 0; index < listFiles.length; index++) {
                    final File file = listFiles[index];
                    if (file.getName().endsWith(".zip")) {
                        new_Zip_file = file;
                    }
                }
                String fileSHA256 = FileHasher.sha256(new_Zip_file);
                com.bumptech.glide.ScreenUtils.logDebug("LocalWebPayManager", "unzipAndCheckSHA256 fileSha256:" + fileSHA256);

                // Only an exact hash match unpacks. A mismatch leaves both directories untouched
                // and just clears updating afterwards.
                if (TextUtils.equals(fileSHA256, dataSHA256)) {
                    com.bumptech.glide.ScreenUtils.logDebug("LocalWebPayManager", "unzipAndCheckSHA256 unzip");
                    ZipTools.unzip(new_Zip_file.getAbsolutePath(), manager.tempDirPath);
                    final File file2 = new File(manager.targetDirPath);
                    final File file3 = new File(manager.tempDirPath);
                    // The old target directory is removed first so the temp directory, with the
                    // zip and its unpacked files, can take its name. The rename result is only
                    // logged.
                    if (file2.exists()) {
                        KeyboardUtils.deleteDirectory(manager.targetDirPath);
                    }
                    boolean result2 = file3.renameTo(file2);
                    com.bumptech.glide.ScreenUtils.logDebug("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo:" + result2);
                }
            } catch (final Throwable e1) {
                // A failure while logging is swallowed so the error is still reported below.
                try {
                    com.bumptech.glide.ScreenUtils.logError(e1);
                } catch (final Throwable unused) {
                }
                ZipTools.reportError(manager.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", e1);
            }
        }
        ((WebPayResourceManager) secondary).updating = false;
    }

    @Override
    public boolean applySpan(CharSequence text, int start, int endExcl, EmojiGlyph span) {
        // Glyphs with flag bit 4 set get no span but still return true, the same as an applied
        // span.
        if ((span.flags & 4) > 0) {
            return true;
        }
        // The spannable is created on the first span. Text that is already Spannable is wrapped as
        // it is; other text is copied into a SpannableString. getSpannable returns null if no span
        // was ever set.
        if (((EmojiSpannable) this.primary) == null) {
            this.primary = new EmojiSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        EmojiGlyphSpan ds = new EmojiGlyphSpan(span);
        ((EmojiSpannable) this.primary).setSpan(ds, start, endExcl, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    @Override
    public Object getSpannable() {
        return this.primary;
    }

    /**
     * The three positions 0, 0.5 and 1 pair with the three colours by index.
     */
    public DispatchingTask(int startColor, int centerColor, int endColor) {
        this.kind = 5;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    public DispatchingTask(int startColor, int endColor) {
        this.kind = 5;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    public DispatchingTask(CardView cardView) {
        this.kind = 15;
        this.secondary = cardView;
    }

    /**
     * Builds parallel arrays from two lists. The second list needs at least as many elements as
     * the first, and a null element fails when it is unboxed.
     */
    public DispatchingTask(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 5;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.primary)[index] = ((Integer) arrayList.get(index)).intValue();
            ((float[]) this.secondary)[index] = ((Float) arrayList2.get(index)).floatValue();
        }
    }

    /**
     * Coefficients are stored highest degree first, so the shorter array lines up with the end of
     * the longer one. For example, {1,2,3} plus {4,5} gives 1, add(2,4), add(3,5), with field.add
     * doing each sum.
     */
    public DispatchingTask addPoly(DispatchingTask otherPoly) {
        ModulusField field = (ModulusField) otherPoly.primary;
        ModulusField field2 = (ModulusField) this.primary;
        // Polynomials from different fields cannot be combined.
        if (!field2.equals(field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero operand returns the other operand itself, not a copy.
        if (isZero()) {
            return otherPoly;
        }
        if (otherPoly.isZero()) {
            return this;
        }
        int[] smallerCoefficients = (int[]) this.secondary;
        int[] largerCoefficients = (int[]) otherPoly.secondary;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }

        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // The top lengthDiff coefficients have no partner and are copied unchanged.
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int index = lengthDiff; index < largerCoefficients.length; index++) {
            int k = index - lengthDiff;
            int smallerCoefficient = smallerCoefficients[k];
            sumDiff[index] = field2.add(smallerCoefficient, largerCoefficients[index]);
        }
        // The constructor strips any leading zeros the sums produced.
        return new DispatchingTask(field2, sumDiff);
    }

    /**
     * At 0 it returns the constant term, and at 1 the field sum of all coefficients. Otherwise it
     * uses Horner's rule: for 2x^2+3x+4 at 5, result goes 2, then 2*5+3=13, then 13*5+4=69, with
     * each step done through field multiply and add.
     */
    public int evaluateAt(int a) {
        ModulusField field = (ModulusField) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (a == 0) {
            return getCoefficient(0);
        }
        if (a == 1) {
            int result = 0;
            for (int coefficient : coefficients) {
                result = field.add(result, coefficient);
            }
            return result;
        }
        int result = coefficients[0];
        int size = coefficients.length;
        for (int i = 1; i < size; i++) {
            result = field.add(field.multiply(a, result), coefficients[i]);
        }
        return result;
    }

    @Override
    public void onPayFailed() {
        // Kind 2 belongs to a PayRechargeOrderActivity and any other kind to a
        // PayDrinksOrderActivity. Both show the same toast on the activity held in secondary.
        switch (this.kind) {
            case 2: {
                PayRechargeOrderActivity activity = (PayRechargeOrderActivity) this.secondary;
                AppUtils2.showToast(activity, 2131954645, Toast.LENGTH_SHORT);
                synchronized ((PayRechargeOrderActivity) this.secondary) {
                }
                return;
            }
            default: {
                PayDrinksOrderActivity activity = (PayDrinksOrderActivity) this.secondary;
                AppUtils2.showToast(activity, 2131954645, Toast.LENGTH_SHORT);
                synchronized ((PayDrinksOrderActivity) this.secondary) {
                }
                return;
            }
        }
    }

    @Override
    public void onPayCancelled() {
        // Same split by kind as onPayFailed, with a different toast.
        switch (this.kind) {
            case 2: {
                PayRechargeOrderActivity activity = (PayRechargeOrderActivity) this.secondary;
                AppUtils2.showToast(activity, 2131955004, Toast.LENGTH_SHORT);
                synchronized ((PayRechargeOrderActivity) this.secondary) {
                }
                return;
            }
            default: {
                PayDrinksOrderActivity activity = (PayDrinksOrderActivity) this.secondary;
                AppUtils2.showToast(activity, 2131955004, Toast.LENGTH_SHORT);
                synchronized ((PayDrinksOrderActivity) this.secondary) {
                }
                return;
            }
        }
    }

    @Override
    public void onPaySuccess() {
        // Success passes the String held in primary to the matching activity's handlePayResult.
        switch (this.kind) {
            case 2:
                PayRechargeOrderActivity.handlePayResult((PayRechargeOrderActivity) this.secondary, (String) this.primary);
                return;
            default:
                PayDrinksOrderActivity.handlePayResult((PayDrinksOrderActivity) this.secondary, (String) this.primary);
                return;
        }
    }

    @Override
    public void onPayConfirming() {
        // Confirming takes exactly the same path as success.
        switch (this.kind) {
            case 2:
                PayRechargeOrderActivity.handlePayResult((PayRechargeOrderActivity) this.secondary, (String) this.primary);
                return;
            default:
                PayDrinksOrderActivity.handlePayResult((PayDrinksOrderActivity) this.secondary, (String) this.primary);
                return;
        }
    }

    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        androidx.cardview.widget.CardShadowPadding.set(cardView, left, top, right, bottom);
    }

    /**
     * Both outcomes are posted to the Handler in secondary, so the callback runs on that handler's
     * thread. Status 0 delivers result.value, and any other status delivers the status code.
     */
    public void postUpdate(TypefaceResult result) {
        int status = result.status;
        Handler mainRootHandler = (Handler) this.secondary;
        MultiTargetCallback mTargetCallback = (MultiTargetCallback) this.primary;
        if (status == 0) {
            mainRootHandler.post(new TaskRunnable(18, mTargetCallback, result.value, false));
        } else {
            mainRootHandler.post(new CallbackRunnable(mTargetCallback, status, 4));
        }
    }

    /**
     * Subtracts by adding the negated coefficients. (929 - c) % 929 maps 0 to 0 rather than 929,
     * so for c in 0..928 the negated values stay in that same range.
     */
    public DispatchingTask subtractPoly(DispatchingTask otherPoly) {
        ModulusField field = (ModulusField) otherPoly.primary;
        // The equals call is made on this.primary, so this instance must carry its field.
        if (!this.primary.equals(field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Only the subtrahend is checked for zero. A zero this still goes through addPoly, which
        // then returns the negated poly.
        if (otherPoly.isZero()) {
            return this;
        }
        int[] otherCoefficients = (int[]) otherPoly.secondary;
        int[] negativeCoefficients = new int[otherCoefficients.length];
        for (int index = 0; index < negativeCoefficients.length; index++) {
            int coefficient = otherCoefficients[index];
            // negate modulo 929
            negativeCoefficients[index] = (929 - coefficient) % 929;
        }
        DispatchingTask negOtherPoly = new DispatchingTask(field, negativeCoefficients);
        return addPoly(negOtherPoly);
    }

    public boolean isZero() {
        // Relies on the constructor: once leading zeros are stripped, a first coefficient of 0
        // occurs only in the single-element array {0}.
        return ((int[]) this.secondary)[0] == 0;
    }

    public int getCoefficient(int degree) {
        int[] coefficients = (int[]) this.secondary;
        // Degree counts from the end of the array. For {2,3,4}, degree 0 is 4 and degree 2 is 2; a
        // degree above getDegree throws ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

    public int getDegree() {
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * Scalar 0 returns the field's shared zero polynomial, and 1 returns this instance. Any other
     * scalar multiplies each coefficient through the field.
     */
    public DispatchingTask scale(int scalar) {
        ModulusField field = (ModulusField) this.primary;
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = (int[]) this.secondary;
        int size = coefficients.length;
        int[] product = new int[size];
        for (int index = 0; index < size; index++) {
            product[index] = field.multiply(coefficients[index], scalar);
        }
        return new DispatchingTask(field, product);
    }

    /**
     * Each tag is added to the primary list only the first time, which fixes the order
     * findAssignable visits tags. A repeated tag returns the same list. The method locks this
     * instance, like findAssignable.
     */
    public synchronized List getOrCreateList(String tag) {
        if (!((ArrayList) this.primary).contains(tag)) {
            ((ArrayList) this.primary).add(tag);
        }
        List list = (List) ((HashMap) this.secondary).get(tag);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(tag, list);
        }
        return list;
    }

    /**
     * Walks tags in registration order and each tag's entries in list order. It collects every
     * resourceClass that is a realClass and whose entry's dataClass accepts parentClass, dropping
     * duplicates.
     */
    public synchronized ArrayList findAssignable(Class parentClass, Class realClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = ((ArrayList) this.primary).iterator();
        while (it.hasNext()) {
            List entries = (List) ((HashMap) this.secondary).get(it.next());
            if (entries != null) {
                Iterator it2 = entries.iterator();
                while (it2.hasNext()) {
                    DecoderEntry entry = (DecoderEntry) it2.next();
                    if (entry.dataClass.isAssignableFrom(parentClass)) {
                        Class cls = entry.resourceClass;
                        if (realClass.isAssignableFrom(cls) && !arrayList.contains(cls)) {
                            arrayList.add(cls);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kinds 9 and 10 store the disposable in the AtomicReference held in primary, replacing
        // any earlier one without disposing it. Other kinds pass it on to the observer in primary.
        switch (this.kind) {
            case 9:
                DisposableHelper.replace((AtomicReference) this.primary, disposable);
                break;
            case 10:
                DisposableHelper.replace((AtomicReference) this.primary, disposable);
                break;
            default:
                ((ResultObserver) this.primary).onSubscribe(disposable);
                break;
        }
    }

    @Override
    public void onComplete() {
        ((CompletionObserver) this.secondary).onComplete();
    }

    @Override
    public void onError(Throwable error) {
        // The error goes to the downstream this kind keeps: secondary as a completion observer for
        // kind 9, secondary as a result observer for kind 10, and primary otherwise.
        switch (this.kind) {
            case 9:
                ((CompletionObserver) this.secondary).onError(error);
                break;
            case 10:
                ((ResultObserver) this.secondary).onError(error);
                break;
            default:
                ((ResultObserver) this.primary).onError(error);
                break;
        }
    }

    /**
     * Puts one entry per value, with the secondary mapper making the key and the primary mapper
     * making the value. A repeated key overwrites the earlier entry.
     */
    @Override
    public void accept(Object map, Object value) {
        ((Map) map).put(((Mapper) this.secondary).apply(value), ((Mapper) this.primary).apply(value));
    }

    @Override
    public Object apply(Object o) {
        RestResponse restResponse = (RestResponse) o;
        // A null or unsuccessful response throws. Inside flatMap that ends the chain with the
        // error and the add request is never sent; on success the goods list held in primary is
        // added.
        if (restResponse != null && restResponse.isSuccessful()) {
            ArrayList goodsList = (ArrayList) (List) this.primary;
            return AppUtils2.createServer("https://gateway.shop.example/").addGoodsBySkuIds(goodsList);
        } else {
            throw new IllegalArgumentException("request is failed.");
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Kind 10 forwards the value unchanged. Other kinds first map it with the Mapper held in
        // secondary.
        switch (this.kind) {
            case 10:
                ((ResultObserver) this.secondary).onSuccess(o);
                break;
            default:
                Object mappedValue;
                try {
                    mappedValue = ((Mapper) this.secondary).apply(o);
                    Objects.requireNonNull(mappedValue, "The mapper function returned a null value.");
                }
                catch (Throwable th) {
                    // Fatal errors are rethrown. Others are sent to onError, so a mapper that
                    // throws or returns null never reaches onSuccess.
                    KeyboardUtils.throwIfFatal(th);
                    onError(th);
                    return;
                }
                ((ResultObserver) this.primary).onSuccess(mappedValue);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 18 prints the polynomial from the highest degree down. For example, {1,0,3}
            // becomes "x^2 + 3": a coefficient of 1 is printed only for the constant term, and
            // zero terms are skipped.
            case 18: {
                StringBuilder result = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }
                }
                return result.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Schoolbook product: the coefficients at i and j add into index i + j, so arrays of lengths 2
     * and 2 give 3 coefficients. For example, {1,2} times {1,3} gives {1, 3+2, 6} = {1,5,6}, using
     * field operations.
     */
    public DispatchingTask multiplyPoly(DispatchingTask other) {
        ModulusField field = (ModulusField) other.primary;
        ModulusField field2 = (ModulusField) this.primary;

        if (!field2.equals(field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // Either operand being zero returns the field's shared zero.
        if (isZero() || other.isZero()) {
            return field2.zero;
        }
        int[] aCoefficients = (int[]) this.secondary;
        int aLength = aCoefficients.length;
        int[] bCoefficients = (int[]) other.secondary;
        int bLength = bCoefficients.length;
        int[] product = new int[aLength + bLength - 1];
        for (int index = 0; index < aLength; index++) {
            int aCoeff = aCoefficients[index];
            for (int j = 0; j < bLength; j++) {
                int k = index + j;
                product[k] = field2.add(product[k], field2.multiply(aCoeff, bCoefficients[j]));
            }
        }
        return new DispatchingTask(field2, product);
    }

    /**
     * Strips leading zeros so the first element is the highest non-zero coefficient, which keeps
     * isZero and getDegree correct. For example, {0,0,5,1} becomes {5,1}, all zeros become {0},
     * and an empty array throws. An array without a leading zero is stored as passed, not copied.
     */
    public DispatchingTask(ModulusField field, int[] coefficients) {
        this.kind = 18;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = field;
        int coefficientsLength = coefficients.length;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.secondary = new int[]{0};
            } else {
                this.secondary = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero,
                        this.secondary, 0, ((int[]) this.secondary).length);
            }
        } else {
            this.secondary = coefficients;
        }
    }
}
