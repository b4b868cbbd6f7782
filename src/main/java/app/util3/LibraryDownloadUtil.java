/*
 * Builds two Compose values from a Context, with no state shared between them. The first is a
 * font-family resolver made from a new loader and a helper sized by an API-level check. The second
 * is a density holder made from the resource configuration's font scale and the display density.
 */
package app.util3;

import S.k_2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import androidx.compose.foundation.text.ConcatHelper;
import androidx.compose.ui.text.font.l_2;
import androidx.compose.ui.text.font.t_2;
import com.google.gson.Gson;
import com.velromex.heybang.main.MultiTargetCallback;
import com.velromex.heybang.mall.MultiModeCallback;
import chat.DownloadCallback;
import chat.DownloadErrorHandler;
import chat.DownloadFlowable;
import app.helper.AppUtils;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import okhttp3.OkHttpClient;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The members of the merged OkhttpDownloadUtil that build Compose's font-family resolver and
 * density. Nothing in the app calls them and the build does not hold their classes, so this class
 * stays out of the build (build/excluded-files.txt).
 */
public abstract class LibraryDownloadUtil {

    /**
     * The size handed to b_2 comes from t_2.a.a on API level 31 and above and is 0 below it, so
     * older devices always build the helper with 0.
     */
    public static final l_2 createFontFamilyResolver(Context context) {
        androidx.compose.ui.text.font.a_2 fontLoader =
                new androidx.compose.ui.text.font.a_2();
        context.getApplicationContext();
        int variationSettingsSize = Build.VERSION.SDK_INT >= 31 ? t_2.a.a(context) : 0;
        androidx.compose.ui.text.font.b_2 fontVariationHelper =
                new androidx.compose.ui.text.font.b_2(
                        variationSettingsSize
                );
        return new l_2(
                fontLoader, fontVariationHelper);
    }


    /**
     * T.b_2.a is asked for a converter for the font scale, and a new k_2 for that scale is used
     * when it returns null. With fontScale 1.3 and density 2.75, the result is S.d_2(2.75, 1.3,
     * converter).
     */
    public static final S.d_2 getDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        T.a_2 converter = T.b_2.a(fontScale);
        if (converter == null) {
            converter = new k_2(fontScale);
        }
        return new S.d_2(density, fontScale, converter);
    }
}
