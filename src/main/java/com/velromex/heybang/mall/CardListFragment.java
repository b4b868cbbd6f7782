/*
 * Shows the checkout's cards in a dialog at three quarters of screen height, with a summary of how
 * many usable cards are selected and the total amount. The caller fills cards, totalAmount and
 * itemClickListener before the view is created, and nothing is bound while cards is null. Tapping
 * a row sends a card selection request through the OrderPaymentActivity held by itemClickListener,
 * and CartPriceCallback handles the reply. The rows come from cards, but the tapped card is looked
 * up in that activity's cardList at the same position.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.helper.AppUtils;
import app.timer.GridSpacingItemDecoration;
import app.util3.AppUtils2;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CardModel;
import com.velromex.heybang.framework.repository.model.UseCardModel;

import app.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class CardListFragment extends BaseDialogFragment implements RowChildClickListener, RowClickListener {

    /**
     * Used only for the first summary in onViewReady. Later totals arrive through setCardList and
     * are not stored here.
     */
    public double totalAmount = 0.0;
    public List<CardModel> cards = null;
    public TextView emptyHint;
    public GlueRecyclerView recyclerView;
    public MultiTypeAdapter adapter = null;
    /**
     * Its target must be an OrderPaymentActivity, because onRowClick casts it without a check.
     */
    public MultiModeCallback itemClickListener = null;

    @Override
    public final int getLayoutRes() { return R.layout.shopping_cards; }

    @Override
    public final void applyDefaultWidth() {
        super.applyDefaultWidth();
        setHeightRatio(requireContext(), 0.75F);
    }

    @Override
    public final void onViewReady(View root) {
        // With no cards, emptyHint stays null, so every later updateSummary call returns
        // immediately.
        if (root == null || cards == null) return;
        emptyHint = root.findViewById(R.id.itemCount);
        // emptyHint must be assigned first, because updateSummary does nothing while it is null.
        updateSummary(cards, totalAmount);
        recyclerView = root.findViewById(R.id.recyclerView);
        adapter = new MultiTypeAdapter(this, cards, ShoppingCardAdapterItem.class);
        Resources resources = getResources();
        int spacing = resources.getDimensionPixelSize(2131165794);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.setFocusable(false);
    }

    /** The checkout's name for updateSummary, after the cards were reselected. */
    public final void setCardList(List<CardModel> entries, double totalAmount) {
        updateSummary(entries, totalAmount);
    }

    /**
     * Counts cards that are both usable and selected. For example, two such cards and a total of
     * 12.5 fill the summary string with 2 and the formatted amount. A non-empty list with none
     * selected shows the choose hint, and a null or empty list shows the empty hint. The method is
     * synchronized, so concurrent callers set the hint one at a time.
     */
    public final synchronized void updateSummary(List<CardModel> entries, double totalAmount) {
        TextView hint = emptyHint;
        if (hint == null)
            return;
        if (entries != null && !entries.isEmpty()) {
            int count = 0;
            for (CardModel m : entries) {
                if (m.isCanUse() && m.isUse())
                    count++;
            }
            if (count > 0) {
                String str = getString(R.string.mall_cards_summary, new Object[] {
                        count, AppUtils.formatDouble(totalAmount) });
                hint.setText(str);
            } else {
                hint.setText(R.string.mall_card_choose_hint);
            }
        } else {
            hint.setText(R.string.mall_card_empty_hint);
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        // Clicks on child views of a card need no handling
    }

    @Override
    public final void onRowClick(RowItem holder, View view, int position, Object dataObject) {
        // The position is checked against cards here and again against the activity's cardList,
        // since the two lists are read separately.
        if (cards == null || cards.size() <= position)
            return;
        MultiModeCallback listener = itemClickListener;
        if (listener != null) {
            OrderPaymentActivity a = (OrderPaymentActivity) listener.target;
            ArrayList<CardModel> list = a.cardList;
            if (list != null && list.size() > position) {
                CardModel card = list.get(position);
                // Taps on cards that cannot be used are ignored.
                if (card.isCanUse()) {
                    ArrayList<UseCardModel> useCardModels = new ArrayList<>();
                    boolean userChange;
                    // A selected card is simply turned off. An unselected card is turned on, and
                    // in the same request every other selected usable card with the same store id
                    // is turned off.
                    if (card.isUse()) {
                        useCardModels.add(new UseCardModel(card.getId(), card.getStoreId(), false));
                        userChange = false;
                    } else {
                        useCardModels.add(new UseCardModel(card.getId(), card.getStoreId(), true));
                        for (int i = 0; i < a.cardList.size(); i++) {
                            // Deselect the other used cards of the same store
                            if (i != position) {
                                CardModel c = (CardModel) a.cardList.get(i);
                                if (c.isCanUse() && c.isUse() && TextUtils.equals(card.getStoreId(), c.getStoreId()))
                                    useCardModels.add(new UseCardModel(c.getId(), c.getStoreId(), false));
                            }
                        }
                        // Handed to CartPriceCallback: true when the tap turned a card on, false
                        // when it turned one off.
                        userChange = true;
                    }
                    // The request goes through the activity's view model throttle and is observed
                    // with the activity as lifecycle owner.
                    a.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/")
                                    .selectCartCards(a.cartType, useCardModels))
                            .observe(a, new CartPriceCallback(a, useCardModels, userChange, 0));
                }
            }
        }
    }
}
