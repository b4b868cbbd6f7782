/*
 * Finds the eleven clickable views of the promote screen, gives each a PromoteClickListener built
 * with the activity and an integer, and detaches them all in unbind. The five type1 buttons are
 * all noted for onType1Clicked, yet each gets its own value, 5 to 9. The values do not follow
 * field order: addTopic 2, atSeller 3, actionImage 4, bottomAction1 10, bottomAction2 0 and
 * bottomActionBtn 1.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PromoteActivity_ViewBinding implements Unbinder {
    public PromoteActivity target;

    public View addTopicButton;
    public View atSellerButton;
    public View actionImageButton;
    public View type1Button1;
    public View type1Button2;
    public View type1Button3;
    public View type1Button4;
    public View type1Button5;
    public View bottomAction1Button;
    public View bottomAction2Button;
    public View bottomActionBtn;

    /**
     * Every lookup uses findRequiredView, which throws if the id is missing. Removing one of these
     * views from the layout therefore breaks binding unless its lines here and in unbind are
     * removed too.
     */
    public PromoteActivity_ViewBinding(PromoteActivity target, View source) {
        this.target = target;

        // method 'onAddTopicClicked'
        addTopicButton = Utils.findRequiredView(source, R.id.addTopic, "method 'onAddTopicClicked'");
        addTopicButton.setOnClickListener(new PromoteClickListener(target, 2));
        // method 'onAtSellerClicked'
        atSellerButton = Utils.findRequiredView(source, R.id.atSeller, "method 'onAtSellerClicked'");
        atSellerButton.setOnClickListener(new PromoteClickListener(target, 3));
        // method 'onActionImageClicked'
        actionImageButton = Utils.findRequiredView(source, R.id.actionImage, "method 'onActionImageClicked'");
        actionImageButton.setOnClickListener(new PromoteClickListener(target, 4));
        // method 'onType1Clicked'
        type1Button1 = Utils.findRequiredView(source, R.id.type1Btn1, "method 'onType1Clicked'");
        type1Button1.setOnClickListener(new PromoteClickListener(target, 5));
        // method 'onType1Clicked'
        type1Button2 = Utils.findRequiredView(source, R.id.type1Btn2, "method 'onType1Clicked'");
        type1Button2.setOnClickListener(new PromoteClickListener(target, 6));
        // method 'onType1Clicked'
        type1Button3 = Utils.findRequiredView(source, R.id.type1Btn3, "method 'onType1Clicked'");
        type1Button3.setOnClickListener(new PromoteClickListener(target, 7));
        // method 'onType1Clicked'
        type1Button4 = Utils.findRequiredView(source, R.id.type1Btn4, "method 'onType1Clicked'");
        type1Button4.setOnClickListener(new PromoteClickListener(target, 8));
        // method 'onType1Clicked'
        type1Button5 = Utils.findRequiredView(source, R.id.type1Btn5, "method 'onType1Clicked'");
        type1Button5.setOnClickListener(new PromoteClickListener(target, 9));
        // method 'onBottomAction1Clicked'
        bottomAction1Button = Utils.findRequiredView(source, R.id.bottomAction1, "method 'onBottomAction1Clicked'");
        bottomAction1Button.setOnClickListener(new PromoteClickListener(target, 10));
        // method 'onBottomAction2Clicked'
        bottomAction2Button = Utils.findRequiredView(source, R.id.bottomAction2, "method 'onBottomAction2Clicked'");
        // The bottom actions take 0 and 1 while bottomAction1 takes 10, so a new view needs a
        // value not already used rather than simply the next number after the field above it.
        bottomAction2Button.setOnClickListener(new PromoteClickListener(target, 0));
        // method 'onBottomActionBtnClicked'
        bottomActionBtn = Utils.findRequiredView(source, R.id.bottomActionBtn, "method 'onBottomActionBtnClicked'");
        bottomActionBtn.setOnClickListener(new PromoteClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // target is cleared before the listeners, so a repeat unbind throws; each view then loses
        // its listener and its reference.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // method 'onAddTopicClicked'
        addTopicButton.setOnClickListener(null);
        addTopicButton = null;
        // method 'onAtSellerClicked'
        atSellerButton.setOnClickListener(null);
        atSellerButton = null;
        // method 'onActionImageClicked'
        actionImageButton.setOnClickListener(null);
        actionImageButton = null;
        // method 'onType1Clicked'
        type1Button1.setOnClickListener(null);
        type1Button1 = null;
        // method 'onType1Clicked'
        type1Button2.setOnClickListener(null);
        type1Button2 = null;
        // method 'onType1Clicked'
        type1Button3.setOnClickListener(null);
        type1Button3 = null;
        // method 'onType1Clicked'
        type1Button4.setOnClickListener(null);
        type1Button4 = null;
        // method 'onType1Clicked'
        type1Button5.setOnClickListener(null);
        type1Button5 = null;
        // method 'onBottomAction1Clicked'
        bottomAction1Button.setOnClickListener(null);
        bottomAction1Button = null;
        // method 'onBottomAction2Clicked'
        bottomAction2Button.setOnClickListener(null);
        bottomAction2Button = null;
        // method 'onBottomActionBtnClicked'
        bottomActionBtn.setOnClickListener(null);
        bottomActionBtn = null;
    }
}
