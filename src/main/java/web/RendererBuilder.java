package web;

import android.content.Context;

import app.web.MarkdownBuilder;

/**
 * The markdown renderer builder (app.web.MarkdownBuilder) under the name the AI answers' renderer
 * (ShareLinkUtils.getPicasso) uses.
 */
public class RendererBuilder extends MarkdownBuilder {
    public RendererBuilder(Context context) {
        super(context);
    }
}
