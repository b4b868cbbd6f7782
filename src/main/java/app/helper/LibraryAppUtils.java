package app.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.compose.foundation.text.ConcatHelper;
import androidx.core.content.FileProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.city.CityStore;
import app.media3.PlayerUtils;
import app.nav.ActivityLauncher;
import analytics.AnalyticsTracker;
import app.strings.Concat;
import app.util2.FileHashUtils;
import app.util3.AppUtils2;
import cn.jpush.android.ab.ScreenHelpers;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.NoOpClickListener;
import com.velromex.heybang.general.WebPageActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.CityModel;
import io.reactivex.rxjava3.internal.observers.AppUiHelpers;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * FileProvider's content-URI building, inlined into AppUtils over androidx internals that the core
 * version on the class path does not expose; AppUtils.getFileUri serves the app. Nothing calls this
 * one, so this class stays out of the build (build/excluded-files.txt).
 */
public abstract class LibraryAppUtils {

    public static Uri getFileUriInlined(String absPath) {
        File file = new File(absPath);
        e0.e fileProvider = FileProvider.c(MyApplication.instance, 0, "com.velromex.heybang.fileprovider");
        String path;
        try {
            // Resolves ".." segments and links before the path is compared with the roots.
            path = file.getCanonicalPath();
        } catch (IOException ex) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        Map.Entry<String, File> mostSpecific = null;
        // The longest matching root wins: with roots /d/files and /d/files/img, the path
        // /d/files/img/a.png picks the img root and leaves "a.png".
        for (final Map.Entry<String, File> root : (Set<Map.Entry<String, File>>) fileProvider.b.entrySet()) {
            final String rootPath = root.getValue().getPath();
            if (e0.e.a(path, rootPath) && (mostSpecific == null
                    || rootPath.length() > mostSpecific.getValue().getPath().length())) {
                mostSpecific = root;
            }
        }
        if (mostSpecific == null) {
            throw new IllegalArgumentException(ConcatHelper.concat("Failed to find configured root that contains ", path));
        }
        String rootPath = mostSpecific.getValue().getPath();
        String partialPath ;
        // Skips the separator either way: a root "/x/" cuts 3 characters, and a root "/x" cuts 2 +
        // 1.
        if (rootPath.endsWith("/")) {
            partialPath = path.substring(rootPath.length());
        } else {
            partialPath = path.substring(rootPath.length() + 1);
        }
        // The root name is fully encoded, while the remainder keeps "/" so subfolders stay path
        // segments: "images" with "a b/c.png" gives "images/a%20b/c.png".
        partialPath = Uri.encode(mostSpecific.getKey()) + '/' + Uri.encode(partialPath, "/");
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("content");
        uriBuilder.authority(fileProvider.a);
        // encodedPath is used because the path is already encoded; the plain path setter would
        // encode it a second time.
        uriBuilder.encodedPath(partialPath);
        return uriBuilder.build();
    }

}
