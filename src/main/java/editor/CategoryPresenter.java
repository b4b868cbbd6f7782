package editor;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.dialog2.GlueDialogFragment;
import app.dialogaction.ActionDialogCallback;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.CustomUploadView1;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.CategoryModel;

/**
 * Edit dialog of a dish category: name, sort order and an icon. The screen picks the icon (its
 * onActivityResult puts the image into uploadView); a tap on the icon goes to editListener. Save
 * asks dialogCallback.allowNegativeDismiss(), which sends getSelectedCategory(); cancel closes.
 */
public class CategoryPresenter extends GlueDialogFragment {
    public View.OnClickListener editListener;
    public ActionDialogCallback dialogCallback;
    /** The category being edited; null for a new one. */
    public CategoryModel category;
    public String titleText;
    /** The shown dialog, for its window. */
    public Dialog shownDialog;
    public CustomUploadView1 uploadView;
    public EditText nameEdit;
    public EditText sortEdit;

    @Override
    public int layoutResId() {
        return R.layout.category_edit_dialog;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shownDialog = getDialog();
        ((TextView) view.findViewById(R.id.titleText)).setText(titleText);
        nameEdit = view.findViewById(R.id.itemEdit1);
        sortEdit = view.findViewById(R.id.itemEdit2);
        uploadView = view.findViewById(R.id.uploadView);
        if (category != null) {
            nameEdit.setText(category.getLabelName());
            sortEdit.setText(String.valueOf(category.getSortOrder()));
            if (!TextUtils.isEmpty(category.getIcon())) {
                uploadView.setUploadView(category.getIcon());
            }
        }
        uploadView.setOnClickListener(editListener);
        view.findViewById(R.id.btn_negative).setOnClickListener(v -> dismissSafely());
        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            if (dialogCallback == null || dialogCallback.allowNegativeDismiss()) {
                dismissSafely();
            }
        });
    }

    /** Whether its views exist, so the form can be read. */
    public boolean hasViews() {
        return nameEdit != null;
    }

    public void show(FragmentManager manager) {
        showSafely(manager);
    }

    /**
     * The form as a category: a copy of the edited one (keeping its id) or a new top-level one.
     * An empty name shows a tip and gives null.
     */
    public CategoryModel getSelectedCategory() {
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToastText(getContext(), nameEdit.getHint(), Toast.LENGTH_SHORT);
            return null;
        }
        CategoryModel model = new CategoryModel();
        if (category != null) {
            model.setId(category.getId());
            model.setLevel(category.getLevel());
            model.setParentId(category.getParentId());
            model.setIcon(category.getIcon());
        }
        model.setLabelName(name);
        String sort = sortEdit.getText().toString().trim();
        model.setSortOrder(TextUtils.isEmpty(sort) ? 0 : Integer.parseInt(sort));
        UriString icon = uploadView.getUriString();
        if (icon != null) {
            model.setIcon(TextUtils.isEmpty(icon.getMappingUrl()) ? icon.toString() : icon.getMappingUrl());
        }
        return model;
    }
}
