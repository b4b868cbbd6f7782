/*
 * Shows a refund detail screen. initViews fills the status text, a notice with a highlighted part,
 * a count and fixed section captions, and binds a vertical RecyclerView to the items list through
 * a MultiTypeAdapter that draws each string with RefundWaresAdapterItem. onFirstResume then adds
 * two product titles to that same list and asks the adapter to redraw. A row of five icons acts as
 * a five-step selector: onViewClicked, reached through the generated view binding, gives the
 * clicked icon and every icon before it one image and every icon after it another.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import butterknife.OnClick;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;

import app.binding.PanelLayoutOneBinding;

/**
 * NonConstantResourceId is silenced because onViewClicked switches on R.id values, which only
 * works while those ids are compile-time constants.
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
@Deprecated
public class RefundDetailActivity extends BaseActivity<PanelLayoutOneBinding> {
    public static final int DEFAULT_INDEX = 0;

    public MultiTypeAdapter adapter = null;
    // The adapter is built over this list, so titles added here after initViews are shown once
    // refreshAdapter runs.
    public final ArrayList<String> items = new ArrayList<>();

    @Override
    public final void onFirstResume() {
        items.add("心相印·抽纸云感柔肤S码…");
        items.add("心相印·抽纸云感柔肤M码…");

        // Without this notify the two new rows would not appear until something else redraws the
        // list.
        refreshAdapter();
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        binding.panel1Status.setText(getString(R.string.apply_refund_text9));
        int color = getColor(R.color.app_second_color);
        // The resource string is formatted with two arguments, and the spans below then work on
        // the resulting text.
        SpannableString sp = new SpannableString(getString(R.string.apply_refund_text1, "支付宝", "23小时59分"));
        // Colour and bold both cover characters 31 to 37, since the end index is exclusive. The
        // indices are fixed, so changing the resource text or the arguments moves the highlight,
        // and a formatted string shorter than 38 characters makes setSpan throw.
        sp.setSpan(new ForegroundColorSpan(color), 31, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 31, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.panel1Text.setText(sp);

        binding.panel2Layout.setVisibility(View.VISIBLE);

        binding.panel4Count.setText(getString(R.string.apply_refund_text10, 2));

        // Each string in items becomes one RefundWaresAdapterItem row.
        adapter = new MultiTypeAdapter(this, items, RefundWaresAdapterItem.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.panel4Section1.setRCaption(getString(R.string.yen_symbo2, 9.99));
        binding.panel4Section2.setRCaption("多拍/拍错/不想要");
        binding.panel4Section5RCaption.setText("R" + "5928353163793481");
        binding.panel4Section5Action.setOnClickListener(v -> {

        });
        binding.panel4Section6.setText("售后xx");
        binding.panel4Section7.setText("售后xx");
        binding.panel4Action.setOnClickListener(v -> {
            finish();
        });
    }

    // The null check skips the notify when initViews has not yet created the adapter.
    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.panel2Icon1, R.id.panel2Icon2, R.id.panel2Icon3, R.id.panel2Icon4, R.id.panel2Icon5})
    synchronized public void onViewClicked(View view) {
        // Mark the clicked icon and every icon before it
        switch (view.getId()) {
            // The cases fall through on purpose. Clicking icon 3 enters here and sets icons 3, 2
            // and 1 before the break.
            case R.id.panel2Icon5:
                binding.panel2Icon5.setImageResource(2131231560);
            case R.id.panel2Icon4:
                binding.panel2Icon4.setImageResource(2131231560);
            case R.id.panel2Icon3:
                binding.panel2Icon3.setImageResource(2131231560);
            case R.id.panel2Icon2:
                binding.panel2Icon2.setImageResource(2131231560);
            case R.id.panel2Icon1:
                binding.panel2Icon1.setImageResource(2131231560);
                break;
            default:
                break;
        }

        // Clear every icon after the clicked one
        switch (view.getId()) {
            // The cases also fall through here. Clicking icon 3 sets icons 4 and 5 to the second
            // image. Icon 5 has no case, so nothing is cleared after it.
            case R.id.panel2Icon1:
                binding.panel2Icon2.setImageResource(2131231559);
            case R.id.panel2Icon2:
                binding.panel2Icon3.setImageResource(2131231559);
            case R.id.panel2Icon3:
                binding.panel2Icon4.setImageResource(2131231559);
            case R.id.panel2Icon4:
                binding.panel2Icon5.setImageResource(2131231559);
                break;
            default:
                break;
        }
    }
}
