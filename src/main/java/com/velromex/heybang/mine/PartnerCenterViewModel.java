/*
 * Partner center view model that inherits everything from DistributionPageViewModel unchanged.
 */
package com.velromex.heybang.mine;

public final class PartnerCenterViewModel
extends DistributionPageViewModel {
}
