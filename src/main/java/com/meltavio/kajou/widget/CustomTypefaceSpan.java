package com.meltavio.kajou.widget;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

/**
 * A TypefaceSpan that draws with a given Typeface (for example a font resource loaded with
 * ResourcesCompat.getFont) instead of a family name. The family passed to the constructor is
 * only kept by the parent class; the typeface decides how the text looks.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Drawing and measuring both use the typeface, so the text is measured with the font it is
        // drawn with.
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    /**
     * A bold or italic style already on the text that the typeface lacks is faked, so a span
     * nested inside a StyleSpan keeps that style.
     */
    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        // A null typeface leaves the paint as it was.
        if (tf == null) {
            return;
        }
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Bold text (style 1) with a regular typeface (0) gives fake 1, so bold is faked. With a
        // bold typeface nothing is faked.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants glyph tops to the right.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
