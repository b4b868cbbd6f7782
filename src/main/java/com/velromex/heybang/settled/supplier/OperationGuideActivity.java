/*
 * Renders a bundled Markdown operation guide into the guide text view when the screen first
 * resumes; initViews only resets the toolbar.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.GuideBinding;
import app.helper.AppUtils;
import app.markdown.MarkdownPlugin;
import app.web.MarkdownBuilder;

import com.velromex.heybang.framework.core.BaseActivity;

import java.util.ArrayList;

public class OperationGuideActivity extends BaseActivity<GuideBinding> {

    @Override
    public final void onFirstResume() {
        StringBuilder strBui =
                AppUtils.readAssetFile("supplier_manage_operation_guide.md");
        var presenter = new MarkdownBuilder(this);
        var firstPlugin = new MarkdownPlugin();
        // Plugins must be added before build(), and the raw cast assumes the builder's plugin list
        // is an ArrayList at runtime.
        ArrayList plugins = (ArrayList) presenter.plugins;
        plugins.add(firstPlugin);
        plugins.add(new MarkdownPlugin());
        final var main = presenter.build();
        main.setMarkdown(binding.guideText, strBui.toString());
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }
}
