package com.velromex.heybang.mine;

import com.velromex.heybang.framework.repository.model.DistributionInfoModel;

/**
 * Callback interface for distribution info response
 */
public interface DistributionInfoCallback {
  /**
   * Single abstract method, so a lambda can implement it.
   */
  void onDistributionInfoReceived(DistributionInfoModel model);

  /**
   * The same, under the name the request callback (mall ActionCallback 12) calls.
   */
  default void onReceived(DistributionInfoModel model) {
    onDistributionInfoReceived(model);
  }
}
