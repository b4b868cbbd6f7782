/*
 * A final subclass of MemberInfoViewModel2 that adds no members of its own.
 */
package com.velromex.heybang.mine;

public final class MemberInfoViewModel extends MemberInfoViewModel2 {

}
