// Stand-in for Compose's ComposeView (ui): a View root whose content is composed at once by
// setContent and again on every Recomposer pass while it is attached.
package unnamed;

import android.content.Context;

public class ComposeView extends ComposeLayout {
    private final Composer composer;
    private kotlin.jvm.functions.Function2<Object, Object, Object> content;
    private boolean disposed;

    public ComposeView(Context context) {
        super(context);
        this.composer = new Composer(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    @SuppressWarnings("unchecked")
    public void setContent(Object content) {
        if (this.content != null) {
            composer.dispose();
        }
        this.content = (kotlin.jvm.functions.Function2<Object, Object, Object>) content;
        disposed = false;
        Recomposer.register(this);
        recompose();
    }

    void recompose() {
        if (!disposed && content != null) {
            composer.compose(content, this);
        }
    }

    void dispose() {
        disposed = true;
        Recomposer.roots.remove(this);
        composer.dispose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposed && content != null) {
            disposed = false;
            Recomposer.register(this);
            recompose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dispose();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // BoxWithConstraints reads the size.
        Recomposer.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The root fills what it is offered even under WRAP_CONTENT layout params.
        super.onMeasure(exact(widthMeasureSpec), exact(heightMeasureSpec));
    }

    private static int exact(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST
                ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }
}
