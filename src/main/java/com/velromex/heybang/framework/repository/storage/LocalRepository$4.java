/*
 * Gson type token capturing List<TalkMessageModel>, used by LocalRepository.getTalkMessages to
 * parse the stored talk-message JSON; it holds its creating repository.
 */
package com.velromex.heybang.framework.repository.storage;

import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;

import java.util.List;

class LocalRepository$4 extends TypeToken<List<TalkMessageModel>> {

    final LocalRepository localRepository;

    public LocalRepository$4(LocalRepository localRepository) {
        super();
        this.localRepository = localRepository;
    }
}
