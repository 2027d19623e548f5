// Stand-in for Compose's LayoutNode with the Box, Column and Row measure policies (ui/foundation):
// a plain ViewGroup that stacks, lines up or overlays its children by their NodeParams.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Compose measures a LayoutNode through its MeasurePolicy and Constraints. This stub instead maps
 * Box, Column and Row onto Android MeasureSpecs in onMeasure and places children in onLayout.
 * Alignment here is an Android Gravity, not a Compose Alignment.
 */
public class ComposeLayout extends ViewGroup {
    public static final int BOX = 0;
    public static final int COLUMN = 1;
    public static final int ROW = 2;

    public static final int WRAP = 0;
    public static final int FILL = 1;
    public static final int FIXED = 2;

    public int mode = BOX;
    /** Box: where children go; Column: their horizontal alignment; Row: their vertical alignment. */
    public int alignment = Gravity.TOP | Gravity.START;
    public int spacing;

    /** Size and placement of one child, filled from its Modifier. */
    public static class NodeParams extends MarginLayoutParams {
        public int widthMode = WRAP;
        public int heightMode = WRAP;
        public float widthValue;
        public float heightValue;
        public int minWidth;
        public int minHeight;
        public int maxHeight = Integer.MAX_VALUE;
        public int gravity = -1;
        public float weight;

        public NodeParams() {
            super(WRAP_CONTENT, WRAP_CONTENT);
        }

        public void reset() {
            widthMode = WRAP;
            heightMode = WRAP;
            widthValue = 0;
            heightValue = 0;
            minWidth = 0;
            minHeight = 0;
            maxHeight = Integer.MAX_VALUE;
            gravity = -1;
            weight = 0;
            setMargins(0, 0, 0, 0);
        }
    }

    public ComposeLayout(Context context) {
        super(context);
    }

