/*
 * Callback contract that binds a data object to a zoomable image view.
 */
package app.gallery;

import com.library.glue.component.image.ZoomImageView;

public interface ImageBinder {
    /**
     * 为每个图像设置对应的Model对象
     * @param image 展示图片的组件
     */
    void bindImage(ZoomImageView image, Object obj);
}
