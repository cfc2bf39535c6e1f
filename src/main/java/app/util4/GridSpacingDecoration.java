/*
 * Converts a dp spacing to pixels on each call and splits it by column between neighbouring cells.
 * The first row gets a top gap and every cell gets a bottom gap.
 */
package app.util4;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Equal gaps of the given dp between the cells of a grid and along its edges. */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacingDp;

    public GridSpacingDecoration(int spacingDp) {
        this.spacingDp = spacingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rounded to pixels; for example, 4 dp at density 3.0 gives 12.
        int spacing = Math.round(spacingDp * view.getResources().getDisplayMetrics().density);
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position, so it keeps whatever offsets outRect
        // already holds.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any layout manager that is not a grid counts as a single column.
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        // The column is only right when every item spans exactly one cell.
        int column = position % spanCount;
        // Each cell takes its share of the gaps so that all columns keep the same width.
        outRect.left = spacing - column * spacing / spanCount;
        // Example with 12 px and 3 columns: column 0 gets left 12 and right 4, column 1 gets 8 and
        // 8, column 2 gets 4 and 12. Each cell totals 16, and neighbouring edges add up to 12.
        outRect.right = (column + 1) * spacing / spanCount;
        outRect.top = position < spanCount ? spacing : 0;
        outRect.bottom = spacing;
    }
}
