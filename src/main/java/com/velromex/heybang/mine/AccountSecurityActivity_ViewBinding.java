/*
 * Connects the ten clickable panels of the security screen to AccountSecurityActivity through
 * AccountSecurityClickListener instances, and keeps each panel view so unbind can remove its
 * listener. Each listener gets the activity and a type number: panels get 1 to 9 in the order
 * bound, and panel5Section1 gets 0. Whatever dispatch AccountSecurityClickListener performs must
 * follow this numbering to reach the intended handler. findRequiredView fails when an id is
 * missing from the layout, and the description string names the handler in that failure message.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AccountSecurityActivity_ViewBinding
        implements Unbinder {
    public AccountSecurityActivity target;

    /**
     * Each view is kept only so unbind can remove its click listener and drop the reference.
     */
    public View panel1Section1View;
    public View panel1Section2View;
    public View panel2Section1View;
    public View panel3Section1View;
    public View panel3Section2View;
    public View panel3Section3View;
    public View panel3Section4View;
    public View panel3Section5View;
    public View panel4Section2View;
    public View panel5Section1View;

    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
        this.target = target;

        View view;
        // The view variable is reused for each lookup, and every result is copied into its own
        // field straight away.
        view = Utils.findRequiredView(source, R.id.panel1Section1, "method 'onPanel1Section1Clicked'");
        this.panel1Section1View = view;
        view.setOnClickListener(new AccountSecurityClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.panel1Section2, "method 'onPanel1Section2Clicked'");
        this.panel1Section2View = view;
        view.setOnClickListener(new AccountSecurityClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.panel2Section1, "method 'onPanel2Section1Clicked'");
        this.panel2Section1View = view;
        view.setOnClickListener(new AccountSecurityClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.panel3Section1, "method 'onPanel3Section1Clicked'");
        this.panel3Section1View = view;
        view.setOnClickListener(new AccountSecurityClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.panel3Section2, "method 'onPanel3Section2Clicked'");
        this.panel3Section2View = view;
        view.setOnClickListener(new AccountSecurityClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.panel3Section3, "method 'onPanel3Section3Clicked'");
        this.panel3Section3View = view;
        view.setOnClickListener(new AccountSecurityClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.panel3Section4, "method 'onPanel3Section4Clicked'");
        this.panel3Section4View = view;
        view.setOnClickListener(new AccountSecurityClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.panel3Section5, "method 'onPanel3Section5Clicked'");
        this.panel3Section5View = view;
        view.setOnClickListener(new AccountSecurityClickListener(target, 8));
        view = Utils.findRequiredView(source, R.id.panel4Section2, "method 'onPanel4Section2Clicked'");
        this.panel4Section2View = view;
        view.setOnClickListener(new AccountSecurityClickListener(target, 9));
        view = Utils.findRequiredView(source, R.id.panel5Section1, "method 'onPanel5Section1Clicked'");
        this.panel5Section1View = view;
        // The last panel gets type 0, not 10, so the dispatcher's case 0 belongs to
        // panel5Section1.
        view.setOnClickListener(new AccountSecurityClickListener(target, 0));
    }

    @Override
    public final void unbind() {
        AccountSecurityActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Listeners are removed before the fields are cleared, so the views stop holding listeners
        // that reference the activity.
        this.panel1Section1View.setOnClickListener(null);
        this.panel1Section1View = null;
        this.panel1Section2View.setOnClickListener(null);
        this.panel1Section2View = null;
        this.panel2Section1View.setOnClickListener(null);
        this.panel2Section1View = null;
        this.panel3Section1View.setOnClickListener(null);
        this.panel3Section1View = null;
        this.panel3Section2View.setOnClickListener(null);
        this.panel3Section2View = null;
        this.panel3Section3View.setOnClickListener(null);
        this.panel3Section3View = null;
        this.panel3Section4View.setOnClickListener(null);
        this.panel3Section4View = null;
        this.panel3Section5View.setOnClickListener(null);
        this.panel3Section5View = null;
        this.panel4Section2View.setOnClickListener(null);
        this.panel4Section2View = null;
        this.panel5Section1View.setOnClickListener(null);
        this.panel5Section1View = null;
    }
}
