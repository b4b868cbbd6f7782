/*
 * Shows a drink prize's detail page: a banner header that can hold a video and images, a draggable
 * floating video window, price and title panels, and coupon cards. The prize arrives in the intent
 * either as a full model, which lets initViews fill the header at once, or as an id. On first
 * resume, the prize is fetched by that id. Several listener callbacks share playMode and
 * videoReady to decide whether video plays in the banner, moves to the floating window or stops.
 * loadImage opens the tapped banner image in a gallery.
 */
package com.velromex.heybang.drinks;

import app.binding.VideoDetailBinding;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import app.dialogaction.BannerImageLoader;
import app.ui.behavior.DispatchRunnable;
import app.helper.AppUtils;
import app.address.ui.InputChecker;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import app.dialog.UiUtils;
import video.VideoStateListener;

import com.library.player.VideoPlayer;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeDetailModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.PrizeGoodsModel;
import com.velromex.heybang.mall.CardSelectListener;
import com.velromex.heybang.mall.SkuSelectionListener;

import java.util.ArrayList;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class DrinksDetailActivity extends BaseActivity<VideoDetailBinding>
    implements InputChecker,
        BannerImageLoader,
        VideoStateListener,
        CardSelectListener,
        SkuSelectionListener,
        DialogInterface.OnDismissListener {

  public static final int DEFAULT_POSITION = 0;

  public final int lastPosition = -1;
  // Set only to NONE, WINDOW or BANNER, recording where video is meant to play.
  public String playMode = "NONE";
  // Set by onVideoStarted and cleared whenever playback moves to the floating window.
  public boolean videoReady = false;

  public String prizeId = null;
  public String prizeName = null;
  public String videoUrl = null;
  // Banner image URLs, also handed to the image gallery; set here only when the goods have no
  // video.
  public ArrayList<String> DEFAULT_PAGE = null;
  public String shareTitle = null;
  public DrinksPrizeModel prizeModel = null;
  public DrinksPrizeDetailModel prizeDetail = null;
  public PrizePayViewModel viewModel = null;
  public Object loadingDialog = null;

  public final ArrayList<CouponModel> couponList = new ArrayList<>();

  @Override
  public final void onPostInit() {
    viewModel = obtainViewModel(this, PrizePayViewModel.class);
    LifecycleObserver bannerLifecycleObserver = binding.headLayout.getBannerLifecycleObserver();
    Lifecycle lifecycle = getLifecycle();
    lifecycle.addObserver(bannerLifecycleObserver);
    lifecycle.addObserver(binding.dragView.getLifecycleObserver());

    binding.dragView.setOnClickListener(new DrinksDetailClickListener(this, 0));
    binding.dragView.setCloseIconClickListener(new DrinksDetailClickListener(this, 1));
  }

  @Override
  public final void onBindCompleted() {
    Object param = getIntentSerializable("param1");
    if (param instanceof DrinksPrizeModel) {
      prizeModel = (DrinksPrizeModel) param;
      prizeId = prizeModel.getId();
    } else {
      // Any other extra is used as the id in string form; a null extra becomes the text "null".
      prizeId = String.valueOf(param);
    }
  }

  @Override
  public final void onFirstResume() {
    PrizePayViewModel model = viewModel;
    String id = prizeId;
    // The id is encoded before it goes into the request path.
    String path = OkhttpDownloadUtil.encodeOrEmpty(id);
    model.throttledRequest(AppUtils2.createServer("https://api.store.example/").fetchDrinksPrizeById(path))
        .observe(this, new DrinksActivityCallback(this, 0));
  }

  @Override
  public final void initViews() {
    resetToolbar();
    binding.appbar.post(new DispatchRunnable(this, 27));

    binding.headLayout.setScaleType(ImageView.ScaleType.FIT_CENTER);

    DrinksPrizeModel prizeModeModel = prizeModel;

    // Nothing is filled here when only an id arrived or when the model has no goods.
    if (prizeModeModel != null) {
      PrizeGoodsModel prizeGoods = prizeModeModel.getGoods();
      if (prizeGoods != null) {
        videoUrl = prizeGoods.getGoodsVideo();
        // Without a video, the banner shows just the original image and reports back to this
        // activity.
        if (TextUtils.isEmpty(videoUrl)) {
          DEFAULT_PAGE = new ArrayList<>();
          DEFAULT_PAGE.add(prizeGoods.getOriginal());
          binding.headLayout.setBannerItems(DEFAULT_PAGE, false, this);
          binding.headLayout.setVideoCallBack(this);
        }
        double price = prizeModeModel.getPrice();
        binding.panel1Price.setPrice(price);
        binding.headLayout.setBottomPrice(AppUtils.formatDouble(price));
        binding.headLayout.setBottomOriginalPrice(getString(2131952677, price));
        binding.panel1Title.setText(prizeModeModel.getPrizeName());
        binding.headLayout.setBottomText(AppUtils.formatCountWithRes(2131952698, prizeGoods.getBuyCount()));
      }
    }
  }

  @Override
  public final void loadIfFirstVisit() {
    super.loadIfFirstVisit();
    // Needs the login check, a non-empty shareTitle and a visible floating window; then playback
    // there pauses and the mode switches to WINDOW.
    if (AppUtils.checkLoginOrToast(null)
        && !TextUtils.isEmpty(shareTitle)
        && binding.dragView.getVisibility() == View.VISIBLE) {
      videoReady = false;
      playMode = "WINDOW";
      binding.dragView.pausePlayback();
    }
  }

  public final void refreshNavigation() {
    binding.navigationBar2.setVisibility(getToolbarVisibility());
    binding.statusBar.setVisibility(View.VISIBLE);
    synchronized (this) {}
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    UiUtils.dismissLoading();
  }

  @Override
  public final void onStop() {
    super.onStop();
    synchronized (this) {}
  }

  @Override
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.navigation_back:
        synchronized (this) {}
        break;
      case R.id.navigation_menu:
        synchronized (this) {}
        break;
      default:
        break;
    }
  }

  @Override
  public final synchronized boolean onIclick(String key) {
    return true;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {}

  @Override
  public final synchronized void onItemClick(View view, int position) {
    if (AppUtils.checkLoginOrToast(null)) {
      // Any page after the first holds no video. Banner playback pauses, and the floating window
      // takes over if it is showing; otherwise the mode becomes NONE.
      if (position > 0) {
        if (binding.headLayout.banner != null) {
          binding.headLayout.banner.pauseVideo();
        }
        if (!TextUtils.isEmpty(shareTitle) && binding.dragView.getVisibility() == View.VISIBLE) {
          videoReady = false;
          playMode = "WINDOW";
          binding.dragView.pausePlayback();
        } else {
          playMode = "NONE";
        }
        return;
      }
      // On the first page, banner playback needs the video to be prepared via onVideoStarted.
      // Otherwise it falls back to the floating window.
      if (!TextUtils.isEmpty(videoUrl) && videoReady) {
        playMode = "BANNER";
        // Starts the player only when the banner is resumed and the player is idle, so a running
        // video is not restarted.
        if (binding.headLayout.banner != null && binding.headLayout.banner.resumed) {
          VideoPlayer videoPlayer = binding.headLayout.banner.videoPlayer;
          if (videoPlayer != null) {
            videoPlayer.startPlayIfIdle();
          }
        }
      } else if (!TextUtils.isEmpty(shareTitle)) {
        if (binding.dragView.getVisibility() == View.VISIBLE) {
          videoReady = false;
          playMode = "WINDOW";
          binding.dragView.pausePlayback();
        }
      }
    }
  }

  @Override
  public final synchronized void onWindowOpened() {
    // Pauses the floating player and records WINDOW when it is visible and a share title exists;
    // otherwise the mode becomes NONE.
    if (!TextUtils.isEmpty(shareTitle)) {
      if (binding.dragView.getVisibility() == View.VISIBLE) {
        videoReady = false;
        playMode = "WINDOW";
        binding.dragView.pausePlayback();
        return;
      }
    }
    playMode = "NONE";
  }

  @Override
  public final synchronized void onBannerResume() {
    // Banner playback and the floating window don't run together: the window is paused whenever
    // the banner plays or resumes.
    binding.dragView.onPause(this);
    playMode = "BANNER";
  }

  @Override
  public final void onVideoStarted() {
    // Lets onItemClick resume banner playback when the first page comes back.
    videoReady = true;
  }

  @Override
  public final void onSkuChanged(int position, int selectedId) {}

  @Override
  public final void onCardSelected(int index) {
    // Indexes past the list are ignored, and coupons already received are skipped.
    if (couponList != null && couponList.size() > index) {
      CouponModel prizeCoupon = couponList.get(index);
      if (prizeCoupon.isReceived()) return;
      if (prizeCoupon.canReceive()) {
        prizeCoupon.getId();
        synchronized (this) {}
      }
    }
  }

  @Override
  public final synchronized void onBannerPlay() {
    binding.dragView.onPause(this);
    playMode = "BANNER";
  }

  @Override
  public final synchronized void loadImage(View view, int position) {
    // the video occupies the first banner page
    if (!TextUtils.isEmpty(videoUrl) && AppUtils.checkLoginOrToast(null)) {
      // For example, with a video, banner page 2 opens image 1 of DEFAULT_PAGE.
      position--;
    }
    if (DEFAULT_PAGE != null && DEFAULT_PAGE.size() > position) {
      ActivityNavigator.openImageGallery(this, view, DEFAULT_PAGE, position);
    }
  }
}
