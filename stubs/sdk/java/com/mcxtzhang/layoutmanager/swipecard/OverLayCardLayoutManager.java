package com.mcxtzhang.layoutmanager.swipecard;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b.t.y;

/**
 * Replacement for a card-stack layout manager that no registry serves. It lays the last y.f_4
 * items on top of each other, centred, the list's last item on top (added last, so drawn last).
 * A card `level` places below the top is scaled by 1 - y.g * level and shifted down by
 * y.h * level; the lowest card keeps the height and shift of the one above it, as
 * StackCardCallback expects when it lifts the cards during a swipe.
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        for (int position = Math.max(0, count - y.f_4); position < count; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
            int top = (getHeight() - getDecoratedMeasuredHeight(view)) / 2;
            layoutDecoratedWithMargins(view, left, top,
                    left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            int level = count - position - 1;
            int verticalLevel = Math.min(level, y.f_4 - 2);
            view.setScaleX(1 - y.g * level);
            view.setScaleY(1 - y.g * verticalLevel);
            view.setTranslationY(y.h * verticalLevel);
        }
    }
}
