/*
 * Video detail screen reused unchanged, bound to NoteDetailBinding.
 */
package com.velromex.heybang.mine;

import app.binding.NoteDetailBinding;

import com.velromex.heybang.home.VideoDetailActivity;

public class ReviewVideoDetailActivity extends VideoDetailActivity<NoteDetailBinding> {
}
