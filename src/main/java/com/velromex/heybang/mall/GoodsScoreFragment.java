/*
 * Fills a goods rating header from the GoodsModel passed in the "param1" argument, then hosts a
 * WaresEvaluateListFragment in the view pager. The header has filled star icons, a score text, a
 * rating hint, and five bars giving each star level's share of all ratings. onInitView reads the
 * argument into goods and onPreInit draws from it. goods must therefore be set before onPreInit
 * runs, because it is dereferenced there without a check.
 */
package com.velromex.heybang.mall;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.repository.model.GoodsModel;
import com.velromex.heybang.framework.repository.model.ScoreModel;
import com.velromex.heybang.main.DeferredUiAction;

import app.binding.ScoreProfileBinding;
import app.order.label.OrderLabels;

import java.util.ArrayList;

public class GoodsScoreFragment extends BaseFragment<ScoreProfileBinding> {
    /**
     * The goods being rated. It is filled from the arguments in onInitView and is also forwarded
     * as it is to the review list fragment.
     */
    public GoodsModel goods = null;

    @Override
    public final void onPreInit() {
        final double score = goods.getScore();
        final int count = binding.headStar.getChildCount();
        // The score is truncated and the loop is also bounded by the child count. A score of 3.7
        // fills the first three stars, and a score of 9 with five children fills only five.
        for (int i = 0; i < (int) score && i < count; ++i) {
            final ImageView view = (ImageView) binding.headStar.getChildAt(i);
            view.setImageResource(R.drawable.movie_rate_star);
        }
        final ScoreModel grade = goods.getGoodsScoreNonNull();
        final int total = grade.getStarCountNonZero();
        binding.headScore.setText(MyApplication.instance.getString(R.string.tScore0, score));
        binding.headGrade.setText(OrderLabels.ratingHint(score));
        binding.headProgressBar1.setIndex(0);
        if (binding.headProgressBar1.progressBar != null) {
            // Multiplying by 1.0f forces float division: 30 five-star ratings out of 120 give
            // 30/120*100 = 25, where int division would give 0. Bars 1 to 5 run from five stars
            // down to one star.
            binding.headProgressBar1.progressBar.setProgress((int) (grade.getFiveCount() * 1.0f / total * 100.0f), true);
        }
        binding.headProgressBar2.setIndex(1);
        if (binding.headProgressBar2.progressBar != null) {
            binding.headProgressBar2.progressBar.setProgress((int) (grade.getFourCount() * 1.0f / total * 100.0f), true);
        }
        binding.headProgressBar3.setIndex(2);
        if (binding.headProgressBar3.progressBar != null) {
            binding.headProgressBar3.progressBar.setProgress((int) (grade.getThreeCount() * 1.0f / total * 100.0f), true);
        }
        binding.headProgressBar4.setIndex(3);
        if (binding.headProgressBar4.progressBar != null) {
            binding.headProgressBar4.progressBar.setProgress((int) (grade.getTwoCount() * 1.0f / total * 100.0f), true);
        }
        binding.headProgressBar5.setIndex(4);
        if (binding.headProgressBar5.progressBar != null) {
            binding.headProgressBar5.progressBar.setProgress((int) (grade.getOneCount() * 1.0f / total * 100.0f), true);
        }
        final ArrayList<Fragment> adapterList = new ArrayList<>();
        final Fragment evaluateFragment = new WaresEvaluateListFragment();
        final Bundle bundle = new Bundle();
        // Passes the same goods under "param1", so the child list fragment reads it the same way
        // this fragment reads its own.
        bundle.putSerializable("param1", goods);
        evaluateFragment.setArguments(bundle);
        adapterList.add(evaluateFragment);
        final TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), adapterList);
        binding.viewPager2.setAdapter(adapter);
        binding.viewPager2.post(new DeferredUiAction(this, 6));
    }

    @Override
    public final void onInitView() {
        goods = (GoodsModel) getArgumentValue("param1");
    }
}
