/*
 * Looks up the older note editor's views once, by id, under a LinearLayout root and keeps them as
 * fields. inflate creates that root from the layout, and bind wraps one that already exists. No
 * lookup is checked, so a field whose id the layout lacks holds null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.velromex.heybang.R;

/**
 * Binding for R.layout.promote_note_editor (the older note editor, main/PromoteActivity): its image grid, title and
 * content fields, the suggestion list, the location line and the five recommendation stars.
 */
public final class PromoteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final EditText editTitle;

  public final LinearLayout contentLayout;

  public final EditText editContent;

  public final LinearLayout itemLayout;

  public final RecyclerView recyclerView2;

  public final LinearLayout panelLayout;

  public final TextView panel2Section1;

  /**
   * The five star icons are separate fields rather than a list, so code that shows a rating has to
   * reach each one by name.
   */
  public final ImageView type1Icon1;

  public final ImageView type1Icon2;

  public final ImageView type1Icon3;

  public final ImageView type1Icon4;

  public final ImageView type1Icon5;

  /**
   * Instances come only from bind, which casts the root first, so the constructor always receives
   * a LinearLayout.
   */
  private PromoteBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // Each findViewById searches the whole tree under the root, so nested views such as the stars
    // are found without going through their parent layouts.
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.editTitle = rootView.findViewById(R.id.editTitle);
    this.contentLayout = rootView.findViewById(R.id.contentLayout);
    this.editContent = rootView.findViewById(R.id.editContent);
    this.itemLayout = rootView.findViewById(R.id.itemLayout);
    this.recyclerView2 = rootView.findViewById(R.id.recyclerView2);
    this.panelLayout = rootView.findViewById(R.id.panelLayout);
    this.panel2Section1 = rootView.findViewById(R.id.panel2Section1);
    this.type1Icon1 = rootView.findViewById(R.id.type1Icon1);
    this.type1Icon2 = rootView.findViewById(R.id.type1Icon2);
    this.type1Icon3 = rootView.findViewById(R.id.type1Icon3);
    this.type1Icon4 = rootView.findViewById(R.id.type1Icon4);
    this.type1Icon5 = rootView.findViewById(R.id.type1Icon5);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PromoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PromoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated layout, not the parent, is returned; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.promote_note_editor, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers passing true must give a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PromoteBinding bind(View rootView) {
    // Any other root type throws ClassCastException before the constructor's lookups run.
    return new PromoteBinding((LinearLayout) rootView);
  }
}
