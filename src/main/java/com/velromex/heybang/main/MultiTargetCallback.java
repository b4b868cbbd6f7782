/*
 * Routes callbacks from many screens and helpers through one class: each instance holds a kind
 * number and a target object, and every interface method casts target to the type that method
 * expects and acts on it. Methods shared by several uses, such as accept(), apply(),
 * onInputValue() and onValue(), switch on kind to choose the target type, so kind and target must
 * be chosen together when an instance is built. Besides callbacks, it carries two standalone
 * routines: buildPacket() concatenates a byte packet and wraps it with kind 14, and
 * decodeReedSolomon() corrects a received codeword in place over the GaloisField held as target.
 */
package com.velromex.heybang.main;

import action.ActionHandler;
import auth.PhoneAuthManager;
import auth.AuthListener;
import app.binding.CheckedFormBinding;
import app.binding.PanelFormBinding;
import app.binding.RefreshListBinding;
import app.binding.SearchListBinding3;
import chars.CharTable;
import clip.ClipSource;
import app.util2.ImageUtils;
import chat.DownloadCallback;
import functions.BiMapper;
import functions.KeyExtractor;
import functions.ResultConsumer;
import functions.ValueConsumer;
import galois.GaloisField;
import galois.GfPoly;
import app.gallery.ImageBinder;
import helper.ToastHelper;
import identity.IdentifierClient;
import keyboard.KeyboardUtils;
import app.order.label.ShareLinkUtils;
import options.ImageOptions;
import packet.PacketHeader;
import pool.ReusableItem;
import queue.ItemAction;
import queue.ItemToken;
import queue.QueueItem;
import queue.TaskQueue;
import reactive.ResultWrapper;
import io.reactivex.rxjava3.core.Observable;
import refresh.RefreshLoadListener;
import app.security.SecureRandomHolder;
import app.ui.SpecValueListener;
import app.ui.text.TextInputCallback;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.ReadyCallback;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.ItemHoverListener;
import androidx.core.view.CloseNextItemRunnable;

