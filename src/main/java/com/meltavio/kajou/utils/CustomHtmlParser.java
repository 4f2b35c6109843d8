/*
 * Converts a small HTML subset into a SpannableStringBuilder by scanning tags with a regex and
 * copying the text between them. Closing p tags add newlines. Opening b and span tags push
 * positions on one shared stack, and their closing tags pop those positions to apply bold or to
 * end inline color, size and font spans. ul and li tags track nesting so the next text run after
 * an li becomes an indented bullet line. Any other tag is copied into the output as literal text.
 * The shared stack relies on b and span tags being well nested, since span pushes two entries and
 * b pushes one.
 */
package com.meltavio.kajou.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomHtmlParser {
    /**
     * Group 1 is the slash of a closing tag or empty, group 2 the tag name, group 3 the rest. For
     * example, <span style="color:red"> gives "", span, style="color:red".
     */
    private static final Pattern TAG_PATTERN = Pattern.compile("<(/?)([^\\s>]+)\\s*([^>]*)>");
    /**
     * Matches one declaration, e.g. font-size: 1.5rem gives font-size and 1.5rem; a value ends at
     * the next semicolon.
     */
    private static final Pattern STYLE_PATTERN = Pattern.compile("([\\w-]+)\\s*:\\s*([^;]+)");

    public static SpannableStringBuilder parseHtml(String html) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        Matcher matcher = TAG_PATTERN.matcher(html);
        Stack<Integer> spanningStack = new Stack<>();
        int lastIndex = 0;
        boolean inList = false;
        int listLevel = 0; // Niveau actuel de la liste

        while (matcher.find()) {
            String text = html.substring(lastIndex, matcher.start());
            // Whitespace-only runs between tags are dropped, so source indentation and newlines
            // vanish; other plain text is appended untrimmed.
            if (!text.trim().isEmpty()) {
                // Only the first text run after an li becomes a bullet, since inList is cleared at
                // once; later text in the same item is appended plainly.
                if (inList) {
                    applyListItemFormatting(ssb, text, listLevel);
                    inList = false;
                } else {
                    ssb.append(text);
                }
            }

            String tag = matcher.group();
            boolean isClosing = !matcher.group(1).isEmpty();
            String tagName = matcher.group(2);
            String attributes = matcher.group(3);

            switch (tagName.toLowerCase()) {
                case "p":
                    // Handlers receive the raw slash group and treat an empty string as an opening
                    // tag.
                    handleParagraph(ssb, matcher.group(1));
                    break;
                case "b":
                    handleBold(ssb, matcher.group(1), spanningStack);
                    break;
                case "span":
                    handleSpan(ssb, matcher.group(1), attributes, spanningStack);
                    break;
                case "ul":
                    // The handler sees the level before this tag changes it. For
                    // <ul><li>a</li></ul> the text is formatted at level 1, and the closing ul
                    // returns the level to 0.
                    handleUnorderedList(ssb, matcher.group(1), listLevel);
                    listLevel += isClosing ? -1 : 1;
                    break;
                case "li":
                    handleListItem(ssb, listLevel);
                    // A closing li clears inList, so text after </li> is not bulleted.
                    inList = !isClosing;
                    break;
                default:
                    // Tags such as br, i or a stay in the output as literal markup.
                    ssb.append(tag);
                    break;
            }
            lastIndex = matcher.end();
        }

        // Ajout du texte restant après le dernier tag
        ssb.append(html.substring(lastIndex));
        return ssb;
    }

    private static void handleParagraph(SpannableStringBuilder ssb, String closing) {
        // An opening p adds nothing.
        if (!closing.isEmpty()) {
            ssb.append("\n"); // Ajoute un saut de ligne après chaque paragraphe
        }
    }

    /**
     * The closing tag pops the most recent entry as its start; Stack.pop throws
     * EmptyStackException when no opening tag was pushed.
     */
    private static void handleBold(SpannableStringBuilder ssb, String closing, Stack<Integer> stack) {
        if (closing.isEmpty()) {
            stack.push(ssb.length());
        } else {
            int start = stack.pop();
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Appends only empty strings, so ul tags leave the text unchanged; their effect is the
     * listLevel change in parseHtml.
     */
    private static void handleUnorderedList(SpannableStringBuilder ssb, String closing, int listLevel) {
        if (closing.isEmpty()) {
            // Ne pas ajouter le marqueur de liste ici, sera fait dans applyListItemFormatting
            if (listLevel == 0) {
                ssb.append("");
            }
        } else {
            ssb.append("");
        }
    }

    private static void handleListItem(SpannableStringBuilder ssb, int listLevel) {
        // Starts each item on a fresh line unless the builder is empty or already ends in a
        // newline.
        if (ssb.length() > 0 && ssb.charAt(ssb.length() - 1) != '\n') {
            ssb.append("\n");
        }
    }

    /**
     * Indents by two spaces per level and sets a leading margin of 30 pixels per level. For level
     * 2 and text " Milk " it appends "    •  Milk" with margin 60.
     */
    private static void applyListItemFormatting(SpannableStringBuilder ssb, String text, int listLevel) {
        int start = ssb.length();
        // Ajoute l'indentation pour la liste
        for (int i = 0; i < listLevel; i++) {
            ssb.append("  ");
        }
        ssb.append("• ");  // Ajoute le marqueur de liste
        ssb.append(" " + text.trim());  // Ajoute le texte de la liste
        ssb.setSpan(new LeadingMarginSpan.Standard(listLevel * 30), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The opening tag pushes its start and then its style hash, so the closing tag pops them in
     * reverse; a b closing in between would take the hash as its start.
     */
    private static void handleSpan(SpannableStringBuilder ssb, String closing, String attributes, Stack<Integer> stack) {
        if (closing.isEmpty()) {
            stack.push(ssb.length());
            Map<String, String> styles = parseStyles(attributes);
            stack.push(styles.hashCode());
            // Applied with start equal to the current length, so these spans begin empty and
            // grow over text added until the closing tag.
            applyStyles(ssb, ssb.length(), styles);
        } else {
            int styleHash = stack.pop();
            int start = stack.pop();
            // Ends the color, size and typeface spans that start where this tag opened, whatever
            // the hash.
            removeStyles(ssb, start, ssb.length(), styleHash);
        }
    }

    private static Map<String, String> parseStyles(String attributes) {
        Map<String, String> styles = new HashMap<>();
        // Accepts double- or single-quoted values but reads only the first style attribute; a span
        // without one yields an empty map and applies no spans.
        Matcher styleMatcher = Pattern.compile("style\\s*=\\s*\"([^\"]*)\"|style\\s*=\\s*'([^']*)'").matcher(attributes);
        if (styleMatcher.find()) {
            String styleString = styleMatcher.group(1) != null ? styleMatcher.group(1) : styleMatcher.group(2);
            Matcher m = STYLE_PATTERN.matcher(styleString);
            while (m.find()) {
                // A repeated property keeps its last value, e.g. color:red;color:blue keeps blue.
                styles.put(m.group(1).trim(), m.group(2).trim());
            }
        }
        return styles;
    }

    private static void applyStyles(SpannableStringBuilder ssb, int start, Map<String, String> styles) {
        for (Map.Entry<String, String> entry : styles.entrySet()) {
            // Property names are matched case-sensitively; other properties are ignored.
            switch (entry.getKey()) {
                case "color":
                    // Color.parseColor throws on values it does not recognise, such as rgb(...);
                    // such colors are skipped.
                    try {
                        // Inclusive flags make the span grow with appended text; removeStyles
                        // recognises open spans by this flag.
                        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(entry.getValue())), start, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } catch (IllegalArgumentException e) {
                        // Unrecognised color values leave the text uncolored.
                    }
                    break;
                case "font-size":
                    // For example, 1.5rem becomes 24.
                    float size = parseFontSize(entry.getValue());
                    ssb.setSpan(new AbsoluteSizeSpan((int) size), start, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                case "font-family":
                    String fontFamily = parseFontFamily(entry.getValue());
                    ssb.setSpan(new TypefaceSpan(fontFamily), start, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
            }
        }
    }

    /**
     * Selects color, size and typeface spans that start exactly at the opening position and are
     * still inclusive, meaning not yet closed. Re-setting them as exclusive stops later text from
     * joining them, and empty ones are removed. An outer span opened at the same position is
     * closed along with the inner one.
     */
    private static void removeStyles(SpannableStringBuilder ssb, int start, int end, int styleHash) {
        Object[] spans = ssb.getSpans(start, end, Object.class);
        for (Object span : spans) {
            if ((span instanceof ForegroundColorSpan || span instanceof AbsoluteSizeSpan || span instanceof TypefaceSpan)
                    && ssb.getSpanStart(span) == start && ssb.getSpanFlags(span) == Spannable.SPAN_INCLUSIVE_INCLUSIVE) {
                if (start == end) {
                    ssb.removeSpan(span);
                } else {
                    ssb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    private static float parseFontSize(String fontSize) {
        // Only rem is converted, at 16 pixels per rem, e.g. 0.875rem gives 14; px, em or
        // percentages fall back to 16.
        if (fontSize.endsWith("rem")) {
            return Float.parseFloat(fontSize.substring(0, fontSize.length() - 3)) * 16; // Convert rem to pixels
        }
        return 16.0f; // Default size
    }

    private static String parseFontFamily(String fontFamily) {
        // Returns the first generic or recognised system family in the list, mapping system fonts
        // to sans-serif. For example, 'Georgia', serif gives serif; generic names keep their
        // original case.
        String[] families = fontFamily.split(",");
        for (String family : families) {
            // Trim and remove surrounding quotes
            family = family.trim().replaceAll("^\"|\"$", "").replaceAll("^'|'$", "");
            // Check if it's a known font family
            switch (family.toLowerCase()) {
                case "sans-serif":
                case "serif":
                case "monospace":
                    return family;
                case "-apple-system":
                case "blinkmacSystemfont":
                case "segoe ui":
                case "roboto":
                case "noto sans":
                case "helvetica neue":
                case "arial":
                    return "sans-serif"; // Android default sans-serif
            }
        }
        return "sans-serif"; // Default font family
    }
}
