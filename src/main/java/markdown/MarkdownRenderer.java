package markdown;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders the markdown of an AI answer as styled text: headings, bold and italic runs, inline and
 * fenced code, list bullets, quotes and the text of links. The AI screens read it as renderer
 * (list rows) and locationController (read-aloud spans); both are this renderer. One instance is
 * shared (getInstance).
 */
public class MarkdownRenderer {

    private static final Pattern HEADING = Pattern.compile("^(#{1,6})\\s+(.*)$");
    private static final Pattern BULLET = Pattern.compile("^(\\s*)[-*+]\\s+(.*)$");
    private static final Pattern QUOTE = Pattern.compile("^>\\s?(.*)$");
    private static final Pattern INLINE = Pattern.compile(
            "\\*\\*(.+?)\\*\\*|__(.+?)__|`([^`]+)`|\\*([^*\\s][^*]*?)\\*|\\[([^\\]]+)\\]\\([^)]*\\)");

    private static MarkdownRenderer instance;

    /** The renderer the screens ask for by this name. */
    public final MarkdownRenderer renderer = this;
    public final MarkdownRenderer locationController = this;
    /** What the renderer was built from (the image and link plugins); nothing reads it here. */
    public Object delegate;

    public static synchronized MarkdownRenderer getInstance() {
        if (instance == null) {
            instance = new MarkdownRenderer();
        }
        return instance;
    }

    /** Renders markdown; null renders as empty text. */
    public SpannableStringBuilder m(String markdown) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (markdown == null) {
            return out;
        }
        boolean code = false;
        String[] lines = markdown.replace("\r\n", "\n").split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (line.trim().startsWith("```")) {
                code = !code;
                continue;
            }
            int start = out.length();
            if (code) {
                out.append(line);
                out.setSpan(new TypefaceSpan("monospace"), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                Matcher heading = HEADING.matcher(line);
                Matcher bullet = BULLET.matcher(line);
                Matcher quote = QUOTE.matcher(line);
                if (heading.matches()) {
                    appendInline(out, heading.group(2));
                    out.setSpan(new StyleSpan(Typeface.BOLD), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    float size = 1.5f - 0.1f * heading.group(1).length();
                    out.setSpan(new RelativeSizeSpan(size), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (bullet.matches()) {
                    out.append(bullet.group(1)).append("• ");
                    appendInline(out, bullet.group(2));
                } else if (quote.matches()) {
                    appendInline(out, quote.group(1));
                    out.setSpan(new StyleSpan(Typeface.ITALIC), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    appendInline(out, line);
                }
            }
            if (i < lines.length - 1) {
                out.append('\n');
            }
        }
        return out;
    }

    /** Shows the rendered markdown in textView. */
    public void l(TextView textView, String markdown) {
        textView.setText(m(markdown));
    }

    /** l, under the name the supplier's operation guide calls. */
    public void setMarkdown(TextView textView, String markdown) {
        l(textView, markdown);
    }

    private static void appendInline(SpannableStringBuilder out, String text) {
        Matcher matcher = INLINE.matcher(text);
        int last = 0;
        while (matcher.find()) {
            out.append(text, last, matcher.start());
            int start = out.length();
            Object span;
            if (matcher.group(1) != null || matcher.group(2) != null) {
                out.append(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
                span = new StyleSpan(Typeface.BOLD);
            } else if (matcher.group(3) != null) {
                out.append(matcher.group(3));
                span = new TypefaceSpan("monospace");
            } else if (matcher.group(4) != null) {
                out.append(matcher.group(4));
                span = new StyleSpan(Typeface.ITALIC);
            } else {
                out.append(matcher.group(5));
                span = null;
            }
            if (span != null) {
                out.setSpan(span, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = matcher.end();
        }
        out.append(text, last, text.length());
    }
}
