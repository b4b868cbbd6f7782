/*
 * Saves the personalized-recommendation switch state for the current session's user id each time
 * the switch changes.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;
import android.widget.CompoundButton;

import app.helper.SessionStore;

import com.library.store.StoreParcel;
import com.tencent.mmkv.MMKV;

public final class PersonalizedRecommendListener implements CompoundButton.OnCheckedChangeListener {
  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      Boolean recommendEnabled = Boolean.valueOf(isChecked);
      String userId = SessionStore.getUserId();
      // With no user id the change is not saved; otherwise the state is wrapped in a StoreParcel
      // and passed under u_personalized_recommend to MMKV.k(2, userId).g.
      if (!TextUtils.isEmpty(userId)) {
          MMKV.k(2, userId).g("u_personalized_recommend", new StoreParcel(recommendEnabled));
      }
  }
}
