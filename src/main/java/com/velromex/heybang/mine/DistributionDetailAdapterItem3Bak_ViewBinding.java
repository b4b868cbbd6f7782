/*
 * Binds the avatar, title and text views of a DistributionDetailAdapterItem3Bak row from the
 * source view, and nulls them on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DistributionDetailAdapterItem3Bak_ViewBinding implements Unbinder {
  public DistributionDetailAdapterItem3Bak target;

  public DistributionDetailAdapterItem3Bak_ViewBinding(DistributionDetailAdapterItem3Bak target,
      View source) {
    this.target = target;

    // All three ids are required, and a layout missing any of them makes construction fail with
    // the quoted field name in the error.
    target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
  }

  @Override
  public final void unbind() {
    DistributionDetailAdapterItem3Bak target = this.target;
    // A second unbind throws, because target is cleared here before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHead = null;
    target.itemTitle = null;
    target.itemText = null;
  }
}
