/*
 * Wires up the custom view in the gateway auth UI. Once the view is created, the app bar icon, a
 * button and a text view each get a LaunchActionListener with types 0, 1 and 2. All three lead to
 * the activity's login navigation.
 */
package splash.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.velromex.heybang.framework.component.CustomAppBar2;
import com.velromex.heybang.splash.LaunchActivity;

public final class LaunchViewDelegate extends AbstractPnsViewDelegate {
    public final LaunchActivity activity;

    /**
     * Each listener reads this activity when it is clicked.
     */
    public LaunchViewDelegate(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override // com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
    public final void onViewCreated(View view) {
        CustomAppBar2 customAppBar2 = (CustomAppBar2) view.findViewById(2131361990);
        customAppBar2.setIconClickListener(new LaunchActionListener(this, 0));
        Button button = (Button) view.findViewById(2131361858);
        button.setOnClickListener(new LaunchActionListener(this, 1));
        TextView textView = (TextView) view.findViewById(2131361924);
        textView.setOnClickListener(new LaunchActionListener(this, 2));
    }
}
