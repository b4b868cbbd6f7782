/*
 * Draws a pagination bar with previous and next buttons, a row of numbered page items, a page-size
 * button and a text line built from a template and the total. The fields pageSize, pageNum, total
 * and showNumMaximum hold the state; the setters clamp them, and the setters that take a total
 * call refreshPages. refreshPages sets how many page items exist and which numbers they show,
 * updates the arrow icons and calls the listener. Choosing a numeric item in the popup menu sets a
 * new page size, returns to page 1 and redraws. The constructor inflates the layout and reads
 * styled attributes by index to set the first page size, the unit text and the template.
 */
package com.velromex.heybang.framework.component2;

import common.ActionClickListener4;
import common.ItemClickListener;
import common.PaginationChangedListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.view.PaginationItem;

import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CustomPagination extends FrameLayout implements PopupMenu.OnMenuItemClickListener {

    public static final int FIRST_PAGE_INDEX = 0;

    public final TextView textView;
    public final ImageView previousIcon, nextIcon;
    public final LinearLayout pageItemContainer;
    public final TextView pageSizeView, enhanceUnitView;

    /**
     * One listener instance, given to every page item that addPageItem creates.
     */
    public final ItemClickListener itemClickListener = new ItemClickListener(this, 0);

    public PaginationChangedListener paginationListener;
    public String textTemplate;
    /**
     * Holds the labels passed to setArrayList; the constructor fills it from the page-size string
     * array when that array has entries.
     */
    public List pageLabels = null;

    public PopupMenu popupMenu = null;
    /**
     * pageNum counts from 1. showNumMaximum caps how many numbered items are visible at one time.
     */
    public int pageSize = 10, pageNum = 1, total = 0, showNumMaximum = 5;

    public CustomPagination(Context context) {
        this(context, null);
    }

    public int getLayoutId() {
        return R.layout.custom_pagination;
    }

    /**
     * Passes false so that a template with no %d or %s is still written to the text view as it is.
     */
    public void setExp(String textTemplate) {
        this.textTemplate = textTemplate;
        refreshTemplateText(false);
    }

    public void setArrayList(String... pageLabels) {
        setArrayList(Arrays.asList(pageLabels));
    }

    public void setArrayList(List<String> pageLabels) {
        this.pageLabels = pageLabels;
    }

    public void setEnhanceUnit(String enhanceUnit) {
        if (enhanceUnitView != null) {
            enhanceUnitView.setText(enhanceUnit);
        }
    }

    public void setShowNumMaximum(int showNumMaximum) {
        // Floors the cap at 3, so a call with 1 stores 3.
        this.showNumMaximum = Math.max(showNumMaximum, 3);
    }

    public int getShowNumMaximum() {
        return showNumMaximum;
    }

    public void setPageNum(int pageNum) {
        // Only the lower bound is applied here; getPageNum applies the page total. This does not
        // redraw, so a refresh or a setTotal call must follow.
        this.pageNum = Math.max(pageNum, 1);
    }

    public int getPageNum() {
        // A page number past the last page reads as the last page: pageNum 7 with total 45 and
        // size 10 gives 5.
        int pageTotal = getPageTotal();
        return Math.min(pageNum, pageTotal);
    }

    public void setPageSize(int pageSize) {
        // Sizes below 1 fall back to 10. The constructor passes -1 when no array value parses, so
        // it gets 10.
        if (pageSize < 1) {
            pageSize = 10;
        }

        this.pageSize = pageSize;

        if (pageSizeView != null) {
            pageSizeView.setText(String.valueOf(pageSize));
        }
    }

    public int getPageSize() {
        return Math.max(pageSize, 1);
    }

    /**
     * A negative total is stored as 0. Every total change redraws the bar through refreshPages.
     */
    public final synchronized void setTotal(int total) {
        this.total = Math.max(total, 0);
        refreshPages();
    }

    public final synchronized void setTotalAndPageNum(int total, int pageNum) {
        // The page number is stored before setTotal because setTotal triggers the redraw, which
        // must see the new page.
        setPageNum(pageNum);
        setTotal(total);
    }

    public int getTotal() {
        return Math.max(total, 0);
    }

    /**
     * The page shown and the list's total after a page loaded (setTotalAndPageNum); the page
     * count follows from the total and the page size.
     */
    public final void updateStates(int pageNum, int total, int pageTotal) {
        setTotalAndPageNum(total, pageNum);
    }

    /**
     * Ceiling division with a floor of one page: total 45 with size 10 gives 5, total 40 gives 4,
     * and total 0 gives 1. It reads the field directly, and setPageSize keeps that field at 1 or
     * more, so the division never sees zero.
     */
    public int getPageTotal() {
        int total = this.total, pageSize = this.pageSize;
        if (total % pageSize > 0) {
            return total / pageSize + 1;
        }

        total = total / pageSize;
        return Math.max(total, 1);
    }

    public void setPaginationChangedListener(PaginationChangedListener listener) {
        this.paginationListener = listener;
    }

    /**
     * Matches the number of child items to the visible count, then numbers them with one of three
     * layouts: pages from the start, pages up to the end, or a window centred on the current page.
     */
    public final synchronized void refreshPages() {
        int pageNum = getPageNum();
        int pageTotal = getPageTotal();
        // Never more items than pages: 3 pages with a cap of 5 gives 3 items.
        int pageItemCount = Math.min(pageTotal, getShowNumMaximum());

        // Passing true means a template without a format specifier leaves the text view unchanged;
        // a template with one is formatted again with the current total.
        refreshTemplateText(true);

        if (pageItemContainer != null) {
            int pageItemCount2 = pageItemContainer.getChildCount();
            // Removes surplus items from the end until the count matches.
            if (pageItemCount2 > pageItemCount) {
                while (pageItemCount < pageItemContainer.getChildCount()) {
                    pageItemContainer.removeViewAt(pageItemCount);
                }
            } else if (pageItemCount2 < pageItemCount) {
                // The number passed here is provisional, because the numbering pass below rewrites
                // the text of every item.
                for (int i = pageItemCount2; i < pageItemCount; i++) {
                    addPageItem(Math.min(pageNum, pageTotal) - (pageItemCount - i), false);
                }
            }

            // The listener gets the clamped page on every refresh, including when the page did not
            // change. This only happens when the container exists.
            pageNum = Math.min(pageNum, pageTotal);
            if (paginationListener != null) {
                paginationListener.onPageNumChanged(pageNum);
            }

            // The previous arrow is disabled on page 1 and the next arrow on the last page.
            previousIcon.setImageResource(pageNum > 1 ? R.drawable.page_previous : R.drawable.page_previous_disabled);
            nextIcon.setImageResource(pageNum < pageTotal ? R.drawable.page_next : R.drawable.page_next_disabled);

            pageItemCount2 = pageItemContainer.getChildCount();
            // half is the item count divided by two, rounded up: 5 items give 3 and 4 items give
            // 2.
            int half = (pageItemCount2 + 1) / 2;
            // Near the start the items show 1 to n. With 5 items and pageNum 2, 2 - 3 <= 0, so
            // they show 1 to 5 and select 2.
            if (pageNum - half <= 0) {
                for (int i = 0; i < pageItemCount2; i++) {
                    View view = pageItemContainer.getChildAt(i);
                    if (view instanceof PaginationItem) {
                        PaginationItem item = (PaginationItem) view;
                        int value = i + 1;
                        if (item.textView != null) {
                            item.textView.setText(String.valueOf(value));
                        }
                        item.setSelected(value == pageNum);
                    }
                }
                return;
            }

            // Near the end the items show the last n pages. With 10 pages, 5 items and pageNum 8,
            // 5 - 3 + 8 = 10 >= 10, so they show 6 to 10 and select 8.
            if (pageItemCount2 - half + pageNum >= pageTotal) {
                for (int i = 0; i < pageItemCount2; i++) {
                    View view = pageItemContainer.getChildAt(i);
                    if (view instanceof PaginationItem) {
                        PaginationItem item = (PaginationItem) view;
                        int value = pageTotal - (pageItemCount2 - (i + 1));
                        if (item.textView != null) {
                            item.textView.setText(String.valueOf(value));
                        }
                        item.setSelected(value == pageNum);
                    }
                }
                return;
            }

            // Otherwise the current page sits at index half - 1. With pageNum 5 and 10 pages,
            // centerIndex is 2, so the items show 3 to 7 and select 5.
            int centerIndex = half - 1;
            for (int i = 0; i < pageItemCount2; i++) {
                View view = pageItemContainer.getChildAt(i);
                if (view instanceof PaginationItem) {
                    PaginationItem item = (PaginationItem) view;
                    if (item.textView != null) {
                        item.textView.setText(String.valueOf(pageNum - (centerIndex - i)));
                    }
                    item.setSelected(i == centerIndex);
                }
            }
        }
    }

    public CustomPagination(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPagination(Context context, AttributeSet attrs, int defStyle) {
        // Inflates the layout attached to this view, then wires the arrows and the page-size
        // button, then applies the styled attributes.
        super(context, attrs, defStyle, 0);

        // shared by the previous and next buttons
        ActionClickListener4 pageClickListener = new ActionClickListener4(this, 1);

        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        textView = view.findViewById(R.id.textView);
        previousIcon = view.findViewById(R.id.previousIcon);
        view.findViewById(R.id.previousViewGroup).setOnClickListener(pageClickListener);
        nextIcon = view.findViewById(R.id.nextIcon);
        view.findViewById(R.id.nextViewGroup).setOnClickListener(pageClickListener);

        pageItemContainer = view.findViewById(R.id.pageItemContainer);

        // Starts with a single selected item for page 1, which matches the default state of one
        // page when the total is 0.
        addPageItem(1, true);

        LinearLayout pageSizeGroup = view.findViewById(R.id.pageSizeGroup);
        View pageSizeButton = view.findViewById(R.id.pageSizeButton);
        pageSizeButton.setOnClickListener(new ActionClickListener4(this, 0));
        pageSizeView = view.findViewById(R.id.pageSizeView);
        enhanceUnitView = view.findViewById(R.id.enhanceUnitView);

        // Attributes are read by position: 0 is the page-size array, 1 the unit text, 2 the
        // template, 3 the page-size button visibility and 4 the text view visibility. The booleans
        // default to hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.customPaginationStyleable);
        boolean showPageSizeButton = a.getBoolean(3, false);
        if (pageSizeGroup != null) {
            pageSizeGroup.setVisibility(showPageSizeButton ? View.VISIBLE : View.GONE);
        }

        int pageSize = -1;
        // The first array entry becomes the starting page size, so {"20", "50"} gives 20. An empty
        // or non-numeric first entry leaves -1, and setPageSize then uses 10.
        int pageArrayId = a.getResourceId(0, -1);
        if (pageArrayId != -1) {
            Resources resources = getResources();
            String[] pageArray = resources.getStringArray(pageArrayId);
            if (pageArray.length > 0) {
                setArrayList(pageArray);

                String pageText = pageArray[0];
                if (!TextUtils.isEmpty(pageText)) {
                    try {
                        pageSize = Integer.parseInt(pageText, 10);
                    } catch (Exception exception) {
                        pageSize = -1;
                    }
                }
            }
        }
        // Called even when no array is given, so pageSizeView always shows the size in effect.
        setPageSize(pageSize);

        String enhanceUnit = a.getString(1);
        if (enhanceUnit == null) {
            // A missing attribute falls back to a default string resource. The template is handled
            // the same way below.
            enhanceUnit = context.getString(R.string.custom_pagination_enhance_unit_default);
        }
        setEnhanceUnit(enhanceUnit);

        boolean showTextView = a.getBoolean(4, false);
        if (textView != null) {
            textView.setVisibility(showTextView ? View.VISIBLE : View.GONE);
        }
        String exp = a.getString(2);
        if (exp == null) {
            exp = context.getString(R.string.custom_pagination_text_default);
        }
        setExp(exp);

        // Recycled after the last attribute read; reading the TypedArray after this point is not
        // allowed.
        a.recycle();
    }

    @Override
    public final synchronized boolean onMenuItemClick(MenuItem item) {
        int pageSize = -1;
        CharSequence title = item.getTitle();
        if (title != null) {
            String pageText = title.toString();
            if (!TextUtils.isEmpty(pageText)) {
                try {
                    pageSize = Integer.parseInt(pageText, 10);
                } catch (Exception exception) {
                    pageSize = -1;
                }
            }

            if (pageSize > 0) {
                if (paginationListener != null) {
                    paginationListener.onPageSizeChanged(pageSize);
                }

                setPageNum(1);
                setPageSize(pageSize);
                refreshPages();
            }
        }
        return false;
    }

    /**
     * A template containing %d or %s is formatted with the total, so "%d items" with total 45
     * gives "45 items". A plain template is written only when the argument is false, which is the
     * case when setExp calls it.
     */
    public final synchronized void refreshTemplateText(boolean textViewVisible) {
        if (textView != null) {
            if (!TextUtils.isEmpty(textTemplate) && (textTemplate.contains("%d") || textTemplate.contains("%s"))) {
                textView.setText(String.format(textTemplate, total));
            } else {
                if (!textViewVisible) {
                    textView.setText(textTemplate);
                }
            }
        }
    }

    /**
     * Appends one numbered item to the end of the container. The spacing dimension is applied as
     * left padding, and the item gets the shared click listener.
     */
    public final synchronized void addPageItem(int value, boolean selected) {
        if (pageItemContainer != null) {
            Context context = getContext();

            Resources resources = getResources();
            int leftMargin = resources.getDimensionPixelSize(R.dimen.custom_pagination_space);

            PaginationItem item = new PaginationItem(context);
            if (item.textView != null) {
                item.textView.setText(String.valueOf(value));
            }
            item.setSelected(selected);
            item.setPadding(leftMargin, 0, 0, 0);
            item.clickListener = itemClickListener;
            pageItemContainer.addView(item);
        }
    }



    /**
     * The total of a new load, under the name the supplier lists call.
     */
    public final void updateTotal(int total) {
        setTotal(total);
    }

    /**
     * The total and page size of a new load, under the name the supplier lists call.
     */
    public final synchronized void update(int total, int pageSize) {
        // The page size is stored first so that the redraw triggered by setTotal computes pages
        // with the new size.
        setPageSize(pageSize);
        setTotal(total);
    }
}
