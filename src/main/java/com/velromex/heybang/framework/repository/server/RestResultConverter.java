package com.velromex.heybang.framework.repository.server;

import io.reactivex.rxjava3.core.Observable;

/**
 * Maps a RestResponse to an Observable; implementations define the mapping.
 */
public interface RestResultConverter {
    Observable toResult(RestResponse response);
}
