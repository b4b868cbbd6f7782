package com.velromex.heybang.mine;

/**
 * The distribution pages' view model: MemberViewModel's requests under the type that these pages
 * obtain.
 */
public class DistributionPageViewModel extends MemberViewModel {
}
