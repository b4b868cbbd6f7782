/*
 * Gson type token capturing List<ReportTypeModel> for LocalRepository.getAiViolationReports; it
 * also keeps a reference to the repository that created it.
 */
package com.velromex.heybang.framework.repository.storage;

import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.framework.repository.model.ReportTypeModel;

import java.util.List;

class LocalRepository$2 extends TypeToken<List<ReportTypeModel>> {

    final LocalRepository localRepository;

    public LocalRepository$2(LocalRepository localRepository) {
        super();
        this.localRepository = localRepository;
    }
}
