/*
 * Builds the Intents the app uses to start its screens, pass results between them, open system
 * pickers, the camera, the phone and settings pages, and to blur a bitmap. Most public methods are
 * aliases that forward unchanged to a handful of workers, so changing a worker changes every alias
 * of it. The only shared state is the two request-code constants. A round trip runs start from an
 * Activity, then the opened screen calls sendResult and finishes, then the opener's
 * onActivityResult tests isResultOk before reading "param1".
 */
package app.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.repository.model.CityModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.mine.EditIntroductionActivity;
import com.velromex.heybang.mine.VerifyPasswordActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens and system pages and hands results back.
 *
 * Screens read their extras as "param1", "param2"... (BaseActivity.getIntentSerializable), in the
 * order they are given here, and return a result as "param1". A screen started from an Activity is
 * started for a result under REQUEST_CODE, the code the screens' onActivityResult checks; from any
 * other Context it is started in a new task, as Android requires.
 */
public final class ActivityLauncher {

    /**
     * The request code of every result the screens exchange, and of the system pickers started
     * without a code of their own.
     */
    private static final int REQUEST_CODE = 2488;

    /**
     * The request code ChatActivity checks for a recorded video.
     */
    private static final int VIDEO_CAPTURE_CODE = 3333;

    private ActivityLauncher() {
    }

