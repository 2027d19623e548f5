/*
 * Lays out one paragraph of styled text within packed constraints, then draws it or answers range
 * queries against it. The constructor turns the paragraph style into alignment, justification,
 * hyphenation, line-break and truncation values and builds a TextLayout through createLayout. It
 * may rebuild the layout once for a manual ellipsis and again to fit the height. It then records
 * the height, sizes the brush and any AnimatedIn spans to width by height, and resolves
 * AnnotationSpans against the final layout. All drawing goes through the intrinsics' shared
 * DrawState.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphLayout {
    /**
     * Holds one entry per AnnotationSpan in text, in getSpans order. An entry is null where the
     * span was cut off by an ellipsis, a line end or maxLines.
     */
    public final List annotations;
    /**
     * The max width is used as the layout width. The max height limits how many lines an
     * end-ellipsized layout keeps.
     */
    public final long constraints;
    public final float height;
    public final ParagraphIntrinsics input;
    public final TextLayout layout;
    public final int maxLines;
    /**
     * The text as laid out, possibly a new SpannableString with a SpacerSpan added. Annotation
     * offsets are taken from this text.
     */
    public final CharSequence text;

    /**
     * i is maxLines and i2 is the overflow mode, where 2, 4 and 5 select end, start and middle
     * truncation. Nonzero minimum constraints or maxLines below 1 are only logged, and layout
     * still proceeds.
     */
    public ParagraphLayout(ParagraphIntrinsics paragraphIntrinsics, int i, int i2, long j) {
        CharSequence charSequence = paragraphIntrinsics.text;
        this.input = paragraphIntrinsics;
        this.maxLines = i;
        this.constraints = j;
        if (Constraints.minWidth(j) != 0 || Constraints.minHeight(j) != 0) {
            Logger.log("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        if (i < 1) {
            Logger.log("maxLines should be greater than 0");
        }
        ParagraphStyles paragraphStyles = paragraphIntrinsics.styles;
        // Applies to end truncation with a font family other than the two defaults and a textAlign
        // other than 0, 4 or 5. In that case a zero-length SpacerSpan is placed at the last
        // character, and only once, because an existing one is detected first.
        if (i2 == 2 && !StyleUtils.matches(paragraphStyles.charStyle.fontFamily, PermissionUtils.defaultFontFamily(0)) && !StyleUtils.matches(paragraphStyles.charStyle.fontFamily, StyleUtils.DefaultFontFamily)) {
            int i10 = paragraphStyles.paragraph.textAlign;
            if (i10 != 0 && i10 != 5 && i10 != 4 && charSequence.length() != 0) {
                Spannable spannable;
                if (charSequence instanceof Spannable) {
                    spannable = (Spannable) charSequence;
                } else {
                    spannable = null;
                }
                if (spannable == null) {
                    spannable = new SpannableString(charSequence);
                }
                if (!SpanUtils.hasSpan(spannable, SpacerSpan.class)) {
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. If the text was already Spannable,
                    // the span is set on that same object, so the intrinsics' text changes too; a
                    // plain CharSequence is copied first.
                    spannable.setSpan(new SpacerSpan(), spannable.length() - 1, spannable.length() - 1, 33);
                }
                charSequence = spannable;
            }
        }
        this.text = charSequence;
        ParagraphStyle paragraphStyle = paragraphStyles.paragraph;
        CharStyle charStyle2 = paragraphStyles.charStyle;
        int i11 = paragraphStyle.textAlign;
        int i12;
        // textAlign values 1, 2, 3 and 6 map to 3, 4, 2 and 1, and every other value maps to 0.
        // textAlign 4 also sets the justification flag below while keeping alignment 0.
        if (i11 == 1) {
            i12 = 3;
        } else if (i11 == 2) {
            i12 = 4;
        } else if (i11 == 3) {
            i12 = 2;
        } else if (i11 == 5 || i11 != 6) {
            i12 = 0;
        } else {
            i12 = 1;
        }
        int i13 = i11 == 4 ? 1 : 0;
        int i3;
        if (paragraphStyle.hyphenation == 2) {
            // Hyphenation value 2 passes 2 up to SDK 32 and 4 from SDK 33 on. Any other value
            // passes 0.
            i3 = Build.VERSION.SDK_INT <= 32 ? 2 : 4;
        } else {
            i3 = 0;
        }
        int lineBreak = paragraphStyle.lineBreak;
        // lineBreak packs three settings into its low three bytes. Each byte value v in its
        // branch's range becomes v - 1, and anything else becomes 0. Example: 0x00020301 gives 0,
        // 2 and 1.
        int i15 = lineBreak & 255;
        int i16;
        if (i15 == 1) {
            i16 = 0;
        } else if (i15 == 2) {
            i16 = 1;
        } else if (i15 == 3) {
            i16 = 2;
        } else {
            i16 = 0;
        }
        int i17 = (lineBreak >> 8) & 255;
        int i18;
        if (i17 == 1) {
            i18 = 0;
        } else if (i17 == 2) {
            i18 = 1;
        } else if (i17 == 3) {
            i18 = 2;
        } else if (i17 == 4) {
            i18 = 3;
        } else {
            i18 = 0;
        }
        int i19 = (lineBreak >> 16) & 255;
        int i20;
        if (i19 == 1) {
            i20 = 0;
        } else if (i19 == 2) {
            i20 = 1;
        } else {
            i20 = 0;
        }
        TextUtils.TruncateAt truncateAt;
        if (i2 == 2) {
            truncateAt = TextUtils.TruncateAt.END;
        } else if (i2 == 5) {
            truncateAt = TextUtils.TruncateAt.MIDDLE;
        } else if (i2 == 4) {
            truncateAt = TextUtils.TruncateAt.START;
        } else {
            truncateAt = null;
        }
        TextLayout textLayoutCreateLayout = createLayout(i12, i13, truncateAt, i, i3, i16, i18, i20, this.text);
        Layout layout = textLayoutCreateLayout.layout;
        // Below SDK 35, a layout with letter spacing, start or middle truncation and an ellipsized
        // first line is rebuilt from text in which the elided range is replaced by a literal
        // ellipsis. The first line starts at offset 0, so its ellipsis start and count are text
        // offsets. Start 5 and count 10 keep text[0,5), add "…", then text[15,end). this.text
        // keeps the unspliced text.
        if (Build.VERSION.SDK_INT < 35 && paragraphIntrinsics.drawState.getLetterSpacing() != 0.0f && (i2 == 4 || i2 == 5)
                && layout.getEllipsisCount(0) > 0) {
            int ellipsisStart = layout.getEllipsisStart(0);
            int iGetEllipsisCount = layout.getEllipsisCount(0) + ellipsisStart;
            textLayoutCreateLayout = createLayout(i12, i13, truncateAt, i, i3, i16, i18, i20,
                    TextUtils.concat(this.text.subSequence(0, ellipsisStart), "…",
                    this.text.subSequence(iGetEllipsisCount, this.text.length())));
        }
        int lineCount = textLayoutCreateLayout.lineCount;
        // For end truncation with more than one allowed line, a layout taller than the max height
        // is rebuilt with only the lines whose bottoms fit. Max height 100 with line bottoms 40,
        // 80, 120 gives 2 lines. If even the first line overflows, 1 line is used. There is no
        // rebuild when the count already equals maxLines.
        if (i2 == 2 && textLayoutCreateLayout.getHeight() > Constraints.maxHeight(j) && i > 1) {
            int iMaxHeight = Constraints.maxHeight(j);
            for (int i21 = 0; i21 < lineCount; i21++) {
                if (textLayoutCreateLayout.getLineBottom(i21) > iMaxHeight) {
                    lineCount = i21;
                    break;
                }
            }
            if (lineCount >= 0 && lineCount != this.maxLines) {
                textLayoutCreateLayout = createLayout(i12, i13, truncateAt, lineCount < 1 ? 1 : lineCount, i3, i16, i18, i20, this.text);
            }
            this.layout = textLayoutCreateLayout;
        } else {
            this.layout = textLayoutCreateLayout;
        }
        TextLayout textLayout = textLayoutCreateLayout;
        // The height comes from the final layout, after any rebuild.
        this.height = textLayout.getHeight();
        DrawState drawState = this.input.drawState;
        Brush brush = charStyle2.span.getBrush();
        long l = Float.floatToRawIntBits(getWidth());
        // The size packs the width's float bits into the high 32 bits and the height's into the
        // low 32. The mask stops sign extension of the height's int bits from overwriting the
        // width half.
        drawState.setBrush(brush, (Float.floatToRawIntBits(this.height) & 4294967295L) | (l << 32), charStyle2.span.getAlpha());
        Layout layout2 = textLayout.layout;
        AnimatedIn[] animatedIn;
        if (layout2.getText() instanceof Spanned) {
            Spanned spanned2 = (Spanned) layout2.getText();
            // If nextSpanTransition reaches the end, there is no AnimatedIn span, so getSpans is
            // not called and no array is allocated.
            if (spanned2.nextSpanTransition(-1, spanned2.length(), AnimatedIn.class) != spanned2.length()) {
                CharSequence text3 = layout2.getText();
                animatedIn = ((Spanned) text3).getSpans(0, layout2.getText().length(), AnimatedIn.class);
            } else {
                animatedIn = null;
            }
        } else {
            animatedIn = null;
        }
        if (animatedIn != null) {
            for (AnimatedIn animatedIn2 : animatedIn) {
                long jFloatToRawIntBits = Float.floatToRawIntBits(getWidth());
                long jFloatToRawIntBits2 = Float.floatToRawIntBits(this.height) & 4294967295L;
                // Each AnimatedIn span's state gets the same packed width-by-height size as the
                // brush.
                animatedIn2.state.setValue(new LongHolder(jFloatToRawIntBits2 | (jFloatToRawIntBits << 32)));
            }
        }
        CharSequence charSequence3 = this.text;
        List list;
        if (!(charSequence3 instanceof Spanned)) {
            list = EmptyList.INSTANCE;
        } else {
            Spanned spanned = (Spanned) charSequence3;
            Object[] spans = spanned.getSpans(0, charSequence3.length(), AnnotationSpan.class);
            ArrayList arrayList = new ArrayList(spans.length);
            int length = spans.length;
            for (int i22 = 0; i22 < length; i22++) {
                AnnotationSpan annotationSpan = (AnnotationSpan) spans[i22];
                int spanStart = spanned.getSpanStart(annotationSpan);
                int spanEnd = spanned.getSpanEnd(annotationSpan);
                int lineForOffset = this.layout.getLineForOffset(spanStart);
                // A span is recorded as null when it starts on a line at or beyond maxLines, runs
                // past where that line's ellipsis begins, or runs past its line's end.
                // getEllipsisStart is relative to the line start, which is why getLineStart is
                // added.
                boolean z2 = lineForOffset >= this.maxLines;
                boolean z3 = this.layout.layout.getEllipsisCount(lineForOffset) > 0 && spanEnd > this.layout.layout.getEllipsisStart(lineForOffset) + this.layout.layout.getLineStart(lineForOffset);
                boolean pastLineEnd = spanEnd > this.layout.getLineEnd(lineForOffset);
                if (!z3 && !pastLineEnd && !z2) {
                    // Paragraph direction 1 is left to right. The start edge is set when the first
                    // character's direction matches the paragraph's, and the end edge otherwise.
                    // apply follows the edge in every branch.
                    boolean z4 = this.layout.layout.getParagraphDirection(lineForOffset) == 1;
                    boolean zIsRtlCharAt = this.layout.layout.isRtlCharAt(spanStart);
                    if (z4 && !zIsRtlCharAt) {
                        this.layout.setStartEdge(spanStart, false);
                        annotationSpan.apply();
                    } else if (z4 && zIsRtlCharAt) {
                        this.layout.setEndEdge(spanStart, false);
                        annotationSpan.apply();
                    } else {
                        TextLayout textLayout2 = this.layout;
                        if (zIsRtlCharAt) {
                            textLayout2.setStartEdge(spanStart, false);
                            annotationSpan.apply();
                        } else {
                            textLayout2.setEndEdge(spanStart, false);
                            annotationSpan.apply();
                        }
                    }
                    arrayList.add(annotationSpan);
                    continue;
                }
                arrayList.add(null);
            }
            list = arrayList;
        }
        this.annotations = list;
    }

    /**
     * Builds a TextLayout at the constraint's max width with the shared draw state, the input's
     * line limit and its font resolver. The fallback flag comes from the span style's platform
     * style and is false when either is absent. TextLayout takes its arguments in a different
     * order, with hyphenation i4 and justification i2 placed after the three line-break values.
     */
    public final TextLayout createLayout(int i, int i2, TextUtils.TruncateAt truncateAt, int i3, int i4, int i5, int i6, int i7, CharSequence charSequence) {
        float width = getWidth();
        DrawState drawState = this.input.drawState;
        int i8 = this.input.lineLimit;
        FontFamilyResolver fontFamilyResolver = this.input.fontResolver;
        ParagraphStyles paragraphStyles = this.input.styles;
        PlatformTextStyle platformTextStyle = PlatformDefaults.Default;
        TextStyle textStyle = paragraphStyles.spanStyle;
        boolean z2 = false;
        if (textStyle != null) {
            PlatformStyle platformStyle = textStyle.platformStyle;
            if (platformStyle != null) {
                z2 = platformStyle.fallback;
            }
        }
        return new TextLayout(charSequence, width, drawState, i, truncateAt, i8, z2, i3, i5, i6, i7, i4, i2, fontFamilyResolver);
    }

    /**
     * Returns the text range of the segments covered by rectArea, as words when i is 1 and as
     * graphemes otherwise. consumer goes to every segment search. The result is
     * TextSelectionResult.NONE when nothing matches. From SDK 34 a helper does the whole search;
     * earlier SDKs walk the lines here.
     */
    public final long getRangeForRect(RectArea rectArea, int i, Consumer consumer) {
        RectF rectF = TextRangeUtils.toRectF(rectArea);
        int i2 = 0;
        if (i != 0 && i == 1) {
            i2 = 1;
        }
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(2, consumer);
        TextLayout textLayout = this.layout;
        Layout layout = textLayout.layout;
        int sdkInt = Build.VERSION.SDK_INT;
        int[] lineHelper;
        search: {
            if (sdkInt >= 34) {
                lineHelper = LineBreakHelper.findLineRange(textLayout, rectF, i2, lambdaDispatcher);
            } else {
                LayoutHelper layoutHelper = textLayout.getLayoutHelper();
                SegmentFinder segmentFinder;
                if (i2 == 1) {
                    segmentFinder = new WordSegmentFinder(1, layout.getText(), textLayout.getWordIterator());
                } else {
                    CharSequence text = layout.getText();
                    TextPaint paint = textLayout.paint;
                    // From SDK 29 the grapheme finder uses the layout's paint. Older SDKs use a
                    // finder that works from the text alone.
                    if (sdkInt >= 29) {
                        segmentFinder = new GraphemeSegmentFinder(text, paint);
                    } else {
                        segmentFinder = new LegacyGraphemeSegmentFinder(text);
                    }
                }
                int firstLine = layout.getLineForVertical((int) rectF.top);
                // A top edge below the found line's bottom moves the search to the next line. If
                // there is no next line, there is no match.
                if (rectF.top > textLayout.getLineBottom(firstLine)) {
                    firstLine++;
                    if (firstLine >= textLayout.lineCount) {
                        lineHelper = null;
                        break search;
                    }
                }
                int lastLine = layout.getLineForVertical((int) rectF.bottom);
                // A rectangle lying entirely above the first line matches nothing.
                if (lastLine != 0 || !(rectF.bottom < textLayout.getLineTop(0))) {
                    // findSegment returns -1 when a line has no matching segment. The start search
                    // moves down from the first line and the end search moves up from the last,
                    // and neither passes the other.
                    int start = SegmentSearch.findSegment(textLayout, layout, layoutHelper, firstLine, rectF, segmentFinder, lambdaDispatcher, true);
                    while (start == -1 && firstLine < lastLine) {
                        firstLine++;
                        start = SegmentSearch.findSegment(textLayout, layout, layoutHelper, firstLine, rectF, segmentFinder, lambdaDispatcher, true);
                    }
                    if (start != -1) {
                        int end = SegmentSearch.findSegment(textLayout, layout, layoutHelper, lastLine, rectF, segmentFinder, lambdaDispatcher, false);
                        while (end == -1 && firstLine < lastLine) {
                            lastLine--;
                            end = SegmentSearch.findSegment(textLayout, layout, layoutHelper, lastLine, rectF, segmentFinder, lambdaDispatcher, false);
                        }
                        if (end != -1) {
                            lineHelper = new int[]{segmentFinder.startBoundary(start + 1), segmentFinder.endBoundary(end - 1)};
                        } else {
                            lineHelper = null;
                        }
                    } else {
                        lineHelper = null;
                    }
                } else {
                    lineHelper = null;
                }
            }
        }
        return lineHelper == null ? TextSelectionResult.NONE : TextRangeUtils.toTextRange(lineHelper[0], lineHelper[1]);
    }

    public final float getWidth() {
        return Constraints.maxWidth(this.constraints);
    }

    public final void draw(DrawScope drawScope) {
        Canvas canvas = CanvasUtils.toCanvas(drawScope);
        TextLayout textLayout = this.layout;
        boolean z = textLayout.clip;
        // When the layout asks for clipping, the canvas is saved, clipped to width by height, and
        // restored after drawing.
        if (z) {
            canvas.save();
            canvas.clipRect(0.0f, 0.0f, getWidth(), this.height);
        }
        int i = textLayout.topOffset;
        // getClipBounds fills textLayout.clipBounds and returns false for an empty clip, in which
        // case nothing is drawn.
        if (canvas.getClipBounds(textLayout.clipBounds)) {
            if (i != 0) {
                // The top-offset shift is undone after drawing, so the caller's canvas transform
                // ends unchanged.
                canvas.translate(0.0f, i);
            }
            // Each thread reuses one CanvasWrapper. Its canvas is set only for the draw call and
            // cleared in finally, so the wrapper keeps no canvas afterwards.
            ThreadLocal threadLocal = CanvasHolder.localCanvas;
            Object obj = threadLocal.get();
            if (obj == null) {
                obj = new CanvasWrapper();
                threadLocal.set(obj);
            }
            CanvasWrapper canvasWrapper = (CanvasWrapper) obj;
            canvasWrapper.canvas = canvas;
            try {
                textLayout.layout.draw(canvasWrapper);
            } finally {
                canvasWrapper.canvas = null;
            }
            if (i != 0) {
                canvas.translate(0.0f, -1.0f * i);
            }
        }
        if (z) {
            canvas.restore();
        }
    }

    /**
     * Sets color, shadow, decoration and style on the shared DrawState, then draws in mode 3. Only
     * the earlier mode is restored afterwards; the other settings stay for later draws.
     */
    public final void drawWithColor(DrawScope drawScope, long j, Shadow shadow, TextDecoration textDecoration, DrawStyle drawStyle) {
        DrawState drawState = this.input.drawState;
        int i = drawState.mode;
        drawState.setColor(j);
        drawState.setShadow(shadow);
        drawState.setDecoration(textDecoration);
        drawState.setStyle(drawStyle);
        drawState.setMode(3);
        draw(drawScope);
        drawState.setMode(i);
    }

    public final void drawWithBrush(DrawScope drawScope, Brush brush, float f, Shadow shadow, TextDecoration textDecoration, DrawStyle drawStyle) {
        DrawState drawState = this.input.drawState;
        int i = drawState.mode;
        // The brush is sized with the same packed width-and-height value as in the constructor,
        // with f passed as its alpha.
        drawState.setBrush(brush, (((long) Float.floatToRawIntBits(getWidth())) << 32) | (Float.floatToRawIntBits(this.height) & 4294967295L), f);
        drawState.setShadow(shadow);
        drawState.setDecoration(textDecoration);
        drawState.setStyle(drawStyle);
        drawState.setMode(3);
        draw(drawScope);
        drawState.setMode(i);
    }
}
