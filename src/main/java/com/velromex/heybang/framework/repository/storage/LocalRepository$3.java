/*
 * Gson type token capturing List<AccountModel> for LocalRepository.getAccountInfos; it also keeps
 * a reference to the repository that created it.
 */
package com.velromex.heybang.framework.repository.storage;

import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.framework.repository.model.AccountModel;

import java.util.List;

class LocalRepository$3 extends TypeToken<List<AccountModel>> {

    final LocalRepository localRepository;

    public LocalRepository$3(LocalRepository localRepository) {
        super();
        this.localRepository = localRepository;
    }
}
