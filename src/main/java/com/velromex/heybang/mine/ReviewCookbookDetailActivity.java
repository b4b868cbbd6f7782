/*
 * Cookbook detail screen reused unchanged, bound to PanelShareBinding.
 */
package com.velromex.heybang.mine;

import app.binding.PanelShareBinding;

import com.velromex.heybang.home.CookbookDetailActivity;

public class ReviewCookbookDetailActivity extends CookbookDetailActivity<PanelShareBinding> {
}
