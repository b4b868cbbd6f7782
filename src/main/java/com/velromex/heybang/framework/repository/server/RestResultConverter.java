package com.velromex.heybang.framework.repository.server;

import u5.UploadTask;

/**
 * Maps a RestResponse to an UploadTask; implementations define the mapping.
 */
public interface RestResultConverter {
    UploadTask toResult(RestResponse response);
}
