/*
 * Editor row for one dish spec, made of a name input, value rows held in valueContainer and upload
 * tiles held in uploadContainer. Value rows are added with addValueItem, and
 * updateDeleteVisibility keeps their remove buttons hidden while only one child is left. Tiles are
 * added with addUploadPlaceholder and addUploadItem, and setUploadUri fills a tile by position.
 * buildSpecOption validates the name and values: on the first problem it shows a toast, focuses
 * the offending input and returns null. getDishesSpecModel and getUploadList read the same views
 * without checks.
 */
package com.velromex.heybang.framework.component2.view;

import app.ui.text.TextInputDispatcher;

import app.callback.IndexProvider;
import app.callback.ItemEventListener;

import app.ui.DishesSpecChildClickListener;
import app.ui.DishesSpecForwarder;
import app.ui.DishesSpecItemClickListener;
import app.ui.SpecValueListener;

import app.util3.AppUtils2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.library.glue.component.FlowLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DishesSpecModel;
import com.velromex.heybang.framework.repository.model.SpecOptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格
 *
 */
public class DishesSpecItem extends FrameLayout implements IndexProvider {
	public final TextView titleView;
	public final EditText editText;
	public final LinearLayout valueContainer;
	public final LinearLayout imageContainer;
	public final FlowLayout uploadContainer;
	public final LinearLayout addValueRow;
	public final LinearLayout uploadRow;
	/**
	 * Shared by every value row that addValueItem creates, which receives it as its itemListener.
	 */
	public final DishesSpecForwarder valueWatcher;
	/**
	 * Built with code 0 and given to every value row; uploadListener uses code 1 and is given to
	 * every upload tile.
	 */
	public final DishesSpecChildClickListener addValueListener;
	public final DishesSpecChildClickListener uploadListener;
	public SpecValueListener nameAdapter;
	public SpecValueListener valueAdapter;
	public ItemEventListener valueSpecRow;
	public ItemEventListener valueSpecOptions;
	public ItemEventListener nameSpecRow;
	public ItemEventListener nameSpecOptions;
	public final int index = -1;

	@Override
	public int getIndex() {
		return index;
	}

	public DishesSpecItem(Context context) {
		this(context, null);
	}

