package com.velromex.heybang.mine;

/**
 * The cash-out history list's view model; its pages come from MineRepository.fetchOrderPage.
 */
public class DistributionDetailViewModel extends MineRepository {
}
