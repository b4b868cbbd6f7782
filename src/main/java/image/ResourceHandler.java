package image;

import app.markdown.MarkdownPlugin;

/**
 * A markdown renderer plugin (app.markdown.MarkdownPlugin) under the name ShareLinkUtils.getPicasso
 * uses: the images plugin, keeping the image loader it is made with, if any.
 */
public class ResourceHandler extends MarkdownPlugin {
    public final Object loader;

    public ResourceHandler() {
        this(null);
    }

    public ResourceHandler(Object loader) {
        this.loader = loader;
    }
}
