/*
 * Shortens long text in a TextView and adds a clickable link that switches between the short and
 * the full version. Two independent schemes exist. The addReadMore and addReadLess pair swaps text
 * by character count and keeps no state, because each link's click handler rebuilds the other form
 * from the Spanned it captured. setupExpandableTextView instead measures the laid-out lines once
 * before drawing, and hands later clicks to toggleText through getStyledClickableSpan. That second
 * scheme shares isExpanded and originalText across calls, so it needs one instance per expandable
 * view.
 */
package com.meltavio.kajou.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.meltavio.kajou.R;

public class TextViewUtils {

    /**
     * Used for strings, assets, fonts and colors in every method and in the spans' draw callbacks,
     * so it must outlive the views it styles.
     */
    private Context context;
    /**
     * Read and flipped only by toggleText; starts false because setupExpandableTextView leaves the
     * view collapsed.
     */
    private boolean isExpanded = false;
    /**
     * Set by setupExpandableTextView and reused by toggleText when expanding; a later setup call
     * on the same instance replaces it.
     */
    private String originalText;

    public TextViewUtils(Context context) {
        this.context = context;
    }

    public void addReadMore(final Spanned text, final TextView textView) {
        String readMoreLabel = context.getString(R.string.read_more);
        // For a text of 200 characters and a label of length L, ss is 180 + 3 + L long and the
        // span runs from 183 to the end, covering just the label.
        if (text.length() > 180) {
            SpannableString ss = new SpannableString(text.subSequence(0, 180) + "..." + readMoreLabel);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Swaps to the full text; that link's own click calls back into this method,
                    // giving an endless toggle with no stored flag.
                    addReadLess(text, textView);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    // The link font is loaded from the app assets and the color from resources on
                    // each draw-state update; API 23 and above resolve the color against the
                    // current theme.
                    ds.setTypeface(Typeface.createFromAsset(context.getAssets(), "css/font/montserrat_bold.ttf"));
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        ds.setColor(context.getResources().getColor(R.color.colorRessourcesBlue, context.getTheme()));
                    else
                        ds.setColor(context.getResources().getColor(R.color.colorRessourcesBlue));
                }
            }, ss.length() - readMoreLabel.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
            // Without LinkMovementMethod the TextView does not dispatch touches to ClickableSpan,
            // and the link would not react.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(text);
        }
    }

    public void addReadLess(final Spanned text, final TextView textView) {
        // The span below covers exactly the final 10 characters of ss, whatever the length of the
        // read_less label.
        SpannableString ss = new SpannableString(text + " " + context.getString(R.string.read_less));
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                addReadMore(text, textView);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setTypeface(Typeface.createFromAsset(context.getAssets(), "css/font/montserrat_bold.ttf"));
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    ds.setColor(context.getResources().getColor(R.color.colorRessourcesBlue, context.getTheme()));
                else
                    ds.setColor(context.getResources().getColor(R.color.colorRessourcesBlue));
            }
        }, ss.length() - 10, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }
    /**
     * nbWords is used as a character count, since subSequence cuts at that index. Clicking the
     * link leads to addReadLess, whose read-less link returns through the 180-character
     * addReadMore, not this one.
     */
    public void addReadMore(int nbWords, final Spanned text, final TextView textView) {
        String readMoreLabel = context.getString(R.string.read_more);
        // The two-line cap is set first and also stays on the view in the short-text branch.
        textView.setMaxLines(2);
        textView.setText(text);
        if (text.length() > nbWords) {
            SpannableString ss = new SpannableString(text.subSequence(0, nbWords) + "..." + readMoreLabel);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    addReadLess(text, textView);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setTypeface(Typeface.createFromAsset(context.getAssets(), "css/font/poppins_bold.ttf"));
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        ds.setColor(context.getResources().getColor(R.color.black, context.getTheme()));
                    else
                        ds.setColor(context.getResources().getColor(R.color.black));
                }
            }, ss.length() - readMoreLabel.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(text);
        }
    }
    /**
     * Call this after the view's text is set, because originalText is captured here from getText.
     */
    public void setupExpandableTextView(final TextView content, final int maxlines, final int numberOfCharsToShowForLastLine) {
        content.setMaxLines(maxlines);
        originalText = content.getText().toString();

        ViewTreeObserver observer = content.getViewTreeObserver();
        // The line count and layout exist only after measuring, so the work is deferred to the
        // first pre-draw pass.
        observer.addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        ViewTreeObserver obs = content.getViewTreeObserver();
                        // Removing itself makes the listener run once; otherwise each redraw would
                        // cut the already shortened text again.
                        obs.removeOnPreDrawListener(this);

                        if (content.getLineCount() >= maxlines) {
                            // getLineStart(1) is where the second line begins, so the kept prefix
                            // is always the whole first line, whatever maxlines is.
                            int lineEndIndex = content.getLayout().getLineStart(1);
                            String text = content.getText().subSequence(lineEndIndex, content.getText().length()).toString();
                            if (text.length() >= numberOfCharsToShowForLastLine) {
                                String newText = content.getText().subSequence(0, lineEndIndex) + text.substring(0, numberOfCharsToShowForLastLine) + "... ";
                                String seeMore = context.getString(R.string.lire_la_suite);
                                SpannableString ss = new SpannableString(newText + seeMore);
                                ss.setSpan(getStyledClickableSpan(content, maxlines, numberOfCharsToShowForLastLine),
                                        newText.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                content.setText(ss);
                                content.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        }
                        // Returning true lets the current frame draw with the new text.
                        return true;
                    }
                });

    }

    private void toggleText(TextView content, int maxlines, int numberOfCharsToShoxForLastLine) {
        // Collapsing rebuilds the short form from the current layout, which holds the expanded
        // text at that point.
        if (isExpanded) {
            content.setMaxLines(maxlines);
            isExpanded = false;
            int lineEndIndex = content.getLayout().getLineStart(1);
            String text = content.getText().subSequence(lineEndIndex, content.getText().length()).toString();
            String newText = content.getText().subSequence(0, lineEndIndex) + text.substring(0, numberOfCharsToShoxForLastLine) +
                    "... ";
            String seeMore = context.getString(R.string.lire_la_suite);
            SpannableString ss = new SpannableString(newText + seeMore);
            ss.setSpan(getStyledClickableSpan(content, maxlines, numberOfCharsToShoxForLastLine),
                    newText.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setText(ss);

        } else {
            // Integer.MAX_VALUE lifts the line cap so the full originalText plus the read-less
            // label can show.
            content.setMaxLines(Integer.MAX_VALUE);
            isExpanded = true;
            String seeLess = context.getResources().getString(R.string.read_less);
            SpannableString ss =
                    new SpannableString(originalText + " " + seeLess);
            // The span starts at originalText.length(), so it covers the separating space and the
            // label.
            ss.setSpan(getStyledClickableSpan(content, maxlines, numberOfCharsToShoxForLastLine), originalText.length(),
                    ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setText(ss);
        }
    }

    /**
     * A fresh span per call; both the read-more and read-less links use it, so either click runs
     * toggleText with the same arguments.
     */
    private ClickableSpan getStyledClickableSpan(TextView content, int maxlines, int numberOfCharsToShoxForLastLine) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggleText(content, maxlines, numberOfCharsToShoxForLastLine);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.BLACK);
                // 13 sp is turned into pixels with the display metrics, so the link size follows
                // the user's font scale.
                ds.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
                ds.setTypeface(ResourcesCompat.getFont(context, R.font.poppins_bold));
            }
        };
    }
}
