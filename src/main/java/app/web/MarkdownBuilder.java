package app.web;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import markdown.MarkdownRenderer;

/**
 * Builds the markdown renderer a screen shows a document with (the supplier's operation guide):
 * the plugins are collected in plugins, then build() gives the renderer.
 */
public class MarkdownBuilder {
    public final Context context;
    public final List plugins = new ArrayList();

    public MarkdownBuilder(Context context) {
        this.context = context;
    }

    /** The renderer, with the plugins collected so far. */
    public MarkdownRenderer build() {
        MarkdownRenderer renderer = new MarkdownRenderer();
        renderer.delegate = new ArrayList(plugins);
        return renderer;
    }
}
