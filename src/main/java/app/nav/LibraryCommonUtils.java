package app.nav;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.EdgeEffect;
import androidx.core.widget.EdgeEffectCompat;
import androidx.core.widget.f_2;
import app.base.ContextHolder;
import app.crypto.PrefCipher;
import app.graphics.DrawableTints;
import app.graphics.WrappingDrawable;
import static app.util.CommonUtils.saveStringMap;
import com.bumptech.glide.ScreenUtils;
import io.reactivex.rxjava3.internal.observers.AppUiHelpers;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The encrypted "vkeyid_settings" preferences of a payment SDK's device-id part, merged into
 * CommonUtils. Nothing in the app calls them and their cipher is that SDK's own, so this class
 * stays out of the build (build/excluded-files.txt).
 */
public abstract class LibraryCommonUtils {

    /**
     * Locks the class like saveEncryptedPref, so reads and writes never interleave. Returns null
     * for a null context, for a key or stored value that AppUiHelpers.isEmpty rejects, and when
     * decryption throws. Callers cannot tell these cases apart.
     */
    public static String readEncryptedPref(Context c, String k)
    {
        synchronized (CommonUtils.class)
        {
            String plaintext = null;

            if ((c == null) || AppUiHelpers.isEmpty("vkeyid_settings") || AppUiHelpers.isEmpty(k))
                return plaintext;

            try
            {
                final SharedPreferences prefs = c.getSharedPreferences("vkeyid_settings", 0);
                final String v = prefs.getString(k, "");

                if (!AppUiHelpers.isEmpty(v))
                {
                    plaintext = PrefCipher.decrypt(PrefCipher.defaultKey(), v);
                }
                else
                {
                    plaintext = null;
                }
            }
            catch (Throwable t)
            {
                plaintext = null;
            }

            return plaintext;
        }
    }

    /**
     * A failure to encrypt or save is swallowed, and the caller gets no signal.
     */
    public static void saveEncryptedPref(Context c, String k, String v)
    {
        synchronized (CommonUtils.class)
        {
            if (AppUiHelpers.isEmpty("vkeyid_settings") || AppUiHelpers.isEmpty(k) || (c == null))
                return;

            try
            {
                String vc = PrefCipher.encrypt(PrefCipher.defaultKey(), v);
                HashMap<String, String> data = new HashMap<>();
                data.put(k, vc);
                saveStringMap(c, "vkeyid_settings", data);
            }
            catch (Throwable t)
            {
            }
        }
    }
    
}
