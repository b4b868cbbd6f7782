package action;

import com.bumptech.glide.load.engine.Resource;

import options.ImageOptions;

/**
 * Turns a decoded image resource into the resource that is shown, with the load's options.
 */
public interface ActionHandler {
    Resource transcode(Resource resource, ImageOptions options);
}