    /**
     * Starts cls with the params as "param1", "param2"...
     */
    public static void start(Context context, Class<?> cls, Serializable... params) {
        // params[0] becomes "param1", params[1] "param2", and so on; with no params the Intent
        // carries no extras. A caller passing null as the whole array fails at params.length.
        Intent intent = new Intent(context, cls);
        for (int i = 0; i < params.length; i++) {
            intent.putExtra("param" + (i + 1), params[i]);
        }
        // Only this branch can deliver a result, to the calling activity's onActivityResult under
        // REQUEST_CODE. The new-task branch below returns nothing to the caller.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * This and the following names up to gotoActivity only forward to start, so they share its
     * extras and request-code behaviour.
     */
    public static void launch(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void startActivity(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void startActivityWithData(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void startActivityWithIndex(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void startWithData(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void startWithParam(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void startWithExtra(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void startWithModel(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void startWithArgs(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void startForResult(Activity activity, Class<?> cls, Serializable... params) {
        start(activity, cls, params);
    }

    public static void launchWith(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void launchWithData(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void launchWithExtra(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void launchWithModel(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void launchWithParams(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void launchEvaluateList(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    /**
     * Despite the name, a non-Activity context still takes start's new-task branch, so no result
     * comes back.
     */
    public static void launchForResult(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void open(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void openWithList(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void openWithOptions(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    public static void gotoActivity(Context context, Class<?> cls, Serializable... params) {
        start(context, cls, params);
    }

    /**
     * The member becomes "param1". Whether a result can return depends on start's instanceof test
     * applied to MyApplication.instance.
     */
    public static void openEditIntroduction(MemberModel member) {
        start(MyApplication.instance, EditIntroductionActivity.class, member);
    }

    /**
     * verifyType is read as "param1" and mobile as "param2"; swapping the arguments swaps what the
     * screen sees.
     */
    public static void openVerifyPassword(String verifyType, String mobile) {
        start(MyApplication.instance, VerifyPasswordActivity.class, verifyType, mobile);
    }

    // ----------------------------------------------------------------------
    // Results
    // ----------------------------------------------------------------------

    /**
     * Whether a result came back OK under REQUEST_CODE.
     */
    public static boolean isResultOk(int requestCode, int resultCode) {
        // Both codes must match: an OK result under VIDEO_CAPTURE_CODE or a picker's own code
        // returns false, and so does a cancelled result under REQUEST_CODE.
        return requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK;
    }

    /**
     * These checks all equal isResultOk, so a picker started with its own code, say pickImage with
     * 5, never satisfies isPickImageResult.
     */
    public static boolean isAddressResult(int requestCode, int resultCode) {
        return isResultOk(requestCode, resultCode);
    }

    public static boolean isCaptureResultOk(int requestCode, int resultCode) {
        return isResultOk(requestCode, resultCode);
    }

    public static boolean isFileResult(int requestCode, int resultCode) {
        return isResultOk(requestCode, resultCode);
    }

    public static boolean isImageChooseResult(int requestCode, int resultCode) {
        return isResultOk(requestCode, resultCode);
    }

    public static boolean isLaunchResult(int requestCode, int resultCode) {
        return isResultOk(requestCode, resultCode);
    }

    public static boolean isMatchingResult(int requestCode, int resultCode) {
        return isResultOk(requestCode, resultCode);
    }

    public static boolean isPickImageResult(int requestCode, int resultCode) {
        return isResultOk(requestCode, resultCode);
    }

    public static boolean isPickLocationResult(int requestCode, int resultCode) {
        return isResultOk(requestCode, resultCode);
    }

    public static boolean isPickResult(int requestCode, int resultCode) {
        return isResultOk(requestCode, resultCode);
    }

    public static boolean isPickerResult(int requestCode, int resultCode) {
        return isResultOk(requestCode, resultCode);
    }

    public static boolean matchesRequest(int requestCode, int resultCode) {
        return isResultOk(requestCode, resultCode);
    }

    /**
     * Sets data as the OK result ("param1") of activity. The caller finishes the activity.
     */
    public static void sendResult(Activity activity, Serializable data) {
        // setResult only records the result; it reaches the opener when the activity finishes, and
        // a later call before finishing replaces this one.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("param1", data));
    }

    public static void returnResult(Activity activity, Serializable data) {
        sendResult(activity, data);
    }

    public static void postResult(Activity activity, Serializable data) {
        sendResult(activity, data);
    }

    public static void dispatch(Activity activity, Serializable data) {
        sendResult(activity, data);
    }

    public static void setResultModel(Activity activity, Serializable data) {
        sendResult(activity, data);
    }

    public static void publishPoi(Activity activity, Serializable poi) {
        sendResult(activity, poi);
    }

    public static void saveLocationCity(Activity activity, CityModel city) {
        sendResult(activity, city);
    }

    /**
     * The cookbook settings hand the edited cookbook back.
     */
    public static void launch(Activity activity, CookbookModel cookbook) {
        // This overload stores a result and starts nothing; Java picks it over the other launch
        // methods by its Activity and CookbookModel parameters.
        sendResult(activity, cookbook);
    }

    public static void setResultList(Activity activity, List<?> list) {
        // A List is not itself Serializable, so its elements are copied into an ArrayList; a null
        // list is sent as a null "param1".
        sendResult(activity, list == null ? null : new ArrayList<>(list));
    }

    public static void setResultUris(Activity activity, List<?> uris) {
        setResultList(activity, uris);
    }

    public static void deliverMenuList(Activity activity, List<?> menus) {
        setResultList(activity, menus);
    }

    // ----------------------------------------------------------------------
    // System pickers and the camera: the result's getData() or getClipData() holds the picks
    // ----------------------------------------------------------------------

    /**
     * Lets the user pick content of the given MIME type, with the chooser titled title.
     */
    private static void pick(Activity activity, String title, String type, int requestCode, boolean multiple) {
        // GET_CONTENT with CATEGORY_OPENABLE offers only content that can be opened as a stream.
        // With multiple false a single pick comes back in getData(); with true several may come
        // back in getClipData().
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        // The chooser asks for the handling app on each call and shows title; the result returns
        // under requestCode.
        activity.startActivityForResult(Intent.createChooser(intent, title), requestCode);
    }

    /**
     * Overloads without a requestCode use REQUEST_CODE, so their results pass isResultOk; those
     * taking a code need the caller to compare it.
     */
    public static void pickImages(Activity activity, String title, boolean multiple) {
        pick(activity, title, "image/*", REQUEST_CODE, multiple);
    }

    public static void pickImage(Activity activity, String title, boolean multiple) {
        pick(activity, title, "image/*", REQUEST_CODE, multiple);
    }

    public static void pickImage(Activity activity, String title, int requestCode, boolean multiple) {
        pick(activity, title, "image/*", requestCode, multiple);
    }

    public static void openImagePicker(Activity activity, String title, int requestCode, boolean multiple) {
        pick(activity, title, "image/*", requestCode, multiple);
    }

    public static void launchPhotoPicker(Activity activity, String title, int requestCode, boolean multiple) {
        pick(activity, title, "image/*", requestCode, multiple);
    }

    public static void openImageChooser(Activity activity, String title, boolean multiple) {
        pick(activity, title, "image/*", REQUEST_CODE, multiple);
    }

    /**
     * Despite their names, showInputHint, showMessage and showTip open the image picker exactly as
     * pickImages does.
     */
    public static void showInputHint(Activity activity, String title, boolean multiple) {
        pick(activity, title, "image/*", REQUEST_CODE, multiple);
    }

    public static void showMessage(Activity activity, String title, boolean multiple) {
        pick(activity, title, "image/*", REQUEST_CODE, multiple);
    }

    public static void showTip(Activity activity, String title, boolean multiple) {
        pick(activity, title, "image/*", REQUEST_CODE, multiple);
    }

    /**
     * Unlike the launch overloads above, this one opens the image picker under REQUEST_CODE.
     */
    public static void launch(Activity activity, String title, boolean multiple) {
        pick(activity, title, "image/*", REQUEST_CODE, multiple);
    }

    public static void launchForResult(Activity activity, String title, int requestCode, boolean multiple) {
        pick(activity, title, "image/*", requestCode, multiple);
    }

    /**
     * Always a single image; Java tells this apart from startForResult(Activity, Class, ...) by
     * the String and int arguments.
     */
    public static void startForResult(Activity activity, String title, int requestCode) {
        pick(activity, title, "image/*", requestCode, false);
    }

    public static void pickVideo(Activity activity, String title, int requestCode) {
        pick(activity, title, "video/*", requestCode, false);
    }

    public static void pickVideo(Activity activity, String title, int requestCode, boolean multiple) {
        pick(activity, title, "video/*", requestCode, multiple);
    }

    /**
     * Records a video with the camera; the result's getData() holds it.
     */
    public static void recordVideo(Activity activity, String title, int requestCode) {
        // No output Uri is given, so the camera app chooses where the recording is stored.
        activity.startActivityForResult(Intent.createChooser(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), title), requestCode);
    }

    /**
     * Records a video, not a photo, despite the name.
     */
    public static void launchCamera(Activity activity, String title, int requestCode) {
        recordVideo(activity, title, requestCode);
    }

    /**
     * Takes a photo into output.
     */
    public static void capturePhoto(Activity activity, Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo is written to output; the result Intent's data may then be empty, so callers
        // read output.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Lets the camera app write to a content Uri it does not own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startImageCapture(Activity activity, Uri output, int requestCode) {
        capturePhoto(activity, output, requestCode);
    }

    /**
     * Records a video into output.
     */
    public static void captureVideo(Activity activity, Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Uses VIDEO_CAPTURE_CODE rather than REQUEST_CODE, so isResultOk returns false for this
        // result and callers compare against 3333 instead.
        activity.startActivityForResult(intent, VIDEO_CAPTURE_CODE);
    }

    // ----------------------------------------------------------------------
    // Phone and system settings
    // ----------------------------------------------------------------------

    /**
     * Calls the number (needs CALL_PHONE).
     */
    public static void callPhone(Context context, String number) {
        // The number is appended as given; a null number yields "tel:null". Without the CALL_PHONE
        // permission, Android rejects this with a SecurityException.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    /**
     * Opens the dialer with the number.
     */
    public static void dialPhone(Context context, String number) {
        // ACTION_DIAL needs no permission: the user still presses call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * Opens the system page of this app, where its permissions are set.
     */
    public static void openAppSettings(Context context, String packageName) {
        // Uri.fromParts builds "package:<packageName>" with the name encoded.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)));
    }

    public static void openAppDetailSettings(Context context, String packageName) {
        openAppSettings(context, packageName);
    }

    public static void openAppDetails(Context context, String packageName) {
        openAppSettings(context, packageName);
    }

    /**
     * Opens the system page that lets this app install packages.
     */
    public static void openInstallSettings(Context context, String packageName) {
        context.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + packageName)));
    }

    // ----------------------------------------------------------------------
    // Drawing
    // ----------------------------------------------------------------------

    /**
     * A blurred copy of bitmap, of the same size: scaled down to an eighth and back up, filtered.
     */
    public static Bitmap blurBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Example: a 1000×600 bitmap shrinks to 125×75 and is stretched back to 1000×600, with
        // filtering smoothing detail. Math.max keeps tiny sizes at least 1, since 5/8 would give 0
        // and a zero size is rejected.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, width / 8), Math.max(1, height / 8), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }

    /**
     * Forwards to blurBitmap unchanged.
     */
    public static Bitmap processBackdrop(Bitmap bitmap) {
        return blurBitmap(bitmap);
    }

    public static float lerp(float start, float stop, float fraction) {
        // fraction 0 gives start and 1 gives stop; with 10, 20 and 0.25 the result is 12.5. The
        // fraction is not clamped, so 2 gives 30.
        return start + (stop - start) * fraction;
    }
}
