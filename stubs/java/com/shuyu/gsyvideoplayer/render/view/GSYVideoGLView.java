/*
 * Stand-in for GSYVideoPlayer's GSYVideoGLView (com.shuyu.gsyvideoplayer, not on Maven Central),
 * the OpenGL view that draws video frames through a shader. Nothing is decoded here, so there is
 * no frame, no GL surface and no shader work: the view takes the place in the container and keeps
 * the surface listener. The names are the ones the app's code uses: e (static) = addGLView,
 * e (field) = the surface listener.
 */
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYVideoGLView extends View {
    public IGSYSurfaceListener e;

    public GSYVideoGLView(Context context) {
        super(context);
    }

    /** Adds a new view to the container, centred and filling it, and returns it. */
    public static GSYVideoGLView e(Context context, ViewGroup container, int rotate,
                                   IGSYSurfaceListener surfaceListener,
                                   MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                                   Object effect, float[] transform, Object customRender, int renderMode) {
        GSYVideoGLView view = new GSYVideoGLView(context);
        view.e = surfaceListener;
        view.setRotation(rotate);
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return view;
    }
}
