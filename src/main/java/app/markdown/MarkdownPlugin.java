package app.markdown;

/**
 * A plugin handed to MarkdownBuilder (the supplier's operation guide adds two). The renderer the
 * builder makes draws headings, emphasis, code, lists, quotes and link texts itself, so a plugin
 * adds nothing to it.
 */
public class MarkdownPlugin {
}