	public DishesSpecItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DishesSpecItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle, 0);
		// The shared listeners are created before inflation, so they already exist when rows and
		// tiles are added.
		this.valueWatcher = new DishesSpecForwarder(this);
		this.addValueListener = new DishesSpecChildClickListener(this, 0);
		this.uploadListener = new DishesSpecChildClickListener(this, 1);
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(getLayoutId(), this, true);
		titleView = (TextView) view.findViewById(R.id.mSpecTxt);
		editText = (EditText) view.findViewById(R.id.mCount);
		editText.addTextChangedListener(new TextInputDispatcher(this, 2));
		addValueRow = (LinearLayout) view.findViewById(R.id.mAddSpecRow);
		addValueRow.setOnClickListener(new DishesSpecItemClickListener(this, 0));
		valueContainer = (LinearLayout) view.findViewById(R.id.mContainer);
		// Runs once valueContainer is found, so rows already present in the inflated layout get
		// the right remove-button visibility.
		this.updateDeleteVisibility();
		uploadRow = (LinearLayout) view.findViewById(R.id.mRemove);
		uploadRow.setOnClickListener(new DishesSpecItemClickListener(this, 1));
		imageContainer = (LinearLayout) view.findViewById(R.id.mImageContanier);
		uploadContainer = view.findViewById(R.id.mUploadContainer);
	}

	public int getLayoutId() {
		return R.layout.layout_5705641547;
	}

	/**
	 * Returns the untrimmed text, or an empty string when the input is missing; buildSpecOption
	 * trims it, but getDishesSpecModel does not.
	 */
	public String getEditText() {
		if (editText != null && editText.getText() != null) {
			return editText.getText().toString();
		}
		return "";
	}

	/**
	 * 存在相同的规格名称则返回为空
	 */
	public final synchronized SpecOptionModel buildSpecOption(ArrayList<String> outside, boolean duplicateCheck) {
		// 规格名称
		final String menuName = this.getEditText().trim();
		// 规格名称是否为空
		if (TextUtils.isEmpty(menuName)) {
			// An empty or all-space name stops the build: a toast is shown, the name input takes
			// focus and the method returns null.
			AppUtils2.showToast(getContext(), R.string.label007777, Toast.LENGTH_SHORT);
			if (editText != null) {
				editText.setFocusable(true);
				editText.requestFocus();
			}
			return null;
		}
		// outside holds the names taken by earlier specs; with duplicateCheck on, a name equal to
		// any of them is rejected the same way.
		if (duplicateCheck) {
			// 规格名称是否与其他的重复
			for (String spec : outside) {
				if (TextUtils.equals(menuName, spec)) {
					AppUtils2.showToast(getContext(), R.string.label007999, Toast.LENGTH_SHORT);
					if (editText != null) {
						editText.setFocusable(true);
						editText.requestFocus();
					}
					return null;
				}
			}
		}
		// The name is recorded even when duplicateCheck is off and before the values are checked,
		// so outside keeps it even if a later step returns null.
		outside.add(menuName);
		// Collects this spec's trimmed values in row order; each one is checked only against
		// earlier values of the same spec.
		final ArrayList<String> options = new ArrayList<>();
		if (valueContainer != null) {
			final int size = valueContainer.getChildCount();
			for (int i = 0; i < size; i++) {
				final View childAt = valueContainer.getChildAt(i);
				if (childAt instanceof DishesSpecValueItem) {
					final DishesSpecValueItem item = (DishesSpecValueItem) childAt;
					final String texts = item.getEditText().trim();
					if (TextUtils.isEmpty(texts)) {
						AppUtils2.showToast(getContext(), R.string.label007777, Toast.LENGTH_SHORT);
						if (item.editText != null) {
							item.editText.setFocusable(true);
							item.editText.requestFocus();
						}
						return null;
					}
					// For the values S, M, S the third row fails here, because S is already in the
					// list. A toast shows, that row takes focus and the build returns null.
					for (String spec : options) {
						if (TextUtils.equals(texts, spec)) {
							AppUtils2.showToast(getContext(), 2131954780, Toast.LENGTH_SHORT);
							if (item.editText != null) {
								item.editText.setFocusable(true);
								item.editText.requestFocus();
							}
							return null;
						}
					}
					options.add(texts);
				}
			}
		}
		// A spec with no value rows also fails, but no input is focused.
		if (options.isEmpty()) {
			AppUtils2.showToast(getContext(), R.string.label007777, Toast.LENGTH_SHORT);
			return null;
		}
		// 构造新的对象
		final SpecOptionModel bean = new SpecOptionModel();
		bean.setOptionValues(options);
		bean.setLabel(menuName);
		return bean;
	}

	/**
	 * Hides the remove buttons while only one value row is left
	 */
	public final synchronized void updateDeleteVisibility() {
		// size counts every child, not only value rows, so a single child hides the remove button
		// while two or more children show it on each value row.
		if (valueContainer != null) {
			final int size = valueContainer.getChildCount();
			for (int i = 0; i < size; i++) {
				final View childAt = valueContainer.getChildAt(i);
				if (childAt instanceof DishesSpecValueItem) {
					final DishesSpecValueItem item = (DishesSpecValueItem) childAt;
					final int newVisibility = size == 1 ? View.GONE : View.VISIBLE;
					if (item.removeButton != null) {
						item.removeButton.setVisibility(newVisibility);
					}
				}
			}
		}
	}

	/**
	 * Adds a spec value row holding the given text
	 */
	public final synchronized void addValueItem(String key, boolean focus) {
		if (valueContainer != null) {
			// Every new row gets the same title text from this string resource.
			final String label = getResources().getString(2131953214);
			final Context context = getContext();
			final DishesSpecValueItem child = new DishesSpecValueItem(context);
			if (child.titleView != null) {
				child.titleView.setText(label);
			}
			if (child.editText != null) {
				child.editText.setText(null);
			}
			if (child.removeButton != null) {
				// Hidden at first; updateDeleteVisibility below recomputes it for all rows once
				// the new row is in the container.
				child.removeButton.setVisibility(View.GONE);
			}
			child.listener = addValueListener;
			child.itemListener = valueWatcher;
			if (child.editText != null) {
				child.editText.setText(key);
			}
			valueContainer.addView(child);
			this.updateDeleteVisibility();
			if (focus) {
				if (child.editText != null) {
					child.editText.setFocusable(true);
					child.editText.requestFocus();
				}
			}
		}
	}

	/**
	 * Adds an empty upload tile with its icon hidden; setUploadUri can fill it later by position.
	 */
	public final synchronized void addUploadPlaceholder() {
		if (uploadContainer != null) {
			final Context context = getContext();
			final UploadViewItem child = new UploadViewItem(context);
			child.setIconVisibility(View.GONE);
			child.listener = uploadListener;
			uploadContainer.addView(child);
		}
	}

	public final synchronized void addUploadItem(String uriString) {
		if (uploadContainer != null) {
			final Context context = getContext();
			final UploadViewItem child = new UploadViewItem(context);
			child.setIconVisibility(View.VISIBLE);
			child.listener = uploadListener;
			if (child.uploadView != null) {
				child.uploadView.setUploadView(uriString);
			}
			uploadContainer.addView(child);
		}
	}

	/**
	 * Fills the tile at index with a URI and shows its icon. An index outside the container, or a
	 * child that isn't an upload tile, is ignored because getChildAt then yields null or another
	 * view.
	 */
	public final synchronized void setUploadUri(int index, Uri uri) {
		if (uploadContainer != null) {
			final View childAt = uploadContainer.getChildAt(index);
			if (childAt instanceof UploadViewItem) {
				final UploadViewItem child = (UploadViewItem) childAt;
				child.setIconVisibility(View.VISIBLE);
				if (child.uploadView != null) {
					child.uploadView.setUploadView(uri);
				}
			}
		}
	}

	/**
	 * Counts every child of the upload container, placeholders included; -1 means the container is
	 * missing.
	 */
	public int getUploadCount() {
		if (uploadContainer != null) {
			return uploadContainer.getChildCount();
		}
		return -1;
	}

	public List<UriString> getUploadList() {
		if (uploadContainer != null) {
			final ArrayList<UriString> uriList = new ArrayList<>();
			int count = uploadContainer.getChildCount();
			for (int i = 0; i < count; i++) {
				final View childAt = uploadContainer.getChildAt(i);
				if (childAt instanceof UploadViewItem) {
					final UploadViewItem child = (UploadViewItem) childAt;
					final UriString uriString = child.getUriString();
					// A tile without a URI adds an empty UriString, so the list keeps one entry
					// per tile in container order.
					if (uriString != null) {
						uriList.add(uriString);
					} else {
						uriList.add(new UriString(""));
					}
				}
			}
			return uriList;
		}
		// Returns null rather than an empty list when the upload container is missing.
		return null;
	}

	/**
	 * Takes a snapshot of the current inputs without checks: the spec name and each value row's
	 * untrimmed text, so empty or repeated values pass through.
	 */
	public DishesSpecModel getDishesSpecModel() {
		final DishesSpecModel bean = new DishesSpecModel();
		bean.setSpec(getEditText());
		// 规格值
		final ArrayList<String> specValueList = new ArrayList<String>();
		if (valueContainer != null) {
			final int size = valueContainer.getChildCount();
			for (int i = 0; i < size; i++) {
				final View view = valueContainer.getChildAt(i);
				if (view instanceof DishesSpecValueItem) {
					final DishesSpecValueItem child = (DishesSpecValueItem) view;
					specValueList.add(child.getEditText());
				}
			}
		}
		bean.setSpecValueList(specValueList);
		return bean;
	}
}
