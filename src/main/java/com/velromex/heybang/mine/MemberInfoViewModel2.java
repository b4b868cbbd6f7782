package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Holds a RestRepository and the local store used to cache the signed-in member.
 */
public class MemberInfoViewModel2 extends RequestViewModel {

    public final RestRepository server = new RestRepository();
    public final LocalRepository storage = new LocalRepository();

    /**
     * Writes under the key u_member_info, which MobileAccountViewModel also writes, so the last
     * save wins. Returns putParcel's result.
     */
    public final boolean saveMemberInfo(MemberModel member) {
        LocalRepository storage = this.storage;
        storage.getClass();
        return LocalRepository.putParcel(member, "u_member_info");
    }

    /**
     * Caches the member once the server has saved a change to it (the name the region and sex
     * screens call); same as saveMemberInfo.
     */
    public final boolean updateMember(MemberModel member) {
        return saveMemberInfo(member);
    }

    public final boolean updateMemberInfo(MemberModel member) {
        return saveMemberInfo(member);
    }
}
