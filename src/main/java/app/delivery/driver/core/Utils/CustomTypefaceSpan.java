/*
 * Span that draws and measures text with a given Typeface object instead of a font family name.
 * Style bits the paint already had but the new typeface lacks are simulated with fake bold and a
 * text skew, so bold or italic markup survives the font swap.
 */
package app.delivery.driver.core.Utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");


        this.typeface = typeface;
    }

    public static void applyTypeface(Paint paint, Typeface typeface) {
        final int oldStyle;
        final Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Keeps the styles the paint had that the new face lacks. For example, an old BOLD_ITALIC
        // (3) with a new BOLD face (1) gives 3 & ~1 = 2, so only italic is faked.
        final int fakeStyle = oldStyle & ~typeface.getStyle();
        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fakeStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Applies the same changes when measuring, so the measured width matches the drawn glyphs.
        applyTypeface(paint, typeface);
    }
}
