/*
 * Shows a dining table passed as "param1": a cover, an optional strip of pictures, the seating
 * capacity and the minimum spend. onBindCompleted must set table before initViews dereferences it.
 * initViews fills video, coverImage and pictureUrls, and the panel click uses them to choose among
 * playing the video, opening a gallery of all pictures, or showing the cover alone.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.OnClick;

import app.binding.PanelScreenBinding3;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.PhotoItem2;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.CateTableModel;

import java.util.ArrayList;

/**
 * 桌位详情
 */
@SuppressLint("NonConstantResourceId")
public class DiningTableDetailActivity extends BaseActivity<PanelScreenBinding3> {

  public String video = null;
  /**
   * Set only when there is no video and at least one picture.
   */
  public String coverImage = null;
  public CateTableModel table = null;
  @SuppressWarnings("rawtypes")
  public final ArrayList pictureUrls = new ArrayList<>();
  public final CateViewClickListener photoClickListener = new CateViewClickListener(this, 8);

  public DiningTableDetailActivity() {
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public final void initViews() {
    // 重置工具栏
    resetToolbar();
    // 视频链接
    CateTableModel model = table;
    // table is not null-checked, so a missing extra fails here.
    video = model.getVideo();
    // 图片链接1
    ArrayList list1 = androidx.camera.core.UrlListParser.parse(model.getPictures());
    // When a video exists, its URL is loaded as the cover image and the play icon is shown.
    if (!TextUtils.isEmpty(video)) {
      // 视频链接
      AppUtils.loadImageByUrl(this, video, R.drawable.error404,
        binding.panelCover);
      // 显示播放图标
      binding.panelPlay.setVisibility(View.VISIBLE);
    } else {
      // 图片链接1
      if (list1 != null && !list1.isEmpty()) {
        coverImage = (String) list1.get(0);
        AppUtils.loadImageByUrl(this, coverImage, R.drawable.error404,
          binding.panelCover);
      } else {
        binding.panelCover.setImageResource(R.drawable.error404);
      }
      // 不显示播放图标
      binding.panelPlay.setVisibility(View.GONE);
    }
    // 有视频时有配图即展示，否则配图多于1张才展示
    if (list1 != null
      && ((!TextUtils.isEmpty(video) && !list1.isEmpty()) || list1.size() > 1)) {
      // 图片列表2
      int rightPadding = getResources().getDimensionPixelSize(R.dimen.cate_album_space);
      for (int i = 0; i < list1.size(); i++) {
        Object item = list1.get(i);
        // 添加图片条目
        String url = (String) item;
        ViewGroup parent = binding.panel2Layout;
        PhotoItem2 photoItem = new PhotoItem2(this);
        ImageView imageView = photoItem.imageView;
        if (imageView != null) {
          AppUtils.loadImageByUrl(photoItem.getContext(), url, R.drawable.error404_thumb, imageView);
        }
        // Each thumbnail records its position in the list.
        photoItem.index = i;
        photoItem.setRightPadding(rightPadding);
        parent.addView(photoItem);
        // 收集图片链接
        pictureUrls.add(url);
      }
      binding.scrollView.setVisibility(View.VISIBLE);
    }
    // 容纳人数
    int minCapacity = model.getMinCapacity();
    int maxCapacity = model.getMaxCapacity();
    // A range label is used only when max exceeds min and min is positive. For example, 2 and 6
    // show a range, while 0 and 6, or 4 and 4, show the single larger value (6 or 4).
    if (maxCapacity > minCapacity && minCapacity > 0) {
      binding.panelText1.setText(getString(R.string.zono2_capacity_label1,
        minCapacity, maxCapacity));
    } else {
      binding.panelText1.setText(getString(R.string.zono2_capacity_label2,
        Math.max(minCapacity, maxCapacity)));
    }
    // 最低消费
    double lowConsumption = model.getLowConsumption();
    // Zero or negative minimum spend shows a fixed text instead of an amount.
    if (lowConsumption > 0) {
      String alterText = AppUtils.formatDouble(lowConsumption);
      binding.panelText2.setText(getString(R.string.zone2_lowest_cost1, alterText));
    } else {
      binding.panelText2.setText(R.string.zone3_lowest_cost3);
    }
    binding.panel1Text3.setText(R.string.zone3_lowest_cost4);
    // 根布局
    binding.contentLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onBindCompleted() {
    // 桌位对象
    table = (CateTableModel) getIntentSerializable("param1");
    // 图片列表
    binding.panel2Layout.setChildClickListener(photoClickListener);
  }

  @SuppressWarnings("unchecked")
  @OnClick({R.id.panelLayout})
  public synchronized void onPanelLayoutClicked() {
    if (AppUtils.isFastClick()) {
      return;
    }
    // 视频优先
    if (!TextUtils.isEmpty(video)) {
      ActivityNavigator.openVideoPlay(video);
    } else {
      // 图片列表
      if (pictureUrls != null && !pictureUrls.isEmpty()) {
        ArrayList<String> pictures = pictureUrls;
        ActivityNavigator.openImageGallery(this, binding.panelCover, pictures, 0);
      } else {
        // 封面
        if (!TextUtils.isEmpty(coverImage)) {
          ArrayList<String> pictures = new ArrayList<>();
          pictures.add(coverImage);
          ActivityNavigator.openImageGallery(this, binding.panelCover, pictures, 0);
        }
      }
    }
  }
}
