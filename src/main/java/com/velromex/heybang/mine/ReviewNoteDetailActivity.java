/*
 * Note detail screen reused unchanged, bound to ShareDetailBinding.
 */
package com.velromex.heybang.mine;

import app.binding.ShareDetailBinding;

import com.velromex.heybang.home.NoteDetailActivity;

public class ReviewNoteDetailActivity extends NoteDetailActivity<ShareDetailBinding>  {
}
