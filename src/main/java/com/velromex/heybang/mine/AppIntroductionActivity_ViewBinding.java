/*
 * Attaches click listeners to the about screen's app info row and three section rows, and removes
 * them on unbind. Each AppIntroClickListener carries the target and an index from 0 to 3. The
 * quoted method names appear only in the exception text findRequiredView throws when a view is
 * missing.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AppIntroductionActivity_ViewBinding implements Unbinder {
    public AppIntroductionActivity target;
    public View appInfoView;
    public View section1View;
    public View section2View;
    public View section3View;

    public AppIntroductionActivity_ViewBinding(AppIntroductionActivity target, View source) {
        this.target = target;

        // Each view is kept in a field so unbind can clear its listener later.
        View appInfoBtnView = Utils.findRequiredView(source, R.id.appInfo, "method 'onAppInfoClicked'");
        appInfoView = appInfoBtnView;
        appInfoBtnView.setOnClickListener(new AppIntroClickListener(target, 0));

        View section1View = Utils.findRequiredView(source, R.id.panel1Section1, "method 'onPanel1Section1Clicked'");
        this.section1View = section1View;
        section1View.setOnClickListener(new AppIntroClickListener(target, 1));

        View section2View = Utils.findRequiredView(source, R.id.panel1Section2, "method 'onPanel1Section2Clicked'");
        this.section2View = section2View;
        section2View.setOnClickListener(new AppIntroClickListener(target, 2));

        View section3View = Utils.findRequiredView(source, R.id.panel1Section3, "method 'onPanel1Section3Clicked'");
        this.section3View = section3View;
        section3View.setOnClickListener(new AppIntroClickListener(target, 3));
    }

    @Override
    public final void unbind() {
        // Unbind sets target to null before clearing the listeners, so a second call throws
        // IllegalStateException. Each view loses its listener before its field is set to null.
        AppIntroductionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.appInfoView.setOnClickListener(null);
            this.appInfoView = null;
            this.section1View.setOnClickListener(null);
            this.section1View = null;
            this.section2View.setOnClickListener(null);
            this.section2View = null;
            this.section3View.setOnClickListener(null);
            this.section3View = null;
        }
    }
}