import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.library.glue.component.image.ZoomImageView;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.view.DishesSpecValueItem;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.framework.repository.server.RestResultConverter;
import com.velromex.heybang.general.ImageGalleryActivity;
import com.velromex.heybang.login.PhoneLoginActivity;
import com.velromex.heybang.mall.ApplyRefundActivity;
import com.velromex.heybang.mall.ApplyReturnedActivity;
import com.velromex.heybang.mall.MallSearchActivity;
import com.velromex.heybang.mall.OrderListFragment;
import com.velromex.heybang.mall.OrderSearchActivity;
import com.velromex.heybang.mall.TextInputListener;
import com.velromex.heybang.mine.AiChatDialogueActivity;
import com.velromex.heybang.mine.DistributionInfoCallback;
import com.velromex.heybang.mine.MineSettingsViewModel;
import com.velromex.heybang.mine.MyFollowFragment2;
import com.velromex.heybang.mine.PartnerCenterFragment1;
import com.velromex.heybang.settled.cate.EditDishesSpecFragment;
import com.velromex.heybang.settled.supplier.LogisticsCompanyDetailActivity;
import com.velromex.heybang.splash.LaunchActivity;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MultiTargetCallback implements TextInputListener, TextInputCallback, RefreshLoadListener, ReadyCallback, RestResultConverter, DistributionInfoCallback, SpecValueListener, ImageBinder, DownloadCallback, ItemHoverListener, KeyExtractor, ResultConsumer, ValueConsumer, ActionHandler, AuthUIControlClickListener {
    /**
     * Selects the branch in methods that switch on it; a value not named in a method's cases falls
     * to its default branch, which casts target to that branch's type.
     */
    public final int kind;
    /**
     * The object every callback acts on; each method casts it to its own expected type, for
     * example TaskQueue in the hover methods or GaloisField in decodeReedSolomon(), so a
     * mismatched target throws ClassCastException.
     */
    public Object target;

    /**
     * Leaves target null, so it must be assigned before any callback that dereferences it runs.
     */
    public MultiTargetCallback(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override // app.ui.SpecValueListener
    public void onSpecValueClicked(View view, Object obj) {
        // Only clicks on a DishesSpecValueItem view trigger a refresh; other views are ignored.
        if (view instanceof DishesSpecValueItem) {
            ((EditDishesSpecFragment) this.target).refreshSpecs();
        }
    }

    /** onSpecValueChanged under the name SpecValueListener declares. */
    @Override
    public void onValueChanged(Object obj, String str) {
        ((EditDishesSpecFragment) this.target).refreshSpecs();
    }

    @Override // app.ui.SpecValueListener
    public void onSpecValueChanged(Object obj, String str) {
        ((EditDishesSpecFragment) this.target).refreshSpecs();
    }

    public static MultiTargetCallback buildPacket(String code, long value, PacketHeader header, short shortValue, IdentifierClient client) throws UnsupportedEncodingException {
        SecureRandom sharedRandom = SecureRandomHolder.sharedRandom;
        // The layout, in order, is: a lead byte of 1; the low 8 bits of code's first two chars;
        // value as 8 little-endian bytes; 2 random bytes; the header's two single bytes and a copy
        // of its array; shortValue as 2 little-endian bytes; 2 more random bytes; a zero byte; and
        // 4 random bytes. With a 6-byte header array, that is 24 + 6 = 30 bytes.
        byte[] lead = {1};
        // code needs at least two characters, or charAt(1) throws StringIndexOutOfBoundsException.
        byte[] codeBytes = {(byte) (code.charAt(0) & 255), (byte) (code.charAt(1) & 255)};
        byte[] valueBytes = {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24), (byte) (value >> 32), (byte) (value >> 40), (byte) (value >> 48), (byte) (value >> 56)};
        byte[] randomPair = new byte[2];
        SecureRandomHolder.getSecureRandom().nextBytes(randomPair);
        // prepare() runs before firstByte, secondByte and bytes are read, so the packet holds the
        // prepared header values.
        header.prepare();
        byte[] headerFirst = {header.firstByte};
        byte[] headerSecond = {header.secondByte};
        byte[] headerBytes = header.bytes.clone();
        byte[] shortBytes = {(byte) shortValue, (byte) (shortValue >> 8)};
        byte[] secondRandomPair = new byte[2];
        SecureRandomHolder.getSecureRandom().nextBytes(secondRandomPair);
        byte[] zero = {0};
        byte[] empty = new byte[0].clone();
        byte[] randomTail = new byte[4];
        SecureRandomHolder.getSecureRandom().nextBytes(randomTail);
        byte[][] parts = {lead, codeBytes, valueBytes, randomPair, headerFirst, headerSecond, headerBytes, shortBytes, secondRandomPair, zero, empty, randomTail};
        // The first loop sums the part lengths, so result is allocated once at its final size.
        int totalLength = 0;
        for (int i = 0; i < 12; i++) {
            totalLength += parts[i].length;
        }
        byte[] result = null;
        int offset = 0;
        for (int i = 0; i < 12; i++) {
            byte[] part = parts[i];
            // The first part is copied with Arrays.copyOf padded to totalLength, which creates
            // result; every later part is appended at offset, which ends equal to totalLength.
            if (result == null) {
                result = Arrays.copyOf(part, totalLength);
                offset = part.length;
            } else {
                System.arraycopy(part, 0, result, offset, part.length);
                offset += part.length;
            }
        }
        // The finished packet becomes the target of a new instance with kind 14.
        return new MultiTargetCallback(result, 14);
    }

    @Override // androidx.appcompat.widget.ItemHoverListener
    public void onItemHoverExit(ItemToken itemToken, ItemAction itemAction) {
        ((TaskQueue) this.target).handler.removeCallbacksAndMessages(itemToken);
    }

    @Override // com.velromex.heybang.mine.DistributionInfoCallback
    public void onDistributionInfoReceived(DistributionInfoModel distributionInfoModel) {
        PartnerCenterFragment1 partnerCenterFragment1 = (PartnerCenterFragment1) this.target;
        if (distributionInfoModel != null) {
            if (distributionInfoModel.isUnderReview()) {
                AppUtils2.showToast(partnerCenterFragment1.requireContext(), R.string.txt_xfx_under_review, Toast.LENGTH_SHORT);
                return;
            }
            if (distributionInfoModel.isFxy() || distributionInfoModel.isRetreated()) {
                AppUtils2.showToast(partnerCenterFragment1.requireContext(), R.string.txt_distribution_has_been_retreating, Toast.LENGTH_SHORT);
                return;
            }
        }
        // A null model reaches this check because the first block skips it, and it is routed to
        // mode 2.
        if (distributionInfoModel == null || distributionInfoModel.isUnApplyTgds() || distributionInfoModel.isUnderReviewTgds() || distributionInfoModel.isRefusedTgds()) {
            ImageUtils.updatePartnerDistribution(partnerCenterFragment1.requireActivity(), 2, distributionInfoModel);
            return;
        }
        if (!distributionInfoModel.isTgds() && !distributionInfoModel.isRetreatedTgds()) {
            String distributorLabel = ShareLinkUtils.getDistributorLabel(distributionInfoModel);
            if (TextUtils.isEmpty(distributorLabel)) {
                ToastHelper.showWarningToast();
                return;
            } else {
                AppUtils2.showToastText(partnerCenterFragment1.requireContext(), partnerCenterFragment1.getString(R.string.txt_partner_share_label, distributorLabel), Toast.LENGTH_SHORT);
                return;
            }
        }
        ImageUtils.updatePartnerDistribution(partnerCenterFragment1.requireActivity(), 3, distributionInfoModel);
    }

    @Override // androidx.appcompat.widget.ItemHoverListener
    public void onItemHoverEnter(ItemToken itemToken, ItemAction itemAction) {
        TaskQueue taskQueue = (TaskQueue) this.target;
        Handler handler = taskQueue.handler;
        // Passing null clears every pending callback and message on the handler, so only the step
        // posted below remains scheduled.
        handler.removeCallbacksAndMessages(null);
        ArrayList items = taskQueue.items;
        int size = items.size();
        // The linear search compares tokens by identity; if none matches, index ends at -1 and
        // nothing is posted.
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (itemToken == ((QueueItem) items.get(index)).token) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        // The step receives the item after the hovered one, or null when the hovered item is last:
        // with three items and a match at index 2, index becomes 3 and nextItem is null.
        index++;
        QueueItem nextItem = index < items.size() ? (QueueItem) items.get(index) : null;
        CloseNextItemRunnable runnable = new CloseNextItemRunnable(this, nextItem, itemAction, itemToken);
        // The step runs 200 ms later and is posted with the token so onItemHoverExit() can cancel it.
        long uptime = SystemClock.uptimeMillis() + 200L;
        taskQueue.handler.postAtTime(runnable, itemToken, uptime);
    }

    /**
     * Returns null for a null resource; otherwise it wraps the resource in a
     * LazyBitmapDrawableResource built with the Resources held as target.
     */
    @Override // action.ActionHandler
    public com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource resource, ImageOptions options) {
        if (resource == null) {
            return null;
        }
        return com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource.obtain((Resources) this.target, resource);
    }

    /**
     * Requests the page after totalPages with false, while onRefresh() restarts at page 1 with
     * true; both do nothing until the fragment's viewModel is set.
     */
    @Override // refresh.RefreshLoadListener
    public void onLoadMore() {
        OrderListFragment orderListFragment = (OrderListFragment) this.target;
        if (orderListFragment.viewModel == null) {
            return;
        }
        orderListFragment.loadOrders(orderListFragment.totalPages + 1, false);
    }

    @Override // refresh.RefreshLoadListener
    public void onRefresh() {
        OrderListFragment orderListFragment = (OrderListFragment) this.target;
        if (orderListFragment.viewModel == null) {
            return;
        }
        // The countdown is paused before page 1 reloads, and this step is skipped when no
        // countdown exists.
        if (orderListFragment.countdown != null) {
            orderListFragment.countdown.pause();
        }
        orderListFragment.loadOrders(1, true);
    }

    /**
     * Corrects a Reed-Solomon codeword over the GaloisField target. It computes twoS syndromes and
     * runs the extended Euclidean algorithm to get the error locator sigma and evaluator omega. It
     * then finds error locations from sigma's roots, gets magnitudes by Forney's formula and XORs
     * them into received in place. It returns the count of corrected symbols, or 0 when every
     * syndrome is zero. Coefficients run highest degree first.
     */
    public int decodeReedSolomon(int[] received, int twoS) throws ReedSolomonException {
        int[] coefficients = received;
        // An empty codeword throws IllegalArgumentException.
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        // strip leading zero coefficients
        if (length > 1 && received[0] == 0) {
            // Leading zeros are dropped so the first coefficient is nonzero: {0, 0, 5, 3} becomes
            // {5, 3}, and an all-zero array becomes {0}. received keeps its full length for the
            // position arithmetic at the end.
            int firstNonZero = 1;
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int trimmedLength = length - firstNonZero;
                coefficients = new int[trimmedLength];
                System.arraycopy(received, firstNonZero, coefficients, 0, trimmedLength);
            }
        }
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        GaloisField field = (GaloisField) this.target;
        for (int i = 0; i < twoS; i++) {
            // Syndrome i is the codeword evaluated at alpha to the power generatorBase + i.
            int point = field.expTable[field.generatorBase + i];
            int evaluation;
            // At 0 the value is the constant term, the last coefficient; at 1 it is the sum of all
            // coefficients, which this field adds by XOR; otherwise Horner's rule folds in from
            // the highest coefficient.
            if (point == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficient : coefficients) {
                    GaloisField defaultField = GaloisField.DEFAULT_FIELD;
                    evaluation ^= coefficient;
                }
            } else {
                evaluation = coefficients[0];
                for (int j = 1; j < coefficients.length; j++) {
                    evaluation = field.multiply(point, evaluation) ^ coefficients[j];
                }
            }
            // Syndromes are stored reversed so that syndrome 0 becomes the constant term of the
            // highest-first polynomial: with twoS = 4, syndrome 0 goes to index 3.
            syndromeCoefficients[(twoS - 1) - i] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        // All-zero syndromes mean no detectable error, so received is left untouched.
        if (noError) {
            return 0;
        }
        GfPoly remainder = new GfPoly(field, syndromeCoefficients);
        GfPoly lastRemainder = field.buildMonomial(twoS, 1);
        // The Euclidean algorithm starts from x^twoS and the syndrome polynomial, and the swap
        // makes remainder the higher-degree one.
        if (lastRemainder.getDegree() >= remainder.getDegree()) {
            GfPoly swap = lastRemainder;
            lastRemainder = remainder;
            remainder = swap;
        }
        GfPoly zero = field.zero;
        GfPoly t = field.one;
        GfPoly tLast = zero;
        // Iteration stops once lastRemainder's degree falls below twoS / 2, for example below 2
        // when twoS = 4; t then holds the unnormalized locator and lastRemainder the evaluator.
        while (lastRemainder.getDegree() * 2 >= twoS) {
            if (lastRemainder.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            int denominatorLeadingTermInverse = field.inverse(lastRemainder.getCoefficient(lastRemainder.getDegree()));
            GfPoly quotient = zero;
            // In this long division, each pass cancels remainder's leading term with a scaled,
            // shifted lastRemainder and adds the same monomial to the quotient.
            while (remainder.getDegree() >= lastRemainder.getDegree() && !remainder.isZero()) {
                int degreeDiff = remainder.getDegree() - lastRemainder.getDegree();
                int scale = field.multiply(remainder.getCoefficient(remainder.getDegree()), denominatorLeadingTermInverse);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                remainder = remainder.addOrSubtract(lastRemainder.multiplyByMonomial(degreeDiff, scale));
            }
            GfPoly nextT = quotient.multiply(t).addOrSubtract(tLast);
            // A remainder whose degree is not below lastRemainder's means the division made no
            // progress, and this throws IllegalStateException.
            if (remainder.getDegree() >= lastRemainder.getDegree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + remainder + ", rLast: " + lastRemainder);
            }
            GfPoly swap = remainder;
            remainder = lastRemainder;
            lastRemainder = swap;
            tLast = t;
            t = nextT;
        }
        // Sigma is normalized to sigma(0) = 1 by dividing both t and lastRemainder by t's constant
        // term, so that term must not be zero.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        GfPoly[] sigmaOmega = new GfPoly[2];
        int inverse = field.inverse(sigmaTildeAtZero);
        sigmaOmega[0] = t.multiplyScalar(inverse);
        sigmaOmega[1] = lastRemainder.multiplyScalar(inverse);
        GfPoly sigma = sigmaOmega[0];
        GfPoly omega = sigmaOmega[1];
        int numErrors = sigma.getDegree();
        int[] errorLocations;
        // With one error, sigma = 1 + c·x has the root 1/c, so the location c is read directly
        // from the x coefficient without a search.
        if (numErrors == 1) {
            errorLocations = new int[]{sigma.getCoefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Otherwise, each nonzero field element is tried as a root; each root's inverse is an
            // error location, and the loop stops once numErrors have been found.
            for (int candidate = 1; candidate < field.size && found < numErrors; candidate++) {
                if (sigma.evaluateAt(candidate) == 0) {
                    errorLocations[found] = field.inverse(candidate);
                    found++;
                }
            }
            // Fewer roots than sigma's degree means the errors cannot be located, which throws
            // ReedSolomonException.
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int locationCount = errorLocations.length;
        int[] errorMagnitudes = new int[locationCount];
        for (int i = 0; i < locationCount; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < locationCount; j++) {
                if (i != j) {
                    int term = field.multiply(errorLocations[j], xiInverse);
                    // Adding 1 in this characteristic-2 field flips the low bit, so the product
                    // collects 1 + X_j / X_i for every other location j.
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & (-2));
                }
            }
            // Forney's formula gives the magnitude as omega(X_i^-1) divided by that product; a
            // nonzero generatorBase needs the extra factor X_i^-1.
            int magnitude = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
            errorMagnitudes[i] = magnitude;
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
            }
        }
        for (int i = 0; i < errorLocations.length; i++) {
            int lastIndex = received.length - 1;
            int location = errorLocations[i];
            // A zero location has no logarithm and throws IllegalArgumentException.
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // A location's field logarithm counts positions back from the end of received: in a
            // 10-symbol codeword, location alpha^3 corrects index 9 − 3 = 6, and a negative index
            // throws.
            int position = lastIndex - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // XOR adds the magnitude in the field, correcting the symbol in the caller's own
            // array.
            received[position] ^= errorMagnitudes[i];
        }
        return errorLocations.length;
    }

    @Override // functions.ResultConsumer
    public void accept(Object obj) {
        // Kind 20 turns a Throwable into a failed ResultWrapper and forwards it to the
        // ResultConsumer target; every other kind treats the value as download progress.
        switch (this.kind) {
            case 20: {
                ResultWrapper result = ResultWrapper.fromError((Throwable) obj);
                ((ResultConsumer) this.target).accept(result);
                return;
            }
            default: {
                Double progress = (Double) obj;
                DownloadCallback callback = (DownloadCallback) this.target;
                // Progress is passed on only when a callback is set and the value is not negative,
                // so -1.0 is dropped; a null progress throws NullPointerException on unboxing.
                if (callback != null && progress >= 0.0d) {
                    callback.onProgress(progress);
                }
                return;
            }
        }
    }

    @Override // functions.KeyExtractor
    public Object apply(Object obj) {
        // Kind 18 unpacks a two-element array into the BiMapper's two arguments and throws for any
        // other length; other kinds cast the value with the Class held as target, which throws
        // ClassCastException on a mismatch.
        switch (this.kind) {
            case 18: {
                Object[] values = (Object[]) obj;
                if (values.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
                }
                Object first = values[0];
                Object second = values[1];
                return ((BiMapper) this.target).apply(first, second);
            }
            default:
                return ((Class) this.target).cast(obj);
        }
    }

    @Override // com.velromex.heybang.framework.repository.server.RestResultConverter
    public Observable toResult(RestResponse restResponse) {
        MemberModel memberModel = new MemberModel();
        // The first element of the response's result list becomes the member's new face, so an
        // empty list throws IndexOutOfBoundsException before any update request is made.
        memberModel.setFace((String) ((List) restResponse.getResult()).get(0));
        ((MineSettingsViewModel) this.target).serverRepository.getClass();
        return RestRepository.updateMemberInfo(memberModel);
    }

    @Override // functions.ValueConsumer
    public void accept(Object obj, Object obj2) {
        ((Map) obj).put(((KeyExtractor) this.target).apply(obj2), obj2);
    }

    /** What a SingleSelectOptionFragment reports as picked: kind 11, the logistics company's pay type. */
    public final void onPicked(Object obj) {
        applyCompanyTypeText(obj);
    }

    public final void applyCompanyTypeText(Object obj) {
        // Non-String picks are ignored. The three known labels map to pay types 4, 3 and 2. Any
        // other text falls back to 1 and is still shown in panelText6.
        if (obj instanceof String) {
            String str = (String) obj;
            LogisticsCompanyDetailActivity logisticsCompanyDetailActivity = (LogisticsCompanyDetailActivity) this.target;
            if (logisticsCompanyDetailActivity.getString(R.string.company_type_pos).equals(str)) {
                logisticsCompanyDetailActivity.payType = 4;
            } else if (logisticsCompanyDetailActivity.getString(R.string.company_type_fast).equals(str)) {
                logisticsCompanyDetailActivity.payType = 3;
            } else if (logisticsCompanyDetailActivity.getString(R.string.company_type_near).equals(str)) {
                logisticsCompanyDetailActivity.payType = 2;
            } else {
                logisticsCompanyDetailActivity.payType = 1;
            }
            logisticsCompanyDetailActivity.binding.panelText6.setText(str);
        }
    }

    @Override // chat.DownloadCallback
    public void onFailed() {
        PhoneLoginActivity phoneLoginActivity = (PhoneLoginActivity) this.target;
        // Holding the activity's monitor serializes this dismissal with any other block
        // synchronized on the same activity.
        synchronized (phoneLoginActivity) {
            ProgressDialogFragment progressDialog = phoneLoginActivity.downloadDialog;
            if (progressDialog != null) {
                progressDialog.dismissDialog();
            }
        }
        AppUtils2.showToast(phoneLoginActivity, 2131951772, Toast.LENGTH_SHORT);
    }

    @Override // chat.DownloadCallback
    public void onProgress(double progress) {
        ProgressDialogFragment progressDialog = ((PhoneLoginActivity) this.target).downloadDialog;
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    @Override // com.velromex.heybang.mall.TextInputListener
    public void onInputValue(String str) {
        // Kind 3 searches the mall and kind 5 the orders, and both ignore an empty value; the
        // default kind filters followers, where an empty value is accepted and shows the panels
        // again.
        switch (this.kind) {
            case 3:
                if (!TextUtils.isEmpty(str)) {
                    MallSearchActivity mallSearchActivity = (MallSearchActivity) this.target;
                    // Old results are cleared and the adapter notified before autoRefresh()
                    // reloads with the new keyword, so stale rows never mix with new ones.
                    mallSearchActivity.waresList.clear();
                    mallSearchActivity.keyword = str;
                    mallSearchActivity.notifyAdapter();
                    mallSearchActivity.binding.searchBar.hideInput();
                    mallSearchActivity.binding.refreshLayout.autoRefresh();
                }
                return;
            case 5:
                if (!TextUtils.isEmpty(str)) {
                    OrderSearchActivity orderSearchActivity = (OrderSearchActivity) this.target;
                    orderSearchActivity.orders.clear();
                    orderSearchActivity.keyword = str;
                    orderSearchActivity.refreshAdapter();
                    orderSearchActivity.binding.searchBar.hideInput();
                    orderSearchActivity.binding.refreshLayout.autoRefresh();
                }
                return;
            default:
                MyFollowFragment2 myFollowFragment2 = (MyFollowFragment2) this.target;
                myFollowFragment2.keyword = str;
                KeyboardUtils.hideSoftInput(myFollowFragment2.requireActivity().getWindow());
                if (TextUtils.isEmpty(myFollowFragment2.keyword)) {
                    myFollowFragment2.binding.panelTitle.setVisibility(View.VISIBLE);
                    myFollowFragment2.binding.panelLayout.setVisibility(View.VISIBLE);
                } else {
                    myFollowFragment2.binding.panelTitle.setVisibility(View.GONE);
                    myFollowFragment2.binding.panelLayout.setVisibility(View.GONE);
                }
                // Followers are cleared and the state layout is hidden before the refresh, so the
                // list restarts for the new keyword.
                myFollowFragment2.followers.clear();
                myFollowFragment2.notifyAdapterChanged();
                myFollowFragment2.binding.stateLayout.setVisibility(View.GONE);
                myFollowFragment2.binding.refreshLayout.autoRefresh();
                return;
        }
    }

    /**
     * Clears data and state before offering the item back to the ArrayDeque target, so a reused
     * item never carries earlier values; synchronized guards the deque when several threads
     * release items through this instance.
     */
    public synchronized void release(ReusableItem reusableItem) {
        reusableItem.data = null;
        reusableItem.state = null;
        ((ArrayDeque) this.target).offer(reusableItem);
    }

    @Override // chat.DownloadCallback
    public void onDownloaded(String str) {
        PhoneLoginActivity phoneLoginActivity = (PhoneLoginActivity) this.target;
        ProgressDialogFragment progressDialog = phoneLoginActivity.downloadDialog;
        // Progress is forced to 100 before installApk() receives the downloaded path.
        if (progressDialog != null) {
            progressDialog.setProgress(100.0);
        }
        phoneLoginActivity.installApk(str);
    }

    @Override // app.ui.text.TextInputCallback
    public void onValue(String str) {
        // Kind 1: the goods status picked in ApplyRefundActivity's RefundOptionPickerFragment is
        // shown, marked in the picker next time and sent as the request's deliveryStatus.
        if (kind == 1) {
            ApplyRefundActivity applyRefundActivity = (ApplyRefundActivity) this.target;
            applyRefundActivity.binding.statusText.setTypeface(null, Typeface.BOLD);
            applyRefundActivity.binding.statusText.setText(str);
            applyRefundActivity.status = str;
            applyRefundActivity.deliveryStatus = str;
            return;
        }
        // Every kind other than 1 fills the return reason of ApplyReturnedActivity.
        ApplyReturnedActivity applyReturnedActivity = (ApplyReturnedActivity) this.target;
        applyReturnedActivity.binding.reasonText.setTypeface(null, Typeface.BOLD);
        applyReturnedActivity.binding.reasonText.setText(str);
        applyReturnedActivity.reason = str;
    }

    @Override // app.gallery.ImageBinder
    public void bindImage(ZoomImageView zoomImageView, Object obj) {
        // Loads the model into the zoom view, passing the default product drawable to the image
        // loader.
        ImageGalleryActivity imageGalleryActivity = (ImageGalleryActivity) this.target;
        imageGalleryActivity.getClass();
        AppUtils.loadImageByModel(imageGalleryActivity, obj, R.drawable.ic_default_product_image, zoomImageView);
    }

    @Override // app.util3.ReadyCallback
    public void onReady() {
        AiChatDialogueActivity aiChatDialogueActivity = (AiChatDialogueActivity) this.target;
        // The utterance listener is attached only when a TextToSpeech exists, but ttsReady becomes
        // true either way.
        TextToSpeech textToSpeech = (TextToSpeech) aiChatDialogueActivity.ttsHolder.target;
        if (textToSpeech != null) {
            textToSpeech.setOnUtteranceProgressListener(aiChatDialogueActivity.streamHandler);
        }
        aiChatDialogueActivity.ttsReady = true;
    }

    @Override // com.mobile.auth.gatewayauth.AuthUIControlClickListener
    public void onClick(String str, Context context, String str2) {
        AuthListener authListener = (AuthListener) this.target;
        // Only control event 700002 is handled; the privacy tip shows when no auth helper exists
        // or its checkbox is unchecked.
        if (TextUtils.equals(str, "700002")) {
            LaunchActivity launchActivity = (LaunchActivity) authListener;
            PhoneNumberAuthHelper phoneNumberAuthHelper = PhoneAuthManager.helper;
            if (phoneNumberAuthHelper != null ? !phoneNumberAuthHelper.queryCheckBoxIsChecked() : true) {
                AppUtils2.showToast(launchActivity, R.string.msg_private_tip, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * The general constructor: target must match the type that the methods used with this kind
     * cast it to.
     */
    public MultiTargetCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTargetCallback(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 26;
        // On API level 25 and above, a ClipSource holds the URIs; older versions get an
        // UploadSubmitCallback with the same arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new ClipSource(uri, clipDescription, linkUri);
        } else {
            this.target = new com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback(uri, clipDescription, linkUri, 14, false);
        }
    }

    public MultiTargetCallback(int kind) {
        this.kind = kind;
        // Kind 27 gets a LinkedHashMap in access order (the true argument), so reading an entry
        // moves it to the end; every other kind gets an empty ArrayDeque, the shape release()
        // offers items to.
        switch (kind) {
            case 27:
                this.target = new LinkedHashMap(0, 0.75f, true);
                return;
            default:
                char[] table = CharTable.TABLE;
                this.target = new ArrayDeque(0);
                return;
        }
    }
}