    public void setPolicy(LayoutPolicy policy) {
        if (mode != policy.mode || alignment != policy.alignment || spacing != policy.spacingPx(getContext())) {
            mode = policy.mode;
            alignment = policy.alignment;
            spacing = policy.spacingPx(getContext());
            requestLayout();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof NodeParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new NodeParams();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Ignores p and returns fresh NodeParams, so the given sizes and margins are dropped.
        // Android's ViewGroup returns p itself.
        return new NodeParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
        return new NodeParams();
    }

    private static NodeParams params(View child) {
        return (NodeParams) child.getLayoutParams();
    }

    private static int childSpec(int mode, float value, int available, boolean bounded, int max) {
        int limit = Math.min(available, max);
        switch (mode) {
            case FIXED:
                return MeasureSpec.makeMeasureSpec(Math.min(Math.round(value), max), MeasureSpec.EXACTLY);
            case FILL:
                if (bounded) {
                    return MeasureSpec.makeMeasureSpec(Math.max(0, Math.round(limit * value)), MeasureSpec.EXACTLY);
                }
                // fall through: nothing to fill in an unbounded direction
            default:
                if (bounded || max != Integer.MAX_VALUE) {
                    return MeasureSpec.makeMeasureSpec(Math.max(0, limit), MeasureSpec.AT_MOST);
                }
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
    }

    private void measureNode(View child, int availableWidth, boolean boundedWidth, int availableHeight, boolean boundedHeight) {
        NodeParams p = params(child);
        int width = Math.max(0, availableWidth - p.leftMargin - p.rightMargin);
        int height = Math.max(0, availableHeight - p.topMargin - p.bottomMargin);
        int widthSpec = childSpec(p.widthMode, p.widthMode == FIXED ? p.widthValue : p.widthValue, width, boundedWidth, Integer.MAX_VALUE);
        int heightSpec = childSpec(p.heightMode, p.heightValue, height, boundedHeight, p.maxHeight);
        child.measure(widthSpec, heightSpec);
        if (child.getMeasuredHeight() < p.minHeight || child.getMeasuredWidth() < p.minWidth) {
            child.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(child.getMeasuredWidth(), p.minWidth), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(child.getMeasuredHeight(), p.minHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        boolean boundedWidth = widthMode != MeasureSpec.UNSPECIFIED;
        boolean boundedHeight = heightMode != MeasureSpec.UNSPECIFIED;
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int availableWidth = boundedWidth ? MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding : Integer.MAX_VALUE / 2;
        int availableHeight = boundedHeight ? MeasureSpec.getSize(heightMeasureSpec) - verticalPadding : Integer.MAX_VALUE / 2;
        int contentWidth = 0;
        int contentHeight = 0;
        int count = 0;
        float weights = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            NodeParams p = params(child);
            // Only a Row splits the leftover width among weighted children. Compose's Column also
            // splits leftover height by weight, but in this stub a weighted Column child is
            // measured like any other child.
            if (mode == ROW && p.weight > 0) {
                weights += p.weight;
                count++;
                continue;
            }
            if (mode == COLUMN) {
                measureNode(child, availableWidth, boundedWidth, Math.max(0, availableHeight - contentHeight), boundedHeight && p.heightMode == FILL);
                contentHeight += child.getMeasuredHeight() + p.topMargin + p.bottomMargin;
                contentWidth = Math.max(contentWidth, child.getMeasuredWidth() + p.leftMargin + p.rightMargin);
            } else if (mode == ROW) {
                measureNode(child, Math.max(0, availableWidth - contentWidth), boundedWidth && p.widthMode == FILL, availableHeight, boundedHeight);
                contentWidth += child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + p.topMargin + p.bottomMargin);
            } else {
                measureNode(child, availableWidth, boundedWidth, availableHeight, boundedHeight);
                contentWidth = Math.max(contentWidth, child.getMeasuredWidth() + p.leftMargin + p.rightMargin);
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + p.topMargin + p.bottomMargin);
            }
            count++;
        }
        int gaps = mode == BOX ? 0 : spacing * Math.max(0, count - 1);
        if (mode == ROW) {
            contentWidth += gaps;
            int remaining = Math.max(0, availableWidth - contentWidth);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                NodeParams p = params(child);
                if (child.getVisibility() == GONE || p.weight <= 0) {
                    continue;
                }
                int share = boundedWidth ? Math.round(remaining * p.weight / weights) : 0;
                int width = Math.max(0, share - p.leftMargin - p.rightMargin);
                child.measure(MeasureSpec.makeMeasureSpec(width, boundedWidth ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                        childSpec(p.heightMode, p.heightValue, availableHeight - p.topMargin - p.bottomMargin, boundedHeight, p.maxHeight));
                contentWidth += child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + p.topMargin + p.bottomMargin);
            }
        } else if (mode == COLUMN) {
            contentHeight += gaps;
        }
        setMeasuredDimension(resolve(contentWidth + horizontalPadding, widthMeasureSpec),
                resolve(contentHeight + verticalPadding, heightMeasureSpec));
    }

    private static int resolve(int content, int spec) {
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return MeasureSpec.getSize(spec);
            case MeasureSpec.AT_MOST:
                return Math.min(content, MeasureSpec.getSize(spec));
            default:
                return content;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        int x = left;
        int y = top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            NodeParams p = params(child);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int gravity = p.gravity != -1 ? p.gravity : alignment;
            int cx;
            int cy;
            if (mode == COLUMN) {
                cx = horizontal(gravity, left + p.leftMargin, right - p.rightMargin, w);
                cy = y + p.topMargin;
                y = cy + h + p.bottomMargin + spacing;
            } else if (mode == ROW) {
                cx = x + p.leftMargin;
                cy = vertical(gravity, top + p.topMargin, bottom - p.bottomMargin, h);
                x = cx + w + p.rightMargin + spacing;
            } else {
                cx = horizontal(gravity, left + p.leftMargin, right - p.rightMargin, w);
                cy = vertical(gravity, top + p.topMargin, bottom - p.bottomMargin, h);
            }
            child.layout(cx, cy, cx + w, cy + h);
        }
    }

    private static int horizontal(int gravity, int start, int end, int size) {
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                return start + (end - start - size) / 2;
            case Gravity.RIGHT:
            case Gravity.END:
                return end - size;
            default:
                return start;
        }
    }

    private static int vertical(int gravity, int start, int end, int size) {
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                return start + (end - start - size) / 2;
            case Gravity.BOTTOM:
                return end - size;
            default:
                return start;
        }
    }
}
