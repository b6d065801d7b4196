/*
 * Runs a swipeable card stack in a RecyclerView. A swipe in any direction sends the top card to
 * the bottom of the stack. While a card is dragged, the cards beneath grow and rise toward their
 * next position. The items list is shared with the adapter, and the adapter is notified after each
 * move.
 */
package app.ui.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import b.t.y;

import java.util.List;

public class StackCardCallback extends ItemTouchHelper.SimpleCallback {


    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public List items;

    public StackCardCallback(RecyclerView recyclerView, RecyclerView.Adapter adapter, List items) {
        // swipe in all four directions
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Drag flags are 0, so reordering by drag never happens.
        return false;
    }

    /**
     * The swiped card is the top of the stack, the list's last item: it goes to the list's start,
     * the bottom of the stack, and the next card comes up.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // For example, with items [A, B, C] and C swiped at position 2, the list becomes [C, A,
        // B].
        items.add(0, items.remove(viewHolder.getLayoutPosition()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // Fraction is the drag distance over half the RecyclerView's width, clamped at 1; a 270 px
        // drag on a 540 px-wide view gives 1.
        double swipeValue = Math.sqrt(dX * dX + dY * dY);
        double fraction = swipeValue / (this.recyclerView.getWidth() * 0.5f);

        if (fraction > 1) {
            fraction = 1;
        }

        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.getChildAt(i);

            // The last child is level 0, the dragged top card, and is left alone. A card at level
            // n is scaled to 1 − y.g·n + y.g·fraction, so at fraction 1 it reaches level n−1's
            // scale.
            int level = childCount - i - 1;
            if (level > 0) {
                view.setScaleX((float) (1 - y.g * level + y.g * fraction));
                // Cards at level y.f_4 − 1 or deeper change only their X scale, not their Y scale
                // or offset.
                if (level < y.f_4 - 1) {
                    view.setScaleY((float) (1 - y.g * level + y.g * fraction));
                    view.setTranslationY((float) (y.h * level - y.h * fraction));
                }
            }
        }

    }
}
