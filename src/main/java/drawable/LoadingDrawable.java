package drawable;

import com.scwang.smart.drawable.ProgressDrawable;

/**
 * The turning progress mark of the glue refresh headers (start() while refreshing, stop() when
 * done): SmartRefreshLayout's ProgressDrawable.
 */
public class LoadingDrawable extends ProgressDrawable {
}
