/*
 * Gson type token capturing List<WaresClassifyModel> for LocalRepository.getWaresClassifies; it
 * also keeps a reference to the repository that created it.
 */
package com.velromex.heybang.framework.repository.storage;

import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.framework.repository.model.WaresClassifyModel;

import java.util.List;

class LocalRepository$1 extends TypeToken<List<WaresClassifyModel>> {

    final LocalRepository localRepository;

    public LocalRepository$1(LocalRepository localRepository) {
        super();
        this.localRepository = localRepository;
    }
}
