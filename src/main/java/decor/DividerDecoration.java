package decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list divider the option pickers build: RecyclerView's vertical DividerItemDecoration, drawing
 * the drawable that callers put in divider (the theme's list divider while it is null).
 */
public class DividerDecoration extends DividerItemDecoration {
    public Drawable divider;

    public DividerDecoration(Context context) {
        super(context, VERTICAL);
    }

    private void applyDivider() {
        if (divider != null && divider != getDrawable()) {
            setDrawable(divider);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        applyDivider();
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        applyDivider();
        super.onDraw(canvas, parent, state);
    }
}
