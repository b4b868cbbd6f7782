package html;

import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.core.content.ContextCompat;

import com.velromex.heybang.MyApplication;

/**
 * Image getter for text shown from HTML: every image is drawn as the placeholder, width by height.
 */
public class PlaceholderImageGetter implements Html.ImageGetter {
    public int width;
    public int height;
    public int placeholderRes;

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = ContextCompat.getDrawable(MyApplication.context, placeholderRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        return drawable;
    }
}
